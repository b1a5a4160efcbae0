/*
 * Runs three independent requests on the long-timeout service: the home page, the filtered profile
 * page and the team detail. Each has its own private MutableLiveData, exposed read-only. Every
 * method builds a body from the stored provider ID, token and language, adds the common fields and
 * subscribes on the IO scheduler. Results arrive on the main scheduler. Loading is shown on
 * subscribe and hidden on completion or in the error handler. On failure each posts an empty
 * instance of its response type, so observers always receive a value.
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
import app.champions.team.TeamDetailResponse
import app.champions.team.TeamSectionItem
import melvoria.MelvoRiaHomePageResponse
import melvoria.HomeSection
import melvoria.profile.MelvoRiaProfilePageResponse
import melvoria.profile.ProfileSectionItem

/**
 * Loads the champion league home page, the filtered profile page and the team detail data.
 */
class OrderListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * These three lists are public and are never read or changed by this class.
     */
    val orderItems: ArrayList<HomeSection> = ArrayList()
    val statusItems: ArrayList<TeamSectionItem> = ArrayList()
    val vehicleItems: ArrayList<ProfileSectionItem> = ArrayList()

    private val ordersResult = MutableLiveData<MelvoRiaHomePageResponse?>()
    private val detailsResult = MutableLiveData<TeamDetailResponse?>()
    private val actionResult = MutableLiveData<MelvoRiaProfilePageResponse?>()

    /**
     * Read-only views over the private results, so only this class can post new values.
     */
    val ordersData: LiveData<MelvoRiaHomePageResponse?> = ordersResult
    val detailsData: LiveData<TeamDetailResponse?> = detailsResult
    val actionData: LiveData<MelvoRiaProfilePageResponse?> = actionResult

    /**
     * Fetches the home page data from the API.
     */
    fun fetchOrders() {
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["lang"] = preferences.language
        addCommonParams(params)

        // retryWhen resubscribes through doOnSubscribe, so showLoading runs again on every retry
        // attempt.
        disposables.add(
            RetrofitClient.longTimeoutService.getOrders(RetrofitClient.createJsonBody(params))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response ->
                    ordersResult.value = response
                }, { throwable ->
                    hideLoading()
                    // hideLoading is needed here because doOnComplete does not fire on error. The
                    // empty home page response keeps observers from waiting on a value that never
                    // comes.
                    ordersResult.value = MelvoRiaHomePageResponse()
                    LogUtil.logThrowable(TAG, throwable)
                })
        )
    }

    /**
     * Fetches the profile page data for the given filters.
     */
    fun fetchOrdersByFilters(filters: Filters) {
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["lang"] = preferences.language
        // This is the only request here that sends the filters, and the reply goes to
        // actionResult, not ordersResult. Callers must observe actionData to see it.
        params["filters"] = filters
        addCommonParams(params)

        disposables.add(
            RetrofitClient.longTimeoutService.getFilteredData(RetrofitClient.createJsonBody(params))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response ->
                    actionResult.value = response
                }, { throwable ->
                    hideLoading()
                    // An empty profile page response tells observers the filtered load failed
                    // without leaving them a null.
                    actionResult.value = MelvoRiaProfilePageResponse()
                    LogUtil.logThrowable(TAG, throwable)
                })
        )
    }

    /**
     * Fetches the team detail data.
     */
    fun fetchDetails() {
        // Same body as fetchOrders: no team or order ID is sent, so the server picks the detail
        // from the provider fields alone.
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        params["lang"] = preferences.language
        addCommonParams(params)

        disposables.add(
            RetrofitClient.longTimeoutService.getOrderDetails(RetrofitClient.createJsonBody(params))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.main())
                .doOnSubscribe { showLoading() }
                .doOnComplete { hideLoading() }
                .retryWhen { AppUtils.applyRetryPolicy(it) }
                .subscribe({ response ->
                    detailsResult.value = response
                }, { throwable ->
                    hideLoading()
                    // The error path hides loading itself and posts an empty TeamDetailResponse.
                    detailsResult.value = TeamDetailResponse()
                    LogUtil.logThrowable(TAG, throwable)
                })
        )
    }
}
