/*
 * Fetches the members of a team and publishes the reply as LiveData. fetchMembers sends the stored
 * provider ID, token and language along with the team ID and filters. It subscribes on the IO
 * scheduler and writes the SectionsResponse into membersResult on the main scheduler. A failure
 * posts an empty response after hiding loading.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.halloffame.Filters
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.sections.SectionData
import app.sections.SectionsResponse
import app.util.AppUtils
import app.util.LogUtil

/**
 * Handles loading and managing team member data.
 */
class TeamMembersViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Public member list that this class never reads, fills or clears.
     */
    val memberItems: ArrayList<SectionData> = ArrayList()

    private val membersResult = MutableLiveData<SectionsResponse?>()
    val membersData: LiveData<SectionsResponse?> = membersResult

    /**
     * Fetches team members from the API.
     */
    fun fetchMembers(teamId: String?, filters: Filters) {
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["lang"] = preferences.language
        params["team_id"] = teamId
        // A null teamId is still put in the map and sent as null.
        params["filters"] = filters
        addCommonParams(params)

        // Every retry resubscribes through doOnSubscribe, so showLoading is called once per
        // attempt.
        disposables.add(
            RetrofitClient.longTimeoutService.getTeamMembers(
                RetrofitClient.createJsonBody(params)
            )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response ->
                    membersResult.value = response
                }, { throwable ->
                    hideLoading()
                    // hideLoading is called here because doOnComplete is skipped on error. The
                    // empty SectionsResponse signals the failure to observers without a null.
                    membersResult.value = SectionsResponse()
                    LogUtil.logThrowable(TAG, throwable)
                })
        )
    }
}
