/*
 * Shows a bottom sheet that lists an activity's time slots, with a close icon that dismisses it.
 * newInstance stores the ActivityData on the new instance. onViewCreated then passes that data's
 * timeSlots and timeSlotsData to TimeSlotAdapter to fill the list.
 */
package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.adapter.TimeSlotAdapter
import com.lorrorel.provider.databinding.DialogTimeSlotInfoBinding
import com.lorrorel.provider.models.ActivityData

class TimeSlotInfoDialog :
    BaseBottomSheetDialogFragment<DialogTimeSlotInfoBinding>(DialogTimeSlotInfoBinding::inflate) {
    private var activityData: ActivityData? = null

    companion object {
        fun newInstance(activityData: ActivityData): TimeSlotInfoDialog {
            val dialog = TimeSlotInfoDialog()
            dialog.activityData = activityData
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }


        // If no ActivityData was set, the adapter gets an empty list and a null for the slot data.
        binding.rcvTimeSlot.adapter = TimeSlotAdapter(
            activityData?.timeSlots ?: arrayListOf(),
            activityData?.timeSlotsData
        )

    }
}
