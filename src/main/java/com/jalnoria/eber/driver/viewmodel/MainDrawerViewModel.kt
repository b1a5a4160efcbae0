/*
 * Drives the driver's main screen by polling the server for the driver's trips, choosing a numeric
 * trip status from each answer, and publishing the results through LiveData for the screen to
 * observe. There are three pollers: a trip-list poll every 5 seconds, a single-trip poll every 5
 * seconds and a shared-trips poll every 30 seconds. The first two share tripPollDisposables, so
 * starting either one cancels the other. The status handlers pass control between pollers by
 * calling refreshTrips, trackTrip, refreshSelmeVia or stopTripPolling. Lifecycle callbacks restart
 * the matching poller on resume and stop trip polling on stop, while one-shot requests cover
 * responding, cancelling, fare estimates, provider details and reverse geocoding.
 */
package com.jalnoria.eber.driver.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.api.DateFormatProvider
import app.api.RetrofitClient
import app.viewmodel2.BaseViewModel
import cache.RequestCacheEntry
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.lorrorel.provider.R
import app.model2.AddressSearchManager
import app.model2.BaseResponse
import app.model2.LastLocation
import app.model2.Result
import details.TripDetails
import app.fare.FareEstimateResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.matrix.DistanceMatrixResponse
import alert.payload.DisplayNotification
import alert.payload.Location2
import alert.payload.TripMessage
import app.model.ProviderDetailResponse
import request.ProviderInfo
import request.TripRequest
import request.TripRequestDetails
import app.selmevia.SharedTripsResponse
import app.trip.TripResponse
import triplist.RequiredParam
import triplist.TripListResponse
import app.util.AddressResolver
import util.AppConfig
import app.util.AppUtils
import app.util.LogUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Its lifecycle callbacks only run after registerLifecycle has added it as an observer. The
 * handlers all read and write the same currentTrip, tripStatus and lastUpdateTime, and they run on
 * the main thread because every stream observes on AndroidSchedulers.mainThread before delivering.
 */
class MainDrawerViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {

    /**
     * This is 10 000 ms. updateRefreshFlag uses it as the gap that marks the trip-list poll as
     * stale.
     */
    private val refreshIntervalMillis = TimeUnit.SECONDS.toMillis(10L)

    /**
     * This is read only in the branch where getUserId() is 14 and getType() is 1. There it makes
     * the handlers set status 3 instead of 4.
     */
    private var autoAccept: Boolean = false

    /**
     * The list is cleared and refilled by onTripsResult and posted as is to tripListData. When a
     * request fails, the previous contents are posted again.
     */
    private val tripList = ArrayList<RequiredParam>()
    private val tripListData = MutableLiveData<List<RequiredParam>>()
    val tripListLiveData: LiveData<List<RequiredParam>> get() = tripListData

    /**
     * Apart from the getter, the only use of this map here is being emptied in onCleared.
     */
    private val requestCache = HashMap<String, RequestCacheEntry>()
    /**
     * This holds the one-shot requests: shared-trip info, trip request, cancel and trip state.
     * Because onCleared disposes it rather than clearing it, nothing can be added once the view
     * model is gone.
     */
    private val requestDisposables = CompositeDisposable()
    /**
     * This is set to the current time whenever a poll subscribes. The refresh-flag helpers then
     * move it forward, so it can hold a time in the future.
     */
    private var lastUpdateTime = System.currentTimeMillis()

