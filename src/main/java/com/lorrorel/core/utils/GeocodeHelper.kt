/*
 * Turns coordinates into addresses and search text into candidate addresses, all as RxJava
 * Observables. Reverse lookup first checks the cache in saveAddressUtils, then the platform
 * Geocoder. It falls back to a remote reverse-geocode call through coreApi when that yields
 * nothing, a plus code, an error or a 20-second timeout; found addresses are written back to the
 * same cache. Forward search and the nearby search call coreApi directly and map the responses
 * into AddressItem values, and getAddressItemFromLocation wraps the reverse path.
 */
package com.lorrorel.core.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.R
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.models.autoCompleteResponse.FeaturesItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.Locale
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeocodeHelper @Inject constructor(
    private val saveAddressUtils: SaveAddressUtils,
    private val geocoder: Geocoder,
    private val coreApi: CoreApi,
    private val preferenceHelper: PreferenceHelper
){
    /**
     * Matches four uppercase letters or digits, a plus sign, then two to six more; matches() needs
     * the whole text to fit, so "AB12+CD" matches but "AB12+CD Town" does not.
     */
    private val plusCodeRegex: Pattern = Pattern.compile("[A-Z0-9]{4}\\+[A-Z0-9]{2,6}");

    /**
     * Emits one Optional: the cached address, a geocoded one, or the remote fallback result, which
     * may itself be empty.
     */
    fun getAddressFromLocation(location: LatLng?) : Observable<Optional<Address>> {
        // If location is not given or is (0, 0), return empty
        if (location == null || (location?.latitude == 0.0 && location?.longitude == 0.0)) {
            return Observable.just(Optional.empty())
        }

        // Observable.create runs its body per subscription, so the cache check and geocoding
        // repeat for each subscriber.
        return Observable.create<Optional<Address>> { emitter ->
                val address = saveAddressUtils.getCacheAddress(location)
                if (address != null) {
                    emitter.onNext(Optional.of(address))
                    emitter.onComplete()
                } else {
                    // Every geocoder outcome, including both catch blocks, goes through this
                    // lambda, so each path ends the emitter with exactly one onNext and
                    // onComplete.
                    val processAddress = { addr: Address? ->
                        if (addr == null) {
                            emitter.onNext(Optional.empty())
                            emitter.onComplete()
                        } else {
                            // Only the text before the first comma of the formatted address is
                            // tested against the plus-code pattern.
                            val cityName = Utils.getLocationAddress(addr).split(",").firstOrNull() ?: ""
                            if (plusCodeRegex.matcher(cityName).matches()) {
                                // The returned address is a plus code, so we consider it empty
                                emitter.onNext(Optional.empty())
                                emitter.onComplete()
                            } else {

                                // The cached and emitted address carries the queried coordinates
                                // rather than the ones the geocoder returned.
                                addr.latitude = location.latitude
                                addr.longitude = location.longitude
                                saveAddressUtils.saveAddressToCache(addr)
                                emitter.onNext(Optional.of(addr))
                                emitter.onComplete()
                            }
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        try {
                            // On API 33 and above the listener form answers asynchronously and the
                            // emitter is completed from the callback; the catch covers only
                            // exceptions thrown synchronously by the call, and the timeout below
                            // bounds a callback that never arrives.
                            geocoder.getFromLocation(location.latitude, location.longitude, 1){ addresses ->
                                processAddress(addresses.firstOrNull())
                            }
                        } catch (ex: Exception) {
                            AppLog.handleException("GeocodeHelper", ex)

                            processAddress(null)
                        }
                    } else {
                        // Deprecated but functional on older Android versions
                        try {
                            // Blocking call on older versions; a hang is cut off by the 20-second
                            // timeout, and any stream error becomes an empty Optional through
                            // onErrorResumeWith.
                            val addressList = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            processAddress(addressList?.firstOrNull())
                        } catch (ex: Exception) {
                            AppLog.handleException("GeocodeHelper", ex)
                            processAddress(null)
                        }
                    }
                }
        }
            .timeout(20, TimeUnit.SECONDS, Schedulers.io())
            .onErrorResumeWith(Observable.just(Optional.empty<Address>()))
            .flatMap { addrOpt ->
                if (addrOpt.isPresent) {
                    Observable.just(addrOpt)
                } else {
                    // Reached for a null result, a plus code, a caught geocoder exception or the
                    // timeout; location is non-null here because null returned early above.
                    getGraphhopperReverseGeocodeAddress(location)
                }
            }
    }

    // This is reverse-geocoding, given the location, we query this address
    private fun getGraphhopperReverseGeocodeAddress(lng: LatLng): Observable<Optional<Address>> {
        // The point is sent as "lat,lon" together with the key read from preferences.
        val params = HashMap<String, String>()
        params["point"] = "${lng.latitude},${lng.longitude}"
        params["key"] = preferenceHelper.getAndroidProviderAppGraphhopperApiKey()

        return coreApi.getGeocodeResponse(params)
            .subscribeOn(Schedulers.io())
            .map { response ->
                val hits = response.hits
                if (!hits.isNullOrEmpty()) {
                    val pf = response.hits.first()
                    val address: Address = Address(Locale.getDefault()).apply {
                        adminArea = pf.state
                        countryName = pf.country
                        subAdminArea = pf.city
                        subLocality = pf.city
                        featureName = pf.name
                        setAddressLine(0, pf.toString())
                        latitude = lng.latitude
                        longitude = lng.longitude
                    }
                    // Cached the same way as geocoder results, so a later lookup for this point
                    // can be answered from the cache.
                    saveAddressUtils.saveAddressToCache(address)
                    Optional.of(address)
                } else {
                    Optional.empty()
                }
            }

    }

    // Given an initial or last address, we return a list of addresses related to it
    // This is forward-geocoding
    fun getAddressFromUriOrText(
        addressUri: Uri,
        addressText: String?,
        pickLocation: AddressItem?,
        currentLocation: Location?,
        lastLocation: LastLocation?
    ): Observable<ArrayList<AddressItem>> {
        // A hierarchical URI with a scheme is sent whole as the search text; otherwise addressText
        // is used, with null turned into an empty string.
        val stream= if (addressUri.isHierarchical && addressUri.scheme != null ) {
            Observable.create<String> {
                emitter -> emitter.onNext(addressUri.toString())
                emitter.onComplete()
            }
        } else Observable.just(addressText?: "")
        return stream.subscribeOn(Schedulers.io())
            .flatMap { query ->
                if (TextUtils.isEmpty(query)) {
                    // An empty query emits an empty list without any network call.
                    Observable.just(arrayListOf<AddressItem>())
                } else {
                    val params = HashMap<String, String>()
                    params["search_area"] = query
                    // Each let block ends in an assignment and so yields non-null Unit, which
                    // means the ?: fallbacks run only when the earlier value is null:
                    // pickLocation's latLng first, then currentLocation, then lastLocation; with
                    // none of them, lat and long are left out.
                    pickLocation?.latLng?.let {
                        params["lat"] = it.latitude.toString()
                        params["long"] = it.longitude.toString()
                    } ?: currentLocation?.let {
                        params["lat"] = it.latitude.toString()
                        params["long"] = it.longitude.toString()
                    } ?: lastLocation?.let {
                        params["lat"] = it.latitude.toString()
                        params["long"] = it.longitude.toString()
                    }

                    coreApi.getLorrorelAutocompleteAddress(params)
                        .subscribeOn(Schedulers.io())
                        .map { response ->
                            val features: ArrayList<FeaturesItem> = response.response?.features?: arrayListOf()
                            val _addresses = arrayListOf<AddressItem>()
                            features.forEach {
                                val latlng: List<Double> = it.geometry?.coordinates?: arrayListOf()
                                // Coordinates arrive in longitude, latitude order, so index 1 is
                                // latitude and index 0 is longitude.
                                val addressItem = AddressItem(
                                    address = it.properties?.address,
                                    location = LatLng(latlng[1], latlng[0]),
                                    locationType = 4
                                )
                                _addresses.add(addressItem)
                            }
                            _addresses
                        }
                }
            }
    }

    // Given the location, this function returns a list of address
    fun getAddressItemFromLocation(location: LatLng?): Observable<ArrayList<AddressItem>> {
        // An empty Optional becomes an empty list; a present address becomes a one-item list
        // through Mapper.
        return getAddressFromLocation(location)
            .map { option ->
                if (option.isPresent) {
                    arrayListOf(Mapper.mapToAddressItem(option.get()))
                } else {
                    arrayListOf()
                }
            }
    }

    //This function returns a list of near-by locations, near to the given location
    fun getNearByAddressFromLocation(
        location: LatLng,
        lang: String,
        radius: Int,
        context: Context
    ): Observable<NearByLocation> {
        val params = HashMap<String, String>()
        params["point.lat"] = "${location.latitude}"
        params["point.lon"] = "${location.longitude}"
        params["size"] = "5"
        // A radius of 0 selects the 200 default, and the same rule is repeated in the distance
        // filter below.
        params["boundary.circle.radius"] = if (radius == 0) "200" else "$radius"
        params["lang"] = lang
        return coreApi.getAddressFromLocation(
            params = params,
        )
            .map { response ->
                val addresses = arrayListOf<AddressItem>()
                response.features?.forEach {
                    val address = Mapper.mapToAddressItem(it)
                    val distance = it.properties?.distance ?: 0.0
                    // The feature distance is multiplied by 1000 before the comparison; for
                    // example 0.15 gives 150, which is kept when radius is 0 (limit 200) and
                    // dropped when radius is 100. A missing distance counts as 0, so such a
                    // feature is always kept.
                    val meters = distance * 1000
                    if (meters <= (if (radius == 0) 200 else radius)) {
                        addresses.add(address)
                    }
                }

                // NONE is returned when no feature passed the distance filter; otherwise the kept
                // items are paired with the localized title string.
                if (addresses.isEmpty()){
                    NearByLocation.NONE
                } else{
                    NearByLocation.NearByLocations(addresses, context.resources.getString(R.string.trip_near_by_locations))
                }
            }
    }
}
