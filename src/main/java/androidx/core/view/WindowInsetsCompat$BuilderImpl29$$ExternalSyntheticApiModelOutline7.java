/*
 * Forwards two platform calls: mapping showDividers as an int flag property through the supplied
 * mapping, and starting a window-insets builder seeded from existing insets, so callers can change
 * some inset types and keep the rest.
 */
package androidx.core.view;

import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.appcompat.widget.LinearLayoutCompat$InspectionCompanion$2;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl29$$ExternalSyntheticApiModelOutline7 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper, int attributeId, LinearLayoutCompat$InspectionCompanion$2 mapping) {
        return propertyMapper.mapIntFlag("showDividers", attributeId, mapping);
    }

    public static /* synthetic */ WindowInsets.Builder m(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
