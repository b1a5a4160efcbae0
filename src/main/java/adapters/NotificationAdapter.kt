/*
 * Lists notifications with a read or unread look and a date label, and reports row taps to the
 * caller by position. Rows read their item from the shared mutable list at bind time.
 * addNotifications appends to that list and redraws every row. The date label compares each item's
 * date against reference days fixed when the adapter is built.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.text.formatLabel
import app.ui.binding.NotificationTextItemBinding
import com.jalnoria.eber.driver.NotificationCenterActivity
import com.lorrorel.provider.R
import notifications.NotificationsItem
import java.util.Date

class NotificationAdapter(
    private val notificationsList: MutableList<NotificationsItem>,
    private val activity: NotificationCenterActivity,
    private var onClick: (Int) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * Both reference dates are taken once at construction, so labels stay relative to that moment
     * until a new adapter is made; yesterday is 86400000 ms, exactly one day, earlier.
     */
    private val today = Date()
    private val yesterday = Date(System.currentTimeMillis() - 86400000)
    
    /**
     * Two dates count as the same day when the remote config's date format renders them to equal
     * strings. Today is checked before yesterday, and any other date gets its formatted text
     * passed through formatLabel.
     */
    private fun formatDateLabel(date: Date): String {
        return when {
            activity.remoteConfig.dateFormat.format(date) == activity.remoteConfig.dateFormat.format(today) -> activity.getString(R.string.text_today)
            activity.remoteConfig.dateFormat.format(date) == activity.remoteConfig.dateFormat.format(yesterday) -> activity.getString(R.string.text_yesterday)
            else -> activity.remoteConfig.dateFormat.format(date).formatLabel()
        }
    }

    fun addNotifications(items: List<NotificationsItem>) {
        notificationsList.addAll(items)
        notifyDataSetChanged()
    }

    inner class NotificationViewHolder(private val binding: NotificationTextItemBinding) : RecyclerView.ViewHolder(binding.root),  View.OnClickListener {
        init {
            binding.rlNotification.setOnClickListener(this)
        }

        fun bind(position: Int) {
            val item = notificationsList[position]
            binding.tvMsg.text = item.message

            // Both branches set the icon and the text color, because a recycled holder keeps
            // whatever the previous item left.
            if (item.isRead){
                binding.ivNStatus.setImageResource(R.drawable.ic_read_noti)
                binding.tvMsg.setTextColor(ContextCompat.getColor(activity, R.color.color_app_text))
            }else{
                binding.ivNStatus.setImageResource(R.drawable.ic_unread_noti)
                binding.tvMsg.setTextColor(ContextCompat.getColor(activity, R.color.color_black))
            }

            // Set formatted date
            binding.tvDate.text = item.date?.let { formatDateLabel(it) }

        }

        override fun onClick(view: View?) {
            if(view?.id == R.id.rlNotification){
             onClick.invoke(layoutPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = NotificationTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = notificationsList.size
}
