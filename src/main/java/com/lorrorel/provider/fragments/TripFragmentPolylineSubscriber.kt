/*
 * Emits one PolylineOptions decoded from an encoded path string, 15 pixels wide and in the app
 * path colour. The decoding runs only when the Single is subscribed, on the subscriber's
 * scheduler.
 */
package com.lorrorel.provider.fragments

import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.lorrorel.provider.R
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import androidx.core.content.res.ResourcesCompat

class TripFragmentPolylineSubscriber(private val fragment: TripFragment, private val encodedPath: String) :
    SingleOnSubscribe<PolylineOptions> {
    override fun subscribe(emitter: SingleEmitter<PolylineOptions>) {
        emitter.onSuccess(PolylineOptions().apply {
            addAll(PolyUtil.decode(encodedPath))
            width(15f)
            // The colour comes from fragment.resources with a null theme, so the fragment must
            // still be attached when this runs.
            color(ResourcesCompat.getColor(fragment.resources, R.color.color_app_path, null))
        })
    }
}
