/*
 * Maps textOff as an object property keyed to the platform textOff attribute and returns the
 * property id.
 */
package androidx.core.view;

import android.view.inspector.PropertyMapper;

public final /* synthetic */ class WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline3 {
    public static /* synthetic */ int m(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }
}
