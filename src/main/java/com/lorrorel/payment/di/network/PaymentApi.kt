/*
 * Declares the Retrofit endpoints for the payment feature: processor pay, complete and confirm,
 * driver product pay and withdrawal, saved-token create, fetch, list and delete, card setup, and
 * the top-up and withdrawal amount configs. Every call is a POST whose JSON body is serialized
 * from a HashMap the caller builds. Each call returns a cold RxJava Observable, so no request is
 * sent until it is subscribed.
 */
package com.lorrorel.payment.di.network

import com.lorrorel.core.di.network.NoRetry
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.payment.models.AddPaymentTokenResponse
import com.lorrorel.payment.models.EasyAmountResponse
import com.lorrorel.payment.models.FetchTokenResponse
import com.lorrorel.payment.models.SetupIntentCardResponse
import com.lorrorel.payment.models.TokenListResponse
import com.lorrorel.payment.models.WithdrawAmountResponse
import com.lorrorel.payment.topup.PayPaymentResponse
import com.lorrorel.payment.topup.PaymentConfirmResponse
import com.lorrorel.payment.topup.processor.ProcessorListResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PaymentApi {
    /**
     * NoRetry is on the calls that pay, complete, confirm, withdraw, create a token or start card
     * setup; the lookups and deleteToken do not carry it.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/processor/complete")
    fun paymentComplete(@Body map: HashMap<String, Any?>): Observable<PayPaymentResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/processor/pay")
    fun pay(@Body map: HashMap<String, Any?>): Observable<PayPaymentResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/product/pay")
    fun productPay(@Body map: HashMap<String, Any?>): Observable<PayPaymentResponse>

    /**
     * Unlike the other calls, the reply is wrapped in Retrofit's Response, so a non-2xx status
     * arrives as a normal emission with its code and error body rather than as onError, and the
     * caller must check isSuccessful.
     */
    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/processor/confirm")
    fun paymentConfirm(@Body map: HashMap<String, Any?>): Observable<Response<PaymentConfirmResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/processor")
    fun getPaymentTypeList(@Body map: HashMap<String, Any?>): Observable<ProcessorListResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/product/withdrawal")
    fun savingWithdrawal(@Body map: HashMap<String, Any?>): Observable<PayPaymentResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/create")
    fun createToken(@Body map: HashMap<String, Any?>): Observable<AddPaymentTokenResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/fetch")
    fun fetchToken(@Body map: HashMap<String, Any?>): Observable<FetchTokenResponse>

    /**
     * The reply carries only the shared BaseResponse status, with no token data.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token/delete")
    fun deleteToken(@Body map: HashMap<String, Any?>): Observable<BaseResponse>

    @NoRetry
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/user/card/auth") // card user auth
    fun getSetupIntentCard(@Body map: HashMap<String, Any?>): Observable<SetupIntentCardResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/token")
    fun getTokenList(@Body map: HashMap<String, Any?>): Observable<TokenListResponse>

    /**
     * Uses the top_ups config path, and the reply's top_up list fills EasyAmountResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/top_ups")
    fun getEasyAmount(@Body map: HashMap<String, Any?>): Observable<EasyAmountResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/config/withdrawals")
    fun getWithdrawAmount(@Body map: HashMap<String, Any?>): Observable<WithdrawAmountResponse>
}
