/*
 * Fetches earning results for three views of a trip (trip, invoice and rating), each through the
 * same getEarning endpoint with caller-built parameters. It keeps the last successful result of
 * each in memory. With isObjectMode true and a cached result present, a loader posts the cache
 * without a network call; otherwise it fetches, caches the reply and posts it. A failure after
 * retries posts an empty EarningResult and leaves the cache untouched.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.RetrofitClient
import app.util.AppUtils
import app.util.LogUtil
import java.util.Date
import java.util.HashMap
import y6.EarningResult

class TripViewModel(app: Application) : BaseViewModel(app) {

    // Cached results, reused when isObjectMode is set
    private var cachedInvoice: EarningResult? = null
    private var cachedRating: EarningResult? = null
    private var cachedTrip: EarningResult? = null

    var pickupAddress: String? = null
    var dropAddress: String? = null
    var vehicleName: String? = null
    var driverName: String? = null
    var date: Date = Date()
    var note: String = ""

    /**
     * These are public MutableLiveData, so any caller can also post to them.
     */
    val invoice: MutableLiveData<EarningResult> = MutableLiveData()
    val rating: MutableLiveData<EarningResult> = MutableLiveData()
    val trip: MutableLiveData<EarningResult> = MutableLiveData()

    fun loadTrip(params: HashMap<String, Any>, isObjectMode: Boolean) {
        // The cache is not keyed by params, so a hit returns the cached result even if params
        // differ. A hit posts synchronously, so the caller must be on the main thread.
        if (isObjectMode && cachedTrip != null) {
            trip.value = cachedTrip!!
            return
        }
        // With isObjectMode false the request always runs and still overwrites cachedTrip, so a
        // later object-mode call gets the newest result.
        disposables.add(
            apiService.getEarning(
                RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { p -> AppUtils.applyRetryPolicy(p) }
                .subscribe(
                    { result ->
                        cachedTrip = result
                        trip.value = result
                    },
                    { throwable ->
                        trip.value = EarningResult()
                        LogUtil.logThrowable(TAG, throwable)
                    }
                )
        )
    }

    /**
     * Same cache rules as loadTrip, applied to cachedInvoice and invoice.
     */
    fun loadInvoice(params: HashMap<String, Any>, isObjectMode: Boolean) {
        if (isObjectMode && cachedInvoice != null) {
            invoice.value = cachedInvoice!!
            return
        }
        disposables.add(
            apiService.getEarning(
                RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { p -> AppUtils.applyRetryPolicy(p) }
                .subscribe(
                    { result ->
                        cachedInvoice = result
                        invoice.value = result
                    },
                    { throwable ->
                        invoice.value = EarningResult()
                        LogUtil.logThrowable(TAG, throwable)
                    }
                )
        )
    }

    /**
     * Same cache rules as loadTrip. For example, loadRating(p, true) with cachedRating null
     * fetches and caches the result, and a second loadRating(p, true) after that posts the cached
     * value without a request.
     */
    fun loadRating(params: HashMap<String, Any>, isObjectMode: Boolean) {
        if (isObjectMode && cachedRating != null) {
            rating.value = cachedRating!!
            return
        }
        disposables.add(
            apiService.getEarning(
                RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { p -> AppUtils.applyRetryPolicy(p) }
                .subscribe(
                    { result ->
                        cachedRating = result
                        rating.value = result
                    },
                    { throwable ->
                        rating.value = EarningResult()
                        LogUtil.logThrowable(TAG, throwable)
                    }
                )
        )
    }
}
