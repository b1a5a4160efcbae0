/*
 * Loads one team's details by id through the long-timeout service and publishes the reply through
 * a read-only LiveData. The request carries the provider id, token, language and team_id plus
 * common parameters, and it retries under AppUtils.applyRetryPolicy.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.RetrofitClient
import app.util.AppUtils
import app.util.LogUtil
import java.util.ArrayList
import java.util.HashMap
import app.champions.team.TeamDetailResponse
import app.champions.team.TeamSectionItem

class TeamViewModel(app: Application) : BaseViewModel(app) {

    private val teamResult = MutableLiveData<TeamDetailResponse>()
    val teamResultLive: LiveData<TeamDetailResponse> get() = teamResult

    val members: ArrayList<TeamSectionItem> = ArrayList()

    // ── Load ──────────────────────────────────────────────────────────────────

    fun loadTeam(teamId: String) {
        val params = HashMap<String, Any>()
        params["provider_id"] = preferences.getProviderId()
        params["token"]       = preferences.getToken()
        params["lang"]        = preferences.getLanguage()
        params["team_id"]     = teamId
        addCommonParams(params)

        // Each retry resubscribes through doOnSubscribe, so showLoading may run several times.
        // Only success reaches doOnComplete, which is why the error consumer hides loading itself.
        disposables.add(
            RetrofitClient.longTimeoutService.getTeamDetail(
                RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnComplete  { hideLoading() }
                .retryWhen { err -> AppUtils.applyRetryPolicy(err) }
                .subscribe(
                    { response -> teamResult.value = response },
                    { e ->
                        hideLoading()
                        // An empty TeamDetailResponse marks failure and replaces any team loaded
                        // earlier, so observers should treat it as no data.
                        teamResult.value = TeamDetailResponse()
                        LogUtil.logThrowable(TAG, e)
                    }
                )
        )
    }
}
