package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.lorrorel.provider.R

/**
 * Holds one SoundPool loaded with either the three call sounds or the three notification sounds,
 * chosen once by callMode.
 */
class SoundManager(private val context: Context, private val callMode: Boolean) {
    private val tag: String
    private var soundPool: SoundPool? = null

    private var noticeSoundId = 0
    private var beepSoundId = 0
    private var alertSoundId = 0
    private var outgoingSoundId = 0
    private var incomingSoundId = 0
    private var busySoundId = 0

    private var noticeStreamId = 0
    private var beepStreamId = 0
    private var alertStreamId = 0
    private var outgoingStreamId = 0
    private var incomingStreamId = 0
    private var busyStreamId = 0

    private var pendingOutgoing = false
    private var pendingIncoming = false
    private var loaded = false
    private var loadedCount = 0
    private var playing = false

    init {
        tag = SoundManager::class.java.simpleName
        loadSounds()
    }

    /** Load all audio assets into the newly created SoundPool.  */
    private fun loadSounds() {
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
        // Only one stream sounds at a time; the playing flag also refuses any new play until a
        // stop method clears it.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attributes)
            .build()
        // Loading is asynchronous: plays requested before completion do nothing, except outgoing
        // and incoming, which are queued as pending.
        soundPool?.setOnLoadCompleteListener { loadedPool: SoundPool, sampleId: Int, status: Int ->
            onSoundLoaded(
                this,
                loadedPool,
                sampleId,
                status
            )
        }
        // IDs of the sounds for the other mode stay 0.
        if (callMode) {
            // CALL
            outgoingSoundId = soundPool?.load(context, R.raw.outgoing, 1) ?: 0
            incomingSoundId = soundPool?.load(context, R.raw.incoming, 1) ?: 0
            busySoundId = soundPool?.load(context, R.raw.busy, 1) ?: 0
        } else {
            // NOTIFICATION
            noticeSoundId = soundPool?.load(context, R.raw.notice, 1) ?: 0
            beepSoundId = soundPool?.load(context, R.raw.beep, 1) ?: 0
            alertSoundId = soundPool?.load(context, R.raw.alert, 1) ?: 0
        }
    }

    /**
     * Play a loop of alert notification sound.
     * @param loop Number of times to loop the sound [-1 to loop forever]
     */
    fun playAlert(loop: Int) {
        if (loaded && !playing) {
            alertStreamId = soundPool?.play(
                /* soundID= */alertSoundId, /* leftVolume= */1f,
                /* rightVolume= */1f, /* priority= */1, /* loop= */loop, /* rate= */1f
            ) ?: 0
            playing = true
        }
    }

    /**
     * Play a loop of beep notification sound.
     * @param loop Number of times to loop the sound [-1 to loop forever]
     */
    fun playBeep(loop: Int) {
        if (loaded && !playing) {
            beepStreamId = soundPool?.play(
                /* soundID= */beepSoundId, /* leftVolume= */1f,
                /* rightVolume= */1f, /* priority= */1, /* loop= */loop, /* rate= */1f
            ) ?: 0
            playing = true
        }
    }

    /**
     * Play the busy notification sound once.
     */
    fun playBusy() {
        if (loaded && !playing) {
            busyStreamId = soundPool?.play(
                /* soundID= */busySoundId, /* leftVolume= */1f,
                /* rightVolume= */1f, /* priority= */1, /* loop= */0, /* rate= */1f
            ) ?: 0
            playing = true
        }
    }

    /**
     * Matches by prefix, so "alert_2" plays the alert sound; names matching none of the three are
     * ignored.
     */
    fun playByName(name: String, loop: Int) {
        if (name.startsWith("alert")) {
            playAlert(loop)
        } else if (name.startsWith("beep")) {
            playBeep(loop)
        } else if (name.startsWith("notice")) {
            playNotice(loop)
        }
    }

    fun playIncoming() {
        if (loaded && !playing) {
            incomingStreamId = soundPool?.play(
                /*soundID=*/incomingSoundId, /*leftVolume=*/1f,
                /*rightVolume=*/1f, /*priority=*/1, /*loop=*/-1, /*rate=*/1f
            ) ?: 0
            playing = true
        } else {
            // Set both before loading ends and while another sound plays; only onSoundLoaded acts
            // on it.
            pendingIncoming = true
        }
    }

