/*
 * Handles incoming Firebase Cloud Messaging pushes for the provider app. Each message is first
 * offered to the Zendesk Chat push provider. Otherwise its data map is parsed into a
 * PushDataResponse, shown as a notification, and then routed by which of callId, pauseId and
 * tripId are set, or by the raw message code. Routing may start MainDrawerActivity, VoiceActivity
 * or SignInActivity, send a local or global broadcast, or update stored approval, block or login
 * state through PreferenceHelper. Network subscriptions are collected in one CompositeDisposable,
 * and onCreate must run first because it assigns the LocalBroadcastManager.
 */
package com.lorrorel.provider.notification

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.SessionManager
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.notification.di.network.NotificationApi
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.SignInActivity
import com.lorrorel.provider.models.DataModel.PushDataResponse
import com.lorrorel.provider.models.EventsModel.Data
import com.lorrorel.provider.models.EventsModel.Event
import com.lorrorel.provider.models.EventsModel.EventModel
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.LorrorelApplication
import com.lorrorel.provider.utils.Utils
import com.lokalise.sdk.LokaliseResources
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import zendesk.chat.Chat

@AndroidEntryPoint
class FcmMessagingService : Hilt_FcmMessagingService() {
    val TAG = "FcmMessagingService"

    @Inject
    lateinit var notificationApi: NotificationApi

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Holds the trip-request report and the notification-log update started in onMessageReceived;
     * onDestroy disposes it, which cancels any request still in flight.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Stays null until onCreate assigns it; sendLocalBroadcast asserts it non-null.
     */
    var localBroadcastManager: LocalBroadcastManager? = null
    override fun onCreate() {
        super.onCreate()
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
    }

