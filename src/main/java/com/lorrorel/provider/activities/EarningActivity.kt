package com.lorrorel.provider.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.network.APIResult
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.EarningTagsAdapter
import com.lorrorel.provider.databinding.ActivityEarningBinding
import com.lorrorel.provider.home.help.HelpActivity
import com.lorrorel.provider.models.EarningTab
import com.lorrorel.provider.models.ProviderEarningResponse.DataItem
import com.lorrorel.provider.viewmodel.EarningViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Earnings screen. A row of tabs picks a period, the view model loads the totals and a bar chart,
 * and tapping a bar shows that bar's date, its amount and its change from the bar before it.
 */
@AndroidEntryPoint
class EarningActivity :
    Hilt_EarningActivity(), View.OnClickListener {

    @Inject
    lateinit var appImageLoader: AppImageLoader
    val earningViewModel: EarningViewModel by viewModels()

    private val earningTabs = ArrayList<EarningTab>()

    /**
     * Always one decimal: 5 gives "5.0" and 12.345 gives "12.3". Separators follow the default
     * locale.
     */
    var percentageFormat = DecimalFormat("0.0")

    /**
     * Empty until a tab is picked, so chart selection falls back to the raw labels.
     */
    private var selectedTab: String? = ""
    /**
     * Millis of the last chosen period, null until the first choice. Both are passed back into the
     * dialog on each open.
     */
    private var selectedStartingDate: Long? = null
    private var selectedEndingDate: Long? = null

    var weekDayFormat = SimpleDateFormat("EEEE MMMM dd, yyyy", Locale.getDefault())
    /**
     * The US locale keeps English month abbreviations whatever the device language. These strings
     * are also handed to the view model.
     */
    val dailyEarningDateFormatEng = SimpleDateFormat("dd MMM yyyy", Locale.US)
    /**
     * Date-only form used for the today and yesterday requests.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val monthFormat =
        SimpleDateFormat(
            "MMMM yyyy",
            Locale.getDefault()
        )
    val dailyEarningDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    /**
     * Two decimals with no grouping: 1234.5 gives "1234.50". Used for bar values and right-axis
     * labels.
     */
    private val mFormat = DecimalFormat("0.00")

    lateinit var binding: ActivityEarningBinding
    lateinit var set1: BarDataSet

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(view: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEarningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.ivHomeIcon.setOnClickListener { goWithBackArrow() }
        binding.toolbar.tvTitle.text = getString(R.string.text_earning)
        binding.toolbar.btnShowIncentives.setOnClickListener {
            startMyActivity(Intent(this, HelpActivity::class.java))
        }
        binding.rcvTags.addItemDecoration(
            HorizontalSpaceItemDecoration(
                this,
                R.dimen._12sdp,
                R.dimen._12sdp
            )
        )
        binding.rcvTags.setHasFixedSize(true)

        // These names are matched as strings in selectTag and in the chart listener, so renaming
        // one here breaks both. Only "today" is built with true, which matches the today request
        // made at startup.
        earningTabs.add(
            EarningTab(
                "today",
                true
            )
        )
        earningTabs.add(EarningTab("yesterday"))
        earningTabs.add(EarningTab("this_week"))
        earningTabs.add(EarningTab("all"))
        earningTabs.add(EarningTab("define_period"))

        binding.rcvTags.adapter = EarningTagsAdapter(this, earningTabs) {
            selectTag(it)
        }

        val params = Bundle().apply {
            putString(
                "driver_id",
                preferenceHelper.providerUniqueId
            )
        }
        logEvent("check_earnings", params)
        binding.clEarning.setupSnackbar(this, earningViewModel.snackbarMessage, Snackbar.LENGTH_LONG)

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            // Retry always reloads today's figures, whatever tab is selected.
            clickLock()
            getTodayEarning()
        }

        getTodayEarning()

        earningViewModel.earningData.observe(this) {
            if (it != null) {
                // This must run before any layoutError.show below, because isShimmerVisible hides
                // the error layout.
                isShimmerVisible(false)
                when (it.second) {
                    APIResult.Status.NO_NETWORK -> {
                        binding.layoutError.show(true, R.drawable.ico_no_network)
                        showErrorView()
                    }

                    APIResult.Status.NO_CONNECTION -> {
                        binding.layoutError.show(false, R.drawable.ico_no_connection_error)
                        showErrorView()
                    }

                    // Authentication and session failures get the same technical-issue screen as a
                    // general error.
                    APIResult.Status.ERROR, APIResult.Status.UNAUTHENTICATED, APIResult.Status.SESSION_EXPIRED -> {
                        binding.layoutError.show(true, R.drawable.ico_technical_issue)
                        showErrorView()
                    }

                    APIResult.Status.SUCCESS -> {
                        // A SUCCESS with null data leaves the shimmer hidden and shows neither the
                        // data view nor the error view.
                        if (it.first != null) {
                            binding.layoutError.show(false)
                            showDataView()
                            binding.compareComparedTo.text =
                                getString(
                                    R.string.earning_txt_compared_to,
                                    getString(R.string.earning_txt_yesterday).lowercase()
                                )

                            binding.totalDeliveryCount.text =
                                it.first?.currentTrips?.toString() + " " + getString(
                                    R.string.label_deliveries
                                )
                            binding.totalValue.text =
                                CurrencyUtils.getInstance().getAmount(it.first!!.currentAmount)
                            binding.compareTxt.text =
                                CurrencyUtils.getInstance().getAmount(it.first!!.prevAmount)

                            // Shown with one decimal, so 12.34 reads "12.3%". The figure comes
                            // from preferences, not from this response.
                            binding.compareValue.text = "${
                                percentageFormat.format(preferenceHelper.nDTOEarningsChartData)
                            }%"

                            if (it != null && !it.first?.data.isNullOrEmpty()) {
                                drawChartSection(it.first!!)
                            }
                        }
                    }
                }
            } else {
                showErrorView()
                binding.layoutError.show(true, R.drawable.ico_technical_issue)
            }

            earningViewModel.earningData.postValue(null)
        }
    }

    private fun drawChartSection(dataItem: DataItem) {
        val valuesList = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()

        for (i in dataItem.data.indices) {
            // Each bar's height is the first of its item's own chart values, and its x is its
            // position i.
            val value = dataItem.data[i].chart.values[0]
            colors.add(
                Color.parseColor("#E0EAE2")
            )
            valuesList.add(BarEntry(i.toFloat(), value.toFloat()))
        }

        val barChartState = binding.barChart

        // When the chart already holds a data set, only its values and colours are replaced. The
        // formatters, label rotation, offsets and zoom set in the else branch on the first draw
        // are kept.
        if (barChartState.data != null &&
            barChartState.data.dataSetCount > 0
        ) {
            // set1 is reassigned on every draw, so the selection listener recolours the data set
            // that is currently on the chart.
            set1 = barChartState.data
                .getDataSetByIndex(0) as BarDataSet

            set1.setColors(colors)
            set1.values = valuesList
            set1.setHighLightAlpha(50)
            barChartState.data.notifyDataChanged()
            barChartState.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(valuesList, "")
            set1.setHighLightAlpha(50)
            set1.colors = colors
            set1.valueTextColor = Color.parseColor("#179138")
            val textSize: Float = resources.getDimension(R.dimen._6ssp)
            set1.valueTextSize = 6.5f
            // Shared formatter for the bar values and the right axis labels
            val valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return mFormat.format(value)
                }
            }
            // Create a data object with the data sets
            val data = BarData(set1)
            data.setValueFormatter(valueFormatter)
            // Applies to every data set, which overrides the 6.5 set on set1 above.
            data.setValueTextSize(textSize)

            barChartState.xAxis.textSize = 6.5f
            barChartState.xAxis.yOffset = 5f
            barChartState.xAxis.valueFormatter =
                IndexAxisValueFormatter(dataItem.allCharLabelsList)
            // Twelve bars get labels tilted 75 degrees. Every other count keeps them horizontal.
            barChartState.xAxis.labelRotationAngle = when (dataItem.data.size) {
                7 -> 0f
                3 -> 0f
                12 -> 75f
                else -> 0f
            }
            barChartState.axisRight.valueFormatter = valueFormatter
            barChartState.isDragEnabled = false
            barChartState.setScaleEnabled(false)
            barChartState.axisRight.textSize = resources.getDimension(R.dimen._6ssp)
            barChartState.axisLeft.isEnabled = false
            barChartState.xAxis.textColor = Color.parseColor("#6C6C6C")
            barChartState.xAxis.isGranularityEnabled = true
            barChartState.axisRight.textColor = Color.parseColor("#6C6C6C")

            // At most 7.6 x units are visible at once, which is seven bars plus part of the next.
            barChartState.setVisibleXRangeMaximum(7.60f)

            barChartState.setExtraOffsets(
                5f,
                5f,
                5f,
                20f
            )
            barChartState.setScaleMinima(1f, 1f)

            barChartState.xAxis.position =
                com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM

            barChartState.axisRight.textColor = Color.parseColor("#6C6C6C")
            barChartState.axisLeft.isEnabled = false
            barChartState.axisLeft.setDrawGridLines(false)
            barChartState.axisRight.setDrawGridLines(true)
            barChartState.axisRight.axisLineColor = Color.TRANSPARENT

            barChartState.data = data

            barChartState.description.isEnabled = false
            barChartState.legend.isEnabled = false

            // Refresh the graph
            barChartState.animateXY(1000, 1500)
            barChartState.isAutoScaleMinMaxEnabled = true
            // Zooms 5x horizontally, anchored at the origin, and leaves y unchanged.
            barChartState.zoom(5f, 1f, 0f, 0f)
        }
        val newCurrencyData = dataItem.data
        // Kept as text and parsed on each comparison. Because it starts at "0", bars at or below
        // zero never pull the axis top under 10.
        var maxYval = "0"

        if (!newCurrencyData.isNullOrEmpty()) {
            // The range includes dataSetCount itself. getDataSetByIndex returns null past the last
            // set, and the null check skips that index.
            for (some in 0..barChartState.data.dataSetCount) {
                if (barChartState.data.getDataSetByIndex(some) != null) {
                    for (i in barChartState.data.getDataSetByIndex(some).entryCount - 1 downTo 0) {
                        if (barChartState.data.getDataSetByIndex(some).getEntryForIndex(i).y > maxYval.toFloat()) {
                            maxYval = barChartState.data.getDataSetByIndex(some)
                                .getEntryForIndex(i).y.toString()
                        }
                    }
                }
            }
        }

        val yAxis = barChartState.axisRight
        // always be bigger yMax
        val yMax = maxYval.toFloat() + 10
        // Example: a tallest bar of 42.5 gives an axis top of 52.5.
        yAxis.axisMaximum = yMax

        barChartState.axisRight.setDrawLabels(true)
        barChartState.axisRight.setDrawAxisLine(true)

        binding.apply {
            llValueChartContainer.isVisible = true
            llVerticalDivider.isVisible = true
            // INVISIBLE keeps the row's space in the layout.
            llCompare.visibility = View.INVISIBLE

            val xAxisColorss = ArrayList<Int>()

            for (i in dataItem.data.indices) {
                xAxisColorss.add(Color.parseColor("#6C6C6C"))
            }

            // The listener is replaced on every draw, so it reads the latest dataItem. Its indices
            // must line up with that item's chart values, labels and dates.
            barChartState.setOnChartValueSelectedListener(

                object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        barChartState.highlightValue(h)

                        // Every bar is reset to the default colour before the selected one is
                        // marked, so only one bar is ever highlighted.
                        for (i in 0 until set1.colors.size) {
                            set1.colors[i] =
                                Color.parseColor("#E0EAE2")
                            xAxisColorss[i] = Color.parseColor("#6C6C6C")
                        }

                        e?.let {
                            // Entries were built with x equal to their position in dataItem.data,
                            // so x converts straight back to the index into the colour list and
                            // the chart lists.
                            val index = e.x.toInt()
                            set1.colors[index] =
                                Color.parseColor("#23BF71")
                            xAxisColorss[index] =
                                Color.parseColor("#23BF71")

                            // Week and custom-period bars show the full weekday date, and "all"
                            // shows month and year. Other tabs, including the initial empty
                            // selectedTab, show the chart label as it is.
                            if (selectedTab == "this_week" || selectedTab == "define_period") {
                                selectedDateContainer.findViewById<TextView>(R.id.tvSelectedDate).text =
                                    weekDayFormat.format(dataItem.chart.dates[index])
                            } else if (selectedTab == "all") {
                                selectedDateContainer.findViewById<TextView>(R.id.tvSelectedDate).text =
                                    monthFormat.format(dataItem.chart.dates[index])
                            } else {
                                selectedDateContainer.findViewById<TextView>(R.id.tvSelectedDate).text =
                                    dataItem.chart.labels[index]
                            }
                            selectedDateContainer.findViewById<TextView>(R.id.tvSelectedDateAmount).text =
                                CurrencyUtils.getInstance().getAmount(
                                    dataItem.chart.values[index]
                                )
                            val value = dataItem.chart.values[index]!!.toDouble()
                            val secondValue: Double
                            // The first bar has no predecessor, so its compared-to label is
                            // cleared and the previous value counts as 0.
                            val valueBefore = index - 1
                            if (valueBefore >= 0) {
                                secondValue = dataItem.chart.values[valueBefore]!!.toDouble()
                                tvComparedTo.text = getString(
                                    R.string.earning_txt_compared_to,
                                    dataItem.chart.labels[valueBefore]
                                )
                            } else {
                                tvComparedTo.text = ""
                                secondValue = 0.0
                            }

                            // Percent change from the previous bar. 2000 then 2500 gives 25.0,
                            // shown green with an up arrow. 2000 then 1500 gives -25.0, which is
                            // shown below as 25.0 in red with a down arrow.
                            if (secondValue > 0) {
                                var result = ((value - secondValue) / secondValue) * 100
                                if (result >= 0) {
                                    tvCompare.setTextColor(Color.parseColor("#179138"))
                                    ivCompare.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this@EarningActivity,
                                            R.drawable.ic_increment
                                        )
                                    )
                                } else {
                                    result *= -1
                                    tvCompare.setTextColor(
                                        Color.parseColor("#FC210A")
                                    )
                                    ivCompare.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            this@EarningActivity,
                                            R.drawable.ic_decrement
                                        )
                                    )
                                }
                                tvCompare.text = "${percentageFormat.format(result)}%"
                            } else {
                                // When the previous value is not positive, including for the first
                                // bar, a positive value shows 100.0% and zero or less shows 0.0%.
                                // Both cases are styled as an increase.
                                if (value > 0) {
                                    tvCompare.text = "${percentageFormat.format(100)}%"
                                } else {
                                    tvCompare.text = "${percentageFormat.format(0)}%"
                                }
                                tvCompare.setTextColor(
                                    Color.parseColor("#179138")
                                )
                                ivCompare.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@EarningActivity,
                                        R.drawable.ic_increment
                                    )
                                )
                            }
                        }

                        barChartState.invalidate()
                        selectedDateContainer.isVisible = true
                    }

                    override fun onNothingSelected() {
                    }
                }

            )
        }

        isShimmerVisible(false)
    }

    override fun onRestart() {
        super.onRestart()
        earningViewModel.checkForRetryRequest()
    }

    private fun getTodayEarning() {
        // The display uses the US-format day, while the request uses yyyy-MM-dd.
        binding.tvSelectedDate.text = dailyEarningDateFormatEng.format(Date())
        val date = dateFormat.format(Date())
        this.earningViewModel.getEarning(date, null)
        isShimmerVisible(true)
    }

    private fun selectTag(tab: EarningTab) {
        // Hidden on every tab change, and a chart draw keeps it invisible.
        binding.llCompare.isVisible = false
        selectedTab = tab.name
        when (tab.name) {
            "all" -> {
                isShimmerVisible(true)
                binding.tvSelectedDate.text = getString(R.string.earning_txt_so_far)
                earningViewModel.getEarning("", "")
            }

            "define_period" -> {
                // The shimmer and the request start only inside onFinish. The label uses the
                // device locale, the view model receives the US-locale strings, and the request
                // uses the toDateTimeString form.
                DialogDateFilter.newInstance(
                    getString(R.string.redesign_text_filter),
                    getString(com.lorrorel.core.R.string.btn_validate),
                    false,
                    false,
                    selectedStartingDate,
                    selectedEndingDate,
                    onFinish = { text, text2 ->

                        selectedStartingDate = text
                        selectedEndingDate = text2

                        val startDate = dailyEarningDateFormat.format(text)
                        val endDate = dailyEarningDateFormat.format(text2)
                        binding.tvSelectedDate.text = "$startDate - $endDate"

                        val startDateData = dailyEarningDateFormatEng.format(text)
                        val endDateData = dailyEarningDateFormatEng.format(text2)

                        this.earningViewModel.startDate = startDateData
                        this.earningViewModel.endDate = endDateData
                        isShimmerVisible(true)
                        this.earningViewModel.getEarning(text.toDateTimeString(), text2.toDateTimeString())
                    }
                ).show(supportFragmentManager, "pop_up_dialog")
            }

            "this_week" -> {
                isShimmerVisible(true)
                val cal = Calendar.getInstance()
                var firstDay: Date? = null
                var lastDay: Date? = null
                // Moves back to Sunday of the current week (SUNDAY is 1). On a Wednesday (4) this
                // adds -3 days. Adding to DAY_OF_WEEK shifts by whole days and rolls across month
                // and year ends.
                cal.add(Calendar.DAY_OF_WEEK, -cal[Calendar.DAY_OF_WEEK] + Calendar.SUNDAY)
                // Seven passes of one day each (TUESDAY - MONDAY is 1). The first pass lands on
                // Monday and the seventh on the following Sunday, so the range runs Monday to
                // Sunday.
                for (loop in Calendar.SUNDAY..Calendar.SATURDAY) {
                    cal.add(Calendar.DAY_OF_WEEK, Calendar.TUESDAY - Calendar.MONDAY)
                    if (loop == Calendar.SUNDAY) {
                        firstDay = cal.time
                    }
                    if (loop == Calendar.SATURDAY) {
                        lastDay = cal.time
                    }
                }
                val startDate = dailyEarningDateFormat.format(firstDay)
                val endDate = dailyEarningDateFormat.format(lastDay)
                binding.tvSelectedDate.text = "$startDate - $endDate"
                val startDateData = dailyEarningDateFormatEng.format(firstDay)
                val endDateData = dailyEarningDateFormatEng.format(lastDay)

                // Stored apart from the custom-period startDate and endDate.
                this.earningViewModel.startWeekDate = startDateData
                this.earningViewModel.endWeekDate = endDateData
                this.earningViewModel.getEarning(startDateData, endDateData)
            }

            "today" -> {
                getTodayEarning()
            }

            "yesterday" -> {
                binding.tvSelectedDate.text = dailyEarningDateFormatEng.format(DateUtils.instance.yesterday)
                isShimmerVisible(true)
                val date = dateFormat.format(DateUtils.instance.yesterday)
                earningViewModel.getEarning(date, null)
            }
        }
    }

    /**
     * Always hides the error layout as well, so any error shown must come after this call.
     */
    private fun isShimmerVisible(isLoading: Boolean) {
        binding.llShimmer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.gpEarningData.visibility = if (isLoading) View.GONE else View.VISIBLE

        binding.layoutError.hide()
    }
}
