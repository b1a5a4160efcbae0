/*
 * Plays call or alert sounds through one SoundPool that has a single stream. The constructor uses
 * isCall to choose either the outgoing, incoming and busy samples or the notice, beep and alert
 * samples, and loads them. The load listener sets loaded after three completions, then plays any
 * ringing or incoming request that arrived too early. The plays flag stops any new sound from
 * starting until a stop method clears it. release unloads everything and clears the shared
 * instance, so the next getInstance call builds a new one.
 */
package com.lorrorel.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.lorrorel.core.R

class SoundPoolUtils(context: Context, isCall: Boolean) {

    /**
     * These hold the sample ids returned by load; only the three in the chosen group are set, and
     * the others stay 0.
     */
    private var ringing = 0
    private var incoming = 0
    private var busy = 0
    private var notice = 0
    private var beep = 0
    private var alert = 0

    //Make the Sound pool static so that we get only one instance
    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: SoundPoolUtils? = null
        /**
         * The instance is created under double-checked locking: the context and isCall from the
         * first call win, and later arguments are ignored until release clears the instance.
         */
        fun getInstance(context: Context, isCall: Boolean): SoundPoolUtils {
            return instance ?: synchronized(this) {
                instance ?: SoundPoolUtils(context, isCall).also { instance = it }
            }
        }
    }

    /**
     * Set to null by release; after that, every play and stop call does nothing because of the
     * safe calls.
     */
    private var soundPool: SoundPool?
    private var plays = false
    private var loaded = false
    private var loadedCount = 0
    /**
     * These hold the stream ids returned by play, with 0 meaning none; the stop methods use them
     * to find the stream.
     */
    private var ringingPlayingID: Int = 0
    private var incomingPlayingID: Int = 0
    private var busyPlayingID: Int = 0
    private var noticePlayingID: Int = 0
    private var beepPlayingID: Int = 0
    private var alertPlayingID: Int = 0


    init {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
        // With maxStreams set to 1, at most one stream sounds at a time.
        soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build()

        // Called once per loaded sample, so loaded becomes true only when all three samples
        // have finished.
        soundPool?.setOnLoadCompleteListener { _, _, _ ->
            if (++loadedCount < 3) return@setOnLoadCompleteListener
            loaded = true

            // If both were requested before loading finished, ringing wins and the incoming
            // request flag stays set.
            if (playingRingingCalled) {
                playRinging()
                playingRingingCalled = false
            } else if (playingIncomingCalled) {
                playIncoming()
                playingIncomingCalled = false
            }
        }
        //Load the sounds needed for calls or for alerts
        if (isCall) {
            ringing = soundPool?.load(context, R.raw.outgoing, 1) ?: 0
            incoming = soundPool?.load(context, R.raw.incoming, 1) ?: 0
            busy = soundPool?.load(context, R.raw.busy, 1) ?: 0
        } else {
            notice = soundPool?.load(context, R.raw.notice, 1) ?: 0
            beep = soundPool?.load(context, R.raw.beep, 1) ?: 0
            alert = soundPool?.load(context, R.raw.alert, 1) ?: 0
        }

    }

    private var playingRingingCalled = false
    private var playingIncomingCalled = false


    /**
     * Plays the ringing sound in a loop
     */
    fun playRinging() {
        if (loaded && !plays) {
            // A loop of -1 repeats until stopped; the other arguments are full left and right
            // volume, priority 1 and normal rate.
            ringingPlayingID = soundPool?.play(
                ringing,
                1f,
                1f,
                1,
                -1,
                1f
            ) ?: 0
            plays = true
        } else {
            //Played later from the load complete listener
            playingRingingCalled = true
        }
    }

    fun playIncoming() {
        if (loaded && !plays) {
            incomingPlayingID = soundPool?.play(
                incoming,
                1f,
                1f,
                1,
                -1,
                1f
            ) ?: 0
            plays = true
        } else {
            //Played later from the load complete listener
            playingIncomingCalled = true
        }
    }
    /**
     * Plays once with loop 0. It has no deferred path, so a call made before loading finishes is
     * dropped.
     */
    fun playBusy() {
        if (loaded && !plays) {
            busyPlayingID = soundPool?.play(
                busy,
                1f,
                1f,
                1,
                0,
                1f
            ) ?: 0
            plays = true
        }
    }

    /**
     * loop is passed straight to SoundPool: 0 plays once, n repeats n more times, and -1 loops
     * until stopped.
     */
    fun playAlert(loop: Int = 0) {
        if (loaded && !plays) {
            alertPlayingID = soundPool?.play(
                alert,
                1f,
                1f,
                1,
                loop,
                1f
            ) ?: 0
            plays = true
        }
    }

    fun playNotice(loop: Int = 0) {
        if (loaded && !plays) {
            noticePlayingID = soundPool?.play(
                notice,
                1f,
                1f,
                1,
                loop,
                1f
            ) ?: 0
            plays = true
        }
    }

    fun playBeep(loop: Int = 0) {
        if (loaded && !plays) {
            beepPlayingID = soundPool?.play(
                beep,
                1f,
                1f,
                1,
                loop,
                1f
            ) ?: 0
            plays = true
        }
    }

    /** A trip was cancelled: the alert sound, once. */
    fun playCancelRide() = playAlert()

    /** A customer asks for a payment: the notice sound, once. */
    fun playEcommercePayment() = playNotice()

    /**
     * Matches by substring in the order checked, so a name containing both "alert" and "beep"
     * plays the alert; a name matching none plays nothing.
     */
    fun playLorrorelAlert(name:String,loop: Int = 0) {
        when { name.contains("alert") -> {
            playAlert(loop = loop)
        }
            name.contains("beep") -> {
                playBeep(loop = loop)
            }
            name.contains("notice") -> {
                playNotice(loop = loop)
            }
        }
    }

    fun stopBusy() {
        // plays is cleared here only when a busy stream id is being tracked.
        if (plays && busyPlayingID != 0) {
            soundPool?.stop(busyPlayingID)
            busyPlayingID = 0
            plays = false
        }
    }

    fun stopIncoming() {
        // Unlike the other stop methods, this one does not check plays first.
        if (incomingPlayingID != 0) {
            soundPool?.stop(incomingPlayingID)
            incomingPlayingID = 0
            plays = false
        }
    }


    /**
     * Stop the ringing sound
     */
    fun stopRinging() {
        if (plays && ringingPlayingID != 0) {
            soundPool?.stop(ringingPlayingID)
            ringingPlayingID = 0
            plays = false
        }
    }

    fun stopAllSounds(){
        // Stops the notice, beep, alert, ringing and busy streams; the incoming stream is left to
        // stopIncoming.
        if (plays) {
            if(noticePlayingID != 0){
                soundPool?.stop(noticePlayingID)
            }
            if(beepPlayingID != 0){
                soundPool?.stop(beepPlayingID)
            }
            if(alertPlayingID != 0){
                soundPool?.stop(alertPlayingID)
            }
            if(ringingPlayingID != 0){
                soundPool?.stop(ringingPlayingID)
            }
            if(busyPlayingID != 0){
                soundPool?.stop(busyPlayingID)
            }
            noticePlayingID = 0
            beepPlayingID = 0
            alertPlayingID = 0
            ringingPlayingID = 0
            busyPlayingID = 0
            plays = false
        }
    }

    /**
     * Un-load the sound and release the single Sound pool instance so that it can be garbage collected
     */
    @SuppressLint("LongLogTag")
    fun release() {
        // On a second call soundPool is already null, so the block is skipped.
        soundPool?.apply {
            unload(ringing)
            unload(incoming)
            unload(busy)
            unload(beep)
            unload(alert)
            unload(notice)
            release()
            soundPool = null
            instance = null
        }

    }
}
