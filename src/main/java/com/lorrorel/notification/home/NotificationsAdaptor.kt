/*
 * Shows notifications in a RecyclerView, one row per item in the shared, mutable
 * notificationsList. Each view holder styles its row from the item's read state and renders the
 * message as HTML. It also formats the date through getDateText, and either loads an image or
 * hides it and re-pins the message's bottom constraint. Taps are mapped back to the list through
 * the holder's adapter position. The activity supplies strings, colors, fonts and the image
 * loader.
 */
package com.lorrorel.notification.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.R
import com.lorrorel.core.utils.DateUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.core.utils.Utils
import com.lorrorel.notification.databinding.ItemNotificationBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationsAdaptor(
    val notificationsList: MutableList<NotificationsItem>,
    private val activity: NotificationCenterActivity,
    private val onClickItem: (NotificationsItem) -> Unit
) : RecyclerView.Adapter<NotificationsAdaptor.LanguageViewHolder>() {
    /**
     * Created once, using the locale current at construction. It is used only for dates older than
     * yesterday: the day without padding, the full month name and a four-digit year.
     */
    private val dateFormatMonth: SimpleDateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

    override fun getItemCount(): Int = notificationsList.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(notificationsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    // Today / yesterday label or full date, followed by the short time
    private fun getDateText(date: Date?): String {
        // A missing date yields an empty label. Every other case shares the " · " separator and
        // the locale's short time.
        if (date == null) return ""
        return when {
            DateUtils.instance.isToday(date) ->
                StringBuilder(activity.getString(R.string.text_today)).append(" · ")
                    .append(DateFormat.getTimeInstance(DateFormat.SHORT).format(date)).toString()

            DateUtils.instance.isYesterday(date) ->
                StringBuilder(activity.getString(R.string.text_yesterday)).append(" · ")
                    .append(DateFormat.getTimeInstance(DateFormat.SHORT).format(date)).toString()

            else ->
                StringBuilder(dateFormatMonth.format(date)).append(" · ")
                    .append(DateFormat.getTimeInstance(DateFormat.SHORT).format(date)).toString()
        }
    }

    /**
     * Inner so it can read the adapter's list, activity and getDateText. The whole row is the
     * click target.
     */
    inner class LanguageViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(notificationsItem: NotificationsItem) {
            with(binding) {
                // The status indicator shows only while the item is unread.
                ivStatus.isVisible = !notificationsItem.isRead
                tvMsg.text = Utils.fromHtml(notificationsItem.message.orEmpty())
                // Both branches set both color and typeface, because holders are reused and a row
                // must not keep the previous item's style.
                if (notificationsItem.isRead) {
                    tvMsg.setTextColor(ContextCompat.getColor(activity, R.color.color_ecommerce_delivery))
                    tvMsg.typeface = FontCache.get(R.font.regular, activity)
                } else {
                    tvMsg.typeface = FontCache.get(R.font.bold, activity)
                    tvMsg.setTextColor(ContextCompat.getColor(activity, R.color.racing_green))
                }
                tvDate.text = getDateText(notificationsItem.date)
                // A survey takes this branch even without an image URL, so its slot stays visible
                // and the loader gets the survey drawable instead of the default one.
                if (!notificationsItem.image.isNullOrEmpty() ||
                    notificationsItem.notificationType == NotificationType.SURVEY
                ) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(clNotificationItem)
                    // Drops the message's bottom link while the image is shown. The else branch
                    // reconnects it to the parent bottom; both branches are needed since a
                    // recycled row may come from the other case.
                    constraintSet.clear(tvMsg.id, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(clNotificationItem)
                    ivImage.visibility = View.VISIBLE
                    activity.appImageLoader.load(
                        ivImage, notificationsItem.image,
                        if (notificationsItem.notificationType == NotificationType.SURVEY)
                            com.lorrorel.notification.R.drawable.ic_notification_survey else R.drawable.ic_lorrorel_default,
                        GranularRoundedCorners(24f, 24f, 24f, 24f)
                    )
                } else {
                    ivImage.visibility = View.GONE
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(clNotificationItem)
                    constraintSet.connect(tvMsg.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(clNotificationItem)
                }
                // Only the last row hides its divider.
                divider.isGone = absoluteAdapterPosition == notificationsList.lastIndex
            }
        }

        override fun onClick(v: View?) {
            val position = absoluteAdapterPosition
            // NO_POSITION comes while the holder is being removed or layout is pending, and
            // indexing the list with it would fail.
            if (position == RecyclerView.NO_POSITION) return
            onClickItem.invoke(notificationsList[position])
        }
    }

    /**
     * After new items are appended, rebinding every row also lets the former last row show its
     * divider again.
     */
    fun addNotification(items: MutableList<NotificationsItem>) {
        notificationsList.addAll(items)
        notifyDataSetChanged()
    }
}
