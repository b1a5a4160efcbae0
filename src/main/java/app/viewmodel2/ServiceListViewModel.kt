/*
 * Loads the provider's active and past competition lists through the long-timeout service and
 * publishes each through its own read-only LiveData. Both loaders send the provider id, token and
 * language plus common parameters, and retry under AppUtils.applyRetryPolicy. On final failure
 * they post an empty CompetitionsListResponse, so observers always get a value.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.RetrofitClient
import competition.CompetitionListSectionItem
import competition.CompetitionsListResponse
import app.util.AppUtils
import app.util.LogUtil
import java.util.ArrayList
import java.util.HashMap

class ServiceListViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Written only from main-thread callbacks, as MutableLiveData.value requires.
     */
    private val activeList  = MutableLiveData<CompetitionsListResponse>()
    private val historyList = MutableLiveData<CompetitionsListResponse>()

    val activeListLive:  LiveData<CompetitionsListResponse> get() = activeList
    val historyListLive: LiveData<CompetitionsListResponse> get() = historyList

    val items: ArrayList<CompetitionListSectionItem> = ArrayList()

    // ── Load ──────────────────────────────────────────────────────────────────

    fun loadActive() {
        val params = HashMap<String, Any>()
        params["provider_id"] = preferences.getProviderId()
        params["token"]       = preferences.getToken()
        params["lang"]        = preferences.getLanguage()
        addCommonParams(params)

        // doOnSubscribe sits upstream of retryWhen, so each retry resubscribes through it and
        // calls showLoading again. doOnComplete hides the indicator only on success.
        disposables.add(
            RetrofitClient.longTimeoutService.getActiveCompetitions(
                RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete  { hideLoading() }
                .retryWhen { e -> AppUtils.applyRetryPolicy(e) }
                .subscribe(
                    { response -> activeList.value = response },
                    { e ->
                        hideLoading()
                        // doOnComplete never fires on error, hence the explicit hideLoading above.
                        // The empty response lets observers see that the request ended without
                        // data.
                        activeList.value = CompetitionsListResponse()
                        LogUtil.logThrowable(TAG, e)
                    }
                )
        )
    }

    /**
     * Identical to loadActive except for the history endpoint and the target LiveData; the same
     * retry and empty-on-failure rules apply.
     */
    fun loadHistory() {
        val params = HashMap<String, Any>()
        params["provider_id"] = preferences.getProviderId()
        params["token"]       = preferences.getToken()
        params["lang"]        = preferences.getLanguage()
        addCommonParams(params)

        disposables.add(
            RetrofitClient.longTimeoutService.getCompetitionHistory(
                RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete  { hideLoading() }
                .retryWhen { e -> AppUtils.applyRetryPolicy(e) }
                .subscribe(
                    { response -> historyList.value = response },
                    { e ->
                        hideLoading()
                        // Posted only after the retry policy gives up, replacing any history
                        // loaded earlier.
                        historyList.value = CompetitionsListResponse()
                        LogUtil.logThrowable(TAG, e)
                    }
                )
        )
    }
}
