/*
 * Runs one voice call as a foreground service, with call-control events going out through the
 * application's sendEvent and coming back through a broadcast receiver registered in onCreate, and
 * audio carried over a WebRTC peer connection. onStartCommand loads the call's ids from the
 * intent, the receiver updates shared fields such as callId, peerCreated and peerConnection, and
 * the other methods read those fields. The caller sends a start event and arms a disconnect timer,
 * then builds its connection and offer when an answer event arrives. The callee builds its
 * connection in answerCall or when a remote offer arrives. A bound CallListener receives UI
 * callbacks; when none is set, a disconnect stops the service itself.
 */
package com.lorrorel.provider.services

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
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
import androidx.core.graphics.drawable.IconCompat

import bu.q_2

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.VoiceActivity
import com.lorrorel.provider.receiver.HangUpCallReceiver
import com.lorrorel.provider.utils.LorrorelApplication

import dagger.hilt.android.AndroidEntryPoint

import image.PictureBitmapLoader

import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import model.CallEvent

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

import xg.o_2
import xg.p_2

@AndroidEntryPoint
class VoiceCallingService : Service() {
    val tag = "VoiceCallingService"
    /**
     * Returned by onBind; CallBinder declares no members, so a bound client gets nothing from it
     * beyond the Binder itself.
     */
    val binder = CallBinder()
    /**
     * The same instance is registered in onCreate and unregistered in onDestroy, so it must not be
     * replaced between the two.
     */
    val eventReceiver by lazy { CallEventReceiver() }
    var tripId: String? = null
    /**
     * Null or empty means no call has been identified yet; the start handler in the receiver
     * branches on this.
     */
    var callId: String? = null
    /**
     * Read from the is_initiator extra, defaulting to false; it decides who sends start, who
     * creates the offer and who gets the hang-up action.
     */
    var initiator: Boolean = false
    /**
     * Guard for startPeerConnection; nothing in this class sets it back to false, so each service
     * instance builds at most one connection.
     */
    var peerCreated: Boolean = false
    var callEnded: Boolean = false
    var rating: String? = null
    /**
     * Filled asynchronously after the first notification is built, so only notifications built
     * later can show it.
     */
    var avatar: Bitmap? = null
    /**
     * Assigned only on the caller side, right before createOffer.
     */
    var mediaConstraints: MediaConstraints? = null
    var peerConnection: PeerConnection? = null
    /**
     * Filled in onCreate with a STUN entry and a TURN entry, then read once per
     * startPeerConnection.
     */
    val iceServers: ArrayList<PeerConnection.IceServer> = ArrayList()
    /**
     * Matches the single action that onReceive checks again before handling the intent.
     */
    val intentFilter = IntentFilter().apply { addAction("com.lorrorel.champion.CALL") }
    /**
     * When null, the disconnect event and the disconnect timer stop the service instead of
     * notifying a UI.
     */
    var listener: CallListener? = null
    var pictureData: String? = null
    var firstName: String? = null

    private val application by lazy { applicationContext as LorrorelApplication }

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Peer's id; every CallEvent sent here uses fromId as sender and toId as recipient.
     */
    var toId: String? = null
    var fromId: String? = null
    /**
     * Holds the ringing, elapsed and disconnect timers and the avatar load; onDestroy disposes it
     * together with destroyDisposables.
     */
    val disposables by lazy { cu.a_2() }
    val destroyDisposables by lazy { cu.a_2() }

    companion object {
        const val NONE = 0
    }

    /**
     * Marks these observer callbacks final; their bodies only call toString and drop the result,
     * so these events have no effect, and subclasses handle only the callbacks left open.
     */
    abstract class PeerObserver : PeerConnection.Observer {
        final override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
            signalingState.toString()
        }

        final override fun onIceConnectionReceivingChange(receiving: Boolean) {

        }

