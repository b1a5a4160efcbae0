/*
 * Base type for main-thread coroutine dispatchers that also offer delays; because it is sealed,
 * its subclasses must be in this package and module.
 */
package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Represents the main dispatcher.
 */
@OptIn(InternalCoroutinesApi::class)
sealed class MainDispatcher : MainCoroutineDispatcher(), Delay {
	override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
		super.invokeOnTimeout(timeMillis, block, context)

	/**
	 * Narrowed so that immediate is still a MainDispatcher.
	 */
	abstract override val immediate: MainDispatcher
}
