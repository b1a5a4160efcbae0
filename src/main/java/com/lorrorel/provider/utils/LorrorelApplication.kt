/*
 * Runs app-wide setup for the provider app, ties background work to the process lifecycle and
 * routes incoming event messages to the screens. Process lifecycle events drive most of it.
 * Creation sets up one-time notification channels, the circuit breaker state from remote config,
 * and cached settings. Each move to the foreground connects the web socket, starts location
 * updates, watches network and config changes and schedules periodic location pulses, and each
 * move to the background undoes most of that and reschedules the pulses at another rate. Message
 * strings given to accept are parsed as JSON and routed by their event field to local broadcasts,
 * activity launches or notifications, depending on whether the app is in front or may draw
 * overlays. Outgoing location pulses and receipt acknowledgements go out through sendEvent to the
 * web socket service.
 */
package com.lorrorel.provider.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.di.ImageBaseUrl
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.core.location.LocationService
import com.lorrorel.core.model.websocketEvent.surgeEvent.SurgeEvent
import com.lorrorel.core.models.AppServerStateEvent
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.websocketEvent.BaseEvent
import com.lorrorel.core.models.websocketEvent.PulseEvent
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.models.websocketEvent.audioEvent.AudioEvent
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.models.websocketEvent.transactionEvent.PaymentEvent
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.models.websocketEvent.tripPauseEvent.PauseEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.PaymentRequestActivity
import com.lorrorel.provider.models.DataModel.PushDataResponse
import com.lorrorel.provider.notification.NotificationHelper
import com.lorrorel.provider.parse.ApiInterface
import com.lokalise.sdk.Lokalise

import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp

import io.github.resilience4j.circuitbreaker.CircuitBreakerRegistry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.util.ArrayList
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import zendesk.chat.Chat

@HiltAndroidApp
class LorrorelApplication : Hilt_LorrorelApplication(), LifecycleEventObserver, Consumer<String> {

    /**
     * Log tag passed to AppLog.handleException in most places here; the failure to register the
     * network callback on ON_START is logged under a different tag.
     */
    val TAG: String = "LorrorelApplication"

    @Inject
    lateinit var appApi: Lazy<ApiInterface>

    /**
     * Injected directly rather than through Lazy, and read in nearly every path: the
     * channel-created flag, provider id, trip id, screen visibility, pulse intervals and cached
     * currency and URL settings.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * True only between a successful registerNetworkCallback on ON_START and the matching
     * unregister on ON_STOP. ConnectivityManager throws if the same callback is registered twice
     * or unregistered while not registered, so this flag keeps the two calls paired. If
     * registering throws, the flag stays false and the next ON_START tries again.
     */
    private var networkCallbackRegistered = false

    /**
     * Subscription of the periodic location pulse timer, or null when no timer runs. Only
     * reScheduleTask assigns it, and only stopScheduleTask disposes and clears it.
     */
    private var disposable: Disposable? = null

    /**
     * Each dagger.Lazy field builds its object on the first get() and returns that same object
     * afterwards. This one is first reached from the RxJava error handler set in onCreate.
     */
    @Inject
    lateinit var firebaseAnalyticsAdapter: Lazy<FirebaseAnalyticsAdapter>

    /**
     * Read on ON_CREATE for the stored health flag and on ON_START to listen for live updates to
     * it.
     */
    @Inject
    lateinit var firebaseRemoteConfig: Lazy<FirebaseRemoteConfig>

    /**
     * Source of the single named breaker that updateCircuitBreakerStatus opens or closes.
     */
    @Inject
    lateinit var circuitBreakerRegistry: Lazy<CircuitBreakerRegistry>

    /**
     * Holds the foreground flag that ON_START and ON_STOP set, which canStartActivity and the
     * PAYMENT and CHAT branches of accept read to choose between broadcasts, activity starts and
     * notifications.
     */
    @Inject
    lateinit var sessionManager: Lazy<SessionManager>

    /**
     * Started on ON_START and stopped on ON_STOP. getCurrentLocation reads its location for each
     * pulse.
     */
    @Inject
    lateinit var locationService: Lazy<LocationService>

    /**
     * Every connect, disconnect and outgoing event in this class goes through this service.
     */
    @Inject
    lateinit var webSocketService: Lazy<WebSocketService>

    /**
     * accept uses it twice per message: once to read the event name and once to parse the full
     * typed event.
     */
    @Inject
    lateinit var gson: Lazy<Gson>

    @Inject
    @ImageBaseUrl
    lateinit var imageBaseUrl: AtomicReference<Uri>

    /**
     * Handle of the remote config listener added on each ON_START. ON_STOP removes it, and the
     * next ON_START overwrites the field with a fresh one.
     */
    private var configUpdateListenerRegistration: ConfigUpdateListenerRegistration? = null

