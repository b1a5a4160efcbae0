/*
 * Shows a bottom sheet telling the driver the trip pause was rejected, with a single Close button
 * that dismisses it. newInstance attaches an empty arguments Bundle. No data or callback is
 * passed, so closing reports nothing back to the caller.
 */
package com.lorrorel.provider.dialogs.tripPause

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.databinding.DialogTripPauseRejectedBinding

class TripPauseRejectDialog :
    BaseBottomSheetDialogFragment<DialogTripPauseRejectedBinding>(DialogTripPauseRejectedBinding::inflate) {

    companion object {
        const val TAG = "TripPauseRejectDialog"

        @JvmStatic
        fun newInstance(
        ): TripPauseRejectDialog {
            val fragment = TripPauseRejectDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
