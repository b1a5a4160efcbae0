/*
 * Reports the app's install referrer to the backend and then turns reporting off. loadReferrer
 * wraps the referrer lookup in a Maybe that either emits a referrer string or completes empty;
 * only an emitted string triggers the sendReferrer call. The isReferrerEnabled and installReferrer
 * preferences carry state between calls: the referrer is stored as soon as it is read, and the
 * flag is cleared only after the backend reports success. Observers of result always get a value,
 * because errors and the empty case post a success response too.
 */
package app.viewmodel2

import android.app.Application
import android.os.RemoteException
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.model2.BaseResponse
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.FirebaseApp
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReferrerViewModel(application: Application):BaseViewModel(application) {


    private val mutableResult = MutableLiveData<BaseResponse>()
    val result: LiveData<BaseResponse> get() = mutableResult


    // Reads the install referrer once (or reuses the stored one) and reports it to the backend
    fun loadReferrer() {
            disposables.add(
                    Maybe.create<String> { emitter ->
                        if (preferences.isReferrerEnabled) {
                            // Nothing is stored yet, so the Install Referrer service is queried;
                            // its answer arrives asynchronously in the listener below.
                            if (TextUtils.isEmpty(preferences.installReferrer)) {
                                val referrerClient = InstallReferrerClient.newBuilder(getApplication<Application>()).build()
                                referrerClient.startConnection(object : InstallReferrerStateListener {
                                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                                        when (responseCode) {
                                            InstallReferrerClient.InstallReferrerResponse.OK -> try {
                                                val response = referrerClient.installReferrer
                                                // The referrer is stored before sending, so a later
                                                // call can resend it without reconnecting if the
                                                // backend request fails.
                                                preferences.installReferrer = response.installReferrer
                                                emitter.onSuccess(response.installReferrer)
                                            } catch (e: RemoteException) {
                                                emitter.onComplete()
                                            } catch (e: Exception) {
                                                emitter.onComplete()
                                            }
                                            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> emitter.onComplete()
                                            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> emitter.onComplete()
                                            InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> emitter.onComplete()
                                            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> emitter.onComplete()
                                        }
                                        // The connection is closed after each listed response
                                        // code, once the emitter has been signalled.
                                        referrerClient.endConnection()
                                    }

                                    override fun onInstallReferrerServiceDisconnected() {}
                                })
                            } else {
                                // A stored referrer is resent only when a Firebase instance id is
                                // also stored; otherwise the chain completes without a request.
                                if (!TextUtils.isEmpty(preferences.firebaseInstanceId)) {
                                    emitter.onSuccess(preferences.installReferrer)
                                } else {
                                    emitter.onComplete()
                                }
                            }
                        } else {
                            emitter.onComplete()
                        }
                    }.subscribeOn(Schedulers.io())
                        .flatMapSingleElement { referrerUrl: String ->
                            val map = HashMap<String, Any?>()
                            map["firebaseInstanceId"] = preferences.firebaseInstanceId
                            // advertising_id is left out entirely when empty instead of being sent
                            // blank.
                            if (!TextUtils.isEmpty(preferences.advertisingId)) {
                                map["advertising_id"] = preferences.advertisingId
                            }
                            map["project_id"] = FirebaseApp.getInstance().options.projectId
                            map["referrer_url"] = referrerUrl
                            map["type"] = 11

                            return@flatMapSingleElement apiService.sendReferrer(RetrofitClient.createJsonBody(map))
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { response: BaseResponse ->
                            if (response.isSuccess) {
                                // Clearing the flag makes every later loadReferrer complete at
                                // once, without contacting the service or the backend. Example: a
                                // first run reads and stores the referrer, but the backend answers
                                // with failure. The flag stays set, so the next call takes the
                                // stored branch and resends the same referrer.
                                preferences.isReferrerEnabled = false
                            }
                            mutableResult.postValue(response)
                        }.subscribe({}, {
                            // Errors, such as a failed sendReferrer call, are reported as success
                            // so the observing screen continues. The flag stays set, so the next
                            // call tries again.
                            val response = BaseResponse()
                            response.success = true
                            mutableResult.postValue(response)

                        }, {
                            // Empty completion (reporting disabled, no referrer read, or no
                            // instance id) also yields a success response.
                            val response = BaseResponse()
                            response.success = true
                            mutableResult.postValue(response)
                        })
            )
    }

}
