/*
 * Reads a feedback dialog's star rating and trimmed comment and passes them to the activity's
 * submitFeedback, but only when the network is connected and a rating was chosen; otherwise it
 * shows a toast.
 */
package com.jalnoria.eber.driver

import android.app.Dialog
import android.view.View
import android.widget.RatingBar
import com.jalnoria.eber.driver.components.MyFontEdittextView
import com.jalnoria.eber.driver.utils.AppUtils
import com.lorrorel.provider.R

class FeedbackSubmitListener(
    private val dialog: Dialog, private val tripHistoryDetailActivity: TripHistoryDetailActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // When offline, nothing is read from the dialog.
        if (tripHistoryDetailActivity.isNetworkConnected.not()) {
            AppUtils.showNoInternetToast(tripHistoryDetailActivity)
        } else {
            val ratingBar = dialog.findViewById<RatingBar>(R.id.feedbackDialogRatingBar)
            val rating = ratingBar.rating
            // A value of 0 means no star is set on the bar.
            if (rating == 0.0f) {
                AppUtils.showToast(
                    tripHistoryDetailActivity.resources.getString(R.string.msg_give_ratting),
                    tripHistoryDetailActivity
                )
            } else {
                // Trimmed, so a comment of only spaces reaches submitFeedback as an empty string.
                val comment = dialog.findViewById<MyFontEdittextView>(
                    R.id.etDialogComment
                ).text.toString().trim()
                tripHistoryDetailActivity.submitFeedback(comment, rating)
            }
        }
    }
}
