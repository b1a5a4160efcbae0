/*
 * Shows a driver's incentive earnings for a date range as a list grouped into day sections, with
 * the total shown above it. onCreate wires the views, reads an optional range from the launching
 * intent and asks IncentiveViewModel to load it. The observed report then refills the shared
 * incentives list, which IncentiveSectionCallback reads by position to draw day headers. The two
 * date pickers set label text and millisecond bounds that limit each other, and the search button
 * sends the label text as the new range.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils
import util.SectionDecoration
import util.observeSnackbar
import textutil.DateLabels
import app.ui.binding.IncentiveBinding
import viewmodel.IncentiveViewModel
import adapters.WalletHistoryAdapter3
import com.lorrorel.provider.R
import incentives.DataItem
import incentives.ProviderIncentivesResponse
import java.util.Calendar
import java.util.Date

class IncentiveActivity : BaseActivity() {

    private lateinit var binding: IncentiveBinding
    /**
     * Today's day, month and year, captured once in onCreate; both pickers open on this date
     * rather than on a date picked earlier.
     */
    private var dayOfMonth: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * Set only by the date listeners; together with the millis fields they bound the opposite
     * picker. For example, choosing a to-date caps the from-picker at that day's midnight.
     */
    private var hasFromDate = false
    private var hasToDate = false
    private var fromDateMillis = 0L
    private var toDateMillis = 0L
    /**
     * Backing list handed to the adapter and read by the section callback by position; it is
     * cleared and refilled on each report.
     */
    private val incentives: ArrayList<DataItem> = ArrayList()
    private var adapter: WalletHistoryAdapter3? = null
    /**
     * Fixed when the activity is created, so the today and yesterday labels keep those days if the
     * screen stays open past midnight.
     */
    private val today = Date()
    private val yesterday = Date(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)

    private lateinit var viewModel: IncentiveViewModel
    private lateinit var fromDateListener: DatePickerDialog.OnDateSetListener
    private lateinit var toDateListener: DatePickerDialog.OnDateSetListener

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivSearchHistory -> onSearchClicked()
            R.id.rlFromDate -> showFromDatePicker()
            R.id.rlToDate -> showToDatePicker()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncentiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[IncentiveViewModel::class.java]
        setupActionBar()
        setToolbarTitle(resources.getString(R.string.text_incentive))
        binding.searchHistoryButton.setOnClickListener(this)
        binding.fromDateLayout.setOnClickListener(this)
        binding.toDateLayout.setOnClickListener(this)
        binding.historyRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@IncentiveActivity)
            // The apply block also stores the adapter in the activity field, which the section
            // callback setup just below and showIncentiveResult both use.
            adapter = WalletHistoryAdapter3(incentives, this@IncentiveActivity).apply { this@IncentiveActivity.adapter = this }
            addItemDecoration(
                SectionDecoration(
                    headerHeight = resources.getDimensionPixelSize(R.dimen.recycler_section_header_height),
                    rtl = true,
                    sectionCallback = createSectionCallback(this@IncentiveActivity.adapter?.items!!),
                ),
            )
        }

        val myCalendar = Calendar.getInstance()
        dayOfMonth = myCalendar.get(Calendar.DAY_OF_MONTH)
        month = myCalendar.get(Calendar.MONTH)
        year = myCalendar.get(Calendar.YEAR)

        val bundle = Bundle().apply { putString("driver_id", prefs.driverId) }
        analytics?.logEvent("check_incentive", bundle)

        // Both listeners reuse myCalendar; clear() drops the time of day, so the stored millis are
        // local midnight of the chosen day, e.g. picking 5 March yields 00:00 on 5 March.
        fromDateListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                myCalendar.clear()
                myCalendar[year, month] = dayOfMonth
                binding.fromDateLabel.text =
                    remoteConfig.dateFormat.format(Date(myCalendar.timeInMillis))
                fromDateMillis = myCalendar.timeInMillis
                hasFromDate = true
            }
        toDateListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                myCalendar.clear()
                myCalendar[year, month] = dayOfMonth
                binding.toDateLabel.text =
                    remoteConfig.dateFormat.format(Date(myCalendar.timeInMillis))
                toDateMillis = myCalendar.timeInMillis
                hasToDate = true
            }

        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.color_app_button)),
        )
        setPrimaryButton(resources.getString(R.string.text_earning)) { view: View? ->
            when (view?.id) {
                R.id.btnToolBar -> onBackPressed()
            }
        }

        // A Date extra overrides any start_date string by being formatted with shortDateFormat;
        // end_date is always passed as given, and either value may be null.
        val date = intent?.extras?.get("date")
        var startDate = intent?.extras?.getString("start_date")
        val endDate = intent?.extras?.getString("end_date")

        if (date is Date) {
            startDate = remoteConfig.shortDateFormat.format(date) ?: ""
        }

        // Snackbar errors and warnings, including the offline warning below, come from
        // viewModel.error and are shown on the clIncentive layout.
        observeSnackbar(binding.clIncentive, this, viewModel.error, 0)

        if (isNetworkAvailable) {
            fetchIncentives(startDate, endDate)
        } else {
            viewModel.showWarning(getString(R.string.msg_no_internet))
        }

        // Observed after the first request is started; each result arrives through
        // showIncentiveResult.
        viewModel.report.observe(this, ::showIncentiveResult)
    }

    private fun showIncentiveResult(response: ProviderIncentivesResponse) {
        stopLoading()
        incentives.clear()
        // On failure the list is only cleared and the empty message shown; handleBlockedCode
        // decides whether the error code is also shown through AppUtils.
        when (response.success) {
            true -> {
                val data = response.incentives
                val currency = data?.currency
                adapter?.dateFilter = currency
                binding.walletAmountText.text = formatWithCurrency(
                    currency, decimalFormat.format(data?.total)
                )
                incentives.apply {
                    clear()
                    data?.data?.let(::addAll)
                    // Newest first; items without a date sort as time 0 and land at the end. The
                    // section decoration compares neighbours, so this order keeps each day's items
                    // together.
                    sortByDescending { incentive -> incentive.date?.time ?: 0 }
                }

                adapter?.notifyDataSetChanged()

                // Passes true when there are items, which shows the list and hides the empty
                // message.
                setEmptyStateVisible(incentives.size > 0)
            }
            else -> {
                setEmptyStateVisible(false)
                if (handleBlockedCode(response.errorCode)) {
                    AppUtils.instance.showErrorCode(response.errorCode, this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setProviderListener(this)
        setConnectionListener(this)
    }

    @SuppressLint("CheckResult")
    private fun fetchIncentives(startDate: String?, endDate: String?) {
        startLoading()
        viewModel.loadReport(startDate, endDate)
    }

    private fun createSectionCallback(items: List<DataItem?>) =
        IncentiveSectionCallback(items)

    /**
     * true dismisses the no-internet dialog and false shows it.
     */
    override fun setLoading(loading: Boolean) {
        when (loading) {
            true -> dismissNoInternetDialog()
            else -> showNoInternetDialog()
        }
    }

    inner class IncentiveSectionCallback(private val items: List<DataItem?>) :
        SectionDecoration.SectionCallback {

        /**
         * Position 0 always starts a section; any other item starts one when its dayFormat string
         * differs from the previous item's. Positions at or past items.size are clamped to the one
         * before, e.g. size 3 and i 3 reads index 2. A missing date counts as the current time.
         */
        override fun isSectionStart(i: Int): Boolean {
            val index = if (i >= items.size) i - 1 else i
            val previousIndex = if (index > 0) index - 1 else index
            return index == 0 || remoteConfig.dayFormat.format(incentives[index].date ?: Date()) != remoteConfig.dayFormat.format(
                incentives[previousIndex].date ?: Date(),
            )
        }

        /**
         * Labels the section by the day of the item at i, clamped as in isSectionStart: the today
         * or yesterday string when the day matches those fixed dates, otherwise the capitalised
         * day text.
         */
        override fun getSectionLabel(i: Int): CharSequence {
            val index = if (i >= items.size) i - 1 else i
            val iDate = incentives[index].date ?: Date()
            val iDateFmt = remoteConfig.dayFormat.format(iDate)

            return when {
                iDateFmt == remoteConfig.dayFormat.format(today) -> getString(R.string.text_today)
                iDateFmt == remoteConfig.dayFormat.format(yesterday) -> getString(R.string.text_yesterday)
                else -> DateLabels.capitalize(iDateFmt)
            }
        }
    }

    private fun showFromDatePicker() {
        val dateFromTime = DatePickerDialog(
            this,
            fromDateListener,
            year,
            month,
            dayOfMonth,
        )
        // The from-date may not pass the chosen to-date, or the current time when no to-date is
        // chosen.
        when (hasToDate) {
            true -> dateFromTime.datePicker.maxDate = toDateMillis
            else -> dateFromTime.datePicker.maxDate = Calendar.getInstance().timeInMillis
        }
        dateFromTime.show()
    }

    private fun showToDatePicker() {
        val dateToTime = DatePickerDialog(
            this,
            toDateListener,
            year,
            month,
            dayOfMonth,
        )
        // The to-date is capped at now in both cases and, once a from-date exists, may not precede
        // it.
        when (hasFromDate) {
            true -> {
                dateToTime.datePicker.maxDate = System.currentTimeMillis()
                dateToTime.datePicker.minDate = fromDateMillis
            }
            else -> dateToTime.datePicker.maxDate = System.currentTimeMillis()
        }
        dateToTime.show()
    }

    private fun setEmptyStateVisible(isEmpty: Boolean) {
        when {
            isEmpty -> {
                binding.noItemHistoryText.visibility = View.GONE
                binding.historyRecyclerView.visibility = View.VISIBLE
            }
            else -> {
                binding.noItemHistoryText.visibility = View.VISIBLE
                binding.historyRecyclerView.visibility = View.GONE
            }
        }
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    /**
     * The labels double as the chosen range: while a label still shows the placeholder text no
     * date was picked, and the matching error is shown instead of a request. The sent strings are
     * in remoteConfig.dateFormat, not the shortDateFormat used for the intent's Date.
     */
    private fun onSearchClicked() {
        val fromDate = binding.fromDateLabel.text.toString()
        val toDate = binding.toDateLabel.text.toString()
        val selectDateStr: String =
            resources.getString(R.string.text_select_date)
        if (fromDate != selectDateStr && toDate != selectDateStr) {
            // Trims control characters and spaces, not Unicode whitespace
            fetchIncentives(fromDate.trim { it <= ' ' }, toDate.trim { it <= ' ' })
        } else if (fromDate == selectDateStr && toDate == selectDateStr) {
            viewModel.showError(resources.getString(R.string.msg_plz_select_valid_date))
        } else {
            if (fromDate == selectDateStr) {
                viewModel.showError(resources.getString(R.string.msg_plz_select_from_date))
            } else {
                viewModel.showError(resources.getString(R.string.msg_plz_select_to_date))
            }
        }
    }
}