    /**
     * Created on first use from applicationContext. LocalBroadcastManager.getInstance returns one
     * process-wide instance, so the network callback's own getInstance calls reach the same
     * receivers.
     */
    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(applicationContext) }

    // keep track of notification generated by chat message
    private val notificationIds = HashSet<Int>()
    val championService: HashSet<String> = HashSet()
    /**
     * Counts chat messages from others that carry no topic and whose trip id equals the stored
     * trip id. accept only ever increments it.
     */
    val chatCount = AtomicInteger(0)
    /**
     * The same count for topic-less messages whose trip id differs from the stored one. Since it
     * is a var, the AtomicInteger object itself can be replaced, not just its value.
     */
    var chatCountForNextTrip = AtomicInteger(0)
    /**
     * Cancels each id recorded by the CHAT branch through the companion clearNotification, so it
     * needs the companion context set in onCreate. Cancelling an id whose notification is already
     * gone has no effect.
     */
    fun clearChatNotification(){
        notificationIds.forEach {
            clearNotification(it)
        }
    }

    /**
     * Tells whether accept may open a screen directly instead of posting a notification. In the
     * foreground it returns true. In the background it returns Settings.canDrawOverlays on M and
     * later, and true below M, where that permission check does not exist. For example, a
     * backgrounded app on a newer device without overlay permission gets false.
     */
    fun canStartActivity(): Boolean {
        if (!sessionManager.get().getAppForeground()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) {
                return true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Set to applicationContext in onCreate and never cleared, so it is null only before that
         * assignment.
         */
        var context: Context? = null

        @JvmStatic
        fun clearNotification(notificationId: Int) {
            // The !! throws NullPointerException if this runs before onCreate assigns context,
            // including from anything reached during the ON_CREATE branch.
            val notificationManagerCompat = NotificationManagerCompat.from(context!!)
            notificationManagerCompat.cancel(notificationId)
        }
    }

    /**
     * Built with the builder's defaults and no transport added, so the callback is not tied to any
     * transport type.
     */
    private val networkRequest: NetworkRequest =
        NetworkRequest.Builder().build()

    @SuppressLint("NewApi")
    override fun onCreate() {
        super.onCreate()

        // The process lifecycle is already past CREATED, so adding the observer delivers ON_CREATE
        // to onStateChanged right here, synchronously. That branch therefore runs before context
        // is assigned and before the RxJava error handler below exists. Only fields injected by
        // super.onCreate are ready for it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        context = applicationContext
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // RxJava sends errors that no subscriber can receive to this handler. Without one, they
        // are rethrown on the current thread. Here each is logged to analytics as
        // "exception_rx_java" with the current unique id and the message, or an empty string when
        // the message is null.
        RxJavaPlugins.setErrorHandler {
            Bundle().apply {
                putString("driver_id", sessionManager.get().getCurrentUniqueId())
                putString("error_message", it.message.orEmpty())
                firebaseAnalyticsAdapter.get().logEvent("exception_rx_java", this)
            }
        }
        // language setup
        Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        // Relies on the init call above having run first, and asks the translation SDK to refresh
        // its strings.
        Lokalise.updateTranslations()
        // With an empty stored key, the chat SDK is not initialized at all in this process.
        if (preferenceHelper.zendeskChatKey.isNotEmpty())
            Chat.INSTANCE.init(applicationContext, preferenceHelper.zendeskChatKey, "YOUR_ZENDESK_CHAT_APP_ID")
    }

    /**
     * The process lifecycle sends ON_CREATE once per process, ON_START when the first activity
     * starts, and ON_STOP shortly after the last activity stops, so a configuration change does
     * not count as going to the background. All other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event){
            Lifecycle.Event.ON_CREATE -> {
                // Installs the XML defaults, then reads the health key whether or not that task
                // succeeded. getBoolean returns the activated remote value if there is one, and
                // otherwise the default just installed.
                firebaseRemoteConfig.get().setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener {
                    val isServerRunning = firebaseRemoteConfig.get().getBoolean("app_server_health_state")
                    updateCircuitBreakerStatus(isServerRunning)
                }
                // Runs before ON_START first calls connectWebSocket, so the service starts from
                // its disconnected path.
                disconnectWebSocket()
                // register notification channel
                if (!preferenceHelper.isNotificationChannelCreated) {
                    // The flag is set before the SDK check, so pre-O devices are marked as well,
                    // and the list below is built once per install. Android fixes a channel's
                    // sound and vibration once it is created. Changing them therefore needs new
                    // channel ids, and a channel added to this list is created only on installs
                    // whose flag is still false.
                    preferenceHelper.setNotificationChannelCreated(true)
                    // Notification channels exist only from Android O on. Before that, sound and
                    // vibration come from each notification itself.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Create the NotificationChannel
                        val notificationManager =
                            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        val soundUriCall =
                            "android.resource://${applicationContext.packageName}/${R.raw.incoming}".toUri()

                        // A vibration pattern's first entry is the delay before vibrating, and
                        // later entries alternate between on and off times in milliseconds. This
                        // one is a single 1-second buzz.
                        val vibratePattern = longArrayOf(0, 1000)
                        // Two 1-second buzzes with a 1-second gap, lasting 3 seconds in all.
                        val vibrate2Pattern = longArrayOf(0, 1000, 1000, 1000)
                        // Four 1-second buzzes with 1-second gaps: 0 plus 7 entries, 7 seconds in
                        // all.
                        val vibrate4Pattern = longArrayOf(0, 1000, 1000, 1000, 1000, 1000, 1000, 1000)
                        // Eight 1-second buzzes: 0 plus 15 entries, 15 seconds in all.
                        val vibrate8Pattern = longArrayOf(
                            0,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000
                        )
                        // Twelve 1-second buzzes: 0 plus 23 entries, 23 seconds in all.
                        val vibrate12Pattern = longArrayOf(
                            0,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000
                        )
                        // Sixteen 1-second buzzes: 0 plus 31 entries, 31 seconds in all.
                        val vibrate16Pattern = longArrayOf(
                            0,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000,
                            1000
                        )

                        // Each raw sound with a number suffix is paired below with the vibration
                        // pattern of the same number and a channel id starting with that number.
                        val soundUriAlert =
                            "android.resource://${applicationContext.packageName}/${R.raw.alert}".toUri()
                        val soundUriAlert2 =
                            "android.resource://${applicationContext.packageName}/${R.raw.alert_2}".toUri()
                        val soundUriAlert4 =
                            "android.resource://${applicationContext.packageName}/${R.raw.alert_4}".toUri()
                        val soundUriAlert8 =
                            "android.resource://${applicationContext.packageName}/${R.raw.alert_8}".toUri()
                        val soundUriAlert12 =
                            "android.resource://${applicationContext.packageName}/${R.raw.alert_12}".toUri()
                        val soundUriAlert16 =
                            "android.resource://${applicationContext.packageName}/${R.raw.alert_16}".toUri()
                        val soundUriBeep =
                            "android.resource://${applicationContext.packageName}/${R.raw.beep}".toUri()
                        val soundUriBeep2 =
                            "android.resource://${applicationContext.packageName}/${R.raw.beep_2}".toUri()
                        val soundUriBeep4 =
                            "android.resource://${applicationContext.packageName}/${R.raw.beep_4}".toUri()
                        val soundUriBeep8 =
                            "android.resource://${applicationContext.packageName}/${R.raw.beep_8}".toUri()
                        val soundUriBeep12 =
                            "android.resource://${applicationContext.packageName}/${R.raw.beep_12}".toUri()
                        val soundUriBeep16 =
                            "android.resource://${applicationContext.packageName}/${R.raw.beep_16}".toUri()
                        val soundUriNotice =
                            "android.resource://${applicationContext.packageName}/${R.raw.notice}".toUri()
                        val soundUriNotice2 =
                            "android.resource://${applicationContext.packageName}/${R.raw.notice_2}".toUri()
                        val soundUriNotice4 =
                            "android.resource://${applicationContext.packageName}/${R.raw.notice_4}".toUri()
                        val soundUriNotice8 =
                            "android.resource://${applicationContext.packageName}/${R.raw.notice_8}".toUri()
                        val soundUriNotice12 =
                            "android.resource://${applicationContext.packageName}/${R.raw.notice_12}".toUri()
                        val soundUriNotice16 =
                            "android.resource://${applicationContext.packageName}/${R.raw.notice_16}".toUri()

                        // callAttributes are used only by the "call" channel. soundAttributes are
                        // used by every other channel that has a sound.
                        val callAttributes = AudioAttributes.Builder().setContentType(0).setUsage(6).build()
                        val soundAttributes = AudioAttributes.Builder().setContentType(0).setUsage(5).build()

                        // Channel ids follow one scheme: an optional count prefix, the sound name,
                        // then an optional "_vibrate". For example, "8_beep_vibrate" gets sound
                        // beep_8 and the eight-pulse pattern, while "8_vibrate" gets the pattern
                        // and no sound argument. Notifications pick a channel by these exact
                        // strings; the CHAT branch of accept uses "2_notice_vibrate".
                        val channels = ArrayList<NotificationChannel>()
                        // Only this channel passes an importance. The others take whatever
                        // Utils.getNotificationChannel uses by default. The pattern gives two 200
                        // ms pulses, each followed by 100 ms off.
                        channels.add(Utils.getNotificationChannel("normal", importance = NotificationManager.IMPORTANCE_DEFAULT, vibrationPattern = longArrayOf(0,200,100,200,100)))
                        channels.add(Utils.getNotificationChannel("chat", vibrationPattern = longArrayOf(0,200,100,200,100)))
                        // Three 500 ms pulses separated by 200 ms. The "call" channel below uses
                        // the same pattern with its own sound.
                        channels.add(Utils.getNotificationChannel("high", vibrationPattern = longArrayOf(0,500,200,500,200,500)))
                        channels.add(Utils.getNotificationChannel("call", soundUri = soundUriCall, audioAttributes = callAttributes, vibrationPattern = longArrayOf(0,500,200,500,200,500)))
                        channels.add(Utils.getNotificationChannel("alert", soundUri = soundUriAlert, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("2_alert", soundUri = soundUriAlert2, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("4_alert", soundUri = soundUriAlert4, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("8_alert", soundUri = soundUriAlert8, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("12_alert", soundUri = soundUriAlert12, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("16_alert", soundUri = soundUriAlert16, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("alert_vibrate", soundUri = soundUriAlert, audioAttributes = soundAttributes, vibrationPattern = vibratePattern))
                        channels.add(Utils.getNotificationChannel("2_alert_vibrate", soundUri = soundUriAlert2, audioAttributes = soundAttributes, vibrationPattern = vibrate2Pattern))
                        channels.add(Utils.getNotificationChannel("4_alert_vibrate", soundUri = soundUriAlert4, audioAttributes = soundAttributes, vibrationPattern = vibrate4Pattern))
                        channels.add(Utils.getNotificationChannel("8_alert_vibrate", soundUri = soundUriAlert8, audioAttributes = soundAttributes, vibrationPattern = vibrate8Pattern))
                        channels.add(Utils.getNotificationChannel("12_alert_vibrate", soundUri = soundUriAlert12, audioAttributes = soundAttributes, vibrationPattern = vibrate12Pattern))
                        channels.add(Utils.getNotificationChannel("16_alert_vibrate", soundUri = soundUriAlert16, audioAttributes = soundAttributes, vibrationPattern = vibrate16Pattern))
                        channels.add(Utils.getNotificationChannel("beep", soundUri = soundUriBeep, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("2_beep", soundUri = soundUriBeep2, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("4_beep", soundUri = soundUriBeep4, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("8_beep", soundUri = soundUriBeep8, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("12_beep", soundUri = soundUriBeep12, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("16_beep", soundUri = soundUriBeep16, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("beep_vibrate", soundUri = soundUriBeep, audioAttributes = soundAttributes, vibrationPattern = vibratePattern))
                        channels.add(Utils.getNotificationChannel("2_beep_vibrate", soundUri = soundUriBeep2, audioAttributes = soundAttributes, vibrationPattern = vibrate2Pattern))
                        channels.add(Utils.getNotificationChannel("4_beep_vibrate", soundUri = soundUriBeep4, audioAttributes = soundAttributes, vibrationPattern = vibrate4Pattern))
                        channels.add(Utils.getNotificationChannel("8_beep_vibrate", soundUri = soundUriBeep8, audioAttributes = soundAttributes, vibrationPattern = vibrate8Pattern))
                        channels.add(Utils.getNotificationChannel("12_beep_vibrate", soundUri = soundUriBeep12, audioAttributes = soundAttributes, vibrationPattern = vibrate12Pattern))
                        channels.add(Utils.getNotificationChannel("16_beep_vibrate", soundUri = soundUriBeep16, audioAttributes = soundAttributes, vibrationPattern = vibrate16Pattern))
                        channels.add(Utils.getNotificationChannel("notice", soundUri = soundUriNotice, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("2_notice", soundUri = soundUriNotice2, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("4_notice", soundUri = soundUriNotice4, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("8_notice", soundUri = soundUriNotice8, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("12_notice", soundUri = soundUriNotice12, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("16_notice", soundUri = soundUriNotice16, audioAttributes = soundAttributes))
                        channels.add(Utils.getNotificationChannel("notice_vibrate", soundUri = soundUriNotice, audioAttributes = soundAttributes, vibrationPattern = vibratePattern))
                        channels.add(Utils.getNotificationChannel("2_notice_vibrate", soundUri = soundUriNotice2, audioAttributes = soundAttributes, vibrationPattern = vibrate2Pattern))
                        channels.add(Utils.getNotificationChannel("4_notice_vibrate", soundUri = soundUriNotice4, audioAttributes = soundAttributes, vibrationPattern = vibrate4Pattern))
                        channels.add(Utils.getNotificationChannel("8_notice_vibrate", soundUri = soundUriNotice8, audioAttributes = soundAttributes, vibrationPattern = vibrate8Pattern))
                        channels.add(Utils.getNotificationChannel("12_notice_vibrate", soundUri = soundUriNotice12, audioAttributes = soundAttributes, vibrationPattern = vibrate12Pattern))
                        channels.add(Utils.getNotificationChannel("16_notice_vibrate", soundUri = soundUriNotice16, audioAttributes = soundAttributes, vibrationPattern = vibrate16Pattern))
                        // These six channels vibrate with the numbered patterns and pass no sound
                        // URI.
                        channels.add(Utils.getNotificationChannel("vibrate", vibrationPattern = vibratePattern))
                        channels.add(Utils.getNotificationChannel("2_vibrate", vibrationPattern = vibrate2Pattern))
                        channels.add(Utils.getNotificationChannel("4_vibrate", vibrationPattern = vibrate4Pattern))
                        channels.add(Utils.getNotificationChannel("8_vibrate", vibrationPattern = vibrate8Pattern))
                        channels.add(Utils.getNotificationChannel("12_vibrate", vibrationPattern = vibrate12Pattern))
                        channels.add(Utils.getNotificationChannel("16_vibrate", vibrationPattern = vibrate16Pattern))
                        notificationManager.createNotificationChannels(channels);
                    }

                }
                // An empty stored value leaves the injected reference with whatever it already
                // held.
                preferenceHelper.imageBaseUrl.let {
                    if (it.isNotEmpty()) imageBaseUrl.set(it.toUri())
                }
                // The cached currency settings are applied at process start. Only a stored value
                // of exactly 1 puts the sign before the amount; any other value puts it after.
                CurrencyUtils.getInstance().updateCurrency(
                    preferenceHelper.currencySign, preferenceHelper.displayDecimalCount,
                    preferenceHelper.isDisplayCurrencyBefore == 1
                )
            }
            // Runs on each return to the foreground, so everything registered here has a matching
            // undo in ON_STOP, except the web socket connection, which stays up.
            Lifecycle.Event.ON_START -> {
                // A new listener is registered on each start. Its handle is kept so that ON_STOP
                // can remove it.
                configUpdateListenerRegistration = firebaseRemoteConfig.get().addOnConfigUpdateListener(object : ConfigUpdateListener {
                    override fun onUpdate(remoteConfigUpdate: ConfigUpdate) {
                        // Updates that don't touch the health key are ignored and stay unactivated
                        // here.
                        if (remoteConfigUpdate.updatedKeys.contains("app_server_health_state")) {
                            // Fetched values stay inactive until activate completes. Reading
                            // before that would return the old value.
                            firebaseRemoteConfig.get().activate().addOnCompleteListener {
                                val isServerRunning = firebaseRemoteConfig.get().getBoolean("app_server_health_state")
                                updateCircuitBreakerStatus(isServerRunning)
                            }
                        }
                    }

                    // Errors are swallowed. The circuit breaker keeps its last state until a later
                    // update arrives.
                    override fun onError(error: FirebaseRemoteConfigException) {}
                })

                connectWebSocket()
                // From here on, canStartActivity and accept treat the app as visible.
                sessionManager.get().setAppForeground(true)
                // Uploads one pulse at once, then every frLooking seconds while in the foreground.
                reScheduleTask(preferenceHelper.frLooking)
                locationService.get().startLocationUpdate()
                if (!networkCallbackRegistered) {
                    try {
                        // Registering delivers onAvailable right away when a matching network is
                        // up, so connectWebSocket may run a second time just after the call above.
                        ContextCompat.getSystemService(
                            this,
                            ConnectivityManager::class.java
                        )
                            ?.registerNetworkCallback(networkRequest, networkCallback)
                        networkCallbackRegistered = true
                    } catch (e: Exception) {
                        AppLog.handleException("UpdateServiceLorrorel", e)
                    }
                }
            }

            Lifecycle.Event.ON_STOP -> {
                // Stops live config updates while in the background. The stale handle stays in the
                // field until the next ON_START replaces it.
                configUpdateListenerRegistration?.remove()
                sessionManager.get().setAppForeground(false)
                // Pulses keep running in the background, now every frNotLooking seconds, after one
                // immediate upload.
                reScheduleTask(preferenceHelper.frNotLooking)
                // Pulses sent after this use whatever location the service still reports once its
                // updates stop.
                locationService.get().stopLocationUpdate()
                if (networkCallbackRegistered) {
                    try {
                        ContextCompat.getSystemService(
                            this,
                            ConnectivityManager::class.java
                        )?.unregisterNetworkCallback(networkCallback)
                        networkCallbackRegistered = false
                    } catch (e: Exception) {
                        AppLog.handleException(TAG, e)
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Synchronized on the application object because it is called both from the main thread in
     * ON_START and from the network callback thread. disconnectWebSocket does not take this lock.
     */
    @Synchronized
    fun connectWebSocket() {
        webSocketService.get().connectWebSocket()
    }

    fun disconnectWebSocket() {
        webSocketService.get().onDisconnect()
    }

    // network callback broadcasting whether the network is connected or disconnected
    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            // ConnectivityManager runs these callbacks on its own thread, not the main thread.
            // Each network that becomes available triggers a reconnect attempt and a broadcast
            // with is_connected set to true.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                connectWebSocket()
                LocalBroadcastManager.getInstance(applicationContext).run {
                    sendBroadcast(
                        Intent("com.lorrorel.champion.CONNECTIVITY_CHANGE").apply {
                            putExtra("is_connected", true)
                        }
                    )
                }
            }

            // Losing one network doesn't mean going offline when another is still up. So the extra
            // carries what Utils.isInternetConnected reports at that moment rather than a fixed
            // false.
            override fun onLost(network: Network) {
                super.onLost(network)
                LocalBroadcastManager.getInstance(applicationContext).run {
                    sendBroadcast(
                        Intent("com.lorrorel.champion.CONNECTIVITY_CHANGE").apply {
                            putExtra("is_connected", Utils.isInternetConnected(applicationContext))
                        }
                    )
                }
            }
        }

    /**
     * Uploads once immediately, because Observable.interval emits its first tick only after one
     * full interval. With interval 10, uploads happen at 0, 10, 20 seconds and so on, observed on
     * the main thread. Any timer already held is replaced by one using the new interval.
     */
    fun reScheduleTask(interval: Int) {
        uploadDriverLocation()
        // Disposing first means the null check below always passes, so the old timer never runs
        // alongside the new one.
        stopScheduleTask()
        if (disposable == null) {
            disposable = Observable.interval(interval.toLong(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uploadDriverLocation() }) {
                    AppLog.handleException(
                        TAG,
                        it
                    )
                }
        }
    }

    fun stopScheduleTask() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * true closes the breaker. false forces it open, a state resilience4j never leaves on its own,
     * so calls through "lorrorel_circuit_breaker" keep failing fast until a later true arrives. The
     * registry returns the same named instance on every call and creates it on first use.
     */
    fun updateCircuitBreakerStatus(state: Boolean) {
        if (state) {
            circuitBreakerRegistry.get().circuitBreaker("lorrorel_circuit_breaker").transitionToClosedState()
        } else {
            circuitBreakerRegistry.get().circuitBreaker("lorrorel_circuit_breaker").transitionToForcedOpenState()
        }
        // Sent on every call, even when the state hasn't changed, so listeners always receive the
        // latest value.
        localBroadcastManager.sendBroadcast(Intent("com.lorrorel.champion.SERVER_HEALTH_STATUS_CHANGED").apply {
            putExtra("app_server_health_state", AppServerStateEvent(state))
        })
    }

    @SuppressLint("CheckResult")
    fun uploadDriverLocation() {
        // Does nothing until the user is logged in and the location service has a fix.
        if (sessionManager.get().isUserLoggedIn && getCurrentLocation() != null) {
            // Sends when online, or when no trip is stored even if offline. For example, offline
            // with a trip sends nothing, while offline without a trip still hands the pulse to the
            // web socket service.
            if (Utils.isInternetConnected(this) || !preferenceHelper.isHaveTrip) {
                val location = getCurrentLocation()!!

                // The stored activity type from TransitionUtils goes along with the coordinates.
                val locationEntity = Mapper.mapToLocationEntity(location,TransitionUtils.detectedActivityType)
                // Each pulse gets a fresh random id, carries one coordinate, and reports the
                // mock-location flag, online status and whether location services are on.
                val pulseEvent = PulseEvent(
                    id = UUID.randomUUID().toString(),
                    from = preferenceHelper.providerId,
                    action = PulseEvent.LOCATION,
                    coordinates = arrayListOf(locationEntity),
                    mockLocation = LocationCompat.isMock(location),
                    status = preferenceHelper.isProviderOnline,
                    isGPSOn = com.lorrorel.core.utils.Utils.isLocationEnabled(this)
                )
                sendEvent(pulseEvent)
            }
        }
    }

    /**
     * Any object passes through unchanged. How it is serialized and queued depends on
     * WebSocketService.sendEvent.
     */
    fun sendEvent(event: Any?) {
        webSocketService.get().sendEvent(event)
    }

    /**
     * Called with each raw message. The first parse reads only the event name, and each branch
     * then parses the whole text again into its own type. An event name with no branch is dropped
     * silently.
     */
    override fun accept(message: String) {
        val baseEvent: BaseEvent = try {
            gson.get().fromJson(message, BaseEvent::class.java)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON doesn't escape from this first parse. It becomes a BaseEvent with
            // only userId set, which then goes through the same routing.
            BaseEvent(userId = "UNKNOWN")
        }

        when (baseEvent.event) {
            "ALERT" -> {
                val type = object : TypeToken<AlertEvent?>() {}.type
                val event: AlertEvent = gson.get().fromJson(message, type)
                // check main activity visible or not
                if (preferenceHelper.isMainScreenVisible) {
                    val intent = Intent("com.lorrorel.champion.ALERT").apply {
                        putExtra("event", event)
                    }
                    localBroadcastManager.sendBroadcast(intent)
                } else {
                    // bring the app main activity to foreground with alert message
                    val intent = Intent(this, MainDrawerActivity::class.java).apply {
                        action = "com.lorrorel.champion.ALERT"
                        putExtra("event", event)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // CLEAR_TASK with NEW_TASK empties any existing task, so
                        // MainDrawerActivity becomes its only activity. NEW_TASK is needed because
                        // this starts from the application context.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    startActivity(intent,null)
                }
            }

            "AUDIO" -> {
                try {
                    val typeAudio = object : TypeToken<AudioEvent?>() {}.type
                    val audioEvent: AudioEvent = gson.get().fromJson(message, typeAudio)
                    val action = audioEvent.action
                    // Only "play" is handled; any other audio action is ignored.
                    if ("play" == action) {
                        // A new player is made for each "play" message and released when playback
                        // completes or fails, so overlapping messages play together. The URL is the stored
                        // base URL string with the event's relative path appended. Failures are
                        // caught, so a bad audio message does not escape accept.
                        val player = MediaPlayer()
                        player.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                        )
                        player.setVolume(1.0f, 1.0f)
                        // reset puts the new player into its idle state, which setDataSource
                        // requires.
                        player.reset()
                        // Returning true marks the error as handled, so the completion listener
                        // isn't also called after an error.
                        player.setOnErrorListener { _: MediaPlayer, _: Int, _: Int ->
                            player.release()
                            true
                        }
                        try {
                            // The strings are joined with no separator added, so the base must end
                            // with "/" when the path doesn't begin with one; for example, "X/"
                            // plus "a.mp3" gives "X/a.mp3".
                            player.setDataSource(preferenceHelper.imageBaseUrl + audioEvent.content?.audio?.url)
                            player.prepareAsync()
                        } catch (e: Exception) {
                            player.release()
                            // The rethrown exception is caught and logged by the outer catch
                            // below.
                            throw e
                        }
                        player.setOnPreparedListener { mediaPlayer: MediaPlayer -> mediaPlayer.start() }
                        player.setOnCompletionListener { mediaPlayer: MediaPlayer? ->
                            player.stop()
                            player.release()
                        }
                    }
                } catch (exception: Exception) {
                    AppLog.handleException(TAG, exception)
                }
            }

            "CALL" -> {
                // The broadcast is sent before any filtering, so open call screens see every call
                // action, including ones this device started.
                val typeCall = object : TypeToken<CallEvent?>() {}.type
                val callEvent: CallEvent = gson.get().fromJson(message, typeCall)
                localBroadcastManager.sendBroadcast(Intent("com.lorrorel.champion.CALL").apply {
                    putExtra("event", callEvent)
                })
                val action = callEvent.action
                // Only a "start" from someone else rings here. A start whose sender is this
                // provider is an echo of its own call.
                if ("start" == action
                    && !TextUtils.equals(callEvent.from, preferenceHelper.providerId)) {
                    if (canStartActivity()) {
                    // start call activity
                        val intent = Intent(this, VoiceActivity::class.java).apply {
                            putExtra("to", callEvent.from)
                            putExtra("from", preferenceHelper.providerId)
                            putExtra("pictureData", callEvent.callerImage)
                            // The callee side is always the non-initiator. "to" is set to the
                            // caller so that replies go back to them.
                            putExtra("is_initiator", false)
                            putExtra("first_name", callEvent.callerName)
                            putExtra("call_id", callEvent.callId)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                    } else {
                        // send notification
                        val pushDataResponse =
                            PushDataResponse(callId = callEvent.callId, from = callEvent.from, to = callEvent.to, callerImage = callEvent.callerImage, callerName = callEvent.callerName)
                        // Used when no screen may open. The notification carries the call id and
                        // caller details so a tap can rebuild the call.
                        NotificationHelper.Builder(this)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setPushDataResponse(pushDataResponse)
                            .setImageBaseUrl(preferenceHelper.imageBaseUrl)
                                .build().sendNotification()
                    }
                }
            }

            "PAYMENT" -> {
                val typePayment = object : TypeToken<PaymentEvent?>() {}.type
                // Declared nullable because Gson returns null for a literal null payload, which
                // this branch then skips.
                val paymentEvent: PaymentEvent? = gson.get().fromJson(message, typePayment)

                if (paymentEvent != null) {
                    // Only "requested" is handled. Other payment actions are parsed and dropped.
                    when (paymentEvent.action) {
                        "requested" -> {
                            // Taken case by case, this condition is true exactly when the app is
                            // in the foreground.
                            if (sessionManager.get().getAppForeground() ||
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && sessionManager.get().getAppForeground()))
                            {
                                // send local broadcast to display payment activity
                                localBroadcastManager.sendBroadcast(
                                    Intent("com.lorrorel.champion.PAYMENT").apply {
                                        putExtra("event", paymentEvent)
                                    }
                                )
                            } else {
                                // In the background, the payment screen opens directly below M or
                                // with overlay permission, passing only the payment id. Otherwise
                                // a notification with that id is posted.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(
                                        applicationContext
                                    )
                                ) {
                                    // start activity
                                    val intent = Intent(
                                        applicationContext,
                                        PaymentRequestActivity::class.java
                                    ).apply {
                                        putExtra("payment_id", paymentEvent.paymentId)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    applicationContext.startActivity(intent)
                                } else {
                                    // send notification
                                    val pushDataResponse =
                                        PushDataResponse(paymentId = paymentEvent.paymentId)
                                    NotificationHelper.Builder(this)
                                        .setPriority(Notification.PRIORITY_HIGH)
                                        .setBody(getString(R.string.notification_new_payment_request))
                                        .setPushDataResponse(pushDataResponse)
                                        .build().sendNotification()
                                }

                            }
                        }
                    }

                }

            }

            "CHAT" -> {
                val typeChat = object : TypeToken<ChatEvent?>() {}.type
                val chatEvent: ChatEvent = gson.get().fromJson(message, typeChat)

                // send local broadcast to update chat screen for chat message
                localBroadcastManager.sendBroadcast(
                    Intent("com.lorrorel.champion.CHAT").apply {
                        // Every chat event is broadcast, including receipts and this provider's
                        // own messages, so open chat screens can update.
                        putExtra("message", chatEvent)
                    }
                )
                val action :String?= chatEvent.action
                // Counting, acknowledging and notifying happen only for messages whose sender is
                // not this provider.
                if ("message" == action && chatEvent.from != preferenceHelper.providerId) {
                    if (TextUtils.isEmpty(chatEvent.topic)){
                        // Topic-less messages count against the current trip when the trip ids
                        // match. For example, a message for another trip id increments
                        // chatCountForNextTrip instead.
                        if (chatEvent.tripId == preferenceHelper.tripId)
                            chatCount.incrementAndGet()
                        else chatCountForNextTrip.incrementAndGet()
                    }
                    // send received event back to server
                    val receivedEvent =
                        ChatEvent(
                            id = chatEvent.id,
                            action = "received",
                            from = preferenceHelper.providerId,
                            to = chatEvent.from,
                            topic = chatEvent.topic,
                            chatId = chatEvent.chatId,
                            tripId = chatEvent.tripId,
                            userName = chatEvent.userName,
                            userImage = chatEvent.userImage
                        ).apply {
                            // data and content are copied after construction, so the receipt
                            // carries the same payload as the original message.
                            data = chatEvent.data
                            content = chatEvent.content
                        }
                    // The acknowledgement is sent before any notification and regardless of
                    // foreground state.
                    sendEvent(receivedEvent)

                    // notify the user only while the app is in background
                    if (!sessionManager.get().getAppForeground()
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(
                            applicationContext
                        ) && !sessionManager.get().getAppForeground())
                    ) {
                        val taskStackBuilder: TaskStackBuilder
                        // content intent
                        val intent = Intent(applicationContext, MainDrawerActivity::class.java)
                        // MainDrawerActivity is placed under ChatActivity, so Back from a chat
                        // opened through the notification lands on the main screen.
                        taskStackBuilder = TaskStackBuilder.create(this)
                        taskStackBuilder.addParentStack(MainDrawerActivity::class.java)
                        taskStackBuilder.addNextIntent(intent)
                        val intentChat = Intent(this@LorrorelApplication, ChatActivity::class.java).apply{
                            putExtra("message", chatEvent.content)
                            putExtra("recipient_id", chatEvent.from)
                            putExtra("trip_id", chatEvent.tripId)
                            putExtra("chat_id", chatEvent.chatId)
                            // Only topics containing "team_chat_" yield a team id, with every
                            // "team_chat_" removed; for example, "team_chat_42" gives "42". Other
                            // topics give null.
                            putExtra("team_id", if (!TextUtils.isEmpty(chatEvent.topic) && chatEvent.topic?.contains("team_chat_") == true)
                                chatEvent.topic?.replace("team_chat_", "") else null)
                            putExtra("user_name", chatEvent.userName)
                            putExtra("user_image", chatEvent.userImage)
                        }
                        taskStackBuilder.addNextIntent(intentChat)
                        // Request code 0 is shared by every chat notification. Whether a new
                        // PendingIntent replaces an older one's extras depends on the flags in
                        // Const.FLAG_PENDING_ACTIVITY.
                        val intentOpenApp = taskStackBuilder.getPendingIntent(
                                0,
                                Const.FLAG_PENDING_ACTIVITY)
                        // On O and later, sound and vibration come from the "2_notice_vibrate"
                        // channel created in ON_CREATE. The defaults set below take effect only
                        // before O.
                        val mBuilder =
                            NotificationCompat.Builder(this@LorrorelApplication, "2_notice_vibrate")
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                .setStyle(
                                    Utils.getBigTextStyle(
                                        chatEvent.content,
                                        preferenceHelper.userName
                                    )
                                )
                                .setAutoCancel(true)
                                .setSmallIcon(Utils.getNotificationIcon())
                                .setContentIntent(intentOpenApp)

                        if (preferenceHelper.isPushNotificationSoundOn) {
                            mBuilder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
                        }
                        val notificationManagerCompat =
                            NotificationManagerCompat.from(applicationContext)
                        // added to notification list
                        val notificationId = System.currentTimeMillis().toInt()
                        // The id is recorded even when the permission check below fails, so
                        // clearChatNotification may cancel ids that were never posted. toInt keeps
                        // the low 32 bits of the millisecond clock, so ids can be negative, and
                        // two messages in the same millisecond share an id, the second replacing
                        // the first.
                        notificationIds.add(notificationId)
                        if (ContextCompat.checkSelfPermission(
                                applicationContext,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            notificationManagerCompat.notify(
                                notificationId,
                                mBuilder.build()
                            )
                        }
                    }
                }
            }

            "TRIP" -> {
                val typeTrip = object : TypeToken<TripEvent?>() {}.type
                val tripEvent: TripEvent = gson.get().fromJson(message, typeTrip)

                // send intent for displaying request dialog
                val intent = Intent("com.lorrorel.champion.PROVIDER_TRIP").apply {
                    putExtra("message", tripEvent)
                }
                val action = tripEvent.action
                if ("request" == action) {
                    // send received event back to server
                    val tripId = tripEvent.tripId
                    // The receipt carries a fresh random id, this provider's id, "received", the
                    // trip id and the device token, with null for the other constructor arguments.
                    val receivedEvent = TripEvent(UUID.randomUUID().toString(), preferenceHelper.providerId, null, "received", tripId, null, null, null, null, preferenceHelper.deviceToken)
                    sendEvent(receivedEvent)
                    // When the main screen is already visible, this falls through to the
                    // notification as well, alongside the broadcast sent at the end.
                    if (canStartActivity() && !preferenceHelper.isMainScreenVisible) {
                        // Start main screen directly
                        // clear top, new task, clear task intent
                        val start = Intent(this, MainDrawerActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        startActivity(start, null)
                    } else {
                        // send notification
                        val pushDataResponse =
                            PushDataResponse(tripId = tripEvent.tripId)
                        NotificationHelper.Builder(this)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setBody(getString(R.string.push_message_201))
                            .setSourceAddress(tripEvent.sourceAddress ?: getString(R.string.push_message_201))
                            .setPushDataResponse(pushDataResponse)
                            .build().sendNotification()
                    }
                } else if ("cancel" == action) {
                    if (canStartActivity()) {
                        val start = Intent(this, MainDrawerActivity::class.java).apply {
                            putExtra("event", tripEvent)
                            // this.action is needed because the local val action declared above
                            // shadows the Intent's property inside apply; a bare action here would
                            // refer to that val.
                            this.action = "com.lorrorel.champion.USER_CANCEL_TRIP"
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        startActivity(start, null)
                    } else {
                        // send notification
                        val pushDataResponse =
                            PushDataResponse(tripId = tripEvent.tripId, canceledBy = tripEvent.content?.canceledBy,
                                cancelledAt = tripEvent.content?.cancelledAt,
                                cancellationFees = tripEvent.content?.cancellationFees,
                                currency = tripEvent.content?.currency,
                                sound = "alert", action = "cancel")
                        NotificationHelper.Builder(this)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setBody(getString(R.string.push_message_205))
                            .setPushDataResponse(pushDataResponse)
                            .build().sendNotification()
                    }
                }
                // Sent after any screen launch or notification above, for every trip action.
                localBroadcastManager.sendBroadcast(intent)
            }

            "PULSE" -> {
                val typeAck = object : TypeToken<PulseEvent?>() {}.type
                val pulseEvent: PulseEvent = gson.get().fromJson(message, typeAck)
                localBroadcastManager.sendBroadcast(Intent("com.lorrorel.champion.PULSE").apply {
                    putExtra("message", pulseEvent)
                })
            }
            "PAUSE" ->{
                // PauseEvent is not generic, so passing its class gives the same result as a
                // TypeToken.
                val pauseEvent: PauseEvent = gson.get().fromJson(message, PauseEvent::class.java)
                // The screen is opened with ACTION_PAUSE only. The event itself reaches it through
                // the broadcast at the end of this branch.
                if (canStartActivity()) {
                    val start = Intent(this, MainDrawerActivity::class.java).apply {
                        action = "com.lorrorel.champion.ACTION_PAUSE"
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(start)
                } else {
                    val pushDataResponse = PushDataResponse(pauseId = pauseEvent.pauseId, status = pauseEvent.action, timeout = 30)
                    // Each known pause action has its own message. Any other action yields an
                    // empty body.
                    val messageBody = when(pauseEvent.action){
                        "accepted" -> getString(R.string.push_message_218)
                        "canceled" -> getString(R.string.push_message_219)
                        "moved" -> getString(R.string.push_message_223)
                        "expired_by_admin" -> getString(R.string.push_message_226)
                        "ended_for_location_change" -> getString(R.string.push_message_224)
                        "expired" -> getString(R.string.push_message_225)
                        else -> ""
                    }
                    NotificationHelper.Builder(this)
                        .setBody(messageBody)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setPushDataResponse(pushDataResponse)
                        .build().sendNotification()
                }
                // Sent whether a screen was opened or a notification posted.
                localBroadcastManager.sendBroadcast(Intent("com.lorrorel.champion.ACTION_PAUSE").apply {
                    putExtra("event", pauseEvent)
                })
            }
            "SURGE" -> {
                // With the main screen hidden, surge events are dropped without being parsed.
                if (preferenceHelper.isMainScreenVisible) {
                    val type = object : TypeToken<SurgeEvent?>() {}.type
                    val event: SurgeEvent = gson.get().fromJson(message, type)
                    // send broadcast
                    localBroadcastManager.sendBroadcast(Intent("com.lorrorel.champion.SURGE_UPDATE").apply {
                        putExtra("event", event)
                    })
                }
            }
        }
    }

    /**
     * Reads the service's current value on each call, so the two calls in uploadDriverLocation
     * read it separately.
     */
    fun getCurrentLocation(): Location? {
        return locationService.get().location
    }
}
