/*
 * Shows a provider's earnings for a chosen period and rebuilds the result area from each server
 * reply. Tapping a tag in rcvTags calls selectTag, which works out the period, shows the shimmer
 * and asks EarningViewModel for data. The reply comes back through the earningData observer set in
 * onCreate and is drawn by handleEarningResponse. Each reply clears llData and adds one section
 * per data item: a collapsible table, a bar chart with its own tap listener, or a collapsible
 * three-column card grid. selectedTab is the state shared between selectTag and the chart
 * listeners, and it decides how a tapped bar's date is written.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.lorrorel.provider.adapter.CardsEarningAdapter
import com.lorrorel.provider.adapter.TableEarningAdaptor
import com.lorrorel.provider.components.RoundedBarChartRender
import com.lorrorel.provider.components.chart.ColoredLabelXAxisRenderer
import com.lorrorel.provider.models.ProviderEarningResponse.ProviderEarningResponse
import com.lorrorel.core.utils.Utils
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

@AndroidEntryPoint
class EarningActivity :
    Hilt_EarningActivity(), View.OnClickListener {

    /**
     * Loads each section's title icon and falls back to the default drawable. Hilt fills it, and
     * it is only read from handleEarningResponse, which runs through the observer set up in
     * onCreate.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader
    val earningViewModel: EarningViewModel by viewModels()

    /**
     * Filled once in onCreate in display order. The first tab, today, is the one marked selected,
     * which matches the first load.
     */
    private val earningTabs = ArrayList<EarningTab>()

    /**
     * One decimal for the comparison percentages, so 12.34 shows as 12.3. A negative change has
     * its sign removed before it is formatted.
     */
    var percentageFormat = DecimalFormat("0.0")

    /**
     * Name of the last tapped tag. It stays empty until the first tap, so charts from the first
     * load write the tapped bar's date from its label.
     */
    private var selectedTab: String? = ""
    /**
     * Last custom range chosen in the period dialog, as millisecond values. They are passed back
     * in to prefill the dialog the next time it opens.
     */
    private var selectedStartingDate: Long? = null
    private var selectedEndingDate: Long? = null

    /**
     * Long date with the weekday, used for a tapped bar under the this-week and custom-period
     * tags.
     */
    var weekDayFormat = SimpleDateFormat("EEEE MMMM dd, yyyy", Locale.getDefault())
    /**
     * Fixed to the US locale, so the date strings given to the view model do not depend on the
     * device language.
     */
    val dailyEarningDateFormatEng = SimpleDateFormat("dd MMM yyyy", Locale.US)
    /**
     * Request date for today and yesterday, in year-month-day form.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Month and year, used for a tapped bar under the all tag.
     */
    val monthFormat =
        SimpleDateFormat(
            "MMMM yyyy",
            Locale.getDefault()
        )
    /**
     * Device-locale version of the day format, used for the range shown in tvSelectedDate.
     */
    val dailyEarningDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    private val mFormat = DecimalFormat("0.00")

    lateinit var binding: ActivityEarningBinding
    /**
     * Replaced for every chart section. The chart listeners take their data set from their own
     * chart, not from this field.
     */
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
            val intent = Intent(this, IncentiveActivity::class.java)
            // Forward the deep link data and action of the current screen as they came
            intent.data = this.intent.data
            intent.action = this.intent.action
            // A negative request code means no result is delivered back to this activity.
            startActivityForResult(intent, -1, null)
        }
        binding.rcvTags.addItemDecoration(
            HorizontalSpaceItemDecoration(
                this,
                R.dimen._12sdp,
                R.dimen._12sdp
            )
        )
        binding.rcvTags.setHasFixedSize(true)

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

        // The adapter reports the tapped tab, and selectTag starts the matching request.
        binding.rcvTags.adapter = EarningTagsAdapter(this, earningTabs) {
            selectTag(it)
        }

        // Logs an analytics event that carries the provider's unique id.
        val params = Bundle().apply {
            putString(
                "driver_id",
                preferenceHelper.providerUniqueId
            )
        }
        logEvent("check_earnings", params)
        binding.clEarning.setupSnackbar(this, earningViewModel.snackbarMessage, Snackbar.LENGTH_LONG)

        binding.layoutError.hide()
        // Retry reloads today's earnings, whichever tag was selected.
        binding.layoutError.onClickRetryButton {
            getTodayEarning()
        }

        // The first load matches the tab marked selected above.
        getTodayEarning()

        // Every result, success or failure, goes to handleEarningResponse.
        earningViewModel.earningData.observe(this) { handleEarningResponse(it) }
    }

    /**
     * One earnings response: the total and its change, then one section per data item (table,
     * chart or cards), rebuilt from scratch; a failure shows the retry layout.
     */
    fun handleEarningResponse(res: Result<*>) {
        // Any reply ends the loading state. isShimmerVisible also hides the error layout, which
        // the failure branch below shows again.
        isShimmerVisible(false)
        val exception = res.exceptionOrNull()
        if (exception == null) {
            // A successful result is expected to hold a ProviderEarningResponse; any other type
            // would fail this cast.
            val providerEarningResponse = res.getOrNull() as ProviderEarningResponse
            binding.layoutError.hide()
            if (providerEarningResponse.isSuccess) {
                // Scrolls back to the top and empties the container, so sections from the previous
                // reply do not stay above the new ones.
                binding.nestedScroll.smoothScrollTo(0, 0)
                binding.llData.removeAllViews()
                binding.tvAmount.text = CurrencyUtils.getInstance().getAmount(
                    providerEarningResponse.earnings.currency,
                    providerEarningResponse.earnings.total
                )
                // The comparison row is shown only when the server sends a percentage, and
                // selectTag hides it on every tag change. Zero counts as a rise.
                val percentage = providerEarningResponse.earnings.percentage
                if (percentage != null) {
                    var doubleValue = percentage
                    binding.llCompare.visibility = View.VISIBLE
                    if (doubleValue >= 0.0) {
                        binding.tvCompare.setTextColor(Color.parseColor("#179138"))
                        binding.ivCompare.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_increment)
                        )
                    } else {
                        binding.tvCompare.setTextColor(Color.parseColor("#FC210A"))
                        binding.ivCompare.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_decrement)
                        )
                        // A fall is shown without its sign; the red colour and the down icon carry
                        // the direction, so -7.5 shows as 7.5% in red.
                        doubleValue *= -1.0
                    }
                    binding.tvCompare.text = percentageFormat.format(doubleValue) + "%"
                    val comparedToView = binding.tvComparedTo
                    val comparedToText = getString(
                        R.string.earning_txt_compared_to,
                        getString(com.lorrorel.core.R.string.text_yesterday)
                    )
                    comparedToView.text = comparedToText
                }
                // Null items are skipped, and items of any other type add nothing. Sections appear
                // in the server's order.
                for (dataChart in providerEarningResponse.earnings.data.filterNotNull()) {
                    when (dataChart.type) {
                        "table" -> {
                            val llData = binding.llData
                            val context = llData.context
                            val titleLayout = LayoutInflater.from(context).inflate(R.layout.item_title_earning, llData, false)
                            val titleView = titleLayout.findViewById<View>(R.id.title) as TextView
                            val dropDownView = titleLayout.findViewById<View>(R.id.ivDropDown) as ImageView
                            val iconView = titleLayout.findViewById<View>(R.id.ivTitle) as ImageView
                            appImageLoader.loadVectorSource(iconView, dataChart.icon, com.lorrorel.core.R.drawable.ic_lorrorel_default)
                            dropDownView.visibility = View.VISIBLE
                            // Side and bottom margin of the table list.
                            val dimension = resources.getDimension(R.dimen._16sdp).toInt()
                            titleView.text = dataChart.title
                            llData.addView(titleLayout)
                            // When the table has no rows, only the title row is added.
                            if (dataChart.table.isNotEmpty()) {
                                val recyclerView = RecyclerView(context)
                                recyclerView.background = AppCompatResources.getDrawable(context, R.drawable.grid_border)
                                recyclerView.layoutManager = LinearLayoutManager(context)
                                // Full width, with the height wrapping the rows.
                                val layoutParams = LinearLayout.LayoutParams(-1, -2)
                                layoutParams.setMargins(dimension, 0, dimension, dimension)
                                recyclerView.layoutParams = layoutParams
                                // Nested scrolling is off, so the outer nestedScroll scrolls the
                                // whole page.
                                recyclerView.isNestedScrollingEnabled = false
                                recyclerView.adapter = TableEarningAdaptor(dataChart.table.filterNotNull())
                                // Posted so the toggle reads the list's height after it has been
                                // laid out.
                                recyclerView.post(EarningActivityTableToggleRunnable(recyclerView, dropDownView, this))
                                llData.addView(recyclerView)
                            }
                        }
                        "chart" -> {
                            val llData = binding.llData
                            val context = llData.context
                            val titleLayout = LayoutInflater.from(context).inflate(R.layout.item_title_earning, llData, false)
                            val titleView = titleLayout.findViewById<View>(R.id.title) as TextView
                            val iconView = titleLayout.findViewById<View>(R.id.ivTitle) as ImageView
                            titleView.text = dataChart.title
                            appImageLoader.loadVectorSource(iconView, dataChart.icon, com.lorrorel.core.R.drawable.ic_lorrorel_default)
                            llData.addView(titleLayout)
                            // Detail row for the tapped bar. It stays hidden until the first tap
                            // and is filled by the listener.
                            val chartDetailView = LayoutInflater.from(context).inflate(R.layout.layout_selected_chart_detail, llData, false)
                            chartDetailView.visibility = View.GONE
                            val compareTextView = chartDetailView.findViewById<TextView>(R.id.tvCompare)
                            val compareImageView = chartDetailView.findViewById<ImageView>(R.id.ivCompare)
                            val comparedToTextView = chartDetailView.findViewById<TextView>(R.id.tvComparedTo)
                            llData.addView(chartDetailView)
                            // Zoom and scaling are off, so touches can only drag the chart or
                            // select a bar.
                            val barChart = BarChart(context)
                            barChart.setDrawValueAboveBar(false)
                            barChart.description.isEnabled = false
                            barChart.setPinchZoom(false)
                            barChart.isDoubleTapToZoomEnabled = false
                            barChart.setScaleEnabled(false)
                            // Both lists get one entry per label in the loop below. labelColors is
                            // also handed to the listener and to ColoredLabelXAxisRenderer.
                            val barColors = ArrayList<Int>()
                            val labelColors = ArrayList<Int>()
                            barChart.setOnChartValueSelectedListener(
                                chartValueSelectedListener(
                                    barChart, labelColors, chartDetailView, dataChart,
                                    comparedToTextView, compareTextView, compareImageView
                                )
                            )
                            // Full width, with the height taken from a dimension resource and a
                            // bottom margin below.
                            val chartLayoutParams = LinearLayout.LayoutParams(
                                -1,
                                resources.getDimension(R.dimen.dimen_size_circle_map_accept_request).toInt()
                            )
                            chartLayoutParams.setMargins(0, 0, 0, resources.getDimension(R.dimen.activity_horizontal_margin).toInt())
                            barChart.layoutParams = chartLayoutParams
                            val xAxis = barChart.xAxis
                            xAxis.position = XAxis.XAxisPosition.BOTTOM
                            xAxis.setDrawGridLines(false)
                            xAxis.setDrawAxisLine(false)
                            barChart.axisLeft.setDrawLabels(false)
                            // Granularity 1 keeps the axis on whole indexes, which
                            // IndexAxisValueFormatter maps to the label at that index, giving one
                            // label per bar.
                            xAxis.granularity = 1.0f
                            xAxis.setLabelCount(dataChart.chart.labels.size)
                            xAxis.valueFormatter = IndexAxisValueFormatter(dataChart.chart.labels)
                            val axisLeft = barChart.axisLeft
                            axisLeft.setDrawGridLines(false)
                            axisLeft.setDrawAxisLine(false)
                            axisLeft.setLabelCount(dataChart.chart.labels.size, false)
                            // The left axis draws no labels. A minimum of 0 and no top space make
                            // bars start at zero and let the tallest bar reach the top.
                            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                            axisLeft.spaceTop = 0.0f
                            axisLeft.axisMinimum = 0.0f
                            val axisRight = barChart.axisRight
                            axisRight.setDrawGridLines(false)
                            axisLeft.setDrawAxisLine(false)
                            axisRight.isEnabled = false
                            axisRight.setLabelCount(dataChart.chart.labels.size, true)
                            axisRight.spaceTop = 0.0f
                            axisRight.axisMinimum = 0.0f
                            // The legend is styled but disabled, so it is not drawn.
                            val legend = barChart.legend
                            legend.isEnabled = false
                            legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                            legend.orientation = Legend.LegendOrientation.HORIZONTAL
                            legend.setDrawInside(false)
                            legend.form = Legend.LegendForm.LINE
                            legend.formSize = 8.0f
                            legend.textSize = 10.0f
                            legend.xEntrySpace = 4.0f
                            // One bar per label, each with its own bar and label colour
                            val entries = ArrayList<BarEntry>()
                            // Bar i takes values[i], so values needs at least as many entries as
                            // labels, and a null value becomes an empty bar. For labels A and B
                            // with values 40 and null, the bars are 40 and 0. All bars start grey
                            // with grey labels.
                            var index = 0
                            for (label in dataChart.chart.labels) {
                                entries.add(BarEntry(index.toFloat(), (dataChart.chart.values[index] ?: 0.0).toFloat()))
                                barColors.add(index, ColorTemplate.rgb("#E0EAE2"))
                                labelColors.add(index, ColorTemplate.rgb("#6C6C6C"))
                                index++
                            }
                            set1 = BarDataSet(entries, "")
                            set1.setColors(barColors)
                            // A highlight colour is set, but its alpha is 0, so the built-in
                            // highlight is invisible. The listener shows the selection by
                            // recolouring the bar instead.
                            set1.setHighLightColor(Color.parseColor("#23BF71"))
                            set1.setValueFormatter(valueFormatter)
                            set1.setDrawIcons(false)
                            set1.setHighLightAlpha(0)
                            set1.setDrawValues(false)
                            val dataSets = ArrayList<IBarDataSet>()
                            dataSets.add(set1)
                            val barData = BarData(dataSets)
                            barData.setValueTextSize(10.0f)
                            // Each bar fills 90% of its one-unit slot, which leaves a small gap
                            // between bars.
                            barData.barWidth = 0.9f
                            llData.addView(barChart)
                            // The custom renderer gives the bars rounded corners, and the x-axis
                            // renderer receives labelColors.
                            val roundedBarChartRender = RoundedBarChartRender(barChart, barChart.animator, barChart.viewPortHandler)
                            roundedBarChartRender.setRadius(16)
                            barChart.renderer = roundedBarChartRender
                            barChart.setXAxisRenderer(
                                ColoredLabelXAxisRenderer(
                                    barChart.viewPortHandler, barChart.xAxis,
                                    barChart.getTransformer(YAxis.AxisDependency.LEFT), labelColors
                                )
                            )
                            // The range calls below come after the data is set because they work
                            // on the axis range that the data gives. At most six bars are visible
                            // at once, and the view starts scrolled to the end. With 12 labels,
                            // the last six show and the earlier ones are reached by dragging.
                            barChart.data = barData
                            barChart.setVisibleXRangeMaximum(6.0f)
                            barChart.moveViewToX(dataChart.chart.labels.size.toFloat())
                            barChart.invalidate()
                            // Bars grow up from zero over two seconds.
                            barChart.animateY(2000)
                        }
                        "card" -> {
                            val llData = binding.llData
                            val context = llData.context
                            val titleLayout = LayoutInflater.from(context).inflate(R.layout.item_title_earning, llData, false)
                            // Side and bottom margin of the card grid.
                            val dimension = resources.getDimension(R.dimen._12sdp).toInt()
                            val titleView = titleLayout.findViewById<View>(R.id.title) as TextView
                            val dropDownView = titleLayout.findViewById<View>(R.id.ivDropDown) as ImageView
                            val iconView = titleLayout.findViewById<View>(R.id.ivTitle) as ImageView
                            appImageLoader.loadVectorSource(iconView, dataChart.icon, com.lorrorel.core.R.drawable.ic_lorrorel_default)
                            dropDownView.visibility = View.VISIBLE
                            titleView.text = dataChart.title
                            llData.addView(titleLayout)
                            if (dataChart.cards.isNotEmpty()) {
                                val recyclerView = RecyclerView(context)
                                val layoutParams = LinearLayout.LayoutParams(-1, -2)
                                layoutParams.setMargins(dimension, 0, dimension, dimension)
                                recyclerView.layoutParams = layoutParams
                                recyclerView.isNestedScrollingEnabled = false
                                // Three cards per row.
                                recyclerView.layoutManager = GridLayoutManager(context, 3)
                                recyclerView.adapter = CardsEarningAdapter(dataChart.cards.filterNotNull())
                                llData.addView(recyclerView)
                                // Posted after the list is added, so the toggle sees its laid-out
                                // height.
                                recyclerView.post(EarningActivityTableToggleRunnable(recyclerView, dropDownView, this))
                            }
                        }
                    }
                }
                binding.llData.visibility = View.VISIBLE
            } else {
                // A reply without success shows the error code in a toast and hides llData. Any
                // old sections stay inside it but are not shown.
                Utils.showErrorToast("" + providerEarningResponse.errorCode, this)
                binding.llData.visibility = View.GONE
            }
        } else {
            // Failures go to handleOnFailure, which receives a callback that shows the retry
            // layout.
            handleOnFailure(exception) { binding.layoutError.show() }
        }
    }

    /** Value formatter shared by the chart values: two decimals. */
    private val valueFormatter = object : ValueFormatter() {
        // For example, 3.5f becomes 3.50. set1 turns value drawing off, so this formatter is only
        // used if that setting changes.
        override fun getFormattedValue(value: Float): String {
            return mFormat.format(value)
        }
    }

    /**
     * The listener of one chart section: the tapped bar turns green and the detail row shows its
     * date, amount and change from the bar before it.
     */
    private fun chartValueSelectedListener(
        barChart: BarChart,
        labelColors: ArrayList<Int>,
        chartDetailView: View,
        dataItem: DataItem,
        tvComparedTo: TextView,
        tvCompare: TextView,
        ivCompare: ImageView
    ): OnChartValueSelectedListener =
        object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Redraws the tapped highlight, which stays invisible because its alpha is 0.
                barChart.highlightValue(h)

                // The data set comes from this chart, so each section's listener recolours only
                // its own bars.
                val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
                // Every bar and label goes back to grey first, so at most one is green. A tap that
                // selects no entry leaves them all grey.
                for (i in 0 until set1.colors.size) {
                    set1.colors[i] =
                        Color.parseColor("#E0EAE2")
                    labelColors[i] = Color.parseColor("#6C6C6C")
                }

                e?.let {
                    // Entries were created with x values 0, 1, 2 and so on, so the x value is the
                    // index into labels, values and dates.
                    val index = e.x.toInt()
                    set1.colors[index] =
                        Color.parseColor("#23BF71")
                    labelColors[index] =
                        Color.parseColor("#23BF71")

                    // The date text depends on the last tapped tag: a weekday date for this week
                    // and custom periods, a month for all, and otherwise the raw label, which
                    // covers today, yesterday and the first load. In the first two cases, dates
                    // needs an entry for every bar.
                    if (selectedTab == "this_week" || selectedTab == "define_period") {
                        chartDetailView.findViewById<TextView>(R.id.tvSelectedDate).text =
                            weekDayFormat.format(dataItem.chart.dates[index])
                    } else if (selectedTab == "all") {
                        chartDetailView.findViewById<TextView>(R.id.tvSelectedDate).text =
                            monthFormat.format(dataItem.chart.dates[index])
                    } else {
                        chartDetailView.findViewById<TextView>(R.id.tvSelectedDate).text =
                            dataItem.chart.labels[index]
                    }
                    chartDetailView.findViewById<TextView>(R.id.tvSelectedDateAmount).text =
                        CurrencyUtils.getInstance().getAmount(
                            dataItem.chart.values[index]
                        )
                    val value = dataItem.chart.values[index] ?: 0.0
                    val secondValue: Double
                    // The comparison is with the bar on the left. The first bar has none, so its
                    // previous value is 0 and the compared-to text is blank.
                    val valueBefore = index - 1
                    if (valueBefore >= 0) {
                        secondValue = dataItem.chart.values[valueBefore] ?: 0.0
                        tvComparedTo.text = getString(
                            R.string.earning_txt_compared_to,
                            dataItem.chart.labels[valueBefore]
                        )
                    } else {
                        tvComparedTo.text = ""
                        secondValue = 0.0
                    }

                    // With a positive previous value, the change is a percentage of that value.
                    // 150 after 100 gives 50.0% in green with the up icon. 80 after 100 gives -20,
                    // shown as 20.0% in red with the down icon.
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
                        // Without a positive previous value there is nothing to divide by. Any
                        // positive value shows 100.0% and anything else shows 0.0%, both in green
                        // with the up icon.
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

                // The redraw applies the new bar and label colours. The detail row appears on the
                // first tap and stays visible afterwards.
                barChart.invalidate()
                chartDetailView.isVisible = true
            }

            // Clearing the selection leaves the colours and the detail row as they were.
            override fun onNothingSelected() {
            }
        }

    /**
     * Asks the view model to check for a request to retry each time the screen comes back from
     * being stopped.
     */
    override fun onRestart() {
        super.onRestart()
        earningViewModel.checkForRetryRequest()
    }

    /**
     * Shows today's date in the US-locale day format and requests that single day in
     * year-month-day form, with no end date.
     */
    private fun getTodayEarning() {
        binding.tvSelectedDate.text = dailyEarningDateFormatEng.format(Date())
        val date = dateFormat.format(Date())
        this.earningViewModel.getEarning(date, null)
        isShimmerVisible(true)
    }

    private fun selectTag(tab: EarningTab) {
        // The header comparison row is hidden on every tap and comes back only with a reply that
        // carries a percentage.
        binding.llCompare.isVisible = false
        selectedTab = tab.name
        when (tab.name) {
            "all" -> {
                isShimmerVisible(true)
                binding.tvSelectedDate.text = getString(R.string.earning_txt_so_far)
                // The all tag labels the header "so far" and passes empty start and end strings.
                earningViewModel.getEarning("", "")
            }

            "define_period" -> {
                // Opens the period dialog prefilled with the last range. On validation, the
                // callback stores the range, shows it in the device locale, gives the view model
                // US-locale copies and requests the range in toDateTimeString form. Nothing here
                // requests data until that callback runs, even though selectedTab is already
                // define_period.
                DialogDateFilter.newInstance(
                    getString(R.string.redesign_text_filter),
                    getString(com.lorrorel.core.R.string.btn_validate),
                    false,
                    false,
                    selectedStartingDate,
                    selectedEndingDate,
                    onClickEnable = { text, text2 ->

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
                // Works out a Monday-to-Sunday range around today.
                isShimmerVisible(true)
                val cal = Calendar.getInstance()
                var firstDay: Date? = null
                var lastDay: Date? = null
                // Steps back to the Sunday that starts the calendar week, since SUNDAY is 1. On a
                // Wednesday, day 4, it moves back 3 days.
                cal.add(Calendar.DAY_OF_WEEK, -cal[Calendar.DAY_OF_WEEK] + Calendar.SUNDAY)
                // Seven one-day steps, since TUESDAY minus MONDAY is one. The first step lands on
                // Monday, kept as firstDay, and the seventh on the next Sunday, kept as lastDay.
                // From a Wednesday, the range runs from two days before to four days after. On a
                // Sunday, the range starts the next day.
                for (loop in Calendar.SUNDAY..Calendar.SATURDAY) {
                    cal.add(Calendar.DAY_OF_WEEK, Calendar.TUESDAY - Calendar.MONDAY)
                    if (loop == Calendar.SUNDAY) {
                        firstDay = cal.time
                    }
                    if (loop == Calendar.SATURDAY) {
                        lastDay = cal.time
                    }
                }
                // The range is shown in the device locale, while the view model gets US-locale
                // strings for both the stored week and the request.
                val startDate = dailyEarningDateFormat.format(firstDay)
                val endDate = dailyEarningDateFormat.format(lastDay)
                binding.tvSelectedDate.text = "$startDate - $endDate"
                val startDateData = dailyEarningDateFormatEng.format(firstDay)
                val endDateData = dailyEarningDateFormatEng.format(lastDay)

                this.earningViewModel.startWeekDate = startDateData
                this.earningViewModel.endWeekDate = endDateData
                this.earningViewModel.getEarning(startDateData, endDateData)
            }

            "today" -> {
                getTodayEarning()
            }

            "yesterday" -> {
                // Yesterday is shown in the US-locale day format and requested in year-month-day
                // form, like today.
                binding.tvSelectedDate.text = dailyEarningDateFormatEng.format(DateUtils.instance.yesterday)
                isShimmerVisible(true)
                val date = dateFormat.format(DateUtils.instance.yesterday)
                earningViewModel.getEarning(date, null)
            }
        }
    }

    /**
     * Loading shows the shimmer and hides the data group; finishing does the reverse.
     */
    private fun isShimmerVisible(isLoading: Boolean) {
        binding.llShimmer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.gpEarningData.visibility = if (isLoading) View.GONE else View.VISIBLE

        // The error layout is hidden in both cases, so a failure has to show it after this call,
        // as handleEarningResponse does.
        binding.layoutError.hide()
    }
}
