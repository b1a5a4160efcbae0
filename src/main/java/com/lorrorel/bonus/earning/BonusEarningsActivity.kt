/*
 * Shows a bonus earnings screen with a carousel of earning levels, a row of period tags built from
 * stats, and a paged history list grouped under month headers. The activity keeps the filter state
 * (date range, type and status) and passes it with every history request to BonusEarningViewModel.
 * Results return through LiveData observers, which switch between the shimmer, main, error and
 * empty layouts. reloadFromScratch resets pagination and asks for page 1, and the
 * PaginationListener asks for later pages with the same filters. Filters come back from
 * BonusEarningFilterActivity or are cleared through the chips, and each of these paths ends in a
 * fresh reload.
 */
package com.lorrorel.bonus.earning

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.bonus.components.CarouselLayoutManager
import com.lorrorel.bonus.databinding.ActivityBonusEarningBinding
import com.lorrorel.bonus.detailscreen.BonusDetailActivity
import com.lorrorel.bonus.earning.bonusEarningResponse.BonusHistory
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.utils.PaginationListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusEarningsActivity : Hilt_BonusEarningsActivity(), CarouselLayoutManager.OnSelected {

    lateinit var binding: ActivityBonusEarningBinding
    private val bonusEaenigViewModel by viewModels<BonusEarningViewModel>()
    /**
     * Recomputed only in the pagination callback. The empty-state choice reads the view model's
     * isFilterApplied, not this field.
     */
    var isFilterApplied = false
    /**
     * A value of 0 means no bound is set. The pair is sent to the filter screen as start_date and
     * end_date and goes with every history request.
     */
    var fromDateSetTime: Long = 0
    var toDateSetTime: Long = 0
    /**
     * An empty string means no filter. In the code here both fields are assigned only non-null
     * values.
     */
    var bonusType: String? = ""
    var bonusStatus: String? = ""

    /**
     * paginationListener is still null when onCreate first calls reloadFromScratch, so that first
     * reset is skipped by the safe call.
     */
    private var bonusHistoryAdapter: BonusEarningHistoryAdapter? = null
    private var paginationListener: PaginationListener? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader


    /**
     * Registered as a field initializer so the launcher exists before the activity starts. A
     * result other than RESULT_OK leaves every filter unchanged.
     */
    private val activityResultForFilter =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The elvis covers a null data intent. A missing extra falls back to the
                // getLongExtra default of 0.
                fromDateSetTime = result.data?.getLongExtra("start_date", 0) ?: 0L
                if (fromDateSetTime > 0) {
                    fromDateSetTime.toDateTimeString()
                }
                toDateSetTime = result.data?.getLongExtra("end_date", 0) ?: 0L
                if (toDateSetTime > 0) {
                    toDateSetTime.toDateTimeString()
                }
                // The launch intents pass only the dates, so type and status are set only from
                // this result.
                bonusType = result.data?.getStringExtra("type") ?: ""
                bonusStatus = result.data?.getStringExtra("bonus_status") ?: ""
                reloadFromScratch()
            }
        }

    /**
     * Passing true also hides the error layout. Passing false leaves the error layout as it is, so
     * callers that need it shown must do so afterwards.
     */
    private fun isShimmerVisible(isVisible: Boolean) {
        // make layoutMain visible when shimmer is not visible.
        with(binding) {
            if (isVisible) {
                llDetailShimmer.llDetailShimmer.visibility = View.VISIBLE
                llDetail.llDetailMain.visibility = View.GONE
                layoutError.hide()
            } else {
                llDetailShimmer.llDetailShimmer.visibility = View.GONE
                llDetail.llDetailMain.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusEarningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen starts with the unfiltered icon and the top tags group visible.
        updateFilterIcon(false)
        binding.root.setupSnackbar(this, bonusEaenigViewModel.snackbarMessage, Snackbar.LENGTH_LONG)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // All three state layouts stay hidden until a response arrives.
        binding.layoutEmptyFilteredData.hide()
        binding.layoutError.hide()
        binding.layoutEmpty.hide()
        // Only type and status are cleared here. The date range is kept and is sent with the
        // reload.
        binding.layoutEmptyFilteredData.onClickRetryButton {
            bonusType = ""
            bonusStatus = ""
            binding.llDetail.chipFilterStatus.isVisible = false
            binding.llDetail.chipFilterDate.isVisible = false
            binding.llDetail.chipFilterType.isVisible = false
            resetFilters()
            binding.layoutEmptyFilteredData.hide()
        }
        binding.layoutError.onClickRetryButton {
            reloadFromScratch()
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener {
            // Only menu_filter opens the filter screen. Every item click returns true, marking it
            // as consumed.
            if (it.itemId == com.lorrorel.core.R.id.menu_filter) {
                val intent = Intent(this, BonusEarningFilterActivity::class.java).apply {
                    putExtra("start_date", fromDateSetTime)
                    putExtra("end_date", toDateSetTime)
                }
                activityResultForFilter.launch(intent)
            }
            return@setOnMenuItemClickListener true
        }

        val layoutManager = CarouselLayoutManager.Builder()
            .setIsFlat(false)
            .build()
        layoutManager.setOnSelectedListener(this)
        binding.llDetail.rcvEarning.layoutManager = layoutManager
        // The adapter is bound to the view model's earningDetails list, so changes show only after
        // the notifyDataSetChanged calls below.
        if (binding.llDetail.rcvEarning.adapter !is BonusEarningAdapter) {
            binding.llDetail.rcvEarning.adapter =
                BonusEarningAdapter(activity = this, bonusEaenigViewModel.earningDetails)
        }
        // A refresh reloads both the stats and history page 1. The history observer stops the
        // spinner in both its branches.
        binding.llDetail.swpRefresh.setOnRefreshListener {
            isShimmerVisible(true)
            bonusEaenigViewModel.getBonusEarningStats()
            reloadFromScratch()
        }
        binding.llDetail.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, com.lorrorel.core.R.color.color_app_green)
        )
        // spinner isLoading.
        bonusEaenigViewModel.isLoadingTransactions.observe(this) { isLoading ->
            binding.llDetail.includedBottomLoading.bottomLoading.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        // Visibility of the date chip follows the view model's filter flag.
        bonusEaenigViewModel.isFilterApplied.observe(this) {
            binding.llDetail.chipFilterDate.isVisible = it
        }
        // Closing the date chip reopens the filter screen with the current dates; it does not
        // clear them.
        binding.llDetail.chipFilterDate.setOnCloseIconClickListener {
            val intent = Intent(this, BonusEarningFilterActivity::class.java).apply {
                putExtra("start_date", fromDateSetTime)
                putExtra("end_date", toDateSetTime)
            }
            activityResultForFilter.launch(intent)
        }
        // Clearing one chip resets only that value, then resetFilters restores the icon and
        // reloads page 1.
        binding.llDetail.chipFilterType.setOnCloseIconClickListener {
            bonusType = ""
            binding.llDetail.chipFilterType.isVisible = false
            resetFilters()
        }
        binding.llDetail.chipFilterStatus.setOnCloseIconClickListener {
            bonusStatus = ""
            binding.llDetail.chipFilterStatus.isVisible = false
            resetFilters()
        }

        // The adapter shares the view model's earnings list. A click sends the item id as
        // bonus_campaign.
        bonusHistoryAdapter = BonusEarningHistoryAdapter(
            appImageLoader,
            bonusEaenigViewModel.earnings,
            onClick = { item ->
                val intent = Intent(this, BonusDetailActivity::class.java)
                intent.putExtra("bonus_campaign", item.id)
                // The incoming URI is passed on as it came together with the action, so the
                // detail screen receives the same deep link that opened this one.
                intent.data = this.intent.data
                intent.action = this.intent.action
                startActivityForResult(intent, Activity.RESULT_OK, null)
            }
        )

        binding.llDetail.rcvHistory.adapter = bonusHistoryAdapter

        // This is the same list reference the history adapter shows, so the decoration always
        // indexes the current data.
        val productItems = bonusEaenigViewModel.earnings
        val sectionItemDecoration = HeaderWithCountsDecoration(
            plurals = com.lorrorel.bonus.R.plurals.numberOfBonus,
            plurColor = ContextCompat.getColor(this, android.R.color.black),
            headingDimen = resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height),
            isLetterH = true,
            object : HeaderWithCountsDecoration.SectionCallback {

                // Positions -1 and 0 always start a section; any other position does only if it
                // holds a TitleItem. For example, with [Title(Jan), a, b, Title(Feb), c], sections
                // start at positions 0 and 3.
                override fun isSection(position: Int): Boolean =
                    if (position == -1 || position == 0) {
                        true
                    } else {
                        productItems[position] is BonusHistory.TitleItem
                    }

                // Position -1 needs a non-empty list whose first item is a TitleItem, or first()
                // or the cast throws. A non-title item takes its header from the item just before
                // it only if that item is a title; otherwise the header is "TAG" to 0. In the
                // example, a gives Jan with its count and b gives "TAG" to 0.
                override fun getSectionHeader(position: Int): Pair<String, Int> =
                    if (position == -1) {
                        productItems.first().run {
                            (this as BonusHistory.TitleItem).month.orEmpty() to count
                        }
                    } else {
                        when (val item = productItems[position]) {
                            is BonusHistory.TitleItem -> item.month.orEmpty() to item.count
                            else -> when (val previousItem =
                                productItems[position - 1]) {
                                is BonusHistory.TitleItem -> previousItem.month.orEmpty() to previousItem.count
                                else -> "TAG" to 0
                            }
                        }
                    }
            }
        )
        binding.llDetail.rcvHistory.addItemDecoration(sectionItemDecoration)
        // Starts the first history load, then hides the error layout.
        reloadFromScratch()
        binding.layoutError.hide()
        binding.llDetail.rcvTags.addItemDecoration(
            HorizontalSpaceItemDecoration(
                this,
                com.lorrorel.core.R.dimen._12sdp,
                com.lorrorel.core.R.dimen._12sdp
            )
        )
        binding.llDetail.rcvTags.setHasFixedSize(true)
        // On error the shimmer is hidden, the error layout is shown, and a toast shows the server
        // message or a fallback text.
        bonusEaenigViewModel.bonusEarningStatsResponse.observe(this) { data ->
            when (data.error) {
                true -> {
                    binding.llDetailShimmer.llDetailShimmer.isVisible = false
                    binding.layoutError.show()
                    if (!data.msg.isNullOrEmpty()) {
                        Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "Error getting stats", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    // The period tags choose which period the carousel shows.
                    val stats = ArrayList(bonusEaenigViewModel.stats.filterNotNull())
                    // The tags adapter is rebuilt from the non-null stats on every successful
                    // response. Tapping a tag redraws both lists so the selection shows.
                    binding.llDetail.rcvTags.adapter = BonusEarningTagsAdapter(this, stats) { stat ->
                        bonusEaenigViewModel.selectStat(stat)
                        binding.llDetail.rcvTags.adapter?.notifyDataSetChanged()
                        binding.llDetail.rcvEarning.adapter?.notifyDataSetChanged()
                    }
                    binding.llDetail.rcvEarning.adapter?.notifyDataSetChanged()
                }
            }
        }

        // Both branches end the shimmer and the swipe spinner before choosing what to show.
        bonusEaenigViewModel.bonusEarningsHistoryResponse.observe(this) { data ->
            when (data.error) {
                true -> {
                    isShimmerVisible(false)
                    binding.llDetail.swpRefresh.isRefreshing = false
                    // An error with nothing loaded replaces the main layout with the error layout.
                    // If earlier pages exist, they stay visible and only the toast appears.
                    if (bonusEaenigViewModel.earnings.isEmpty()) {
                        binding.llDetail.llDetailMain.visibility = View.GONE
                        binding.layoutError.show()
                    } else {
                        binding.layoutError.hide()
                    }
                    if (!data.msg.isNullOrEmpty()) {
                        Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "Error getting earnings history", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                else -> {
                    isShimmerVisible(false)
                    binding.llDetail.swpRefresh.isRefreshing = false
                    // A full redraw is used because the adapter reads the shared list directly.
                    bonusHistoryAdapter?.notifyDataSetChanged()
                    if (bonusEaenigViewModel.earnings.isEmpty()) {
                        // For an empty list, the view model's filter flag chooses between the
                        // filtered-empty and plain-empty layouts.
                        if (bonusEaenigViewModel.isFilterApplied.value == true) binding.layoutEmptyFilteredData.show() else binding.layoutEmpty.show()
                    } else {
                        binding.layoutEmpty.hide()
                        binding.layoutEmptyFilteredData.hide()
                    }
                }
            }
        }
        // The listener supplies the page number. Each later page is requested with the current
        // filters.
        paginationListener = PaginationListener { page ->
            isShimmerVisible(true)
            // A filter counts as applied if the type or status is non-empty, or if both dates are
            // set. For example, from=0 with to>0 does not count.
            isFilterApplied = (bonusType != null && bonusType != "") || (bonusStatus != null && bonusStatus != "") || (fromDateSetTime > 0 && toDateSetTime > 0)
            if (isFilterApplied){
                binding.layoutEmptyFilteredData.hide()
            }
            bonusEaenigViewModel.getBonusEarningHistory(
                fromDateSetTime,
                toDateSetTime,
                page,
                bonusType,
                bonusStatus
            )
        }.also {
            binding.llDetail.rcvHistory.addOnScrollListener(it)
        }
    }

    override fun onItemSelected(position: Int) {
        // Acts only while the tags list is idle and not computing layout.
        if (!binding.llDetail.rcvTags.isComputingLayout && binding.llDetail.rcvTags.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            (binding.llDetail.rcvEarning.adapter as? BonusEarningAdapter)?.currentLevel =
                position


            // The redraw is posted to the main looper 300 ms later instead of running inside the
            // selection callback.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.llDetail.rcvEarning.adapter?.notifyDataSetChanged()
            }, 300)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, including on return from the filter or
        // detail screen.
        bonusEaenigViewModel.getBonusEarningStats()
    }

    /**
     * Pagination is reset so that later scroll pages count up again from page 1 with the current
     * filters.
     */
    fun reloadFromScratch() {
        // Reset the pagination object.
        paginationListener?.resetPagination()
        // Show shimmer again.
        isShimmerVisible(true)
        bonusEaenigViewModel.getBonusEarningHistory(
            fromDateSetTime,
            toDateSetTime,
            pageNo = 1,
            bonusType,
            bonusStatus
        )
    }

    /**
     * Does not clear any filter value itself; callers clear them first.
     */
    fun resetFilters() {
        updateFilterIcon(false)
        binding.layoutError.hide()
        reloadFromScratch()
    }

    fun updateFilterIcon(isApplied: Boolean) {
        // The lookup can return null if the menu lacks the item, so the icon calls use safe calls.
        // An applied filter hides the top tags group.
        val menuItem = binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)
        binding.llDetail.gpTopTags.isVisible = !isApplied
        if (isApplied) {
            menuItem?.setIcon(com.lorrorel.bonus.R.drawable.ic_filter_applied)
        } else {
            menuItem?.setIcon(com.lorrorel.bonus.R.drawable.ic_filter_bonus)
        }
    }
}
