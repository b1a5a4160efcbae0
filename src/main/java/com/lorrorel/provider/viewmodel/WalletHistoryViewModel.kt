/*
 * Fetches a page of wallet history and reshapes it into alternating month title rows and item
 * groups, posted as a Result on walletHistoryResponse. Entries get a capitalised month-year label
 * and are grouped by it. A first group matching the last month already in walletHistories is
 * merged into that month's rows instead of getting a new title.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.provider.models.WalletHistoryResponse.WalletHistory
import com.lorrorel.provider.models.WalletHistoryResponse.WalletHistory.TitleItem
import com.lorrorel.provider.models.WalletHistoryResponse.WalletHistory.WalletItems
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class WalletHistoryViewModel @Inject constructor(application: Application) :
  BaseViewModel(application) {
  /**
   * Read here but never appended to; merging needs it to hold the rows already shown.
   */
  val walletHistories = ArrayList<WalletHistory>()
  private val _walletHistoryResponse = MutableLiveData<Result<ArrayList<WalletHistory>>>()
  val walletHistoryResponse: LiveData<Result<ArrayList<WalletHistory>>> = _walletHistoryResponse

  private val formatDate = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
  var hasMore = false

  fun getWalletHistory(startDate: String? = null, endDate: String? = null, page: Int = 1) {
    val params = requestParams
    val callType = 10
    params["type"] = callType
    params["page"] = page
    params["start_date"] = startDate
    params["end_date"] = endDate
    // observeOn comes before map, so the grouping and the in-place merge into walletHistories run
    // on the main thread.
    compositeDisposable.add(
      apiAppClient
        .getWalletHistory(params)
        .observeOn(AndroidSchedulers.mainThread())
        .map {
          val result = ArrayList<WalletHistory>()
          // A response reporting failure still emits Result.success with an empty list; only a
          // stream error produces Result.failure.
          if (it.isSuccess) {
            preferenceHelper.putWalletAmount(it.wallet)
            hasMore = it.hasMore

            val walletHistoryList = it.walletHistory ?: ArrayList()

            walletHistoryList.forEach {
              val date = formatDate.format(it.createdAt ?: Date())
              val dateFormatted =
                if (date.isNotEmpty()) {
                  // Only the first character is titlecased, for locales that write month names in
                  // lower case.
                  date[0].let { if (it.isLowerCase()) it.titlecase() else it.toString() } +
                    date.substring(1)
                } else date
              it.date = dateFormatted
            }

            val groupedFollowedByDate = walletHistoryList.groupBy { it.date }

            // With rows stored as title, items pairs, the second-to-last row is the title of the
            // last loaded month; it is null when there are fewer than two rows.
            val lastTwoItems = walletHistories.getOrNull(walletHistories.size - 2)

            // A first month matching the last loaded title is merged into the existing page
            groupedFollowedByDate.onEachIndexed { index, entry ->
              if (
                index != 0 ||
                  lastTwoItems !is TitleItem ||
                  lastTwoItems.month != entry.key ||
                  ((walletHistories.lastOrNull() as? WalletItems)
                      ?.also {
                        // For example, 3 new entries for a month already showing 5 make its count
                        // 8; the trailing let yields false, so no new title is added.
                        it.items.addAll(entry.value)
                        lastTwoItems.count = it.items.size
                      }
                      .let { false })
              ) {
                result.add(TitleItem(entry.key!!, entry.value.size))
                result.add(WalletItems(entry.value.toMutableList()))
              }
            }
          }
          return@map result
        }
        .subscribeOn(Schedulers.io())
        .subscribe(
          { _walletHistoryResponse.value = Result.success(it) },
          { _walletHistoryResponse.value = Result.failure(it) },
        )
    )
  }
}
