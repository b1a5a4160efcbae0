/*
 * Runs one peer-to-peer voice call from inside a foreground service. onStartCommand copies both
 * user ids and the call id from the launching intent, and on the initiating side it announces the
 * call with a "start" event and arms a timeout. Incoming call events reach handleIntent through a
 * broadcast receiver, which moves the shared fields callId, isInitiator, isBusy and peerCreated
 * from one state to the next. The peer connection is built by ensurePeerConnection once the
 * initiator sees "answer" or the callee sees a remote offer. After that, offers, answers and ICE
 * candidates travel as "signal" events whose data holds a "desc" or "offer" map, and results go to
 * whichever CallCallback a bound client registered.
 */
package com.jalnoria.eber.driver.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.jalnoria.eber.driver.VoiceActivity
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.google.gson.Gson
import com.lorrorel.provider.R

import io.reactivex.Observable

import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

import model.CallEvent

import app.util.AppConfig
import app.util.AppConfig2
import app.util.AppUtils
import app.util.LogUtil

/**
 * Foreground service that owns a single WebRTC voice call. Outgoing signaling goes through
 * application.sendEvent as CallEvent with uri "CALL". Incoming events arrive as broadcasts with
 * action "com.lorrorel.providerCALL" and are routed to handleIntent.
 */
class VoiceCallingService : Service() {


    /**
     * Tag passed to LogUtil by the error handlers and by onCreate when startForeground throws.
     */
    private val TAG = VoiceCallingService::class.java.simpleName


    /**
     * Returns the same LocalBinder for every bind, so all bound clients reach this one instance
     * and share its call state and single callback.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Base observer that only writes a debug line for each PeerConnection event.
     * createPeerConnection2 subclasses it and overrides onAddStream, onIceCandidate and
     * onIceConnectionChange, calling super first so the log line is still written before the extra
     * handling.
     */
    open class PeerObserver(logTag: String) : PeerConnection.Observer {


