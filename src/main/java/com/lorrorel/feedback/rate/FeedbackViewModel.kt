/*
 * Builds request parameter maps for two feedback calls and returns the FeedbackApi Observables,
 * subscribed on the IO scheduler and observed on the Android main thread. getRatingTags fetches
 * rating reasons for a rating type and service, and giveRating posts a trip rating with its review
 * and reason IDs while showing the base class loading indicator.
 */
package com.lorrorel.feedback.rate

import android.app.Application
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.feedback.di.network.FeedbackApi
import com.lorrorel.feedback.models.RatingReasonsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
        application: Application,
        val feedbackApi: FeedbackApi,
        val preferenceHelper: PreferenceHelper,
) : BaseViewModel(application) {

    fun getRatingTags(
            ratingType: String?,
            serviceId: String?
    ): Observable<RatingReasonsResponse> {
        val requestParams = requestParams
        // The country comes from PreferenceHelper, so callers pass only the rating type and
        // service.
        requestParams.put("country_id", preferenceHelper.countryId)
        requestParams.put("rating_type", ratingType)
        requestParams.put("service_id", serviceId)
        return feedbackApi.getRatingReasons(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun giveRating(review: String?, reasonIds: ArrayList<String>, tripId: String?, ratingCount: Int): Observable<BaseResponse> {
        val requestParams = requestParams
        requestParams.put("trip_id", tripId)
        requestParams.put("review", review)
        requestParams.put("rating", ratingCount)
        requestParams.put("reasons", reasonIds)

        // showLoading runs when a subscriber attaches, and doFinally calls hideLoading on
        // completion, error or disposal. getRatingTags has no such indicator.
        return feedbackApi.userGiveRating(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
    }

}
