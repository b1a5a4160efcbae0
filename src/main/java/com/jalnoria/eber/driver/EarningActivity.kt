/*
 * Builds a driver's earnings screen: tabs over a pager holding day, week and all-time earnings
 * fragments, and a toolbar button that opens IncentiveActivity with dates read from the activity's
 * TripViewModel according to the selected tab. onCreate must run first, because it inflates the
 * binding, gets the view model and builds the pager that the click handler reads. The public
 * add*Section methods each append two views to a given LinearLayout, a title and then one content
 * view (a three-column grid, a bar chart or a trip list), both built from one EarningDataItem.
 */
package com.jalnoria.eber.driver

import a9.e_2
import a9.h_2
import a9.i_2
import adapters.AnalyticAdapter
import adapters.TabPagerAdapter
import adapters.TripsEarningsAdapter2
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.earning.EarningDataItem
import app.ui.binding.EarningBinding
import app.util.observeSnackbar
import app.viewmodel2.TripViewModel
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.lorrorel.provider.R
import earning.EarningDateFragment
import earning.EarningFragment
import earning.EarningHistoryFragment
import java.text.DecimalFormat

class EarningActivity : BaseActivity() {

    private lateinit var binding: EarningBinding
    /**
     * Assigned in onCreate and scoped to this activity, so it survives configuration changes;
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var earningViewModel: TripViewModel

    /**
     * The order of addFragment calls fixes the tab indices (0 day, 1 week, 2 all), which
     * onToolbarButtonClick relies on to decide which extras to send.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val mTabPagerAdapter = TabPagerAdapter(supportFragmentManager)
        mTabPagerAdapter.addFragment(EarningDateFragment(), getString(R.string.text_day))
        mTabPagerAdapter.addFragment(EarningFragment(), getString(R.string.text_week))
        mTabPagerAdapter.addFragment(EarningHistoryFragment(), getString(R.string.text_all))
        viewPager.adapter = mTabPagerAdapter
    }

    override fun onClick(view: View) {
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) dismissNoInternetDialog()
        else showNoInternetDialog()
    }

    /**
     * Acts only on the btnToolBar id; a null view or any other id does nothing.
     */
    private fun onToolbarButtonClick(context: Context, view: View?) {
        when (view?.id) {
            R.id.btnToolBar -> {
                val mIntent = Intent(context, IncentiveActivity::class.java)
                // The date range handed over depends on the selected tab
                when (binding.earningPager.currentItem) {
                    // Index 1 is the week tab; the view model's pickupAddress and dropAddress are
                    // sent as the start and end dates.
                    1 -> {
                        mIntent.putExtra("start_date", earningViewModel.pickupAddress)
                        mIntent.putExtra("end_date", earningViewModel.dropAddress)
                    }

                    2 -> {
                        mIntent.putExtra("start_date", earningViewModel.vehicleName)
                        mIntent.putExtra("end_date", earningViewModel.driverName)
                    }

                    else -> {
                        // Covers index 0 (the day tab) and any other index, sending a single
                        // "date" extra instead of a range.
                        mIntent.putExtra("date", earningViewModel.date)
                    }
                }
                startActivity(mIntent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse of the slide animation used when opening IncentiveActivity, so the screen
        // slides back out the way it came in.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EarningBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        earningViewModel = ViewModelProvider(this)[TripViewModel::class.java]
        setupActionBar()
        setToolbarTitle(resources.getString(R.string.text_earning))
        setPrimaryButton(resources.getString(R.string.text_incentive)) { button ->
            onToolbarButtonClick(
                this,
                button
            )
        }
        supportActionBar?.s(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.color_app_button
                )
            )
        )
        setupViewPager(binding.earningPager)
        // Logs a check_earnings event with the driver id each time onCreate runs, including after
        // recreation; nothing is logged when firebaseAnalytics is null.
        val params = Bundle()
        params.putString("driver_id", prefs.driverId)
        firebaseAnalytics?.logEvent("check_earnings", params)

        // Tab titles come from the pager adapter, so this must follow setupViewPager, which
        // assigns that adapter.
        binding.tabs.setupWithViewPager(binding.earningPager)
        // Errors posted to the view model's error data appear as snackbars anchored in clEarning.
        observeSnackbar(binding.clEarning, this, earningViewModel.error, 0)
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    /**
     * Formats every bar value with two fixed decimals, for example 12.5 becomes "12.50" and 3
     * becomes "3.00"; the decimal separator follows the default locale.
     */
    inner class DecimalValueFormatter : c9.d_2 {
        private val format = DecimalFormat("0.00")
        override fun a(
            value: Float,
            entry: b9.j_2,
            dataSetIndex: Int,
            viewPortHandler: j9.j_2,
        ): String {
            return "" + format.format(value)
        }
    }

    /**
     * Appends a title and then a three-column grid of dataItem.analytics, in that order, so
     * repeated calls stack sections down llData.
     */
    fun addGridSection(context: Context, llData: LinearLayout, dataItem: EarningDataItem) {
        val textView = LayoutInflater.from(context)
            .inflate(R.layout.item_title_earning, llData, false)
        // Layout params and text are applied only when the inflated root is a
        // MyAppTitleFontTextView; any other root is added with its inflated params and no title.
        if (textView is MyAppTitleFontTextView) {
            textView.setText(dataItem.title)
            val params =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val margin =
                resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
            params.setMargins(margin, margin, margin, 0)
            textView.layoutParams = params
        }
        llData.addView(textView)

        val mRecyclerView = RecyclerView(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
        // A negative top margin pulls the grid up under the title; if activity_item_padding were
        // 8dp, the top margin would be -8dp.
        val marginVertical =
            0 - resources.getDimension(R.dimen.activity_item_padding).toInt()
        params.setMargins(margin, marginVertical, margin, margin)
        mRecyclerView.layoutParams = params
        mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        mRecyclerView.adapter = AnalyticAdapter(dataItem.analytics)
        llData.addView(mRecyclerView)
    }

    /**
     * Appends a title and a bar chart with one bar per label of dataItem.chartData.
     */
    fun addBarChartSection(context: Context, llData: LinearLayout, dataItem: EarningDataItem) {
        val textView = LayoutInflater.from(context)
            .inflate(R.layout.item_title_earning, llData, false)
        if (textView is MyAppTitleFontTextView) {
            textView.setText(dataItem.title)
            val params =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val margin =
                resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
            params.setMargins(margin, margin, margin, 0)
            textView.layoutParams = params
        }
        llData.addView(textView)
        val mChart = com.github.mikephil.charting.charts.a_2(context)
        mChart.setDrawBarShadow(false)
        // Values are drawn above the bars, and pinch, double-tap and scale zooming are all turned
        // off, so the chart can only be scrolled.
        mChart.setDrawValueAboveBar(true)
        mChart.description.g(false)
        mChart.setPinchZoom(false)
        mChart.setDoubleTapToZoomEnabled(false)
        mChart.setScaleEnabled(false)
        mChart.setDrawGridBackground(false)
        // The chart height comes from a fixed dimen resource, while the width fills llData.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.dimen_size_circle_map_accept_request).toInt()
        )
        val margin = resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
        params.setMargins(margin, 0, margin, margin)
        mChart.layoutParams = params
        val xAxis = mChart.xAxis
        xAxis.N(h_2.a_2.BOTTOM)
        xAxis.D(false)
        xAxis.E(1f)
        xAxis.F(dataItem.chartData.labels.size)
        xAxis.J { value, axis -> getXAxisLabel(dataItem, value, axis) }
        val leftAxis = mChart.axisLeft
        leftAxis.D(false)
        leftAxis.G(dataItem.chartData.labels.size, false)
        leftAxis.Z(i_2.b_2.OUTSIDE_CHART)
        leftAxis.a0(15f)
        leftAxis.C(0f)

        val rightAxis = mChart.axisRight
        rightAxis.D(false)
        rightAxis.g(false)
        rightAxis.G(dataItem.chartData.labels.size, true)
        rightAxis.a0(15f)
        rightAxis.C(0f)

        val legend = mChart.legend
        legend.g(false)
        legend.L(e_2.g_2.BOTTOM)
        legend.J(e_2.d_2.LEFT)
        legend.K(e_2.e_3.HORIZONTAL)
        legend.F(false)
        legend.H(e_2.c_2.SQUARE)
        legend.I(8f)
        legend.h(10f)
        legend.M(4f)

        val values = ArrayList<b9.c_2>()
        // Bar i takes x = i and y = values[i], so values must hold at least as many entries as
        // labels, or indexing throws IndexOutOfBoundsException.
        for (i in dataItem.chartData.labels.indices) {
            values.add(
                b9.c_2(
                    i.toFloat(),
                    dataItem.chartData.values[i].toFloat()
                )
            )
        }
        val set1 = b9.b_2(values, "")
        val dataSets = ArrayList<f9.a_2>()
        val colors: MutableList<Int> = ArrayList()
        colors.add(j9.a_2.a("#FF159138"))
        set1.O(colors)
        // Each bar's value text is produced by DecimalValueFormatter.
        set1.C(DecimalValueFormatter())
        set1.P(false)
        set1.Z(0)
        dataSets.add(set1)
        val data = b9.a_2(dataSets)
        data.r(10f)
        data.t(0.9f)
        // The chart is added to llData before its data is set, and invalidate then forces a redraw
        // with the new data.
        llData.addView(mChart)
        mChart.setData(data)
        // At most 7 x units are shown at once; for example, 12 labels leave 5 bars off-screen
        // until the chart is scrolled.
        mChart.setVisibleXRangeMaximum(7f)
        mChart.Q(4f)
        mChart.invalidate()
        mChart.g(2000)
    }

    /**
     * Feeds the x-axis label callback: the float axis value is turned into an index into labels,
     * and that index must fall inside the list.
     */
    private fun getXAxisLabel(
        dataItem: EarningDataItem,
        value: Float,
        axis: a9.a_2?,
    ): String {
        return dataItem.chartData.labels[gk.a_2.c(value)]
    }

    /**
     * Appends a title and a bordered vertical list of dataItem.tripEarnings, with no top margin so
     * the list sits right under the title.
     */
    fun addListSection(context: Context, llData: LinearLayout, dataItem: EarningDataItem) {
        val textView = LayoutInflater.from(context)
            .inflate(R.layout.item_title_earning, llData, false)
        if (textView is MyAppTitleFontTextView) {
            textView.setText(dataItem.title)
            val params =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val margin =
                resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
            params.setMargins(margin, margin, margin, 0)
            textView.layoutParams = params
        }
        llData.addView(textView)

        val mRecyclerView = RecyclerView(context)
        mRecyclerView.background = g.a_2.b(
            context,
            R.drawable.grid_border
        )
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
        params.setMargins(margin, 0, margin, margin)
        mRecyclerView.layoutParams = params
        val tripsEarningsAdapter = TripsEarningsAdapter2(dataItem.tripEarnings)
        mRecyclerView.adapter = tripsEarningsAdapter
        llData.addView(mRecyclerView)
    }
}
