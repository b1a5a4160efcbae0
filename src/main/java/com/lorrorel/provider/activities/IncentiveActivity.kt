/*
 * Shows the provider's incentive history as a paged list that can be filtered by date, with month
 * headers drawn over the list. loadData asks IncentiveViewModel for a page after a short delay.
 * The incentiveHistoryResponse observer then writes the result into the view model's
 * incentiveHistories list, and both the adapter and the header decoration read that same list. The
 * list is cleared only when the pagination listener reports the first page, so
 * paginationListener.resetPagination must run before page 1 is requested. The filter state is the
 * pair selectedStartingDate and selectedEndingDate: onDatesPick sets it and reloadFromScratch
 * clears it.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.provider.R
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.provider.adapter.IncentiveAdapter
import com.lorrorel.provider.databinding.ActivityIncentiveBinding
import com.lorrorel.provider.models.WalletHistoryResponse.WalletHistory
import com.lorrorel.provider.models.providerIncentivesResponse.IncentiveHistory
import com.lorrorel.provider.viewmodel.IncentiveViewModel

class IncentiveActivity : BaseAppCompatActivity() {

    lateinit var binding: ActivityIncentiveBinding
    private var paginationListener: PaginationListener? = null
    /**
     * The filter counts as applied only when both dates are non-null; the observer uses this to
     * choose between the filtered-empty layout and the plain empty layout.
     */
    private var selectedStartingDate: Long? = null
    private var selectedEndingDate: Long? = null
    private val incentiveViewModel: IncentiveViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncentiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener {onBackPressed()}

        updateFilterIcon(false)
        binding.rcvHistory.layoutManager= LinearLayoutManager(this)
        binding.rcvHistory.itemAnimator = null
        // The adapter holds the view model's list itself, not a copy, so it picks up changes when
        // the observer calls notifyDataSetChanged. Tapping a row opens the detail screen with that
        // entry under the "incentive" key.
        binding.rcvHistory.adapter = IncentiveAdapter(incentiveViewModel.incentiveHistories, this, {
            val i = Intent(this, IncentiveDetailActivity::class.java)
            i.putExtra("incentive", it)
            // Forward the deep link data and action of this screen as they came
            i.data = intent.data
            i.action = intent.action
            startActivity(i)
        })

        binding.chipFilter.setOnCloseIconClickListener {
            resetFilters()
        }

        binding.layoutEmptyFilter.onClickRetryButton {
            binding.layoutEmptyFilter.hide()
            resetFilters()
        }

        // Retrying after an error reloads from page 1 with no filter.
        binding.layoutError.onClickRetryButton { showLoading(); reloadFromScratch() }

        // Header
        val headerTag = R.plurals.numberOfTransaction
        val headerSubTag = ContextCompat.getColor(this, android.R.color.black)
        val headerHeight =
            resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height)
        val displayTotalCount = true
        val thS = incentiveViewModel.incentiveHistories

        val decoration = HeaderWithCountsDecoration(
            headerTag,
            headerSubTag,
            headerHeight,
            displayTotalCount,
            object : HeaderWithCountsDecoration.SectionCallback {
                // Positions -1 and 0 always count as the start of a section; any other position
                // counts only if it holds a TitleItem.
                override fun isSection(pos: Int): Boolean {
                    if (pos == -1 || pos == 0)
                        return true
                    return (thS[pos] is IncentiveHistory.TitleItem)
                }

                override fun getSectionHeader(pos: Int): Pair<String, Int> {
                    // For -1 the header comes from the first element, so the list must start with
                    // a TitleItem or the cast throws.
                    if (pos == -1)
                        return Pair(
                            (thS.first() as IncentiveHistory.TitleItem).month ?: "",
                            (thS.first() as IncentiveHistory.TitleItem).count
                        )

                    // General case
                    when (val item = thS[pos]) {
                        is IncentiveHistory.TitleItem -> {
                            return Pair(item.month ?: "", item.count)
                        }
                        else -> {
                            // Position points to an item under a header; check the item just above it
                            val i = pos - 1
                            // Only the element directly above is checked. For example, if position
                            // 5 holds an entry and position 4 holds the TitleItem "March" with
                            // count 3, the result is ("March", 3). If position 4 holds an ordinary
                            // entry, the fallback is ("TAG", 0).
                            when (val previousItem = thS[i]) {
                                is IncentiveHistory.TitleItem -> {
                                    return Pair(previousItem.month ?: "", previousItem.count)
                                }
                                else -> {
                                    return Pair("TAG", 0)
                                }
                            }
                        }
                    }
                }

            })

        binding.rcvHistory.addItemDecoration(decoration)

        // Logs the visit with the provider's unique id as driver_id.
        val bundle = Bundle()
        bundle.putString("driver_id", preferenceHelper.providerUniqueId)
        logEvent("check_incentive", bundle)


        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                com.lorrorel.core.R.id.menu_filter -> {
                    // The dialog opens with the current filter dates, or with nulls when no filter
                    // is applied.
                    val sdd = selectedStartingDate
                    val eds = selectedEndingDate

                    // The picked range goes to onDatesPick when the dialog's button confirms it.
                    val dialog =
                        DialogDateFilter.newInstance(
                            getString(R.string.redesign_text_filter),
                            getString(com.lorrorel.core.R.string.btn_validate),
                            startDate = sdd,
                            endDate = eds,
                            onClickEnable = onDatesPick
                        )
                    dialog.show(supportFragmentManager, DialogDateFilter::class.java.name)

                    true
                }
                else -> false
            }
        }
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.color_app_button
                )
            )
        )

        setUpLoading(incentiveViewModel)
        binding.clIncentive.setupSnackbar(this, incentiveViewModel.snackbarMessage, 0)

        // Each response ends the refresh indicator, whether it succeeded or failed.
        incentiveViewModel.incentiveHistoryResponse.observe(this) {
            binding.swpRefresh.isRefreshing = false
            binding.swpRefresh.isVisible = true

            val exception = it.exceptionOrNull()
            // On failure the retry action is reloadFromScratch, so any date filter is dropped.
            if (exception != null) return@observe handleOnFailure(exception) { reloadFromScratch() }

            val theHistory = it.getOrNull() ?: return@observe
            binding.layoutError.hide()

            paginationListener?.updateLoadMoreStatus(incentiveViewModel.hasMore)

            // When a reset or a new filter restarts on page 1, the new results replace the old
            // list; later pages are appended to it.
            if (paginationListener?.isFirstPage == true)
                incentiveViewModel.incentiveHistories.clear()

            incentiveViewModel.incentiveHistories.addAll(theHistory)

            // If the list is empty while a filter is applied, the filtered-empty layout appears
            // and the chip is hidden. If it is empty with no filter, the toolbar menu is cleared,
            // which removes the filter action.
            if (incentiveViewModel.incentiveHistories.isEmpty()) {
                binding.swpRefresh.isVisible = false
                if (selectedStartingDate != null && selectedEndingDate != null) {
                    binding.layoutEmpty.hide()
                    binding.layoutEmptyFilter.show()
                    binding.chipFilter.isVisible = false
                } else {
                    binding.toolbar.menu.clear()
                    binding.layoutEmptyFilter.hide()
                    binding.layoutEmpty.show()
                }
            } else {
                binding.swpRefresh.isVisible = true
                binding.layoutEmptyFilter.hide()
                binding.layoutEmpty.hide()
            }
            binding.rcvHistory.adapter?.notifyDataSetChanged()
        }

        // As the user scrolls, the listener asks for the next page with the current filter dates
        // as strings, and only while online.
        paginationListener = PaginationListener { page -> // loadNextPage
            if (isInternetConnected()) loadData(page, selectedStartingDate?.toDateTimeString(), selectedEndingDate?.toDateTimeString()) }
            .also { binding.rcvHistory.addOnScrollListener(it) }

        // Pull to swpRefresh triggered
        binding.swpRefresh.setOnRefreshListener { if (isInternetConnected()) resetFilters() }
        // The indicator starts as refreshing and stays that way until the first response arrives.
        binding.swpRefresh.apply { isRefreshing = true }
            .setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))

        // When the screen opens offline, no request is sent.
        if (isInternetConnected()) reloadFromScratch()
    }

    /**
     * Clears the filter and pagination state but leaves the filter icon and chip as they are;
     * resetFilters also resets those.
     */
    private fun reloadFromScratch() {
        selectedStartingDate = null
        selectedEndingDate = null
        paginationListener?.resetPagination()
        loadData(1, null, null)
    }

    /**
     * Declared as a function value so it can be passed to DialogDateFilter. It stores the range,
     * marks the filter as applied, shows the range on the chip, and restarts paging from page 1
     * with the formatted dates.
     */
    private val onDatesPick: (Long, Long) -> Unit = { startingDate, endingDate ->
        selectedStartingDate = startingDate
        selectedEndingDate = endingDate
        updateFilterIcon(true)
        binding.chipFilter.text = "${startingDate.toDateTimeString()} ➔ ${endingDate.toDateTimeString()}"
        binding.chipFilter.isVisible = true
        paginationListener?.resetPagination()
        loadData(1, startingDate.toDateTimeString(), endingDate.toDateTimeString())
    }

    override fun showLoading() {
        binding.layoutError.hide()
        binding.layoutEmpty.hide()
        // The shimmer replaces the list only while the first page loads; later pages load with the
        // list still visible.
        if (paginationListener?.isFirstPage == true) {
            binding.shimmerLoading.isVisible = true
            binding.rcvHistory.isVisible = false
        }
    }

    /**
     * findItem may return null, for example after the empty state cleared the menu, so the icon
     * update is then skipped.
     */
    private fun updateFilterIcon(isApplied: Boolean) { binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)?.icon =
        if (isApplied) getDrawable(com.lorrorel.bonus.R.drawable.ic_filter_applied)
        else getDrawable(com.lorrorel.bonus.R.drawable.ic_filter_bonus)
    }

    override fun hideLoading() {
        binding.shimmerLoading.isVisible = false
        binding.rcvHistory.isVisible = true
    }

    /**
     * Full reset: filter icon, chip, dates, pagination, then a fresh load of page 1.
     */
    private fun resetFilters() { updateFilterIcon(false); binding.chipFilter.isVisible = false; reloadFromScratch() }

    override fun goWithBackArrow() { onBackPressedDispatcher.onBackPressed() }
    override fun onClick(v: View) {}
    private fun loadData(page: Int, startingDate: String? = null, endingDate: String? = null) {
        binding.rcvHistory.stopScroll()// Stop recycler view scroll before loading the requested page
        // The request is posted to the main thread 300 ms later. Each call posts its own request,
        // so calls made close together each produce a request.
        Handler(Looper.getMainLooper()).postDelayed({
            incentiveViewModel.getIncentivesHistory(
                startingDate,
                endingDate,
                page
            )
        }, 300)
    }
}
