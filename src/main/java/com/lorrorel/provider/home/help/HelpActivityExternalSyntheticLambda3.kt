@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.provider.home.help

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.core.components.DialogDateFilter
import com.lorrorel.core.databinding.DialogDateFilterBinding
import com.lorrorel.core.extensions.toDateMonthTimeString
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.EarningActivity
import com.lorrorel.provider.activities.EarningActivityExternalSyntheticLambda5
import com.lorrorel.provider.activities.EarningActivityExternalSyntheticLambda7
import com.lorrorel.provider.activities.EarningActivityExternalSyntheticLambda8
import com.lorrorel.provider.activities.EarningActivityDrawChartSection1
import com.lorrorel.provider.activities.EarningActivityDrawChartSection2
import com.lorrorel.provider.adapter.CardsEarningAdapter
import com.lorrorel.provider.adapter.TableEarningAdaptor
import com.lorrorel.provider.components.RoundedBarChartRender
import com.lorrorel.provider.components.chart.ColoredLabelXAxisRenderer
import com.lorrorel.provider.models.ProviderEarningResponse.ProviderEarningResponse


import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

import zendesk.support.HelpItem

/**
 * Dispatches on `$r8$classId`, and `f$0` holds the receiver each branch casts to. An id paired
 * with the wrong receiver type throws ClassCastException at the first cast.
 */
