/*
 * Accepts any ResponseGeneric without reading it, so an unsuccessful response is handled the same
 * as a successful one.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.models.ResponseGeneric
import io.reactivex.rxjava3.functions.Consumer

/** No-op [Consumer] for a [ResponseGeneric]. */
internal object MapFragmentStartTimerResponseConsumer : Consumer<ResponseGeneric> {
    override fun accept(t: ResponseGeneric) {}
}
