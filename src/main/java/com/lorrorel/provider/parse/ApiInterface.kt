/*
 * Declares the provider app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method only describes a request: nothing is sent until the
 * returned RxJava stream is subscribed. Most calls are JSON POSTs. Their body is either a
 * RequestBody built by the caller or a HashMap that the converter configured on the Retrofit
 * instance turns into JSON, and each reply is parsed into one model. Three multipart uploads send
 * form parts plus an optional file, and five GETs take their input from the URL. Paths have no
 * leading slash, so they resolve under the base URL's path, which Retrofit requires to end in a
 * slash.
 */
package com.lorrorel.provider.parse

import com.lorrorel.core.di.network.Authenticated
import com.lorrorel.core.di.network.NoRetry
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CountryListResponse
import com.lorrorel.core.models.GeocodeResponse
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.models.UpdateProfileResponse
import com.lorrorel.provider.models.ChampionServicesResponse.ChampionServicesResponse
import com.lorrorel.provider.models.CheckWalletForChangeResponse.CheckWalletForChangeResponse
import com.lorrorel.provider.models.CollectionDataResponse
import com.lorrorel.provider.models.CompleteTripResponse.CompleteTripResponse
import com.lorrorel.provider.models.DailyPaymentResponse
import com.lorrorel.provider.models.EasyAmountResponse.EasyAmountResponse
import com.lorrorel.provider.models.FareEstimateResponse.FareEstimateResponse
import com.lorrorel.provider.models.GetSolbeTraDetail.GetSolbeTraDetailsResponse
import com.lorrorel.provider.models.GetGoogleMapPath.GetGoogleMapPathResponse
import com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse
import com.lorrorel.provider.models.GetVehicleDetailResponse.VehicleDetailResponse
import com.lorrorel.provider.models.HomeAlertsResponse
import com.lorrorel.provider.models.MakeModelResponse
import com.lorrorel.provider.models.ProviderDocumentResponse.ProviderDocumentResponse
import com.lorrorel.provider.models.ProviderEarningResponse.ProviderEarningResponse
import com.lorrorel.provider.models.ReasonsResponse.ReasonListResponse
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.RichContentResponse
import com.lorrorel.provider.models.SecureResponse
import com.lorrorel.provider.models.SharedServiceConfigResponse.SharedServiceConfigResponse
import com.lorrorel.provider.models.SharedTripsResponse.SharedTripsResponse
import com.lorrorel.provider.models.SurgeZonesResponse
import com.lorrorel.provider.models.TipHistoryDetailResponse.TripHistoryDetailResponse
import com.lorrorel.provider.models.TripHistoryListResponse.TripHistoryListResponse
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.lorrorel.provider.models.UploadDocumentResponse.UploadDocumentResponse
import com.lorrorel.provider.models.UploadObsaTraResponse.UploadObsaTraResponse
import com.lorrorel.provider.models.VehicleListResponse.VehicleListResponse
import com.lorrorel.provider.models.VehicleTypeListResponse.VehicelTypeListResponse
import com.lorrorel.provider.models.WalletHistoryResponse.WalletHistoryResponse
import com.lorrorel.provider.models.activeChampionResponse.ActiveChampionResponse
import com.lorrorel.provider.models.getQrCodeDetails.GetQrCodeDetailsResponse
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailsResponse
import com.lorrorel.provider.models.paymentDetailsResponse.PaymentDetailsResponse
import com.lorrorel.provider.models.providerIncentivesResponse.ProviderIncentivesResponse
import com.lorrorel.provider.models.responsemodels.ProviderLocationResponse

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Interface for accepting api declarations.
 */
@Suppress("KDocMissingDocumentation")
interface ApiInterface {

    /**
     * The reverse=true and limit=1 pair is fixed in the path, and each QueryMap entry is
     * URL-encoded and appended after it in the map's iteration order. For example, a map holding
     * a=1 and b=2 yields geocode?reverse=true&limit=1&a=1&b=2. Retrofit rejects null keys or
     * values, which the non-null String types already exclude.
     */
    @GET("ghopprapi/1/geocode?reverse=true&limit=1")
    fun getGeocodeResponse(@QueryMap parameters: Map<String, String>): Observable<GeocodeResponse>

    @GET("lorrorel_osrm/route/v1/driving/{locations}")
    fun getRoute(@Path("locations") locations: String): Observable<OSRMRouteResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/auth/login")
    fun providerLogin(@Body params: RequestBody?): Observable<LoginResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/auth/secure/register")
    fun providerRegister(@Body params: RequestBody?): Observable<LoginResponse>

