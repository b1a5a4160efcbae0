/*
 * Opens one OkHttp WebSocket per subscription to get and turns its listener callbacks into
 * Observable events. After a failure, retryWhen resubscribes, which opens a new socket. The
 * attempts counter, shared by those resubscriptions, sets the delay. The sockets map keeps the
 * latest socket per URL so that send can write to it from outside the stream.
 */
package com.lorrorel.core.di.network.websocket

import com.lorrorel.core.models.RemoteConfig

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * OkHttp WebSocket as an Observable of text messages. A failed socket is opened again with the
 * remote config's exponential backoff, up to appRetryMax times; then the error reaches the
 * subscriber. Disposing closes the socket.
 */
@Singleton
class RxWebSocket @Inject constructor(private val remoteConfig: RemoteConfig) {

    private val client = OkHttpClient.Builder()
        .pingInterval(30, TimeUnit.SECONDS)
        .build()

    /**
     * Removal always passes the socket too, so an old socket closing cannot drop a newer one
     * registered for the same URL.
     */
    private val sockets = ConcurrentHashMap<String, WebSocket>()

    fun get(url: String): Observable<String> {
        val attempts = AtomicInteger(0)
        return Observable.create<String> { emitter ->
            val webSocket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    // A successful open resets the count, so the next failure waits the first
                    // delay again.
                    attempts.set(0)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    emitter.onNext(text)
                }

                // A close ends the stream with onComplete, which retryWhen does not see, so a
                // closed socket is not reopened.
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    sockets.remove(url, webSocket)
                    emitter.onComplete()
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    sockets.remove(url, webSocket)
                    // tryOnError drops an error that arrives after disposal instead of sending it
                    // to RxJava's global error handler.
                    emitter.tryOnError(t)
                }
            })
            sockets[url] = webSocket
            emitter.setCancellable {
                sockets.remove(url, webSocket)
                webSocket.close(1000, null)
            }
        }.retryWhen { errors ->
            errors.flatMap { error ->
                val attempt = attempts.incrementAndGet()
                if (attempt > remoteConfig.appRetryMax) {
                    Observable.error(error)
                } else {
                    // appRetryTimer is taken as seconds. Example: a timer of 2 and a backoff of 2
                    // wait 2000, 4000, then 8000 ms for attempts 1 to 3.
                    val delay = remoteConfig.appRetryTimer * 1000 *
                        Math.pow(remoteConfig.appExponentialBackoff, (attempt - 1).toDouble())
                    Observable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    /**
     * Sends [json] on the open socket of [url]; returns false when that socket is not open.
     */
    fun send(url: String, json: String): Boolean = sockets[url]?.send(json) ?: false
}
