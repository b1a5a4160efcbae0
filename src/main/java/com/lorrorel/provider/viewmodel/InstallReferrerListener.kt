package com.lorrorel.provider.viewmodel

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.core.MaybeEmitter

/**
 * Ends the referrer Maybe with the install referrer once the Play connection is set up, or with
 * "unknown" for every other response code. A lost connection completes it empty.
 */
class InstallReferrerListener(
    private val viewModel: SplashScreenViewModel,
    private val emitter: MaybeEmitter<String>,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                emitter.onSuccess(viewModel.referrerClient.installReferrer.installReferrer ?: "unknown")
            } catch (e: Exception) {
                AppLog.handleException(viewModel.TAG, e)
                emitter.onSuccess("unknown")
            }
        } else {
            emitter.onSuccess("unknown")
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        emitter.onComplete()
    }
}
