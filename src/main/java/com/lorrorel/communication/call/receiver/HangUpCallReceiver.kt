package com.lorrorel.communication.call.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class HangUpCallReceiver : Hilt_HangUpCallReceiver() {

    @Inject
    lateinit var webSocketService: WebSocketService

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects webSocketService inside super.onReceive, so it must run before the socket
        // is used below.
        super.onReceive(context, intent)
        val event = CallEvent(
            id = UUID.randomUUID().toString(),
            event = "CALL",
            action = "disconnect",
            callId = ""
        )
        val callEventIntent = Intent("com.lorrorel.champion.CALL")
            .putExtra("event", event)

        // The end event goes out only when call_id is present and non-empty; null counts as empty.
        // The local broadcast and notification cancel below always run.
        if (!TextUtils.isEmpty(intent.getStringExtra("call_id"))) {
            val callEvent =
                CallEvent(
                    id = UUID.randomUUID().toString(),
                    event = "CALL",
                    action = "end",
                    from = intent.getStringExtra("from"),
                    to = intent.getStringExtra("to"),
                    callId = intent.getStringExtra("call_id")
                )

            if (webSocketService.isConnected()) {
                webSocketService.sendEvent(callEvent)
            } else {
                webSocketService.connectWebSocket()

                // Give the socket time to connect before sending the end event
                val mainHandler = Handler(Looper.getMainLooper())
                // Runs after onReceive has returned, one second later; goAsync keeps the broadcast,
                // and so the process, alive until then. A socket still connecting queues the event
                // and sends it once open, ahead of the close that onDisconnect queues.
                val pendingResult = goAsync()
                mainHandler.postDelayed({
                    webSocketService.sendEvent(callEvent)
                    webSocketService.onDisconnect()
                    pendingResult.finish()
                }, 1000)
            }
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(callEventIntent)
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        // Must match the id the call notification was posted with.
        notificationManager.cancel(178347)
    }
}
