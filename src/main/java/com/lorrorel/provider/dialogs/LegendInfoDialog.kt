package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.databinding.DialogLegendInfoBinding

/**
 * Explains the colours of the minimum-activity calendar; the layout holds the whole text, so the
 * sheet only needs its close icon.
 */
class LegendInfoDialog : BaseBottomSheetDialogFragment<DialogLegendInfoBinding>(DialogLegendInfoBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance() = LegendInfoDialog()
    }
}
