/*
 * Forwards platform calls for view inspection and window insets: one maps the orientation
 * attribute as an int enum through the supplied mapping, and one sets system gesture insets on a
 * window-insets builder.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.appcompat.widget.LinearLayoutCompat$InspectionCompanion$1;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl29$$ExternalSyntheticApiModelOutline2 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper, LinearLayoutCompat$InspectionCompanion$1 mapping) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, mapping);
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
