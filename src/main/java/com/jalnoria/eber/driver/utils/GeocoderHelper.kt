/*
 * Resolves a LatLng to an Address as an Rx stream of Result values, through a process-wide
 * singleton. A lookup checks AddressCache under a "lat,lng" key, then the platform Geocoder, and
 * only when both give nothing calls the remote reverse geocoding endpoint from ServerUrls with the
 * stored API key. Addresses from either source are put in the cache, so a repeated point is
 * answered without I/O. Only the Application passed on the first getInstance call is used.
 */
package com.jalnoria.eber.driver.utils

import android.app.Application
import android.location.Address
import android.location.Geocoder
import com.jalnoria.eber.driver.api.RetrofitProvider
import com.jalnoria.eber.driver.model.AddressCache
import com.jalnoria.eber.driver.model.Result
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import java.io.IOException
import java.util.Locale

class GeocoderHelper private constructor(application: Application) {
    private val TAG = GeocoderHelper::class.java.simpleName

    /**
     * Lazy, so the Geocoder is built on the first lookup rather than when the singleton is
     * created.
     */
    private val geocoder: Geocoder by lazy { Geocoder(application, Locale.getDefault()) }

    /**
     * Asks for at most one result and returns it; null input, an empty list or an IOException
     * (logged through Logger2) give null, while other exceptions propagate.
     */
    private fun reverseGeocode(latLng: LatLng?): Address? {
        if (latLng == null) {
            return null
        }
        try {
            val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                return addresses[0]
            }
        } catch (e: IOException) {
            Logger2.logError(TAG, e)
        }
        return null
    }

    fun observeAddress(latLng: LatLng?): Observable<Result<Address>> {
        return Observable.create<Result<Address>> { emitter ->
            val cacheKey = "${latLng?.latitude},${latLng?.longitude}"
            val addressCache = AddressCache.getLazyInstance().addressCache
            val cachedAddress = addressCache[cacheKey] as Address?
            if (cachedAddress != null) {
                emitter.onNext(Result.Success(cachedAddress))
            } else {
                val address = reverseGeocode(latLng)
                if (address != null) {
                    addressCache.put(cacheKey, address)
                    emitter.onNext(Result.Success(address))
                } else {
                    // Empty is not final here: the flatMap below turns it into the remote lookup.
                    emitter.onNext(Result.Empty)
                }
            }
        }.flatMap<Result<Address>> { result ->
            when (result) {
                is Result.Success -> Observable.just<Result<Address>>(result)
                is Result.Empty -> {
                    // Fall back to the remote reverse geocoding service
                    if (latLng != null) {
                        // For a point 12.5,77.6 this appends "&point=12.5,77.6&key=…" to a URL
                        // that already carries reverse=true&limit=1.
                        val url = ServerUrls.reverseGeocodeUrl +
                                "&point=" + latLng.latitude + "," + latLng.longitude +
                                "&key=" + AppPreferences.getInstance().graphHopperApiKey
                        RetrofitProvider.ApiClient.getService().getReverseGeocode(url)
                            .subscribeOn(f.b.i0.a.c())
                            .flatMap { geoCodeResponse ->
                                val address = Address(Locale.getDefault())
                                val hits = geoCodeResponse.hits
                                if (hits != null && hits.isNotEmpty()) {
                                    address.adminArea = hits[0].state
                                    address.countryName = hits[0].country
                                    address.subAdminArea = hits[0].city
                                    address.subLocality = hits[0].city
                                    address.featureName = hits[0].name
                                    address.setAddressLine(0, hits[0].toString())
                                }
                                address.latitude = latLng.latitude
                                address.longitude = latLng.longitude
                                val key = "${latLng.latitude},${latLng.longitude}"
                                AddressCache.getLazyInstance().addressCache.put(key, address)
                                Observable.just<Result<Address>>(Result.Success(address))
                            }
                    } else {
                        Observable.just<Result<Address>>(Result.Empty)
                    }
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: GeocoderHelper? = null

        fun getInstance(application: Application): GeocoderHelper {
            // Volatile field plus a second null check inside synchronized ensures concurrent first
            // calls create only one instance.
            return instance ?: synchronized(this) {
                instance ?: GeocoderHelper(application).also { instance = it }
            }
        }
    }

}
