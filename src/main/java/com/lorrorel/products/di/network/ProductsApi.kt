/*
 * Declares three Retrofit endpoints for product data, each returning an RxJava Observable of its
 * parsed response type; the endpoint paths resolve against the Retrofit base URL.
 */
package com.lorrorel.products.di.network

import com.lorrorel.products.models.AllProductListResponse
import com.lorrorel.products.models.ProductWalletHistoryResponse
import com.lorrorel.products.models.ProductsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The driver's financed products. Like PaymentApi, every call is a POST with the session map as
 * its JSON body.
 */
interface ProductsApi {
    /**
     * The Content-Type header is declared per method, so a new endpoint added here needs its own
     * annotation.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/product")
    fun getProductSoldDetail(@Body map: HashMap<String, Any?>): Observable<ProductsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/product/payments")
    fun getProviderProductPayment(@Body map: HashMap<String, Any?>): Observable<ProductWalletHistoryResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/product/list")
    fun getProductList(@Body map: HashMap<String, Any?>): Observable<AllProductListResponse>
}
