/*
 * Shows one day's earnings inside an EarningActivity host and lets the user pick another day. When
 * the activity is created, it observes the host view model's invoice, asks for today's earnings
 * and installs a date-set listener. Picking a date stores it in the view model, refreshes the
 * label and requests that day's earnings. Every result goes through renderEarnings, which rebuilds
 * the data layout from a title view plus one section per item, built by host helpers. The binding
 * exists only between onCreateView and onDestroyView, so later accesses use null-safe calls.
 */
package earning

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.analytics.ScreenTracker
import app.media.SoundPlayer
import app.ui.binding.DayEarningBinding
import app.util.AppUtils
import com.jalnoria.eber.driver.EarningActivity
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.lorrorel.provider.R
import earning.model.EarningDataItem
import earning.model.EarningResult
import java.util.Calendar
import java.util.Date

class EarningDateFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onActivityCreated; until then every host call made through it is skipped by the
     * safe calls.
     */
    private var earningActivity: EarningActivity? = null
    private var binding: DayEarningBinding? = null
    private var dateSetListener: DatePickerDialog.OnDateSetListener? = null
    /**
     * Together with month and year, set once to today and used as the picker's initial selection.
     * They are not updated when a date is picked, so the picker reopens on today. Month is
     * zero-based as in Calendar, so January is 0.
     */
    private var dayOfMonth = 0
    private var month = 0
    private var year = 0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        earningActivity = activity as EarningActivity?
        earningActivity?.getEarningViewModel()?.getInvoice()
            ?.observe(viewLifecycleOwner, Observer<EarningResult>
            { this.renderEarnings(it) })
        val calendar = Calendar.getInstance()
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        month = calendar[Calendar.MONTH]
        year = calendar[Calendar.YEAR]
        // The first request shows the loading indicator (true), while later picks pass false.
        // Without network, no request is made and no toast is shown, unlike the picker path.
        if (earningActivity?.isNetworkAvailable() == true) {
            fetchEarnings(
                earningActivity?.remoteConfig?.getApiDateFormat()
                    ?.format(Date()), true
            )
        }
        // The label shows the view model's date rather than today's; a null date leaves the text
        // unchanged.
        val date = earningActivity?.getEarningViewModel()?.date
        updateDateText(date)
        binding?.tripDate?.setOnClickListener(this)
        // This reuses the calendar captured above. clear() resets every field before the date is
        // set, so the stored time is midnight; picking 5 March sets month 2 at 00:00.
        dateSetListener = DatePickerDialog.OnDateSetListener { _, newYear, month, day ->
            calendar.clear()
            calendar[newYear, month] = day
            earningActivity?.getEarningViewModel()?.setDate(calendar.time)
            updateDateText(calendar.time)
            if (earningActivity?.isNetworkAvailable() == true) {
                fetchEarnings(
                    earningActivity?.remoteConfig?.getApiDateFormat()?.format(
                        calendar.time
                    ), false
                )
            } else {
                AppUtils.showNoInternetToast(earningActivity)
            }
        }
    }

    override fun onClick(view: View) {
        // Only a view whose id is tvTripDate opens the picker.
        if (view.id == R.id.tvTripDate) {
            showDatePicker()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; the fragment machinery attaches the returned root.
        binding = DayEarningBinding.inflate(
            LayoutInflater.from(
                context
            ),
        )
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        SoundPlayer.stop(null, 0.0f, 0.0f, null, null)
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackFragment(
            requireContext(), this
        )
    }

    private fun showDataItems(arrayList: ArrayList<EarningDataItem>) {
        for (earningDataItem in arrayList) {
            // Each item is appended to dataLayout in list order. Types other than table, card and
            // chart are skipped without notice.
            when (earningDataItem.type) {
                "table" -> binding?.dataLayout?.let {
                    earningActivity?.addListSection(
                        it.context, it, earningDataItem
                    )
                }

                "card" -> binding?.dataLayout?.let {
                    earningActivity?.addGridSection(
                        it.context, it, earningDataItem
                    )
                }

                "chart" -> binding?.dataLayout?.let {
                    earningActivity?.addBarChartSection(
                        it.context, it, earningDataItem
                    )
                }
            }
        }
    }

    /**
     * Provider id and token come from the host's prefs, and null values are stored as they are.
     * addDeviceParams adds entries to the same map before the view model loads it. The
     * startLoading call here is matched by stopLoading in renderEarnings.
     */
    private fun fetchEarnings(startDate: String?, isLoadingVisible: Boolean) {
        val map = HashMap<String, Any?>()
        map.put("provider_id", earningActivity?.prefs?.providerId)
        map.put("token", earningActivity?.prefs?.token)
        map.put("start_date", startDate)
        earningActivity?.addDeviceParams(map)
        earningActivity?.startLoading()
        earningActivity?.getEarningViewModel()?.loadInvoice(map, isLoadingVisible)
    }

    /**
     * On success the layout is emptied first, so repeated results replace earlier ones instead of
     * stacking. The title is styled only if it inflates as MyAppTitleFontTextView but is added
     * either way. stopLoading runs on both branches.
     */
    private fun renderEarnings(result: EarningResult) {
        if (result.isSuccess) {
            binding?.dataLayout?.removeAllViews()
            val myAppTitleFontTextView = LayoutInflater.from(context)
                .inflate(R.layout.item_title_earning, binding?.dataLayout, false)
            if (myAppTitleFontTextView is MyAppTitleFontTextView) {
                myAppTitleFontTextView.setText(
                    earningActivity?.formatName(
                        result.data.title,
                        earningActivity?.decimalFormat?.format(result.data.amount)
                    )
                )
                myAppTitleFontTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                myAppTitleFontTextView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_app_red
                    )
                )
                myAppTitleFontTextView.setPadding(
                    resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
                    resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
                    resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
                    resources.getDimension(R.dimen.activity_horizontal_padding).toInt()
                )
                myAppTitleFontTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.size_dialog_big)
                )
                myAppTitleFontTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
            binding?.dataLayout?.addView(myAppTitleFontTextView)
            showDataItems(result.data.items)
            binding?.dataLayout?.visibility = View.VISIBLE
        } else {
            // Concatenating with "" turns a null message into the text "null".
            AppUtils.showErrorCode("" + result.message, earningActivity)
            binding?.dataLayout?.visibility = View.GONE
        }
        earningActivity?.stopLoading()
    }

    private fun showDatePicker() {
        val datePickerDialog =
            DatePickerDialog(requireContext(), dateSetListener, year, month, dayOfMonth)
        // Limits the picker to now, so future dates cannot be chosen.
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }

    private fun updateDateText(date: Date?) {
        if (date != null) {
            binding?.tripDate?.text = earningActivity?.remoteConfig?.displayDateFormat
                ?.format(date)
        }
    }
}
