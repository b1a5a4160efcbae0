/*
 * Maps queryHint as an object property under the caller's attribute id and returns the mapper's
 * property id.
 */
package androidx.core.view;

import android.view.inspector.PropertyMapper;

public final /* synthetic */ class WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline1 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("queryHint", attributeId);
    }
}
