/*
 * Bridges one Glide image load to an RxJava emitter: a ready bitmap is emitted once and completes
 * the stream, while a failed or cleared load signals an error.
 */
package com.lorrorel.provider.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.core.ObservableEmitter

class MapFragmentDownloadTarget(private val emitter: ObservableEmitter<Bitmap>) :
        CustomTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        emitter.onNext(bitmap)
        emitter.onComplete()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // tryOnError does nothing when the emitter is already disposed or terminated, instead of
        // routing the error to the global handler.
        emitter.tryOnError(Throwable(" not downloaded"))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        emitter.tryOnError(Throwable(" not downloaded"))
        emitter.onComplete()
    }
}
