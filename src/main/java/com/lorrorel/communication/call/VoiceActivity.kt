/*
 * Runs the voice call screen. It starts or binds VoiceCallingService, registers itself as the
 * service's callback, and turns call events into sounds, audio routing and screen states. A launch
 * takes one of three paths. A caller launch starts the service with its extras. A notification
 * launch only marks the call running. Any other callee launch first asks the view model for the
 * call status and starts the service only if a session exists. mRunning gates binding in onStart,
 * and onServiceConnected then picks the outgoing, accept-now or incoming layout. Call end,
 * rejection and hang-up all release sounds, reset audio and stop the service before the screen
 * closes.
 */
package com.lorrorel.communication.call

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.lorrorel.communication.R
import com.lorrorel.communication.call.service.VoiceCallingService
import com.lorrorel.communication.databinding.ActivityVoiceBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.extensions.isMicrophonePermissionGranted
import com.lorrorel.core.extensions.showToast
import com.lorrorel.core.extensions.turnScreenOnAndKeyguardOff
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import com.lorrorel.core.utils.SoundPoolUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class VoiceActivity : Hilt_VoiceActivity(), VoiceCallingService.CallBack, View.OnClickListener {

    private lateinit var binding: ActivityVoiceBinding
    /**
     * Set only in onServiceConnected and never cleared, so after the service stops it still points
     * at the old instance. Callers use ?. because it stays null until the first bind.
     */
    var mService: VoiceCallingService? = null
    /**
     * True from onServiceConnected until the next unbind. onStop and stopCallingService check it
     * so that unbindService runs once per bind.
     */
    var mBound = false
    /**
     * Set once the call is known to exist: on a caller launch, on a notification launch, or when a
     * session is found. onStart binds only while it is true, and onNewIntent accepts only while it
     * is true.
     */
    private var mRunning = false

    private var audioManager: AudioManager? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader

    var soundPoolUtils: SoundPoolUtils? = null

    /**
     * Set when the call ends while the activity is below STARTED. onStart then closes the screen
     * instead of binding again.
     */
    private var isCallDisconnectedOrEnded = false

    private val voiceViewModel: VoiceViewModel by viewModels()

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. Granting answers the bound service. Denying shows a retry
     * sheet when a rationale may be shown; otherwise it shows a sheet that leads to app settings
     * or closes the screen.
     */
    private val requestAudioPermission: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                mService?.answer()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@VoiceActivity, Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    val popup = DialogBottomSheet.newInstance(
                        title = resources.getString(
                            CoreR.string.msg_reason_for_microphone_permission
                        ), enable = getString(CoreR.string.text_re_try), disable = getString(CoreR.string.text_i_am_sure), onClickEnable = {
                            requestMicrophonePermission()
                        })
                    popup.show(supportFragmentManager, "pop_app_overlay_permission")
                } else {
                    val popup = DialogBottomSheet.newInstance(
                        message = resources.getString(CoreR.string.msg_permission_microphone),
                        enable = getString(CoreR.string.text_settings),
                        disable = getString(CoreR.string.text_exit_caps),
                        onClickEnable = {
                            requestSettings.launch(getAppSettingsIntent())
                        },
                        onClickDisable = { finish() })

                    popup.show(supportFragmentManager, "pop_up_dialog")
                }
            }
        }
    /**
     * Runs when the user returns from app settings. The permission is checked again: if it is
     * still missing it is requested once more, otherwise the call is answered.
     */
    private val requestSettings = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // update permission logic here when user already press Go to setting
        if (isMicrophonePermissionGranted().not()) {
            requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            mService?.answer()
        }
    }

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as VoiceCallingService.LocalBinder
            mService = binder.service

            // The callback is registered before the UI branch, so every event the service sends
            // from this point reaches this activity.
            mService?.callBack = this@VoiceActivity
            // Outgoing or already-started calls go straight to the call screen, with ringback until
            // the call has started. Otherwise it is an incoming call, answered at once only when
            // opened through the accept action.
            if (mService == null || mService?.initiator == true || mService?.isStarted == true) {
                soundPoolUtils?.stopBusy()
                if (mService?.isStarted != true) soundPoolUtils?.playRinging()
                setCallUI(mService?.image, mService?.name, mService?.rating)
            } else {
                // Both the accept flag and the action are read from the launch intent and both
                // must match. Otherwise the incoming layout and its ringtone are shown, and the
                // user decides.
                if (intent.getBooleanExtra("is_accept_call", false) && intent.action == "com.lorrorel.champion.CALL") {
                    if (isMicrophonePermissionGranted()) {
                        mService?.answer()
                    } else {
                        requestMicrophonePermission()
                    }
                    soundPoolUtils?.stopIncoming()
                    setCallUI(mService?.image, mService?.name, mService?.rating)
                } else {
                    showAcceptCallUI()
                }
            }
            // The bound flag is set only after the UI work, so onStop and stopCallingService
            // unbind only after this callback has run.
            mBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the callback is detached here; mBound keeps its value.
            mService?.removeCallBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceBinding.inflate(layoutInflater)
        turnScreenOnAndKeyguardOff()
        setContentView(binding.root)
        setUpLoading(viewModel = voiceViewModel)
        soundPoolUtils = SoundPoolUtils.getInstance(this, true)

        binding.btnEndCall.setOnClickListener(this)
        binding.btnAccept.setOnClickListener(this)
        binding.btnReject.setOnClickListener(this)
        binding.btnMic.setOnClickListener(this)
        binding.btnSpeaker.setOnClickListener(this)
        binding.btnMessage.setOnClickListener(this)
        binding.tvMessage.setOnClickListener(this)


        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Calls start on the earpiece, and btnSpeaker toggles from this state.
        audioManager?.setSpeakerphoneOn(false)
        // Hardware volume keys then adjust the voice call stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL

        val isFromNotification = intent.getBooleanExtra("is_from_notification", false)
        binding.tvCallStatus.text = getString(R.string.text_calling)

        // Quick replies are loaded up front so btnMessage can offer them. If the list is still
        // empty when tapped, the call is rejected without a message.
        voiceViewModel.fetchQuickReplies(preferenceHelper.cityId)

        // A notification launch only sets mRunning, and onStart binds to the service that is
        // already running.
        if (isFromNotification.not()) {
            val isInitiator = intent.getBooleanExtra("is_initiator", false)
            if (isInitiator) {
                // The caller's call details are copied one extra at a time, and the service is
                // started in the foreground. Binding waits for onStart, which sees the mRunning
                // set here.
                val serviceIntent = Intent(this, VoiceCallingService::class.java)
                serviceIntent.putExtra("from", intent.getStringExtra("from"))
                serviceIntent.putExtra("to", intent.getStringExtra("to"))
                serviceIntent.putExtra("first_name", intent.getStringExtra("first_name"))
                serviceIntent.putExtra("pictureData", intent.getStringExtra("pictureData"))
                serviceIntent.putExtra("call_id", intent.getStringExtra("call_id"))
                serviceIntent.putExtra("trip_id", intent.getStringExtra("trip_id"))
                serviceIntent.putExtra("rating", intent.getStringExtra("rating"))
                serviceIntent.putExtra("is_initiator", true) // Add this flag for the service
                ContextCompat.startForegroundService(this, serviceIntent)
                mRunning = true
            } else {
                // not initiator , request from backend to know if is available or not
                val requestParams = voiceViewModel.requestParams
                // requestParams is the view model's own map. It is filled with the trip, call and
                // recipient before the status request, and the accept layout is shown while the
                // request is pending.
                requestParams.put("trip_id", intent.getStringExtra("trip_id"))
                requestParams.put("call_id", intent.getStringExtra("call_id"))
                requestParams.put("recipient_id", intent.getStringExtra("to"))
                voiceViewModel.getCallStatusResponse(requestParams)

                binding.clCallOngoing.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
                binding.clCallAccept.visibility = View.VISIBLE
            }
        } else mRunning = true

        voiceViewModel.callStatusResponse.observe(this) { result ->
            result.onSuccess { callStatusResponse ->
                val session = callStatusResponse.callSession
                val isOk = session != null
                // Only a found session marks the call as running. The callee's service then starts
                // with the call's parties from the launch extras and is bound, since onStart has
                // already passed. A null session is shown as busy.
                if (isOk) {
                    mRunning = true
                    val serviceIntent = Intent(this, VoiceCallingService::class.java).putExtras(intent)
                    ContextCompat.startForegroundService(this, serviceIntent)
                    bindService(serviceIntent, connection, BIND_AUTO_CREATE)
                }
                if (!isOk) binding.tvCallStatus.text = getString(R.string.text_call_busy)

            }.onFailure {
                // A failure only shows its message as a toast; mRunning stays false, so nothing is
                // bound.
                it.message?.let { message -> message.showToast(this@VoiceActivity) }
            }
        }

        // The callback removes itself before acting. The re-dispatched back press in the else
        // branch then reaches the default handling, which finishes the activity, instead of this
        // callback again. When this is the task's root, the home screen is opened before
        // finishing.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCallback.remove()
                if (isTaskRoot) {
                    lorrorelNavigation.goToHomeActivity()
                    finishAfterTransition()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        // The sound and audio cleanup repeats here for exits that skip the call-end paths.
        // resetAudioManager has already nulled the manager after a call end, so a second reset
        // does nothing.
        super.onDestroy()
        soundPoolUtils?.release()
        resetAudioManager()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles an accept from a notification while this activity already exists. mRunning must
        // be true, so a callee still waiting for the status response ignores the accept.
        val isRunning = intent.getBooleanExtra("is_accept_call", false) && mRunning
        val intentAction: String? = intent.action
        if (isRunning && intentAction == "com.lorrorel.champion.CALL") {
            if (isMicrophonePermissionGranted()) {
                mService?.answer()
            } else {
                requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
            }
            soundPoolUtils?.stopIncoming()
            setCallUI(mService?.image, mService?.name, mService?.rating)
        }
    }

    override fun onStart() {
        super.onStart()
        // A call that ended while the screen was stopped closes the screen now instead of
        // rebinding.
        if (isCallDisconnectedOrEnded) {
            onBackPressedDispatcher.onBackPressed()
        } else if (mRunning) {
            bindService(
                Intent(this, VoiceCallingService::class.java), connection, BIND_AUTO_CREATE
            )
        }
    }

    /**
     * Unbinds when the screen leaves view. mRunning keeps its value, so onStart binds again when
     * the screen returns.
     */
    override fun onStop() {
        super.onStop()
        if (mBound) {
            unbindService(connection)
            mService?.removeCallBack()
            mBound = false
        }
    }

    override fun onCallInitiatorResponse(callEvent: CallEvent) {
        // On the caller side, the service's response restarts the ringback tone and shows the call
        // layout.
        soundPoolUtils?.stopBusy()
        soundPoolUtils?.playRinging()
        setCallUI(mService?.image, mService?.name, mService?.rating)
    }

    override fun onAnswer() {
        soundPoolUtils?.stopRinging()
        runOnUiThread {
            binding.tvCallStatus.text = getString(R.string.notification_call_is_ongoing)
        }
    }

    override fun onAudioModeInCommunication() {
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    override fun onBusy() {
        soundPoolUtils?.stopRinging()
        soundPoolUtils?.playBusy()
    }

    /**
     * Cleanup happens at once, but closing the screen waits for onStart when the activity is not
     * at least STARTED. isCallDisconnectedOrEnded carries that state across.
     */
    override fun onCallDisconnected() {
        soundPoolUtils?.release()
        resetAudioManager()
        stopCallingService()

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            isCallDisconnectedOrEnded = true
        }
    }

    /**
     * Performs the same steps as onCallDisconnected.
     */
    override fun onCallEnd() {
        soundPoolUtils?.release()
        resetAudioManager()
        stopCallingService()

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            isCallDisconnectedOrEnded = true
        }
    }

    override fun onReConnecting() {
        runOnUiThread {
            binding.tvCallStatus.text = getString(R.string.notification_call_connecting)
        }
    }

    /**
     * time is split into minutes and seconds with no hour field, so 125 shows "02:05" and 3725
     * shows "62:05". Showing the timer hides the status text.
     */
    override fun onTick(time: Long) {
        binding.tvTime.visibility = View.VISIBLE
        binding.tvCallStatus.visibility = View.GONE

        val timeText = java.lang.String.format(
            Locale.getDefault(), "%02d:%02d", (time / 60), (time % 60)
        )
        binding.tvTime.text = timeText
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSpeaker -> {
                // Each tap flips the speakerphone and sets the icon to match the state read before
                // the flip.
                if (audioManager?.isSpeakerphoneOn == true) {
                    audioManager?.setSpeakerphoneOn(false)
                    binding.btnSpeaker.setImageResource(R.drawable.ic_speaker_off)
                } else {
                    audioManager?.setSpeakerphoneOn(true)
                    binding.btnSpeaker.setImageResource(R.drawable.ic_speaker_on)
                }
            }

            R.id.btnMic -> {
                // Mute works the same way as the speaker toggle, on the microphone flag.
                if (audioManager?.isMicrophoneMute == true) {
                    audioManager?.setMicrophoneMute(false)
                    binding.btnMic.setImageResource(R.drawable.ic_microphone_on)
                } else {
                    audioManager?.setMicrophoneMute(true)
                    binding.btnMic.setImageResource(R.drawable.ic_microphone_off)
                }
            }

            // The call layout and ongoing status are shown at once, even while permission is still
            // being requested. answer runs from the permission callback once it is granted.
            R.id.btnAccept -> {
                if (isMicrophonePermissionGranted()) {
                    mService?.answer()
                } else {
                    requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
                }
                soundPoolUtils?.stopIncoming()
                setCallUI(mService?.image, mService?.name, mService?.rating)
                binding.tvCallStatus.text = getString(R.string.notification_call_is_ongoing)
            }

            // Reject and end both disconnect, stop sounds, reset audio and stop the service before
            // closing the screen. Reject also stops the incoming ringtone first.
            R.id.btnReject -> {
                mService?.disconnect()
                soundPoolUtils?.stopIncoming()
                soundPoolUtils?.release()
                resetAudioManager()
                stopCallingService()
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.btnEndCall -> {
                mService?.disconnect()
                stopCallingService()
                soundPoolUtils?.release()
                resetAudioManager()
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.btnMessage, R.id.tvMessage -> {
                // When replies exist, the dialog picks one and rejects the call with it. Otherwise
                // the call is rejected at once with no message.
                if (voiceViewModel.quickReplies.isNotEmpty()) {
                    QuickCallReplyDialog.newInstance(
                        detail = voiceViewModel.quickReplies,
                        onClickSubmit = { quickReply ->
                            rejectCallAndGoToChat(quickReply)
                        }
                    ).show(supportFragmentManager, "dialog_quick_reply_call")
                } else {
                    rejectCallAndGoToChat()
                }
            }
        }
    }

    private fun requestMicrophonePermission() {
        requestAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
    }

    private fun rejectCallAndGoToChat(message: String? = null) {
        mService?.disconnect()
        soundPoolUtils?.stopIncoming()
        soundPoolUtils?.release()
        resetAudioManager()
        stopCallingService()
        // stopCallingService does not clear mService, so its ids can still be read here. The trip
        // id falls back from the service to the fetched call session, then to the launch extra.
        lorrorelNavigation.goToChatActivity(
            mService?.toId,
            mService?.tripId ?: voiceViewModel.callStatusResponse.value?.getOrNull()?.callSession?.tripId ?: intent.getStringExtra("trip_id"),
            null,
            quickMessage = message,
        )
        // finish is called directly instead of the back dispatch, so the task-root home redirect
        // is not applied here.
        finish()
    }

    private fun resetAudioManager() {
        audioManager?.mode = AudioManager.MODE_NORMAL
        audioManager?.setSpeakerphoneOn(false)
        audioManager?.setMicrophoneMute(false)
        // Nulling the manager turns every later audio call in this activity into a no-op. This
        // keeps the repeated cleanup from onDestroy and the call-end paths harmless.
        audioManager = null
    }

    fun setCallUI(image: String?, name: String?, rating: String?) {
        // Updates are skipped unless the activity is RESUMED, so a callback that arrives while
        // paused leaves the layout unchanged.
        if (isDestroyed || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()) return
        binding.tvUsername.text = name.orEmpty()
        // A rating of "4.567" shows "4.57" and "4.50" shows "4.5". A non-numeric rating shows "0",
        // and a null rating shows "-".
        binding.tvRate.text = rating?.let {
            DecimalFormat("0.##").format(rating.toDoubleOrNull() ?: 0.0)
        } ?: "-"

        appImageLoader.load(binding.ivUserImage, image, CoreR.drawable.ic_default_call_user)
        binding.clCallOngoing.visibility = View.VISIBLE
        binding.clCallAccept.visibility = View.GONE
        
        // The status and timer follow whether the service reports the call as started, whichever
        // path called this method.
        if (mService?.isStarted == true) {
            binding.tvCallStatus.text = getString(R.string.notification_call_is_ongoing)
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvCallStatus.text = getString(R.string.text_calling)
            binding.tvTime.visibility = View.GONE
        }
    }

    /**
     * Uses the same RESUMED guard as setCallUI, so the incoming ringtone starts only when this
     * layout is actually shown.
     */
    override fun showAcceptCallUI() {
        if (isDestroyed || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()) return
        binding.clCallOngoing.visibility = View.GONE
        binding.tvTime.visibility = View.GONE
        binding.tvCallStatus.text = getString(R.string.communication_incoming_call)
        binding.clCallAccept.visibility = View.VISIBLE

        binding.tvUsername.text = mService?.name.orEmpty()
        appImageLoader.load(binding.ivUserImage, mService?.image, R.drawable.ic_call_person)

        soundPoolUtils?.playIncoming()
    }

    /**
     * mBound is cleared here so a later onStop does not unbind again. stopService runs even if the
     * activity was never bound.
     */
    private fun stopCallingService() {
        if (mBound) {
            unbindService(connection)
            mService?.removeCallBack()
            mBound = false
        }
        stopService(Intent(this@VoiceActivity, VoiceCallingService::class.java))
    }
}
