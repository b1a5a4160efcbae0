/*
 * Declares the Retrofit endpoints for bonus data: the homepage, one campaign's detail by id,
 * earning history and earning stats. Each call sends a JSON content-type header and carries the
 * Authenticated marker. Each emits the raw Response in an RxJava Observable, so callers check the
 * HTTP status themselves.
 */
package com.lorrorel.bonus.di.network

import com.lorrorel.bonus.detailscreen.BonusCampaignDetailResponse
import com.lorrorel.bonus.earning.BonusEarningStatsResponse
import com.lorrorel.bonus.earning.bonusEarningResponse.BonusEarningHistoryResponse
import com.lorrorel.bonus.home.BonusHomePageResponse
import com.lorrorel.core.di.network.Authenticated
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BonusApi {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("api_driver/v1/bonuses/homepage")
    @Authenticated
    fun getBonusHomePageDetail(@QueryMap listParams: Map<String,String>): Observable<Response<BonusHomePageResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("api_driver/v2/bonuses/{bonus_id}")
    @Authenticated
    fun getBonusDetailV2(@Path("bonus_id") id: String): Observable<Response<BonusCampaignDetailResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("api_driver/v1/bonuses/earning-history")
    @Authenticated
    fun getBonusEarningHistory(@QueryMap listParams: Map<String,String>): Observable<Response<BonusEarningHistoryResponse>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("api_driver/v1/bonuses/earning-stats")
    @Authenticated
    fun getBonusEarningStats(@QueryMap listParams: Map<String, String>): Observable<Response<BonusEarningStatsResponse>>
}
