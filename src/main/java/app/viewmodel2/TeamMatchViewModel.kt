/*
 * Loads hall-of-fame data in three ways: team fixtures (the first page and refreshes), further
 * pages of fixtures, and competition leaderboards. Each loader builds a request map with provider,
 * token and language, adds the common parameters, and subscribes through the long-timeout service.
 * Each call toggles the base loading flag and retries with AppUtils.applyRetryPolicy. Fixture and
 * competition results both go to result, and paged fixtures go to pageResult. Errors publish an
 * empty response so observers still get a value. The two fixture loaders share currentPage as a
 * guard against requesting the same page twice.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.halloffame.MelvoRiaHallOfFameResponse
import app.halloffame.Filters
import app.halloffame.HallOfFameSectionItem
import app.util.LogUtil
import app.util.AppUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class TeamMatchViewModel(application: Application) : BaseViewModel(application) {
    val items = ArrayList<HallOfFameSectionItem>()
    private val resultData = MutableLiveData<MelvoRiaHallOfFameResponse>()
    val result: LiveData<MelvoRiaHallOfFameResponse>
        get() = resultData
    private val pageData = MutableLiveData<MelvoRiaHallOfFameResponse>()
    val pageResult: LiveData<MelvoRiaHallOfFameResponse>
        get() = pageData
    /**
     * Both fixture loaders share this value, so a page number requested through one also blocks
     * that same number through the other.
     */
    private var currentPage: Int? = 0

    fun loadTeamFixtures(teamId: String?, filters: Filters, newpage: Int?) {
        // Trace: with currentPage 2, newpage 2 returns. With currentPage 1, newpage 1 proceeds, so
        // page 1 can always be reloaded. With null and null it returns. With 0 and 3 it proceeds.
        if (currentPage == newpage) if (newpage == null || newpage != 1) return
        // currentPage is updated before the request is made, so the guard counts a page as
        // requested even if that call later fails.
        currentPage = newpage
        val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
        map["provider_id"] = preferences.providerId()
        map["token"] = preferences.token()
        map["lang"] = preferences.language()
        map["team_id"] = teamId
        map["filters"] = filters
        map["page"] = newpage
        // Fixed page size of 20 rows per request.
        map["limit"] = 20
        addCommonParams(map)
        // doOnSubscribe sits above retryWhen, so each retry subscribes again and calls showLoading
        // again. doOnComplete only runs on success, which is why the error handler hides loading
        // itself.
        disposables.add(
            RetrofitClient.longTimeoutService.clHallOfFame(
                RetrofitClient.createJsonBody(map)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> showTeamLoading(d) }
                .doOnComplete { hideTeamLoading() }
                .retryWhen { e -> retryTeamRequest(e) }
                .subscribe(
                    { a -> publishTeamResult(a) },
                    { e -> handleTeamError(e) })
        )
    }

    /**
     * This is the same request and page guard as loadTeamFixtures. Only the loading helpers and
     * the target differ: results go to pageResult instead of result.
     */
    fun loadTeamFixturesPage(teamId: String?, filters: Filters, newpage: Int?) {
        if (currentPage == newpage) if (newpage == null || newpage != 1) return
        currentPage = newpage
        val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
        map["provider_id"] = preferences.providerId()
        map["token"] = preferences.token()
        map["lang"] = preferences.language()
        map["team_id"] = teamId
        map["filters"] = filters
        map["page"] = newpage
        map["limit"] = 20
        addCommonParams(map)
        disposables.add(
            RetrofitClient.longTimeoutService.clHallOfFame(
                RetrofitClient.createJsonBody(map)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> showPageLoading(d) }
                .doOnComplete { hidePageLoading() }
                .retryWhen { e -> retryPageRequest(e) }
                .subscribe(
                    { a -> publishPageResult(a) },
                    { e -> handlePageError(e) })
        )
    }

    /**
     * There is no page guard here, so every call sends a request. The outcome is written to the
     * same result LiveData that team fixtures use.
     */
    fun loadCompetition(id: String?) {
        val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
        map["provider_id"] = preferences.providerId()
        map["token"] = preferences.token()
        map["lang"] = preferences.language()
        map["competition_id"] = id
        addCommonParams(map)
        disposables.add(
            RetrofitClient.longTimeoutService.clLeaderboard(
                RetrofitClient.createJsonBody(map)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> showCompetitionLoading(d) }
                .doOnComplete { hideCompetitionLoading() }
                .retryWhen { e -> retryCompetitionRequest(e) }
                .subscribe(
                    { a -> publishCompetitionResult(a) },
                    { e -> handleCompetitionError(e) })
        )
    }

    private fun showTeamLoading(disposable: Disposable) {
        showLoading()
    }

    private fun hideTeamLoading() {
        hideLoading()
    }

    private fun retryTeamRequest(e: Observable<Throwable>): ObservableSource<*>? {
        return AppUtils.applyRetryPolicy(e)
    }

    private fun publishTeamResult(a: MelvoRiaHallOfFameResponse) {
        resultData.value = a
    }

    /**
     * doOnComplete does not fire on error, so loading is hidden here. The empty response lets
     * observers leave their waiting state.
     */
    private fun handleTeamError(e: Throwable) {
        // Publish an empty response on network error
        hideTeamLoading()
        resultData.value = MelvoRiaHallOfFameResponse()
        LogUtil.logThrowable(tag, e)
    }

    private fun showPageLoading(disposable: Disposable) {
        showLoading()
    }

    private fun hidePageLoading() {
        hideLoading()
    }

    private fun retryPageRequest(e: Observable<Throwable>): ObservableSource<*>? {
        return AppUtils.applyRetryPolicy(e)
    }

    private fun publishPageResult(a: MelvoRiaHallOfFameResponse) {
        pageData.value = a
    }

    private fun handlePageError(e: Throwable) {
        // Publish an empty response on network error
        hidePageLoading()
        pageData.value = MelvoRiaHallOfFameResponse()
        LogUtil.logThrowable(tag, e)
    }

    private fun showCompetitionLoading(disposable: Disposable) {
        showLoading()
    }

    private fun hideCompetitionLoading() {
        hideLoading()
    }

    private fun retryCompetitionRequest(e: Observable<Throwable>): ObservableSource<*>? {
        return AppUtils.applyRetryPolicy(e)
    }

    private fun publishCompetitionResult(a: MelvoRiaHallOfFameResponse) {
        resultData.value = a
    }

    /**
     * A competition failure also pushes an empty response into result. An observer of result
     * cannot tell whether it came from fixtures or from the competition.
     */
    private fun handleCompetitionError(e: Throwable) {
        hideCompetitionLoading()
        resultData.value = MelvoRiaHallOfFameResponse()
        LogUtil.logThrowable(tag, e)
    }
}
