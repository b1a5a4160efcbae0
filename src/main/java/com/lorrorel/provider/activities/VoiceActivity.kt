/*
 * Runs the voice-call screen for both the caller and the callee, between the user's buttons and a
 * foreground VoiceCallingService that carries the call. A caller starts the service directly in
 * onCreate. A callee first fetches call details through the view model, and the observer then
 * starts and binds the service with extras merged from the response and the launch intent. Once
 * bound, the service reports through the CallListener methods, which switch between ringtone,
 * ringback and busy tones and update the layout. Binding follows onStart and onStop, and each
 * ending path releases the sound player, resets audio, stops the service and leaves through the
 * back dispatcher.
 */
package com.lorrorel.provider.activities

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.l1_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import audio.CallSoundPlayer
import base.ActivityResultListener
import base.BaseActivity
import base.PermissionResultListener
import com.lorrorel.provider.R
import com.lorrorel.provider.services.VoiceCallingService
import common.AppImageLoader
import databinding.ActivityVoiceBinding
import dialogs.QuickReplyDialog
import events.CallEvent
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject
import network.RequestBodies
import utils.CallUtils
import utils.NameUtils
import viewmodel.CallDetailsConsumer
import viewmodel.CallDetailsErrorConsumer
import viewmodel.CallViewModel
import viewmodel.QuickRepliesConsumer
import viewmodel.QuickRepliesErrorConsumer

class VoiceActivity : BaseActivity(), VoiceCallingService.CallListener, View.OnClickListener {
    /**
     * Loads the peer's picture into ivUserImage, both for the incoming-call layout and in
     * updateCallUi.
     */
    @Inject lateinit var appImageLoader: AppImageLoader

    private val viewModel: CallViewModel by viewModels()

    /**
     * Set in onServiceConnected and never set back to null, so code that runs after unbinding,
     * such as leaveCall, still reads the last bound service; it stays null if binding never
     * completed.
     */
    private var callService: VoiceCallingService? = null
    /**
     * Becomes true only at the end of onServiceConnected; onStop and unbindAndStopService check it
     * so unbindService is called only while a binding exists.
     */
    private var bound = false
    /**
     * True once this screen has started the service or was opened from a notification; onStart
     * binds only when it is set, and onNewIntent answers only when it is set.
     */
    private var callStarted = false
    /**
     * Cleared by resetAudio, so after any ending path the mic and speaker toggles no longer reach
     * the system audio manager.
     */
    private var audioManager: AudioManager? = null
    private var ringtonePlayer: CallSoundPlayer? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private lateinit var binding: ActivityVoiceBinding
    /**
     * Set when the call ends while the activity is below STARTED; onStart then leaves the screen
     * instead of binding again.
     */
    private var finishPending = false

