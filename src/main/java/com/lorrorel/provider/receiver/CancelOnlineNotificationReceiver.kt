/*
 * Cancels the notification with id Const.GO_ONLINE_NOTIFICATION_ID whenever a broadcast reaches
 * onReceive, without reading the intent.
 */
package com.lorrorel.provider.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.lorrorel.provider.utils.Const

class CancelOnlineNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = ContextCompat.getSystemService(
            context,
            NotificationManager::class.java
        ) as NotificationManager
        notificationManager.cancel(Const.GO_ONLINE_NOTIFICATION_ID)
    }
}
