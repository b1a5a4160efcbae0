/*
 * Fetches one competition's details from the backend and publishes the parsed response through
 * competition for the screen to observe. loadCompetition builds a request map from stored
 * credentials, language and the given id, runs the call on the IO scheduler, delivers on the main
 * thread and tracks the subscription in disposables.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.competition.CompetitionDetailResponse
import app.competition.CompetitionDetailSection
import app.util.AppUtils
import app.util.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompetitionViewModel(application: Application) : BaseViewModel(application) {

    val items = ArrayList<CompetitionDetailSection>()

    private val mutableCompetition = MutableLiveData<CompetitionDetailResponse>()
    val competition: LiveData<CompetitionDetailResponse> get() = mutableCompetition

    fun loadCompetition(competitionId: String?) {
        val map = HashMap<String, Any?>()
        map["provider_id"] = preferences.providerId
        map["token"] = preferences.token
        map["lang"] = preferences.language
        map["competition_id"] = competitionId

        addCommonParams(map)
        // Because retryWhen sits below doOnSubscribe, each retry resubscribes and calls
        // showLoading again; doOnComplete never runs on error, so the error branch calls
        // hideLoading itself.
        disposables.add(
            RetrofitClient.longTimeoutService.getCompetition(RetrofitClient.createJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { errors -> AppUtils.applyRetryPolicy(errors) }
                .subscribe({
                    mutableCompetition.setValue(it)
                }) {
                    // An empty response is published on failure so observers always receive a
                    // value and can leave their loading state.
                    mutableCompetition.setValue(CompetitionDetailResponse())
                    hideLoading()
                    LogUtil.logThrowable(tag, it)

                })

    }
}
