/*
 * A one-second countdown that keeps an audio row's progress bar and time label in step with the
 * adaptor's shared MediaPlayer. When it ends, it clears the adaptor's timer and restores the clip
 * length.
 */
package com.lorrorel.communication.chat

import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar

import com.lorrorel.core.R
import com.lorrorel.core.utils.AppLog

@UnstableApi
class PlayAudioTimer(private val itemView: View?, private val adaptor: ChatAdaptor, length: Long) :
    CountDownTimer(length, 1000) {

    /**
     * The bar follows the player's own position in ms, while the label shows whole seconds
     * remaining. Example: 42500 ms shows 00:42.
     */
    override fun onTick(millis: Long) {
        itemView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setPosition(
            adaptor.mPlayer.currentPosition.toLong()
        )
        itemView?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
            DateUtils.formatElapsedTime(millis / 1000)
    }

    override fun onFinish() {
        adaptor.countDownTimer?.cancel()
        adaptor.countDownTimer = null
        itemView?.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setPosition(
            0L
        )
        try {
            // Skipped when the completion listener has already set lastPlayedPosition to -2. Any
            // index beyond the list is caught and logged.
            if (adaptor.lastPlayedPosition >= 0) {
                itemView?.findViewById<AppCompatTextView>(R.id.exo_position)?.text =
                    DateUtils.formatElapsedTime(
                        adaptor.messageList[adaptor.lastPlayedPosition].data?.length?.toLong()
                            ?: 0L
                    )
            }
        } catch (e: IndexOutOfBoundsException) {
            AppLog.handleException(adaptor.tag, e)
        }
    }
}