    /**
     * Builds a lookup key from the raw message, so "207" becomes "push_message_207" and null
     * becomes "push_message_null". The Lokalise translation is tried first, then the bundled
     * string resource found by name. If either lookup throws Resources.NotFoundException, the raw
     * message is returned, or "" when it is null.
     */
    fun getMessage(message:String?):String{
        val key = "push_message_$message"
        val lokaliseResources = LokaliseResources(this)
        try {
            val translation = lokaliseResources.getStringByKey(key)
            // A null or empty Lokalise result means no translation is available, so the bundled
            // resource is used instead.
            return if(translation==null || translation.isEmpty()){
                Utils.getStringByLocal(this, resources.getIdentifier(key, "string", packageName))
            }else{
                translation
            }
        }catch (exception:Resources.NotFoundException){
            return message?:""
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        AppLog.Log(TAG, "Data --> " + remoteMessage.data)
        // Zendesk gets the first look at every push. A non-null result means the push belongs to
        // chat, and none of the trip, call, pause or code routing below runs for it.
        val pushNotificationsProvider = Chat.INSTANCE.providers()?.pushNotificationsProvider()
        val zendeskPushNotification = pushNotificationsProvider?.processPushNotification(remoteMessage.data)
        if (zendeskPushNotification != null) {
            val pushDataResponse = PushDataResponse(title = zendeskPushNotification.message, zendeskMessage = zendeskPushNotification.message)
            NotificationHelper.Builder(this).setPushDataResponse(pushDataResponse).setPriority(NotificationCompat.PRIORITY_HIGH)
                .setBody(zendeskPushNotification.message ?: "").build().sendNotification()
        } else {
            // Holds the untranslated message value. It serves both as the translation key suffix
            // and as the code matched in the when below.
            val pushData = data?.get(MESSAGE)
            // An empty data map produces no notification, no routing and no log update.
            if (!data.isEmpty()) {
                val title = data.get(TITLE)
                val message = getMessage(pushData)
                val spanned = Utils.fromHtml(message)
                // When the payload carries no source_address, the translated message text is used
                // in its place.
                val sourceAddress = data.get(SOURCE_ADDRESS) ?: getMessage(pushData)
                val pushPayload = data["push_data"]
                // Gson returns null for a missing push_data payload, so the message then gets a
                // bare PushDataResponse. In both cases the message field holds the raw code, not
                // the translated text.
                var pushDataResponse = Gson().fromJson(pushPayload, PushDataResponse::class.java)
                if (pushDataResponse != null) {
                    pushDataResponse.message = pushData
                } else {
                    pushDataResponse = PushDataResponse(message = pushData)
                }

                // When callId, pauseId and tripId are all empty, the priority comes from the
                // payload: "1" gives 1, while a missing or non-numeric value gives 0. If any of
                // those ids is set, PRIORITY_HIGH is used regardless of the payload.
                val priority =
                        if (TextUtils.isEmpty(pushDataResponse.callId) && TextUtils.isEmpty(pushDataResponse.pauseId) && TextUtils.isEmpty(pushDataResponse.tripId)) data["priority"]?.toIntOrNull()
                                ?: 0 else
                            NotificationCompat.PRIORITY_HIGH
                // The notification is posted before any routing, for every non-empty data push
                // that Zendesk did not claim.
                NotificationHelper.Builder(this).setPushDataResponse(pushDataResponse).setTitle(title).setSourceAddress(sourceAddress)
                    .setPriority(priority)
                    .setBody(spanned).setImageBaseUrl(preferenceHelper.imageBaseUrl).build().sendNotification()
                // Trip routing needs a tripId and no pauseId. A push carrying both falls to the
                // else branch, where callId is checked first and then pauseId.
                if (!TextUtils.isEmpty(pushDataResponse.tripId) && TextUtils.isEmpty(pushDataResponse.pauseId)) {
                    if (pushDataResponse.action == "request") {
                        sendLocalBroadcast("com.lorrorel.champion.PROVIDER_HAVE_NEW_TRIP")
                        // tripId is non-empty by the check above, so the non-null assertion holds
                        // here.
                        val tripEventsData = Data(
                            tripId = pushDataResponse.tripId!!,
                            providerId = preferenceHelper.providerId,
                            channel = "push_notification",
                        )
                        val eventModel = EventModel(
                            event = Event(
                                data = tripEventsData,
                                type = "trip_request",
                            ),
                        )
                        // Reports that the trip request arrived. The reply is only logged, and
                        // errors are logged and not retried.
                        compositeDisposable.add(
                            notificationApi.pushNotificationReceived(ApiClient.makeGSONRequestBody(eventModel))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    AppLog.Log(TAG, "" + it.message)
                                }, {
                                    AppLog.handleException(TAG, it)
                                }),
                        )
                        // The main screen is forced to the front only when background starts are
                        // allowed and it is not already visible. Otherwise the new-trip local
                        // broadcast above is the only signal. The three flags replace the existing
                        // task with a fresh one.
                        if (canStartActivity() && !preferenceHelper.isMainScreenVisible) {
                            val intent1 = Intent(this, MainDrawerActivity::class.java)
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            this.startActivity(intent1, null)
                        }
                    } else if (pushDataResponse.action == "cancel") {
                        val trip_id = pushDataResponse.tripId
                        // Carries the cancellation details, with a fixed "alert" sound, to
                        // whichever receiver handles the cancel.
                        val event = TripEvent(
                            content = TripEvent.Content(
                                tripId = pushDataResponse.tripId,
                                canceledBy = pushDataResponse.canceledBy,
                                sound = TripEvent.Content.Sound(
                                    name = "alert",
                                ),
                                cancelledAt = pushDataResponse.cancelledAt,
                                cancellationFees = pushDataResponse.cancellationFees,
                                currency = pushDataResponse.currency,
                            ),
                            action = pushDataResponse.action,
                            tripId = trip_id,
                            from = pushDataResponse.from,
                        )
                        // Holds the same action and event as the activity intent below. Exactly
                        // one of the two is delivered: the activity start when it is allowed,
                        // otherwise this local broadcast.
                        val cintent = Intent(applicationContext, MainDrawerActivity::class.java)
                        cintent.action = "com.lorrorel.champion.USER_CANCEL_TRIP"
                        cintent.putExtra("event", event)
                        if (canStartActivity() && !preferenceHelper.isMainScreenVisible) {
                            val intent = Intent(this, MainDrawerActivity::class.java)
                            intent.setAction("com.lorrorel.champion.USER_CANCEL_TRIP")
                            intent.putExtra("event", event)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            this.startActivity(intent, null)
                        } else {
                            localBroadcastManager?.sendBroadcast(cintent)
                        }
                    } else {
                        // Any other action with a trip id only brings the main screen forward,
                        // under the same permission and visibility conditions.
                        if (canStartActivity() && !preferenceHelper.isMainScreenVisible) {
                            val intent = Intent(this, MainDrawerActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            this.startActivity(intent, null)
                        }
                    }
                } else {
                    // The payload's from and to are swapped into the extras, so the local side's
                    // "from" is the payload's "to". A failure to start the activity is logged and
                    // swallowed, so the notification-log update below still runs.
                    if (!TextUtils.isEmpty(pushDataResponse.callId)) {
                        if (canStartActivity()) {
                            try {
                                val intent = Intent(this, VoiceActivity::class.java)
                                intent.putExtra("from", pushDataResponse.to)
                                intent.putExtra("to", pushDataResponse.from)
                                intent.putExtra("pictureData", pushDataResponse.callerImage)
                                intent.putExtra("is_initiator", false)
                                intent.putExtra("first_name", pushDataResponse.callerName)
                                intent.putExtra("call_id", pushDataResponse.callId)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            } catch (e: Exception) {
                                AppLog.handleException(TAG, e)
                            }
                        }
                    } else if (!TextUtils.isEmpty(pushDataResponse.pauseId)) {
                        // The activity start depends on canStartActivity, but the local pause
                        // broadcast below is sent either way.
                        if (canStartActivity()) {
                            val intent = Intent(this, MainDrawerActivity::class.java)
                            intent.action = "com.lorrorel.champion.ACTION_PAUSE"
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                        sendLocalBroadcast("com.lorrorel.champion.ACTION_PAUSE")
                    } else if (!TextUtils.isEmpty(pushData)) {
                        // Codes that match no branch get only the notification and the possible
                        // log update.
                        when (pushData ?: "") {
                            PROVIDER_APPROVED -> {
                                // Approval, decline, block and unblock go through
                                // Context.sendBroadcast, while the other codes use the in-process
                                // LocalBroadcastManager. Receivers must therefore be registered
                                // with the matching mechanism.
                                preferenceHelper.putIsApproved(1);sendBroadcast(Intent("com.lorrorel.champion.PROVIDER_APPROVED"))
                            }

                            PROVIDER_DECLINE -> {
                                preferenceHelper.putIsApproved(0);sendBroadcast(Intent("com.lorrorel.champion.PROVIDER_DECLINE"))
                            }

                            USER_DESTINATION_UPDATE -> sendLocalBroadcast("com.lorrorel.champion.USER_DESTINATION_UPDATE")
                            PROVIDER_AUTO_OFFLINE, PROVIDER_TRIP_OFFLINE -> sendLocalBroadcast("com.lorrorel.champion.OFFLINE")
                            PROVIDER_TRIP_END -> sendLocalBroadcast("com.lorrorel.champion.PROVIDER_TRIP_END")
                            PAYMENT_CASH -> sendLocalBroadcast("com.lorrorel.champion.PAYMENT_CASH")
                            PAYMENT_CARD -> sendLocalBroadcast("com.lorrorel.champion.PAYMENT_CARD")
                            PAYMENT_WALLET -> sendLocalBroadcast("com.lorrorel.champion.PAYMENT_WALLET")
                            PROVIDER_UNBLOCK -> {
                                preferenceHelper.putIsBlocked(false)
                                sendBroadcast(Intent("com.lorrorel.champion.PROVIDER_UNBLOCK_DECLINE"))
                            }
                            PROVIDER_BLOCK -> {
                                preferenceHelper.putIsBlocked(true)
                                sendBroadcast(Intent("com.lorrorel.champion.PROVIDER_BLOCK_DECLINE"))
                            }
                            LOG_OUT -> {
                                // All preferences are cleared before SignInActivity is started.
                                // Unlike the trip branches, this start does not check
                                // canStartActivity.
                                preferenceHelper.clearPreference()
                                val intent1 = Intent(this, SignInActivity::class.java)
                                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                this.startActivity(intent1, null)
                            }
                        }
                    }
                }
                // A notification log id triggers a receipt report. It runs after whichever routing
                // branch was taken, including the call and logout branches.
                val targetUrl = pushDataResponse.notificationLogId
                if (!targetUrl.isNullOrEmpty()) {
                    // The session request map is extended with the push id, platform, log id and
                    // reception channel before it is sent.
                    val request = sessionManager.getSessionRequest()
                    request["push_id"] = pushDataResponse.pushId
                    request["app_version"] = "2.27.1"
                    request["device_type"] = "android"

                    request["notification_log_id"] = targetUrl
                    request["reception_channel"] = "FCM"
                    // Both the result and any error are ignored. No main-thread observer is
                    // attached, since nothing is done with the reply.
                    compositeDisposable.add(
                        notificationApi.updateNotificationLog(request).subscribeOn(Schedulers.io()).subscribe({
                        },
                            {

                            },
                        ),
                    )
                }
            }
        }
    }


    /**
     * The refreshed FCM token replaces the stored device token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        preferenceHelper.putDeviceToken(token)
    }

    /**
     * Throws a NullPointerException if called before onCreate has assigned localBroadcastManager.
     */
    fun sendLocalBroadcast(action: String) {
        val intent = Intent(action)
        localBroadcastManager!!.sendBroadcast(intent)
    }

    /**
     * The first group names keys in the FCM data map. The three-digit strings are compared against
     * the raw message value in onMessageReceived.
     */
    companion object {
        const val MESSAGE = "message"
        const val TITLE = "title"
        const val PRIORITY = "priority"
        const val SOURCE_ADDRESS = "source_address"

        // Activities can be started from the background only with the overlay permission on Android M and later
        @JvmStatic
        fun canStartActivity(): Boolean {
            // On Android M and later the result is Settings.canDrawOverlays for the application
            // context; below M it is always true.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(LorrorelApplication.context)
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            else true
        }

        const val PROVIDER_DECLINE = "208"
        const val PROVIDER_APPROVED = "207"
        const val PAYMENT_WALLET = "231"
        const val PAYMENT_CASH = "211"
        const val PAYMENT_CARD = "212"
        const val PROVIDER_TRIP_OFFLINE = "242"
        const val PROVIDER_AUTO_OFFLINE = "243"
        const val PROVIDER_TRIP_END = "241"

        const val USER_CANCEL_TRIP = "205"
        const val USER_DESTINATION_UPDATE = "210"
        const val PAUSE_ACCEPTED = "218"
        const val PAUSE_REJECTED = "219"
        const val PAUSE_MOVED = "223"
        const val PROVIDER_BLOCK = "235"
        const val PROVIDER_UNBLOCK = "234"
        const val LOG_OUT = "230"
    }
}
