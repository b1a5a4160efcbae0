/*
 * Fetches one page of provider incentive history and turns it into alternating TitleItem and
 * IncentiveItems rows, one pair per month. The request runs on the IO scheduler. Because observeOn
 * comes before map, the grouping and every write to hasMore and incentiveHistories happen on the
 * main thread. On later pages, a first month that matches the last shown title is merged into the
 * existing rows. The new rows, or the error, are posted to incentiveHistoryResponse.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.provider.models.providerIncentivesResponse.IncentiveHistory
import com.lorrorel.provider.models.providerIncentivesResponse.ProviderIncentivesResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class IncentiveViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    var hasMore = false

    /**
     * Rows already shown. This method reads it but never appends to it. Merging relies on it
     * alternating TitleItem and IncentiveItems.
     */
    val incentiveHistories = arrayListOf<IncentiveHistory>()

    private val _incentiveHistoryResponse = MutableLiveData<Result<ArrayList<IncentiveHistory>>>()
    val incentiveHistoryResponse: LiveData<Result<ArrayList<IncentiveHistory>>>
        get() = _incentiveHistoryResponse

    /**
     * Full month name plus year in the device locale. Some locales produce a lowercase month,
     * which the capitalization below corrects.
     */
    private val formatDate = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    fun getIncentivesHistory(startDate: String? = null, endDate: String? = null, page: Int = 1) {
        compositeDisposable.add(
            apiAppClient.getProviderIncentives(
                requestParams.apply {
                    put("page", page)
                    put("start_date", startDate)
                    put("end_date", endDate)
                }
            ).observeOn(AndroidSchedulers.mainThread()).map { response: ProviderIncentivesResponse ->
                return@map arrayListOf<IncentiveHistory>().also { list ->
                    if (response.isSuccess) {
                        // A null hasMore counts as false, so paging stops.
                        hasMore = response.hasMore == true

                        val data = response.incentives?.data ?: arrayListOf()

                        data.forEach { item ->
                            val month = formatDate.format(item.transactionDate ?: Date())
                            val month2 = month.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                            item.holderDate = month2
                        }

                        //create a group map of the transactions data
                        //grouped by the specified month.
                        //we can use the title of the group as a key to append another data from another
                        //page, page >= 2
                        val map = data.groupBy(
                            { it.holderDate },
                            { it }
                        )

                        // When rows alternate, the second-to-last row is the newest title. For
                        // example, [Title A, Items, Title B, Items] gives Title B. Fewer than two
                        // rows gives null.
                        val lastTitleItem = incentiveHistories
                            .getOrNull(incentiveHistories.size - 2)

                        // groupBy keeps first-seen order, so index 0 is the month of this page's
                        // earliest record. It is the only group that can continue the previous
                        // page.
                        for ((key, value) in map.entries.withIndex()) {

                            // The month comparison is case-sensitive. A match edits existing rows
                            // in place and adds nothing to the returned list.
                            if (page != 1 && key == 0 && lastTitleItem is IncentiveHistory.TitleItem
                                //only if we are past the first page
                                && lastTitleItem.month.equals(value.key, false)
                            ) {

                                val lastData = (incentiveHistories
                                    .lastOrNull() as? IncentiveHistory.IncentiveItems)

                                if (lastData != null) {
                                    // Appends into the row object held by incentiveHistories, so
                                    // the merged records appear there and not in the returned
                                    // list.
                                    lastData.items.addAll(value.value.toMutableList())

                                    //update the TitleItem count
                                    lastTitleItem.count = lastData.items.size
                                }

                            } else {

                                // The count is the group's size; three records in one month give a
                                // TitleItem count of 3.
                                list.add(IncentiveHistory.TitleItem(value.key, value.value.size))

                                val incentiveItems = IncentiveHistory.IncentiveItems(
                                    items = value.value.toMutableList()
                                )

                                list.add(incentiveItems)
                            }
                        }

                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // start loading
                    showLoading()
                }
                .doFinally {
                    // hide loading
                    hideLoading()
                }
                .subscribe(
                    { result ->
                        _incentiveHistoryResponse.value = Result.success(result)
                    },
                    {
                        // Only a failed request reaches here. An unsuccessful response arrives as
                        // success with an empty list.
                        _incentiveHistoryResponse.value = Result.failure(it)
                    }
                )
        )
    }
}
