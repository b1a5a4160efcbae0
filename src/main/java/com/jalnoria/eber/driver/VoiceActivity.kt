/*
 * Runs the voice-call screen. Intent extras decide whether this device places a call, receives
 * one, or reopens from a notification. An outgoing call starts VoiceCallingService as a foreground
 * service at once; an incoming call first loads call data through the view model, and the observer
 * starts and binds the service once the result succeeds. When bound, the activity registers itself
 * as the service's CallCallback, so service events drive SoundManager tones and the status text.
 * The flags isServiceStarted and isBound control binding in onStart and unbinding in onStop and
 * stopCallService, and each exit path releases tones and audio routing before leaving through
 * onBackPressed.
 */
package com.jalnoria.eber.driver

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.k_2
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.jalnoria.eber.driver.services.VoiceCallingService
import com.lorrorel.provider.R
import app.ui.binding.VoiceCallBinding
import events.CallEvent
import responses.CallResult
import app.util.ActivityUtils
import app.util.AppUtils
import app.util.LogUtil
import app.util.SoundManager
import util.loadImageWithTransform
import app.viewmodel2.AccountDataViewModel

class VoiceActivity : BaseActivity(), VoiceCallingService.CallCallback {
    private lateinit var binding: VoiceCallBinding
    /**
     * Null until onServiceConnected runs, and every use goes through a null-safe call, so taps
     * before binding reach no service.
     */
    private var callService: VoiceCallingService? = null

    private val serviceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast holds only because the service is bound in-process and returns its
            // LocalBinder.
            val binder = service as VoiceCallingService.LocalBinder
            callService = binder.getService()
            // Registering the callback is what routes onConnected, onEnded, onTick and the other
            // events into this activity.
            callService?.setCallBack(this@VoiceActivity)

