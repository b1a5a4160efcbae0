/*
 * Loads wallet history stats for an optional date range through the long-timeout service and
 * publishes them to stats. Every outcome publishes a value, including unsuccessful responses and
 * errors. Failed attempts are retried under the shared retry policy before the error handler runs.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.util.AppUtils
import app.util.LogUtil
import com.lorrorel.provider.R
import io.reactivex.Observable
import wallet.model.WalletHistoryResponse

class StatsViewModel(application: Application) :
    BaseViewModel(application) {

    private val statsData = MutableLiveData<WalletHistoryResponse?>()
    /**
     * Exposes the MutableLiveData itself, so observers can also write to it.
     */
    val stats = statsData

    @SuppressLint("CheckResult")
    fun loadStats(startDate: String?, endDate: String?) {

        val dataMap = HashMap<String, Any?>()
        dataMap["token"] = preferences.token
        dataMap["provider_id"] = preferences.providerId
        // TextUtils.isEmpty is true for both null and "", so either value leaves that bound out of
        // the request.
        if (!TextUtils.isEmpty(startDate)) dataMap["start_date"] = startDate
        if (!TextUtils.isEmpty(endDate)) dataMap["end_date"] = endDate

        addCommonParams(dataMap)

        disposables.add(
            RetrofitClient.getInstance().longTimeoutService
                .getStats(RetrofitClient.getInstance().createJsonBody(dataMap))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .retryWhen({ errors: Observable<Throwable> ->
                    AppUtils.getInstance().applyRetryPolicy(errors)
                })
                .subscribe({ response ->
                    statsData.value = response
                    // The response is already published even when unsuccessful; handleAuthError's
                    // return value is ignored, and no message is shown.
                    if (!response.isSuccess) {
                        handleAuthError(response.errorCode)
                    }
                }, { throwable ->
                    LogUtil.logThrowable(tag, throwable)
                    showError(appContext.getString(R.string.something_went_wrong))
                    // An empty WalletHistoryResponse is published, so observers still receive a
                    // value after a failure.
                    statsData.setValue(WalletHistoryResponse())
                })

        )
    }

}
