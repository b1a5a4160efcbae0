/*
 * Holds one static method that takes no arguments and does nothing.
 */
package androidx.core.view;

public final /* synthetic */ class WindowInsetsCompat$TypeImpl30$$ExternalSyntheticApiModelOutline1 {
    public static /* synthetic */ void m() {
    }
}
