/*
 * Bridges the install referrer client's setup callback to an RxJava Maybe. When the connection
 * attempt finishes, it reads the referrer string on OK, or falls back to "unknown" for the other
 * listed response codes or any thrown exception. It saves the chosen value through the view
 * model's preference helper, then emits it as the Maybe's only value.
 */
package com.lorrorel.provider.viewmodel

import android.os.RemoteException

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

import io.reactivex.rxjava3.core.MaybeEmitter

internal class InstallReferrerListener(

    private val model: SplashScreenViewModel, private val emitter: MaybeEmitter<String>
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {


        // Response codes not listed here emit nothing, so the Maybe stays pending.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    //Get Referrer data

                    val response = model.referrerClient.installReferrer
                    // The value is stored before it is emitted, so it is saved even if the
                    // downstream upload fails.
                    model.preferenceHelper.putInstallReferrer(response.installReferrer)
                    emitter.onSuccess(response.installReferrer)
                } catch (e: RemoteException) {
                    model.preferenceHelper.putInstallReferrer("unknown")
                    emitter.onSuccess("unknown")
                } catch (e: Exception) {
                    // Any other failure while reading the referrer gets the same "unknown"
                    // fallback as a RemoteException.
                    model.preferenceHelper.putInstallReferrer("unknown")
                    emitter.onSuccess("unknown")
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                model.preferenceHelper.putInstallReferrer("unknown")
                emitter.onSuccess("unknown")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                model.preferenceHelper.putInstallReferrer("unknown")
                emitter.onSuccess("unknown")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                model.preferenceHelper.putInstallReferrer("unknown")
                emitter.onSuccess("unknown")
            }
            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                model.preferenceHelper.putInstallReferrer("unknown")
                emitter.onSuccess("unknown")
            }
        }
    }

    /**
     * A disconnect after setup neither emits nor ends the Maybe.
     */
    override fun onInstallReferrerServiceDisconnected() {

    }
}
