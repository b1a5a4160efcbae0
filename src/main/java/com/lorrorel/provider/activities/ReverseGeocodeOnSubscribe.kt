/*
 * Serves two unrelated callbacks from one class, with receiver and value read differently by each.
 * As a future resolver it treats receiver as a Deferred, hooks the completer to the Deferred's
 * completion and returns value as the resolver's label. As a Maybe source it treats receiver as
 * the activity and value as a LatLng. It then emits the first address the geocoder finds, or
 * completes empty.
 */
package com.lorrorel.provider.activities

import android.location.Address
import android.location.Geocoder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.privacysandbox.ads.adservices.java.internal.`CoroutineAdapterKt$asListenableFuture$1$1`
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import kotlinx.coroutines.Deferred
import java.io.IOException
import java.util.Locale

class ReverseGeocodeOnSubscribe(
    private val receiver: Any?,
    private val value: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, MaybeOnSubscribe<Address> {

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = receiver as Deferred<Any?>
        deferred.invokeOnCompletion(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, deferred))
        return value
    }

    @Suppress("DEPRECATION")
    override fun subscribe(emitter: MaybeEmitter<Address>) {
        val activity = receiver as MainDrawerActivity
        val lng = value as LatLng?
        if (activity.geocoder == null) {
            synchronized(Geocoder::class.java) {
                if (activity.geocoder == null) {
                    activity.geocoder = Geocoder(activity, Locale.US)
                }
            }
        }
        var address: Address? = null
        if (lng != null) {
            try {
                val geocoder = activity.geocoder!!
                val fromLocation = geocoder.getFromLocation(lng.latitude, lng.longitude, 1)
                if (fromLocation != null && !fromLocation.isEmpty()) {
                    address = fromLocation[0]
                }
            } catch (e: IOException) {
                AppLog.handleException(activity.TAG, e)
            }
        }
        if (address != null) {
            emitter.onSuccess(address)
        } else {
            emitter.onComplete()
        }
    }
}
