/*
 * Requests the provider's earnings for an optional date range and publishes the outcome as a
 * Result in earningData. The request runs on the io scheduler, is delivered on the main thread and
 * is held in compositeDisposable. checkForRetryRequest reissues the request through hasNeedToRetry
 * using today's date as the start.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.ProviderEarningResponse.ProviderEarningResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class EarningViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    /**
     * Locale.US fixes the formatting locale, so the digits stay Latin whatever the device locale
     * is.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)


    val earningData = MutableLiveData<Result<ProviderEarningResponse>>()
    var startDate: String? = null
    var endDate: String? = null
    var startWeekDate: String? = null
    var endWeekDate: String? = null

    var date: Date = Date()

    /*
    * this function will check if the endpoint has to retry in case of failure
    * */
    fun checkForRetryRequest() {
        if (hasNeedToRetry(earningData.value))
            // A retry passes only today's date as startDate, and endDate stays null, so the
            // repeated query can cover a different period from the one that failed.
            getEarning(dateFormat.format(Date()))
    }


    /**
     * Get provider's earnings for the given period.
     * @param startDate starting date earnings
     * @param endDate end date earnings
     *
     */
    fun getEarning(startDate: String? = null, endDate: String? = null) {
        val params = requestParams
        // Null dates are put into the map as they are, with no default applied here.
        params.put("start_date", startDate)
        params.put("end_date", endDate)
        // This chain has no doOnSubscribe, so showLoading is not called; hideLoading runs only
        // through doOnError.
        compositeDisposable.add(
            apiAppClient
                .getProviderEarnings(ApiClient.makeGSONRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { hideLoading() }
                .subscribe(
                    Consumer {
                        earningData.value = Result.success(it)
                    },
                    Consumer {
                        // The failure is stored before it is logged, so observers are updated even
                        // if logging throws.
                        earningData.value = Result.failure(it)
                        AppLog.handleException(TAG, it)
                    })
        )
    }

}