        final override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
            iceGatheringState.toString()
        }

        final override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {
            iceCandidates.toString()
        }

        final override fun onRemoveStream(mediaStream: MediaStream) {
            mediaStream.toString()
        }

        final override fun onDataChannel(dataChannel: DataChannel) {
            dataChannel.toString()
        }

        final override fun onRenegotiationNeeded() {

        }

        final override fun onAddTrack(
            rtpReceiver: RtpReceiver,
            mediaStreams: Array<out MediaStream>
        ) {
            rtpReceiver.toString()
            mediaStreams.toString()
        }

    }

    /**
     * Both constructors ignore their argument, and only onCreateSuccess can be overridden; the set
     * and failure callbacks do nothing.
     */
    open class SdpCallback : SdpObserver {
        constructor(label: String?)

        constructor()

        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            sessionDescription.toString()
        }

        final override fun onSetSuccess() {

        }

        final override fun onCreateFailure(s: String) {

        }

        final override fun onSetFailure(s: String) {

        }

    }

    /**
     * Implemented by the bound UI; onCallFailed and onCallRinging are never invoked by this class.
     */
    interface CallListener {
        fun onCallEvent(data: CallEvent)

        fun onCallFailed()

        fun onCallEnded()

        fun onCallRinging()

        fun onDisconnected()

        fun onCallBusy()

        fun onAnswered()

        fun onTimeTick(elapsed: Long)
    }

    inner class CallBinder : Binder()

    /**
     * Dispatches on CallEvent.action; unknown actions fall through the when and are ignored.
     */
    inner class CallEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.run {
                if (action == "com.lorrorel.champion.CALL") {
                    // When no CallEvent can be read from the "event" extra, the intent is dropped.
                    val event: CallEvent = k3.c_2.b(intent, "event", CallEvent::class.java) ?: return@run
                    when (event.action) {
                        "start" -> {
                            // With no call id yet, only the caller adopts the incoming id and
                            // forwards the event; the callee ignores it. In both cases handling
                            // stops here.
                            if (TextUtils.isEmpty(callId)) {
                                if (initiator) {
                                    callId = event.callId
                                    listener?.onCallEvent(event)

                                }
                                return@run
                            }
                            // A call is already going on: anyone else gets a busy reply
                            if (!TextUtils.equals(toId, event.from)) {
                                // Example: toId "B" and a start from "C" send busy from fromId to
                                // "C", leaving the current call alone. A start from "B" instead
                                // replaces callId below.
                                application.sendEvent(
                                    CallEvent(
                                        UUID.randomUUID().toString(),
                                        "CALL",
                                        "busy",
                                        fromId,
                                        event.from,
                                        null
                                    )
                                )
                                return@run
                            } else {
                                callId = event.callId
                            }
                        }
                        "signal" -> {
                            // event.data is passed through converter and writer, and writer.K()
                            // becomes the signal payload; null data falls back to p_2.a.
                            val converter = xg.i_2()
                            val data: o_2 = event.data?.let {
                                val clazz = it.javaClass
                                val writer = ah.g_2()
                                converter.k(it, clazz, writer)
                                writer.K()
                            } ?: p_2.a
                            // Parsed outside the try blocks, so a payload that is not a JSON
                            // object throws JSONException out of onReceive.
                            val signalData = JSONObject(data.i().toString())
                            // The "offer" key holds an ICE candidate, not a session description.
                            // Example: {"offer":{"sdpMid":"0","sdpMLineIndex":0,"candidate":"c"}}
                            // becomes IceCandidate("0", 0, "c").
                            if (signalData.has("offer")) {
                                val icData = signalData.getJSONObject("offer")
                                try {
                                    // If the candidate has no "sdp" field, its "candidate" field,
                                    // else usernameFragment, is passed as the candidate string.
                                    val sdp = if (icData.has("sdp"))
                                        icData.getString("sdp")
                                    else if (icData.has("candidate"))
                                        icData.getString("candidate")
                                    else
                                        icData.getString("usernameFragment")
                                    // While peerConnection is still null, the candidate is dropped
                                    // without being queued.
                                    peerConnection?.addIceCandidate(
                                        IceCandidate(
                                            icData.getString("sdpMid"),
                                            icData.getInt("sdpMLineIndex"),
                                            sdp
                                        )
                                    )
                                } catch (je: JSONException) {
                                    je.printStackTrace()
                                }
                            } else if (signalData.has("desc")) {
                                val sdpData = signalData.getJSONObject("desc")
                                // The type is matched in lower or upper case; any other type is
                                // ignored.
                                when (sdpData.getString("type")) {
                                    "offer", "OFFER" -> {
                                        // The callee may get the offer before answerCall's delayed
                                        // start, so the connection is built here first; the caller
                                        // never reaches this branch with a connection missing.
                                        if (!initiator && !peerCreated)
                                            startPeerConnection()
                                        try {
                                            // Both calls are issued back to back, with no wait for
                                            // onSetSuccess; SdpCallback ignores set failures.
                                            peerConnection?.setRemoteDescription(
                                                SdpCallback(),
                                                SessionDescription(
                                                    SessionDescription.Type.OFFER,
                                                    sdpData.getString("sdp")
                                                )
                                            )
                                            peerConnection?.createAnswer(
                                                AnswerObserver(this@VoiceCallingService),
                                                MediaConstraints()
                                            )
                                        } catch (je: JSONException) {
                                            je.printStackTrace()
                                        }
                                    }
                                    "answer", "ANSWER" -> {
                                        // Example: "ANSWER" is lowercased to "answer", which
                                        // fromCanonicalForm maps to Type.ANSWER.
                                        peerConnection?.setRemoteDescription(
                                            SdpCallback(),
                                            SessionDescription(
                                                SessionDescription.Type.fromCanonicalForm(
                                                    sdpData.getString("type").lowercase(Locale.getDefault())
                                                ),
                                                sdpData.getString("sdp")
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        "busy" -> {
                            // The callee reported busy, so the caller keeps retrying with fresh
                            // start events on a 15-second interval, each with a new UUID and a
                            // null call id.
                            listener?.onCallBusy()
                            disposables.d()
                            // The display name is the first name plus a space and the last name's
                            // initial, so a last name of "Ortiz" gives " O." and an empty or null
                            // one leaves only the trailing space.
                            disposables.c(
                                q_2.interval(15L, TimeUnit.SECONDS)
                                    .observeOn(au.c_2.a())
                                    .subscribe({
                                        application.sendEvent(
                                            CallEvent(
                                                UUID.randomUUID().toString(),
                                                "CALL",
                                                "start",
                                                fromId,
                                                toId,
                                                null,
                                                tripId,
                                                preferenceHelper.getUserId(),
                                                preferenceHelper.getFirstName()
                                                    .plus(
                                                        " ${
                                                            preferenceHelper.getLastName().let {
                                                                if (TextUtils.isEmpty(it)) "" else "${
                                                                    it?.substring(
                                                                        0,
                                                                        1
                                                                    )
                                                                }."
                                                            }
                                                        }"
                                                    )
                                            )
                                        )

                                    }, {})
                            )
                            // Adds a fresh disconnect timer, which ends the retries after
                            // call_disconnect_time seconds.
                            disposables.c(startDisconnectTimer())
                        }
                        "disconnect" -> {
                            // endCall also sends an end event back to the peer and releases the
                            // connection before the UI or service is told.
                            endCall()
                            if (listener != null) listener?.onDisconnected()
                            else {
                                // With no UI bound, the service removes its notification and ends
                                // its own lifetime; onDestroy then runs the cleanup.
                                ServiceCompat.stopForeground(
                                    this@VoiceCallingService,
                                    ServiceCompat.STOP_FOREGROUND_REMOVE
                                )
                                stopSelf()
                            }
                        }

                        "end" -> {
                            // Only flags the end and notifies the UI; the connection is kept until
                            // endCall or onDestroy.
                            callEnded = true
                            listener?.onCallEnded()
                        }

                        "answer" -> {
                            // On the caller side, this is where the connection and its offer are
                            // built, and the call time starts counting; the callee's side did this
                            // in answerCall.
                            if (initiator) {
                                startPeerConnection()
                                disposables.d()
                                disposables.c(startElapsedTimer())
                            }
                            listener?.onAnswered()
                        }
                    }
                }
            }
        }
    }

    /**
     * Tells the caller the call was accepted, reusing the callId received from the intent or the
     * start event, and starts the elapsed timer.
     */
    fun answerCall() {
        application.sendEvent(
            CallEvent(
                UUID.randomUUID().toString(),
                "CALL",
                "answer",
                fromId,
                toId,
                callId
            )
        )
        disposables.d()
        disposables.c(startElapsedTimer())
        // Waits 300 ms on the main looper; if an offer arrived in the meantime, the receiver has
        // already created peerConnection and this block does nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (peerConnection == null)
                startPeerConnection()
        }, 300)

    }

    /**
     * Called on a disconnect event, by the disconnect timer, and available to the UI; each call
     * sends a new end event even if the connection is already gone.
     */
    fun endCall() {
        application.sendEvent(
            CallEvent(
                UUID.randomUUID().toString(),
                "CALL",
                "end",
                fromId,
                toId,
                callId
            )
        )
        // Disposed and set to null, so onDestroy disposes only a connection that is still live.
        peerConnection?.dispose()
        peerConnection = null
    }

    /**
     * Tapping the notification and its full-screen intent both open VoiceActivity with
     * is_from_notification set, using request code 200 as a mutable PendingIntent.
     */
    fun buildNotification(): Notification {
        val callIntent = Intent(applicationContext, VoiceActivity::class.java)
        callIntent.putExtra("is_from_notification", true)
        val pendingIntent = PendingIntentCompat.getActivity(
            this,
            200, callIntent, PendingIntent.FLAG_UPDATE_CURRENT, true
        )


        val builder = NotificationCompat.Builder(this, "call").apply {
            setSmallIcon(R.drawable.ic_stat_lorrorel)
            setPriority(NotificationCompat.PRIORITY_MAX)
            // The call-style layout with a hang-up action is shown only to the caller or once a
            // connection exists; an unanswered callee gets a plain title and text.
            if (peerCreated || initiator) {
                val hangUpIntent = Intent(this@VoiceCallingService, HangUpCallReceiver::class.java)
                hangUpIntent.putExtra("from", fromId)
                hangUpIntent.putExtra("to", toId)
                hangUpIntent.putExtra("call_id", callId)
                hangUpIntent.action = "com.lorrorel.champion.CALL_REJECT"
                // The hang-up broadcast goes to HangUpCallReceiver with the from, to and call_id
                // extras and the reject action, under request code 124 and marked one-shot.
                val hangUpPendingIntent =
                    PendingIntentCompat.getBroadcast(
                        this@VoiceCallingService,
                        124,
                        hangUpIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT, true
                    )!!
                setStyle(
                    NotificationCompat.CallStyle.forOngoingCall(
                        Person.Builder()
                            .setName(firstName.takeIf { !it.isNullOrEmpty() }
                                ?: "Acme Driver")
                            .setIcon(
                                avatar?.let { IconCompat.c(it) } ?: IconCompat.d(
                                    R.drawable.ic_profile_green,
                                    this@VoiceCallingService
                                )
                            )
                            .setImportant(true)
                            .build(),
                        hangUpPendingIntent
                    )
                )
            } else {
                setContentTitle("Acme")
                setContentText(getString(R.string.notification_call_is_ongoing))
            }
            setContentIntent(pendingIntent)
            setAutoCancel(false)
            setOngoing(true)
            // Asks for the notification to be shown at once instead of deferring it, as a ringing
            // call needs.
            setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            setFullScreenIntent(pendingIntent, true)
            setDefaults(Notification.DEFAULT_SOUND.or(Notification.DEFAULT_LIGHTS))
        }
        return builder.build()
    }


    /**
     * Created on first access, which also runs the global PeerConnectionFactory.initialize;
     * onDestroy's dispose touches it in every case.
     */
    val peerConnectionFactory: PeerConnectionFactory by lazy {
        val options = PeerConnectionFactory.InitializationOptions.builder(this)
            .createInitializationOptions()
        PeerConnectionFactory.initialize(options)
        PeerConnectionFactory.builder().setOptions(PeerConnectionFactory.Options()).createPeerConnectionFactory()
    }

    /**
     * Only the first call on an instance does anything; the receiver and answerCall both call it,
     * and the peerCreated guard prevents a second connection.
     */
    fun startPeerConnection() {
        if (peerCreated) return
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
        // RELAY limits candidates to TURN relays, so the TURN entry from onCreate is the only
        // route; TCP candidates are off and media is bundled with RTCP muxed.
        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        rtcConfig.continualGatheringPolicy =
            PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA
        // The connection is created with PeerObserverImpl, passing this service as its argument.
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, PeerObserverImpl(this))
        val sdpConstraints = MediaConstraints()
        val localAudioSrc = peerConnectionFactory.createAudioSource(sdpConstraints)
        // Sends one local audio track with id "101"; there is no video.
        val localAudioTrack = peerConnectionFactory.createAudioTrack("101", localAudioSrc)
        peerConnection?.addTrack(localAudioTrack)
        // Set even when createPeerConnection returns null, in which case the addTrack and
        // createOffer calls through ?. are skipped.
        peerCreated = true
        // Only the caller creates an offer, asking to receive audio; the callee answers a remote
        // offer in the receiver instead.
        if (initiator) {
            mediaConstraints = MediaConstraints()
            mediaConstraints!!.mandatory
                ?.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            peerConnection?.createOffer(OfferObserver(this@VoiceCallingService), mediaConstraints)
        }
    }

    /**
     * Forwards each tick value to listener.onTimeTick and returns the subscription so the caller
     * can add it to disposables; errors are only printed.
     */
    fun startElapsedTimer() = q_2.interval(
        1L,
        TimeUnit.SECONDS
    ).observeOn(au.c_2.a())
        .subscribe({ elapsed ->
            listener?.onTimeTick(elapsed)
        }, { error -> error.printStackTrace() })

    /**
     * The period is read from call_disconnect_time, 60 seconds by default, when the timer is
     * created, so later preference changes do not affect a running timer. The first tick ends the
     * call.
     */
    fun startDisconnectTimer() = q_2.interval(
        preferenceHelper.preferences.getLong(
            "call_disconnect_time",
            60L
        ), TimeUnit.SECONDS
    )
        .observeOn(au.c_2.a())
        .subscribe(
            { elapsed ->
                endCall()
                if (listener != null) listener?.onDisconnected()
                else {
                    ServiceCompat.stopForeground(
                        this@VoiceCallingService,
                        ServiceCompat.STOP_FOREGROUND_REMOVE
                    )
                    stopSelf()
                }
            },
            { tag }
        )

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * ICE servers are read once here, so preference changes reach only a new service instance.
     */
    override fun onCreate() {
        super.onCreate()
        c5.a_2.a(this)
            .b(eventReceiver, intentFilter)
        // A missing preference yields an empty URL, because both the default and the null case map
        // to "".
        iceServers.add(
            PeerConnection.IceServer.builder(
                preferenceHelper.preferences.getString(
                    "stun_server_url",
                    ""
                ) ?: ""
            ).createIceServer()
        )
        // The TURN entry carries username and password from preferences; empty strings are used
        // when they are unset.
        iceServers.add(
            PeerConnection
                .IceServer.builder(
                    preferenceHelper.preferences.getString(
                        "turn_server_url",
                        ""
                    ) ?: ""
                )
                .setUsername(preferenceHelper.preferences.getString("turn_server_username", "") ?: "")
                .setPassword(preferenceHelper.preferences.getString("turn_server_password", "") ?: "")
                .createIceServer()
        )

    }

    /**
     * Releases the connection if endCall has not already done so, then the factory, the receiver
     * registration and every held subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        peerConnection?.dispose()
        peerConnectionFactory.dispose()
        c5.a_2.a(this)
            .d(eventReceiver)
        disposables.dispose()
        destroyDisposables.dispose()
    }

    /**
     * Each start overwrites all call fields from the extras; an absent string extra becomes null
     * and is_initiator becomes false.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart under START_STICKY can deliver a null intent; then nothing here runs, so no
        // event is sent and no foreground notification is posted.
        intent?.let {
            toId = it.getStringExtra("to")
            pictureData = it.getStringExtra("pictureData")
            firstName = it.getStringExtra("first_name")
            fromId = it.getStringExtra("from")
            tripId = it.getStringExtra("trip_id")
            callId = it.getStringExtra("call_id")
            rating = it.getStringExtra("rating")
            initiator = it.getBooleanExtra("is_initiator", false)
            // Only the caller announces the call; its start carries a null call id, and the id
            // arrives later through the receiver's start handling.
            if (initiator) {
                application.sendEvent(
                    CallEvent(
                        UUID.randomUUID().toString(),
                        "CALL",
                        "start",
                        fromId,
                        toId,
                        null,
                        tripId,
                        preferenceHelper.getUserId(),
                        preferenceHelper.getFirstName()
                            .plus(
                                " ${
                                    preferenceHelper.getLastName().let { lastName ->
                                        if (TextUtils.isEmpty(lastName)) "" else "${
                                            lastName?.substring(
                                                0,
                                                1
                                            )
                                        }."
                                    }
                                }"
                            )
                    )
                )
                // Bounds ringing time: if no answer arrives before call_disconnect_time, the timer
                // ends the call.
                disposables.c(startDisconnectTimer())
            }
            // From Android 10 the phone-call foreground type is passed; both branches use the same
            // notification id 178347.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(
                    this,
                    178347,
                    buildNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
                )
            } else {
                startForeground(178347, buildNotification())

            }
            // Loads the avatar from pictureData in the background and stores the bitmap in avatar;
            // the notification already posted is not rebuilt here.
            pictureData?.let { picture ->
                val observer = lu.b_2<Bitmap>({ bitmap ->
                    avatar = bitmap
                }, {}, fu.a_2.c)
                lu.c_2(PictureBitmapLoader(this, picture))
                    .e(xu.a_2.c)
                    .c(au.c_2.a())
                    .a(observer)
                disposables.c(observer)
            }
        }
        // Asks the system to recreate the service after it is killed, with the null-intent case
        // described above.
        return START_STICKY
    }
}