    /**
     * Play a loop of notice notification sound.
     * @param loop Number of times to loop the sound [-1 to loop forever]
     */
    fun playNotice(loop: Int) {
        if (loaded && !playing) {
            noticeStreamId = soundPool?.play(
                /* soundID= */noticeSoundId, /* leftVolume= */1f,
                /* rightVolume= */1f, /* priority= */1, /* loop= */loop, /* rate= */1f
            ) ?: 0
            playing = true
        }
    }

    fun playOutgoing() {
        if (loaded && !playing) {
            outgoingStreamId = soundPool?.play(
                /* soundID= */outgoingSoundId, /* leftVolume= */1f,
                /* rightVolume= */1f, /* priority= */1, /* loop= */-1, /* rate= */1f
            ) ?: 0
            playing = true
        } else {
            pendingOutgoing = true
        }
    }

    /** Release SoundPool (if it is not null) and its resources.  */
    fun release() {
        if (soundPool != null) {
            soundPool?.unload(outgoingSoundId)
            soundPool?.unload(incomingSoundId)
            soundPool?.unload(busySoundId)
            soundPool?.unload(beepSoundId)
            soundPool?.unload(alertSoundId)
            soundPool?.unload(noticeSoundId)
            soundPool?.release()
            soundPool = null
            // Clears the singleton so the next getOrCreate builds a fresh pool, with whatever
            // callMode it is given.
            instance = null
        }
    }

    /** Stop sound playback of all streams except the incoming one.  */
    fun stopAll() {
        // The incoming stream is left running, yet playing is cleared, so a further play call may
        // start alongside it.
        if (playing) {
            if (noticeStreamId != 0) soundPool?.stop(noticeStreamId)
            if (beepStreamId != 0) soundPool?.stop(beepStreamId)
            if (alertStreamId != 0) soundPool?.stop(alertStreamId)
            if (outgoingStreamId != 0) soundPool?.stop(outgoingStreamId)
            if (busyStreamId != 0) soundPool?.stop(busyStreamId)
            noticeStreamId = 0
            beepStreamId = 0
            alertStreamId = 0
            outgoingStreamId = 0
            busyStreamId = 0
            playing = false
        }
    }

    /** Stop playback of busy sound stream.  */
    fun stopBusy() {
        if (playing && busyStreamId != 0) {
            soundPool?.stop(busyStreamId)
            busyStreamId = 0
            playing = false
        }
    }

    /** Stop playback of incoming sound stream.  */
    fun stopIncoming() {
        if (incomingStreamId != 0) {
            soundPool?.stop(incomingStreamId)
            incomingStreamId = 0
            playing = false
        }
    }

    /** Stop playback of outgoing sound stream.  */
    fun stopOutgoing() {
        if (playing && outgoingStreamId != 0) {
            soundPool?.stop(outgoingStreamId)
            outgoingStreamId = 0
            playing = false
        }
    }

    companion object {
        /**
         * Keeps the Context alive until release clears the instance.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: SoundManager? = null

        /**
         * Initialise singleton instance of sound manager.
         *
         * @param context  Context to assets resources
         * @param callMode `true` if sound usage is for calls
         * @return A new SoundManager instance is returned on first execution. Subsequent calls
         * will return the exist SoundManager instance.
         */
        fun getOrCreate(context: Context, callMode: Boolean): SoundManager {
            // Double-checked locking; while an instance exists, the context and callMode of later
            // calls are ignored.
            var localInstance = instance
            if (localInstance == null) {
                synchronized(this) {
                    localInstance = instance
                    if (localInstance == null) {
                        localInstance = SoundManager(context, callMode)
                        instance = localInstance
                    }
                }
            }

            return localInstance!!
        }

        /** Callback for asset load request to sound pool.  */
        private fun onSoundLoaded(
            sm: SoundManager, loadedPool: SoundPool, sampleId: Int,
            status: Int,
        ) {
            // Fires once per sample, so loaded turns true only once all three samples have
            // completed. Outgoing takes precedence when both are pending.
            sm.loadedCount++
            if (sm.loadedCount < 3) return
            sm.loaded = true
            if (sm.pendingOutgoing) {
                sm.playOutgoing()
                // Cleared after the call, so a retry that still could not play is dropped.
                sm.pendingOutgoing = false
            } else if (sm.pendingIncoming) {
                sm.playIncoming()
                sm.pendingIncoming = false
            }
        }
    }
}
