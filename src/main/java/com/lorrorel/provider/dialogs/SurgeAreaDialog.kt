/*
 * Shows a bottom sheet that opens fully expanded and cannot be dragged, with an illustration
 * picked by surge level, a close control and a navigate action. The level travels through the
 * arguments bundle: newInstance writes it and onCreate reads it back. The navigate callback is
 * stored only as a field on the instance. The view binding is inflated in onCreateView and then
 * wired up in onViewCreated.
 */
package com.lorrorel.provider.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogSurgeAreaBinding

class SurgeAreaDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogSurgeAreaBinding

    /**
     * A default of 0 matches no branch in onViewCreated, so the picture is hidden unless a level
     * of 1 to 3 is supplied.
     */
    var surgeLevel: Int? = 0
    var onClickNavigate: () -> Unit = {}

    companion object {

        private const val ARG_SURGE_LEVEL = "argSurgeLevel"

        fun newInstance(surgeLevel: Int, onClickNavigate: () -> Unit = {}) =
            SurgeAreaDialog().apply {
                val args = Bundle().apply {
                    putInt(ARG_SURGE_LEVEL, surgeLevel)
                }
                arguments = args
                this.onClickNavigate = onClickNavigate
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Runs only when arguments exist, so a dialog built without newInstance keeps the
            // default 0.
            surgeLevel = it.getInt(ARG_SURGE_LEVEL)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The state and drag flag are set on the dialog's behavior before the sheet is shown, so
        // it opens expanded and the user cannot swipe it down.
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated reads this lateinit binding, so it must be assigned here first.
        binding = DialogSurgeAreaBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            ivClose.setOnSingleClickListener { dismiss() }

            llNavigateToZone.setOnClickListener {
                // The sheet is dismissed before the callback runs, so any screen the callback
                // opens is not covered by this sheet.
                dismiss()
                onClickNavigate.invoke()
            }

            // Pick the illustration matching the surge level, hide it for unknown levels
            when (surgeLevel) {
                // For example, a level of 2 shows the medium illustration and a level of 5 hides
                // the image.
                1 -> ivPicture.setImageResource(R.drawable.surge_low_area_popup)
                2 -> ivPicture.setImageResource(R.drawable.surge_medium_area_popup)
                3 -> ivPicture.setImageResource(R.drawable.surge_high_area_popup)
                else -> ivPicture.isVisible = false
            }
        }
    }
}
