/*
 * Shows a paged, month-grouped list of one type of trip, with an optional date-range filter.
 * onCreate wires the toolbar filter, chip, retry buttons, swipe refresh and scroll paging to
 * loadData, which asks the view model for a page. ResponseAction receives each result and fills
 * the view model's tripHistories list, which the adapter and the header decoration both read. The
 * pagination listener's first-page state decides whether a response replaces or extends that list,
 * and the chip's visibility decides which empty layout appears. reloadFromScratch clears the range
 * and starts again at page one.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.TripHistoryAdaptor
import com.lorrorel.provider.databinding.ActivityTripHistoryBinding
import com.lorrorel.provider.models.TripHistoryListResponse.TripHistory
import com.lorrorel.provider.viewmodel.TripHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TripHistoryActivity : Hilt_TripHistoryActivity() {

    @Inject
    lateinit var appImageLoader: AppImageLoader
    lateinit var binding: ActivityTripHistoryBinding
    val tripsHistoryViewModel: TripHistoryViewModel by viewModels()
    /**
     * Raw picker timestamps, where null means no filter; PaginationLoadingContract turns them into
     * strings for each later page.
     */
    var selectedStartingDate: Long? = null
    var selectedEndingDate: Long? = null
    /**
     * Read from the "trip_type" extra, 0 if absent, and passed to the adapter and with every
     * request.
     */
    var tripType: Int = 0
    /**
     * Set near the end of onCreate. While it is null, showLoading treats the load as not a first
     * page, but ResponseAction treats it as one.
     */
    var paginationListener: PaginationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripHistoryBinding.inflate(layoutInflater)

        tripType = intent.getIntExtra("trip_type", 0)
        setContentView(binding.root)
        setUpLoading(tripsHistoryViewModel)
        updateFilterIcon(false)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == com.lorrorel.core.R.id.menu_filter) {
                val datePicker = MaterialDatePicker.Builder.dateRangePicker().build()
                datePicker.addOnPositiveButtonClickListener { range ->
                    DateRangeSelectedAction(this).invoke(range.first, range.second)
                }
                datePicker.show(supportFragmentManager, null)
            }
            // Returns true for every menu item, so every click counts as handled.
            true
        }
        binding.chipFilter.setOnCloseIconClickListener { resetFilters() }
        binding.layoutEmptyFilter.onClickRetryButton { resetFilters() }
        // Error retry reloads page one without a range but leaves the chip and icon as they are,
        // unlike the two filter resets above.
        binding.layoutError.onClickRetryButton { reloadFromScratch() }
        // This is the same list object that the adapter and ResponseAction use, so the callbacks
        // below see each update.
        val tripHistories = tripsHistoryViewModel.tripHistories
        // Month headers: a position belongs to the title item at or right before it
        val decorationCallback = object : HeaderWithCountsDecoration.SectionCallback {
            // Positions -1 and 0 always start a section; any other position starts one only if its
            // row is a title.
            override fun isSection(position: Int): Boolean {
                if (position == -1 || position == 0) return true
                return tripHistories[position] is TripHistory.TitleItem
            }

            override fun getSectionHeader(position: Int): Pair<String, Int> {
                // For -1 the header comes from the first row, which must be a TitleItem or the
                // cast fails.
                if (position == -1) {
                    val titleItem = tripHistories.first() as TripHistory.TitleItem
                    return Pair(titleItem.month ?: "", titleItem.count)
                }
                // Example: for rows [Title(Jan, 3), trip, trip], position 0 gives (Jan, 3) and
                // position 1 finds the title at 0. Position 2 falls through to ("TAG", 0), since
                // only the row itself and the one before it are checked.
                if (tripHistories[position] is TripHistory.TitleItem) {
                    val titleItem = tripHistories[position] as TripHistory.TitleItem
                    return Pair(titleItem.month ?: "", titleItem.count)
                } else if (tripHistories[position - 1] is TripHistory.TitleItem) {
                    val titleItem = tripHistories[position - 1] as TripHistory.TitleItem
                    return Pair(titleItem.month ?: "", titleItem.count)
                }
                return Pair("TAG", 0)
            }
        }
        val headerColor = ContextCompat.getColor(this, android.R.color.black)
        binding.rcvHistory.addItemDecoration(
            HeaderWithCountsDecoration(
                R.plurals.numberOfTrips,
                headerColor,
                resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height),
                true,
                decorationCallback
            )
        )
        binding.rcvHistory.adapter = TripHistoryAdaptor(
            tripType = tripType,
            tripHistories = tripsHistoryViewModel.tripHistories,
            appImageLoader
        ) {
            // Tapping a trip opens its detail screen with the trip id and this activity's own
            // intent data and action.
            val tripHistoryIntent = Intent(this, TripHistoryDetailActivity::class.java)
            tripHistoryIntent.putExtra("trip_id", it.tripId)
            tripHistoryIntent.data = intent.data
            tripHistoryIntent.action = intent.action
            // A negative request code means no result is returned, so this acts like
            // startActivity.
            startActivityForResult(tripHistoryIntent, -1)
        }

        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_app_green
            )
        )
        binding.swpRefresh.setOnRefreshListener(SwipeRefreshListener(this))


        tripsHistoryViewModel.tripsHistoryResponse.observe(this, ResponseAction(this))

        val nextPageAction = PaginationListener(
            onLoadMore = PaginationLoadingContract(this)
        )
        // PaginationLoadingContract passes the number it receives to loadData as the page,
        // together with the current range.
        binding.rcvHistory.addOnScrollListener(nextPageAction)

        paginationListener = nextPageAction

        // The first load is page one with no date range.
        reloadFromScratch()

    }

    override fun hideLoading() {
        binding.shimmerLoading.isVisible = false
        binding.rcvHistory.isVisible = true
    }

    override fun showLoading() {
        binding.layoutError.hide()
        binding.layoutEmpty.hide()
        // The shimmer replaces the list only on a first page; later pages keep the list visible
        // while they load.
        if (paginationListener?.isFirstPage == true) {
            binding.shimmerLoading.isVisible = true
            binding.rcvHistory.isVisible = false
        }
    }

    fun loadData(page: Int, startingDate: String?, endingDate: String?) {
        binding.rcvHistory.stopScroll()
        tripsHistoryViewModel.getTripsHistory(startingDate, endingDate, page, tripType)
    }

    override fun onClick(v: View?) {

    }

    override fun onRestart() {
        super.onRestart()
        tripsHistoryViewModel.checkForRetryRequest(tripType)
    }

    fun updateFilterIcon(isApplied: Boolean) {
        val filterMenuItem = binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)
        // The icon changes only if the toolbar menu holds the filter item; otherwise the safe call
        // does nothing.
        filterMenuItem?.setIcon(if (isApplied) com.lorrorel.bonus.R.drawable.ic_filter_applied else com.lorrorel.bonus.R.drawable.ic_filter_bonus)
    }

    fun resetFilters() {
        updateFilterIcon(false)
        binding.chipFilter.isVisible = false
        reloadFromScratch()
    }

    /**
     * Clears the range and paging without touching the chip or icon; resetFilters hides those
     * first.
     */
    fun reloadFromScratch() {
        selectedStartingDate = null
        selectedEndingDate = null
        paginationListener?.resetPagination()
        loadData(1, null, null)
    }

    override fun goWithBackArrow() {}

    class SwipeRefreshListener(private val activity: TripHistoryActivity) :
        SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // The spinner is stopped at once rather than when the data arrives.
            activity.binding.swpRefresh.isRefreshing = false
            activity.reloadFromScratch()
        }

    }


    class PaginationLoadingContract(private val activity: TripHistoryActivity) : (Int) -> Unit {
        /**
         * Uses the stored range, converted the same way DateRangeSelectedAction converts it, so
         * later pages keep the first page's filter.
         */
        override fun invoke(position: Int) {
            activity.loadData(
                position,
                activity.selectedStartingDate?.toDateTimeString(),
                activity.selectedEndingDate?.toDateTimeString()
            )
        }

    }

    class ResponseAction(private val activity: TripHistoryActivity) :
        Observer<Result<ArrayList<TripHistory>>> {
        override fun onChanged(value: Result<ArrayList<TripHistory>>) {
            // Read before the list changes. If the listener is missing, the response counts as a
            // first page, so it replaces the list.
            val isFirstPage = activity.paginationListener?.isFirstPage ?: true
            val tripHistories = activity.tripsHistoryViewModel.tripHistories
            value.onSuccess { list ->
                activity.binding.swpRefresh.isVisible = true
                activity.binding.layoutEmptyFilter.hide()
                // A first page replaces the rows; later pages are appended (a month that goes on
                // from the previous page was merged into its last row by the view model).
                if (isFirstPage) tripHistories.clear()
                tripHistories.addAll(list)
                activity.binding.rcvHistory.adapter?.notifyDataSetChanged()
                // An empty page stops further paging.
                activity.paginationListener?.updateLoadMoreStatus(list.isNotEmpty() && activity.tripsHistoryViewModel.hasMore)
                // The check is on the whole list, so an empty later page keeps the earlier rows
                // and shows no empty layout. The chip's visibility tells a filtered empty result
                // from an unfiltered one.
                if (tripHistories.isEmpty()) {
                    if (activity.binding.chipFilter.isVisible) activity.binding.layoutEmptyFilter.show()
                    else activity.binding.layoutEmpty.show()
                }
            }.onFailure {
                // Any failure clears the loading flag, so scrolling can request again.
                activity.paginationListener?.updateLoadMoreStatus(true)
                // A failed later page leaves the list as it was; only a failed first page shows
                // the error layout.
                if (isFirstPage) ErrorStateAction(activity).invoke()
            }
        }

    }
}
