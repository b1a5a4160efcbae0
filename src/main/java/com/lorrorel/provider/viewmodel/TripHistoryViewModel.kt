/*
 * Loads provider trip history page by page and reshapes each month group of the reply into a
 * TitleItem plus a TripListItem. getTripsHistory sends the request off the main thread, reshapes
 * the reply on the main thread and publishes a Result through tripsHistoryResponse.
 * checkForRetryRequest repeats a request when hasNeedToRetry accepts the last Result.
 * tripHistories is only read here, to tell whether a later page continues the last month shown.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.provider.models.TripHistoryListResponse.TripHistory
import com.lorrorel.provider.models.TripHistoryListResponse.TripHistoryListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class TripHistoryViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application){

    /**
     * Handed to each group's convertKeyToDate; formatToMonth then renders that date as the full
     * month name and year.
     */
    private val parseToDate = SimpleDateFormat("MM yyyy", Locale.getDefault())
    private val formatToMonth = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    val tripHistories: ArrayList<TripHistory> = ArrayList()
    /**
     * Updated only by successful responses; a failed call keeps the previous value.
     */
    var hasMore: Boolean = false

    private val _tripsHistoryResponse = MutableLiveData<Result<ArrayList<TripHistory>>>()
    val tripsHistoryResponse: LiveData<Result<ArrayList<TripHistory>>> = _tripsHistoryResponse

    /**
     * Retries with only tripType, so the repeat asks for page 1 with no date range.
     */
    fun checkForRetryRequest(tripType: Int) {
        if (hasNeedToRetry(tripsHistoryResponse.value)) {
            getTripsHistory(tripType = tripType)
        }
    }

    fun getTripsHistory(
        startDate: String? = null,
        endDate: String? = null,
        page: Int = 1,
        tripType: Int = 0
    ) {
        // Null dates are put as null, and each page asks for 20 grouped items.
        val hashMap = requestParams.apply {
            put("page", page)
            put("limit", 20)
            put("start_date", startDate)
            put("end_date", endDate)
            put("trip_type", tripType)
            put("is_group_data", true)
        }

        compositeDisposable.add(
            apiAppClient.providerTripHistory(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .map { response: TripHistoryListResponse ->
                    val historyItems = ArrayList<TripHistory>()
                    // An unsuccessful response is not an error here: it yields an empty list that
                    // still arrives as Result.success.
                    if (response.isSuccess) {
                        this.hasMore = response.hasMore

                        /**
                         * If the first group of a later page has the same month as the
                         * last TitleItem, its orders are added to the last TripListItem
                         */
                        response.trips?.forEachIndexed { index, it ->
                            var monthTitle = formatToMonth.format(it.convertKeyToDate(parseToDate))
                            // Some locales give lower-case month names, so only the first
                            // character is title-cased.
                            if (monthTitle.isNotEmpty())
                                monthTitle = (if (monthTitle[0].isLowerCase()) monthTitle[0].titlecase() else monthTitle[0].toString()) + monthTitle.substring(1)

                            // This is the second-to-last entry, expected to be the TitleItem whose
                            // TripListItem comes last; it is null when fewer than two entries
                            // exist.
                            val lastHistoryItem = tripHistories.getOrNull(tripHistories.size - 2)
                            // For example, if page 2's first group has the same title as that
                            // TitleItem, its orders are appended to the last TripListItem and no
                            // new pair is emitted. That TitleItem's count stays unchanged.
                            if (page != 1 && index == 0 && lastHistoryItem is TripHistory.TitleItem
                                && lastHistoryItem.month.equals(monthTitle)) {
                                val item = tripHistories.lastOrNull() as? TripHistory.TripListItem
                                item?.orders?.addAll(it.orders ?: emptyList())
                            } else {
                                historyItems.add(TripHistory.TitleItem(monthTitle, it.count))
                                historyItems.add(TripHistory.TripListItem(it.orders ?: ArrayList()))
                            }
                        }
                    }
                    return@map historyItems
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    { result ->
                        _tripsHistoryResponse.value = Result.success(result)
                    },
                    { error ->
                        _tripsHistoryResponse.value = Result.failure(error)
                    }
                )
        )
    }

}
