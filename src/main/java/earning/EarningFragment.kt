/*
 * Shows earnings for one date range: a week-long span picked from a week picker. After the view is
 * created, onActivityCreated stores the host activity, observes the view model's rating data and
 * loads the Sunday-to-Saturday week around today. Tapping the date label opens the picker, and a
 * selection reloads the data through the same loadDateRange path. loadDateRange formats each date
 * twice, once for the label and once for the request, and fetchEarnings passes the request values
 * with the stored provider id and token to the view model. Replies come back through the observer,
 * and renderEarnings rebuilds the data container.
 */
package earning

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalnoria.eber.driver.EarningActivity
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.jalnoria.eber.driver.components.WeekPickerDialog
import com.lorrorel.provider.R
import app.ui.binding.WeekEarningBinding
import app.util.AppUtils
import app.model2.DateSelection
import g9.SoundPlayer
import app.analytics.ScreenTracker
import y6.EarningDataItem
import y6.EarningResult
import java.util.Calendar
import java.util.Date

class EarningFragment : Fragment() , View.OnClickListener{
    /**
     * Set in onActivityCreated; every use goes through safe calls, so calls made before then do
     * nothing.
     */
    private var activity: EarningActivity? = null
    private var dialog: WeekPickerDialog? = null
    private var binding: WeekEarningBinding? = null
    override fun onPause() {
        super.onPause()
        SoundPlayer.stop(null, 0f, 0f, null, null)
    }

