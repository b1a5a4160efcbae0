/*
 * Shows one notification's message, date and picture. onCreate binds the layout, wires the toolbar
 * and click handlers, reads either a parcelled item or only a push id from the intent, asks the
 * view model for details, then observes the response. The observer keeps the image URL, fills
 * message and date if they are still empty, and passes the image to PopUpViewHandler along with
 * the pager, dots and image view. Tapping the image opens the picture screen with that URL.
 */
package com.lorrorel.notification.details

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.core.content.IntentCompat
import androidx.media3.common.util.UnstableApi
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.clearNotification
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.DetectHtml
import com.lorrorel.core.utils.Utils
import com.lorrorel.notification.R
import com.lorrorel.notification.databinding.ActivityNotificationItemBinding
import com.lorrorel.notification.home.NotificationsItem
import com.lorrorel.notification.picture.NotificationImageActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NotificationItemActivity : Hilt_NotificationItemActivity(), View.OnClickListener {

    /**
     * Scoped to this activity through viewModels(), so pushId and the details LiveData outlive
     * configuration changes.
     */
    private val notificationDetailsViewModel: NotificationDetailsViewModel by viewModels()

    /**
     * Public so the pager, dot and pop-up helpers in this package can reach the views; it is set
     * in initViewBinding, and reading it earlier throws.
     */
    lateinit var binding: ActivityNotificationItemBinding
    /**
     * Set by the details observer; tapping the image before details arrive sends null to the
     * picture screen.
     */
    private var imageUrl: String? = null

    @Inject
    lateinit var appImageLoader: AppImageLoader
    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes first because every later step reads it.
        initViewBinding()
        initToolBar()
        initClickListeners()
        init()
        // Observing starts after init has requested details; LiveData gives a newly active
        // observer its latest value, so a response stored earlier is still shown.
        getNotificationReferralResp()
    }

    private fun initViewBinding() {
        binding = ActivityNotificationItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initClickListeners() {
       binding.tvMsg.setOnClickListener(this)
        binding.ivNImage.setOnClickListener(this)
    }
    private fun initToolBar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun init() {
        binding.clMain.minHeight = Utils.getScreenHeight()
        // Uses the notify_id extra, or 0 when it is missing.
        clearNotification(intent.getIntExtra("notify_id", 0))
        var pushId: String? = ""

        intent?.let {
            if (it.extras != null) {
                val notificationItem =
                    IntentCompat.getParcelableExtra(
                        it,
                        "notification_item",
                        NotificationsItem::class.java,
                    )
                // The parcelled item's id wins over the push_id extra, and it is stored before any
                // getNotificationDetails call.
                pushId = notificationItem?.id ?: it.getStringExtra("push_id")
                notificationDetailsViewModel.pushId = pushId

                if (notificationItem != null) {
                    // HTML messages go through Utils.fromHtml; plain ones are set unchanged.
                    if (DetectHtml.isHtml(notificationItem.message))
                        binding.tvMsg.text = Utils.fromHtml(
                            notificationItem.message ?: ""
                        )
                    else binding.tvMsg.text = notificationItem.message
                    binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()

                    binding.tvDate.text = getDateText(notificationItem.date)
                    notificationDetailsViewModel.getNotificationDetails()
                } else {
                    // Without a parcelled item, details are fetched only for a non-empty push_id;
                    // otherwise nothing is requested.
                    if (!TextUtils.isEmpty(it.getStringExtra("push_id"))) {
                        notificationDetailsViewModel.getNotificationDetails()

                    }
                }
            }
        }
        // The error view starts hidden, and its retry button asks for the details again.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton { notificationDetailsViewModel.getNotificationDetails() }
    }

    private fun getNotificationReferralResp() {
        // A failed resource yields null from getOrNull and is ignored, so only a successful
        // response changes the screen.
        notificationDetailsViewModel.notificationDetailsResponse.observe(
            this
        ) { resource ->
            resource.getOrNull().let { pnInfo ->
                pnInfo?.let { notificationData ->
                    imageUrl = notificationData.image
                    // Opened from a push (push_id alone), the text and date come with the details.
                    if (binding.tvMsg.text.isNullOrEmpty()) notificationData.notification?.let { item ->
                        binding.tvMsg.text = Utils.fromHtml(item.message ?: "")
                        binding.tvDate.text = getDateText(item.date)
                    }
                    initNotificationImage(notificationData)
                }
            }
        }
    }

    private fun initNotificationImage(notificationData: GetNotificationResponse) {
        // The image area is left untouched when the response has no image URL.
        if (!notificationData.image.isNullOrEmpty()) {
            val resources = NotificationImageResources(
                binding.vpImages,
                binding.llDots,
                binding.ivNImage,
            )
            PopUpViewHandler.handleContent(
                notificationData,
                resources,
                this,
                appImageLoader
            )
        }
    }
    override fun onClick(v: View) {
        // tvMsg is registered too but has no branch, so its taps do nothing here.
        when (v.id) {
            R.id.ivNImage -> {
                val intentA = Intent(this, NotificationImageActivity::class.java)
                intentA.putExtra("pictureData", imageUrl)
                // The launching data URI is forwarded as it came with the same action.
                intentA.data = intent.data
                intentA.action = intent.action
                // A negative request code means no result comes back to this activity.
                startActivityForResult(intentA, -1, null)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Called on every return from the stopped state, but not on the first start.
        notificationDetailsViewModel.checkForRetryRequest()
    }

    /**
     * Builds "label · short time", where the label is the today string, the yesterday string, or a
     * "d MMMM yyyy" date; a null date gives an empty string.
     */
    private fun getDateText(date: Date?): String {
        return if (date == null) {
            ""
        } else if (DateUtils.instance.isToday(date)) {
            "${getString(com.lorrorel.core.R.string.text_today)} \u00b7 ${DateFormat.getTimeInstance(DateFormat.SHORT).format(date)}"
        } else if (DateUtils.instance.isYesterday(date)) {
            "${getString(com.lorrorel.core.R.string.text_yesterday)} \u00b7 ${DateFormat.getTimeInstance(DateFormat.SHORT).format(date)}"
        } else
            "${SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date)} \u00b7 ${DateFormat.getTimeInstance(DateFormat.SHORT).format(date)}"
    }

}
