/*
 * Handles a hang-up broadcast in three steps. It first wraps a CallEvent with action disconnect
 * and an empty callId in an intent and passes it to a_2.b(context).d. On API 23 and up, when
 * overlay drawing is not allowed, it also sends an end event through the application object. Last,
 * it cancels notification 178347.
 */
package com.jalnoria.eber.driver.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.jalnoria.eber.driver.utils.LorrorelApplication
import events.CallEvent
import java.util.UUID
import l3.a_2

class HangUpCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val callEvent = CallEvent(
            UUID.randomUUID().toString(),
            "CALL",
            "disconnect",
            callId = ""
        )
        val disconnectEvent = Intent("com.lorrorel.providerCALL")
        disconnectEvent.putExtra("event", callEvent)
        a_2.b(context).d(disconnectEvent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                val event = CallEvent(
                    UUID.randomUUID().toString(),
                    "CALL",
                    "end",
                    intent.getStringExtra("from"),
                    intent.getStringExtra("to"),
                    intent.getStringExtra("call_id")
                )

                // The from, to and call_id extras are null when absent. If getInstanceOrNull gives
                // null, the end event is dropped and execution continues to the cancel.
                val application = LorrorelApplication.getInstanceOrNull() as LorrorelApplication?
                application?.sendEvent(event)
            }
        }
        val notificationManager = ContextCompat.getSystemService(
            context,
            NotificationManager::class.java
        ) as NotificationManager
        notificationManager.cancel(178347)
    }
}
