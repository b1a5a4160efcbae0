/*
 * Sets the bottom app bar's spot shadow color to 0, which is fully transparent.
 */
package androidx.core.view;

import com.google.android.material.bottomappbar.BottomAppBar;

public final /* synthetic */ class WindowInsetsCompat$Impl28$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }
}
