/*
 * Shows the driver's wallet balance and a history list grouped under day headers, with an optional
 * date range for the history. onCreate wires the views and date pickers, sends an unranged request
 * through StatsViewModel and observes its stats LiveData; each response goes to
 * handleWalletResponse, which refills the shared items list newest first. The adapter and
 * DateSectionCallback both read that same items list. Picking dates writes the label text and the
 * midnight millis used to bound the other picker. A search sends the label texts as the range once
 * both hold a picked date.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.WalletHistory
import app.ui.binding.WalletHistoryBinding
import util.SectionDecoration
import util.observeSnackbar
import app.viewmodel2.StatsViewModel
import adapters.WalletHistoryAdapter2
import wallet.model.WalletHistoryResponse
import text.TitleFormatter
import com.lorrorel.provider.R
import disposables.Disposable
import java.util.Calendar
import java.util.Comparator
import java.util.Date

class WalletHistoryActivity : BaseActivity() {
    private val today = Date()
    /**
     * Set once at construction to 86,400,000 ms (24*60*60*1000) before now. Section titles compare
     * against it, so it does not move past midnight while the activity lives.
     */
    private val yesterday = Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000)
    private lateinit var binding: WalletHistoryBinding
    private val items = ArrayList<WalletHistory>()
    /**
     * Both pickers open on this day, month and year. onCreate sets them to today and no later step
     * changes them, so a picker opens on today even after a date was chosen.
     */
    private var dayOfMonth = 0
    private var month = 0
    private var year = 0

    /**
     * These flags and millis let each picker bound the other. They are written only by the
     * date-set handlers.
     */
    private var fromDateSelected = false
    private var toDateSelected = false
    private var fromDateMillis: Long = 0
    private var toDateMillis: Long = 0
    private var fromDateListener: DatePickerDialog.OnDateSetListener? = null
    private var toDateListener: DatePickerDialog.OnDateSetListener? = null
    private lateinit var walletHistoryViewModel: StatsViewModel
    private var disposable: Disposable? = null

    private lateinit var adapter: WalletHistoryAdapter2

    @SuppressLint("CheckResult")
    private fun fetchHistory(startDate: String, endDate: String) {
        val requestParams = HashMap<String, Any>()
        requestParams["token"] = prefs.token
        requestParams["provider_id"] = prefs.providerId
        requestParams["type"] = "11"
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            requestParams["start_date"] = startDate
            requestParams["end_date"] = endDate
        }

        addDeviceParams(requestParams)
        startLoading()
        walletHistoryViewModel.loadStats(startDate, endDate)
    }

    private fun handleWalletResponse(response: WalletHistoryResponse) {
        // Clearing before the success check means a failed response also leaves the backing list
        // empty.
        items.clear()
        stopLoading()
        disposable?.dispose()
        disposable = null
        if (response.isSuccess) {
            val currency = response.currencySign
            // The currency goes to the adapter before notifyDataSetChanged, so rebound rows use
            // the new sign.
            adapter.currency = currency
            binding.walletAmountText.text = formatName(
                currency,
                decimalFormat.format(response.wallet)
            )
            items.clear()
            val history = response.walletHistory
            if (history != null) {
                items.addAll(history)
            }
            // Sorting newest first is also what lets DateSectionCallback find day changes by
            // comparing neighbours.
            items.sortWith(Comparator { i: WalletHistory, j: WalletHistory -> compareByDate(i, j) })
            adapter.notifyDataSetChanged()
            updateListVisibility(items.size > 0)
        } else {
            // On failure the balance shows zero with an empty currency sign, and the empty-history
            // text replaces the list.
            binding.walletAmountText.text =
                formatName("", decimalFormat.format(0.0))
            updateListVisibility(false)
        }
    }

    private fun openTopUp() {
        val topIntent = Intent(this, TopUpActivity::class.java)
        // The lambda is empty, so the top-up screen gets no is_withdraw extra; only openWithdraw
        // adds one.
        val configure: Intent.() -> Unit = {}
        topIntent.configure()
        topIntent.data = intent.data
        topIntent.action = intent.action
        // A negative request code means the platform returns no result to onActivityResult, so
        // this behaves like a plain launch.
        startActivityForResult(topIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openWithdraw() {
        val topIntent = Intent(this, TopUpActivity::class.java)
        topIntent.applyWithdrawExtra()
        topIntent.data = intent.data
        topIntent.action = intent.action
        startActivityForResult(topIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * This extra is the only difference between opening TopUpActivity for withdraw and for top-up.
     */
    private fun Intent.applyWithdrawExtra() = putExtra(
        "is_withdraw",
        true
    )

    private fun onFromDateSet(
        fromCal: Calendar,
        activity: WalletHistoryActivity,
        view: DatePicker?,
        year: Int,
        month: Int,
        day: Int,
    ) {
        // Both listeners share one Calendar from onCreate. Clearing it zeroes the time fields, so
        // the millis stored below are local midnight of the picked day.
        fromCal.clear()
        fromCal.set(year, month, day)
        // This label text is later sent as start_date by validateAndSearch, so it is written in
        // remoteConfig.displayFormat.
        activity.binding.fromDateLabel.text = activity.remoteConfig.displayFormat.format(Date(fromCal.timeInMillis))
        activity.fromDateMillis = fromCal.timeInMillis
        activity.fromDateSelected = true
    }

    private fun onToDateSet(
        toCal: Calendar,
        activity: WalletHistoryActivity,
        view: DatePicker?,
        year: Int,
        month: Int,
        day: Int,
    ) {
        toCal.clear()
        toCal.set(year, month, day)
        activity.binding.toDateLabel.text = activity.remoteConfig.displayFormat.format(Date(toCal.timeInMillis))
        activity.toDateMillis = toCal.timeInMillis
        activity.toDateSelected = true
    }

    private fun showFromDatePicker() {
        val dialog = DatePickerDialog(this, fromDateListener, year, month, dayOfMonth)
        if (toDateSelected) {
            // The stored to-date is midnight, so the latest from-date allowed is that same day.
            dialog.datePicker.maxDate = toDateMillis
        } else {
            dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        }
        dialog.show()
    }

    private fun showToDatePicker() {
        val dialog = DatePickerDialog(this, toDateListener, year, month, dayOfMonth)
        if (fromDateSelected) {
            dialog.datePicker.maxDate = System.currentTimeMillis()
            // The from-date is a lower bound, so the to-date cannot come before it, and today is
            // the upper bound in both branches.
            dialog.datePicker.minDate = fromDateMillis
        } else {
            dialog.datePicker.maxDate = System.currentTimeMillis()
        }
        dialog.show()
    }

    private fun updateListVisibility(shouldShowTrips: Boolean) {
        if (shouldShowTrips) {
            binding.emptyHistoryText.visibility = View.GONE
            binding.historyList.visibility = View.VISIBLE
        } else {
            binding.emptyHistoryText.visibility = View.VISIBLE
            binding.historyList.visibility = View.GONE
        }
    }

    private fun validateAndSearch() {
        // A label still equal to the text_select_date string counts as unpicked. Only when both
        // labels differ from it is the search sent.
        if (!TextUtils.equals(
                binding.fromDateLabel.text.toString(),
                resources.getString(R.string.text_select_date)
            )
            && !TextUtils.equals(
                binding.toDateLabel.text.toString(),
                resources.getString(R.string.text_select_date)
            )
        ) {
            fetchHistory(
                binding.fromDateLabel.text.toString().trim { it <= ' ' },
                binding.toDateLabel.text.toString().trim { it <= ' ' }
            )
            return
        }
        // With no range picked, one error asks for a valid date. Otherwise the error names
        // whichever label is still unpicked.
        if (TextUtils.equals(
                binding.fromDateLabel.text.toString(),
                resources.getString(R.string.text_select_date)
            )
            && TextUtils.equals(
                binding.toDateLabel.text.toString(),
                resources.getString(R.string.text_select_date)
            )
        ) {
            walletHistoryViewModel.showError(
                resources.getString(R.string.msg_plz_select_valid_date)
            )
        } else if (TextUtils.equals(
                binding.fromDateLabel.text.toString(),
                resources.getString(R.string.text_select_date)
            )
        ) {

            walletHistoryViewModel.showError(
                resources.getString(R.string.msg_plz_select_from_date)
            )
        } else {
            walletHistoryViewModel.showError(
                resources.getString(R.string.msg_plz_select_to_date)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        walletHistoryViewModel = ViewModelProvider(this).get(
            StatsViewModel::class.java
        )

        setupActionBar()
        setToolbarTitle(resources.getString(R.string.text_wallet))
        binding.searchButton.setOnClickListener(this)
        binding.topUpButton.setOnClickListener(this)
        binding.withdrawButton.setOnClickListener(this)
        binding.fromDateContainer.setOnClickListener(this)
        binding.toDateContainer.setOnClickListener(this)

        binding.historyList.layoutManager = LinearLayoutManager(this)
        // The adapter is given the same items list that handleWalletResponse fills, so notifying
        // it is enough to refresh the rows.
        adapter = WalletHistoryAdapter2(items, this)
        binding.historyList.adapter = adapter
        val sectionSize = resources.getDimensionPixelSize(R.dimen.recycler_section_header_height)
        // The section decoration draws day headers of recycler_section_header_height pixels, using
        // DateSectionCallback to decide where they go.
        val callback = createSectionCallback(adapter.walletHistoryList)
        val sectionDecoration = SectionDecoration(sectionSize, true, callback)
        binding.historyList.addItemDecoration(sectionDecoration)

        // This Calendar is captured by both date listeners below. onFromDateSet and onToDateSet
        // reset it before each use.
        val calendar = Calendar.getInstance()
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        month = calendar[Calendar.MONTH]
        year = calendar[Calendar.YEAR]

        val sendData = Bundle()
        sendData.putString("driver_id", prefs.driverId)
        firebaseAnalytics?.logEvent("check_wallet", sendData)

        fromDateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            onFromDateSet(calendar, this, view, year, month, dayOfMonth)
        }
        toDateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            onToDateSet(calendar, this, view, year, month, dayOfMonth)
        }
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.color_app_button
                )
            )

        )
        // Errors and warnings from the view model appear as snackbars on the root layout.
        observeSnackbar(binding.clWalletHistory, this, walletHistoryViewModel.error, 0)

        // With no network, no request is made and only a warning is shown.
        if (isNetworkAvailable) {
            fetchHistory("", "")
        } else {
            walletHistoryViewModel.showWarning(getString(R.string.msg_no_internet))
        }
        // LiveData hands its current value to the observer once the activity is started, so
        // registering after the first fetch call does not by itself miss that result.
        walletHistoryViewModel.stats.observe(this) { response ->
            onHistoryChanged(this, response)
        }
    }

    private fun onHistoryChanged(
        activity: WalletHistoryActivity,
        response: WalletHistoryResponse,
    ) {
        activity.handleWalletResponse(response)
    }

    // Newest entries first; entries without a date count as time 0.
    private fun compareByDate(i: WalletHistory, j: WalletHistory): Int {
        val jTime = j.createdAt?.time ?: 0L
        val iTime = i.createdAt?.time ?: 0L
        // The arguments are reversed to get descending order. For i at 1000 and j at 2000,
        // 2000.compareTo(1000) is 1, so i sorts after j.
        return jTime.compareTo(
            iTime
        )
    }

    private fun createSectionCallback(list: List<WalletHistory>): SectionDecoration.SectionCallback {
        return DateSectionCallback(list, this)
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivSearchHistory -> validateAndSearch()
            R.id.rlFromDate -> showFromDatePicker()
            R.id.rlToDate -> showToDatePicker()
            R.id.tvTopup -> openTopUp()
            R.id.tvWithdrawMoney -> openWithdraw()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any pending subscription so it cannot outlive the activity.
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back after a stop, for example from TopUpActivity, reloads the full unranged
        // history. The date labels keep their text.
        fetchHistory("", "")
    }

    override fun onResume() {
        super.onResume()
        // The listeners are registered again on each resume.
        setProviderListener(this)
        setConnectionListener(this)
    }

    private class DateSectionCallback(
        private val list: List<WalletHistory>,
        private val activity: WalletHistoryActivity,
    ) : SectionDecoration.SectionCallback {
        override fun isSectionStart(position: Int): Boolean {
            // A position at or past the end is clamped to the last index. Position 0 compares with
            // itself and always starts a section.
            var position1 = position
            if (position1 >= list.size) {
                position1 -= 1
            }
            val currentDate = activity.items[position1].createdAt
            val previousDate =
                activity.items[if (position1 > 0) position1 - 1 else position1].createdAt
            // Days are compared as dayFormat strings, so a 23:50 entry and a 00:10 entry the next
            // day get separate headers. Two entries on the same day at different times share one
            // header.
            return (position1 == 0 || activity.remoteConfig.dayFormat.format(
                currentDate
            ) != activity.remoteConfig.dayFormat.format(previousDate))
        }

        override fun getSectionTitle(position: Int): CharSequence {
            var position1 = position
            if (position1 >= list.size) {
                position1 -= 1
            }
            // An entry without a date is titled as if it were now, which gives the Today label.
            val currentDate = activity.items[position1].createdAt ?: Date()
            val title: String
            // Today and Yesterday come from comparing the day-formatted strings with the fields
            // fixed at creation. Other days use the dayFormat text passed through TitleFormatter.
            title = if (activity.remoteConfig.dayFormat.format(
                    currentDate
                ) == activity.remoteConfig.dayFormat.format(activity.today)
            ) {
                activity.getString(R.string.text_today)
            } else if (activity.remoteConfig.dayFormat.format(
                    currentDate
                ) == activity.remoteConfig.dayFormat.format(activity.yesterday)
            ) {
                activity.getString(R.string.text_yesterday)
            } else {
                TitleFormatter.format(activity.remoteConfig.dayFormat.format(currentDate))
            }
            return title
        }
    }
}
