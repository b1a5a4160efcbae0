/*
 * Shows the driver's trips as a list grouped under day headers, with an optional from/to date
 * filter. onCreate wires the adapter, the day-header decoration, the two date pickers and an
 * observer on the view model's earnings data. loadTrips asks the view model for trips, and each
 * result comes back through onTripsLoaded, which refills the shared trips list, sorts it newest
 * first and switches between the list and the empty message. The two pickers limit each other
 * through the selected-date flags and millis. The search button then checks the date labels
 * against the placeholder text before it loads.
 */
package com.jalnoria.eber.driver

import adapters.TripHistoryAdapter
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
import com.lorrorel.provider.R
import app.ui.binding.ActivityTripHistoryBinding
import io.reactivex.disposables.Disposable
import app.model2.TripHistory
import strings.TextCase
import app.trips.TripHistoryResponse
import util.SectionDecoration
import util.observeSnackbar
import app.viewmodel2.EarningsViewModel
import java.util.Calendar
import java.util.Date

/** This class is responsible for passing the required data to (@link TripHistoryAdapter) */
class TripHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityTripHistoryBinding
    private lateinit var fromDateListener: DatePickerDialog.OnDateSetListener
    private lateinit var toDateListener: DatePickerDialog.OnDateSetListener
    private var initialDay = 0
    private var initialMonth = 0
    private var initialYear = 0
    private var fromDateSelected = false
    private var toDateSelected = false
    private var fromDateMillis: Long = 0L
    private var toDateMillis: Long = 0L
    private var tripAdapter: TripHistoryAdapter? = null
    private var disposable: Disposable? = null
    private lateinit var tripHistoryViewModel: EarningsViewModel
    /**
     * This list object is handed to the adapter in onCreate, so it is refilled in place with clear
     * and addAll and is never reassigned.
     */
    private var trips: ArrayList<TripHistory> = ArrayList()

    private val today = Date()
    /**
     * Exactly 24 hours before the activity was created, fixed at that moment; it only decides
     * which day header reads as yesterday.
     */
    private val yesterday = Date(System.currentTimeMillis() - 86400000)

    /**
     * Sorts newest first because rhs is compared to lhs. For example, lhs at 1000 and rhs at 2000
     * gives 2000.compareTo(1000) = 1, so lhs goes after rhs. A missing createTime counts as the
     * current time, so such trips sort to the top.
     */
    private fun compareTripsByDate(lhs: TripHistory, rhs: TripHistory): Int {
        return (rhs.createTime?.time ?: System.currentTimeMillis()).compareTo(
            lhs.createTime?.time ?: System.currentTimeMillis()
        )
    }

    @SuppressLint("CheckResult")
    private fun loadTrips(from: String, to: String) {
        // The loading indicator started here is stopped in onTripsLoaded when earningsData emits.
        // onCreate and the refresh action both call this with two empty strings.
        startLoading()
        tripHistoryViewModel.fetchEarnings(from, to)
    }

    private fun openTripDetail(trip: TripHistory) {
        val intent = Intent(this, TripHistoryDetailActivity::class.java)
        intent.putExtra("trip_id", trip.tripId)
        // Passes this activity's intent data and action on to the detail screen.
        intent.data = getIntent().data
        intent.action = getIntent().action
        // A negative request code means no result is delivered back to this activity.
        startActivityForResult(intent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Restoring the placeholder text matters because onClick treats a label equal to the
     * placeholder as "no date chosen". Clearing the flags removes the bounds on both pickers, and
     * the stale millis are ignored while the flags are false.
     */
    private fun resetDateFilters() {
        binding.tvFromDate.text = resources.getString(R.string.text_select_date)
        binding.tvToDate.text = resources.getString(R.string.text_select_date)
        fromDateSelected = false
        toDateSelected = false
        loadTrips("", "")
    }

    private fun onFromDateSet(
        c: Calendar,
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // c is the single Calendar created in onCreate and shared by both listeners. clear() drops
        // its time fields, so picking 5 March yields midnight local time of 5 March.
        c.clear()
        c.set(year, month, dayOfMonth)
        // This formatted text is what onClick later sends to loadTrips as the from date.
        binding.tvFromDate.text = getRemoteConfig().dateFormat().format(Date(c.timeInMillis))
        fromDateMillis = c.timeInMillis
        fromDateSelected = true
    }

    private fun onToDateSet(
        c: Calendar,
        view: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        c.clear()
        c.set(year, month, dayOfMonth)
        binding.tvToDate.text = getRemoteConfig().dateFormat().format(Date(c.timeInMillis))
        toDateMillis = c.timeInMillis
        toDateSelected = true
    }

    private fun showFromDatePicker() {
        DatePickerDialog(
            this,
            fromDateListener,
            initialYear,
            initialMonth,
            initialDay
        ).apply {
            // The from date may not be later than a chosen to date; otherwise it is capped at now.
            when (toDateSelected) {
                true -> {
                    datePicker.maxDate = toDateMillis
                }
                else -> {
                    datePicker.maxDate = Calendar.getInstance().timeInMillis
                }
            }
        }.show()
    }

    private fun showToDatePicker() {
        DatePickerDialog(this, toDateListener, initialYear, initialMonth, initialDay).apply {
            when (fromDateSelected) {
                true -> {
                    // The to date is always capped at now and, once a from date is chosen, may not
                    // be earlier than it.
                    datePicker.maxDate = System.currentTimeMillis()
                    datePicker.minDate = fromDateMillis
                }
                else -> {
                    datePicker.maxDate = System.currentTimeMillis()
                }
            }
        }.show()
    }

    private fun updateListVisibility(showList: Boolean) {
        when (showList) {
            true -> {
                binding.tvNoItemHistory.visibility = View.GONE
                binding.historyRecyclerView.visibility = View.VISIBLE
            }
            else -> {
                binding.tvNoItemHistory.visibility = View.VISIBLE
                binding.historyRecyclerView.visibility = View.GONE
            }
        }
    }

    private fun onTripsLoaded(response: TripHistoryResponse) {
        stopLoading()
        trips.clear()
        disposable?.dispose()
        disposable = null
        // trips was already cleared above, so a failed response simply shows the empty message.
        when (response.isSuccess) {
            true -> {
                trips.clear()
                response.trips?.let { trips.addAll(it) }
                trips.sortWith { lhs, rhs -> compareTripsByDate(lhs, rhs) }
                tripAdapter?.notifyDataSetChanged()
                updateListVisibility(trips.size > 0)
            }
            else -> {
                updateListVisibility(false)
            }
        }
    }

    /**
     * Connectivity callback: the no-internet dialog is shown while offline and dismissed once the
     * network is back.
     */
    override fun setLoading(isNetworkAvailable: Boolean) {
        when (isNetworkAvailable) {
            true -> {
                dismissNoInternetDialog()
            }
            else -> {
                showNoInternetDialog()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * run {} turns the call into a Unit expression for the override.
     */
    override fun onNavigationClicked() = onBackPressed().run {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivSearchHistory -> {
                val from = resources.getString(R.string.text_select_date)
                val dateFrom = binding.tvFromDate.text.toString()
                val dateTo = binding.tvToDate.text.toString()
                // Both labels set loads with their text, with the from date trimmed. Neither set,
                // only the from date missing, and only the to date missing each show their own
                // error message through the view model.
                when {
                    TextUtils.equals(dateFrom, from).not() && TextUtils.equals(dateTo, from).not() -> loadTrips(
                        dateFrom.trim { it <= ' ' },
                        dateTo
                    )
                    TextUtils.equals(dateFrom, from) && TextUtils.equals(dateTo, from) -> tripHistoryViewModel.showError(
                        resources.getString(R.string.msg_plz_select_valid_date)
                    )
                    TextUtils.equals(dateFrom, from) -> tripHistoryViewModel.showError(
                        resources.getString(R.string.msg_plz_select_from_date)
                    )
                    else -> tripHistoryViewModel.showError(resources.getString(R.string.msg_plz_select_to_date))
                }
            }
            R.id.rlFromDate -> {
                showFromDatePicker()
            }
            R.id.rlToDate -> {
                showToDatePicker()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tripHistoryViewModel = ViewModelProvider(this).get(EarningsViewModel::class.java)
        setupActionBar()
        setToolbarTitle(resources.getString(R.string.text_trip_history))
        // The refresh icon clears both date filters and reloads the unfiltered list.
        setToolbarIcon(R.drawable.refresh) { resetDateFilters() }
        binding.rlFromDate.setOnClickListener(this)
        binding.rlToDate.setOnClickListener(this)
        binding.ivSearchHistory.setOnClickListener(this)
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        tripAdapter = TripHistoryAdapter(this, trips) { openTripDetail(it) }
        binding.historyRecyclerView.adapter = tripAdapter
        val headerHeight = resources.getDimensionPixelSize(R.dimen.recycler_section_header_height)
        // The decoration reads headers from the adapter's itemList, which is asserted non-null
        // here.
        binding.historyRecyclerView.addItemDecoration(
            SectionDecoration(
                headerHeight,
                true,
                createSectionHeaders(tripAdapter?.itemList!!)
            )
        )
        // Today's date becomes the pickers' starting day. The same Calendar instance is captured
        // by both listeners and cleared on each pick.
        Calendar.getInstance().apply {
            initialDay = get(Calendar.DAY_OF_MONTH)
            initialMonth = get(Calendar.MONTH)
            initialYear = get(Calendar.YEAR)
            fromDateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                onFromDateSet(this, view, year, month, dayOfMonth)
            }
            toDateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                onToDateSet(this, view, year, month, dayOfMonth)
            }
        }
        observeSnackbar(binding.clTripList, this, tripHistoryViewModel.error, 0)
        // The initial unfiltered load happens only when a connection is available.
        if (isNetworkAvailable()) {
            loadTrips("", "")
        }
        // LiveData hands its latest value to a newly added observer, so a response set before this
        // line still reaches onTripsLoaded.
        tripHistoryViewModel.earningsData.observe(this, { response -> onTripsLoaded(response) })
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, R.color.color_app_button))
        )
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume so this activity receives connectivity and provider
        // callbacks.
        setConnectionListener(this)
        setProviderListener(this)
    }

    private fun createSectionHeaders(items: List<TripHistory>): SectionDecoration.SectionCallback {
        return object : SectionDecoration.SectionCallback {
            override fun isSectionStart(position: Int): Boolean {
                // A position one past the end is clamped to the last item; with 3 items, position
                // 3 becomes 2.
                val actualPosition = if (position >= items.size) position - 1 else position
                // Creation time of this trip
                val utcInstance = items[actualPosition].createTime ?: Date()
                // Creation time of the previous trip
                val utcInstance2 = items[if (actualPosition > 0) actualPosition - 1 else actualPosition].createTime ?: Date()
                val utcKeyFormat = getRemoteConfig().dateKeyFormat()
                // A header starts at the first item, or wherever this trip's day key differs from
                // the previous trip's. Missing times count as now.
                return actualPosition == 0 || utcKeyFormat.format(utcInstance) != utcKeyFormat.format(
                    utcInstance2
                )
            }

            override fun sectionTitle(position: Int): CharSequence {
                val pos = if (position >= items.size) position - 1 else position
                val utcInstance = items[pos].createTime ?: Date()
                val utcKeyFormat = getRemoteConfig().dateKeyFormat()
                val day = utcKeyFormat.format(utcInstance)
                // The day key is matched against the keys for today and for yesterday, both fixed
                // at creation. Any other day shows its key, capitalized.
                return when (day) {
                    utcKeyFormat.format(today) -> getString(R.string.text_today)
                    utcKeyFormat.format(yesterday) -> getString(R.string.text_yesterday)
                    else -> TextCase.capitalize(day)
                }
            }
        }
    }
}
