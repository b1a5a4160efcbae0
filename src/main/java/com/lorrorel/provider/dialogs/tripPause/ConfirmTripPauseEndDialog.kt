/*
 * Shows a non-cancelable bottom sheet where the user confirms or declines ending a trip pause by
 * dragging a seek bar to one end. Releasing near the right end runs the yes callback and releasing
 * near the left end runs the no callback; both then close the dialog. newInstance puts the timeout
 * in the arguments and the callbacks in fields, and onCreate reads the timeout back. onViewCreated
 * wires the seek bar and, for a positive timeout, starts a one-second countdown that redraws the
 * thumb with the seconds left and closes the dialog when time runs out. stopTimer runs in each
 * selection branch, in onFinish, in onDestroyView and in onDetach.
 */
package com.lorrorel.provider.dialogs.tripPause

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogTripPauseConfirmBinding
import com.lorrorel.provider.databinding.LayoutSeekbarThumbBinding

import java.util.concurrent.TimeUnit

class ConfirmTripPauseEndDialog :
    BaseBottomSheetDialogFragment<DialogTripPauseConfirmBinding>(DialogTripPauseConfirmBinding::inflate) {

    /**
     * Countdown length in seconds; zero or less starts no timer.
     */
    private var timeout = 0
    /**
     * Callbacks default to no-ops, so sliding still closes a dialog built without them.
     */
    private var onSelectYes = {
    }
    private var onSelectNo = {
    }
    /**
     * Null whenever no countdown runs, because stopTimer clears it after cancelling.
     */
    private var waitingTimer: CountDownTimer? = null
    /**
     * Detached view that is only rendered into the thumb bitmap. It is set in onViewCreated, so
     * getThumb cannot run before then.
     */
    private lateinit var thumbView: CardView

    /**
     * Sets the label, measures with UNSPECIFIED so the view takes its natural size, lays it out at
     * that size and draws it into a new ARGB_8888 bitmap on each call.
     */
    fun getThumb(time: String): Drawable {
        (thumbView.findViewById<View>(R.id.tvTimeLimit) as TextView).text = time
        thumbView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val bitmap = Bitmap.createBitmap(
            thumbView.measuredWidth,
            thumbView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        // Without layout the view's bounds stay zero and draw would render nothing.
        thumbView.layout(0, 0, thumbView.measuredWidth, thumbView.measuredHeight)
        thumbView.draw(canvas)

        return BitmapDrawable(resources, bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            timeout = it.getInt(ARG_TIME_OUT)

        }
        // Back press and outside touches cannot close it; only the slider or the timeout can.
        isCancelable = false
        // A recreated instance has lost its callbacks: it closes, and the trip status opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }
    override fun onDestroyView() {
        stopTimer()
        super.onDestroyView()
    }

    override fun onDetach() {
        stopTimer()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        thumbView = LayoutSeekbarThumbBinding.inflate(
            layoutInflater
        ).root

        binding.seekbar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                // Snaps back to the middle unless released near either end.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    when {
                        // Example: a release at 40 returns to 50; at 10 it clamps to 15 and counts
                        // as no; at 85 or 90 it clamps to 85 and counts as yes.
                        seekBar.progress in 16 until 85 -> {
                            seekBar.progress = 50
                        }

                        seekBar.progress <= 15 -> {
                            seekBar.progress = 15
                            // The timer stops before the callback, so no tick or onFinish can run
                            // during it.
                            stopTimer()
                            onSelectNo()
                            dismiss()
                        }

                        seekBar.progress >= 85 -> {
                            seekBar.progress = 85
                            stopTimer()
                            onSelectYes()
                            dismiss()
                        }
                    }
                }
            }
        )
        // The thumb starts centred, so neither answer is preselected.
        binding.seekbar.progress = 50
        if (timeout > 0) {
            if (waitingTimer == null) {
                waitingTimer = object : CountDownTimer(
                    TimeUnit.SECONDS.toMillis(timeout.toLong()),
                    1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        useBinding {
                            // Integer division floors the value: with 4,600 ms left the thumb
                            // shows 4.
                            binding.seekbar.thumb = getThumb((millisUntilFinished / 1000).toString())
                        }
                    }

                    override fun onFinish() {
                        // On timeout the dialog closes without calling either callback.
                        stopTimer()
                        dismiss()
                    }
                }
                waitingTimer?.start()
            }
        }
    }

    fun stopTimer() {
        // Repeated calls are harmless because cancel is skipped once the field is null.
        waitingTimer?.cancel()
        waitingTimer = null
    }

    companion object {
        const val TAG = "ConfirmTripPauseEndDialog"
        private const val ARG_TIME_OUT = "argTimeOut"
        @JvmStatic
        fun newInstance(
            timeout: Int,
            onSelectYes: () -> Unit = {},
            onSelectNo: () -> Unit = {}
        ): ConfirmTripPauseEndDialog {
            return ConfirmTripPauseEndDialog().apply {
                arguments = Bundle().apply {
                    putInt(
                        ARG_TIME_OUT,
                        timeout
                    )
                }
                this.onSelectYes = onSelectYes
                this.onSelectNo = onSelectNo
            }
        }
    }
}
