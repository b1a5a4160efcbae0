/*
 * Marks the inset types in typeMask as visible or hidden on a window-insets builder.
 */
package androidx.core.view;

import android.view.WindowInsets;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl30$$ExternalSyntheticApiModelOutline1 {
    public static /* synthetic */ void m(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}