            // Outgoing call or a call that is already connected
            if (callService!!.isInitiator() || callService!!.isPeerCreated()) {
                // The first branch covers calls this side started or calls whose peer already
                // exists. The busy tone stops, and the outgoing tone plays only while no peer has
                // been created yet.
                callManager?.stopBusy()
                if (!callService!!.isPeerCreated()) {
                    callManager?.playOutgoing()
                }
                showCallerInfo(callService?.pictureData,callService?.firstName,)
                // isBound is set only after a branch has run, so onStop and stopCallService unbind
                // only a connection that really completed.
                isBound = true
            } else if (intent.getBooleanExtra(
                    "is_accept_call",
                    false
                ) && intent.action == "com.example.providerCALL"
            ) {

                // This is the accept-from-notification case. It answers right away if microphone
                // permission is held; otherwise it requests permission, and the answer happens
                // later in onMicPermissionResult.
                if (ActivityUtils.hasRecordAudioPermission(this@VoiceActivity)) {
                    callService?.answerCall()
                } else {
                    ActivityUtils.requestRecordAudioPermission(this@VoiceActivity)
                }
                callManager?.stopIncoming()
                showCallerInfo(callService?.pictureData,callService?.firstName,)
                isBound = true
            } else {
                // The call is incoming and not yet accepted, so the accept/reject controls and the
                // ringtone are shown.
                showIncomingCallUi()
                isBound = true
            }


        }

        override fun onServiceDisconnected(arg0: ComponentName) {
        }
    }

    private val viewModel: AccountDataViewModel by viewModels()
    private var audioManager: AudioManager? = null
    private var callManager: SoundManager? = null
    /**
     * True only from a completed onServiceConnected until an unbind.
     */
    private var isBound = false
    /**
     * Set once startForegroundService did not throw, or when opened from a notification, where the
     * service is treated as already running. onStart and onNewIntent both depend on it.
     */
    private var isServiceStarted = false

    override fun setLoading(isLoading: Boolean) {}

    override fun onNavigationClicked() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VoiceCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        callManager = SoundManager.create(this, true)

        // Keep screen on during call
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )

        // Button listeners
        binding.run {
            endCallButton.setOnClickListener(this@VoiceActivity)
            acceptButton.setOnClickListener(this@VoiceActivity)
            rejectButton.setOnClickListener(this@VoiceActivity)
            micButton.setOnClickListener(this@VoiceActivity)
            speakerButton.setOnClickListener(this@VoiceActivity)
        }

        // Setup audio
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Calls start on the earpiece, and the hardware volume keys adjust the voice-call stream
        // rather than media.
        audioManager?.isSpeakerphoneOn = false
        volumeControlStream = AudioManager.STREAM_VOICE_CALL


        // If opened from a notification
        val fromNotification = intent.getBooleanExtra("is_from_notification", false)
        // This is the default status text. showCallerInfo and showIncomingCallUi overwrite it
        // later.
        binding.callStatusText.text = getString(R.string.text_calling)
        if (!fromNotification) {
            // The caller path forwards its own extras straight to the service and does not bind
            // here. Because isServiceStarted is already true when onStart runs next, onStart does
            // the binding.
            val isCaller = intent.getBooleanExtra("is_initiator", false)
            if (isCaller) {
                val serviceIntent = Intent(this, VoiceCallingService::class.java).apply {
                    putExtra("from", intent.getStringExtra("from"))
                    putExtra("to", intent.getStringExtra("to"))
                    putExtra("first_name", intent.getStringExtra("first_name"))
                    putExtra("pictureData", intent.getStringExtra("pictureData"))
                    putExtra("call_id", intent.getStringExtra("call_id"))
                    putExtra("trip_id", intent.getStringExtra("trip_id"))
                    putExtra("is_initiator", isCaller)
                }
                try {
                    ContextCompat.startForegroundService(this, serviceIntent)
                    isServiceStarted = true
                } catch (e: Exception) {
                    LogUtil.logException(tag, e)
                }
            } else {
                // The receiver path posts provider id, token, trip, call and recipient ids to the
                // view model. It also switches to the accept layout while the observer below waits
                // for the result.
                val postData: HashMap<String, Any?> = HashMap()
                postData["provider_id"] = preferenceHelper.providerId
                postData["token"] = preferenceHelper.accessToken
                postData["trip_id"] = intent.getStringExtra("trip_id")
                postData["call_id"] = intent.getStringExtra("call_id")
                postData["recipient_id"] = intent.getStringExtra("to")
                viewModel.loadData(postData)
                binding.callingGroup.visibility = View.GONE
                binding.timeText.visibility = View.GONE
                binding.acceptCallGroup.visibility = View.VISIBLE
            }

        }else{
            // From a notification nothing is started here; onStart only binds to the service that
            // is already running.
            isServiceStarted = true
        }

        // Start and bind the call service once the call data is loaded
        viewModel.data.observe(this) { result: CallResult ->
            if (result.isSuccess) {
                // The display name and picture come from the first match in this order: the caller
                // in the result, then the peer, then the original extras. For the first two, the
                // name is the first name, a space, and the getInitialWithDot form of the last
                // name, and the picture path gets imageBaseUrl prepended.
                val serviceIntent = Intent(this, VoiceCallingService::class.java).apply {
                    putExtra("to", intent.getStringExtra("to"))
                    putExtra("from", intent.getStringExtra("from"))
                    if (result.caller != null) {
                        putExtra("first_name", result.caller.firstName + " " + AppUtils.instance.getInitialWithDot(result.caller.lastName))
                        putExtra("pictureData", preferenceHelper.imageBaseUrl + result.caller.picture)
                    } else if (result.peer != null) {
                        putExtra("first_name", result.peer.firstName + " " + AppUtils.instance.getInitialWithDot(result.peer.lastName))
                        putExtra("pictureData", preferenceHelper.imageBaseUrl + result.peer.picture)
                    } else {
                        putExtra("first_name", intent.getStringExtra("first_name"))
                        putExtra("pictureData", intent.getStringExtra("pictureData"))
                    }
                    putExtra("call_id", intent.getStringExtra("call_id"))
                    putExtra("trip_id", intent.getStringExtra("trip_id"))
                    putExtra("is_accept_call", intent.getBooleanExtra("is_accept_call", false))
                    putExtra("is_initiator", intent.getBooleanExtra("is_initiator", false))
                }
                try {
                    ContextCompat.startForegroundService(this, serviceIntent)
                    isServiceStarted = true
                    // Binding is done explicitly here because on this path onStart already ran
                    // while isServiceStarted was still false.
                    val service = Intent(this, VoiceCallingService::class.java)
                    bindService(service, serviceConnection, BIND_AUTO_CREATE)
                } catch (e: Exception) {
                    LogUtil.logException(tag, e)
                }

            } else {
                // A failed load leaves the screen without starting any service.
                onBackPressed()
            }
        }
    }



    /**
     * This handles an accept action delivered to an activity that already exists. It only acts
     * once the service was started, and callService may still be null if binding has not
     * completed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("is_accept_call", false) && isServiceStarted && intent.action == "com.example.providerCALL") {
            if (ActivityUtils.hasRecordAudioPermission(this)) {
                callService?.answerCall()
            } else {
                ActivityUtils.requestRecordAudioPermission(this)
            }
            callManager?.stopIncoming()
            showCallerInfo(callService?.pictureData,callService?.firstName,)
        }
    }


    /**
     * This rebinds on every return to the foreground, pairing with the unbind in onStop.
     */
    override fun onStart() {
        super.onStart()
        if (isServiceStarted) {
            val serviceIntent = Intent(this, VoiceCallingService::class.java)
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
        }
    }

    override fun onStop() {
        super.onStop()
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
    }

    /**
     * The picture is tried first as given and then prefixed with imageBaseUrl, depending on
     * isValueChanged. The layout switches to the in-call group, and the status reads ongoing only
     * if the service reports a created peer.
     */
    private fun showCallerInfo(pictureData: String?, firstName: String?) {
        firstName?.let { binding.usernameText.text = it }
        if (isValueChanged(pictureData)) {
            binding.ivUserImage.loadImageWithTransform(pictureData, R.drawable.ellipse, k_2())
        } else if (isValueChanged(preferenceHelper.imageBaseUrl + pictureData)) {
            binding.ivUserImage.loadImageWithTransform(preferenceHelper.imageBaseUrl + pictureData, R.drawable.ellipse, k_2())
        }

        binding.run {
            callingGroup.visibility = View.VISIBLE
            acceptCallGroup.visibility = View.GONE
            if(callService?.isPeerCreated()==true) {
                callStatusText.text = getString(R.string.notification_call_is_ongoing)
            }else{
                callStatusText.text = getString(R.string.text_calling)
            }
            timeText.visibility = View.VISIBLE
        }


    }



    /**
     * Clicks are dispatched by view id. All five call buttons in onCreate use this activity as
     * their listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnMic -> {
                // This reads the current mute state, flips it, and sets the icon to show the new
                // state.
                if (audioManager != null && audioManager!!.isMicrophoneMute) {
                    audioManager?.isMicrophoneMute = false
                    binding.micButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_microphone_on
                        )
                    )
                } else {
                    audioManager?.isMicrophoneMute = true
                    binding.micButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_microphone_off
                        )
                    )
                }
            }

            R.id.btnSpeaker -> {
                // Same toggle pattern as the mic, applied to speakerphone routing.
                if (audioManager != null && audioManager!!.isSpeakerphoneOn) {
                    audioManager?.isSpeakerphoneOn = false
                    binding.speakerButton.setImageResource(R.drawable.ic_speaker_off)
                } else {
                    audioManager?.isSpeakerphoneOn = true
                    binding.speakerButton.setImageResource(R.drawable.ic_speaker_on)
                }
            }

            R.id.btnEndCall -> {
                // endCall is skipped only when this side initiated and the service reports busy.
                // For example, initiator true and busy true skips it, while a receiver always
                // reaches endCall here.
                if ((callService?.isInitiator() != true || callService?.isBusy() != true)) {
                    callService?.endCall()
                }
                // The teardown order is to unbind and stop the service, release tones, reset
                // audio, then navigate away.
                stopCallService()
                callManager?.release()
                releaseAudio()
                onBackPressed()
            }

            // Same answer-or-request-permission step as the notification path. The status is then
            // forced to ongoing after showCallerInfo sets its own text.
            R.id.btnAccept -> {
                if (ActivityUtils.hasRecordAudioPermission(this)) {
                    callService?.answerCall()
                } else {
                   ActivityUtils.requestRecordAudioPermission(this)
                }
                callManager?.stopIncoming()
                showCallerInfo(callService?.pictureData,callService?.firstName,)
                binding.callStatusText.text = getString(R.string.notification_call_is_ongoing)


            }

            // Ends the call in the service before stopping the ringtone and tearing everything
            // down.
            R.id.btnReject -> {
                callService?.endCall()
                callManager?.stopIncoming()
                callManager?.release()
                releaseAudio()
                stopCallService()
                onBackPressed()
            }
        }
    }

    // --- CallCallback methods ---
    override fun onRemoteStream() {
        // Switches audio to communication mode once the remote stream is available.
        audioManager?.setMode(AudioManager.MODE_IN_COMMUNICATION)
    }

    /**
     * Replaces the busy tone with the outgoing tone and refreshes the caller display.
     */
    override fun onStartReceived(callEvent: CallEvent) {
        callManager?.stopBusy()
        callManager?.playOutgoing()
        showCallerInfo(callService?.pictureData,callService?.firstName,)

    }

    /**
     * Same teardown as the end button, minus the endCall call.
     */
    override fun onEnded() {
        callManager?.release()
        releaseAudio()
        stopCallService()
        onBackPressed()
    }

    /**
     * The outgoing tone must stop first so the two tones do not overlap.
     */
    override fun onBusy() {
        callManager?.stopOutgoing()
        callManager?.playBusy()
    }

    override fun onDisconnected() {
        callManager?.release()
        releaseAudio()
        stopCallService()
        onBackPressed()
    }

    override fun onConnected() {
        callManager?.stopOutgoing()
        // The text change is posted to the main thread with runOnUiThread.
        runOnUiThread {
            binding.callStatusText.text = getString(R.string.notification_call_is_ongoing)
        }
    }

    override fun onFailed() {
        runOnUiThread {
            binding.callStatusText.text = getString(R.string.notification_call_connecting)
        }
    }

    /**
     * The elapsed seconds split into minutes and remainder; for example, 125 shows as "2 min, 5
     * sec".
     */
    override fun onTick(durationSeconds: Long) {
        binding.timeText.text = String.format(
            "%d min, %d sec",
            durationSeconds / 60,
            durationSeconds % 60
        )
    }

    /**
     * Shows the incoming layout, fills in the name and picture from the service when available,
     * and starts the ringtone.
     */
    fun showIncomingCallUi() {
        binding.run {
            callingGroup.visibility = View.GONE
            timeText.visibility = View.GONE
            callStatusText.text = getString(R.string.incoming_call)
            acceptCallGroup.visibility = View.VISIBLE
        }
        callService?.firstName?.let { binding.usernameText.text = it }
        if (isValueChanged(callService?.pictureData)) {
            binding.ivUserImage.loadImageWithTransform(callService?.pictureData, R.drawable.ellipse, k_2())
        }
        callManager?.playIncoming()
    }


    // --- Permission results ---
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array is ignored, and only results for REQUEST_PERMISSIONS are handled.
        if (grantResults.isEmpty()) return
        if (requestCode == REQUEST_PERMISSIONS) onMicPermissionResult(grantResults)
    }

    /**
     * On return from the settings screen opened by showMicSettingsDialog, permission is checked
     * again: the call is answered if granted, otherwise permission is requested once more.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PERMISSIONS) {
            startCallIfPermitted()
        }
    }

    // --- Handle mic permission result ---
    private fun onMicPermissionResult(grantResults: IntArray) {
        // Only the first entry is examined, so the microphone must be the first permission in the
        // request.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callService?.answerCall()
            return
        }
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // If Android says a rationale should be shown, the user gets an explanation with a
            // retry. Otherwise the user is sent toward app settings.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                showMicRationaleDialog()
            } else {
                showMicSettingsDialog(REQUEST_PERMISSIONS)
            }
        }
    }

    // --- Permission dialogs ---
    private fun showMicRationaleDialog() {
        // The positive button re-requests permission, and there is no negative action beyond
        // closing the dialog.
        MessageDialogFragment.factory
            .create(
                messageTitle = resources.getString(R.string.msg_reason_for_microphone_permission),
                positiveButtonText = getString(R.string.text_re_try),
                negativeButtonText = getString(R.string.text_i_am_sure),
                cancelableOnTouchOutside = true,
                onPositiveClick = {
                    ActivityUtils.requestRecordAudioPermission(this@VoiceActivity)
                }
            )
            .show(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * Settings is opened with a request code so onActivityResult can recheck. Choosing exit closes
     * this activity.
     */
    private fun showMicSettingsDialog(requestCode: Int) {
        MessageDialogFragment.factory
            .create(
                messageTitle = resources.getString(R.string.msg_permission_microphone),
                positiveButtonText = getString(R.string.text_settings),
                negativeButtonText = getString(R.string.text_exit_caps),
                cancelableOnTouchOutside = true,
                onPositiveClick = {
                    startActivityForResult(createAppSettingsIntent(), requestCode)
                },
                onNegativeClick = { finish() }
            )
            .show(supportFragmentManager, "pop_up_dialog")
    }

    // --- Helpers ---

    private val intentConfigurer: (Intent) -> Unit
        get() = IntentConfigurer.instance

    /**
     * A single shared instance is applied to the navigation intent in onBackPressed.
     */
    private class IntentConfigurer : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            configure(intent)
        }

        fun configure(intent: Intent) {
        }

        companion object {
            val instance = IntentConfigurer()
        }
    }

    /**
     * When this is the only activity in its task, it opens MainDrawerActivity in a fresh task,
     * carrying over this intent's data and action. Otherwise it uses normal back handling and
     * falls back to finish if that throws.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            val intent = Intent(this, MainDrawerActivity::class.java)

            intentConfigurer.invoke(intent)

            intent.setData(getIntent().getData())

            intent.action = getIntent().action

            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            // A negative request code makes startActivityForResult behave like startActivity, so
            // no result comes back.
            startActivityForResult(intent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        } else {
            try {
                super.onBackPressed()
            } catch (e: Exception) {
                finish()
            }
        }
    }

    /**
     * Unbinding comes before stopService, and clearing isBound keeps onStop from unbinding a
     * second time.
     */
    private fun stopCallService() {
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
        stopService(Intent(this, VoiceCallingService::class.java))
    }

    /**
     * Resets mode, speaker and mute, then drops the manager. Later calls, including the one in
     * onDestroy after an ended call, find it null and do nothing.
     */
    private fun releaseAudio() {
        audioManager?.mode = AudioManager.MODE_NORMAL
        audioManager?.isSpeakerphoneOn = false
        audioManager?.isMicrophoneMute = false
        audioManager = null
    }

    /**
     * Answers only when permission is held; otherwise it starts another request that returns
     * through onRequestPermissionsResult.
     */
    private fun startCallIfPermitted() {
        if (!ActivityUtils.hasRecordAudioPermission(this)) {
            ActivityUtils.requestRecordAudioPermission(this)
        } else {
            callService?.answerCall()
        }
    }

    /**
     * Tones and audio are released here too, covering exits that skip the teardown paths.
     */
    override fun onDestroy() {
        callManager?.release()
        releaseAudio()
        super.onDestroy()
    }

    companion object {
        /**
         * This one code is shared by the permission request results and the settings activity
         * result.
         */
        private const val REQUEST_PERMISSIONS = 5
    }


}