class HelpActivityExternalSyntheticLambda3(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = obj as List<HelpItem>

                val helpActivity = `f$0` as HelpActivity
                helpActivity.binding.contentLoading.hide()
                helpActivity.binding.rcvHelp.visibility = View.VISIBLE
                helpActivity.binding.rcvSearch.visibility = View.GONE
                val list = helpActivity.helpItems
                // Replaces the list contents rather than appending, so repeated loads never
                // duplicate items.
                list.clear()
                list.addAll(items)
                val editText = helpActivity.binding.layoutSearch.editTextView
                // Clears the search text because the full list is shown again and the search
                // results view is hidden.
                editText.text.clear()
                val adapter = helpActivity.binding.rcvHelp.adapter
                // The whole list changed, so a full refresh is needed. With no adapter attached,
                // nothing happens.
                adapter?.notifyDataSetChanged()
            }
            1 -> {
                val pos = obj as Int
                (`f$0` as HallOfFameActivity).scrollToPosition(pos)
            }
            2 -> {
                // The new start date is stored first, so the checks below compare against it.
                val date = obj as Long
                val dialogDateFilter = `f$0` as DialogDateFilter
                dialogDateFilter.selectedStartingDate = date
                val endingDate = dialogDateFilter.selectedEndingDate
                if (endingDate != null) {
                    // Keeps the range ordered for the selection direction. Forward selection
                    // raises an earlier end date up to the start. Otherwise a later end date is
                    // lowered to the start.
                    if (dialogDateFilter.isForwardSelection) {
                        if (date < endingDate) {
                            dialogDateFilter.selectedEndingDate = date
                        }
                    } else if (date > endingDate) {
                        dialogDateFilter.selectedEndingDate = date
                    }
                    // The to-date text is refreshed only when an end date exists. With no end
                    // date, only the from-date field changes.
                    val textView = (dialogDateFilter.binding as DialogDateFilterBinding).fieldToDate
                    val newEndingDate = dialogDateFilter.selectedEndingDate
                    textView.text = newEndingDate?.toDateMonthTimeString()
                }
                (dialogDateFilter.binding as DialogDateFilterBinding).fieldFromDate.text = date.toDateMonthTimeString()
                // Runs last so it sees both dates after any adjustment.
                dialogDateFilter.updateValidButton()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val params = obj as HashMap<String, Any?>
                val processorListActivity = `f$0` as ProcessorListActivity
                val processor = processorListActivity.selectedProcessor
                // Mutates the caller's map. With no selected processor, both values are put as
                // null.
                params.put("token_type", processor?.paymentMode)
                val selectedProcessor = processorListActivity.selectedProcessor
                params.put("processor_id", selectedProcessor?.id)
                val isWithdraw = processorListActivity.isWithdraw
                // 1 when not a withdrawal, 2 for a withdrawal.
                params.put("token_service", if (!isWithdraw) 1 else 2)
                processorListActivity.processorListViewModel.createToken(params)
            }
            4 -> {
                val res = obj as Result<*>
                val earningActivity = `f$0` as EarningActivity
                // The shimmer is hidden before branching, so it stops on success and on failure
                // alike.
                earningActivity.isShimmerVisible(false)
                val exception = res.exceptionOrNull()
                if (exception == null) {
                    // A success value that isn't a ProviderEarningResponse, including null, throws
                    // here.
                    val providerEarningResponse = res.getOrNull() as ProviderEarningResponse
                    earningActivity.binding.layoutError.hide()
                    if (providerEarningResponse.isSuccess) {
                        earningActivity.binding.nestedScroll.smoothScrollTo(0, 0)
                        // Sections are rebuilt from scratch on every response, so old ones must go
                        // first or they would stack.
                        earningActivity.binding.llData.removeAllViews()
                        earningActivity.binding.tvAmount.text = CurrencyUtils.getInstance().getAmount(
                            providerEarningResponse.earnings.currency,
                            providerEarningResponse.earnings.total
                        )
                        val percentage = providerEarningResponse.earnings.percentage
                        // With no percentage, the comparison row keeps whatever visibility it
                        // already had.
                        if (percentage != null) {
                            var doubleValue = percentage.toDouble()
                            earningActivity.binding.llCompare.visibility = View.VISIBLE
                            if (doubleValue >= 0.0) {
                                earningActivity.binding.tvCompare.setTextColor(Color.parseColor("#179138"))
                                earningActivity.binding.ivCompare.setImageDrawable(
                                    ContextCompat.getDrawable(earningActivity, R.drawable.ic_increment)
                                )
                            } else {
                                earningActivity.binding.tvCompare.setTextColor(Color.parseColor("#FC210A"))
                                earningActivity.binding.ivCompare.setImageDrawable(
                                    ContextCompat.getDrawable(earningActivity, R.drawable.ic_decrement)
                                )
                                // The sign is carried by colour and icon, so the text shows the
                                // magnitude. For example, -12.5 is formatted as 12.5 followed by
                                // "%" with the decrement icon.
                                doubleValue *= -1.0
                            }
                            earningActivity.binding.tvCompare.text = earningActivity.percentageFormat.format(doubleValue) + "%"
                            val comparedToView = earningActivity.binding.tvComparedTo
                            val comparedToText = earningActivity.getString(
                                R.string.earning_txt_compared_to,
                                earningActivity.getString(com.lorrorel.core.R.string.text_yesterday)
                            )
                            comparedToView.text = comparedToText
                        }
                        for (dataChart in providerEarningResponse.earnings.data) {
                            // Section types other than table, chart and card are skipped silently.
                            when (dataChart.type) {
                                "table" -> {
                                    val llData = earningActivity.binding.llData
                                    val context = llData.context
                                    // Inflated without attaching so the parent's layout params
                                    // apply, then added explicitly below.
                                    val titleLayout = LayoutInflater.from(context).inflate(R.layout.item_title_earning, llData, false)
                                    val titleView = titleLayout.findViewById<View>(R.id.title) as TextView
                                    val dropDownView = titleLayout.findViewById<View>(R.id.ivDropDown) as ImageView
                                    val iconView = titleLayout.findViewById<View>(R.id.ivTitle) as ImageView
                                    earningActivity.appImageLoader.loadVectorSource(iconView, dataChart.icon, com.lorrorel.core.R.drawable.ic_lorrorel_default)
                                    dropDownView.visibility = View.VISIBLE
                                    val dimension = earningActivity.resources.getDimension(R.dimen._16sdp).toInt()
                                    titleView.text = dataChart.title
                                    llData.addView(titleLayout)
                                    // The title is always added, but an empty table adds no list
                                    // under it.
                                    if (dataChart.table.isNotEmpty()) {
                                        val recyclerView = RecyclerView(context)
                                        recyclerView.background = AppCompatResources.getDrawable(context, R.drawable.grid_border)
                                        recyclerView.layoutManager = LinearLayoutManager(context)
                                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                                        val layoutParams = LinearLayout.LayoutParams(-1, -2)
                                        layoutParams.setMargins(dimension, 0, dimension, dimension)
                                        recyclerView.layoutParams = layoutParams
                                        // Disabled because the list sits inside nestedScroll and
                                        // should scroll with the page.
                                        recyclerView.isNestedScrollingEnabled = false
                                        recyclerView.adapter = TableEarningAdaptor(dataChart.table)
                                        // Posted so it runs after the list has been laid out.
                                        recyclerView.post(EarningActivityExternalSyntheticLambda7(recyclerView, dropDownView, earningActivity))
                                        llData.addView(recyclerView)
                                    }
                                }
                                "chart" -> {
                                    val llData = earningActivity.binding.llData
                                    val context = llData.context
                                    val titleLayout = LayoutInflater.from(context).inflate(R.layout.item_title_earning, llData, false)
                                    val titleView = titleLayout.findViewById<View>(R.id.title) as TextView
                                    val iconView = titleLayout.findViewById<View>(R.id.ivTitle) as ImageView
                                    titleView.text = dataChart.title
                                    earningActivity.appImageLoader.loadVectorSource(iconView, dataChart.icon, com.lorrorel.core.R.drawable.ic_lorrorel_default)
                                    llData.addView(titleLayout)
                                    val chartDetailView = LayoutInflater.from(context).inflate(R.layout.layout_selected_chart_detail, llData, false)
                                    // Starts hidden. Its views go to the value-selected listener.
                                    chartDetailView.visibility = View.GONE
                                    val compareTextView = chartDetailView.findViewById<TextView>(R.id.tvCompare)
                                    val compareImageView = chartDetailView.findViewById<ImageView>(R.id.ivCompare)
                                    val comparedToTextView = chartDetailView.findViewById<TextView>(R.id.tvComparedTo)
                                    llData.addView(chartDetailView)
                                    val barChart = BarChart(context)
                                    barChart.setDrawValueAboveBar(false)
                                    barChart.description.isEnabled = false
                                    barChart.setPinchZoom(false)
                                    barChart.isDoubleTapToZoomEnabled = false
                                    barChart.setScaleEnabled(false)
                                    // Both lists start empty and are filled by the loop below,
                                    // after the listener is attached.
                                    val barColors = ArrayList<Int>()
                                    val labelColors = ArrayList<Int>()
                                    barChart.setOnChartValueSelectedListener(
                                        EarningActivityDrawChartSection1(
                                            barChart, earningActivity, labelColors, chartDetailView, dataChart,
                                            comparedToTextView, compareTextView, compareImageView
                                        )
                                    )
                                    val chartLayoutParams = LinearLayout.LayoutParams(
                                        -1,
                                        earningActivity.resources.getDimension(R.dimen.dimen_size_circle_map_accept_request).toInt()
                                    )
                                    chartLayoutParams.setMargins(0, 0, 0, earningActivity.resources.getDimension(R.dimen.activity_horizontal_margin).toInt())
                                    barChart.layoutParams = chartLayoutParams
                                    val xAxis = barChart.xAxis
                                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                                    xAxis.setDrawGridLines(false)
                                    xAxis.setDrawAxisLine(false)
                                    barChart.axisLeft.setDrawLabels(false)
                                    // One label per whole x value, matching the index lookup of
                                    // IndexAxisValueFormatter.
                                    xAxis.granularity = 1.0f
                                    xAxis.setLabelCount(dataChart.chart.labels.size)
                                    xAxis.valueFormatter = IndexAxisValueFormatter(dataChart.chart.labels)
                                    val axisLeft = barChart.axisLeft
                                    axisLeft.setDrawGridLines(false)
                                    axisLeft.setDrawAxisLine(false)
                                    axisLeft.setLabelCount(dataChart.chart.labels.size, false)
                                    axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                                    axisLeft.spaceTop = 0.0f
                                    // Bars start from zero rather than from the smallest value.
                                    axisLeft.axisMinimum = 0.0f
                                    val axisRight = barChart.axisRight
                                    axisRight.setDrawGridLines(false)
                                    axisLeft.setDrawAxisLine(false)
                                    axisRight.isEnabled = false
                                    axisRight.setLabelCount(dataChart.chart.labels.size, true)
                                    axisRight.spaceTop = 0.0f
                                    axisRight.axisMinimum = 0.0f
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
                                    var index = 0
                                    for (label in dataChart.chart.labels) {
                                        // Values are read by label index, so values needs at least
                                        // as many entries as labels or this throws
                                        // IndexOutOfBoundsException. With 7 labels, bars sit at x
                                        // 0 to 6.
                                        entries.add(BarEntry(index.toFloat(), dataChart.chart.values[index].toDouble().toFloat()))
                                        barColors.add(index, ColorTemplate.rgb("#E0EAE2"))
                                        labelColors.add(index, ColorTemplate.rgb("#6C6C6C"))
                                        index++
                                    }
                                    // Each chart section replaces set1, so after the loop only the
                                    // last chart's set remains on the activity.
                                    earningActivity.set1 = BarDataSet(entries, "")
                                    earningActivity.set1.setColors(barColors)
                                    earningActivity.set1.setHighLightColor(Color.parseColor("#23BF71"))
                                    earningActivity.set1.setValueFormatter(EarningActivityDrawChartSection2(earningActivity))
                                    earningActivity.set1.setDrawIcons(false)
                                    earningActivity.set1.setHighLightAlpha(0)
                                    earningActivity.set1.setDrawValues(false)
                                    val dataSets = ArrayList<IBarDataSet>()
                                    dataSets.add(earningActivity.set1)
                                    val barData = BarData(dataSets)
                                    barData.setValueTextSize(10.0f)
                                    // Each bar takes 0.9 of one x unit, leaving a 0.1 gap between
                                    // neighbours.
                                    barData.barWidth = 0.9f
                                    llData.addView(barChart)
                                    val roundedBarChartRender = RoundedBarChartRender(barChart, barChart.animator, barChart.viewPortHandler)
                                    roundedBarChartRender.setRadius(16)
                                    // The renderer is replaced before the data is set and drawn.
                                    barChart.renderer = roundedBarChartRender
                                    barChart.setXAxisRenderer(
                                        ColoredLabelXAxisRenderer(
                                            barChart.viewPortHandler, barChart.xAxis,
                                            barChart.getTransformer(YAxis.AxisDependency.LEFT), labelColors
                                        )
                                    )
                                    barChart.data = barData
                                    // Shows at most six bars at a time.
                                    barChart.setVisibleXRangeMaximum(6.0f)
                                    // Scrolls to the end so the last bars are in view. With 10
                                    // labels, x 4 to 9 are shown.
                                    barChart.moveViewToX(dataChart.chart.labels.size.toFloat())
                                    barChart.invalidate()
                                    // Bars grow in over 2000 ms.
                                    barChart.animateY(2000)
                                }
                                "card" -> {
                                    val llData = earningActivity.binding.llData
                                    val context = llData.context
                                    val titleLayout = LayoutInflater.from(context).inflate(R.layout.item_title_earning, llData, false)
                                    val dimension = earningActivity.resources.getDimension(R.dimen._12sdp).toInt()
                                    val titleView = titleLayout.findViewById<View>(R.id.title) as TextView
                                    val dropDownView = titleLayout.findViewById<View>(R.id.ivDropDown) as ImageView
                                    val iconView = titleLayout.findViewById<View>(R.id.ivTitle) as ImageView
                                    earningActivity.appImageLoader.loadVectorSource(iconView, dataChart.icon, com.lorrorel.core.R.drawable.ic_lorrorel_default)
                                    dropDownView.visibility = View.VISIBLE
                                    titleView.text = dataChart.title
                                    llData.addView(titleLayout)
                                    if (dataChart.cards.isNotEmpty()) {
                                        val recyclerView = RecyclerView(context)
                                        val layoutParams = LinearLayout.LayoutParams(-1, -2)
                                        layoutParams.setMargins(dimension, 0, dimension, dimension)
                                        recyclerView.layoutParams = layoutParams
                                        recyclerView.isNestedScrollingEnabled = false
                                        // Cards are laid out three per row.
                                        recyclerView.layoutManager = GridLayoutManager(context, 3)
                                        recyclerView.adapter = CardsEarningAdapter(dataChart.cards)
                                        llData.addView(recyclerView)
                                        recyclerView.post(EarningActivityExternalSyntheticLambda8(recyclerView, dropDownView, earningActivity, 0))
                                    }
                                }
                            }
                        }
                        earningActivity.binding.llData.visibility = View.VISIBLE
                    } else {
                        // String concatenation turns errorCode into text for the toast.
                        Utils.showErrorToast("" + providerEarningResponse.errorCode, earningActivity)
                        earningActivity.binding.llData.visibility = View.GONE
                    }
                } else {
                    earningActivity.handleOnFailure(exception, EarningActivityExternalSyntheticLambda5(earningActivity, 0))
                }
            }
            else -> {
                // Any other id cancels the channel, using the argument as the cause, which may be
                // null.
                val channel = `f$0` as ReceiveChannel<*>
                channel.cancelConsumed(obj as Throwable?)
            }
        }
        // Every branch ends here.
        return Unit
    }
}
