/*
 * Loads a finished trip and submits the provider's review of it. Both methods send the trip id
 * with stored provider credentials plus common params, retry through AppUtils.applyRetryPolicy and
 * deliver on the main thread. Only successful responses reach the trip and review LiveData. Failed
 * responses and network errors produce messages instead, so observers never see a failure value.
 */
package app.viewmodel2

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.model2.BaseResponse
import app.trip.TripResponse
import app.util.AppUtils
import app.util.LogUtil
import com.lorrorel.provider.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TripReviewViewModel(application: Application) : BaseViewModel(application) {

    private val mutableTrip = MutableLiveData<TripResponse>()
    val trip: MutableLiveData<TripResponse> get() = mutableTrip

    private val mutableReview = MutableLiveData<BaseResponse>()
    val review: MutableLiveData<BaseResponse> get() = mutableReview


    @SuppressLint("CheckResult")
    fun loadTrip(tripId: String?) {
        val map = HashMap<String, Any?>()
        map["trip_id"] = tripId
        map["provider_id"] = preferences.providerId
        map["token"] = preferences.token
        addCommonParams(map)

        disposables.add(apiService.getTrip(RetrofitClient.createJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
            .subscribe({ response: TripResponse ->
                if (response.isSuccess) {
                    mutableTrip.setValue(response)
                } else if (handleAuthError(response.errorCode)) {
                    // The error message is shown only when handleAuthError returns true; when it
                    // returns false, nothing is displayed here.
                    showError(AppUtils.getErrorMessage(response.errorCode))
                }
            }) { e: Throwable? ->
                LogUtil.logThrowable(tag, e)
                val errorMessage = appContext.getString(R.string.something_went_wrong)
                // trip is left unchanged on network failure, so a screen waiting on it gets no
                // value.
                showError(errorMessage)
            })
    }

    @SuppressLint("CheckResult")
    fun submitReview(review: String?, rating: Float?, tripId: String?) {
        val map = HashMap<String, Any?>()
        map["trip_id"] = tripId
        map["provider_id"] = preferences.providerId
        map["token"] = preferences.token
        map["review"] = review
        // rating is put into the map unchanged, null included.
        map["rating"] = rating

        addCommonParams(map)

        disposables.add(apiService.postReview(RetrofitClient.createJsonBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
            .subscribe({ response: BaseResponse ->
                if (response.isSuccess) {
                    mutableReview.setValue(response)
                    // The success message is looked up from the response's message code.
                    showSuccess(AppUtils.getMessageByCode(response.message))
                } else if (handleAuthError(response.errorCode)) {
                    // As in loadTrip, a failed review is reported only if handleAuthError returns
                    // true, and review stays unchanged.
                    showError(AppUtils.getErrorMessage(response.errorCode))
                }
            }
            ) { e: Throwable? ->
                LogUtil.logThrowable(tag, e)
                val errorMessage = appContext.getString(R.string.something_went_wrong)
                showError(errorMessage)
            })

    }
}
