/*
 * Loads the processors for one country and publishes them as a list through items. loadItems
 * builds the request from the stored provider id and token plus the given country. Each outcome
 * posts a value: the server's list on success, or an empty list after a failed reply or a thrown
 * error, so every call ends with a post to items.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.mainthread.MainScheduler
import app.processors.Processor
import app.schedulers.IoScheduler
import app.util.AppUtils
import app.util.LogUtil

class CountryItemsViewModel(application: Application) : BaseViewModel(application) {
    private val mutableItems = MutableLiveData<ArrayList<Processor>?>()
    val items: LiveData<ArrayList<Processor>?> = mutableItems
    fun loadItems(countryId: String?, reload: Boolean) {
        val params: MutableMap<String, Any?> = HashMap()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["type"] = 11
        // reload selects processor_service 2; a first load sends 1.
        if (reload) params["processor_service"] = 2 else params["processor_service"] = 1
        params["country_id"] = countryId
        addCommonParams(params)
        disposables.add(RetrofitClient.instance.longTimeoutService
                .processors(RetrofitClient.instance.createJsonBody(params))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                mutableItems.value = response.processors
                            } else {
                                // The raw error code is shown here, not the mapped message used by
                                // the other view models.
                                showError(response.errorCode.toString())
                                mutableItems.value = ArrayList()
                            }
                        }
                ) { throwable: Throwable? ->
                    mutableItems.value = ArrayList()
                    // A thrown error is only logged; no message is shown.
                    LogUtil.logThrowable(tag, throwable)
                }
        )
    }
}
