/*
 * Declares the chat and call endpoints that Retrofit implements; CommunicationModule turns this
 * interface into the shared instance. Each method returns an RxJava Observable of its response
 * model, with paths relative to the Retrofit instance's base URL.
 */
package com.lorrorel.communication.di.network

import com.lorrorel.communication.models.CallStatusResponse
import com.lorrorel.communication.models.ChatGroupDetailsResponse
import com.lorrorel.communication.models.ChatHistoryResponse
import com.lorrorel.communication.models.ChatStatusResponse
import com.lorrorel.communication.models.QuickRepliesResponse
import com.lorrorel.communication.models.UploadChatContentResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Chat and call endpoints; every JSON call is a POST whose body is the given map.
 */
interface CommunicationApi {

    /**
     * The header marks the body as JSON; how the map is serialized depends on the converter
     * registered on the Retrofit instance.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/chat/group_details")
    fun getChatGroupDetails(@Body params: HashMap<String, Any?>): Observable<ChatGroupDetailsResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/chat/quick_replies")
    fun getQuickRepliesResponse(@Body params: HashMap<String, Any?>): Observable<QuickRepliesResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/chat/history")
    fun getChatHistoryResponse(@Body params: HashMap<String, Any?>): Observable<ChatHistoryResponse>

    /**
     * Multipart instead of JSON: each map entry is sent as a part named by its key, and file is
     * added as one more part, with Retrofit setting the multipart content type.
     */
    @Multipart
    @POST("api/chat/upload_content")
    fun uploadChatContent(
        @PartMap params: MutableMap<String, RequestBody>,
        @Part file: MultipartBody.Part
    ): Observable<UploadChatContentResponse>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/chat/status")
    fun getChatStatusResponse(@Body params: HashMap<String, Any?>): Observable<ChatStatusResponse>

    /**
     * Same JSON form as the chat endpoints above, but under the call path rather than the chat
     * path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/call/status")
    fun getCallStatusResponse(@Body params: HashMap<String, Any?>): Observable<CallStatusResponse>
}
