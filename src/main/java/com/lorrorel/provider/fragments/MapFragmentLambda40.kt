/*
 * Wraps a target and a Serializable argument for two jobs. As a media3 listener event it reports
 * an audio sink error, and as an RxJava source it loads an image with Glide. The argument must be
 * an Exception for the first job and a String URL for the second.
 */
package com.lorrorel.provider.fragments

import android.graphics.Bitmap

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.bumptech.glide.Glide
import com.lorrorel.provider.R

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

import java.io.Serializable

class MapFragmentLambda40(
    val target: Any,
    val argument: Serializable
) : ListenerSet.Event<AnalyticsListener>, ObservableOnSubscribe<Bitmap> {

    override fun invoke(listener: AnalyticsListener) {
        listener.onAudioSinkError(target as AnalyticsListener.EventTime, argument as Exception)
    }

    // Downloads the image at the given URL as a small bitmap and emits it.
    override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
        val fragment = target as MapFragment
        // Width and height are both 18sdp in pixels, truncated by toInt, and the emitter is handed
        // to MapFragmentDownloadImageTarget.
        Glide.with(fragment).asBitmap().load(argument as String)
            .override(
                fragment.drawerActivity.resources.getDimension(R.dimen._18sdp).toInt(),
                fragment.drawerActivity.resources.getDimension(R.dimen._18sdp).toInt()
            )
            .into(MapFragmentDownloadImageTarget(emitter))
    }
}
