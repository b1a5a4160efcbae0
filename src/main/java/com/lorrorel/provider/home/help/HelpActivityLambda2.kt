/*
 * Runs one of several unrelated single-argument handlers, chosen by the caseId given at
 * construction, and casts target and value to the types that case expects, so a mismatched pair
 * fails with ClassCastException only when invoke is called. Case 0 opens a help article, case 1
 * renders a hall-of-fame response and pages the leaderboard toward the champion's rank, case 2
 * applies a picked end date in the date filter dialog, and case 3 routes the splash screen from a
 * provider-detail result. Any other caseId passes a String to target as a function. invoke returns
 * Unit once the chosen handler finishes.
 */
package com.lorrorel.provider.home.help

import android.text.TextUtils
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.champion_league.Const
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.champion_league.halloffame.HallOfFameSectionAdapter
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.MelvoRiaHallOfFameResponse
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.extensions.toDateMonthTimeString
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.provider.activities.MainDrawerActivityLambda5
import com.lorrorel.provider.activities.SplashScreenActivity
import com.lorrorel.provider.di.LorrorelNavigationImpLambda2
import kotlin.math.ceil
import zendesk.support.Article
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

// Shared one-argument callback; caseId selects which screen's handler runs on target.
class HelpActivityLambda2(
    private val target: Any?,
    private val caseId: Int,
) : (Any?) -> Any? {
    /**
     * The Result and function casts below cannot check their type arguments at runtime, so a wrong
     * payload type fails later, when the value is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                // For case 0, value must be the Article that was picked from the help list.
                val article = value as Article
                // The configuration limits articles to one fixed category id and is passed to the
                // article screen through show.
                val config =
                    HelpCenterActivity.builder()
                        .withArticlesForCategoryIds(360000954571)
                        .config()
                ViewArticleActivity.builder(article)
                    .show(target as HelpActivity, config.configurations)
            }
            1 -> {
                // Only the Result wrapper is checked at runtime; the MelvoRiaHallOfFameResponse
                // type is assumed.
                val result = value as Result<MelvoRiaHallOfFameResponse>
                (target as HallOfFameActivity).apply {
                    result
                        .onSuccess {
                            // The refresh spinner stops on every successful response, even when
                            // isSuccess is false.
                            binding.swpRefresh.isRefreshing = false
                            binding.layoutError.hide()
                            if (it.isSuccess) {
                                availableToolBarIcon(true)
                                // Null sections are treated as an empty list, so nothing is
                                // rendered.
                                for (item in it.sections ?: arrayListOf()) {
                                    // Only section types in Const.melvoRiaLeaderBoardSectionType
                                    // pass, and of those only leaderboard_ranking is handled here.
                                    if (Const.melvoRiaLeaderBoardSectionType.contains(item.type)) {
                                        if (item.type == "leaderboard_ranking") {
                                            // The new paginations are copied into the stored
                                            // ranking section, so later page checks read the
                                            // latest page number.
                                            hallOfFameViewModel.dataSections
                                                .firstOrNull { section ->
                                                    section.type == "leaderboard_ranking"
                                                }?.apply {
                                                    paginations = item.paginations
                                                }
                                            sectionAdapter?.loadMoreData(item)

                                            // paginatedRV caches the nested ranking list. Until it
                                            // is set, the ranking section's row is looked up. If
                                            // that row is not laid out, findViewByPosition returns
                                            // null, nothing is cached, and the next response tries
                                            // again.
                                            when {
                                                paginatedRV == null ->
                                                    hallOfFameViewModel.dataSections
                                                        .mapIndexed { index, section ->
                                                            if (section.type == "leaderboard_ranking") {
                                                                // Each ranking index is kept and every other index
                                                                // becomes -1, so the firstOrNull below yields the
                                                                // first ranking position.
                                                                index
                                                            } else {
                                                                -1
                                                            }
                                                        }
                                                        .firstOrNull { it > -1 }
                                                        ?.let { position ->
                                                            val layoutManager = binding.rcvSections.layoutManager
                                                            when (
                                                                val viewHolder =
                                                                    (layoutManager?.findViewByPosition(position)?.let {
                                                                        binding.rcvSections.getChildViewHolder(
                                                                            it,
                                                                        )
                                                                    })
                                                            ) {
                                                                is HallOfFameSectionAdapter.HallOfFameRankingViewHolder -> {
                                                                    // The list is cached only when the row's holder is
                                                                    // the ranking type. Any other holder leaves
                                                                    // paginatedRV null.
                                                                    paginatedRV = viewHolder.binding.rcvRanking
                                                                    paginatedRV?.adapter?.notifyDataSetChanged()
                                                                }
                                                                else -> {}
                                                            }
                                                        }
                                                else ->
                                                    paginatedRV?.adapter?.notifyDataSetChanged()
                                            }

                                            // Scroll to the champion's rank, first loading the page that holds it
                                            if (isScrollToChampionsPosition == true) {
                                                // The header section carries the champion's rank.
                                                val headerData =
                                                    hallOfFameViewModel.dataSections.firstOrNull {
                                                        it.type == "leaderboard_header"
                                                    }
                                                // A missing header or rank becomes 0, which skips
                                                // scrolling. The flag then stays as it was.
                                                val rank = (headerData?.rank) ?: 0
                                                if (rank > 0) {
                                                    // The rank counts from 1, while list positions count
                                                    // from 0.
                                                    val pos = rank - 1
                                                    item.paginations?.let {
                                                        // Example: rank 45 with limit 20 gives ceil(45 /
                                                        // 20.0) = 3, the page that holds the champion. A
                                                        // null limit throws here.
                                                        val pageIndex =
                                                            ceil(rank.toDouble() / item.paginations?.limit!!).toInt()
                                                        val nextPage = item.paginations?.page?.plus(1)
                                                        // Example: on page 1 with target page 3, the flag
                                                        // stays true and page 2 is requested. The next
                                                        // response repeats this check, and page 3 is
                                                        // requested from there. When page 3 arrives, the
                                                        // list scrolls to position 44.
                                                        if (pageIndex != item.paginations?.page) {
                                                            isScrollToChampionsPosition = true
                                                            loadData(null, true, nextPage)
                                                        } else {
                                                            // The flag is cleared before scrolling, so later
                                                            // refreshes do not jump back to the champion.
                                                            isScrollToChampionsPosition = false
                                                            scrollToPosition(pos)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (TextUtils.isEmpty(it.errorCode.toString())) {
                                    binding.layoutError.show()
                                } else {
                                    binding.layoutError.hide()
                                    binding.rcvSections.adapter = null
                                }
                            }
                        }
                        .onFailure {
                            // On failure the error goes to handleOnFailure, along with a callback
                            // that runs LorrorelNavigationImpLambda2 case 1 on this activity.
                            handleOnFailure(it) {
                                LorrorelNavigationImpLambda2(this, 1).invoke()
                            }
                        }
                }
            }
            2 -> {
                val date = value as Long
                (target as DialogDateFilter).apply {
                    // The end date is the later of the picked date and the start date. If no start
                    // date is set, today's UTC date takes its place. Example: start March 10 and
                    // pick March 5 gives an end of March 10.
                    selectedEndingDate =
                        if ((selectedStartingDate ?: MaterialDatePicker.todayInUtcMilliseconds()) > date) {
                            selectedStartingDate ?: MaterialDatePicker.todayInUtcMilliseconds()
                        } else {
                            date
                        }
                    binding.fieldToDate.text =
                        toDateMonthTimeString(
                            selectedEndingDate!!,
                        )
                    // With no start yet, the picked date becomes the start. Picking a day before
                    // today with no start therefore gives the range from that day to today.
                    if (selectedStartingDate == null) {
                        selectedStartingDate = date
                        binding.fieldFromDate.text = toDateMonthTimeString(date)
                    }
                    // The button state is refreshed only after both date fields have been written.
                    updateValidButton()
                }
            }
            3 -> {
                // Only Result is checked at runtime; ProviderDetailResponse is assumed.
                val result = value as Result<ProviderDetailResponse>
                (target as SplashScreenActivity).apply {
                    result
                        .onSuccess { response ->
                            if (parseSessionToken(response.errorCode)) {
                                // The approval, block and online flags are stored only when the
                                // response succeeded and isObsaTraUploaded is set. A null provider
                                // stores 0, false and 0.
                                if (response.isSuccess && response.isObsaTraUploaded) {
                                    preferenceHelper.putIsApproved(response.provider?.isApproved ?: 0)
                                    preferenceHelper.putIsBlocked(response.provider?.isBlock ?: false)
                                    preferenceHelper.putIsProviderOnline(
                                        response.provider?.isActive ?: 0,
                                    )
                                    goToMainDrawerActivity()
                                } else {
                                    // If isObsaTraUploaded is set but the response did not
                                    // succeed, the app still goes to the main drawer, without
                                    // storing the flags.
                                    if (response.isObsaTraUploaded) {
                                        goToMainDrawerActivity()
                                    } else {
                                        // A vehicle with an id but no service type opens the
                                        // vehicle details form for that id. If it has a service
                                        // type, the app opens the main drawer. A vehicle with an
                                        // empty id causes no navigation. Only a null vehicle
                                        // reaches the run block.
                                        response.currentVehicle?.let {
                                            if (!TextUtils.isEmpty(it.id)) {
                                                if (TextUtils.isEmpty(it.serviceType)) {
                                                    goToAddVehicleDetailActivity(it.id)
                                                } else {
                                                    goToMainDrawerActivity()
                                                }
                                            }
                                        } ?: run {
                                            goToAddVehicleDetailActivity()
                                        }
                                    }
                                }
                            }
                        }
                        .onFailure { error ->
                            handleOnFailure(error) {
                                // On failure the error goes to handleOnFailure, along with a
                                // callback that runs MainDrawerActivityLambda5 case 1 on this
                                // activity.
                                MainDrawerActivityLambda5(this, 1).invoke()
                            }
                        }
                }
            }
            else -> {
                (target as (String) -> Unit).invoke(value as String)
            }
        }
        // Every case ends here, so callers always receive Unit unless a cast or a handler throws.
        return Unit
    }
}
