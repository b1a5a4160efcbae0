/*
 * Shows an earnings report inside EarningActivity, optionally limited to a date range. Once the
 * activity exists, the fragment observes the view model's trip result and asks for earnings with
 * no range. Each result goes to showEarnings, which rebuilds dataLayout from a title plus one
 * section per typed item. onViewCreated wires the from and to pickers, whose listeners record the
 * picked day in millis and flag it as set. The search click checks both labels before fetching
 * again with the range, and binding is null between onDestroyView and the next onCreateView.
 */
package earning

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.analytics.ScreenTracker
import app.earning.EarningDataItem
import app.earning.EarningResult
import app.sound.SoundPlayer
import app.ui.binding.FragmentLifeTimeEarningBinding
import app.util.AppUtils
import com.jalnoria.eber.driver.EarningActivity
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.lorrorel.provider.R
import java.util.Calendar
import java.util.Date

class EarningHistoryFragment : Fragment(), View.OnClickListener {

	private var binding: FragmentLifeTimeEarningBinding? = null

	private var activity: EarningActivity? = null
	/**
	 * Today's date, read in onViewCreated and used as the initial selection of both pickers;
	 * picking a date does not change these.
	 */
	private var year = 0
	private var month = 0
	private var day = 0

	// Date range
	private var fromDateMillis: Long = 0
	/**
	 * Midnight millis of the picked days; each is only used as a picker bound once its matching
	 * flag below is true.
	 */
	private var toDateMillis: Long = 0
	/**
	 * Set once a day is picked and never reset to false.
	 */
	private var fromDateSelected = false
	private var toDateSelected = false

	// Date pickers
	private var fromDateListener: DatePickerDialog.OnDateSetListener? = null
	private var toDateListener: DatePickerDialog.OnDateSetListener? = null

	/**
	 * Appends one section per item to dataLayout according to its type. Items with a null type and
	 * unrecognised types add nothing, while a null list or a null item throws from the !!
	 * operator.
	 */
	private fun renderDataItems(dataItems: ArrayList<EarningDataItem?>?) {
		for (item in dataItems!!) {
			if (item!!.type == null) {
				continue
			}
			when (item.type) {
				"card" -> binding?.dataLayout?.let {  activity?.addGridSection(it.context, it, item) }
				"chart" -> binding?.dataLayout?.let {  activity?.addBarChartSection(it.context, it, item) }
				"table" -> binding?.dataLayout?.let {  activity?.addListSection(it.context, it, item) }
			}
		}
	}

	/**
	 * Adds start_date and end_date only when both are non-empty, so the first call with two empty
	 * strings asks for an unranged report. The startLoading here is matched by stopLoading in
	 * showEarnings, which is reached through the observed trip result.
	 */
	private fun fetchEarnings(isLoadMore: Boolean, start: String, end: String) {
		val map = HashMap<String, Any?>()
		map["provider_id"] = activity?.prefs?.providerId
		map["token"] = activity?.prefs?.token

		if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
			map["start_date"] = start
			map["end_date"] = end
		}

