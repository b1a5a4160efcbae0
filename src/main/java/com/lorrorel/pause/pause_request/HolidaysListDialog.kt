/*
 * Shows a bottom sheet listing holiday dates within a break period. newInstance stores the dates
 * in the fragment's arguments under a key that onCreate reads back into holidays, and
 * onViewCreated then feeds that list to the adapter and the pluralised count message.
 */
package com.lorrorel.pause.pause_request

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.pause.R
import com.lorrorel.pause.databinding.DialogHolidaysBinding

class HolidaysListDialog :
    BaseBottomSheetDialogFragment<DialogHolidaysBinding>(DialogHolidaysBinding::inflate) {
    var holidays = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty list, so the adapter shows nothing and the count reads
            // zero.
            holidays = it.getStringArrayList("argNonCollectingDates")
                ?: ArrayList()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.apply {
            rcvHolidays.adapter = PauseTakenHistoryAdapter(holidays)
            // holidays.size is passed twice: once to pick the plural form, once as the number
            // shown in it.
            tvMessage.text =
                getString(
                    R.string.leave_text_holidays_selected_in_your_break_period,
                    root.resources.getQuantityString(
                        R.plurals.numberOfPublicHolidays,
                        holidays.size,
                        holidays.size
                    )
                )
        }
    }

    companion object {
        const val TAG = "HolidaysListDialog"

        @JvmStatic
        fun newInstance(nonCollectingDates: ArrayList<String>): HolidaysListDialog {
            val args = Bundle()

            val fragment = HolidaysListDialog()
            args.putStringArrayList("argNonCollectingDates", nonCollectingDates)
            fragment.arguments = args
            return fragment
        }
    }
}