    /**
     * Parses SecureResponse, the same model getForgetPasswordOtp and loginVerification use, so a
     * change to that model affects all three calls.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config")
    fun getAppKeys(@Body params: RequestBody?): Observable<SecureResponse>

    /**
     * Shares the api/pulse prefix with uploadLocation but parses ResponseGeneric, while
     * uploadLocation parses ProviderLocationResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/pulse/status")
    fun toggleState(@Body params: RequestBody?): Observable<ResponseGeneric>

    /**
     * As with every Observable<T> method here that is not wrapped in Response, each subscription
     * runs a fresh HTTP call. A non-2xx status arrives as an HttpException error rather than a
     * value, and disposing before the reply cancels the call.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip")
    fun getTrips(@Body params: RequestBody?): Observable<GetTripsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/pulse")
    fun uploadLocation(@Body params: RequestBody?): Observable<ProviderLocationResponse>

    /**
     * The HashMap is not a RequestBody, so the converter factory registered on the Retrofit
     * instance serializes it. Whether entries with null values become JSON nulls or are dropped
     * depends on that converter's settings, and the fixed header still relabels its output as
     * JSON.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/transaction")
    fun getWalletHistory(@Body parameters: HashMap<String, Any?>): Observable<WalletHistoryResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/auth/email")
    fun providerCheckEmail(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/device")
    fun updateProviderDeviceToken(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/referral")
    fun providerApplyReferralCode(@Body params: RequestBody?): Observable<ResponseGeneric>

    /**
     * The reply type comes from the core models package, unlike most replies in this interface,
     * which use provider models.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/details")
    fun getProviderDetail(@Body params: RequestBody?): Observable<ProviderDetailResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/v1/invoice")
    fun getProviderInvoice(@Body params: RequestBody?): Observable<InvoiceDetailsResponse>

    /**
     * setTripStatus and getProviderTripStatus parse the same TripResponse, so the update reply and
     * the status read share one shape.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/update")
    fun setTripStatus(@Body params: RequestBody?): Observable<TripResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/complete")
    fun completeTrip(@Body params: RequestBody?): Observable<CompleteTripResponse>

    /**
     * The path is written through api/trip/path/update, which returns only ResponseGeneric, and
     * read back through getGoogleMapPath at api/trip/path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/path/update")
    fun setGoogleMapPath(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/path")
    fun getGoogleMapPath(@Body params: RequestBody?): Observable<GetGoogleMapPathResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/status")
    fun getProviderTripStatus(@Body params: RequestBody?): Observable<TripResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/earnings")
    fun getProviderEarnings(@Body params: RequestBody?): Observable<ProviderEarningResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/services")
    fun getVehicleTypeList(@Body params: RequestBody?): Observable<VehicelTypeListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/vehicle/details")
    fun getVehicleDetail(@Body params: RequestBody?): Observable<VehicleDetailResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/type")
    fun updateProviderType(@Body params: RequestBody?): Observable<ResponseGeneric>

    /**
     * getUpdateVehicleDetail, addVehicleDetail and getVehicleDetail all parse
     * VehicleDetailResponse, so the add and update replies have the same shape as the read.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/vehicle/update")
    fun getUpdateVehicleDetail(@Body params: RequestBody?): Observable<VehicleDetailResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/vehicle/add")
    fun addVehicleDetail(@Body params: RequestBody?): Observable<VehicleDetailResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/vehicle")
    fun getProviderVehicleList(@Body params: RequestBody?): Observable<VehicleListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/shared/trip/config")
    fun getSelmeViaConfig(@Body params: RequestBody?): Observable<SharedServiceConfigResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/document")
    fun getProviderDocument(@Body params: RequestBody?): Observable<ProviderDocumentResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/vehicle/select")
    fun changeCurrentVehicle(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/available")
    fun changeAvailability(@Body params: RequestBody?): Observable<ResponseGeneric>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/change")
    fun providerGiveChange(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/wallet")
    fun checkWalletForChange(@Body params: RequestBody?): Observable<CheckWalletForChangeResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/end")
    fun providerSubmitInvoice(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/rating")
    fun providerGiveRating(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/v1/details")
    fun providerTripDetail(@Body params: RequestBody?): Observable<TripHistoryDetailResponse>

    /**
     * Unlike providerTripDetail, this takes a HashMap, so its JSON comes from the converter rather
     * than from a prebuilt body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/history")
    fun providerTripHistory(@Body parameters: HashMap<String, Any?>): Observable<TripHistoryListResponse>

    @Multipart
    @POST("api/driver/vehicle/document")
    fun uploadObsaTra(
        @PartMap params: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): Observable<UploadObsaTraResponse>

    /**
     * Same multipart rules as uploadObsaTra.
     */
    @Multipart
    @POST("api/driver/document/upload")
    fun uploadDocument(
        @PartMap params: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): Observable<UploadDocumentResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/collection_data")
    fun getCollectionData(@Body params: RequestBody?): Observable<CollectionDataResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/daily_payment")
    fun getDailyPaymentDetails(@Body params: RequestBody?): Observable<DailyPaymentResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/dispatch/active")
    fun getAvailableChampion(@Body params: RequestBody?): Observable<ActiveChampionResponse>

