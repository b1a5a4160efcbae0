/*
 * Keeps one shared, self-retrying stream of text messages per WebSocket URL and lets callers send
 * JSON over a socket that has opened. getSocketObservable caches, per URL, a stream built by
 * createObservable; subscribing runs openSocket, whose listener pushes each message into the
 * emitter and fails it on error. retryWhen then either waits 5 seconds and resubscribes, which
 * opens a fresh socket, or ends the stream with the error. onOpen records the socket in sockets,
 * which send reads, so send returns false until a connection for that URL has opened.
 */
package app.socket

import androidschedulers.MainScheduler
import app.api.AuthHeaderInterceptor
import app.util.RetryPolicy
import app.util.logThrowable
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import schedulers.IoScheduler
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

object WebSocketManager {
    private val tag = this::class.java.simpleName

    private val client: OkHttpClient
    /**
     * Keys are held weakly, so a cached stream can be dropped once its URL string is no longer
     * referenced elsewhere, and a later call then builds a new one.
     */
    private val observables = WeakHashMap<String, Observable<String>>()
    /**
     * Synchronized because OkHttp listener callbacks write it on OkHttp threads while send may
     * read it from any thread.
     */
    private val sockets = Collections.synchronizedMap(WeakHashMap<String, WebSocket>())
    private val gson = Gson()

    @JvmStatic
    @Synchronized
    fun getSocketObservable(url: String): Observable<String> {
        // @Synchronized makes this check-then-insert atomic, so concurrent callers for one URL get
        // the same stream.
        var observable = observables[url]

        if (observable == null) {
            observable = createObservable(url)

            observables[url] = observable
        }

        return observable
    }

    /**
     * retryWhen sits before share, so one retry reopens the single socket for every subscriber;
     * subscribeOn opens sockets on the IO scheduler and observeOn delivers messages on the main
     * thread.
     */
    private fun createObservable(url: String): Observable<String> =
        Flowable.create<String>({ emitter -> openSocket(url, emitter) }, BackpressureStrategy.LATEST)
            .toObservable()
            .retryWhen { errors -> retryHandler(errors) }
            .share()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())

    private fun openSocket(url: String, emitter: FlowableEmitter<String>) {
        val socket = client.newWebSocket(
            Request.Builder()
                .get()
                .url(url)
                .build(),
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    openHandler(url, webSocket)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    messageHandler(emitter, text)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    wrongHandler(tag, t, emitter)
                }
            }
        )

        // Runs when the last subscriber disposes or the emitter errors, so each socket is closed
        // before a retry opens a new one.
        emitter.setCancellable {
            closeHandler(
                socket
            )
        }
    }

    private fun openHandler(url: String, socket: WebSocket) {
        sockets[url] = socket
    }

    private fun closeHandler(socket: WebSocket) {
        socket.close(3000, null)
    }

    private fun messageHandler(emitter: FlowableEmitter<String>, text: String) {
        // Drops messages that arrive after disposal while the socket is still closing.
        if (!emitter.isCancelled) {
            emitter.onNext(text)
        }
    }

    private fun wrongHandler(tag: String, t: Throwable, emitter: FlowableEmitter<String>) {
        logThrowable(tag, t)

        // The error is logged even when nobody is subscribed any more.
        if (!emitter.isCancelled) {
            emitter.onError(t)
        }
    }

    /**
     * Each error becomes either a timer, whose emission triggers a resubscribe, or an error that
     * ends the stream.
     */
    private fun retryHandler(errors: Observable<Throwable>): ObservableSource<*> =
        errors.run {
            flatMap { error ->
                handleRetryError(error)
            }
        }

    // Network errors and HTTP codes within the retry range are retried after 5 seconds
    private fun handleRetryError(error: Throwable): ObservableSource<*> =
        when (error) {
            is SocketTimeoutException -> constantDelay(5)
            is InterruptedIOException -> constantDelay(5)
            is IOException -> constantDelay(5)

            is HttpException -> {
                // Checked with `in`, so a 503, for example, is retried only if this range contains
                // 503.
                val range = RetryPolicy.instance.retryCodes

                when (error.code()) {
                    in range -> constantDelay(5)
                    else -> Observable.error(error)
                }
            }

            else -> Observable.error(error)
        }

    /**
     * Emits a single 0L after the delay, which retryWhen takes as the signal to resubscribe.
     */
    private fun constantDelay(seconds: Int): Observable<Long> =
        Observable.timer(seconds.toLong(), TimeUnit.SECONDS)

    fun send(url: String, data: Any?): Boolean {
        val socket = sockets[url]

        // Null data serializes to "null"; the result is false when no socket is recorded, or when
        // OkHttp rejects the message because the socket is closing or its outgoing queue is full.
        return socket?.send(gson.toJson(data)) ?: false
    }

    init {
        // The 30-second ping lets OkHttp detect a dead connection and report it through onFailure,
        // which leads into the retry path.
        client = OkHttpClient.Builder()
            .connectTimeout(50, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .pingInterval(30, TimeUnit.SECONDS)
            .addInterceptor(AuthHeaderInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor()
                    .apply {
                        level = HttpLoggingInterceptor.Level.NONE
                    }
            )
            .build()
    }
}
