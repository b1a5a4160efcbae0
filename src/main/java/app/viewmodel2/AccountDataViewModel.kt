/*
 * Requests account data and publishes it through data for observers. loadData adds the common
 * parameters to the caller's map and sends that map as a JSON body on the IO scheduler. The result
 * is delivered on the main scheduler. Only a successful response reaches the LiveData, so
 * observers keep the previous value after a failed reply or a thrown error.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountDataResponse
import app.api.RetrofitClient
import app.mainthread.MainScheduler
import app.schedulers.IoScheduler
import app.util.AppUtils
import com.lorrorel.provider.R

class AccountDataViewModel(application: Application) : BaseViewModel(application) {

    private val mutableData = MutableLiveData<AccountDataResponse?>()
    val data: LiveData<AccountDataResponse?> = mutableData

    fun loadData(hashMap: HashMap<String, Any>) {
        addCommonParams(hashMap)
        disposables.add(
                apiService.accountData(RetrofitClient.instance.createJsonBody(hashMap))
                        .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(
                                { response: AccountDataResponse ->
                                    if (response.isSuccess) {
                                        mutableData.setValue(response)
                                    } else if (handleAuthError(response.errorCode))
                                        // Reached only when handleAuthError returns true for the
                                        // failed reply's code. Otherwise a failed reply shows
                                        // nothing and posts nothing.
                                        showError(AppUtils.instance.getErrorMessage(response.errorCode))
                                }
                        ) { throwable: Throwable? -> showError(appContext.getString(R.string.something_went_wrong)) }
        )
    }
}
