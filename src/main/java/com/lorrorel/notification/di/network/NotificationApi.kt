/*
 * Declares Retrofit endpoints for notifications, each a JSON POST returning an RxJava Observable
 * that emits the parsed response.
 */
package com.lorrorel.notification.di.network

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.notification.details.GetNotificationResponse
import com.lorrorel.notification.home.NotificationsResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NotificationApi {

    /**
     * The map is sent as the JSON body, so its keys become the request's field names.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/notification")
    fun getNotifications(
        @Body map: HashMap<String, Any?>
    ): Observable<NotificationsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/notification/update_notification_log")
    fun updateNotificationLog(
        @Body map: HashMap<String, Any?>
    ): Observable<BaseResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/notification/details")
    fun getNotificationDetails(
        @Body map: HashMap<String, Any?>
    ): Observable<GetNotificationResponse>

    /**
     * Takes a prebuilt RequestBody instead of a map, so the caller supplies the body itself; the
     * parameter is nullable.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/event/notification")
    fun pushNotificationReceived(@Body requestBody: RequestBody?): Observable<BaseResponse>

}
