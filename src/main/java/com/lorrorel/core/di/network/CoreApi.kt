/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava 3 Observable of a parsed
 * response model. The GET calls carry fixed query flags in their paths and take either a query map
 * or one locations string placed in the URL path. The POST calls send a JSON body built from a
 * map, or no body for the country list.
 */
package com.lorrorel.core.di.network

import com.lorrorel.core.models.AppVisualsResponse
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CityListResponse
import com.lorrorel.core.models.CountryListResponse
import com.lorrorel.core.models.GeocodeResponse
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.PeliasResponse
import com.lorrorel.core.models.autoCompleteResponse.GeocodeEarthAutocompleteResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CoreApi {

    /**
     * Entries from params are added to the fixed query flags reverse=true and limit=1, so the
     * server is asked for one reverse-geocoded result.
     */
    @GET("ghopprapi/1/geocode?reverse=true&limit=1")
    fun getGeocodeResponse(@QueryMap params: Map<String, String>): Observable<GeocodeResponse>

    @GET("lorrorel_pelias/v1/reverse")
    fun getAddressFromLocation(@QueryMap params: Map<String, String>): Observable<PeliasResponse>

    /**
     * The caller formats the whole locations string, and Retrofit puts it in the path as one
     * segment; overview=full is always requested.
     */
    @GET("lorrorel_osrm/route/v1/driving/{locations}?overview=full")
    fun getRoute(@Path("locations") locations: String): Observable<OSRMRouteResponse>

    /**
     * This trip request fixes roundtrip=true and source=first, so the route starts at the first
     * location in the string. It parses into the same model as getRoute.
     */
    @GET("lorrorel_osrm/trip/v1/driving/{locations}?annotations=distance&roundtrip=true&source=first")
    fun getOptimizedTripWayPoints(@Path("locations") locations: String): Observable<OSRMRouteResponse>

    /**
     * This table request asks only for distance annotations and reuses the route response model.
     */
    @GET("lorrorel_osrm/table/v1/driving/{locations}?annotations=distance")
    fun getOptimizedDistance(@Path("locations") locations: String): Observable<OSRMRouteResponse>

    /**
     * The header fixes the JSON content type, and the converter turns the string map into the
     * request body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/maps/pelias_service")
    fun getLorrorelAutocompleteAddress(@Body params: HashMap<String, String>): Observable<GeocodeEarthAutocompleteResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/countries")
    fun getCountryList(): Observable<CountryListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/cities")
    fun getCityList(@Body params: HashMap<String, Any?>): Observable<CityListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/visuals")
    fun getAppVisuals(@Body params: HashMap<String, Any?>): Observable<AppVisualsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/logout")
    fun logout(@Body params: HashMap<String, Any?>): Observable<BaseResponse>
}
