package com.lorrorel.feedback.di.network

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.feedback.models.RatingReasonsResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Rating endpoints; every call is a POST whose JSON body is the given map.
 */
interface FeedbackApi {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/rating_reasons")
    fun getRatingReasons(@Body params: HashMap<String, Any?>): Observable<RatingReasonsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/driver/trip/rating")
    fun userGiveRating(@Body params: HashMap<String, Any?>): Observable<BaseResponse>
}
