/*
 * Handles a hang-up broadcast and posts a disconnect CallEvent in-process on the
 * com.lorrorel.champion.CALL action. If the incoming intent has a non-empty call_id, it first
 * reports an end event through the application. It then cancels the notification with id 178347.
 */
package com.lorrorel.provider.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorrorel.provider.utils.LorrorelApplication
import si.CallEvent
import java.util.UUID

class HangUpCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Each event gets a fresh random UUID as its id. The disconnect event carries no from or
        // to party.
        val callEvent = CallEvent(UUID.randomUUID().toString(), "CALL", "disconnect", null, null, "")
        val hangUpCallIntent = Intent("com.lorrorel.champion.CALL")
        hangUpCallIntent.putExtra("event", callEvent)

        // An ongoing call also has to be reported as ended
        if (!TextUtils.isEmpty(intent.getStringExtra("call_id"))) {
            val to = intent.getStringExtra("to")
            val from = intent.getStringExtra("from")
            val callId = intent.getStringExtra("call_id")
            // The safe cast means the end event is dropped silently when the application context
            // is not a LorrorelApplication.
            val event = CallEvent(UUID.randomUUID().toString(), "CALL", "end", from, to, callId)
            (context.applicationContext as? LorrorelApplication)?.sendEvent(event)
        }

        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(hangUpCallIntent)

        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        notificationManager.cancel(178347)
    }
}