		activity?.addDeviceParams(map)
		activity?.startLoading()
		activity?.earningViewModel?.loadTrip(map,isLoadMore)
	}

	/**
	 * On success, clears dataLayout and adds a centred title built from data.title and the
	 * formatted total, followed by the item sections. On failure, shows the error code and hides
	 * the layout. Loading stops on either branch.
	 */
	private fun showEarnings(earningResult: EarningResult) {
		if (earningResult.isSuccess) {
			binding?.dataLayout?.removeAllViews()

			val inflater = LayoutInflater.from(context)
			val titleView: View = inflater.inflate(R.layout.item_title_earning, binding?.dataLayout, false)

			// Styling is applied only when the inflated root is the title text view; otherwise the
			// view is added without it.
			if (titleView is MyAppTitleFontTextView) {
				titleView.text =
					activity?.formatName(earningResult.data.title, activity?.decimalFormat?.format(earningResult.data.total))
				titleView.textAlignment =
					View.TEXT_ALIGNMENT_CENTER
				titleView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_app_red))
				titleView.setPadding(
					resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
					resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
					resources.getDimension(R.dimen.activity_horizontal_padding).toInt(),
					resources.getDimension(R.dimen.activity_horizontal_padding).toInt()
				)
				titleView.setTextSize(
					TypedValue.COMPLEX_UNIT_PX,
					resources.getDimension(R.dimen.size_dialog_big)
				)
				titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
			}
			binding?.dataLayout?.addView(titleView)
			renderDataItems(earningResult.data.items)
			binding?.dataLayout?.visibility = View.VISIBLE
		} else {
			AppUtils.showErrorCode("" + earningResult.errorCode, activity)
			binding?.dataLayout?.visibility = View.GONE
		}
		activity?.stopLoading()
	}

	private fun showFromDatePicker() {
		val datePickerDialog = DatePickerDialog(
			requireContext(), fromDateListener, year,
			month, day
		)
		// Caps the from date at the picked to date, or at now if none is picked, so from cannot
		// pass to; for example, a to date of 10 March gives a maximum of 10 March midnight.
		if (toDateSelected) datePickerDialog.getDatePicker().setMaxDate(toDateMillis)
		else
			datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().timeInMillis)

		datePickerDialog.show()
	}

	private fun showToDatePicker() {
		val datePickerDialog = DatePickerDialog(
			requireContext(), toDateListener, year,
			month, day
		)
		// The minimum is the picked from day's midnight, so the to date cannot come before it; the
		// maximum is always now.
		if (fromDateSelected) {
			datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis())
			datePickerDialog.getDatePicker().setMinDate(fromDateMillis)
		} else {
			datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis())
		}
		datePickerDialog.show()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		activity = getActivity() as EarningActivity?
		activity?.earningViewModel?.trip?.observe(viewLifecycleOwner, { tripResponse: EarningResult -> showEarnings(tripResponse) })
		fetchEarnings(false, "", "")
	}

	override fun onClick(v: View) {
		when (v.id) {
			R.id.ivSearchHistory -> {
				val selectDate = getString(R.string.text_select_date)
				val strFromDate: String = binding?.fromDateValueText?.text.toString()
				val strToDate: String = binding?.toDateValueText?.text.toString()
				// Both labels must differ from the placeholder text, meaning both pickers have set
				// a date. If exactly one placeholder remains, the warning names the missing side.
				if (strFromDate != selectDate && strToDate != selectDate) {
					activity?.earningViewModel?.setVehicleName(strFromDate.trim { it <= ' ' })
					activity?.earningViewModel?.setDriverName(strToDate.trim { it <= ' ' })
					fetchEarnings(
						false,
						strFromDate.trim { it <= ' ' },
						strToDate
					)
				} else if (strFromDate == selectDate && strToDate == selectDate) {
					activity?.earningViewModel?.showWarning(getString(R.string.msg_plz_select_valid_date))
				} else {
					if (strFromDate == selectDate) {
						activity?.earningViewModel?.showWarning(getString(R.string.msg_plz_select_from_date))
					} else {
						activity?.earningViewModel?.showWarning(getString(R.string.msg_plz_select_to_date))
					}
				}
			}
			R.id.rlFromDate -> showFromDatePicker()
			R.id.rlToDate -> showToDatePicker()
			else -> {
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentLifeTimeEarningBinding.inflate(LayoutInflater.from(context))
		return binding?.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the destroyed view is not held after onDestroyView.
		binding = null
	}

	override fun onPause() {
		super.onPause()
		SoundPlayer.update(null,0f,0f,null,null)
	}

	override fun onResume() {
		super.onResume()
		ScreenTracker.trackFragment(requireContext(), this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.fromDateLayout?.setOnClickListener(this)
		binding?.toDateLayout?.setOnClickListener(this)
		binding?.searchHistoryButton?.setOnClickListener(this)
		val calendar = Calendar.getInstance()
		day = calendar[Calendar.DAY_OF_MONTH]
		month = calendar[Calendar.MONTH]
		year = calendar[Calendar.YEAR]
		fromDateListener = DatePickerDialog.OnDateSetListener { datePicker: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
			calendar.clear()
			// Clearing the shared calendar first zeroes its time fields, so the stored millis is
			// the picked day's midnight in the default time zone.
			calendar[selectedYear, selectedMonth] = selectedDay
			binding?.fromDateValueText
				?.setText(activity?.remoteConfig?.dateFormat?.format(Date(calendar.timeInMillis)))
			// The label shows the date through the activity's remoteConfig format, and the millis
			// kept here is what bounds the to picker.
			fromDateMillis = calendar.timeInMillis
			fromDateSelected = true
		}
		toDateListener = DatePickerDialog.OnDateSetListener { datePicker: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
			calendar.clear()
			calendar[selectedYear, selectedMonth] = selectedDay
			binding?.toDateValueText
				?.setText(activity?.remoteConfig?.dateFormat?.format(Date(calendar.timeInMillis)))
			toDateMillis = calendar.timeInMillis
			toDateSelected = true
		}
	}
}