    /**
     * Returns null while a picker is already showing, so showDatePicker does not open a second
     * one; otherwise it builds a fresh dialog each time and keeps it in the dialog field for
     * hideDialog and onDestroyView.
     */
    private val dateRangeDialog: WeekPickerDialog?
        get() {
            if (dialog != null && dialog!!.isShowing()) {
                return null
            }
            dialog = DateRangeDialog(requireContext())
            return dialog
        }
    override fun onResume() {
        super.onResume()
        ScreenTracker.trackFragment(requireContext(),this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WeekEarningBinding.inflate(LayoutInflater.from(context))
        return binding?.getRoot()
    }

    inner class DateRangeDialog(context: Context) : WeekPickerDialog(context) {
        /**
         * Expects the selection to hold at least two dates, the first taken as start and the
         * second as end. Loads with showLoading false, unlike the first load from selectThisWeek.
         */
        override fun onWeekSelected(dateSelection: DateSelection?) {
            val startString: String? = activity?.remoteConfig?.displayFormat()?.format(dateSelection?.dates?.get(0))

            setDateText(startString)

            val startDate: Date? = dateSelection?.dates?.get(0)
            val endDate: Date? = dateSelection?.dates?.get(1)

            loadDateRange(startDate, endDate, false)
            hideDialog()
        }

        override fun onCancel() {
            hideDialog()
        }
    }

    private fun setDateText(dateText: String?) {
        binding?.tvTripDate?.text = dateText
    }

    /**
     * The dialog reference is cleared only when the dialog was showing, so a dialog that is not
     * showing stays referenced.
     */
    private fun hideDialog() {
        dialog?.apply {
            if (isShowing) {
                dismiss()
                dialog = null
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchEarnings(startDate: String?, endDate: String?, showLoading: Boolean) {
        // Keys are the request fields; a missing activity leaves provider_id and token as null
        // values in the map, not absent keys.
        val params = HashMap<String?, Any?>().apply {
            put("provider_id", activity?.prefs?.providerId)
            put("token", activity?.prefs?.token)
            put("start_date", startDate)
            put("end_date", endDate)
        }
         activity?.addDeviceParams(params)


        activity?.earningViewModel?.loadRating(params, showLoading)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = getActivity() as EarningActivity
        binding?.tvTripDate?.setOnClickListener(this)

        // Bound to viewLifecycleOwner, so results stop being delivered once the view is destroyed
        // and the binding is nulled.
        activity?.earningViewModel?.rating?.observe(viewLifecycleOwner) { result ->
            renderEarnings(result)
        }

        selectThisWeek()
    }

    override fun onClick(view: View) {
       when(view.id){
           R.id.tvTripDate -> {
               showDatePicker() // Date picker open karein
           }
        }
    }

    private fun renderEarnings(result: EarningResult) {
        // On success the container is cleared first, so repeated results replace the sections
        // rather than add to them.
        if (result.success()) {
            binding?.llData?.removeAllViews()
            binding?.tvTripDate?.text =
                activity?.earningViewModel?.note
            val inflater = LayoutInflater.from(context)
            val titleView: View = inflater.inflate(
                R.layout.item_title_earning,
                binding?.llData, false
            )

            // Styling applies only when the inflated root is this text view type, but the view is
            // added either way.
            if (titleView is MyAppTitleFontTextView) {
                titleView.apply {
                    text =activity?.formatName(
                        result.summary.title,
                        activity?.decimalFormat?.format(result.summary.amount)
                    )
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_app_red))
                    setPadding(
                        resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
                        resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
                        resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
                        resources.getDimension(R.dimen.activity_horizontal_padding).toInt()
                    )
                    // getDimension already returns pixels, so the size is set in PX to avoid
                    // scaling it a second time.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.size_dialog_big)
                    )
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            binding?.llData?.addView(titleView)
            renderDataItems(result.summary.items)
            binding?.llData?.visibility = View.VISIBLE
        } else {
            activity?.earningViewModel?.showError(AppUtils.instance.getErrorMessage(result.error))
            binding?.llData?.visibility = View.GONE
        }
    }

    private fun renderDataItems(items: ArrayList<EarningDataItem>) {
        for (item in items) {
            // Items with a null type are skipped, and the when has no else, so unknown types add
            // nothing.
            val t = item.type ?: continue  // null safe
            when (t) {
                "card" -> binding?.llData?.let {
                    activity?.addGridSection(it.context, it, item)
                }
                "chart" -> binding?.llData?.let {
                    activity?.addBarChartSection(it.context, it, item)
                }
                "table" -> binding?.llData?.let {
                    activity?.addListSection(it.context, it, item)
                }

            }
        }
    }

    private fun selectThisWeek() {
        val calendar = Calendar.getInstance()

        // Step back to the day before the first day of the current week
        calendar.add(Calendar.DAY_OF_WEEK, -calendar[Calendar.DAY_OF_WEEK])

        var startDate: Date? = null
        var endDate: Date? = null

        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7. On a Wednesday (4) the step above
        // lands on the previous Saturday, pass 1 gives Sunday as the start, and pass 7 gives the
        // following Saturday as the end.
        for (i in 1..7) {
            calendar.add(Calendar.DAY_OF_WEEK, 1)
            if (i == 1) {
                startDate = calendar.time
            }
            if (i == 7) {
                endDate = calendar.time
            }
        }


        loadDateRange(startDate, endDate, true)
    }

    private fun showDatePicker() {
        val currentDialog: WeekPickerDialog? = this.dateRangeDialog
        currentDialog?.show()
    }

    /**
     * Display format feeds the label and note; request format feeds the view model fields and the
     * fetch.
     */
    private fun loadDateRange(startDate: Date?, endDate: Date?, showLoading: Boolean) {

        val startString= activity?.remoteConfig?.displayFormat()?.format(startDate)
        val endString= activity?.remoteConfig?.displayFormat()?.format(endDate)
        activity?.earningViewModel?.setNote(startString+" - "+endString)

        if(TextUtils.isEmpty(activity?.earningViewModel?.note)) {
            binding?.tvTripDate?.text = startString+" - "+endString

        }else{
            binding?.tvTripDate?.text =activity?.earningViewModel?.note
        }

        val start = activity?.remoteConfig?.requestFormat()?.format(startDate)
        val end = activity?.remoteConfig?.requestFormat()?.format(endDate)
        activity?.earningViewModel?.setPickupAddress( start)
        activity?.earningViewModel?.setDropAddress( end)
        fetchEarnings(start, end, showLoading)
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog does not outlive the fragment's view.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
        // Nulled after super so no view references are kept once the view is gone; the binding is
        // inflated again in onCreateView.
        binding = null
    }

}
