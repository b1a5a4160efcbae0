package com.lorrorel.provider.activities

/**
 * Retry callback handed to handleOnFailure: 1 asks the splash screen's view model for the app
 * config again.
 */
class MainDrawerActivityAppKeysRetryCallback(
    val target: Any,
    val classId: Int,
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            1 -> (target as SplashScreenActivity).splashScreenViewModel.getAppKeys()
        }
    }
}