    /**
     * This is the short-timeout service. It backs the repeating trip-list poll, the shared-trips
     * poll, trip state and the trip-request event.
     */
    private val tripApiClient = RetrofitClient.getShortTimeoutService()
    /**
     * refreshTrips, trackTrip and refreshSelmeVia all clear this container before adding their own
     * subscription, so at most one trip-list or single-trip poll runs at a time.
     */
    private val tripPollDisposables = CompositeDisposable()
    /**
     * This holds only the 30-second shared-trips poll. stopTripPolling clears it only when asked
     * to, so it survives onStop.
     */
    private val selmeViaDisposables = CompositeDisposable()
    /**
     * This is set by handleTripUpdate and onTripUpdateFetched. Its unique id is read by
     * respondToTrip, sendTripRequest, cancelTrip and onResume; until the first answer arrives it
     * is null, and those calls then send a null trip id.
     */
    private var currentTrip: TripDetails? = null
    private val tripData = MutableLiveData<TripDetails?>()
    private val providerTripInfo = MutableLiveData<TripResponse>()
    private val tripStatus = MutableLiveData<Int>()
    private val selmeViaInfo = MutableLiveData<SharedTripsResponse>()
    private val refreshRequired = MutableLiveData<Boolean>()
    val refreshRequiredLiveData: LiveData<Boolean> = refreshRequired
    private val cancelResult = MutableLiveData<ProviderDetailResponse>()
    private val estimateData = MutableLiveData<FareEstimateResponse?>()
    private val selmeViaData = MutableLiveData<DisplayNotification?>()
    val selmeViaLiveData: LiveData<DisplayNotification?> = selmeViaData
    fun getTripData(): LiveData<TripDetails?> = tripData
    fun getEstimateData(): LiveData<FareEstimateResponse?> = estimateData
    fun getRequestCache(): HashMap<String, RequestCacheEntry> = requestCache
    fun getRequestDisposables(): CompositeDisposable = requestDisposables
    fun getCancelResult(): LiveData<ProviderDetailResponse> = cancelResult
    fun getProviderTripInfo(): LiveData<TripResponse> = providerTripInfo
    fun getTripStatus(): LiveData<Int> = tripStatus
    fun getSelmeViaInfo(): LiveData<SharedTripsResponse> = selmeViaInfo
    fun getCurrentTrip(): TripDetails? = currentTrip
    fun getSelmeViaData(): MutableLiveData<DisplayNotification?> = selmeViaData

    /**
     * This is set only when respondToTrip gets type 1. The handlers compare it with a trip's
     * unique id so that a status-2 answer for a trip this driver accepted gives status 0, not 2.
     */
    private var acceptedTripId: String? = null

    fun setAutoAccept(value: Boolean) {
        autoAccept = value
    }

