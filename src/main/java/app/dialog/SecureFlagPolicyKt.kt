/*
 * Maps a secure flag policy to a boolean, with Inherit returning the caller's default.
 */
package app.dialog

fun SecureFlagPolicy.resolve(defaultValue: Boolean) =
    when (this) {
        SecureFlagPolicy.SecureOff -> false
        SecureFlagPolicy.SecureOn -> true
        SecureFlagPolicy.Inherit -> defaultValue
    }
