/*
 * Shows the wallet balance and a paged, month-grouped list of wallet transactions, with an
 * optional date-range filter and shortcuts to top-up, withdraw and a QR screen. loadData asks the
 * view model for a page, and each result arrives through LiveData in
 * walletHistoryResponseListener. That listener appends the rows to the view model's
 * walletHistories list, the same list the adapter and the header decoration are given. The
 * PaginationListener asks for later pages with the stored range, while reloadFromScratch or a
 * newly picked range resets paging and asks for page 1. selectedStartingDate and
 * selectedEndingDate are the shared filter state: they feed later pages, the dialog's preselection
 * and the choice of empty layout.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.decoration.HeaderWithCountsDecoration
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.PaginationListener
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.WalletHistoryAdapter
import com.lorrorel.provider.databinding.ActivityWalletHistoryBinding
import com.lorrorel.provider.models.WalletHistoryResponse.WalletHistory
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.WalletHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletHistoryActivity : Hilt_WalletHistoryActivity(), View.OnClickListener {
    lateinit var binding: ActivityWalletHistoryBinding

    val walletHistoryViewModel: WalletHistoryViewModel by viewModels()

    /**
     * Held so paging can be reset and its load-more status updated; it stays null until onCreate
     * assigns it.
     */
    var paginationListener: PaginationListener? = null
    /**
     * The range picked in the dialog, or null for no filter. The start date alone decides which
     * empty layout a response shows.
     */
    private var selectedStartingDate: Long? = null
    private var selectedEndingDate: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWalletHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The filter icon starts in its unfilled form because no range is set yet.
        updateFilterIcon(false)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == com.lorrorel.core.R.id.menu_filter) {
                // The dialog opens with the current range preselected and reports the new choice
                // to walletHistoryDateRangeListener.
                DialogDateFilter.newInstance(
                    getString(R.string.redesign_text_filter),
                    getString(com.lorrorel.core.R.string.btn_validate),
                    startDate = selectedStartingDate,
                    endDate = selectedEndingDate,
                    onClickEnable = walletHistoryDateRangeListener
                ).show(supportFragmentManager, DialogDateFilter::class.java.name)
            }
            // Every menu click is reported as handled, not only the filter item.
            true
        }
        binding.chipFilter.setOnCloseIconClickListener { resetFilters() }
        binding.ivTopUp.setOnClickListener(this)
        binding.tvTopUp.setOnClickListener(this)
        binding.ivQrCode.setOnClickListener(this)
        binding.tvQrCode.setOnClickListener(this)
        binding.ivWithdraw.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        binding.rcvHistory.layoutManager = LinearLayoutManager(this@WalletHistoryActivity)
        binding.rcvHistory.itemAnimator = null
        // The adapter is handed the view model's list itself, so each clear or addAll on that list
        // is followed by notifyDataSetChanged.
        binding.rcvHistory.adapter =
            WalletHistoryAdapter(
                walletHistoryViewModel.walletHistories,
                this@WalletHistoryActivity
            )

        // The header decoration reads the same list through getSectionCallback, so its headers
        // follow whatever rows the list holds.
        val headerDecoration =
            HeaderWithCountsDecoration(
                R.plurals.numberOfTransaction,
                ContextCompat.getColor(
                    this@WalletHistoryActivity,
                    android.R.color.black
                ),
                resources.getDimensionPixelSize(com.lorrorel.core.R.dimen.recycler_section_header_height),
                true,
                getSectionCallback(walletHistoryViewModel.walletHistories)
            )
        binding.rcvHistory.addItemDecoration(headerDecoration)

        // The shimmer shows until the first response arrives and hides it.
        updateShimmer(true)
        binding.layoutEmptyFilter.onClickRetryButton { resetFilters() }
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton { reloadFromScratch() }

        binding.layoutEmptyFilter.setRetryButtonBackground(
            Color.parseColor(
                "#0A67B1"
            )
        )

        // Only the fully collapsed and fully expanded states change the toolbar; in-between states
        // leave it as it was.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.COLLAPSED) {
                    updateToolbar(true)
                } else if (state == State.EXPANDED) {
                    updateToolbar(false)
                }
            }
        })
        walletHistoryViewModel.walletHistoryResponse.observe(this) { it ->
            walletHistoryResponseListener(it)
        }
        // Later pages keep the stored date range.
        val listener = PaginationListener { page ->
            loadData(page, selectedStartingDate?.toDateTimeString(), selectedEndingDate?.toDateTimeString())
        }
        binding.rcvHistory.addOnScrollListener(listener)
        paginationListener = listener

        binding.swpRefresh.setOnRefreshListener { reloadFromScratch() }
        // The spinner starts on and is cleared by the first response, whether it succeeds or
        // fails.
        binding.swpRefresh.isRefreshing = true
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.color_app_green
            )
        )
        // With no connection nothing is requested here, so the shimmer and spinner stay until a
        // pull to refresh or a restart.
        if (isInternetConnected()) {
            reloadFromScratch()
        }
    }

    override fun onRestart() {
        super.onRestart()

        // Returning to this screen, for example from top-up or the QR screen, fetches again from
        // page 1 and drops any date filter.
        reloadFromScratch()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun updateToolbar(isCollapsed: Boolean) {
        // The list area is the screen height minus 80 dp when collapsed and minus 200 dp when
        // expanded, so it is 120 dp taller when collapsed.
        binding.toolbar.title = if (isCollapsed) getString(R.string.text_wallet) else ""
        if (isCollapsed) {
            binding.clScrollableData.layoutParams.height =
                Utils.getScreenHeight() - 80.getDpToPx()
        } else {
            binding.clScrollableData.layoutParams.height =
                Utils.getScreenHeight() - 200.getDpToPx()
        }
    }

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Clears the stored date range and paging state, then asks for page 1 with no dates. The chip
     * is hidden and the filter icon shown as empty to match.
     */
    fun reloadFromScratch() {
        selectedStartingDate = null
        selectedEndingDate = null
        updateFilterIcon(false)
        binding.chipFilter.visibility = View.GONE
        // Paging is reset before page 1 is requested so the listener counts on from 1 again.
        paginationListener?.resetPagination()
        loadData(1, null, null)
    }

    fun loadData(
        pageInQuestion: Int,
        selectedStartingDate: String?,
        selectedEndingDate: String?
    ) {
        // Any ongoing fling is stopped before the list may be emptied below.
        binding.rcvHistory.stopScroll()
        // A first page starts from an empty list: the view model merges a month going on from the
        // rows it holds, which would be stale ones.
        if (pageInQuestion == 1) {
            walletHistoryViewModel.walletHistories.clear()
            binding.rcvHistory.adapter?.notifyDataSetChanged()
        }
        walletHistoryViewModel.getWalletHistory(
            selectedStartingDate,
            selectedEndingDate,
            pageInQuestion
        )
    }

    /**
     * isSection is true for positions -1 and 0 and for every title row. Position -1 needs a
     * non-empty list whose first row is a title item. For example, with rows [Title(Jan, 2), A,
     * B], position 1 finds the title right before it and gets ("Jan", 2), while position 2 falls
     * through to ("TAG", 0).
     */
    fun getSectionCallback(productItems: List<WalletHistory>): HeaderWithCountsDecoration.SectionCallback {
        return object : HeaderWithCountsDecoration.SectionCallback {

            override fun isSection(position: Int): Boolean {
                return position == -1 || position == 0 || productItems[position] is WalletHistory.TitleItem
            }

            override fun getSectionHeader(position: Int): Pair<String, Int> {
                if (position == -1) {
                    val title = productItems.first() as WalletHistory.TitleItem
                    return Pair(title.month ?: "", title.count)
                }
                if (productItems[position] is WalletHistory.TitleItem) {
                    val title = productItems[position] as WalletHistory.TitleItem
                    return Pair(title.month ?: "", title.count)
                }
                // A plain item takes its header from the title item right before it
                val item = productItems[position - 1]
                if (item is WalletHistory.TitleItem) {
                    return Pair(item.month ?: "", item.count)
                }
                // This fallback covers a row that is two or more places after its title.
                return Pair("TAG", 0)
            }
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            // Top-up and withdraw open the same screen: false selects top-up and true selects
            // withdraw.
            R.id.ivTopUp,R.id.tvTopUp -> lorrorelNavigation.goToTopUpActivity(false)
            R.id.ivQrCode, R.id.tvQrCode -> showQRCode()
            R.id.ivWithdraw, R.id.tvWithdraw -> lorrorelNavigation.goToTopUpActivity(true)
        }
    }

    private fun showQRCode() {
        val startIntent = Intent(this, UserProfileQrActivity::class.java)
        // Forwards this activity's intent data, as it came, and its action to the QR screen.
        startIntent.data = intent.data
        startIntent.action = intent.action
        // A negative request code makes startActivityForResult act like startActivity, so no
        // result comes back here.
        startActivityForResult(startIntent, -1, null)
    }

    /**
     * reloadFromScratch repeats the icon and chip reset, so the outcome is the same as calling it
     * alone.
     */
    fun resetFilters() {
        updateFilterIcon(false)

        binding.chipFilter.visibility = View.GONE

        reloadFromScratch()
    }

    /**
     * Both dates must be non-null, because the chip text dereferences them with !!. The chip reads
     * as the start date, an arrow, then the end date, and page 1 is then requested for that range.
     */
    val walletHistoryDateRangeListener =
        fun(selectedStartingDate: Long?, selectedEndDate: Long?) {
            this.selectedStartingDate = selectedStartingDate
            this.selectedEndingDate = selectedEndDate
            updateFilterIcon(true)
            binding.chipFilter.text = StringBuilder(
                selectedStartingDate!!.toDateTimeString()
            ).append(
                " ➔ "
            ).append(selectedEndDate!!.toDateTimeString()).toString()
            binding.chipFilter.visibility = View.VISIBLE

            paginationListener?.resetPagination()
            loadData(
                1, selectedStartingDate?.toDateTimeString(),
                selectedEndDate?.toDateTimeString()
            )
        }

    fun updateFilterIcon(isFilterEnabled: Boolean) {
        // findItem may give null, for example before the menu exists, and the safe call then skips
        // the icon change.
        binding.toolbar.menu.findItem(com.lorrorel.core.R.id.menu_filter)?.setIcon(
            if (isFilterEnabled)
                R.drawable.ic_filter_fill_wallet
            else
                com.lorrorel.core.R.drawable.ic_filter_white
        )
    }

    /**
     * Pages are appended (loadData empties the list for a first page); an empty list shows the empty
     * layout (the filter one when a range is set), a failure the error layout.
     */
    private fun walletHistoryResponseListener(result: Result<ArrayList<WalletHistory>>) {
        // Any result, success or failure, ends both the spinner and the shimmer.
        binding.swpRefresh.isRefreshing = false
        updateShimmer(false)
        val history = result.getOrNull()
        if (history == null) {
            // On failure the rows already loaded are kept, and the error layout is shown over
            // them.
            paginationListener?.updateLoadMoreStatus(true)
            binding.layoutError.show()
            return
        }
        binding.layoutError.hide()
        binding.tvWalletAmount.text = CurrencyUtils.getInstance().getAmount(preferenceHelper.walletAmount)
        // hasMore is read from the view model after it has handled this page.
        paginationListener?.updateLoadMoreStatus(walletHistoryViewModel.hasMore)
        walletHistoryViewModel.walletHistories.addAll(history)
        binding.layoutEmptyFilter.hide()
        binding.emptyLayout.hide()
        // Emptiness is checked after appending, so an empty later page keeps the earlier rows on
        // screen. Only an empty total list shows an empty layout.
        if (walletHistoryViewModel.walletHistories.isEmpty()) {
            if (selectedStartingDate != null) binding.layoutEmptyFilter.show() else binding.emptyLayout.show()
        }
        binding.rcvHistory.adapter?.notifyDataSetChanged()
    }

    fun updateShimmer(shouldShowShimmer: Boolean) {
        // The shimmer and the list are never visible at the same time.
        binding.llShimmer.visibility = if (shouldShowShimmer) View.VISIBLE else View.GONE
        binding.rcvHistory.visibility = if (shouldShowShimmer) View.GONE else View.VISIBLE
    }
}
