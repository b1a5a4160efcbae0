/*
 * Receives push data messages and posts a notification for each one, then applies side effects
 * keyed on the raw message code. onMessageReceived parses the optional push_data JSON and picks a
 * channel and a notification id. It then runs the first matching branch in a fixed order (deep
 * link, ticket, trip, push, payment, call, competition) to set layouts and tap targets, posts the
 * notification and passes the message to handleMessageCode. Local broadcasts go through a helper
 * created in onCreate. New registration tokens are saved to preferences and uploaded only when an
 * access token is stored.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.api.RetrofitClient
import com.jalnoria.eber.driver.receiver.HangUpCallReceiver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.provider.R
import app.config.PushDataResponse
import java.util.concurrent.TimeUnit
import localization.StringResolver
import app.model2.BaseResponse
import request.RequestData
import request.RequestParam
import request.RequiredParam
import util.AppConfig
import app.util.AppUtils
import app.util.LogUtil
import util.PreferenceHelper

class FcmMessagingService : FirebaseMessagingService() {

    /**
     * Log tag used for the trip-request and token-upload errors.
     */
    private val tag = FcmMessagingService::class.java.simpleName
    /**
     * Assigned in onCreate and dereferenced with !! in sendLocalBroadcast, so local broadcasts
     * depend on onCreate having run first.
     */
    private var localBroadcastManager: l3.a_2? = null

    /**
     * A message without push_data still gets a plain text notification with a time-based id and
     * the main screen as its tap target.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = NotificationManagerCompat.from(this)
        val messageData = remoteMessage.data
        // The message field is used three ways: as a key for localized text, as raw HTML in custom
        // layouts and as a code for handleMessageCode.
        val message: String? = messageData["message"]
        val title: String? = messageData["title"]
        val message_ = AppUtils.fromHtml(getLocalizedMessage(message))
        // Only the trip layout shows this text. Without source_address it falls back to the same
        // localized message.
        val sourceAddress = messageData["source_address"] ?: getLocalizedMessage(message)
        // Parsed only when non-empty, so pushData is null for absent or blank push_data, and every
        // later pushData?. check then fails.
        val pushData = if (messageData["push_data"].isNullOrEmpty()) null else parsePushData(messageData["push_data"])
        // A missing or non-numeric priority counts as 0. For example, "abc" gives 0 and "2" gives
        // 2.
        val priority = messageData["priority"]?.toIntOrNull() ?: 0
        // The first match wins: an explicit channelId from the payload, then a channel named after
        // the sound, then "normal" for priority 0 or "high" otherwise. For example, priority 1
        // with no channel or sound gives "high".
        val channelId = when {
            !TextUtils.isEmpty(pushData?.channelId) -> pushData?.channelId ?: AppConfig.DefaultChannel.getDefaultChannelId()
            !TextUtils.isEmpty(pushData?.sound) -> {
                // Only three known names map to bundled raw sounds. Any other name gets a null
                // URI, and a channel is still created under that name.
                val sound = when (pushData?.sound) {
                    "alert" ->
                        Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.alert)
                    "beep" ->
                        Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.beep)
                    "notice" ->
                        Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.notice)
                    else ->
                        null
                }
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                // Channels exist only from Android O. On older versions the sound name is still
                // returned as the channel id, and the builder does not use it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Priority 0 gives default importance, and any other value gives high
                    // importance. Re-creating an existing channel id keeps its original sound and
                    // importance, so the first settings seen for a sound name persist.
                    notificationManager.createNotificationChannel(
                            AppUtils.createNotificationChannel(
                                    pushData?.sound ?: "",
                                    importance = if (priority == 0) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_HIGH,
                                    soundUri = sound,
                                    audioAttributes = audioAttributes
                            )
                    )
                }
                // The sound name itself becomes the channel id, which matches the channel just
                // created.
                pushData?.sound ?: ""
            }
            priority == 0 -> "normal"
            else -> "high"
        }
        // Trip and call messages use fixed ids, so a new one replaces the previous one of its
        // kind. Payment ids pass through AppUtils.digitsToInt. Other messages use the current
        // milliseconds truncated to Int. The id is chosen separately from the branches below: a
        // payload with both deepLink and tripId uses the trip id but the deep-link layout.
        val notificationId = when {
            !TextUtils.isEmpty(pushData?.tripId) -> TRIP_NOTIFICATION_ID
            !TextUtils.isEmpty(pushData?.callId) -> CALL_NOTIFICATION_ID
            !TextUtils.isEmpty(pushData?.paymentId) -> AppUtils.digitsToInt(pushData?.paymentId)
            else -> System.currentTimeMillis().toInt()
        }
        // These defaults apply to every branch. Later branches override auto-cancel, priority and
        // views as needed.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_stat_eber)
        // This is the tap target used when no branch below matches. The notify_id extra carries
        // the notification id to the opened activity.
        val mainIntent = Intent(applicationContext, MainDrawerActivity::class.java)
        mainIntent.putExtra("notify_id", notificationId)
        var pendingIntent: PendingIntent? = PendingIntent.getActivity(this, 0, mainIntent, AppConfig.pendingIntentFlags)
        // This is the big text body. Only the ticket branch replaces it.
        var larg: CharSequence? = message_
        // Only the first non-empty field in this order is handled, so a payload carrying several
        // ids is treated by the earliest one.
        if (!TextUtils.isEmpty(pushData?.deepLink)) {
            val deepLinkIntent = Intent(applicationContext, SplashScreenActivity::class.java)
            deepLinkIntent.action = Intent.ACTION_VIEW
            deepLinkIntent.data = Uri.parse(pushData?.deepLink)
            pendingIntent = PendingIntent.getActivity(this, 203, deepLinkIntent, AppConfig.pendingIntentFlags)
            // The custom layouts show the raw message field as HTML, not the localized text
            // computed above.
            val expandedView = RemoteViews(packageName, R.layout.alert_notification)
            val smallLayout = RemoteViews(packageName, R.layout.alert_notification_small)
            expandedView.setTextViewText(R.id.tvNotifyMessage, AppUtils.fromHtml(message ?: ""))
            expandedView.setOnClickPendingIntent(R.id.btnView, pendingIntent)
            smallLayout.setTextViewText(R.id.tvNotifyMessage, AppUtils.fromHtml(message ?: ""))
            notificationBuilder.setCustomContentView(smallLayout)
            notificationBuilder.setCustomBigContentView(expandedView)
            notificationBuilder.setCustomHeadsUpContentView(expandedView)
        } else if (!TextUtils.isEmpty(pushData?.ticketId)) {
            // The payload title becomes the body here. The notification title still comes from the
            // message title or the app name.
            larg = pushData?.title
            val zendeskIntent = Intent(applicationContext, MainDrawerActivity::class.java)
            // The activity receives the ticket id and notification id as extras under this custom
            // action.
            zendeskIntent.action = "com.lorrorel.provider.ZENDESK_REPLY"
            zendeskIntent.putExtra("zendesk_ticket_id", pushData?.ticketId)
            zendeskIntent.putExtra("notify_id", notificationId)
            pendingIntent = PendingIntent.getActivity(this, 0, zendeskIntent, AppConfig.pendingIntentFlags)
        } else if (!TextUtils.isEmpty(pushData?.tripId)) {
            // The new trip is announced through the local broadcast helper before the notification
            // is posted.
            sendLocalBroadcast("com.lorrorel.provider.PROVIDER_HAVE_NEW_TRIP")
            val tripIntent = Intent(this, MainDrawerActivity::class.java)
            // A unique action per trip makes this Intent differ from earlier ones under request
            // code 0, so an earlier trip's PendingIntent is not matched.
            tripIntent.action = System.currentTimeMillis().toString()
            // The nested body is RequiredParam.request, holding RequestData with type
            // trip_request; its params carry the stored provider id and the trip id.
            val requestTripDetail = RequiredParam()
            val params = RequestParam()
            params.providerId = PreferenceHelper.getInstance().providerId
            params.tripId = pushData?.tripId
            val data = RequestData()
            data.params = params
            data.type = "trip_request"
            requestTripDetail.request = data
            // The result is only logged by onAcceptTripResponse or onAcceptTripError, and it does
            // not change the notification being built.
            RetrofitClient.getShortTimeOutInstance().acceptTrip(RetrofitClient.createJsonBody(requestTripDetail)).subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a()).subscribe({ responseGeneric: BaseResponse -> onAcceptTripResponse(responseGeneric) }) { throwable: Throwable -> onAcceptTripError(throwable) }
            val acceptIntent = Intent(applicationContext, MainDrawerActivity::class.java)
            acceptIntent.action = "com.lorrorel.provider.ACCEPT_TRIP"
            // Request code 340 keeps the Accept button's PendingIntent separate from the content
            // intent below.
            val acceptPendingIntent = PendingIntent.getActivity(this, 340, acceptIntent, AppConfig.pendingIntentFlags)
            pendingIntent = PendingIntent.getActivity(this, 0, tripIntent, AppConfig.pendingIntentFlags)
            notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
            // The notification is withdrawn after 20 seconds, which is the same span as the
            // progress bar maximum and the countdown.
            notificationBuilder.setTimeoutAfter(TimeUnit.SECONDS.toMillis(20))
            val expandedView = RemoteViews(packageName, R.layout.new_trip_notification)
            val smallLayout = RemoteViews(packageName, R.layout.new_trip_notification)
            expandedView.setTextViewText(R.id.tvNotifyMessage, sourceAddress)
            // Max 20, progress 0 and indeterminate, so the bar animates rather than filling.
            expandedView.setProgressBar(R.id.pvTimer, 20, 0, true)
            // Countdown chronometers need Android N. There the timer counts down to now plus 20 s,
            // while older versions count up from now.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                expandedView.setChronometer(R.id.cmTimer, SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(20), null, true)
                expandedView.setChronometerCountDown(R.id.cmTimer, true)
            } else {
                expandedView.setChronometer(R.id.cmTimer, SystemClock.elapsedRealtime(), null, true)
            }
            // Only the expanded and heads-up views get the text and the Accept target. The
            // collapsed view uses the same layout with nothing filled in.
            expandedView.setOnClickPendingIntent(R.id.btnAccept, acceptPendingIntent)
            notificationBuilder.setCustomContentView(smallLayout)
            notificationBuilder.setCustomBigContentView(expandedView)
            notificationBuilder.setCustomHeadsUpContentView(expandedView)
            // This overrides the default so a tap does not dismiss the notification before the 20
            // second timeout.
            notificationBuilder.setAutoCancel(false)
            notificationBuilder.setVibrate(longArrayOf(100, 200, 100, 200))
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
            // When the app is in the background, the main activity is also launched directly, and
            // the clear flags replace its existing task.
            if (!PreferenceHelper.getInstance().isAppForeground) {
                val startIntent = Intent(this, MainDrawerActivity::class.java)
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(startIntent)
            }
        } else if (!TextUtils.isEmpty(pushData?.pushId)) {
            val pushIntent = Intent(applicationContext, NotificationCenterActivity::class.java)
            // The back stack is the parents of NotificationCenterActivity, then the center, then
            // the item, so Back from the item returns to the list.
            val pushStackBuilder = TaskStackBuilder.create(this)
            pushStackBuilder.addParentStack(NotificationCenterActivity::class.java)
            pushStackBuilder.addNextIntent(pushIntent)
            val viewPushIntent = Intent(this, NotificationItemActivity::class.java)
            viewPushIntent.putExtra("push_id", pushData?.pushId)
            viewPushIntent.putExtra("notify_id", notificationId)
            pushStackBuilder.addNextIntent(viewPushIntent)
            // The same PendingIntent serves the View button and the content intent.
            pendingIntent = pushStackBuilder.getPendingIntent(0, AppConfig.pendingIntentFlags)
            val expandedView = RemoteViews(packageName, R.layout.alert_notification)
            val smallLayout = RemoteViews(packageName, R.layout.alert_notification_small)
            expandedView.setTextViewText(R.id.tvNotifyMessage, AppUtils.fromHtml(message ?: ""))
            expandedView.setOnClickPendingIntent(R.id.btnView, pendingIntent)
            smallLayout.setTextViewText(R.id.tvNotifyMessage, AppUtils.fromHtml(message ?: ""))
            notificationBuilder.setCustomContentView(smallLayout)
            notificationBuilder.setCustomBigContentView(expandedView)
            notificationBuilder.setCustomHeadsUpContentView(expandedView)
        } else if (!TextUtils.isEmpty(pushData?.paymentId)) {
            // The content intent and the button intent are built the same way, both with
            // payment_id and request code 0.
            val paymentIntent = Intent(applicationContext, PaymentRequestActivity::class.java)
            paymentIntent.putExtra("payment_id", pushData?.paymentId)
            pendingIntent = PendingIntent.getActivity(this, 0, paymentIntent, AppConfig.pendingIntentFlags)
            val paymentIntent1 = Intent(this, PaymentRequestActivity::class.java)
            paymentIntent1.putExtra("payment_id", pushData?.paymentId)
            val paymentPendingIntent = PendingIntent.getActivity(this, 0, paymentIntent1, AppConfig.pendingIntentFlags)
            val expandedView = RemoteViews(packageName, R.layout.payment_notification)
            val smallLayout = RemoteViews(packageName, R.layout.payment_notification)
            // The payment layout shows the raw message, neither HTML-parsed nor localized.
            expandedView.setTextViewText(R.id.tvNotifyMessage, message)
            expandedView.setOnClickPendingIntent(R.id.btnViewTransaction, paymentPendingIntent)
            notificationBuilder.setCustomContentView(smallLayout)
            notificationBuilder.setCustomBigContentView(expandedView)
            notificationBuilder.setCustomHeadsUpContentView(expandedView)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setVibrate(longArrayOf(100, 200, 100, 200))
            // On Android O and later, the channel's sound is what plays rather than this builder
            // sound.
            val sound = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.alert)
            notificationBuilder.setSound(sound)
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        } else if (!TextUtils.isEmpty(pushData?.callId)) {
            // The content and full-screen intent open the call screen without the accept flag. The
            // Accept button adds that flag and a custom action, so the two PendingIntents differ.
            val callIntent = Intent(applicationContext, VoiceActivity::class.java)
            callIntent.putExtra("from", pushData?.from)
            callIntent.putExtra("to", pushData?.to)
            callIntent.putExtra("pictureData", pushData?.callerImage)
            callIntent.putExtra("is_initiator", false)
            callIntent.putExtra("first_name", pushData?.callerName)
            callIntent.putExtra("call_id", pushData?.callId)
            pendingIntent = PendingIntent.getActivity(this, 100, callIntent, AppConfig.pendingIntentFlags)
            val acceptCallIntent = Intent(this, VoiceActivity::class.java)
            acceptCallIntent.action = "com.lorrorel.providerCALL"
            acceptCallIntent.putExtra("from", pushData?.from)
            acceptCallIntent.putExtra("to", pushData?.to)
            acceptCallIntent.putExtra("pictureData", pushData?.callerImage)
            acceptCallIntent.putExtra("is_initiator", false)
            acceptCallIntent.putExtra("first_name", pushData?.callerName)
            acceptCallIntent.putExtra("call_id", pushData?.callId)
            acceptCallIntent.putExtra("is_accept_call", true)
            // Reject goes to a broadcast receiver rather than an activity, so declining opens no
            // screen.
            val rejectCallIntent = Intent(this, HangUpCallReceiver::class.java)
            rejectCallIntent.putExtra("from", pushData?.from)
            rejectCallIntent.putExtra("to", pushData?.to)
            rejectCallIntent.putExtra("call_id", pushData?.callId)
            // Request codes 100, 101 and 124 keep the call's three PendingIntents apart.
            val rejectPendingIntent = PendingIntent.getBroadcast(this, 124, rejectCallIntent, AppConfig.pendingIntentFlags)
            val acceptPendingIntent = PendingIntent.getActivity(this, 101, acceptCallIntent, AppConfig.pendingIntentFlags)
            val expandedView = RemoteViews(packageName, R.layout.call_notification)
            val smallLayout = RemoteViews(packageName, R.layout.call_notification)
            expandedView.setTextViewText(R.id.tvCaller, pushData?.callerName)
            // An empty or missing caller image falls back to a bundled profile drawable.
            if (TextUtils.isEmpty(pushData?.callerImage)) {
                expandedView.setImageViewResource(R.id.ivCaller, R.drawable.ic_profile_green)
            } else {
                expandedView.setImageViewUri(R.id.ivCaller, Uri.parse(pushData?.callerImage))
            }
            expandedView.setOnClickPendingIntent(R.id.btnReject, rejectPendingIntent)
            expandedView.setOnClickPendingIntent(R.id.btnAccept, acceptPendingIntent)
            notificationBuilder.setCustomContentView(smallLayout)
            notificationBuilder.setCustomBigContentView(expandedView)
            notificationBuilder.setCustomHeadsUpContentView(expandedView)
            notificationBuilder.setAutoCancel(false)
            // The notification is ongoing and not auto-cancelled. It is withdrawn after 60000 ms
            // unless another call message replaces it under the same fixed id.
            notificationBuilder.setOngoing(true)
            notificationBuilder.setVibrate(longArrayOf(100, 200, 100, 200))
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
            notificationBuilder.setTimeoutAfter(60000)
            notificationBuilder.setFullScreenIntent(pendingIntent, true)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        } else if (!TextUtils.isEmpty(pushData?.competitionId)) {
            // Only the tap target changes here, and the default views are kept.
            val compIntent = Intent(applicationContext, CompetitionDetailsNewActivity::class.java)
            compIntent.putExtra("competition_id", pushData?.competitionId)
            pendingIntent = PendingIntent.getActivity(this, 0, compIntent, AppConfig.pendingIntentFlags)
        }
        val title_ = title ?: resources.getString(R.string.app_name)
        // Applied after the branches, so the PendingIntent chosen by the matched branch becomes
        // the tap action.
        notificationBuilder.setStyle(AppUtils.createBigTextStyle(larg, title_)).setContentIntent(pendingIntent)
        // Posting with an id that is already shown replaces that notification.
        notificationManager.notify(notificationId, notificationBuilder.build())
        // The raw message is matched against codes, and only after the notification has been
        // posted.
        if (!TextUtils.isEmpty(message)) {
            handleMessageCode(message)
        }
    }

    /**
     * The token is always stored, but it is uploaded only when an access token exists.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PreferenceHelper.getInstance().deviceToken = token
        if (PreferenceHelper.getInstance().accessToken != null) {
            registerDeviceToken(token)
        }
    }

    /**
     * The TypeToken supplies the target type. A parse exception from Gson is not caught here.
     */
    private fun parsePushData(json: String?): PushDataResponse {
        val gson = Gson()
        return gson.fromJson<PushDataResponse>(json, object : TypeToken<PushDataResponse>() {}.type)
    }

    /**
     * This sends a global broadcast, unlike sendLocalBroadcast, and is used for approval and block
     * changes.
     */
    private fun sendBroadcastAction(action: String) {
        sendBroadcast(Intent(action))
    }

    private fun sendLocalBroadcast(action: String) {
        val pushTrip = Intent(action)
        localBroadcastManager!!.d(pushTrip)
    }

    /**
     * Unknown codes, including ordinary text messages, do nothing. For example, "207" stores
     * approval status 1 and broadcasts the approved action, while "208" stores 0.
     */
    private fun handleMessageCode(messageCode: String?) {
        messageCode?.let {
            when (it) {
                "207" -> {
                    PreferenceHelper.getInstance().approvalStatus = 1
                    sendBroadcastAction("com.lorrorel.provider.PROVIDER_APPROVED")
                }
                "208" -> {
                    PreferenceHelper.getInstance().approvalStatus = 0
                    sendBroadcastAction("com.lorrorel.provider.PROVIDER_DECLINE")
                }
                "235" -> {
                    // Code 235 sets the blocked flag, and 234 clears it. Each sends its own
                    // broadcast.
                    PreferenceHelper.getInstance().setBlocked(true)
                    sendBroadcastAction("com.lorrorel.provider.PROVIDER_BLOCK_DECLINE")
                }
                "234" -> {
                    PreferenceHelper.getInstance().setBlocked(false)
                    sendBroadcastAction("com.lorrorel.provider.PROVIDER_UNBLOCK_DECLINE")
                }
                "231" -> {
                    sendLocalBroadcast("com.lorrorel.provider.PAYMENT_WALLET")
                }
                "230" -> {
                    // This clears stored preferences and opens sign-in.
                    forceSignOut()
                }
                "205" -> {
                    sendLocalBroadcast("com.lorrorel.provider.USER_CANCEL_TRIP")
                }
                "210" -> {
                    sendLocalBroadcast("com.lorrorel.provider.USER_DESTINATION_UPDATE")
                }
                "211" -> {
                    sendLocalBroadcast("com.lorrorel.provider.PAYMENT_CASH")
                }
                "212" -> {
                    sendLocalBroadcast("com.lorrorel.provider.PAYMENT_CARD")
                }
                "241" -> {
                    sendLocalBroadcast("com.lorrorel.provider.PROVIDER_TRIP_END")
                }
                "242", "243" -> {
                    // Both codes send the same broadcast.
                    sendLocalBroadcast("com.lorrorel.provider.OFFLINE")
                }
            }
        }
    }

    /**
     * This only logs. The trip notification is posted whether or not the request succeeds.
     */
    private fun onAcceptTripError(throwable: Throwable) {
        LogUtil.logThrowable(tag, throwable)
    }

    private fun onAcceptTripResponse(responseGeneric: BaseResponse) {
        LogUtil.logDebug(tag, "" + responseGeneric.message)
    }

    /**
     * The subscription result is not kept, and success is ignored.
     */
    @SuppressLint("CheckResult")
    private fun registerDeviceToken(token: String) {
        val requestParam = HashMap<String, String?>()
        requestParam["device_token"] = token
        requestParam["token"] = PreferenceHelper.getInstance().accessToken
        requestParam["provider_id"] = PreferenceHelper.getInstance().providerId
        RetrofitClient.getLongTimeOutInstance().updateDeviceToken(RetrofitClient.createJsonBody(requestParam)).subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .subscribe({ response: BaseResponse ->
                // ignore success response
            }) { throwable: Throwable -> LogUtil.logThrowable(tag, throwable) }
    }

    /**
     * The lookup tries StringResolver first, then the resource identifier in the current locale.
     * For example, id "205" looks up push_message_205, and a null id forms push_message_null.
     */
    private fun getLocalizedMessage(id: String?): String {
        return try {
            val res = StringResolver(this)
            "${res.lookup("push_message_$id").let {
                if (TextUtils.isEmpty(it)) {
                    AppUtils.getStringForLocale(this@FcmMessagingService, res.getIdentifier("push_message_$id", "string", packageName))
                } else {
                    it
                }
            }}"
        } catch (e: Resources.NotFoundException) {
            // On a missing resource, the raw id is returned, or an empty string for null, so the
            // body shows the code itself.
            id ?: ""
        }
    }

    override fun onCreate() {
        super.onCreate()
        // sendLocalBroadcast depends on this assignment.
        localBroadcastManager = l3.a_2.b(this)
    }

    /**
     * Preferences are cleared before sign-in is launched. The flags clear the existing task, so
     * Back cannot return to earlier screens.
     */
    fun forceSignOut() {
        PreferenceHelper.getInstance().clear()
        val intent = Intent(this, SignInActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    companion object {
        /**
         * With these fixed ids, every trip message and every call message shares a single
         * notification slot for its kind.
         */
        private const val TRIP_NOTIFICATION_ID = 963848465
        private const val CALL_NOTIFICATION_ID = 178347
    }
}
