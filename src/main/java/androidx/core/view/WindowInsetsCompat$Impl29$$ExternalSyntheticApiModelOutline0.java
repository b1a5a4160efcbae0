/*
 * Maps iconifiedByDefault as a boolean property under the caller's attribute id and returns the id
 * the mapper assigns.
 */
package androidx.core.view;

import android.view.inspector.PropertyMapper;

public final /* synthetic */ class WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("iconifiedByDefault", attributeId);
    }
}
