/*
 * Applies a delivered value to its host screen: either a quick-reply list, or a picked date in
 * epoch milliseconds. The value and the host are cast unchecked to what the branch expects, so a
 * mismatched pair throws ClassCastException.
 */
package com.lorrorel.communication.chat

import android.view.View
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.provider.activities.MinimumActivity
import com.lorrorel.provider.adapter.CollectionWeekAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shared callback: [classId] 0 handles the quick replies of a [ChatActivity],
 * any other value handles a date picked in a [MinimumActivity].
 */
class ChatActivityLambda7(
    private val `$host`: BaseActivity,
    private val classId: Int
) : Function1<Any?, Unit> {
  override fun invoke(it: Any?) {
    when (classId) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val items = it as List<String>
        val activity = `$host` as ChatActivity
        // An empty list hides the quick-reply card instead of leaving it blank.
        activity.binding.cvQuickReply.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        val rcv = activity.binding.rcvQuickReply
        // The spacing decoration is added only when none is present yet, so repeated deliveries do
        // not stack extra gaps.
        if ((0 until rcv.itemDecorationCount).none { i -> rcv.getItemDecorationAt(i) is HorizontalSpaceItemDecoration })
        activity.binding.rcvQuickReply.addItemDecoration(
            HorizontalSpaceItemDecoration(
                activity,
                com.lorrorel.core.R.dimen.space_small,
                com.lorrorel.communication.R.dimen.quick_reply_spacing))
        // Each delivery replaces the adapter with a new one, and taps are forwarded to
        // onQuickReplyClick.
        activity.binding.rcvQuickReply.adapter =
            QuickChatReplyAdapter(items) { activity.onQuickReplyClick(it) }
      }
      else -> {
        val date = it as Long
        val activity = `$host` as MinimumActivity
        activity.selectedDate = date
        (activity.binding.iclCalendarSection.rcvWeek.adapter as CollectionWeekAdapter)
            .updateSelectedDate(date)
        // Reloads the week around the picked day, using a Calendar set to that instant.
        activity.selectedDate?.let { selected ->
          val calendar = Calendar.getInstance()
          calendar.timeInMillis = selected
          activity.loadDataWeek(calendar)
        }
        activity.updateFilterIcon(true)
        // The header and the filter chip get the same text: weekday name, two-digit day and full
        // month name in the default locale.
        activity.binding.llPaymentSection.tvDate.text =
            SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()).format(activity.selectedDate)
        activity.binding.llPaymentSection.chipFilter.text =
            SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()).format(activity.selectedDate)
        activity.binding.llPaymentSection.chipFilter.tag = true
        val selectedDate = activity.selectedDate
        // The loading placeholder is shown before the payment details for the picked day are
        // requested.
        activity.isShimmerVisible(true)
        val formattedDate = activity.dailyEarningDateFormatEng.format(selectedDate)
        activity.minimumActivityViewModel.getDailyPaymentDetails(formattedDate)
      }
    }
  }
}