    /**
     * The request body is built once, when this method is called, and the same body is sent on
     * every repeat. repeatWhen resubscribes 5 seconds after each completion, and retryWhen hands
     * errors to the shared retry policy.
     */
    private fun fetchTrips(): Observable<TripDetails> =
        tripApiClient.driverTrips(
            RetrofitClient.createJsonBody(
                HashMap<String, Any?>().apply {
                    put("provider_id", preferences.providerId)
                    put("token", preferences.token)
                    addCommonParams(this)
                },
            ),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { it.delay(5L, TimeUnit.SECONDS) }
            .retryWhen(::retryTripList)

    private fun retryTripList(it: Observable<Throwable>): ObservableSource<*> =
        AppUtils.applyRetryPolicy(it)

    /**
     * The list is cleared first, so an unsuccessful response posts an empty list. Items of type 6
     * are kept only when getParams() is present and holds at least one item; every other type is
     * kept as is.
     */
    private fun onTripsResult(model: MainDrawerViewModel, response: TripListResponse) {
        model.tripList.clear()
        if (response.isSuccess()) {
            response.getData()
                ?.takeIf { it.isNotEmpty() }
                ?.forEach { item ->
                    if (item.getType() == 6) {
                        item.getParams()
                            ?.takeIf { !it.getItems().isNullOrEmpty() }
                            ?.let { model.tripList.add(item) }
                    } else {
                        model.tripList.add(item)
                    }
                }
        }
        model.tripListData.postValue(model.tripList)
    }

    /**
     * This posts the list unchanged, so observers still get a value after a failure and keep the
     * earlier items.
     */
    private fun onTripsError(model: MainDrawerViewModel, e: Throwable) {
        model.tripListData.postValue(model.tripList)
        LogUtil.logThrowable(model.tag, e)
    }

    /**
     * This is a one-shot fetch through apiService.driverServices, not the repeating trip-list
     * poll. It goes into the base class's disposables container.
     */
    @SuppressLint("CheckResult")
    fun loadTrips() {
        disposables.add(
            apiService.driverServices(
                RetrofitClient.createJsonBody(
                    HashMap<String, Any?>().apply {
                        put("provider_id", preferences.providerId)
                        put("token", preferences.token)
                        addCommonParams(this)
                    },
                ),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(::retryTripList)
                .subscribe({ onTripsResult(this, it) }, { onTripsError(this, it) }),
        )
    }

    /**
     * For type 1 it first records the current trip's unique id as accepted and logs a
     * "trip_accepted" analytics event with the driver id. Any other type skips both steps. It then
     * sends the response as a TripMessage over the app's messaging path instead of a REST call.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun respondToTrip(type: Int) {
        if (type == 1) {
            // This must happen before the message is sent. A later status-2 answer for this trip
            // then maps to status 0 in handleTripUpdate and onTripUpdateFetched.
            acceptedTripId = currentTrip?.getUniqueId()
            val params = Bundle()
            params.putString("driver_id", preferences.driverId)
            app.firebaseAnalytics?.logEvent("trip_accepted", params)
        }
        // The message carries a fresh random UUID and requestId true only for type 1.
        // getLastKnownLocation is called once for the latitude and again for the longitude, so the
        // two values come from separate reads.
        app.sendTripMessage(
            TripMessage(
                UUID.randomUUID().toString(),
                preferences.providerId,
                requestId = type == 1,
                message = "respond",
                tripId = currentTrip?.getUniqueId(),
                location = Location2(
                    app.getLastKnownLocation()?.latitude,
                    app.getLastKnownLocation()?.longitude,
                ),
                userToken = preferences.userToken,
            ),
        )
    }

    private fun retryRouteFetch(it: Observable<Throwable>): ObservableSource<*> =
        AppUtils.applyRetryPolicy(it)

    /**
     * The call stops silently when either point is null, and then no value reaches estimateData.
     * Otherwise it fetches a distance matrix for the two points and chains the fare request onto
     * that result with flatMap.
     */
    fun fetchRouteFare(
        sourceLatLon: LatLng?,
        destinationLatLon: LatLng?,
        serviceId: String?,
        surgeTimeFrom: String?,
        surgeTimeTo: String?,
        date: Date?,
        isSurge: Boolean?,
        timeZoneId: String?,
        apiKey: String?,
        tripType: Int,
        totalPassenger: Int,
    ) {
        val origin = sourceLatLon ?: return
        val destination = destinationLatLon ?: return
        // The query appends from_point and to_point as "lat,lng" and then the key. A null apiKey
        // is added as the text "null".
        val url = AppConfig.matrixUrl +
            "&from_point=" + origin.latitude + "," + origin.longitude +
            "&to_point=" + destination.latitude + "," + destination.longitude +
            "&key=" + apiKey
        // The matrix call is retried by the shared policy, but the fare call added by flatMap has
        // no retry. An error in either one ends in onRouteFetchError, which only logs it.
        disposables.add(
            apiService.fetchUrl(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(::retryRouteFetch)
                .flatMap {
                    requestFareEstimate(
                        serviceId,
                        this,
                        surgeTimeFrom,
                        surgeTimeTo,
                        date,
                        isSurge,
                        timeZoneId,
                        origin,
                        destination,
                        tripType,
                        totalPassenger,
                        it,
                    )
                }
                .subscribe({ onFareEstimateReady(this, it) }, { onRouteFetchError(this, it) }),
        )
    }

    /**
     * It turns a distance-matrix response into the fare request body and returns the dispatchFare
     * observable for flatMap to subscribe to.
     */
    private fun requestFareEstimate(
        serviceId: String?,
        model: MainDrawerViewModel,
        surgeTimeFrom: String?,
        surgeTimeTo: String?,
        date: Date?,
        isSurge: Boolean?,
        timeZoneId: String?,
        sourceLatLon: LatLng,
        destinationLatLon: LatLng,
        tripType: Int,
        totalPassenger: Int,
        response: DistanceMatrixResponse,
    ): Observable<out FareEstimateResponse?> {
        // When the matrix response cannot be parsed into a map, it posts null so observers can
        // clear the estimate. The empty observable then finishes the chain without calling
        // onFareEstimateReady.
        val distanceData = DateFormatProvider.getInstance().parseDistanceMap(response)
            ?: run {
                model.estimateData.postValue(null)
                return Observable.empty<FareEstimateResponse>()
            }
        // A missing "distance" or "duration" entry is sent as 0.0, not treated as an error.
        val distance = distanceData["distance"]?.toDouble() ?: 0.0
        val time = distanceData["duration"]?.toDouble() ?: 0.0
        val fareRequest = HashMap<String, Any?>().apply {
            put("distance", distance)
            put("time", time)
            put("service_type_id", serviceId)
            // This is sent as the integer 1 or 0 that isSurgeHour returns, not as a boolean.
            put(
                "is_surge_hours",
                isSurgeHour(surgeTimeFrom, surgeTimeTo, date, isSurge, timeZoneId),
            )
            put("pickup_latitude", sourceLatLon.latitude)
            put("pickup_longitude", sourceLatLon.longitude)
            put("destination_latitude", destinationLatLon.latitude)
            put("destination_longitude", destinationLatLon.longitude)
            put("provider_id", model.preferences.providerId)
            put("token", model.preferences.token)
            put("trip_type", tripType)
            put("number_of_passenger", totalPassenger)
            put("lang", model.preferences.language)
            addCommonParams(this)
        }
        return model.apiService.dispatchFare(
            RetrofitClient.createJsonBody(fareRequest),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * postValue is used because, without an observeOn on the outer chain, this can run on a
     * background thread.
     */
    private fun onFareEstimateReady(model: MainDrawerViewModel, response: FareEstimateResponse?) {
        model.estimateData.postValue(response)
    }

    private fun onRouteFetchError(model: MainDrawerViewModel, e: Throwable) {
        LogUtil.logThrowable(model.tag, e)
    }

    /**
     * It shows the progress indicator before the request. Both the success handler and the error
     * handler hide it again, so every finished request balances it.
     */
    @SuppressLint("CheckResult")
    fun updateProviderInfo() {
        showProgress()
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        // The app version and device info are sent along with the credentials. The request goes
        // through the long-timeout service.
        params["app_version"] = version
        params["device_info"] = AppUtils.getDeviceInfo()
        addCommonParams(params)
        disposables.add(
            RetrofitClient.getLongTimeoutService()
                .driverDetails(RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(::retryDeviceInfoUpdate)
                .subscribe({ onCancelResult(this, it) }, { onDeviceInfoError(this, it) }),
        )
    }

    private fun retryDeviceInfoUpdate(it: Observable<Throwable>): ObservableSource<*> =
        AppUtils.applyRetryPolicy(it)

    /**
     * The provider-detail response lands in cancelResult, and that is what getCancelResult
     * exposes.
     */
    private fun onCancelResult(model: MainDrawerViewModel, result: ProviderDetailResponse) {
        model.hideProgress()
        model.cancelResult.value = result
    }

    /**
     * The user sees a generic error text once the retry policy gives up, and the throwable is
     * logged.
     */
    private fun onDeviceInfoError(model: MainDrawerViewModel, e: Throwable) {
        model.hideProgress()
        model.showError(model.app.getString(R.string.something_went_wrong))
        LogUtil.logThrowable(model.tag, e)
    }

    /**
     * This is a single request, stored in requestDisposables. The 30-second repeating version is
     * fetchSelmeVia, started by refreshSelmeVia.
     */
    fun loadSelmeViaInfo() {
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        addCommonParams(params)
        requestDisposables.add(
            apiService.selmeVia(RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(::retrySelmeViaInfo)
                .subscribe(
                    { onSelmeViaInfoReceived(this, it) },
                    { onSelmeViaInfoError(this, it) },
                ),
        )
    }

    /**
     * It works like fetchTrips but repeats 30 seconds after each completion. The body is built
     * once and reused for every repeat.
     */
    private fun fetchSelmeVia(): Observable<SharedTripsResponse> =
        tripApiClient.selmeVia(
            RetrofitClient.createJsonBody(
                HashMap<String, Any?>().apply {
                    put("provider_id", preferences.providerId)
                    put("token", preferences.token)
                    addCommonParams(this)
                },
            ),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { it.delay(30L, TimeUnit.SECONDS) }
            .retryWhen(::retrySelmeViaFetch)

    private fun retrySelmeViaFetch(it: Observable<Throwable>): ObservableSource<*> =
        AppUtils.applyRetryPolicy(it)

    /**
     * Only the response is stored here. The trip status changes only on the repeating path, in
     * onSelmeViaInfoLoaded.
     */
    private fun onSelmeViaInfoReceived(model: MainDrawerViewModel, response: SharedTripsResponse) {
        model.selmeViaInfo.value = response
    }

    private fun retrySelmeViaInfo(it: Observable<Throwable>): ObservableSource<*> =
        AppUtils.applyRetryPolicy(it)

    /**
     * Here the error is shown to the user but logged only at debug level, with its message.
     */
    private fun onSelmeViaInfoError(model: MainDrawerViewModel, e: Throwable) {
        val message = model.app.getString(R.string.something_went_wrong)
        model.showError(message)
        LogUtil.logDebug(model.tag, e.message)
    }

    /**
     * Clearing first disposes any running trip-list or single-trip poll, including the one whose
     * callback may be calling this, so only the new poll stays active.
     */
    fun refreshTrips() {
        tripPollDisposables.clear()
        tripPollDisposables.add(
            fetchTrips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { lastUpdateTime = System.currentTimeMillis() }
                .doOnNext { updateRefreshFlag(this, it) }
                .subscribe({ handleTripUpdate(this, it) }, { onTripLoadError(this, it) }),
        )
    }

    /**
     * This sends a "trip_request" event holding the provider id and the current trip's unique id.
     * There is no retry, and both outcomes are only logged.
     */
    @SuppressLint("CheckResult")
    fun sendTripRequest() {
        val providerInfo = ProviderInfo()
        providerInfo.setProviderId(preferences.providerId)
        providerInfo.setTripId(currentTrip?.getUniqueId())
        val tripInfo = TripRequest()
        tripInfo.setProviderInfo(providerInfo)
        tripInfo.setType("trip_request")
        val message = TripRequestDetails()
        message.setInfo(tripInfo)
        requestDisposables.add(
            tripApiClient.eventNotification(RetrofitClient.createJsonBody(message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onTripRequestSent(this, it) },
                    { onTripRequestError(this, it) },
                ),
        )
    }

    private fun onTripRequestSent(model: MainDrawerViewModel, response: BaseResponse) {
        LogUtil.logDebug(model.tag, "" + response.getMessage())
    }

    private fun onTripRequestError(model: MainDrawerViewModel, e: Throwable) {
        LogUtil.logThrowable(model.tag, e)
    }

    /**
     * An error that reaches this point has already gone through the retry policy inside
     * fetchTrips. The trip-list poll has ended, and nothing restarts it here.
     */
    private fun onTripLoadError(model: MainDrawerViewModel, e: Throwable) {
        LogUtil.logThrowable(model.tag, e)
    }

    /**
     * It sends the reason and the given location, which may be null, for the current trip through
     * the long-timeout service.
     */
    @SuppressLint("CheckResult")
    fun cancelTrip(reason: String?, location: Location?) {
        val params = HashMap<String, Any?>()
        params["trip_id"] = currentTrip?.getUniqueId()
        params["provider_id"] = preferences.providerId
        params["cancel_reason"] = reason
        params["token"] = preferences.token
        params["latitude"] = location?.latitude
        params["longitude"] = location?.longitude
        addCommonParams(params)
        requestDisposables.add(
            RetrofitClient.getLongTimeoutService()
                .cancelTrip(RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(::retryCancelTrip)
                .subscribe(
                    { onTripStatusUpdated(this, it) },
                    { onCancelTripError(this, it) },
                ),
        )
    }

    private fun retryCancelTrip(it: Observable<Throwable>): ObservableSource<*> =
        AppUtils.applyRetryPolicy(it)

    /**
     * On success the status drops to 0 and trip-list polling restarts. A server-side failure shows
     * the message for its error code, and the status stays as it was.
     */
    private fun onTripStatusUpdated(model: MainDrawerViewModel, response: BaseResponse) {
        if (response.isSuccess()) {
            model.tripStatus.value = 0
            model.refreshTrips()
        } else {
            model.showError(AppUtils.getErrorMessage(response.getErrorCode()))
        }
    }

    /**
     * A network error is only logged, so the screen keeps its current status.
     */
    private fun onCancelTripError(model: MainDrawerViewModel, e: Throwable) {
        LogUtil.logThrowable(model.tag, e)
    }

    /**
     * It stops any trip-list or single-trip poll as well as an earlier shared-trips poll, so
     * shared-trips polling is the only poll left running.
     */
    fun refreshSelmeVia() {
        tripPollDisposables.clear()
        selmeViaDisposables.clear()
        selmeViaDisposables.add(
            fetchSelmeVia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { lastUpdateTime = System.currentTimeMillis() }
                .doOnNext { updateRefreshTime(this, it) }
                .subscribe(
                    { onSelmeViaInfoLoaded(this, it) },
                    { onSelmeViaLoadError(this, it) },
                ),
        )
    }

    /**
     * The flag is true only when more than 30 s passed since lastUpdateTime. lastUpdateTime is
     * then set 30 s into the future. Example: subscribe at t=0, answer at t=1 s gives 1 − 0 > 30,
     * false, and the value becomes 31 s. The next answer around t=32 s gives 1 > 30, false. So it
     * turns true only when answers are more than 60 s apart.
     */
    private fun updateRefreshTime(model: MainDrawerViewModel, response: SharedTripsResponse) {
        model.refreshRequired.value =
            System.currentTimeMillis() - model.lastUpdateTime > 30000L
        model.lastUpdateTime = System.currentTimeMillis() + 30000L
    }

    /**
     * A successful answer sets status 4. Any other answer clears the stored trip id and sets
     * status 0, while the 30-second poll keeps running.
     */
    private fun onSelmeViaInfoLoaded(model: MainDrawerViewModel, response: SharedTripsResponse) {
        model.selmeViaInfo.value = response
        val status = if (response.isSuccess()) {
            4
        } else {
            model.preferences.setTripId("")
            0
        }
        model.tripStatus.value = status
    }

    private fun onSelmeViaLoadError(model: MainDrawerViewModel, e: Throwable) {
        LogUtil.logThrowable(model.tag, e)
    }

    /**
     * It returns 1 when surge pricing is on, both hours are given and the current hour in
     * timeZoneId falls within the window, including both ends. Otherwise it returns 0.
     */
    private fun isSurgeHour(
        startHour: String?,
        endHour: String?,
        currentDate: Date?,
        isSurgePrice: Boolean?,
        timeZoneId: String?,
    ): Int {
        try {
            if (!TextUtils.isEmpty(startHour) && !TextUtils.isEmpty(endHour) &&
                isSurgePrice == true
            ) {
                // The date is formatted in the trip's time zone and parsed back in the device
                // zone, so the HOUR_OF_DAY read below is the wall-clock hour in timeZoneId.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                simpleDateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
                val dateFormatted = simpleDateFormat.format(currentDate)
                val date = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault(),
                ).parse(dateFormatted)
                val fiftyMinsLater = Calendar.getInstance()
                fiftyMinsLater.timeInMillis = date.time
                val currentHour = fiftyMinsLater[Calendar.HOUR_OF_DAY]
                // The bounds are whole hours of the day taken from the strings. Example: start 8
                // and end 10 give 1 for hours 8, 9 and 10.
                val startHourInt = Integer.valueOf(startHour.toString())
                val endHourInt = Integer.valueOf(endHour.toString())
                if (startHourInt <= endHourInt) {
                    if (startHourInt <= currentHour && endHourInt >= currentHour) {
                        return 1
                    }
                } else if (startHourInt <= currentHour || endHourInt >= currentHour) {
                    // The surge window wraps past midnight.
                    return 1
                }
            }
        } catch (e: ParseException) {
            // A ParseException is logged and the method goes on to return 0.
            LogUtil.logException(tag, e)
        }
        return 0
    }

    /**
     * This runs on every resume. While a trip is being tracked (status 1) it resumes the
     * single-trip poll for the current trip, or the trip list if there is no trip yet. In
     * shared-trips mode (status 4) it restarts that poll. Every other case, including being logged
     * out, restarts the trip list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @SuppressLint("MissingPermission")
    fun onResume() {
        when {
            tripStatus.value == 1 && preferences.isLoggedIn -> {
                currentTrip?.let { trackTrip(it.getUniqueId()) } ?: run { refreshTrips() }
            }
            tripStatus.value == 4 && preferences.isLoggedIn -> {
                refreshSelmeVia()
            }
            else -> refreshTrips()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @SuppressLint("MissingPermission")
    fun onStart() {
    }

    /**
     * This stops only the trip-list or single-trip poll. The shared-trips poll keeps running while
     * the screen is stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @SuppressLint("MissingPermission")
    fun onStop() {
        stopTripPolling(false)
    }

    /**
     * This is a one-shot read of the same endpoint the trip-list poll uses. Its answer goes to
     * onTripUpdateFetched, which differs from handleTripUpdate in how it stores the trip id.
     */
    @SuppressLint("CheckResult")
    fun fetchTripState() {
        val params = HashMap<String, Any?>()
        params["provider_id"] = preferences.providerId
        params["token"] = preferences.token
        addCommonParams(params)
        requestDisposables.add(
            tripApiClient.driverTrips(RetrofitClient.createJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(::retryTripState)
                .subscribe({ onTripUpdateFetched(this, it) }, { onTripFetchError(this, it) }),
        )
    }

    /**
     * It stores the trip id in preferences and replaces any running trip-list or single-trip poll
     * with a 5-second poll of this trip.
     */
    fun trackTrip(tripId: String?) {
        tripPollDisposables.clear()
        preferences.setTripId(tripId)
        tripPollDisposables.add(
            fetchProviderTrip(tripId)
                .subscribe(
                    { onProviderTripLoaded(this, it) },
                    { onTrackTripError(this, it) },
                ),
        )
    }

    /**
     * With false, only trip polling stops. With true, the shared-trips poll stops as well.
     */
    fun stopTripPolling(clearRequestPolling: Boolean) {
        tripPollDisposables.clear()
        if (clearRequestPolling) {
            selmeViaDisposables.clear()
        }
    }

    private fun retryTripState(it: Observable<Throwable>): ObservableSource<*> =
        AppUtils.applyRetryPolicy(it)

    /**
     * For a trip where isTripCancelled() is true, getStatus() is 2 and getTripId() is positive,
     * the flag is forced to false. Otherwise it works like updateRefreshTime with a 10 s interval,
     * so it turns true only when answers are more than 20 s apart.
     */
    private fun updateRefreshFlag(model: MainDrawerViewModel, trip: TripDetails) {
        if (trip.isTripCancelled() &&
            trip.getStatus() == 2 &&
            trip.getTripId() > 0
        ) {
            model.refreshRequired.value = false
        } else {
            model.refreshRequired.value =
                System.currentTimeMillis() - model.lastUpdateTime > model.refreshIntervalMillis
            model.lastUpdateTime = System.currentTimeMillis() + model.refreshIntervalMillis
        }
    }

    /**
     * Each trip-list answer replaces the current trip and then sets a status. When
     * isTripCancelled() is true it branches on getStatus() 2, then on getUserId() 14, then on
     * everything else. When it is false, the stored trip id, request status and active flag are
     * reset and the status becomes 0.
     */
    private fun handleTripUpdate(model: MainDrawerViewModel, trip: TripDetails) {
        model.currentTrip = trip
        model.tripData.value = trip
        if (trip.isTripCancelled()) {
            model.preferences.setRequestStatus(trip.getUserId())
            when {
                trip.getStatus() == 2 -> {
                    // equals(…, false) is a case-sensitive comparison that also matches when both
                    // sides are null. Example: no trip accepted (null) and a null unique id give
                    // status 0.
                    if (trip.getTripId() < 0 ||
                        model.acceptedTripId.equals(trip.getUniqueId(), false)
                    ) {
                        model.tripStatus.value = 0
                    } else {
                        model.tripStatus.value = 2
                    }
                }
                // It comes after the status-2 check, so a trip with getStatus() 2 never enters
                // this branch whatever its user id.
                trip.getUserId() == 14 -> {
                    // refreshSelmeVia clears tripPollDisposables, which holds the subscription
                    // delivering this callback, so trip polling stops here and shared-trip polling
                    // takes over.
                    model.refreshSelmeVia()
                    if (trip.getType() == 1 && model.autoAccept) {
                        model.tripStatus.value = 3
                        model.preferences.setTripId(trip.getUniqueId())
                        // By this point refreshSelmeVia has already emptied tripPollDisposables,
                        // so this clear has nothing left to stop, and shared-trips polling stays
                        // active.
                        model.stopTripPolling(false)
                    } else {
                        model.tripStatus.value = 4
                    }
                }
                else -> {
                    // The id is stored before either branch, so the type-1 path (status 3, polling
                    // stopped) and the tracking path both leave it in preferences.
                    model.preferences.setTripId(trip.getUniqueId())
                    if (trip.getType() == 1) {
                        model.tripStatus.value = 3
                        model.stopTripPolling(false)
                    } else {
                        model.tripStatus.value = 1
                        // trackTrip clears tripPollDisposables, which ends the trip-list poll that
                        // delivered this answer.
                        model.trackTrip(trip.getUniqueId())
                    }
                }
            }
        } else {
            model.preferences.setTripId("")
            model.preferences.setRequestStatus(0)
            model.preferences.setTripActive(false)
            model.tripStatus.value = 0
        }
    }

    /**
     * It mirrors handleTripUpdate with two differences. In the status-2 case it also stores the
     * trip id before setting status 2. When isTripCancelled() is false, it resets only the request
     * status and leaves the stored trip id and active flag untouched.
     */
    private fun onTripUpdateFetched(model: MainDrawerViewModel, trip: TripDetails) {
        model.currentTrip = trip
        model.tripData.value = trip
        if (trip.isTripCancelled()) {
            model.preferences.setRequestStatus(trip.getUserId())
            when {
                trip.getStatus() == 2 -> {
                    // This is the inverse of handleTripUpdate's test. A non-negative trip id that
                    // differs from the accepted id gives status 2; a negative id or the accepted
                    // id gives 0.
                    if (trip.getTripId() >= 0 &&
                        !model.acceptedTripId.equals(trip.getUniqueId(), false)
                    ) {
                        model.preferences.setTripId(trip.getUniqueId())
                        model.tripStatus.value = 2
                    } else {
                        model.tripStatus.value = 0
                    }
                }
                trip.getUserId() == 14 -> {
                    model.refreshSelmeVia()
                    if (trip.getType() == 1 && model.autoAccept) {
                        model.tripStatus.value = 3
                        model.preferences.setTripId(trip.getUniqueId())
                        model.stopTripPolling(false)
                    } else {
                        model.tripStatus.value = 4
                    }
                }
                else -> {
                    model.preferences.setTripId(trip.getUniqueId())
                    if (trip.getType() == 1) {
                        model.tripStatus.value = 3
                        model.stopTripPolling(false)
                    } else {
                        model.tripStatus.value = 1
                        model.trackTrip(trip.getUniqueId())
                    }
                }
            }
        } else {
            model.preferences.setRequestStatus(0)
            model.tripStatus.value = 0
        }
    }

    /**
     * An error from the one-shot state fetch is shown to the user and logged only at debug level,
     * and the status is not changed.
     */
    private fun onTripFetchError(model: MainDrawerViewModel, e: Throwable) {
        val message = model.app.getString(R.string.something_went_wrong)
        model.showError(message)
        LogUtil.logDebug(model.tag, e.message)
    }

    private fun onTrackTripError(model: MainDrawerViewModel, e: Throwable) {
        LogUtil.logThrowable(model.tag, e)
    }

    /**
     * The lookup is tied to the base class's disposables container. A null latLng is passed on to
     * the resolver as it is.
     */
    fun reverseGeocode(latLng: LatLng?) {
        disposables.add(
            AddressResolver.getOrCreate(getApplication<Application>()).observeAddress(latLng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onAddressResolved(this, latLng, it) },
                    { onReverseGeocodeError(this, it) },
                ),
        )
    }

    /**
     * On success it saves the country, country code, formatted address and the given coordinates
     * to preferences as JSON, then sets the address-search region to the country code, or to an
     * empty string when there is none. An empty result changes nothing.
     */
    private fun onAddressResolved(model: MainDrawerViewModel, latLng: LatLng?, result: Result) {
        when (result) {
            is Result.Success -> {
                val address = result.value
                model.preferences.lastLocation = Gson().toJson(
                    LastLocation(
                        address.countryName,
                        address.countryCode,
                        AppUtils.addressToString(address),
                        latLng?.latitude,
                        latLng?.longitude,
                    ),
                )
                AddressSearchManager.Companion.getLazyInstance().setRegion(address.countryCode.orEmpty())
            }

            is Result.Empty -> {
            }
        }
    }

    private fun onReverseGeocodeError(model: MainDrawerViewModel, e: Throwable) {
        LogUtil.logThrowable(model.tag, e)
    }

    /**
     * This stops only the shared-trips poll. Trip polling is left alone.
     */
    fun clearSelmeViaPolling() {
        selmeViaDisposables.clear()
    }

    /**
     * The trip id and the rest of the body are fixed when the method is called. Each repeat, 5
     * seconds after completion, sends the same body.
     */
    private fun fetchProviderTrip(tripId: String?): Observable<TripResponse> =
        apiService.providerTrip(
            RetrofitClient.createJsonBody(
                HashMap<String, Any?>().apply {
                    put("provider_id", preferences.providerId)
                    put("token", preferences.token)
                    put("trip_id", tripId)
                    addCommonParams(this)
                },
            ),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { it.delay(5L, TimeUnit.SECONDS) }
            .retryWhen(::retryProviderTripFetch)

    private fun retryProviderTripFetch(it: Observable<Throwable>): ObservableSource<*> =
        AppUtils.applyRetryPolicy(it)

    /**
     * A successful answer is published before the status is chosen. Trip status 2 sets status 0
     * and goes back to the trip list, getIsTripEnd() 1 sets 3 and stops polling, and anything else
     * keeps status 1. An unsuccessful answer sets 0 and returns to the trip list.
     */
    private fun onProviderTripLoaded(model: MainDrawerViewModel, response: TripResponse) {
        if (response.isSuccess()) {
            model.providerTripInfo.value = response
            if (response.getTrip()?.getStatus() == 2) {
                model.tripStatus.value = 0
                model.refreshTrips()
            } else if (response.getTrip()?.getIsTripEnd() == 1) {
                model.tripStatus.value = 3
                model.stopTripPolling(false)
            } else {
                model.tripStatus.value = 1
            }
        } else {
            model.tripStatus.value = 0
            model.refreshTrips()
        }
    }

    /**
     * The three local containers are disposed, not just cleared, so any later add disposes the new
     * subscription at once. The base class's container is left to super.onCleared.
     */
    override fun onCleared() {
        requestDisposables.dispose()
        tripPollDisposables.dispose()
        selmeViaDisposables.dispose()
        requestCache.clear()
        super.onCleared()
    }

    /**
     * This must be called before onResume and onStop can be delivered. Calling it with the same
     * owner again adds no second observer, because addObserver ignores an observer it already
     * holds.
     */
    fun registerLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
