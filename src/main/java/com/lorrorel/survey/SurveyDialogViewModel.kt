/*
 * Loads, saves and cancels a single survey response through SurveyApi and publishes each outcome
 * on its own LiveData for the dialog to observe. Each method fills the inherited requestParams map
 * with the survey response id and runs the call on the io scheduler. It then switches back to the
 * main thread before setting a value, as LiveData.setValue requires. On failure each method sets a
 * fallback object and shows the generic something_went_wrong message, so observers receive a value
 * whether the call succeeds or fails.
 */
package com.lorrorel.survey

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.SubmitSurveyResponse
import com.lorrorel.survey.di.network.SurveyApi
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.survey.models.SurveyResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class SurveyDialogViewModel @Inject constructor(
    application: Application,
    private val surveyApi: SurveyApi,
) : BaseViewModel(application) {

    private val _pendingSurvey = MutableLiveData<PendingSurveyResponse>()
    val pendingSurvey = _pendingSurvey

    private val _saveSurvey = MutableLiveData<SubmitSurveyResponse>()
    val saveSurvey: LiveData<SubmitSurveyResponse> = _saveSurvey

    private val _cancelSurvey = MutableLiveData<BaseResponse>()
    val cancelSurvey: LiveData<BaseResponse> = _cancelSurvey


    fun getSurveyDetails(surveyResponseId: String) {
        val requestParams = requestParams

        requestParams.put("survey_response_id", surveyResponseId)

        compositeDisposable.add(
            surveyApi.getSurvey(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The details endpoint returns one UserSurveyResponse; wrapping it in a
                        // one-element list gives pendingSurvey the same shape as the list-based
                        // PendingSurveyResponse model.
                        val userSurveyResponse = it.userSurveyResponse
                        if (it.isSuccess && userSurveyResponse != null) {
                            _pendingSurvey.setValue(
                                PendingSurveyResponse(arrayListOf(userSurveyResponse)).apply {
                                    // The wrapper is built here rather than parsed from the reply,
                                    // so success is set explicitly. A success reply whose
                                    // userSurveyResponse is null goes to the else branch and
                                    // yields an empty response instead.
                                    isSuccess = true
                                },
                            )
                        } else {
                            _pendingSurvey.setValue(PendingSurveyResponse())
                        }
                    },
                    {
                        // A network or parsing error still publishes an empty response before the
                        // message, so an observer waiting on pendingSurvey is not left without a
                        // value.
                        _pendingSurvey.setValue(PendingSurveyResponse())
                        showErrorMsg(context.getString(R.string.something_went_wrong))
                    },
                ),
        )
    }

    fun getSaveSurveyResponse(
        surveyResults: List<SurveyResult>? = null,
        userResponseId: String,
        showPromoCode: Boolean,
    ) {
        val requestParams = requestParams
        requestParams.put("survey_response_id", userResponseId)
        // surveyResults defaults to null, and in that case null is still put under the
        // survey_results key.
        requestParams.put("survey_results", surveyResults)

        compositeDisposable.add(
            surveyApi.saveSurveyResponse(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // When the promo code should stay hidden, the reply is copied with its
                        // first constructor property set to false before being published;
                        // otherwise it is published unchanged.
                        if (showPromoCode)
                            _saveSurvey.setValue(it)
                        else
                            _saveSurvey.setValue(it.copy(false))
                    },
                    {
                        // The fallback is a default SubmitSurveyResponse, built locally rather
                        // than returned by the server.
                        _saveSurvey.setValue(SubmitSurveyResponse())
                        showErrorMsg(context.getString(R.string.something_went_wrong))
                    },
                ),
        )
    }

    fun cancelSurvey(surveyResponseId: String) {

        val requestParams = requestParams
        requestParams.put("survey_response_id", surveyResponseId)
        requestParams.put("status", "sent")

        compositeDisposable.add(
            surveyApi.cancelSurvey(requestParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        _cancelSurvey.setValue(it)
                    },
                    {
                        // On failure observers get a locally built response with isSuccess false,
                        // followed by the generic error message.
                        _cancelSurvey.setValue(BaseResponse().apply {
                            isSuccess = false
                        })
                        showErrorMsg(context.getString(R.string.something_went_wrong))
                    })
        )

    }


}
