/*
 * Shows a full-screen notice that a trip was cancelled, built from a TripEvent passed in the
 * arguments bundle. onCreate reads the event and schedules the cancellation sound on the main
 * looper. onViewCreated fills the title, message, icon, time and fee from the event's content.
 * onDestroy removes any pending sound and stops any sounds already playing. The Understood button
 * closes the dialog and then runs the callback given to newInstance.
 */
package com.lorrorel.provider.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.SoundPoolUtils
import com.lorrorel.provider.databinding.DialogTripCancellationNotifyBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TripCancellationNotifyPopup : Hilt_TripCancellationNotifyPopup() {
    private lateinit var binding: DialogTripCancellationNotifyBinding
    private var cancellationEvent: TripEvent? = null
    /**
     * Set only by newInstance and not stored in the arguments, so a fragment the system rebuilds
     * from its arguments keeps this empty default.
     */
    private var onClickUnderstood: () -> Unit = {}
    private var soundPoolUtils: SoundPoolUtils? = null
    private val soundHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so that onDestroy can remove exactly the callback posted in
     * onCreate.
     */
    private val playCancelRunnable = Runnable { soundPoolUtils?.playCancelRide() }

    @Inject lateinit var preferenceHelper: PreferenceHelper

    companion object {
        /**
         * The event is stored under argEvent and read back in onCreate. A null event skips the
         * whole view setup, leaving every view with its layout defaults.
         */
        fun newInstance(cancellationEvent: TripEvent?, onClickUnderstood: () -> Unit): TripCancellationNotifyPopup {
            val instance = TripCancellationNotifyPopup()
            val bundle = Bundle()
            bundle.putParcelable("argEvent", cancellationEvent)
            instance.arguments = bundle
            instance.onClickUnderstood = onClickUnderstood
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This style, together with the MATCH_PARENT window size set in onStart, makes the dialog
        // cover the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog)
        arguments?.let {
            cancellationEvent = BundleCompat.getParcelable(it, "argEvent", TripEvent::class.java)
        }
        soundPoolUtils = SoundPoolUtils.getInstance(requireContext(), false)
        // Play the cancellation sound shortly after the popup is created
        soundHandler.postDelayed(playCancelRunnable, 500)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTripCancellationNotifyBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        // Removing the pending runnable means a popup closed within the 500 ms delay never starts
        // the sound.
        soundHandler.removeCallbacks(playCancelRunnable)
        soundPoolUtils?.stopAllSounds()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnUnderstood.setOnClickListener {
            // The dialog is dismissed first, and the callback runs after the dismissal has been
            // requested.
            dismiss()

            this.onClickUnderstood.invoke()
        }

        cancellationEvent?.let {
            val content = it.content
            // Only a positive fee is formatted with the event's currency. A zero, negative or
            // missing fee gives null, which hides the fee group further down.
            val cancellationFee = content?.cancellationFees?.let { chargeFees ->
                if(chargeFees > 0) {
                    CurrencyUtils.getInstance().getAmount(content.currency,chargeFees)
                }else {
                    null
                }
                } ?: run { null }

            // The single-letter hour and minute fields add no zero padding, so 14:05 is shown as
            // 14h5m. A missing cancelledAt leaves the time text empty.
            val cancellationTime = content?.cancelledAt?.let { date -> SimpleDateFormat("H'h'm'm'", Locale.US).format(date) }

            // An empty canceledBy counts as missing, so the title, message and icon keep their
            // layout defaults.
            val canceledBy = content?.canceledBy?.takeIf { it.isNotEmpty() }

            canceledBy?.run {
                binding.tvCanceledBy.text = canceledBy

                val tripId = content?.tripId
                // A known trip id that differs from the stored preference trip id gets the
                // back-to-back texts and icon. A null trip id, or one that matches, gets the
                // standard cancellation texts.
                if(tripId != null && tripId != preferenceHelper.tripId) {
                    binding.tvTitle.text = getString(com.lorrorel.provider.R.string.backtoback_text_title_trip_cancel,canceledBy)
                    binding.tvMessage.text =  getString(com.lorrorel.provider.R.string.backtoback_text_msg_trip_cancel)
                    binding.ivLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.lorrorel.provider.R.drawable.cancel_b2b_trip_popup_icon))
                } else {
                    binding.tvTitle.text = getString(com.lorrorel.provider.R.string.redesign_cancellation_notify_text_title_trip_cancel,canceledBy)
                    binding.tvMessage.text =  getString(com.lorrorel.provider.R.string.redesign_cancellation_notify_msg_trip_cancel)
                    binding.ivLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.lorrorel.provider.R.drawable.cancel_trip_popup_icon))
                }

            }

            binding.tvCanceledAt.text = cancellationTime.orEmpty()


            binding.gpCancellationFee.visibility = if (cancellationFee.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvCancellationFee.text = cancellationFee
        }
    }
}
