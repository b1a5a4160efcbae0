@file:JvmName("FrameClock")

package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/** Dispatcher on the main looper, or null if it could not be created. */
@JvmField
val mainDispatcher: MainDispatcher? =
	runCatching { HandlerDispatcher(Looper.getMainLooper().createHandler(true)) }.getOrNull()

/**
 * This is volatile so that a choreographer cached on the main thread is visible to awaitFrame
 * callers on other threads.
 */
@Volatile
private var choreographer: Choreographer? = null

internal fun createHandlerDispatcher(handler: Handler, name: String?): MainDispatcher =
	HandlerDispatcher(handler, name)

/**
 * Creates a [Handler] for this [Looper]. If [async] is true, uses [Handler.createAsync] on
 * Pie (API 28) and above. Below Pie it uses reflection to call the constructor with the
 * async flag set. If that constructor is not found, returns a standard handler.
 */
@Suppress("DEPRECATION")
fun Looper.createHandler(async: Boolean): Handler {
	if (async) {
		// Messages from an async handler are not held back by synchronization barriers.
		if (Build.VERSION.SDK_INT >= 28) return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler

		val constructor: Constructor<out Handler>
		try {
			// This is the hidden (Looper, Callback, Boolean) constructor. If it is missing, the
			// fallback is a plain synchronous handler.
			constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
		} catch (e: NoSuchMethodException) { return Handler(this) }

		// The callback is null and the async flag is set.
		return constructor.newInstance(this, null, true)
	}

	return Handler(this)
}

/**
 * Suspends until the next frame and returns its frame time. If no [Choreographer] is known yet,
 * it is looked up on [Dispatchers.Main] first.
 */
suspend fun awaitFrame(): Long =
	choreographer?.let {
		// Once a choreographer is cached, the callback is posted directly. The continuation is
		// then resumed undispatched inside the frame callback.
		suspendCancellableCoroutine<Long> { cont -> postFrameCallback(it, cont) }
	} ?: suspendCancellableCoroutine<Long> { cont ->
		Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable { ensureChoreographer(cont) })
	}

/** Posts a frame callback to [choreographer] that resumes [cont] with the frame time. */
private fun postFrameCallback(choreographer: Choreographer, cont: CancellableContinuation<Long>) =
	choreographer.postFrameCallback { frameTimeNanos ->
		with(cont) { Dispatchers.Main.resumeUndispatched(frameTimeNanos) }
	}

/**
 * Takes the cached [Choreographer], or gets and caches the current thread's one if none is
 * cached yet, and posts the frame callback for [cont] to it.
 */
private fun ensureChoreographer(cont: CancellableContinuation<Long>) {
	// Choreographer.getInstance is per-thread and needs a looper. awaitFrame therefore runs this
	// on Dispatchers.Main.
	val current = choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }
	postFrameCallback(current, cont)
}
