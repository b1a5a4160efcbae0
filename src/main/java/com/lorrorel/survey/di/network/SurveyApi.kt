/*
 * Declares the Retrofit endpoints of the survey feature. Each is a POST whose JSON body is
 * serialized from a string-keyed map and whose reply arrives as an RxJava Observable of a Gson
 * model. Callers choose the scheduler.
 */
package com.lorrorel.survey.di.network

import com.lorrorel.core.di.network.NoRetry
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.SubmitSurveyResponse
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.survey.models.PendingSurveyResponseDetails
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SurveyApi {

    @POST("api/survey/pending_survey_response")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getPendingSurvey(@Body requestParams: HashMap<String, Any?>): Observable<PendingSurveyResponse>

    /**
     * Returns a single nullable UserSurveyResponse, unlike the list that getPendingSurvey returns.
     */
    @POST("api/survey/response_details")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun getSurvey(@Body requestParams: HashMap<String, Any?>): Observable<PendingSurveyResponseDetails>

    /**
     * Of the four endpoints, only this one carries the NoRetry annotation.
     */
    @NoRetry
    @POST("api/survey/save_response")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun saveSurveyResponse(@Body requestParams: HashMap<String, Any?>): Observable<SubmitSurveyResponse>

    @POST("api/survey/cancel_survey")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun cancelSurvey(@Body requestParams: HashMap<String, Any?>): Observable<BaseResponse>
}
