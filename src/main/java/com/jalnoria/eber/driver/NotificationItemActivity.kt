/*
 * Shows the detail of one notification: the launching intent supplies either a parcelled item or a
 * push id, the matching system notification is cancelled, and the full record is requested from
 * the API. handleIntent runs from both onCreate and onNewIntent, but the subscription field lets
 * only the first call start a fetch, and onDestroy disposes it. The response flows into
 * showNotification, which fills the message, date, image and audio views and stores the image URL
 * that the image click later forwards to NotificationImageActivity.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.api.ApiClient
import app.ui.binding.NotificationItemBinding
import app.util.AppConfig2
import app.util.AppUtils
import app.util.ImageLoader
import app.util.LogUtil
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.lorrorel.provider.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.Date
import links.LinkUtils
import notification.model.NotificationResponse
import notifications.NotificationsItem
import qi.b_2
import textformat.TextFormatter

class NotificationItemActivity : BaseActivity() {

    private lateinit var binding: NotificationItemBinding
    /**
     * Set by the first handleIntent call that reaches a fetch and never reset, so later intents
     * can replace the message text but never trigger another request.
     */
    private var subscription: b_2? = null

    /**
     * Stays null until a successful response with a non-empty image, and is passed as the
     * pictureData extra when the image is tapped.
     */
    private var imageUrl: String? = null

    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ivNImage) {
            val intent = Intent(this@NotificationItemActivity, NotificationImageActivity::class.java)
            intent.putExtra("pictureData", imageUrl)
            intent.data = getIntent().data
            intent.action = getIntent().action
            // A negative request code means Android delivers no result back to this activity.
            startActivityForResult(intent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NotificationItemBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupActionBar()

        binding.ivNImage.setOnClickListener(this)
        // Defaults to 0 when the extra is absent, and that value is still handed to
        // cancelNotification.
        val notifyId = intent.getIntExtra("notify_id", 0)
        LorrorelApplication.cancelNotification(notifyId)
        // onClick only reacts to the ivNImage id, so a tap on the message does nothing there.
        binding.tvMessage.setOnClickListener(this)
        handleIntent(intent)
    }

    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null || intent.extras == null) return
        val notificationsItem = intent.getParcelableExtra<NotificationsItem?>("notification_item")
        if (notificationsItem != null) {
            // The parcelled message is shown at once, and the network response overwrites it
            // later.
            binding.tvMessage.text = notificationsItem.message
            LinkUtils.addLinks(binding.tvMessage, 15)
            if (subscription == null) {
                subscription = fetchNotification(notificationsItem.pushId)
            }
        } else {
            val pushId = intent.extras?.getString("push_id")
            // TextUtils.isEmpty is true for null, so the non-null assertion below only runs on a
            // non-empty id.
            if (subscription == null && !TextUtils.isEmpty(pushId)) {
                subscription = fetchNotification(pushId!!)
            }
        }
    }

    private fun showNotification(response: NotificationResponse) {
        // Loading is hidden before the success check, so an unsuccessful response clears it but
        // leaves the views as they were.
        hideLoading()
        if (response.success) {
            val notification = response.notification
            binding.tvMessage.text = notification?.message

            // A missing date falls back to now, which formatNotificationTime renders as today.
            val notifyDate = (notification?.date) ?: Date()

            binding.tvDate.text = formatNotificationTime(notifyDate)
            if (!TextUtils.isEmpty(response.image)) {
                // The base URL and the relative path are joined with no separator added.
                val newImageUrl = prefs.getMediaBaseUrl() + response.image
                imageUrl = newImageUrl
                // The image loads only when isValueChanged returns true, although imageUrl is
                // always updated.
                if (isValueChanged(newImageUrl)) {
                    binding.ivNImage.visibility = View.VISIBLE
                    val requestBuilder = ImageLoader.with(this@NotificationItemActivity).load(newImageUrl)
                    requestBuilder.into(binding.ivNImage)
                }
            }

            val audio = notification?.audio
            if (!TextUtils.isEmpty(audio?.url) && audio != null) {
                val audioUrl = audio.url
                if (audioUrl != null) {
                    // The audio base URL comes from the AppConfig2 singleton, while the image base
                    // URL above comes from prefs.
                    val fullAudioUrl = AppConfig2.getInstance().getMediaBaseUrl() + audioUrl
                    binding.playPause.visibility = View.VISIBLE
                    val exoPlayerView = binding.playPause
                    exoPlayerView.setSource(fullAudioUrl)
                }
            }
        }
    }

    private fun formatNotificationTime(notifyDate: Date): String {
        // Dates are compared as formatted strings, so they match at whatever granularity the
        // remote date format has. Yesterday is now minus 86,400,000 ms (24 hours), and any other
        // date falls through to TextFormatter.
        return if (remoteConfig.getDateFormat().format(notifyDate) == remoteConfig.getDateFormat().format(Date())) {
            getString(R.string.text_today)
        } else if (remoteConfig.getDateFormat().format(notifyDate) == remoteConfig.getDateFormat()
                .format(Date(System.currentTimeMillis() - 86400000))
        ) {
            getString(R.string.text_yesterday)
        } else {
            TextFormatter.format(remoteConfig.getDateFormat().format(notifyDate))
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchNotification(pushId: String): b_2 {
        val map: MutableMap<String, String?> =
            HashMap()
        map["provider_id"] = prefs.getProviderId()
        map["token"] = prefs.getToken()
        map["push_id"] = pushId
        // addDeviceParams gets the same map before it is serialized into the JSON body.
        addDeviceParams(map)
        startLoading()
        // retryWhen routes errors through AppUtils.applyRetryPolicy; only once that gives up does
        // the error callback log and hide loading. The success callback asserts a non-null
        // response.
        val disposable = ApiClient.getAppApiService().getNotificationDetail(
            ApiClient.createJsonBody(map)
        ).subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { obj: Observable<Throwable> -> obj.applyRetry() }
            .subscribe({ response: NotificationResponse ?->
                showNotification(
                    response!!
                )
            }) { throwable: Throwable ->
                LogUtil.logThrowable(logTag, throwable)
                hideLoading()
            }
        return disposable
    }

    /**
     * Adapts the retry policy to the lambda shape that retryWhen expects.
     */
    private fun Observable<Throwable>.applyRetry(): ObservableSource<*> {
        return AppUtils.applyRetryPolicy(this)
    }

    override fun setLoading(visible: Boolean) {
        // Here loading state drives the no-internet dialog: true dismisses it and false shows it.
        if (visible) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }
}
