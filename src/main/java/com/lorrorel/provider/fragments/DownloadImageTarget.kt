/*
 * A Glide target that turns one bitmap load into an Rx stream. A ready bitmap is emitted once and
 * the stream completes; a failed or cleared load ends the stream with an error.
 */
package com.lorrorel.provider.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.core.ObservableEmitter

class DownloadImageTarget(private val emitter: ObservableEmitter<Bitmap>) :
    CustomTarget<Bitmap?>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        emitter.onNext(resource)
        emitter.onComplete()
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // tryOnError does nothing if the emitter is already disposed or terminated, instead of
        // raising an undeliverable error.
        emitter.tryOnError(Throwable(" not downloaded"))
    }
    override fun onLoadCleared(placeholder: Drawable?) {
        emitter.tryOnError(Throwable(" not downloaded"))
        emitter.onComplete()
    }
}
