/*
 * Shows a bottom sheet whose title, description and button text come from the fragment arguments
 * that newInstance puts in a Bundle. newInstance also stores the click callback on the new
 * instance. onViewCreated then reads the texts back and wires the two listeners.
 */
package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.databinding.DialogTripsCoveredByAssistanceBinding

/**
 * Tells the driver that trips are covered by the assistance programme. The button runs the
 * caller's action and closes the sheet; the close icon only closes it.
 */
class NotifyTripCoveredByAssistanceDialog :
    BaseBottomSheetDialogFragment<DialogTripsCoveredByAssistanceBinding>(DialogTripsCoveredByAssistanceBinding::inflate) {

    /**
     * Held only in memory and not in the arguments, so a sheet that the system recreates falls
     * back to this no-op.
     */
    private var onClick: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields null, which leaves the matching text view empty.
        binding.tvTitle.text = arguments?.getString(ARG_TITLE)
        binding.tvDescription.text = arguments?.getString(ARG_DESCRIPTION)
        binding.btnAction.text = arguments?.getString(ARG_BUTTON_TEXT)
        binding.btnAction.setOnClickListener {
            // The callback runs before dismiss, while the sheet is still showing.
            onClick()
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_BUTTON_TEXT = "button_text"

        fun newInstance(
            title: String?,
            description: String?,
            buttonText: String?,
            onClick: () -> Unit = {},
        ) = NotifyTripCoveredByAssistanceDialog().also { dialog ->
            dialog.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
                putString(ARG_BUTTON_TEXT, buttonText)
            }
            dialog.onClick = onClick
        }
    }
}
