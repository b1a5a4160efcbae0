/*
 * Turns a map coordinate into an Address by trying a shared cache keyed by "lat,lng", then the
 * platform Geocoder, then a remote geocode HTTP endpoint. observeAddress builds the chain.
 * geocodeWithCache emits Success or Empty, and resolveCacheResult passes Success through or, on
 * Empty, queries the remote service and builds an Address from its first hit. Both the Geocoder
 * path and the remote path write their result into the cache, so a repeat request for the same
 * point is served without geocoding. One instance per process is obtained through getOrCreate.
 */
package app.util

import android.app.Application
import android.location.Address
import android.location.Geocoder
import app.api.RetrofitClient
import app.model2.AddressSearchManager
import app.model2.Result
import com.google.android.gms.maps.model.LatLng
import geocode.GeocodeResponse
import io.reactivex.Observable
import io.reactivex.Observable.just
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers.io
import java.io.IOException
import java.util.Locale

class AddressResolver private constructor(app: Application) {

    private val tag = AddressResolver::class.java.simpleName

    /**
     * Built on first use, with the locale that is current at that moment.
     */
    private val geocoder: Geocoder by lazy { Geocoder(app, Locale.getDefault()) }

    private fun geocodeBlocking(point: LatLng?): Address? {
        return point?.let {
            try {
                // Asks for at most one result. The call blocks, so it runs on whichever thread
                // subscribes to observeAddress.
                val addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1)

                if (!addresses.isNullOrEmpty()) {
                    return addresses.first()
                }
            } catch (e: IOException) {
                // An I/O failure is logged and treated as no result, which leads on to the remote
                // lookup.
                LogUtil.logException(tag, e)
            }

            null
        }
    }

    private fun geocodeWithCache(point: LatLng?, manager: AddressResolver, emitter: ObservableEmitter<Result<Address>>) {
        // For example, the point (12.5, 77.25) gives the key "12.5,77.25", the same format
        // buildAddressFromRoutes writes.
        val key = "${point?.latitude},${point?.longitude}"
        AddressSearchManager.instance.addressCache[key]?.let {
            emitter.onNext(Result.Success(it))
        } ?: run {
            val address = manager.geocodeBlocking(point)
            // A Geocoder miss emits Empty, which resolveCacheResult turns into the remote request.
            address?.let {
                AddressSearchManager.instance.addressCache[key] = it
                emitter.onNext(Result.Success(it))
            } ?: emitter.onNext(Result.Empty)
        }
    }

    private fun resolveCacheResult(point: LatLng?, result: Result<Address>): ObservableSource<Result<Address>> {
        return when (result) {
            is Result.Success -> just(result)
            is Result.Empty -> point?.let {
                val url = "${AppConfig.geocodeUrl}&point=${point.latitude},${point.longitude}&key=${AppPreferences.instance.mapKey}"
                // The HTTP call is subscribed on the io scheduler, off the caller's thread.
                RetrofitClient.instance.geocode(url).subscribeOn(io()).flatMap { buildAddressFromRoutes(point, it) }
            } ?: just(Result.Empty)
        }
    }

    /**
     * Only the first hit is used; when hits is null or empty the address holds just the coordinates. It is
     * cached under the same key geocodeWithCache reads.
     */
    private fun buildAddressFromRoutes(point: LatLng, routes: GeocodeResponse): ObservableSource<Result<Address>> {
        val address = Address(Locale.getDefault()).apply {
            routes.hits?.takeIf { it.isNotEmpty() }?.let { hits ->
                adminArea = hits.first().state
                countryName = hits.first().country
                subAdminArea = hits.first().city
                subLocality = hits.first().city
                featureName = hits.first().name
                setAddressLine(0, hits.first().toString())
            }
            latitude = point.latitude
            longitude = point.longitude
        }
        val key = "${point.latitude},${point.longitude}"
        AddressSearchManager.instance.addressCache[key] = address
        return just(Result.Success(address))
    }

    fun observeAddress(point: LatLng?): Observable<Result<Address>> {
        // Nothing runs until subscription. A Success passes through unchanged, while Empty
        // triggers the remote lookup.
        return Observable.create<Result<Address>> { emitter -> geocodeWithCache(point, this, emitter) }.flatMap { result ->
            resolveCacheResult(point, result)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: AddressResolver? = null

        fun getOrCreate(app: Application): AddressResolver {
            // Double-checked locking on the volatile field; the app passed on later calls is
            // ignored once an instance exists.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AddressResolver(app).also { INSTANCE = it }
            }
        }
    }

}
