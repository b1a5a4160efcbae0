/*
 * A Runnable that holds three untyped values whose meaning depends on caseId. Case 0 sets the
 * ChatActivity toolbar's user name and image and updates the start-discussion text. Any other
 * value forwards a GnssStatus to the callback of a LocationManagerCompat transport.
 */
package com.lorrorel.communication.chat

import android.location.GnssStatus
import androidx.core.location.GnssStatusCompat
import androidx.core.location.LocationManagerCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.R
import java.util.concurrent.Executor

class ChatActivityExternalSyntheticLambda14(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                val activity = first as ChatActivity
                val userName = second as String?
                activity.binding.toolbar.tvToolbarTitle.text = userName
                val appImageLoader = activity.appImageLoader
                val ivUserImage = activity.binding.toolbar.ivUserImage
                // The third value is the image URL, loaded with the core profile placeholder and a
                // circle crop.
                appImageLoader.load(ivUserImage, third as String?, R.drawable.ic_profile_placeholder, CircleCrop())
                // The same user name is formatted into the start-discussion string resource.
                activity.binding.tvStartDiscussion.text =
                    activity.getString(com.lorrorel.communication.R.string.communication_text_start_discussion_with, userName)
            }
            else -> {
                val transport = first as LocationManagerCompat.PreRGnssStatusTransport
                val executor = second as Executor
                val gnssStatus = third as GnssStatus
                // Only deliver if the transport is still bound to this executor
                if (transport.mExecutor === executor) {
                    // GnssStatusCompat.wrap adapts the platform status to the compat type that the
                    // callback takes.
                    transport.mCallback.onSatelliteStatusChanged(GnssStatusCompat.wrap(gnssStatus))
                }
            }
        }
    }
}
