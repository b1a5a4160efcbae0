/*
 * Manages one realtime websocket subscription for the logged-in user and sends JSON events over
 * it. connectWebSocket builds the URL, stores it and keeps the subscription's Disposable in a
 * shared set. isConnected reads that set, onDisconnect empties it and clears the URL, and
 * sendEvent sends to whatever URL was stored last.
 */
package com.lorrorel.provider.di

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.lorrorel.core.SessionManager
import com.lorrorel.core.di.network.websocket.RxWebSocket
import com.lorrorel.core.di.network.websocket.WebSocketService
import com.lorrorel.provider.utils.LorrorelApplication
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebSocketServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rxWebSocket: Lazy<RxWebSocket>,
    private val gson: Gson,
    private val sessionManager: SessionManager
): WebSocketService {

    /**
     * Subscriptions opened by connectWebSocket, kept until onDisconnect disposes and clears them.
     */
    private val webSocketDisposables = HashSet<Disposable>()
    private val _websocketUrl = AtomicReference("")

    override fun connectWebSocket() {

        // Does nothing when logged out or while a subscription is still live, so repeated calls do
        // not open a second socket.
        if (sessionManager.isUserLoggedIn && !isConnected()) {
            // The socket observer is the application object itself, so the injected context must
            // be a LorrorelApplication or this cast throws.
            val socketObserver = context as LorrorelApplication

            // lorrorel.realtimeUrl points runs and tests at another server.
            val webSocketUrl = (Uri.parse((System.getProperty("lorrorel.realtimeUrl") ?: "https://realtime.example/").dropLast(1)).buildUpon())
                .appendQueryParameter("driver_id", sessionManager.currentLoggedInId)
                .appendQueryParameter("token", sessionManager.getCurrentSessionToken())
                .build()
                .toString()

            // dropLast(1) above strips the base URL's final character, which is the default's
            // trailing slash, before driver_id and token are appended. Storing the URL before
            // subscribing lets sendEvent reach this connection.
            _websocketUrl.set(webSocketUrl)

            // The two-argument subscribe hands each emitted item to the application object and any
            // error to the consumer below.
            val webSocketDisposable = rxWebSocket.get().get(webSocketUrl).subscribe(
                socketObserver,
                Consumer {
                    // Any stream error disposes every subscription and clears the URL, so the next
                    // connectWebSocket call can reconnect.
                    onDisconnect()

                },
            )

            webSocketDisposables.add(webSocketDisposable)
        }
    }

    override fun getWebSocketUrl(): String = _websocketUrl.get()

    // Connected while at least one subscription is still active.
    override fun isConnected(): Boolean {

        val isConnected = webSocketDisposables.takeIf {
            it.isNotEmpty()
        }?.any { !it.isDisposed } ?: false

        return isConnected
    }

    override fun onDisconnect() {
        _websocketUrl.set("")
        // Only live subscriptions are disposed, but the clear afterwards also drops disposed ones,
        // so isConnected then returns false.
        webSocketDisposables.filter {
            !it.isDisposed
        }.forEach {
            it.dispose()
        }
        webSocketDisposables.clear()
    }


    /**
     * Serializes [event] to JSON and sends it over the current websocket.
     */
    override fun sendEvent(event: Any?) {

        val eventJson = gson.toJson(event)

        rxWebSocket.get().send(getWebSocketUrl(), eventJson)
    }

}
