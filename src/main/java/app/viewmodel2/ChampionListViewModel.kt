/*
 * Requests a champion's filtered profile page and publishes the reply for observers.
 * fetchChampions builds a request body from the stored provider ID, token and language plus the
 * caller's champion ID and filters, then sends it through the long-timeout service. The reply, or
 * an empty response on failure, goes into championsResult, which the UI reads only through the
 * read-only championsData.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.halloffame.Filters
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.util.AppUtils
import app.util.LogUtil
import melvoria.profile.MelvoRiaProfilePageResponse
import melvoria.profile.ProfileSectionItem

/**
 * Manages champion list data retrieval and filtering.
 */
class ChampionListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Public item list that no method in this class reads, fills or clears.
     */
    val championItems: ArrayList<ProfileSectionItem> = ArrayList()

    private val championsResult = MutableLiveData<MelvoRiaProfilePageResponse?>()
    val championsData: LiveData<MelvoRiaProfilePageResponse?> = championsResult

    /**
     * Fetches the profile data of the given champion with the given filters.
     */
    fun fetchChampions(championId: String?, filters: Filters) {
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["lang"] = preferences.language
        params["filters"] = filters
        params["champion_id"] = championId
        addCommonParams(params)

        // Because doOnSubscribe sits upstream of retryWhen, each retry subscribes again and calls
        // showLoading again.
        disposables.add(
            RetrofitClient.longTimeoutService.getFilteredData(RetrofitClient.createJsonBody(params))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response ->
                    championsResult.value = response
                }, { throwable ->
                    hideLoading()
                    // doOnComplete never runs on error, so the handler hides loading itself and
                    // then posts an empty response, so observers still get a non-null value.
                    championsResult.value = MelvoRiaProfilePageResponse()
                    LogUtil.logThrowable(TAG, throwable)
                })
        )
    }
}
