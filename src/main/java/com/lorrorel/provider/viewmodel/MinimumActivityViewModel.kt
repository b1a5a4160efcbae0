/*
 * Fetches two date-bounded reports from the API, the daily payment details and the collection
 * data, and publishes each outcome through its own LiveData. Each request starts from the session
 * request map, adds its date keys and is sent as a JSON body. The work runs on the IO scheduler
 * and the result is delivered on the main thread, and every subscription is added to
 * compositeDisposable. Results are wrapped in Result, so a failure reaches observers through the
 * same stream as a success. The week fields are not touched by these methods; callers store and
 * read them here.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.CollectionDataResponse
import com.lorrorel.provider.models.DailyPaymentResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class MinimumActivityViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Wrapping the value in Result lets a single observer tell success from failure without a
     * separate error LiveData.
     */
    private val _dailyPaymentDetailResponse: MutableLiveData<Result<DailyPaymentResponse>> = MutableLiveData()
    val dailyPaymentDetailResponse: LiveData<Result<DailyPaymentResponse>>
        get() = _dailyPaymentDetailResponse
    private val _collectionDataResponse: MutableLiveData<Result<CollectionDataResponse>> = MutableLiveData()
    val collectionDataResponse: LiveData<Result<CollectionDataResponse>>
        get() = _collectionDataResponse
    /**
     * Set only when a daily request succeeds, so it stays null until the first success and keeps
     * the old value after a failure.
     */
    var paymentDetailResponse: DailyPaymentResponse? = null
    var startWeekDate: Date? = null
    var endWeekDate: Date? = null
    var weekDate: String = ""

    fun getDailyPaymentDetails(startDate: String?) {
        val map = sessionManager.getSessionRequest()
        map.put("start_date", startDate)
        // observeOn(mainThread) is required because LiveData.setValue in both callbacks must run
        // on the main thread.
        compositeDisposable.add(apiAppClient.getDailyPaymentDetails(ApiClient.makeGSONRequestBody(map)).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            // The response is cached before it is published, so an observer reacting to the
            // LiveData can already read paymentDetailResponse.
            paymentDetailResponse = it
            _dailyPaymentDetailResponse.setValue(Result.success(it))
        }) { throwable: Throwable ->
            AppLog.handleException(TAG, throwable)
            // The failure is logged and also published, so the screen can react to it instead of
            // waiting for a value that never comes.
            _dailyPaymentDetailResponse.setValue(Result.failure(throwable))
        })
    }

    /**
     * Same flow as getDailyPaymentDetails, with an end_date added and no cached copy of the
     * response.
     */
    fun getCollectionData(startDate: String?, endDate: String?) {
        val map = sessionManager.getSessionRequest()
        map.put("start_date", startDate)
        map.put("end_date", endDate)
        compositeDisposable.add(apiAppClient.getCollectionData(ApiClient.makeGSONRequestBody(map)).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            _collectionDataResponse.setValue(Result.success(it))
        }) { throwable: Throwable ->
            AppLog.handleException(TAG, throwable)
            _collectionDataResponse.setValue(Result.failure(throwable))
        })
    }


}
