/*
 * Loads the provider's incentive report for an optional date range and publishes it through
 * report, which is exposed as the same MutableLiveData that holds the result. Every path posts a
 * value: the reply itself, failed or not, or an empty ProviderIncentivesResponse after a thrown
 * error.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.mainthread.MainScheduler
import app.schedulers.IoScheduler
import app.util.AppUtils
import app.util.LogUtil
import com.lorrorel.provider.R
import incentives.ProviderIncentivesResponse

class ReportViewModel(application: Application) : BaseViewModel(application) {

    private val mutableReport = MutableLiveData<ProviderIncentivesResponse?>()
    val report: MutableLiveData<ProviderIncentivesResponse?> = mutableReport

    @SuppressLint("CheckResult")
    fun loadReport(fromDate: String?, toDate: String?) {
        val params: MutableMap<String, Any?> = HashMap()
        params["token"] = preferences.token
        params["provider_id"] = preferences.providerId
        // An empty or null date leaves its key out of the request. For example, only a fromDate
        // sends start_date with no end_date.
        if (!TextUtils.isEmpty(fromDate)) params["start_date"] = fromDate
        if (!TextUtils.isEmpty(toDate)) params["end_date"] = toDate
        addCommonParams(params)
        disposables.add(
            RetrofitClient.instance.longTimeoutService
                .report(RetrofitClient.instance.createJsonBody(params))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .retryWhen { AppUtils.instance.applyRetryPolicy(it) }
                .subscribe(
                    { response: ProviderIncentivesResponse ->
                        mutableReport.value = response
                        // A failed reply is posted first, and its message is shown after.
                        if (!response.isSuccess) showError(AppUtils.instance.getErrorMessage(response.errorCode))
                    }
                ) { throwable: Throwable? ->
                    LogUtil.logThrowable(
                        tag,
                        throwable
                    )
                    // A thrown error is logged, then shown as the generic message, then posted as
                    // an empty response.
                    showError(appContext.getString(R.string.something_went_wrong))
                    mutableReport.value = ProviderIncentivesResponse()
                }
        )
    }
}