    private val serviceConnection =
        object : ServiceConnection {
            // Registers this activity as the listener, then picks one of three paths: a callee
            // launched with the accept flag answers at once; a callee without it sees the
            // incoming-call layout and ringtone; anyone else, caller or an already connected
            // callee, gets ringback and the ongoing layout.
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                val binder = service as VoiceCallingService.CallBinder
                callService = binder.getService()
                callService?.let { svc ->
                    svc.listener = this@VoiceActivity
                    // If the call ended while nothing was bound, the service's flag is the only
                    // record of it, so teardown is run here on connect.
                    if (svc.isCallEnded) {
                        onCallEnded()
                    }
                }
                val svc = callService
                // Callee whose peer has not been created yet, meaning the call has not been
                // answered.
                if (svc != null && !svc.isInitiator && !svc.isPeerCreated) {
                    // only for the callee
                    if (
                        intent.getBooleanExtra("is_accept_call", false) &&
                            intent.action == "com.lorrorel.champion.CALL"
                    ) {
                        // Answering needs microphone permission; without it only the request is
                        // launched, and the call is not answered in this method.
                        if (CallUtils.hasAudioPermission(this@VoiceActivity)) {
                            callService?.answerCall()
                        } else {
                            requestRecordAudioPermission()
                        }
                        ringtonePlayer?.stopRingtone()
                        updateCallUi(
                            callService?.pictureData,
                            callService?.firstName,
                            callService?.rating,
                        )
                    } else if (
                        !isDestroyed &&
                            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        // This branch runs only while the activity is resumed and not destroyed;
                        // otherwise no layout change is made and no ringtone plays on this
                        // connect.
                        binding.clCallOngoing.visibility = View.GONE
                        binding.tvTime.visibility = View.GONE
                        binding.tvCallStatus.text = getString(R.string.communication_incoming_call)
                        binding.clCallAccept.visibility = View.VISIBLE
                        binding.tvUsername.text = callService?.firstName ?: ""
                        binding.ivUserImage.let { view ->
                            appImageLoader.load(
                                view,
                                callService?.pictureData,
                                R.drawable.ic_call_person,
                                da.n_2(),
                            )
                        }
                        ringtonePlayer?.playRingtone()
                    }
                } else {
                    // isPlaying is one flag shared by the busy and ringback streams, so a playing
                    // busy tone is stopped by its stream id before ringback starts.
                    ringtonePlayer?.let {
                        if (it.isPlaying) {
                            it.soundPool?.stop(it.busyStreamId)
                            it.isPlaying = false
                        }
                    }
                    // Ringback only while the peer is missing; rebinding to a call that is already
                    // connected plays no tone.
                    if (callService?.isPeerCreated != true) ringtonePlayer?.playRingback()
                    updateCallUi(
                        callService?.pictureData,
                        callService?.firstName,
                        callService?.rating,
                    )
                }

                // Set last, after the branches above, which may already have called onCallEnded.
                bound = true
            }