        override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onSignalingChange() called with: signalingState = [" + signalingState + "]"
            )
        }

        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onIceConnectionChange() called with: iceConnectionState = [" + iceConnectionState + "]"
            )
        }

        override fun onIceConnectionReceivingChange(b: Boolean) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onIceConnectionReceivingChange() called with: b = [$b]"
            )
        }

        override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onIceGatheringChange() called with: iceGatheringState = [" + iceGatheringState + "]"
            )
        }

        override fun onIceCandidate(iceCandidate: IceCandidate) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onIceCandidate() called with: iceCandidate = [" + iceCandidate + "]"
            )
        }

        override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onIceCandidatesRemoved() called with: iceCandidates = [$iceCandidates]"
            )
        }

        /**
         * Only logs here; reporting a remote stream to the callback happens in the override inside
         * createPeerConnection2.
         */
        override fun onAddStream(mediaStream: MediaStream) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onAddStream() called with: mediaStream = [$mediaStream]"
            )

        }

        override fun onRemoveStream(mediaStream: MediaStream) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onRemoveStream() called with: mediaStream = [$mediaStream]"
            )
        }

        override fun onDataChannel(dataChannel: DataChannel) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onDataChannel() called with: dataChannel = [$dataChannel]"
            )
        }

        override fun onRenegotiationNeeded() {
            LogUtil.instance.logDebug("VoiceActivity", "onRenegotiationNeeded() called")

        }

        override fun onAddTrack(
            rtpReceiver: RtpReceiver,
            mediaStreams: Array<out MediaStream>
        ) {
            LogUtil.instance.logDebug(
                "VoiceActivity",
                "onAddTrack() called with: rtpReceiver = [" + rtpReceiver + "], mediaStreams = [" + mediaStreams + "]"
            )
        }
    }

    private val binder = LocalBinder()
    /**
     * Lazy, so onCreate's register call and onDestroy's unregister call receive the same receiver
     * instance.
     */
    private val callReceiver by lazy { CallReceiver() }
    /**
     * PeerConnectionFactory.initialize has to run before the builder creates a factory; the lazy
     * block runs both once, on the first access to peerConnectionFactory.
     */
    private val peerConnectionFactory by lazy {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(this@VoiceCallingService)
                .createInitializationOptions()
        )
        val options = PeerConnectionFactory.Options()
        PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory()
    }
    /**
     * Filled by initIceServers from onCreate with a STUN entry and then a TURN entry; read by
     * createPeerConnection2 when it builds the RTC configuration.
     */
    private val iceServers = mutableListOf<PeerConnection.IceServer>()
    private var audioTrack: AudioTrack? = null
    private var peerConnection: PeerConnection? = null
    /**
     * Empty or null until a call id is known. The "start" branch of handleIntent uses that
     * emptiness to tell whether a call is already in progress.
     */
    private var callId: String? = null
    private var fromUserId: String? = null
    /**
     * The remote party for every outgoing event; fromUserId is always sent as this side's id.
     */
    private var toUserId: String? = null
    private var tripId: String? = null
    /**
     * True on the side that launched the call. Only that side sends and repeats "start", creates
     * the SDP offer and starts its timer on "answer".
     */
    var isInitiator = false
        private set
    /**
     * Set when a "busy" event arrives and cleared when an "answer" event arrives.
     */
    var isBusy = false
        private set
    private var callBack: CallCallback? = null
    /**
     * Set by ensurePeerConnection and not reset anywhere in this class, so the connection and any
     * offer are built at most once per service instance.
     */
    var peerCreated = false
        private set
    /**
     * pictureData and firstName come from the launching intent and are exposed read-only for the
     * call screen.
     */
    var pictureData: String? = null
        private set
    var firstName: String? = null
        private set
    /**
     * Matches only the single action that handleIntent acts on.
     */
    private val callIntentFilter = IntentFilter().apply {
        addAction("com.lorrorel.providerCALL")
    }

    /**
     * Supplies the STUN and TURN settings, the call timeout, and this user's picture and name for
     * the "start" event.
     */
    private val preferenceHelper by lazy {
        AppConfig2.getInstance()
    }
    private val application by lazy {
        applicationContext as LorrorelApplication
    }
    /**
     * Holds the call timer, the repeated "start" and the call timeout. peerDisposables holds only
     * the ICE-failure timer, so the two groups are handled apart and both are disposed in
     * onDestroy.
     */
    private val callDisposables by lazy {
        qi.a_2()
    }

    private val peerDisposables by lazy {
        qi.a_2()
    }
    private var offerConstraints: MediaConstraints? = null


    /**
     * Tapping the notification opens VoiceActivity with is_from_notification set to true. The
     * message becomes the title, the fixed "call is ongoing" string becomes the text, and
     * auto-cancel is off so a tap does not remove it. The notification is posted on channel
     * "call".
     */
    private fun buildNotification(message: String): Notification {

        val notificationIntent = Intent(applicationContext, VoiceActivity::class.java).apply {
            putExtra("is_from_notification", true)
        }

        // Request code 0 and the same target intent each time, so repeated builds resolve to the
        // same PendingIntent under the configured flags.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            AppConfig.instance.pendingIntentFlags
        )
        return NotificationCompat.Builder(
            this,
            "call"
        ).apply {
            setSmallIcon(R.drawable.ic_stat_eber)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_stat_eber
                )
            )
            setContentTitle(message)
            setContentText(resources.getString(R.string.notification_call_is_ongoing))
        }.setContentIntent(pendingIntent).setAutoCancel(false).setDefaults(
            NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_LIGHTS

        ).build()
    }

    /**
     * Holds one callback at a time, and a later call replaces the earlier one. Every use goes
     * through ?., so events that arrive before a callback is set reach no callback.
     */
    fun setCallBack(callBack: CallCallback) {
        this.callBack = callBack
    }

    /**
     * Callee side of accepting a call. It sends "answer" to the caller, then gives callDisposables
     * a fresh one-second timer from startCallTimer. The peer connection is not built here; that
     * happens when the caller's offer arrives.
     */
    fun answerCall() {
        application.sendEvent(
            CallEvent(
                id = UUID.randomUUID().toString(),
                uri = "CALL",
                event = "answer",
                fromUserId = fromUserId,
                toUserId = toUserId,
                callId = callId
            )
        )
        callDisposables.d()
        callDisposables.b(startCallTimer())
        // Posted to the main looper 300 ms later. It reuses the id given to startForeground, so it
        // replaces the foreground notification rather than adding a second one.
        Handler(Looper.getMainLooper()).postDelayed({
            showOngoingNotification()
        }, 300)
    }

    /**
     * Sends "end" and disposes the peer connection. It stops no timers and does not stop the
     * service; callers such as onTimeoutTick decide what happens next.
     */
    fun endCall() {
        application.sendEvent(
            CallEvent(
                id = UUID.randomUUID().toString(),
                uri = "CALL",
                event = "end",
                fromUserId = fromUserId,
                toUserId = toUserId,
                callId = callId
            )
        )
        closePeerConnection()
    }

    /**
     * Nulling the field after dispose turns later peerConnection?. calls into no-ops instead of
     * calls on a disposed object.
     */
    private fun closePeerConnection() {
        peerConnection?.dispose()
        peerConnection = null
    }

    /**
     * The initiator creates its offer right after the connection exists. The callee only builds
     * the connection and waits for the remote offer, which the "desc" branch of handleIntent
     * answers.
     */
    private fun ensurePeerConnection() {
        if (!peerCreated) {
            createPeerConnection2()
            peerCreated = true
            if (isInitiator) {
                createOffer()
            }
        }
    }

    /**
     * Dispatches on the "event" field of the CallEvent parcelable. Intents without an action, or
     * without that extra, are ignored.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.action == null) {
            return
        }

        when (intent.action) {
            "com.lorrorel.providerCALL" -> {
                val event =
                    intent.getParcelableExtra<CallEvent>("event") ?: return
                when (event.event) {
                    "start" -> {
                        // With no call id yet, the initiator takes the call id carried by the
                        // incoming "start" and passes the event to the callback. A non-initiator
                        // with no call id ignores it.
                        if (TextUtils.isEmpty(callId)) {
                            if (isInitiator) {
                                callId = event.callId
                                callBack?.onStartReceived(event)
                            }
                        } else {
                            // Example: during a call with user A (toUserId = A), a "start" from
                            // user B is answered with "busy" to B with a null callId, while a
                            // "start" from A only updates callId.
                            if (!TextUtils.equals(toUserId, event.fromUserId)) {
                                val busyEvent = CallEvent(
                                    id = UUID.randomUUID().toString(),
                                    uri = "CALL",
                                    event = "busy",
                                    fromUserId = fromUserId,
                                    toUserId = event.fromUserId,
                                    callId = null
                                )
                                application.sendEvent(busyEvent)
                            } else {
                                callId = event.callId
                            }
                        }
                    }

                    "busy" -> {
                        // The remote side is busy. The callback is told, "start" is resent every
                        // 15 s through startStartRepeat, and a fresh startTimeout is armed, so the
                        // call ends if nobody answers in time.
                        isBusy = true
                        callBack?.onBusy()
                        callDisposables.d()
                        callDisposables.b(startStartRepeat())
                        callDisposables.b(startTimeout())

                    }

                    "end" -> {
                        // Only notifies the callback; the peer connection and timers are left as
                        // they are here.
                        callBack?.onEnded()
                    }

                    "disconnect" -> {
                        // onDisconnected returns Unit, so the Elvis branch runs only when no
                        // callback is set. In that case stopForeground(true) removes the
                        // notification.
                        endCall()
                        callBack?.onDisconnected() ?: stopForeground(true)
                    }

                    "signal" -> {
                        // event.data is turned back into JSON so that nested maps can be read with
                        // has and getJSONObject. An "offer" key carries an ICE candidate and a
                        // "desc" key carries a session description.
                        val eventObject =
                            Gson().toJsonTree(event.data).asJsonObject

                        val json = JSONObject(eventObject.toString())
                        if (json.has("offer")) {
                            val iceObj = json.getJSONObject("offer")
                            try {
                                // Older clients send the candidate under "usernameFragment" instead of "sdp"
                                var description: String? = null
                                // Candidate text is looked up under "sdp", then "candidate", then
                                // "usernameFragment". If none is present, getString throws and the
                                // catch below drops the candidate.
                                if (iceObj.has("sdp")) {
                                    description = iceObj.getString("sdp")
                                } else if (iceObj.has("candidate")) {
                                    description = iceObj.getString("candidate")
                                } else {
                                    description = iceObj.getString("usernameFragment")
                                }


                                // If the peer connection is not built yet, or is already closed,
                                // the candidate is dropped without error.
                                peerConnection?.addIceCandidate(
                                    IceCandidate(
                                        iceObj.getString("sdpMid"),
                                        iceObj.getInt("sdpMLineIndex"),
                                        description
                                    )
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else if (json.has("desc")) {
                            val descObj = json.getJSONObject("desc")
                            // Upper- and lower-case type names are both accepted.
                            when (descObj.getString("type")) {
                                "OFFER", "offer" ->
                                    //createAnswer
                                {
                                    // The callee builds its connection when the first offer
                                    // arrives, because it has none before this point.
                                    if (!isInitiator && !peerCreated) {
                                        ensurePeerConnection()
                                    }
                                    try {
                                        peerConnection?.setRemoteDescription(
                                            SdpLogger("localSetRemote"),
                                            SessionDescription(
                                                SessionDescription.Type.OFFER,
                                                descObj.getString("sdp")
                                            )
                                        )

                                        // An answer can only follow a remote offer, so
                                        // createAnswer is called after setRemoteDescription has
                                        // been handed the offer.
                                        createAnswer()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }

                                "ANSWER", "answer" ->
                                    //Add description

                                    peerConnection?.setRemoteDescription(
                                        SdpLogger("localSetRemote"),
                                        SessionDescription(
                                            SessionDescription.Type.fromCanonicalForm(
                                                descObj.getString("type").lowercase(Locale.getDefault())
                                            ),
                                            descObj.getString("sdp")
                                        )
                                    )

                            }
                        }
                    }

                    "answer" -> {
                        // On the initiator, this is the moment the connection and offer are
                        // created and the call timer starts. On both sides, isBusy is cleared and
                        // onConnected fires; the ICE CONNECTED state raises onConnected again
                        // later.
                        if (isInitiator) {
                            ensurePeerConnection()
                            callDisposables.d()
                            callDisposables.b(startCallTimer())
                        }
                        isBusy = false
                        callBack?.onConnected()
                    }
                }
            }
        }
    }

    /**
     * Interval with a 15 s period: it emits 0 at 15 s, 1 at 30 s and so on until disposed. Errors
     * are only logged.
     */
    private fun startStartRepeat(): qi.b_2 {
        return Observable.interval(
            15,
            TimeUnit.SECONDS
        ).observeOn(
            pi.a_2.a()
        ).subscribe(
            { tick ->
                onStartTick(tick)

            },
            { throwable -> logError(throwable) }
        )
    }

    /**
     * When the answer is created, it is set as the local description and sent as a "signal" event
     * with data {desc: {type, sdp}}. A creation failure is only logged by SdpLogger, so no answer
     * is sent.
     */
    private fun createAnswer() {
        peerConnection?.createAnswer(object : SdpLogger("localCreateAns") {

            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                peerConnection?.setLocalDescription(
                    SdpLogger("localSetLocal"),
                    sessionDescription
                )
                val sdpEventValue: MutableMap<String, Any?> = java.util.HashMap()
                val desc: MutableMap<String, Any?> = java.util.HashMap()

                // canonicalForm yields the lower-case "answer" or "offer", which the receiving
                // side's case labels accept.
                desc["type"] = sessionDescription.type.canonicalForm()
                desc["sdp"] = sessionDescription.description

                sdpEventValue["desc"] = desc
                application.sendEvent(
                    CallEvent(
                        id = UUID.randomUUID().toString(),
                        uri = "CALL",
                        event = "signal",
                        fromUserId = fromUserId,
                        toUserId = toUserId,
                        callId = callId,
                        data = sdpEventValue
                    )
                )
            }
        }, MediaConstraints())
    }

    /**
     * Asks for an offer that receives audio. A successful offer goes out in the same {desc: {type,
     * sdp}} shape that createAnswer uses.
     */
    private fun createOffer() {
        offerConstraints = MediaConstraints().also {
            it.mandatory?.add(
                MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true")
            )
        }
        peerConnection?.createOffer(object : SdpLogger("localCreateOffer") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)

                peerConnection?.setLocalDescription(
                    SdpLogger("localSetLocalDesc"),
                    sessionDescription
                )
                val sdpEventValue: MutableMap<String, Any?> = java.util.HashMap()
                val desc: MutableMap<String, Any?> = java.util.HashMap()
                desc["type"] = sessionDescription.type.canonicalForm()
                desc["sdp"] = sessionDescription.description

                sdpEventValue["desc"] = desc
                application.sendEvent(
                    CallEvent(
                        id = UUID.randomUUID().toString(),
                        uri = "CALL",
                        event = "signal",
                        fromUserId = fromUserId,
                        toUserId = toUserId,
                        callId = callId,
                        data = sdpEventValue
                    )
                )
            }

        }, offerConstraints)
    }

    /**
     * Appends the STUN entry without credentials and the TURN entry with a username and password.
     * It is called only from onCreate, so the list gets two entries per service instance.
     */
    private fun initIceServers() {
        iceServers.add(
            PeerConnection.IceServer.builder(
                preferenceHelper.stunUrl
            ).createIceServer()
        )
        iceServers.add(
            PeerConnection.IceServer.builder(
                preferenceHelper.turnUrl
            ).setUsername(
                preferenceHelper.turnUsername
            ).setPassword(
                preferenceHelper.turnPassword
            ).createIceServer()
        )

    }

    /**
     * RELAY limits ICE to relayed candidates, so media goes through the TURN entry. TCP candidates
     * are off, and MAXBUNDLE with RTCP mux set to REQUIRE puts everything on one transport.
     * GATHER_CONTINUALLY keeps gathering after setup, so onIceCandidate can fire again later in
     * the call.
     */
    private fun createPeerConnection2() {
        val rtcConfig = PeerConnection.RTCConfiguration(
            iceServers
        )
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
        rtcConfig.iceTransportsType =
            PeerConnection.IceTransportsType.RELAY
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        rtcConfig.continualGatheringPolicy =
            PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        rtcConfig.keyType =  PeerConnection.KeyType.ECDSA

        peerConnection =
            peerConnectionFactory.createPeerConnection(rtcConfig, object : PeerObserver("localPeerCreation") {
                override fun onAddStream(mediaStream: MediaStream) {
                    super.onAddStream(mediaStream)
                    callBack?.onRemoteStream()
                }

                // Each local candidate goes under the "offer" key, which is the key the receiving
                // branch of handleIntent reads candidates from.
                override fun onIceCandidate(iceCandidate: IceCandidate) {
                    super.onIceCandidate(iceCandidate)
                    val sdpEventValue: MutableMap<String, Any?> = java.util.HashMap()
                    sdpEventValue["offer"] = iceCandidate
                    application.sendEvent(
                        CallEvent(
                            id = UUID.randomUUID().toString(),
                            uri = "CALL",
                            event = "signal",
                            fromUserId = fromUserId,
                            toUserId = toUserId,
                            callId = callId,
                            data = sdpEventValue
                        )
                    )
                }

                // CONNECTED reports onConnected and calls d() on peerDisposables, the group that
                // holds the timer armed on FAILED. Other states are only logged.
                override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                    super.onIceConnectionChange(iceConnectionState)
                    when (iceConnectionState) {
                        PeerConnection.IceConnectionState.CONNECTED -> {
                            callBack?.onConnected()
                            peerDisposables.d()
                        }

                        // Example: ICE fails at t = 0 and the take(1) interval emits once at 60 s,
                        // so endCall runs then. If no callback is set, stopForeground also runs.
                        PeerConnection.IceConnectionState.FAILED -> {
                            callBack?.onFailed()
                            peerDisposables.d()
                            // Ends the call unless the connection recovers before the timer fires
                            peerDisposables.b(
                                Observable.interval(
                                    60,
                                    TimeUnit.SECONDS
                                ).take(1).observeOn(
                                    pi.a_2.a()
                                )
                                    .subscribe(
                                        { time ->
                                            endCall()
                                            callBack?.onDisconnected() ?: stopForeground(true)
                                        },
                                        { throwable -> logError(throwable) }
                                    )
                            )
                        }

                        else -> {}
                    }
                }

            })
        // Builds an audio source with empty constraints, wraps it in track "101" inside local
        // stream "102", and attaches it to the new connection.
        val mediaConstraints = MediaConstraints()
        audioTrack =
            peerConnectionFactory.createAudioTrack(
                "101",
                peerConnectionFactory.createAudioSource(mediaConstraints)
            )
        val stream = peerConnectionFactory.createLocalMediaStream("102")
        stream.addTrack(audioTrack)
        peerConnection?.addStream(stream)
    }

    /**
     * Uses the same id as startForeground, so it updates the existing foreground notification.
     */
    private fun showOngoingNotification() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
            178347,
            buildNotification(resources.getString(R.string.app_name))
        )
    }

    /**
     * Registers the receiver and fills the ICE servers before any call work starts. If
     * startForeground throws, the error is logged and the service keeps running without a
     * foreground notification.
     */
    override fun onCreate() {
        super.onCreate()

        l3.a_2.b(this).c(callReceiver, callIntentFilter)
        initIceServers()

        try {
            val notification = buildNotification(resources.getString(R.string.app_name))
            startForeground(178347, notification)
        } catch (e: Exception) {
            LogUtil.logException(TAG, e)
        }
    }

    /**
     * Releases the connection and the factory, unregisters the same receiver instance that
     * onCreate registered, and disposes both subscription groups.
     */
    override fun onDestroy() {
        peerConnection?.dispose()
        peerConnectionFactory.dispose()
        l3.a_2.b(this).e(callReceiver)
        callDisposables.dispose()
        peerDisposables.dispose()
        super.onDestroy()
    }

    /**
     * Every delivered intent overwrites all call fields; missing extras become null and
     * is_initiator defaults to false. START_STICKY lets the system restart the service with a null
     * intent, in which case nothing is read or sent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            toUserId = it.getStringExtra("to")
            pictureData = it.getStringExtra("pictureData")
            firstName = it.getStringExtra("first_name")
            fromUserId = it.getStringExtra("from")
            tripId = it.getStringExtra("trip_id")
            callId = it.getStringExtra("call_id")
            isInitiator = it.getBooleanExtra("is_initiator", false)
            if (isInitiator) {
                // The first "start" carries this user's picture and a display name built from the
                // first name, a space, and getInitialWithDot applied to the last name. The callId
                // is null.
                application.sendEvent(
                    CallEvent(
                        id = UUID.randomUUID().toString(),
                        uri = "CALL",
                        event = "start",
                        fromUserId = fromUserId,
                        toUserId = toUserId,
                        callId = null,
                        tripId = tripId,
                        pictureData = preferenceHelper.profilePicture,
                        firstName = preferenceHelper.firstName + " " + AppUtils.instance
                            .getInitialWithDot(
                                preferenceHelper.lastName
                            )
                    )
                )
                // Arms the no-answer timeout only on the initiating side.
                callDisposables.b(startTimeout())
            }
        }
        return Service.START_STICKY
    }

    /**
     * Emits 0 after 1 s, 1 after 2 s and so on, so tick + 1 is the number of elapsed seconds
     * passed on to onTick.
     */
    private fun startCallTimer(): qi.b_2 = Observable.interval(
        1,
        TimeUnit.SECONDS
    ).observeOn(
        pi.a_2.a()
    ).subscribe(
        { tick ->
            callBack?.onTick(tick)
        },
        { throwable -> onCallTimerError(throwable) }
    )


    /**
     * Emits once after callTimeoutSeconds. For example, a value of 45 fires at 45 s with value 0;
     * disposing it earlier cancels the timeout.
     */
    private fun startTimeout(): qi.b_2 = Observable.interval(
        preferenceHelper.callTimeoutSeconds,
        TimeUnit.SECONDS
    ).take(1).observeOn(
        pi.a_2.a()
    )
        .subscribe(
            { time -> onTimeoutTick(time) },
            { throwable -> onTimeoutError(throwable) }
        )


    /**
     * Resends "start" with a null callId and without the picture and name. The tick value is
     * ignored, and nothing is sent unless this side is the initiator.
     */
    private fun onStartTick(tick: Long) {
        if (isInitiator) {
            application.sendEvent(
                CallEvent(
                    id = UUID.randomUUID().toString(),
                    uri = "CALL",
                    event = "start",
                    fromUserId = fromUserId,
                    toUserId = toUserId,
                    callId = null,
                    tripId = tripId
                )
            )
        }
    }

    /**
     * Ends the call when nobody answers in time. With no callback set, it also leaves the
     * foreground.
     */
    private fun onTimeoutTick(tick: Long) {
        endCall()
        callBack?.onDisconnected() ?: stopForeground(true)
    }

    /**
     * logError, onCallTimerError and onTimeoutError all pass the throwable to LogUtil under TAG.
     */
    private fun logError(throwable: Throwable) {
        LogUtil.logThrowable(TAG, throwable)

    }

    private fun onCallTimerError(throwable: Throwable) {
        LogUtil.logThrowable(TAG, throwable)
    }

    private fun onTimeoutError(throwable: Throwable) {
        LogUtil.logThrowable(TAG, throwable)
    }

    /**
     * Base SdpObserver that only logs. Create and set failures go no further than a debug line, so
     * callers get no failure signal.
     */
    open class SdpLogger(logTag: String) : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            LogUtil.instance.logDebug(
                "logTag",
                "onCreateSuccess() called with: sessionDescription = [$sessionDescription]"
            )
        }

        override fun onSetSuccess() {
            LogUtil.instance.logDebug("logTag", "onSetSuccess() called")
        }

        override fun onCreateFailure(s: String) {
            LogUtil.instance.logDebug(
                "logTag",
                "onCreateFailure() called with: s = [$s]"
            )
        }

        override fun onSetFailure(s: String) {
            LogUtil.instance.logDebug(
                "logTag",
                "onSetFailure() called with: s = [$s]"
            )
        }
    }

    /**
     * Gives same-process clients a direct reference to the running service, so they can call
     * setCallBack, answerCall and endCall.
     */
    inner class LocalBinder : Binder() {
        fun getService(): VoiceCallingService = this@VoiceCallingService
    }

    /**
     * Passes every matched broadcast straight to handleIntent.
     */
    private inner class CallReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleIntent(intent)

        }
    }

    /**
     * Each method is invoked through callBack?., so none of them runs while no callback is
     * registered. onTick receives the raw interval tick from startCallTimer.
     */
    interface CallCallback {
        fun onStartReceived(event: CallEvent)
        fun onEnded()
        fun onRemoteStream()
        fun onBusy()
        fun onDisconnected()
        fun onConnected()
        fun onTick(tick: Long)
        fun onFailed()
    }


}
