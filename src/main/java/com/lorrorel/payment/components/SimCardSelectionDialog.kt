package com.lorrorel.payment.components

import android.os.Bundle
import android.view.View
import com.lorrorel.payment.databinding.DialogSimCardSelectionBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks which SIM slot dials a USSD code. SIM 1 is slot "0" and SIM 2 slot "1" for the callers.
 */
@AndroidEntryPoint
class SimCardSelectionDialog :
    Hilt_SimCardSelectionDialog<DialogSimCardSelectionBinding>(DialogSimCardSelectionBinding::inflate) {

    /**
     * Held only on this instance; a dialog the system rebuilds gets the empty defaults.
     */
    var onClickSim1: () -> Unit = {}
    var onClickSim2: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        // The choice is reported before the dialog is dismissed.
        binding.tvButton1.setOnClickListener {
            onClickSim1()
            dismiss()
        }
        binding.tvButton2.setOnClickListener {
            onClickSim2()
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(onSim1Click: () -> Unit, onSim2Click: () -> Unit) =
            SimCardSelectionDialog().apply {
                onClickSim1 = onSim1Click
                onClickSim2 = onSim2Click
            }
    }
}
