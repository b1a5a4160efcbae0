/*
 * Runs a one-to-one WebRTC voice call as a foreground service, and sends all signalling as
 * CallEvent messages over the injected web socket. onStartCommand reads the call details from its
 * intent, announces the call when this side is the initiator, and posts the call notification. A
 * bound activity then drives answer, onTryToStart and disconnect through LocalBinder, and hears
 * back through CallBack. Incoming events arrive as local broadcasts to VoiceBroadcastReceiver,
 * which routes start, answer, end, busy, signal and disconnect. localPeer must exist, through
 * onTryToStart, before remote offers or candidates can be applied; the two CompositeDisposables
 * keep the call timers apart from the reconnect timer.
 */
package com.lorrorel.communication.call.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.PendingIntentCompat
import androidx.core.app.Person
import androidx.core.app.ServiceCompat
import androidx.core.content.IntentCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.communication.call.receiver.HangUpCallReceiver
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

@AndroidEntryPoint
class VoiceCallingService : Hilt_VoiceCallingService() {

    private val TAG = VoiceCallingService::class.java.simpleName
    /**
     * Listener for the bound UI, null while none is set. If a listener is assigned after an end
     * event has already been recorded in hasCallEnded, it gets onCallEnd at once, so a screen that
     * binds late still learns the call is over.
     */
    var callBack: CallBack? = null
        set(value) {
            field = value
            if (hasCallEnded && field != null) {
                field?.onCallEnd()

            }
        }
    private val binder: LocalBinder = LocalBinder()
    /**
     * Set once onTryToStart has built localPeer. It keeps a second peer connection from being
     * built and, together with initiator, chooses the notification style.
     */
    var isStarted = false
    /**
     * True when this device placed the call. The initiator sends the first start event and creates
     * the SDP offer; the other side only answers offers.
     */
    var initiator = false
    var sdpConstraints: MediaConstraints? = null
    /**
     * Null until onTryToStart runs and again after disconnect. Every use null-checks it, so
     * signals that arrive outside that window are dropped.
     */
    var localPeer: PeerConnection? = null
    @Inject lateinit var webSocketService: WebSocketService
    var callID: String? = null
    var image: String? = null
    /**
     * Caller picture fetched in onStartCommand. Until the download finishes, the notification uses
     * a drawable resource as the icon instead.
     */
    private var imageBitmap: Bitmap? = null
    var rating: String? = null
    var name: String? = null
    var fromId: String? = null
    var toId: String? = null
    var tripId: String? = null
    /**
     * Set when the remote side sends an end event, and read by the callBack setter.
     */
    var hasCallEnded = false
    private val voiceBroadcastReceiver: VoiceBroadcastReceiver by lazy { VoiceBroadcastReceiver() }
    /**
     * Created on first use. initialize has to run before the builder, so both sit in this lazy
     * block.
     */
    private val peerConnectionFactory: PeerConnectionFactory by lazy {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(this).createInitializationOptions())
        PeerConnectionFactory.builder().createPeerConnectionFactory()
    }
    /**
     * Filled in onCreate with one STUN entry and one TURN entry from preferences, and passed to
     * the RTCConfiguration in onTryToStart.
     */
    private val peerIceServers = ArrayList<PeerConnection.IceServer>()
    /**
     * Only this action is routed to VoiceBroadcastReceiver, and through LocalBroadcastManager only
     * senders in the same process reach it.
     */
    private val intentFilter: IntentFilter = IntentFilter().apply {
        addAction("com.lorrorel.champion.CALL")
    }
    /**
     * Holds the call-level timers: the no-answer timer, the tick counter and the busy retry.
     * Callers clear it before adding a new timer so that timers do not stack.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Holds only the reconnect timer, which is started on ICE FAILED and cleared on CONNECTED.
     */
    private val compositeConnectionDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()

        // Registered first so that signalling events for this call are delivered; it is
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(voiceBroadcastReceiver, intentFilter)

        val peerIce1 = PeerConnection.IceServer.builder(preferenceHelper.stunServerUrl).createIceServer()
        peerIceServers.add(peerIce1)
        // Unlike the STUN entry, the TURN entry also carries a username and password taken from
        // preferences.
        val peerIce2 = PeerConnection.IceServer.builder(preferenceHelper.turnServerUrl).setUsername(preferenceHelper.turnServerUserName).setPassword(preferenceHelper.turnServerPassword).createIceServer()
        peerIceServers.add(peerIce2)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The peer connection is released before the factory that created it, and then broadcasts
        // and all timers are stopped.
        localPeer?.dispose()
        peerConnectionFactory.dispose()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(voiceBroadcastReceiver)
        compositeDisposable.dispose()
        compositeConnectionDisposable.dispose()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, which START_STICKY restarts deliver, skips all setup including
        // startForeground.
        if (intent != null){
            toId = intent.getStringExtra("to")
            image = intent.getStringExtra("pictureData")
            name = intent.getStringExtra("first_name")
            fromId = intent.getStringExtra("from")
            tripId = intent.getStringExtra("trip_id")
            callID = intent.getStringExtra("call_id")
            rating = intent.getStringExtra("rating")
            initiator = intent.getBooleanExtra("is_initiator", false)

            // Only the caller sends the start event and arms the no-answer timer. The start
            // event's call id argument is null; the call id is filled in later by the start reply
            // in the receiver.
            if (initiator) {
                // Each message gets a fresh random UUID as its event id. The display name joins
                // the stored first name with Utils.getLastName of the stored last name.
                val event = CallEvent(UUID.randomUUID().toString(),
                        "CALL",
                        "start",
                        fromId,
                        toId,
                        null,
                        tripId,
                        preferenceHelper.profilePic,
                        preferenceHelper.firstName + " " + Utils.getLastName(preferenceHelper.lastName))
                webSocketService.sendEvent(event)

                compositeDisposable.add(startDisconnectTimer())
            }

            // From API 29 the start call also declares the phone-call service type. answer() later
            // reposts under this same notification id to replace the notification.
            if (Build.VERSION.SDK_INT >= 29) {
                ServiceCompat.startForeground(this, 178347, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            } else {
                startForeground(178347, notification)
            }

            // The picture loads on the io scheduler through DownloadImageTarget, and the bitmap is
            // stored on the main thread. It only appears when the notification is rebuilt, for
            // example by answer(). A failed load completes empty and leaves imageBitmap null.
            image?.let {
                compositeDisposable.add(Maybe.create<Bitmap> { emitter -> downloadImage(emitter, it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ bitmap -> imageBitmap = bitmap }) { it.printStackTrace() }
                )
            }
        }
        return START_STICKY
    }

    /**
     * Called when the callee accepts the call. It sends answer, replaces the pending timers with
     * the once-a-second tick counter, and after 300 ms reposts the notification under the same id.
     * The rebuilt notification uses the call style only if isStarted or initiator is true by then;
     * otherwise it keeps the plain ongoing text.
     */
    fun answer() {
        val event = CallEvent(UUID.randomUUID().toString(), "CALL", "answer", fromId, toId, callID)
        webSocketService.sendEvent(event)

        // clear() disposes the pending timers but leaves the container usable, unlike dispose().
        compositeDisposable.clear()
        compositeDisposable.add(startContDown())

        Handler(Looper.getMainLooper()).postDelayed( {
            (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(178347, notification)
        }, 300)
    }

    /**
     * Tells the remote side the call ended and releases the peer connection. isStarted stays true,
     * so onTryToStart builds no new peer in this service instance.
     */
    fun disconnect() {
        val event = CallEvent(UUID.randomUUID().toString(), "CALL", "end", fromId, toId, callID)
        webSocketService.sendEvent(event)

        if (localPeer != null) {
            localPeer!!.dispose()
            localPeer = null
        }
    }

    /**
     * Runs on the io scheduler through Maybe.create. Glide hands the result to
     * DownloadImageTarget, which completes the emitter.
     */
    private fun downloadImage(emitter: MaybeEmitter<Bitmap>, image:String) {
        Glide.with(this)
                .asBitmap()
                .load(image)
                .into(DownloadImageTarget(emitter))
    }

    /**
     * Builds the peer connection with a local audio track, at most once per service while
     * isStarted stays true. The initiator also creates and sends an SDP offer. The receiver calls
     * it for the caller when the answer event arrives, and for the callee when the first offer
     * arrives.
     */
    fun onTryToStart() {
        if (!isStarted) {
            val rtcConfig = PeerConnection.RTCConfiguration(peerIceServers)
            // TCP candidates are only useful when connecting to a server that supports
            // ICE-TCP.
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
            // RELAY limits gathering to TURN relay candidates, so the STUN entry in peerIceServers
            // yields none.
            rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY
            // MAXBUNDLE together with REQUIRE puts all media and RTCP on a single transport, which
            // leaves fewer candidates to exchange.
            rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            // Gathering continues after connecting, so new network paths produce fresh candidates,
            // and each of them is sent by onIceCandidate below.
            rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            // Use ECDSA keys.
            rtcConfig.keyType = PeerConnection.KeyType.ECDSA
            localPeer = peerConnectionFactory.createPeerConnection(rtcConfig, object : CustomPeerConnectionObserver() {
                override fun onAddStream(mediaStream: MediaStream) {
                    super.onAddStream(mediaStream)
                    // A remote stream arriving is the cue for the UI to switch audio to
                    // communication mode.
                    callBack?.onAudioModeInCommunication()
                }

                override fun onIceCandidate(iceCandidate: IceCandidate) {
                    super.onIceCandidate(iceCandidate)
                    // Each local candidate is sent under the offer key, which the signal branch of
                    // the receiver treats as a candidate rather than a description. It reads
                    // sdpMid, sdpMLineIndex and sdp from it.
                    val candidate : MutableMap<String, Any> = HashMap()
                    candidate["offer"] = iceCandidate
                    val event : CallEvent = CallEvent(UUID.randomUUID().toString(), "CALL", "signal", fromId, toId, callID, signal = candidate)
                    webSocketService.sendEvent(event)
                }

                override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                    super.onIceConnectionChange(iceConnectionState)
                    when (iceConnectionState) {
                        // Cancels any running reconnect timer and tells the UI the call is live.
                        // This can fire again after recovering from FAILED.
                        PeerConnection.IceConnectionState.CONNECTED -> {
                            callBack?.onAnswer()
                            compositeConnectionDisposable.clear()
                        }
                        PeerConnection.IceConnectionState.FAILED -> {
                            if (callBack != null) {
                                // The UI shows reconnecting. Only CONNECTED clearing
                                // compositeConnectionDisposable cancels the hang-up below.
                                callBack?.onReConnecting()
                            }
                            // Hang up if the connection has not recovered within 60 seconds.
                            compositeConnectionDisposable.clear()
                            compositeConnectionDisposable.add(
                                    Observable.interval(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({
                                                // With a listener set, teardown is left to the UI;
                                                // without one, the service removes its own
                                                // notification and stops.
                                                disconnect()
                                                if (callBack != null) {
                                                    callBack?.onCallDisconnected()

                                                } else {
                                                    ServiceCompat.stopForeground(this@VoiceCallingService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                                                    stopSelf()
                                                }
                                            }) { AppLog.handleException(TAG, it)
                                            }
                            )

                        }
                        else -> {}
                    }
                }
            })

            val audioConstraints = MediaConstraints()
            val audioSource = peerConnectionFactory.createAudioSource(audioConstraints)
            val localAudioTrack = peerConnectionFactory.createAudioTrack("101", audioSource)
            // Audio is the only track added, so the offer and the answer each carry one audio
            // section.
            localPeer?.addTrack(localAudioTrack)
            // Set before the offer is created, so a repeat call during negotiation does nothing.
            isStarted = true

            // Only the caller creates the offer. The callee builds its answer when the offer
            // arrives in the receiver.
            if (initiator) {
                sdpConstraints = MediaConstraints()
                sdpConstraints!!.mandatory?.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))

                // On success the offer is applied locally and sent as signal.desc with type and
                // sdp. Failures are only logged by CustomSdpObserver.
                localPeer?.createOffer(object : CustomSdpObserver("localCreateOffer") {
                    override fun onCreateSuccess(sessionDescription: SessionDescription) {
                        super.onCreateSuccess(sessionDescription)

                        if (localPeer != null) {
                            localPeer!!.setLocalDescription(CustomSdpObserver("localSetLocalDesc"), sessionDescription)
                        }

                        val sessionDescriptionHashMap : HashMap<String?, Any?> = HashMap()

                        val descriptionHashMap : HashMap<String?, Any?> = HashMap()
                        // canonicalForm gives the lowercase type name, for example offer.
                        descriptionHashMap["type"] = sessionDescription.type.canonicalForm()
                        descriptionHashMap["sdp"] = sessionDescription.description
                        sessionDescriptionHashMap["desc"] = descriptionHashMap

                        val event : CallEvent = CallEvent(UUID.randomUUID().toString(), "CALL", "signal", fromId, toId, callID, signal = sessionDescriptionHashMap)
                        webSocketService.sendEvent(event)
                    }
                }, sdpConstraints)
            }
        }
    }

    /**
     * Once the listener is cleared, the disconnect paths stop the service themselves instead of
     * notifying the UI.
     */
    fun removeCallBack() {
        callBack = null
    }

    /**
     * Implemented by the bound UI. Calls come from the broadcast receiver and from main-thread
     * timers. They also come from the peer connection observer, whose callbacks WebRTC runs on its
     * own thread.
     */
    interface CallBack {
        fun onBusy()
        fun onCallDisconnected()
        fun onReConnecting()
        fun onAudioModeInCommunication()
        fun onTick(time: Long)
        fun onCallEnd()
        fun showAcceptCallUI()
        fun onAnswer()
        fun onCallInitiatorResponse(callEvent: CallEvent)
    }

    /**
     * Emits the elapsed whole seconds since the call was answered. interval emits 0 after the
     * first second, so onTick receives 0, 1, 2 at 1 s, 2 s and 3 s. Ticks that arrive with no
     * listener are dropped.
     */
    fun startContDown(): Disposable {
        return Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ l -> if (callBack != null) {callBack?.onTick(l)} }) { throwable ->
                    AppLog.handleException(TAG, throwable)
                }
    }

    /**
     * Ends the call after callDisconnectTime seconds; for example, 30 gives the first emission at
     * 30 s. interval keeps emitting every period until the subscription is cleared, which answer()
     * and the answer event do.
     */
    fun startDisconnectTimer(): Disposable {
        return Observable.interval(preferenceHelper.callDisconnectTime,
                TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    disconnect()
                    if (callBack != null) {
                        callBack?.onCallDisconnected()

                    } else {
                        ServiceCompat.stopForeground(this@VoiceCallingService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                        stopSelf()
                    }
                }) { throwable ->
                    AppLog.handleException(TAG, throwable)
                }
    }


    /**
     * Logs every callback under a fixed tag. The service subclasses it, overrides only the
     * callbacks it acts on, and calls super to keep the log.
     */
    open class CustomPeerConnectionObserver : PeerConnection.Observer {
        override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
            AppLog.Log("VoiceActivity", "onSignalingChange() called with: signalingState = [$signalingState]")
        }

        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
            AppLog.Log("VoiceActivity", "onIceConnectionChange() called with: iceConnectionState = [$iceConnectionState]")
        }

        override fun onIceConnectionReceivingChange(b: Boolean) {
            AppLog.Log("VoiceActivity", "onIceConnectionReceivingChange() called with: b = [$b]")
        }

        override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
            AppLog.Log("VoiceActivity", "onIceGatheringChange() called with: iceGatheringState = [$iceGatheringState]")
        }

        override fun onIceCandidate(iceCandidate: IceCandidate) {
            AppLog.Log("VoiceActivity", "onIceCandidate() called with: iceCandidate = [$iceCandidate]")
        }

        override fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>) {
            AppLog.Log("VoiceActivity", "onIceCandidatesRemoved() called with: iceCandidates = [$iceCandidates]")
        }

        override fun onAddStream(mediaStream: MediaStream) {
            AppLog.Log("VoiceActivity", "onAddStream() called with: mediaStream = [$mediaStream]")
        }

        override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
            AppLog.Log("VoiceActivity", "onAddTrack() called with: rtpReceiver = [" + rtpReceiver + "], mediaStreams = [" + mediaStreams + "]")
        }

        override fun onRemoveStream(mediaStream: MediaStream) {
            AppLog.Log("VoiceActivity", "onRemoveStream() called with: mediaStream = [$mediaStream]")
        }

        override fun onDataChannel(dataChannel: DataChannel) {
            AppLog.Log("VoiceActivity", "onDataChannel() called with: dataChannel = [$dataChannel]")
        }

        override fun onRenegotiationNeeded() {
            AppLog.Log("VoiceActivity", "onRenegotiationNeeded() called")
        }
    }

    /**
     * Logs each SDP result under logTag. Failures are only logged, so a failed offer, answer or
     * description set sends nothing to the UI.
     */
    open class CustomSdpObserver(val logTag: String) : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            AppLog.Log(logTag, "onCreateSuccess() called with: sessionDescription = [$sessionDescription]")
        }

        override fun onSetSuccess() {
            AppLog.Log(logTag, "onSetSuccess() called")
        }

        override fun onCreateFailure(s: String) {
            AppLog.Log(logTag, "onCreateFailure() called with: s = [$s]")
        }

        override fun onSetFailure(s: String) {
            AppLog.Log(logTag, "onSetFailure() called with: s = [$s]")
        }
    }

    /**
     * Handles signalling events that arrive as local broadcasts. The CallEvent comes as a
     * Parcelable under event, and if it is missing, handling stops.
     */
    inner class VoiceBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == null) {
                return
            }

            when (intent.action) {
                "com.lorrorel.champion.CALL" -> {
                    val callEvent = IntentCompat.getParcelableExtra(intent, "event", CallEvent::class.java) ?: return
                    val action : String? = callEvent.action
                    if (action != null) {
                        when (action) {
                            "start" -> {
                                // If a call id is already held, a start from anyone other than
                                // toId is refused with busy, and a start from toId only updates
                                // the call id. If there is no call id yet, the caller takes the id
                                // from the reply.
                                if (!TextUtils.isEmpty(callID)) {
                                    if (!TextUtils.equals(toId, callEvent.from)) {
                                        val event : CallEvent = CallEvent(UUID.randomUUID().toString(), "CALL", "busy", fromId, callEvent.from)
                                        webSocketService.sendEvent(event)
                                    } else {
                                        callID = callEvent.callId
                                    }
                                } else if (initiator) {
                                    callID = callEvent.callId
                                    if (callBack != null) {
                                        callBack?.onCallInitiatorResponse(callEvent)
                                    }
                                }

                            }
                            "answer" -> {
                                // The caller reacts to the callee's answer by building the peer,
                                // which sends the offer. It then swaps the no-answer timer for the
                                // tick counter.
                                if (initiator) {
                                    onTryToStart()

                                    compositeDisposable.clear()
                                    compositeDisposable.add(startContDown())
                                }
                                if (callBack != null) {
                                    callBack?.onAnswer()

                                }
                            }
                            "end" -> {
                                // Recorded so that a listener set later still receives onCallEnd
                                // through the callBack setter.
                                hasCallEnded = true
                                callBack?.onCallEnd()
                            }
                            "busy" -> {
                                callBack?.onBusy()

                                // While the callee is busy, another start is sent every 15 s. A
                                // fresh disconnect timer bounds how long the retries go on.
                                compositeDisposable.clear()
                                compositeDisposable.add(Observable.interval(15, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            val event : CallEvent = CallEvent(UUID.randomUUID().toString(), "CALL", "start", fromId, toId)
                                            webSocketService.sendEvent(event)
                                        }) { throwable -> AppLog.handleException(TAG, throwable) })
                                compositeDisposable.add(startDisconnectTimer())
                            }
                            "signal" -> {
                                // Passes the signal map through Gson into org.json, so that nested
                                // maps, including a sent IceCandidate, can be read by key.
                                val data : String = Gson().toJsonTree(callEvent.signal).asJsonObject.toString()
                                val dataMap : JSONObject

                                dataMap = JSONObject(data)
                                // Candidate payloads hold sdpMid, sdpMLineIndex and sdp (or
                                // candidate, or usernameFragment). A malformed one is logged and
                                // dropped, and the return keeps it from being read as a description.
                                if (dataMap.has("offer")) {
                                    val jsonOffer = dataMap.getJSONObject("offer")
                                    try {
                                        val description: String = if (jsonOffer.has("sdp")) {
                                            jsonOffer.getString("sdp")
                                        } else if (jsonOffer.has("candidate")) {
                                            jsonOffer.getString("candidate")
                                        } else {
                                            jsonOffer.getString("usernameFragment")
                                        }

                                        // Candidates that arrive before localPeer exists are
                                        // dropped, not queued.
                                        if (localPeer != null) {
                                            localPeer!!.addIceCandidate(IceCandidate(jsonOffer.getString("sdpMid"),
                                                    jsonOffer.getInt("sdpMLineIndex"),
                                                    description))
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    return
                                }
                                if (dataMap.has("desc")) {
                                    val descData = dataMap.getJSONObject("desc")
                                    // The type is matched in both cases. For an answer, it is
                                    // lowercased and mapped back through fromCanonicalForm, so
                                    // ANSWER becomes answer.
                                    when (descData.getString("type")) {
                                        "answer", "ANSWER" -> {
                                            if (localPeer != null) {
                                                localPeer!!.setRemoteDescription(CustomSdpObserver("localSetRemote"),
                                                        SessionDescription(SessionDescription.Type.fromCanonicalForm(descData
                                                                .getString("type").lowercase(Locale.getDefault())),
                                                                descData.getString("sdp")
                                                        ))
                                            }
                                        }
                                        "OFFER", "offer" -> {
                                            // The callee builds its peer on the first offer; later
                                            // offers reuse the existing peer.
                                            if (!initiator && !isStarted) {
                                                onTryToStart()
                                            }
                                            try {
                                                if (localPeer != null) {
                                                    // The remote offer is set before createAnswer,
                                                    // because WebRTC builds the answer from the remote
                                                    // description.
                                                    localPeer!!.setRemoteDescription(
                                                            CustomSdpObserver("localSetRemote"),
                                                            SessionDescription(SessionDescription.Type.OFFER, descData.getString("sdp")))
                                                }
                                                if (localPeer != null) {
                                                    // The answer is applied locally and sent back in the
                                                    // same signal.desc shape that the caller used for
                                                    // its offer.
                                                    localPeer!!.createAnswer(object : CustomSdpObserver("localCreateAns") {
                                                        override fun onCreateSuccess(sessionDescription: SessionDescription) {
                                                            super.onCreateSuccess(sessionDescription)

                                                            if (localPeer != null) {
                                                                localPeer!!.setLocalDescription(CustomSdpObserver("localSetLocal"), sessionDescription)
                                                            }

                                                            val descriptionHashMap : HashMap<String?, Any?> = HashMap()
                                                            val descHashMap : HashMap<String?, Any?> = HashMap()
                                                            descHashMap["type"] = sessionDescription.type.canonicalForm()
                                                            descHashMap["sdp"] = sessionDescription.description
                                                            descriptionHashMap["desc"] = descHashMap

                                                            val event : CallEvent =
                                                                    CallEvent(UUID.randomUUID().toString(),
                                                                            "CALL",
                                                                            "signal",
                                                                            fromId,
                                                                            toId,
                                                                            callID,
                                                                            signal = descriptionHashMap)
                                                            webSocketService.sendEvent(event)

                                                        }
                                                    }, MediaConstraints())
                                                }
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            }
                            "disconnect" -> {
                                // The remote side dropped the call. disconnect() also sends an end
                                // event back, then teardown goes to the UI, or the service stops
                                // itself when no listener is set.
                                disconnect()

                                if (callBack != null) {
                                    callBack?.onCallDisconnected()

                                } else {
                                    ServiceCompat.stopForeground(this@VoiceCallingService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                                    stopSelf()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilt on each read, so it reflects the current isStarted, initiator, name and imageBitmap.
     * Before the callee has started, it is a plain ongoing-call notice; otherwise it is a
     * CallStyle ongoing call with a hang-up action.
     */
    val notification: Notification
        get() {
            val notificationIntent = Intent(applicationContext, VoiceActivity::class.java)
            notificationIntent.putExtra("is_from_notification", true)
            // A fixed request code with FLAG_UPDATE_CURRENT makes repeated builds reuse one
            // PendingIntent with refreshed extras. The final true requests a mutable
            // PendingIntent.
            val pendingContentIntent = PendingIntentCompat.getActivity(this, 200, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT, true)

            val notificationBuilder = NotificationCompat.Builder(this, "call")
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_lorrorel)
            notificationBuilder.priority = NotificationCompat.PRIORITY_MAX

            if (!isStarted && !initiator) {
                notificationBuilder.setContentTitle("Acme")
                notificationBuilder.setContentText(getString(com.lorrorel.communication.R.string.notification_call_is_ongoing))
            } else {
                // The hang-up broadcast carries from, to and call_id under the same keys that
                // onStartCommand reads.
                val hangUpIntent = Intent(this, HangUpCallReceiver::class.java)
                hangUpIntent.putExtra("from", fromId)
                hangUpIntent.putExtra("to", toId)
                hangUpIntent.putExtra("call_id", callID)
                hangUpIntent.action = "com.lorrorel.champion.CALL_REJECT"

                // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                val hangUpPendingIntent = PendingIntentCompat.getBroadcast(this, 124, hangUpIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT, true)

                val icon : IconCompat
                if (imageBitmap != null) {
                    icon = IconCompat.createWithBitmap(imageBitmap!!)
                } else {
                    icon = IconCompat.createWithResource(this, R.drawable.ic_profile_green)
                }

                // A null or empty name falls back to a fixed label.
                val caller = Person.Builder().setName(if (name.isNullOrEmpty()) "Acme Partner" else name!!).setIcon(icon).setImportant(true).build()

                notificationBuilder.setStyle(NotificationCompat.CallStyle.forOngoingCall(caller, hangUpPendingIntent!!))
            }

            notificationBuilder.setContentIntent(pendingContentIntent)
            notificationBuilder.setAutoCancel(false)
            notificationBuilder.setOngoing(true)
            // Shows the notification at once instead of allowing Android's deferral of foreground
            // service notifications. The full-screen intent opens VoiceActivity with the
            // notification flag set.
            notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            notificationBuilder.setFullScreenIntent(pendingContentIntent, true)
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_LIGHTS)

            return notificationBuilder.build()
        }

    /**
     * Lets a bound client in the same process get the service instance directly and call its
     * methods.
     */
    inner class LocalBinder : Binder() {
        val service: VoiceCallingService
            get() = this@VoiceCallingService
    }

}