    /**
     * getPaymentDetails, confirmPayment and cancelPayment all parse PaymentDetailsResponse, so
     * confirm and cancel reply with the same structure as the details lookup.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/details")
    fun getPaymentDetails(@Body params: RequestBody?): Observable<PaymentDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/confirm")
    fun confirmPayment(@Body params: RequestBody?): Observable<PaymentDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/payment/cancel")
    fun cancelPayment(@Body params: RequestBody?): Observable<PaymentDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/services")
    fun getChampionServices(@Body params: RequestBody?): Observable<ChampionServicesResponse>

    /**
     * Pairs with unsubscribeTopic below; both post a caller-built body and parse ResponseGeneric.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/topic/subscribe")
    fun subscribeTopic(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/topic/unsubscribe")
    fun unsubscribeTopic(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/cancel")
    fun tripCancelByProvider(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/top_ups")
    fun getEasyAmount(@Body params: RequestBody?): Observable<EasyAmountResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/auth/secure/password")
    fun getForgetPasswordOtp(@Body params: RequestBody?): Observable<SecureResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/user/profile/qrcode")
    fun getQRCodeDetails(@Body params: RequestBody?): Observable<GetQrCodeDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/vehicles")
    fun getMakeModels(): Observable<MakeModelResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/countries")
    fun getCountryList(): Observable<CountryListResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/verify")
    fun checkDestination(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/blocked")
    fun getSolbeTraDetail(@Body params: RequestBody?): Observable<GetSolbeTraDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/auth/secure/verify")
    fun getRegisterOtp(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/auth/secure/check")
    fun loginVerification(@Body params: RequestBody?): Observable<SecureResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/auth/secure/validate")
    fun validateOtp(@Body params: RequestBody?): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/dispatch/v1/fare")
    fun getFareEstimate(@Body params: RequestBody?): Observable<FareEstimateResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/create")
    fun providerCreateTrip(@Body params: RequestBody?): Observable<ResponseGeneric>

    /**
     * getProviderIncentives, getReasonList and updateBackToBack take HashMap bodies serialized by
     * the converter. updateBackToBack parses the core BaseResponse rather than ResponseGeneric.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/incentives")
    fun getProviderIncentives(@Body params: HashMap<String, Any?>): Observable<ProviderIncentivesResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/activity_reasons/list")
    fun getReasonList(@Body params: HashMap<String, Any?>): Observable<ReasonListResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/back_to_back_status")
    fun updateBackToBack(@Body params: HashMap<String, Any?>): Observable<BaseResponse>

    /**
     * Same multipart rules as uploadObsaTra: no fixed Content-Type, and with a null file
     * only the params parts are sent.
     */
    @Multipart
    @POST("api/driver/update")
    fun providerUpdateDetail(
        @PartMap params: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): Observable<UpdateProfileResponse>

    /**
     * With Observable<Response<T>>, every HTTP reply, including 4xx and 5xx, is emitted as a
     * Response value. Callers must check isSuccessful and a possibly null body(), and only network
     * or conversion failures arrive as errors. providerId is URL-encoded as the provider_id query
     * value. On a GET with no body, the Content-Type header is sent as a plain request header.
     */
    @Authenticated
    @GET("api_driver/v1/home/feeds")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getRichContent(
        @Query("provider_id") providerId: String
    ): Observable<Response<RichContentResponse>>

    @Authenticated
    @GET("api_driver/v1/home/alerts")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getHomeAlertMessages(@QueryMap parameters: Map<String, String>): Observable<Response<HomeAlertsResponse>>

    @Authenticated
    @GET("api_driver/v1/surges")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getSurgeZones(@QueryMap parameters: Map<String, String>): Observable<Response<SurgeZonesResponse>>

    /**
     * Shares the api/shared/trip prefix with getSelmeViaConfig, but this call parses
     * SharedTripsResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/shared/trip")
    fun getSharedTrips(@Body params: RequestBody?): Observable<SharedTripsResponse>

    /**
     * The four pause calls post HashMap bodies to separate api/trip/pause_* endpoints and all
     * parse ResponseGeneric.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/pause_request")
    fun sendTripPauseRequest(@Body body: HashMap<String, Any?>): Observable<ResponseGeneric>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/pause_trip")
    fun respondTripPauseRequest(@Body body: HashMap<String, Any?>): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/pause_auto_cancellation")
    fun respondToPauseAutoCancellation(@Body body: HashMap<String, Any?>): Observable<ResponseGeneric>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/trip/pause_update")
    fun updateTripPauseRequest(@Body body: HashMap<String, Any?>): Observable<ResponseGeneric>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/event/installed-apps/save")
    fun uploadInstalledPackages(@Body body: HashMap<String, Any?>): Maybe<BaseResponse>

    /**
     * Same Maybe contract and HashMap body as uploadInstalledPackages, posted to the install event
     * path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api_driver/v1/event/install")
    fun uploadInstallReferrer(@Body body: HashMap<String, Any?>): Maybe<BaseResponse>
}
