/*
 * Sets, on a window-insets builder, the insets that the types in typeMask report regardless of
 * their visibility.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl30$$ExternalSyntheticApiModelOutline2 {
    public static /* synthetic */ void m(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }
}
