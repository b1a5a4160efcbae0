/*
 * A dialog that lets the user pick a date range with two Material date pickers and then passes the
 * start and end to a callback. newInstance puts the options in the arguments bundle, and onCreate
 * reads them back into fields. onViewCreated wires the two date fields to pickers made by
 * buildDatePicket. Each pick updates the shared selectedStartingDate and selectedEndingDate fields
 * and calls updateValidButton, which enables the confirm button only when both dates are set.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.View
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrorel.core.databinding.DialogDateFilterBinding
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.toDateMonthTimeString
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class DialogDateFilter :
    Hilt_DialogDateFilter<DialogDateFilterBinding>(DialogDateFilterBinding::inflate) {

    private var title: String? = null
    private var enable: String? = null
    /**
     * The confirm callback is not stored in the bundle; newInstance assigns it straight to this
     * field, and the default does nothing.
     */
    private var onClickEnable: (Long, Long) -> Unit = { _, _ -> }
    /**
     * Holds the millisecond value returned by the picker, or null while no start date is chosen.
     */
    var selectedStartingDate: Long? = null
    var selectedEndingDate: Long? = null
    private var isCancellable: Boolean = false
    private var isForwardSelection: Boolean = false


    companion object {

        const val TAG = "DialogDateFilter"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            enable: String? = null,
            isCancellable: Boolean = false,
            isForwardSelection: Boolean = false,
            startDate: Long? = null,
            endDate: Long? = null,
            onClickEnable: (Long, Long) -> Unit = { _, _ -> })
                = DialogDateFilter().apply {
            // Options go through arguments rather than fields so that onCreate has a single place
            // to read them.
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_TEXT_ENABLE, enable)
                // The dates are written only when they are non-null, so an absent date has no key
                // and reads back as 0 in onCreate.
                startDate?.let { putLong(ARG_START_DATE, startDate) }
                endDate?.let { putLong(ARG_END_DATE, endDate) }
                putBoolean(ARG_IS_CANCELLABLE, isCancellable)
                putBoolean(ARG_IS_FORWARD_SELECTION, isForwardSelection)
            }
            this.onClickEnable = onClickEnable
        }

        // isRangeSelection is isForwardSelection: the pause request asks for days from today on.
        fun newInstance(title: String?, enable: String?, isRangeSelection: Boolean, startDate: Long?, endDate: Long?, onClickEnable: (Pair<Long, Long>) -> Unit) =
            newInstance(title, enable, isForwardSelection = isRangeSelection, startDate = startDate, endDate = endDate) { start, end -> onClickEnable(start to end) }

        /**
         * These keys are shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val ARG_TITLE = "argTitle"
        const val ARG_TEXT_ENABLE = "argTextEnable"
        const val ARG_START_DATE = "argStartDate"
        const val ARG_END_DATE = "argEndDate"
        const val ARG_IS_CANCELLABLE = "argBoolIsCancellable"
        const val ARG_IS_FORWARD_SELECTION = "argBoolIsForwardSelection"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            enable = it.getString(ARG_TEXT_ENABLE)
            // A missing date is read back as 0
            selectedStartingDate =
                if (it.getLong(ARG_START_DATE) == 0L) null else it.getLong(ARG_START_DATE)
            selectedEndingDate =
                if (it.getLong(ARG_END_DATE) == 0L) null else it.getLong(ARG_END_DATE)
            isCancellable = it.getBoolean(ARG_IS_CANCELLABLE)
            isForwardSelection = it.getBoolean(ARG_IS_FORWARD_SELECTION)
        }
        // Copies the parsed flag to the fragment's isCancelable, so by default the dialog cannot
        // be dismissed with back or an outside tap.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The title is parsed as HTML, and a null title hides the view.
            title?.let { tvTitle.text = Utils.fromHtml(it) } ?: kotlin.run { tvTitle.visibility = View.GONE }

            ivClose.setOnClickListener { dismiss() }
            fieldFromDate.apply {
                setText(selectedStartingDate?.toDateMonthTimeString())
                setOnSingleClickListener {
                    // The picker opens on the current start date, or on today in UTC when no start
                    // date is set.
                    val startingDatePicker =
                        buildDatePicket(selectedStartingDate
                            ?: MaterialDatePicker.todayInUtcMilliseconds()) {
                            this@DialogDateFilter.selectedStartingDate = it
                            // A new start date clears the end date, so the range must be completed
                            // again, and the button stays disabled until it is.
                            this@DialogDateFilter.selectedEndingDate = null
                            binding.fieldFromDate.setText(it.toDateMonthTimeString())
                            binding.fieldToDate.setText(null)
                            updateValidButton()
                        }
                    startingDatePicker.show(childFragmentManager, "startingDatePicker")
                }
            }

            fieldToDate.apply {
                setText(selectedEndingDate?.toDateMonthTimeString())
                setOnSingleClickListener {
                    val endingDatePicker =
                        buildDatePicket(selectedEndingDate
                            ?: MaterialDatePicker.todayInUtcMilliseconds()) {
                            // An end date earlier than the start is ignored without feedback. For
                            // example, with a start of the 10th, picking the 5th returns early and
                            // keeps the previous end.
                            if (this@DialogDateFilter.selectedStartingDate?.let { start -> it < start } == true) return@buildDatePicket
                            this@DialogDateFilter.selectedEndingDate = it
                            binding.fieldToDate.setText(it.toDateMonthTimeString())
                            updateValidButton()
                        }
                    try {
                        endingDatePicker.show(childFragmentManager, "endingDatePicker")
                    } catch (e: Exception) { }
                }
            }

            // A null button text hides the confirm button completely.
            enable?.let {
                btnEnable.text = it
                btnEnable.setOnClickListener {
                    dismiss()
                    // The `!!` relies on updateValidButton, which keeps this button disabled until
                    // both dates are non-null.
                    onClickEnable(selectedStartingDate!!, selectedEndingDate!!)
                }
            } ?: kotlin.run { binding.btnEnable.visibility = View.GONE }
        }
        // Sets the initial button state from any dates passed in, so supplying both dates opens
        // the dialog with the button already enabled.
        updateValidButton()

    }


    /**
     * Builds a single-date picker preset to selectedDate, limited to future days or past days
     * depending on isForwardSelection, which runs callBack with the chosen millis when the
     * positive button is pressed.
     */
    private fun buildDatePicket(
        selectedDate: Long,
        callBack: (Long) -> Unit
    ): MaterialDatePicker<Long> {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setSelection(selectedDate)
        if (isForwardSelection) {
            // Forward selection is limited to the end of the current year
            val calender = Calendar.getInstance().apply {
                this[Calendar.MONTH] = 11;
                set(Calendar.DATE, 31)
            }
            // The calendar starts at today in UTC, and the forward validator also disables days
            // before today.
            val constraintsBuilderRange = CalendarConstraints.Builder()
                .setStart(MaterialDatePicker.todayInUtcMilliseconds())
                .setEnd(calender.timeInMillis)
                .setValidator(DateValidatorPointForward.now())
            builder.setCalendarConstraints(constraintsBuilderRange.build())
        } else {
            // Backward mode has no lower bound: it ends at today and disables future days.
            val constraintsBuilderRange = CalendarConstraints.Builder()
                .setEnd(MaterialDatePicker.todayInUtcMilliseconds())
                .setValidator(DateValidatorPointBackward.now())
            builder.setCalendarConstraints(constraintsBuilderRange.build())
        }
        val datePicker = builder.build()
        datePicker.addOnPositiveButtonClickListener {
            callBack(it)
        }

        return datePicker
    }

    /**
     * Both dates must be set for the button to work; clearing either one disables it again.
     */
    private fun updateValidButton() {
        binding.btnEnable.isEnabled = selectedStartingDate != null && selectedEndingDate != null
    }


}
