/*
 * Holds the window options a dialog is shown with: full-screen and full-width modes, whether a
 * back press or an outside click dismisses it, the secure-flag policy, platform default width, and
 * whether decor fits system windows. Instances compare by value over all seven options, and the
 * hash reads only those options, so equal instances hash alike.
 */
package app.dialog

/**
 * Display and dismissal options of a dialog window.
 */
class DialogProperties(
    val isFullScreen: Boolean = false,
    val isDismissOnBackPress: Boolean = true,
    val isDismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val isUsePlatformDefaultWidth: Boolean = true,
    val isDecorFitsSystemWindows: Boolean = true,
    val isFullWidth: Boolean = false,
) {
    /**
     * Six-option form that always sets isFullWidth to false.
     */
    constructor(
        isFullScreen: Boolean = false,
        isDismissOnBackPress: Boolean = true,
        isDismissOnClickOutside: Boolean = true,
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        isUsePlatformDefaultWidth: Boolean = true,
        isDecorFitsSystemWindows: Boolean = true,
    ) : this(
        isFullScreen,
        isDismissOnBackPress,
        isDismissOnClickOutside,
        securePolicy,
        isUsePlatformDefaultWidth,
        isDecorFitsSystemWindows,
        false
    )

    /**
     * Checks reference identity first, then compares each option in turn and returns false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogProperties) return false
        if (isFullScreen != other.isFullScreen) return false
        if (isDismissOnBackPress != other.isDismissOnBackPress) return false
        if (isDismissOnClickOutside != other.isDismissOnClickOutside) return false
        if (securePolicy != other.securePolicy) return false
        if (isUsePlatformDefaultWidth != other.isUsePlatformDefaultWidth) return false
        if (isDecorFitsSystemWindows != other.isDecorFitsSystemWindows) return false
        return isFullWidth == other.isFullWidth
    }

    /**
     * Folds each option's hash in with the usual multiply-by-31 step.
     */
    override fun hashCode(): Int {
        var result = isDismissOnBackPress.hashCode()
        result = 31 * result + isFullScreen.hashCode()
        result = 31 * result + isDismissOnBackPress.hashCode()
        result = 31 * result + isDismissOnClickOutside.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + isUsePlatformDefaultWidth.hashCode()
        result = 31 * result + isDecorFitsSystemWindows.hashCode()
        result = 31 * result + isFullWidth.hashCode()
        return result
    }
}
