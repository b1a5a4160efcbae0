/*
 * Shows a centred dialog, which cannot be cancelled, saying the trip pause is over, with the
 * charged amount and the pause time taken from the arguments Bundle. Close runs the callback given
 * to newInstance and then dismisses. The callback lives only on the instance, so a recreated
 * dialog keeps the empty default and Close then only dismisses.
 */
package com.lorrorel.provider.dialogs.tripPause

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogTripPauseOverBinding
import com.lorrorel.provider.utils.Utils

class TripPauseOverDialog : BaseDialogFragment() {

    lateinit var binding: DialogTripPauseOverBinding
    /**
     * getDouble returns 0.0 when the key is missing, so this is never null after onCreate has read
     * arguments.
     */
    private var pauseAmount: Double? = 0.0
    private var pauseTime: String? = null
    private var onClickEnable: (() -> Unit) = {}

    companion object {
        const val TAG = "TripPauseOverDialog"

        @JvmStatic
        fun newInstance(
            pauseChargeAmount: Double,
            pauseTime: String?,
            onClickEnable: () -> Unit
        ): TripPauseOverDialog {
            val fragment = TripPauseOverDialog()
            val args = Bundle()
            args.putDouble("argAmount", pauseChargeAmount)
            args.putString("argPauseTime", pauseTime)
            fragment.arguments = args
            fragment.onClickEnable = onClickEnable
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pauseAmount = it.getDouble("argAmount")
            pauseTime = it.getString("argPauseTime")
        }
        // Back presses and outside touches no longer dismiss, leaving Close as the only way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTripPauseOverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is the screen width minus the _32sdp dimension. For example, with 100 px on a
        // 1080 px screen the window is 980 px wide.
        val width = Utils.getScreenWidth() - resources.getDimension(R.dimen._32sdp).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own background and corners show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount is formatted by CurrencyUtils before it is inserted into the title string.
        pauseAmount?.let {
            binding.tvTitle.text = requireActivity().resources.getString(
                R.string.trip_pause_msg_pause_over,
                CurrencyUtils.getInstance().getAmount(it)
            )
        }

        // When pauseTime is null, the message keeps the layout's text.
        pauseTime?.let {
            binding.tvMessage.text =
                getString(R.string.trip_pause_msg_resume_trip_after_pause, it)
        }

        binding.btnClose.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onClickEnable.invoke()
            dismiss()
        }
    }
}
