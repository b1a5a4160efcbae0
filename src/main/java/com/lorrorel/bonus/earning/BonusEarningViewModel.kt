/*
 * Loads a paged, filtered bonus history and per-period earning stats through BonusApi. It keeps
 * the results in lists the screen reads and announces each reply through LiveData. onRefresh
 * decides, based on hasMore, whether a history request goes out. getBonusEarningHistory builds a
 * filter string from the dates, type and status, then groups each page under month headers in
 * earnings. getBonusEarningStats refills stats, selects the first period and calls selectStat,
 * which rebuilds earningDetails. Requests run on the io scheduler, and replies are applied on the
 * main thread, where page, hasMore and the lists change.
 */
package com.lorrorel.bonus.earning

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.bonus.R
import com.lorrorel.bonus.di.network.BonusApi
import com.lorrorel.bonus.earning.bonusEarningResponse.BonusEarningHistoryResponse
import com.lorrorel.bonus.earning.bonusEarningResponse.BonusHistory
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.core.extensions.toResult
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.DateUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

@HiltViewModel
class BonusEarningViewModel @Inject constructor(
    private val api: BonusApi,
    application: Application
) : BaseViewModel(application) {

    private val _bonusEarningsHistoryResponse = MutableLiveData<BonusEarningHistoryResponse>()
    val bonusEarningsHistoryResponse: LiveData<BonusEarningHistoryResponse> =
        _bonusEarningsHistoryResponse

    private val _bonusEarningStatsResponse = MutableLiveData<BonusEarningStatsResponse>()
    val bonusEarningStatsResponse: LiveData<BonusEarningStatsResponse> = _bonusEarningStatsResponse

    private val _isLoadingTransactions = MutableLiveData<Boolean>()
    val isLoadingTransactions: LiveData<Boolean> = _isLoadingTransactions

    private val _isFilterApplied = MutableLiveData<Boolean>()
    val isFilterApplied: LiveData<Boolean> = _isFilterApplied


    /**
     * Holds TitleItem month headers, each followed by BonusListItem groups; page 1 clears it and
     * later pages append to it.
     */
    val earnings = arrayListOf<BonusHistory?>()
    val stats = arrayListOf<Stats?>()
    val earningDetails = arrayListOf<EarningDetail>()
    /**
     * Number of the next page to request. It starts at 1, is reset only when pageNo is 1, and
     * rises by one after each successful reply.
     */
    var page = 1
    /**
     * Set from countAll after each reply that carries one; onRefresh skips the request while it is
     * false, unless pageNo is 1.
     */
    var hasMore = true

    /**
     * Full month name and year in the device locale; bonuses with equal keys share one header.
     */
    val formatDate = SimpleDateFormat(
        "MMMM yyyy",
        java.util.Locale.getDefault()
    )


    private val pageLimit = 20

    fun getBonusEarningHistory(
        startDate: Long,
        endDate: Long,
        pageNo: Int?,
        bonusType: String?,
        bonusStatus: String?
    ) {

        // Any other pageNo, null included, keeps the stored page, so paging continues from the
        // last successful reply.
        if (pageNo == 1) {
            page = pageNo
        }

        val requestMap = sessionManager.getQueryRequest()
        requestMap["page"] = page
        requestMap["limit"] = pageLimit

        var filterObj = ""

        // The date clause takes one of three forms: a range when both bounds are positive, a gte
        // on start_date, or an lte on end_date. A zero or negative value means that bound is
        // absent.
        if (startDate > 0 && endDate > 0) {
            filterObj =
                "date~~start_date~~" + DateUtils.getInstance().getWebFormat()
                    .format(startDate) + "~~" + DateUtils.getInstance().getWebFormat()
                    .format(endDate)
        } else if (startDate > 0) {
            filterObj =
                "date~~gte~~start_date~~" + DateUtils.getInstance().getWebFormat()
                    .format(startDate)
        } else if (endDate > 0) {
            filterObj =
                "date~~lte~~end_date~~" + DateUtils.getInstance().getWebFormat().format(endDate)
        }

        // A null, empty or "all" type adds no clause; clauses are joined with ||.
        if (bonusType.isNullOrEmpty().not() && bonusType != "all") {
            filterObj = if (filterObj.isEmpty()) {
                "select~~type~~$bonusType"
            } else {
                "$filterObj||select~~type~~$bonusType"
            }
        }
        var itemParams: String? = ""
        if (bonusStatus.isNullOrEmpty().not() && bonusStatus != "all") {
            // Only the pending branch uses newState, passing it to an arrayTextIn clause.
            val newState = "$bonusStatus^new"
            when (bonusStatus) {
                "pending" -> {
                    itemParams =
                        "number~~incentive_amount~~>~~0||arrayTextIn~~incentive_payment_status~~$newState"
                }
                "processing" -> {
                    itemParams =
                        "number~~incentive_amount~~>~~0||select~~incentive_payment_status~~$bonusStatus"
                }
                "completed" -> {
                    itemParams =
                        "number~~incentive_amount~~>~~0||select~~incentive_payment_status~~$bonusStatus"
                }
                "canceled" -> {
                    itemParams =
                        "number~~incentive_amount~~>~~0||select~~incentive_payment_status~~$bonusStatus"
                }
                "failed" -> {
                    itemParams =
                        "number~~incentive_amount~~>~~0||select~~incentive_payment_status~~$bonusStatus"
                }
                "not_achieved" -> {
                    // This is the only branch that asks for incentive_amount <= 0, paired with a
                    // completed status; the other branches ask for an amount > 0.
                    itemParams =
                        "number~~incentive_amount~~<=~~0||select~~incentive_payment_status~~completed"
                }
            }
            filterObj = if (filterObj.isEmpty()) {
                "$itemParams"
            } else {
                "$filterObj||$itemParams"
            }
        }

        // The filter key is sent only when some clause was built.
        if (!TextUtils.isEmpty(filterObj))
            requestMap["filter"] = filterObj

        compositeDisposable.add(
            api.getBonusEarningHistory(requestMap.convertMapToQueryMap())
                .subscribeOn(Schedulers.io())
                .map { it.toResult() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        result.onSuccess { response ->
                            _isLoadingTransactions.value = false
                            // Any clause counts as a filter applied, including a date clause on
                            // its own.
                            _isFilterApplied.value = filterObj.isNotEmpty()

                            response.isSuccess = true
                            var countAll = 0
                            response.countAll?.let {
                                countAll = it
                                // Uses page before it is incremented. With countAll 45, pages 1
                                // and 2 leave hasMore true (20 and 40 are <= 45), and page 3 sets
                                // it false (60 > 45). A null countAll leaves hasMore unchanged.
                                hasMore = (pageLimit * page) <= countAll
                            }
                            // Page 1 starts the list again; each page's bonuses go under their
                            // month header, which counts them.
                            if (page == 1) earnings.clear()
                            // groupBy keeps first-seen order, and a bonus without startDate falls
                            // under the current month. When a month matches the last header, only
                            // that header's count grows, so a month split across pages keeps one
                            // header.
                            response.data?.groupBy { formatDate.format(it.startDate ?: Date()) }?.forEach { (month, bonuses) ->
                                val title = earnings.lastOrNull { it is BonusHistory.TitleItem } as BonusHistory.TitleItem?
                                if (title?.month == month) {
                                    title.count += bonuses.size
                                } else {
                                    earnings.add(BonusHistory.TitleItem(month, bonuses.size))
                                }
                                // Each month group of a page becomes one BonusListItem, so one
                                // header can precede several of them.
                                earnings.add(BonusHistory.BonusListItem(bonuses))
                            }
                            // page advances only on success, so a failed page is requested again
                            // on the next call.
                            page += 1
                            _bonusEarningsHistoryResponse.value = response
                        }.onFailure { throwable ->
                            _bonusEarningsHistoryResponse.value = BonusEarningHistoryResponse().apply { error = true }
                            parseError(throwable) {
                                _isLoadingTransactions.value = false
                                _isFilterApplied.value = filterObj.isNotEmpty()
                            }
                        }
                    },
                    { throwable ->
                        _isLoadingTransactions.value = false
                        // Errors from the stream itself also post an error response and clear the
                        // loading flag, but leave isFilterApplied as it was.
                        _bonusEarningsHistoryResponse.value = BonusEarningHistoryResponse().apply { error = true }
                        parseError(throwable)
                    }
                )
        )
    }

    fun getBonusEarningStats() {
        val requestMap = sessionManager.getQueryRequest()
        compositeDisposable.add(
            api.getBonusEarningStats(requestMap.convertMapToQueryMap())
                .subscribeOn(Schedulers.io())
                .map { it.toResult() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        result.onSuccess { response ->
                            response.isSuccess = true
                            // Cleared on each success so that periods from an earlier reply do not
                            // remain.
                            stats.clear()
                            response.stats?.let { stats.addAll(it) }
                            // The first period is shown until another tag is chosen.
                            response.stats?.firstOrNull()?.let {
                                it.isSelected = true
                                // selectStat runs before the response is posted, so earningDetails
                                // is filled by the time observers react.
                                selectStat(it)
                            }
                            _bonusEarningStatsResponse.value = response
                        }.onFailure {
                            // After posting an error response, gives parseError a lambda that
                            // calls this method again.
                            _bonusEarningStatsResponse.value = BonusEarningStatsResponse().apply { error = true }
                            parseError(it) {
                                getBonusEarningStats()
                            }
                        }
                    },
                    { throwable -> parseError(throwable) }
                )
        )
    }

    fun onRefresh(
        startDate: Long,
        endDate: Long,
        pageNo: Int?,
        bonusType: String?,
        bonusStatus: String?
    ) {
        // Does nothing once hasMore is false, unless pageNo is 1. The loading flag is raised only
        // when a request actually goes out.
        if (hasMore || pageNo == 1) {
            _isLoadingTransactions.value = true
            getBonusEarningHistory(
                startDate,
                endDate,
                pageNo,
                bonusType,
                bonusStatus
            )
        }
    }

    /**
     * Shows one period's earnings in the carousel: the total, what is paid and what waits for
     * payment.
     */
    fun selectStat(stat: Stats) {
        // Total is paid plus pending, with each null taken as 0. For example, paid 30.0 and
        // pending 12.5 give 42.5, and getAmount formats it with the stat's currency.
        val currencyUtils = CurrencyUtils.getInstance()
        // Clearing first means the list holds exactly these three entries after each call.
        earningDetails.clear()
        earningDetails.add(EarningDetail(context.getString(R.string.bonus_text_total_earn), currencyUtils.getAmount(stat.currency, (stat.paid ?: 0.0) + (stat.pending ?: 0.0))))
        earningDetails.add(EarningDetail(context.getString(R.string.bonus_text_paid), currencyUtils.getAmount(stat.currency, stat.paid ?: 0.0)))
        earningDetails.add(EarningDetail(context.getString(R.string.bonus_text_waiting_for_payment), currencyUtils.getAmount(stat.currency, stat.pending ?: 0.0)))
    }
}
