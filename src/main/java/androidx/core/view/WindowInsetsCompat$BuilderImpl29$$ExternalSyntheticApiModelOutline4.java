/*
 * Forwards two platform calls: mapping the divider attribute as an object property under a
 * caller-supplied attribute id, and setting mandatory system gesture insets on a window-insets
 * builder.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl29$$ExternalSyntheticApiModelOutline4 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("divider", attributeId);
    }

    public static /* synthetic */ void m(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