            override fun onServiceDisconnected(arg0: ComponentName) {
                // Only detaches the listener so the service stops calling into this activity.
                callService?.listener = null
            }
        }

    /**
     * Ends the call, tears down sound, audio and the service, then opens the chat with the peer,
     * optionally prefilled with a quick reply. The trip id falls back from the service, to the
     * fetched call details, to the launch intent. toId and tripId are read after unbinding, which
     * works because callService keeps its last value.
     */
    private fun leaveCall(messageTemplate: String?) {
        callService?.endCall()
        ringtonePlayer?.stopRingtone()
        ringtonePlayer?.release()
        resetAudio()
        unbindAndStopService()
        val toId = callService?.toId
        val tripId =
            callService?.tripId
                ?: viewModel.callDetails.value?.getOrNull()?.call?.tripId
                ?: intent.getStringExtra("trip_id")
        navigator().openChat(toId, tripId, null, message = messageTemplate)
        finish()
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultListener(this, 2),
        )

    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(this, 1),
        )

    private fun requestRecordAudioPermission() {
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO, null)
    }

    /**
     * Sets up the window and view binding, creates the sound player, wires every button to
     * onClick, requests quick replies, then takes the start path that matches the launch extras.
     * It also installs the call-details observer and the back handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceBinding.inflate(layoutInflater)
        CallUtils.setupCallWindow(this)
        setContentView(binding.root)
        bindViewModel(viewModel)

        ringtonePlayer = CallSoundPlayer.create(this, true)

        binding.btnEndCall.setOnClickListener(this)
        binding.btnAccept.setOnClickListener(this)
        binding.btnReject.setOnClickListener(this)
        binding.btnMic.setOnClickListener(this)
        binding.btnSpeaker.setOnClickListener(this)
        binding.btnMessage.setOnClickListener(this)
        binding.tvMessage.setOnClickListener(this)

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Calls start on the earpiece, and the volume keys adjust the voice-call stream rather
        // than media.
        audioManager?.isSpeakerphoneOn = false
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        val isFromNotification = intent.getBooleanExtra("is_from_notification", false)
        binding.tvCallStatus.text = getString(R.string.text_calling)

        // Get quick reply messages
        val params = viewModel.baseParams()
        // city_id is null if the preference was never stored. The reply consumer is handed the
        // view model, and the message buttons later read viewModel.quickReplies.
        params["city_id"] = viewModel.appPreferences().sharedPreferences.getString("city_id", null)
        params["target_user_type"] = 11
        params["reason_type"] = 18
        val quickRepliesDisposable =
            viewModel
                .apiService()
                .getQuickReplies(params)
                .subscribeOn(xu.a_2.c)
                .observeOn(au.c_2.a())
                .subscribe(QuickRepliesConsumer(viewModel), QuickRepliesErrorConsumer)
        viewModel.disposables.c(quickRepliesDisposable)

        // From a notification, the service is expected to be running already, so only callStarted
        // is set and onStart binds. A caller copies the launch extras into a new foreground
        // service. A callee instead asks for call details and shows the accept layout until they
        // arrive.
        if (!isFromNotification) {
            if (intent.getBooleanExtra("is_initiator", false)) {
                val intent =
                    Intent(this, VoiceCallingService::class.java).apply {
                        putExtra("from", this@VoiceActivity.intent.getStringExtra("from"))
                        putExtra("to", this@VoiceActivity.intent.getStringExtra("to"))
                        putExtra(
                            "first_name",
                            this@VoiceActivity.intent.getStringExtra("first_name"),
                        )
                        putExtra(
                            "pictureData",
                            this@VoiceActivity.intent.getStringExtra("pictureData"),
                        )
                        putExtra("call_id", this@VoiceActivity.intent.getStringExtra("call_id"))
                        putExtra("trip_id", this@VoiceActivity.intent.getStringExtra("trip_id"))
                        putExtra("rating", this@VoiceActivity.intent.getStringExtra("rating"))
                        putExtra("is_initiator", true)
                    }
                // callStarted is set right after the start request, and onStart, which follows
                // onCreate, binds to the new service.
                ContextCompat.startForegroundService(this, intent)
                callStarted = true
            } else {
                // Request the details of the incoming call
                val callParams = viewModel.baseParams()
                // Call details are requested with trip, call and recipient ids sent as a JSON
                // body.
                callParams["trip_id"] = intent.getStringExtra("trip_id")
                callParams["call_id"] = intent.getStringExtra("call_id")
                callParams["recipient_id"] = intent.getStringExtra("to")
                val detailsViewModel = viewModel
                val callDetailsDisposable =
                    detailsViewModel
                        .apiService()
                        .getCallDetails(RequestBodies.create(RequestBodies.JSON, callParams))
                        .subscribeOn(xu.a_2.c)
                        .observeOn(au.c_2.a())
                        .subscribe(
                            CallDetailsConsumer(detailsViewModel),
                            CallDetailsErrorConsumer(detailsViewModel),
                        )
                detailsViewModel.disposables.c(callDetailsDisposable)
                binding.clCallOngoing.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.clCallAccept.visibility = View.VISIBLE
            }
        } else {
            callStarted = true
        }

        // Runs for the callee's details result. On a successful response that contains a call, it
        // builds the service intent and starts and binds the service if no foreground instance
        // exists yet. An unsuccessful response or a missing call leaves the screen, and a failure
        // goes to handleError.
        viewModel.callDetails.observe(this) { result ->
            result.fold(
                onSuccess = { response ->
                    if (response.isSuccess) {
                        response.call?.let { call ->
                            val intent =
                                Intent(this, VoiceCallingService::class.java).apply {
                                    putExtra(
                                        "to",
                                        this@VoiceActivity.intent.getStringExtra("to"),
                                    )
                                    putExtra(
                                        "from",
                                        this@VoiceActivity.intent.getStringExtra("from"),
                                    )
                                    // With a user in the response, the name is first name plus two
                                    // spaces plus the formatted last name, trimmed so a null first
                                    // name leaves no leading spaces; without a user, the launch
                                    // extras are reused.
                                    response.user?.let { driver ->
                                        putExtra(
                                            "first_name",
                                            ((driver.firstName ?: "") + "  " +
                                                    NameUtils.formatLastName(driver.lastName))
                                                .trim(),
                                        )
                                        putExtra("pictureData", appConfig().imageBaseUrl() + driver.picture)
                                    }
                                        ?: run {
                                            putExtra(
                                                "first_name",
                                                this@VoiceActivity.intent
                                                    .getStringExtra("first_name"),
                                            )
                                            putExtra(
                                                "pictureData",
                                                this@VoiceActivity.intent
                                                    .getStringExtra("pictureData"),
                                            )
                                        }
                                    // For call_id, trip_id and rating, the launch intent's values
                                    // win, and the response only fills gaps.
                                    putExtra(
                                        "call_id",
                                        this@VoiceActivity.intent.getStringExtra("call_id")
                                            ?: call.callId,
                                    )
                                    putExtra(
                                        "trip_id",
                                        this@VoiceActivity.intent.getStringExtra("trip_id")
                                            ?: call.tripId,
                                    )
                                    putExtra(
                                        "rating",
                                        this@VoiceActivity.intent.getStringExtra("rating")
                                            ?: response.user?.rating,
                                    )
                                    putExtra(
                                        "is_accept_call",
                                        this@VoiceActivity.intent.getBooleanExtra(
                                            "is_accept_call",
                                            false,
                                        ),
                                    )
                                    putExtra(
                                        "is_initiator",
                                        this@VoiceActivity.intent.getBooleanExtra(
                                            "is_initiator",
                                            false,
                                        ),
                                    )
                                }
                            // Looks for a running service with this class name that is in the
                            // foreground; when one is found, nothing is started or bound here.
                            val am =
                                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                            var isServiceRunning = false
                            for (service in
                                am.getRunningServices(Integer.MAX_VALUE)) {
                                if (
                                    VoiceCallingService::class.java.name ==
                                        service.service.className
                                )
                                    if (service.foreground) isServiceRunning = true
                            }
                            if (!isServiceRunning) {
                                // The start is posted to the main looper, so it runs after this
                                // observer returns, while bindService below runs now and may
                                // create the service through BIND_AUTO_CREATE.
                                Handler(Looper.getMainLooper())
                                    .post { ContextCompat.startForegroundService(this, intent) }
                                callStarted = true
                                bindService(
                                    Intent(this, VoiceCallingService::class.java),
                                    serviceConnection,
                                    Context.BIND_AUTO_CREATE,
                                )
                            }
                        }
                            ?: onBackPressedDispatcher.onBackPressed()
                    } else {
                        // An unsuccessful response closes the screen through the same back
                        // handling as the other ending paths.
                        onBackPressedDispatcher.onBackPressed()
                    }
                },
                onFailure = { error -> handleError(error, CallErrorCallback(this)) },
            )
        }

        // Every ending path calls onBackPressed, which lands here first. The callback removes
        // itself so the second dispatch reaches the default handling instead of looping. As task
        // root, it opens home before finishing so no empty task is left.
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressedCallback.remove()
                    if (isTaskRoot) {
                        navigator().openHome(false)
                        finishAfterTransition()
                    } else {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Restores normal mode with speaker and mic mute off. It then drops the reference, so later
     * calls change nothing.
     */
    private fun resetAudio() {
        audioManager?.mode = AudioManager.MODE_NORMAL
        audioManager?.let { it.isSpeakerphoneOn = false }
        audioManager?.let { it.isMicrophoneMute = false }
        audioManager = null
    }

    private fun updateCallUi(imageUrl: String?, name: String?, rating: String?) {
        // Nothing is updated unless the activity is resumed and not destroyed.
        if (isDestroyed || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        binding.tvUsername.text = name ?: ""
        // Shows at most two decimals without trailing zeros: "4.567" becomes "4.57", "5.0" becomes
        // "5", a non-numeric string becomes "0", and null shows "-".
        binding.tvRate.text =
            rating?.let { DecimalFormat("0.##").format(it.toDoubleOrNull() ?: 0.0) } ?: "-"
        binding.ivUserImage.let { view ->
            appImageLoader.load(
                view,
                imageUrl,
                R.drawable.ic_default_call_user,
                da.n_2(),
            )
        }
        binding.clCallOngoing.visibility = View.VISIBLE
        binding.clCallAccept.visibility = View.GONE
        // Shows the ongoing label and timer only after the service reports a created peer; before
        // that it shows the calling label.
        if (callService?.isPeerCreated == true) {
            binding.tvCallStatus.text = getString(R.string.notification_call_is_ongoing)
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvCallStatus.text = getString(R.string.text_calling)
            binding.tvTime.visibility = View.GONE
        }
    }

    private fun unbindAndStopService() {
        // stopService runs even when nothing is bound, so the service is asked to stop on every
        // path through here.
        if (bound) {
            unbindService(serviceConnection)
            callService?.listener = null
            bound = false
        }
        stopService(Intent(this, VoiceCallingService::class.java))
    }

    /**
     * Stops any busy tone, plays ringback and refreshes the layout from the bound service's peer
     * data.
     */
    override fun onCallEvent(event: CallEvent) {
        ringtonePlayer?.let {
            if (it.isPlaying) {
                it.soundPool?.stop(it.busyStreamId)
                it.isPlaying = false
            }
        }
        ringtonePlayer?.playRingback()
        updateCallUi(callService?.pictureData, callService?.firstName, callService?.rating)
    }

    /**
     * Leaves right away when at least STARTED; otherwise the exit is deferred to onStart through
     * finishPending.
     */
    override fun onCallEnded() {
        ringtonePlayer?.release()
        resetAudio()
        unbindAndStopService()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            finishPending = true
        }
    }

    override fun onCallRinging() {
        // Switches audio to communication mode when the service reports ringing.
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    /**
     * Stops ringback, then plays the busy sound once at full volume on both channels at normal
     * rate (loop 0, priority 1). The stream id is stored so later paths can stop it, or 0 when
     * there is no pool.
     */
    override fun onCallBusy() {
        ringtonePlayer?.let {
            if (it.isPlaying) {
                it.soundPool?.stop(it.ringbackStreamId)
                it.isPlaying = false
            }
        }
        ringtonePlayer?.let {
            if (it.isLoaded && !it.isPlaying) {
                it.busyStreamId =
                    it.soundPool?.play(
                        it.busySoundId,
                        1f,
                        1f,
                        1,
                        0,
                        1f,
                    ) ?: 0
                it.isPlaying = true
            }
        }
    }

    /**
     * Same teardown and deferred exit as onCallEnded.
     */
    override fun onDisconnected() {
        ringtonePlayer?.release()
        resetAudio()
        unbindAndStopService()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            finishPending = true
        }
    }

    override fun onCallFailed() {
        // runOnUiThread runs the task at once on the main thread, or posts it there from any other
        // thread.
        runOnUiThread(
            d.m_2(this, 14)
        )
    }

    /**
     * Stops ringback when the peer answers; the UI work is posted to the main thread.
     */
    override fun onAnswered() {
        ringtonePlayer?.let {
            if (it.isPlaying) {
                it.soundPool?.stop(it.ringbackStreamId)
                it.isPlaying = false
            }
        }
        runOnUiThread(l1_2(this, 12))
    }

    /**
     * Shows the elapsed timer in place of the status text: 125 seconds gives "02:05". There is no
     * hour field, so 3725 seconds gives "62:05".
     */
    override fun onTimeTick(seconds: Long) {
        binding.tvTime.visibility = View.VISIBLE
        binding.tvCallStatus.visibility = View.GONE
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        binding.tvTime.text = String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * Binds again on each start while a call is active, unless the call ended while the activity
     * was stopped.
     */
    override fun onStart() {
        super.onStart()
        if (finishPending) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            if (callStarted) {
                bindService(
                    Intent(this, VoiceCallingService::class.java),
                    serviceConnection,
                    Context.BIND_AUTO_CREATE,
                )
            }
        }
    }

    /**
     * Only unbinds. The service is not stopped, so the call continues while the screen is hidden.
     */
    override fun onStop() {
        super.onStop()
        if (bound) {
            unbindService(serviceConnection)
            callService?.listener = null
            bound = false
        }
    }

    /**
     * Releases the sound player and resets audio; the service itself is not stopped here.
     */
    override fun onDestroy() {
        super.onDestroy()
        ringtonePlayer?.release()
        resetAudio()
    }

    /**
     * Handles an accept action delivered to an instance that already started a call. The
     * activity's own intent is not replaced, so later reads of intent still return the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (
            intent.getBooleanExtra("is_accept_call", false) &&
                callStarted &&
                intent.action == "com.lorrorel.champion.CALL"
        ) {
            if (CallUtils.hasAudioPermission(this)) {
                callService?.answerCall()
            } else {
                requestRecordAudioPermission()
            }
            ringtonePlayer?.stopRingtone()
            updateCallUi(callService?.pictureData, callService?.firstName, callService?.rating)
        }
    }

    /**
     * Dispatches all seven wired views: accept, reject, end call, mic and speaker toggles, and the
     * two message controls.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAccept -> {
                if (CallUtils.hasAudioPermission(this)) {
                    callService?.answerCall()
                } else {
                    requestRecordAudioPermission()
                }
                ringtonePlayer?.stopRingtone()
                updateCallUi(callService?.pictureData, callService?.firstName, callService?.rating)
                // Set after updateCallUi, so the ongoing label shows even if that method returned
                // early or the peer is not yet created.
                binding.tvCallStatus.text = getString(R.string.notification_call_is_ongoing)
            }
            R.id.btnReject -> {
                // Reject tears down like leaveCall but returns through the back handler instead of
                // opening chat.
                callService?.endCall()
                ringtonePlayer?.stopRingtone()
                ringtonePlayer?.release()
                resetAudio()
                unbindAndStopService()
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.btnEndCall -> {
                callService?.endCall()
                unbindAndStopService()
                ringtonePlayer?.release()
                resetAudio()
                onBackPressedDispatcher.onBackPressed()
            }
            R.id.btnMic -> {
                // Toggles mute on the system audio manager and swaps the icon to match.
                if (audioManager?.isMicrophoneMute == true) {
                    audioManager?.isMicrophoneMute = false
                    binding.btnMic.setImageResource(R.drawable.ic_microphone_on)
                } else {
                    audioManager?.isMicrophoneMute = true
                    binding.btnMic.setImageResource(R.drawable.ic_microphone_off)
                }
            }
            R.id.btnSpeaker -> {
                // Toggles speakerphone on the system audio manager and swaps the icon to match.
                if (audioManager?.isSpeakerphoneOn == true) {
                    audioManager?.isSpeakerphoneOn = false
                    binding.btnSpeaker.setImageResource(R.drawable.ic_speaker_off)
                } else {
                    audioManager?.isSpeakerphoneOn = true
                    binding.btnSpeaker.setImageResource(R.drawable.ic_speaker_on)
                }
            }
            R.id.btnMessage,
            R.id.tvMessage -> {
                // With quick replies loaded, the user picks one first; otherwise the call ends and
                // the chat opens with no message.
                if (viewModel.quickReplies.isNotEmpty()) {
                    val dialog = QuickReplyDialog()
                    val arguments = Bundle()
                    arguments.putStringArrayList("argDetails", viewModel.quickReplies)
                    dialog.arguments = arguments
                    // The picked message ends the call and is passed on to the chat through
                    // leaveCall.
                    dialog.listener = { message -> leaveCall(message) }
                    dialog.show(supportFragmentManager, "dialog_quick_reply_call")
                } else {
                    leaveCall(null)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
