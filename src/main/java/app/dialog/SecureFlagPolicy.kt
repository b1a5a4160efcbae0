package app.dialog

/**
 * Policy for the secure flag of a dialog window.
 */
enum class SecureFlagPolicy {
    /**
     * Takes whatever default is passed to resolve.
     */
    Inherit,

    /**
     * Always resolves to true.
     */
    SecureOn,

    /**
     * Always resolves to false.
     */
    SecureOff
}
