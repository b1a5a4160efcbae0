/*
 * Bridges a Glide bitmap load into an RxJava Maybe. A ready bitmap is emitted as success, while a
 * failed or cleared load completes the Maybe empty instead of signalling an error.
 */
package com.lorrorel.communication.call.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.rxjava3.core.MaybeEmitter

class DownloadImageTarget(private val emitter: MaybeEmitter<Bitmap>) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        emitter.onComplete()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        emitter.onComplete()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        emitter.onSuccess(resource)
    }

}
