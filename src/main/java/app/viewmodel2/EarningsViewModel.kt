/*
 * Loads the provider's earnings and publishes the reply as LiveData. fetchEarnings sends the token
 * and provider ID, plus a date range only when both ends are given, and stores the reply in
 * earningsResult. It shows an error message for failed replies that handleAuthError accepts, and
 * for transport errors. No loading indicator is shown for this request.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.trips.TripHistoryResponse
import app.util.AppUtils
import app.util.LogUtil
import com.lorrorel.provider.R

/**
 * Handles earnings data retrieval and state management.
 */
class EarningsViewModel(application: Application) : BaseViewModel(application) {

    private val earningsResult = MutableLiveData<TripHistoryResponse?>()
    /**
     * Typed as MutableLiveData, so outside code can also set values on it.
     */
    val earningsData: MutableLiveData<TripHistoryResponse?> = earningsResult

    /**
     * Loads earnings information; the date range is sent only when both dates are given.
     */
    @SuppressLint("CheckResult")
    fun fetchEarnings(startDate: String?, endDate: String?) {
        val params = HashMap<String, Any?>()
        params["token"] = preferences.token
        params["provider_id"] = preferences.providerId

        // TextUtils.isEmpty is true for null or "", so with a start date and a null end date
        // neither key is sent and the server gets no range at all.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            // orEmpty only turns the nullable type into String, because the check above already
            // rules out null.
            params["start_date"] = startDate.orEmpty()
            params["end_date"] = endDate.orEmpty()
        }

        addCommonParams(params)

        disposables.add(
            apiService.getEarnings(RetrofitClient.createJsonBody(params))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response ->
                    earningsResult.setValue(response)
                    // The reply is published before this check. The && short-circuits, so
                    // handleAuthError is consulted only for failed replies, and the message is
                    // shown only when it returns true.
                    if (!response.isSuccess && handleAuthError(response.errorCode)) {
                        showError(AppUtils.getErrorMessage(response.errorCode))
                    }
                }, { throwable ->
                    LogUtil.logThrowable(TAG, throwable)
                    val message = appContext.getString(R.string.something_went_wrong)
                    showError(message)
                    // Posting an empty TripHistoryResponse gives observers a non-null value, even
                    // when the call failed after all retries.
                    earningsResult.setValue(TripHistoryResponse())
                })
        )
    }
}
