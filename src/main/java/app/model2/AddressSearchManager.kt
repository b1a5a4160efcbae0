/*
 * Turns a URI and optional query text into lists of geocoded features, and keeps the user's
 * address selection in one shared instance. searchAddresses takes one of three request paths. It
 * reverse-geocodes a point parsed from the URI, or reverse-geocodes the coordinates LocationFinder
 * returns, or else fetches a place name and searches for it through queryAddressByName. Each path
 * retries through AppUtils.applyRetryPolicy and turns a missing feature list into an empty one.
 */
package app.model2

import android.location.Address
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import app.api.RetrofitClient
import app.country.CountryCode
import app.geocode.FeatureItem
import app.location.AddressItem
import app.util.AppConfig2
import app.util.AppUtils
import app.util.LocationFinder
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.Hashtable

class AddressSearchManager private constructor() {

    companion object{
        /**
         * Built on first access through the holder object; lazy is synchronized by default, so
         * concurrent first callers get the same object.
         */
        val instance: AddressSearchManager by lazy { SingletonHolder.instance }
    }

    private object SingletonHolder{
        val instance= AddressSearchManager()
    }

    val results = ArrayList<CountryCode>()
    val addressCache = Hashtable<String,Address>()
    private var lastQuery :String?=null
    var addresses: ArrayList<CountryCode>? =null
    var region: String?=null
    var locality: String?=null

    var selectedPlace: AddressItem?=null
    var selectedLatLng: LatLng? =null

    /**
     * Resets the place and the query but leaves selectedLatLng as it was.
     */
    fun clearSelection() {
        selectedPlace= null
        lastQuery=("")
    }

    fun searchAddresses(addressUri: Uri, query : String?, location: Location?): Observable<ArrayList<FeatureItem>> {
        val type = object : TypeToken<LastLocation>() {}.type
        // Gson returns null for a null or empty JSON string, so lastLocation may be null from here
        // on.
        val lastLocation: LastLocation? = Gson().fromJson(AppConfig2.instance.lastLocation, type)
        // Coordinates fall back from the live location to the stored one, then to 0.0; with both
        // missing the lookup gets (0.0, 0.0).
        val simplifiedList = LocationFinder.find(
            query?:"",
            location?.latitude ?: lastLocation?.latitude ?: 0.0,
            location?.longitude ?: lastLocation?.longitude ?:0.0)
       return  if (AppUtils.parseLocationFromUri(addressUri)!=null){
           val latLng=AppUtils.parseLocationFromUri(addressUri)
           val hashMap = HashMap<String, String>()
            // Both reverse-geocode branches send the same three keys; only the source of the
            // coordinates differs.
            hashMap.putAll(mapOf("point.lat" to "${latLng?.latitude}", "point.lon" to "${latLng?.longitude}", "size" to "1"))
           return   RetrofitClient.service.reverseGeocode(hashMap)
               .retryWhen { throwableObservable -> AppUtils.applyRetryPolicy(throwableObservable) }
               .subscribeOn(kj.a_2.c())
               .map{
                   it.features?: ArrayList()
               }
        }else if(simplifiedList != null){
            val hashMap = HashMap<String, String>()
            hashMap.putAll(mapOf("point.lat" to "${simplifiedList.coordinates.latitude}","point.lon" to "${simplifiedList.coordinates.longitude}","size" to "1"))
            return   RetrofitClient.service.reverseGeocode(hashMap)
                .retryWhen { throwableObservable -> AppUtils.applyRetryPolicy(throwableObservable) }
                .subscribeOn(kj.a_2.c())
                .map{
                    it.features?: ArrayList()
                }
        }else{
            // Reached only when the URI holds no location and LocationFinder returned null.
            AppUtils.fetchLocationName(addressUri, query.toString())
                .subscribeOn(kj.a_2.c())
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .flatMap { addressName -> queryAddressByName(location,lastLocation,addressName) }
        }
    }
    private fun queryAddressByName(location: Location?, lastLocation: LastLocation?,addressName:String): ObservableSource<ArrayList<FeatureItem>> {
        // An empty name gives an empty list at once, with no network request.
        return if (TextUtils.isEmpty(addressName)) Observable.just(arrayListOf()) else {
            val requestMap = HashMap<String, String>()
            requestMap["search_area"] = addressName

            // The stored last location is used only when there is no live location and the stored
            // string is non-empty; otherwise the request carries no coordinates.
            if (location != null) {
                requestMap["lat"] = "${location.latitude}"
                requestMap["long"] = "${location.longitude}"
            } else if (!TextUtils.isEmpty(AppConfig2.instance.lastLocation)) {
                requestMap["lat"] = "${lastLocation?.latitude}"
                requestMap["long"] = "${lastLocation?.longitude}"
            }

            RetrofitClient.service.searchAddress(
                RetrofitClient.createJsonBody(requestMap)
            ).subscribeOn(kj.a_2.c())
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .map { response -> response.response?.features ?: arrayListOf() }
        }
    }

}
