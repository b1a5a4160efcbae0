/*
 * Maps the weightSum attribute as a float on a view-inspection property mapper and returns the
 * property id it assigns.
 */
package androidx.core.view;

import android.view.inspector.PropertyMapper;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl29$$ExternalSyntheticApiModelOutline3 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }
}
