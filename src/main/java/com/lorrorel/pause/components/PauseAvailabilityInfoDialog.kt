/*
 * Bottom sheet that shows the available, taken and remaining pause days, with an optional confirm
 * button that runs a callback. newInstance stores the numbers and the button flag in arguments.
 * onCreate reads them back, and onViewCreated computes the remainder and fills the texts. The
 * callback lives only in a field, so it survives only while the same instance does.
 */
package com.lorrorel.pause.components

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.pause.DayUtils
import com.lorrorel.pause.databinding.DialogPauseAvailabilityInfoBinding

class PauseAvailabilityInfoDialog : BaseBottomSheetDialogFragment<DialogPauseAvailabilityInfoBinding>(DialogPauseAvailabilityInfoBinding::inflate) {

    private var availableDays = 0.0
    private var takenDays = 0.0
    private var isConfirmBtnVisible = false
    private var onConfirm: () -> Unit = {}

    companion object {
        const val TAG = "PauseAvailabilityInfoDialog"

        @JvmStatic
        fun newInstance(
            availableDays: Double,
            takenDays: Double,
            isConfirmBtnVisible: Boolean,
            onConfirm: () -> Unit = {},
        ) =
            PauseAvailabilityInfoDialog().apply {
                // These keys must match the ones read back in onCreate; a missing key reads as 0.0
                // or false.
                arguments = Bundle().apply {
                    putDouble("argAvailableDays", availableDays)
                    putDouble("argTakenDays", takenDays)
                    putBoolean("argIsConfirmBtnVisible", isConfirmBtnVisible)
                }
                // onConfirm is kept only in this field, not in arguments, so a recreated instance
                // holds the empty default and closes itself in onCreate.
                this.onConfirm = onConfirm
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            availableDays = it.getDouble("argAvailableDays")
            takenDays = it.getDouble("argTakenDays")
            isConfirmBtnVisible = it.getBoolean("argIsConfirmBtnVisible")
        }
        // A confirm sheet the system recreates has lost onConfirm: it closes, and the screen opens it again.
        if (savedInstanceState != null && isConfirmBtnVisible) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon dismisses without calling onConfirm.
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.visibility = if (isConfirmBtnVisible) View.VISIBLE else View.GONE

        // The remainder is clamped at zero: with 3 available and 5 taken, the difference is -2 and
        // 0.0 is shown, formatted as the singular day text with "0".
        val difference = availableDays - takenDays
        val leftDays = if (difference < 0) 0.0 else difference
        binding.tvAvailableDays.text = DayUtils.getInstance().getNumberOfDays(availableDays, binding.root.context)
        binding.tvTakenDays.text = DayUtils.getInstance().getNumberOfDays(takenDays, binding.root.context)
        binding.tvLeftDays.text = DayUtils.getInstance().getNumberOfDays(leftDays, binding.root.context)

        // The callback runs before the sheet dismisses.
        binding.btnConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }
    }
}
