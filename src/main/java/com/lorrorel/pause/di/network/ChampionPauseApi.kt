/*
 * Declares the Retrofit calls for a driver's leave requests and leave types, all under
 * api_driver/v1/leave-requests and all tagged Authenticated. Each call returns an Observable of
 * Response, so callers get the HTTP status and error body as a value rather than an error signal
 * for non-2xx replies. Reads use GET with a path id or a query map. Create and update send
 * multipart forms, and removal goes through a PATCH with a JSON body.
 */
package com.lorrorel.pause.di.network

import com.lorrorel.core.di.network.Authenticated
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.pause.home.LeaveRequestsResponse
import com.lorrorel.pause.home.PausesHomeResponse
import com.lorrorel.pause.pause_request.CreateLeaveRequestResponse
import com.lorrorel.pause.pause_request.LeaveRequestDetailResponse
import com.lorrorel.pause.pause_request.LeaveTypeDetailResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ChampionPauseApi {

    /**
     * Each map entry becomes one query parameter, so the caller decides paging or filters by what
     * it puts in the map.
     */
    @Authenticated
    @GET("api_driver/v1/leave-requests")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getChampionLeaveHomeList(
        @QueryMap map : Map<String,String>  ,
    ) : Observable<Response<LeaveRequestsResponse>>

    @Authenticated
    @GET("api_driver/v1/leave-requests/types/{pause_id}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getLeaveTypeDetail(
        @Path("pause_id") id: String,
    ): Observable<Response<LeaveTypeDetailResponse>>

    @Authenticated
    @GET("api_driver/v1/leave-requests/types")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getLeaveTypesList(
        @QueryMap map: Map<String, String>,
    ): Observable<Response<PausesHomeResponse>>

    /**
     * Form fields travel as named RequestBody parts taken from the map; when the proof part is
     * null Retrofit leaves it out, so a request can be sent without an attachment.
     */
    @Authenticated
    @POST("api_driver/v1/leave-requests")
    @Multipart
    fun createPauseRequest(
        @PartMap requestBody:java.util.HashMap<String, RequestBody>,
        @Part  leaveRequestProof: MultipartBody.Part?
    ): Observable<Response<CreateLeaveRequestResponse>>


    /**
     * Sends the same form as creation, but with PUT to the request named by id.
     */
    @Authenticated
    @PUT("api_driver/v1/leave-requests/{leave_request_id}")
    @Multipart
    fun updatePauseRequest(
        @Path("leave_request_id") id: String,
        @PartMap requestBody:java.util.HashMap<String, RequestBody>,
        @Part  leaveRequestProof: MultipartBody.Part?
    ): Observable<Response<CreateLeaveRequestResponse>>

    /**
     * Uses PATCH, not HTTP DELETE: the id goes in the path and the map is serialized as the JSON
     * body, so the fields it holds decide the change.
     */
    @Authenticated
    @PATCH("api_driver/v1/leave-requests/{leave_request_id}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun deleteLeaveRequest(
        @Path("leave_request_id") id: String,
        @Body requestBody: HashMap<String, Any?>
    ): Observable<Response<BaseResponse>>


    @Authenticated
    @GET("api_driver/v1/leave-requests/{leave_request_id}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getLeaveRequestDetail(
        @Path("leave_request_id") id: String,
    ): Observable<Response<LeaveRequestDetailResponse>>
}
