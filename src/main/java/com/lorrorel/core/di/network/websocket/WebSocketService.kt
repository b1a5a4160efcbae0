package com.lorrorel.core.di.network.websocket

/**
 * The app's realtime connection: opened after sign-in, closed on sign-out or error.
 */
interface WebSocketService {
    fun connectWebSocket()

    fun getWebSocketUrl(): String

    fun isConnected(): Boolean

    fun onDisconnect()

    fun sendEvent(event: Any?)
}
