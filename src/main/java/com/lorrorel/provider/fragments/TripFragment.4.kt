package com.lorrorel.provider.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.models.locations.TripLocationsToUpload
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class TripFragment : Hilt_TripFragment<FragmentTripBinding>(), OnMapReadyCallback,
    View.OnClickListener {
    //region Fields
    var googleMap: GoogleMap? = null
    var googlePathPolyline: Polyline? = null
    var lastLocation: Location? = null
    var currentDestination: Destination? = null
    /**
     * Built once, on first access, by configurePathPolyline().
     */
    val currentPathPolylineOptions: PolylineOptions by lazy { configurePathPolyline() }
    val tripFragmentDisposable = CompositeDisposable()
    /**
     * Kept apart from tripFragmentDisposable so the location reads in completeTrip can be cleared
     * on their own.
     */
    val tripLocationDisposable = CompositeDisposable()
    var localBroadcastManager: LocalBroadcastManager? = null
    var isGetPathFromServer = true

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    //endregion

    //region completing the trip API call.
    @SuppressLint("CheckResult")
    fun completeTrip(
        destinationLatLng: LatLng?,
        destinationAddress: String?,
        tollAmount: Double,
        code: String?
    ) {
        // Returns without sending anything when the fragment is detached or the app is in the
        // background, so the trip is not completed and getCompleteTripResponse is never called.
        if (!isAdded || !drawerActivity.appForeground) {
            return
        }
        val locationListObservable =
            if (preferenceHelper.tripType == 14) {
                drawerActivity.locationDao.getSelmeViaLocationsByTripId(
                    preferenceHelper.tripId ?: ""
                )
                    .map(fetchSelmeViaLocations)
            } else {
                drawerActivity.locationDao.allDBTripLocations.map(fetchAllTripLocations)
            }
        val tripLocationLists =
            locationListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val requestParam = drawerActivity.mainDrawerViewModel.requestParams
                    requestParam["trip_id"] = preferenceHelper.tripId
                    requestParam["latitude"] = destinationLatLng?.latitude
                    requestParam["longitude"] = destinationLatLng?.longitude
                    requestParam["timestamp"] = lastLocation?.time
                    requestParam["bearing"] = lastLocation?.bearing
                    requestParam["speed"] = lastLocation?.speed
                    requestParam["accuracy"] = lastLocation?.accuracy
                    requestParam["destination_address"] = destinationAddress
                    requestParam["toll_amount"] = tollAmount
                    requestParam["end_pin"] = code
                    // The recorded locations are attached only when the list is non-empty and at
                    // most maxAllowedTripLocation long. A longer list is left out entirely rather
                    // than cut down.
                    if (it.isNotEmpty() && it.count() <= preferenceHelper.maxAllowedTripLocation) {
                        val selmeViaLocationsToUpload = TripLocationsToUpload(null, it)
                        requestParam["trip_start_to_complete_locations"] = selmeViaLocationsToUpload
                    }

                    // destination_unique_id is sent only when the current destination has one.
                    currentDestination?.let {
                        if (it.destinationUniqueId != null) {
                            requestParam["destination_unique_id"] = it.destinationUniqueId
                        }
                    }
                    drawerActivity.mainDrawerViewModel.compositeDisposable.add(
                            drawerActivity.mainDrawerViewModel.apiAppClient
                                    .completeTrip(ApiClient.makeGSONRequestBody(requestParam))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe {
                                        // The loading indicator is shown only when online, but
                                        // doFinally always hides it.
                                        if (drawerActivity.isOnline) {
                                            drawerActivity.showLoading()
                                        }
                                    }
                                    .doFinally { drawerActivity.hideLoading() }
                                    .subscribe({ getCompleteTripResponse(Result.success(it)) }, { throwable ->
                                        getCompleteTripResponse(Result.failure(throwable))
                                    }))
                }, {
                    // A failed location read is still reported as a failed completion, even though
                    // no completeTrip request was made.
                    AppLog.handleException(TAG, it)
                    getCompleteTripResponse(Result.failure(it))
                })
        // Only the location read is held here. The completeTrip request goes into the view model's
        // disposable, so clearing this one does not cancel a request already in flight.
        tripLocationDisposable.add(tripLocationLists)
    }
    //endregion

    //region disconnect the call using a local broadcast
    fun disconnectCall() {
        // Each disconnect event gets a fresh random id.
        val callEvent = CallEvent(
            UUID.randomUUID().toString(),
            "CALL",
            "disconnect",
            null,
            null,
            ""
        )
        Intent("com.lorrorel.champion.CALL").apply {
            putExtra("event", callEvent)
        }.also {
            // If localBroadcastManager is null, no broadcast is sent.
            localBroadcastManager?.sendBroadcast(it)
        }
    }
    //endregion

    //region Request the route path between two points
    @SuppressLint("CheckResult")
    fun drawPathAndSendToServer(
        startPosition: LatLng?,
        endPosition: LatLng?,
        status: Boolean,
        sendPathToServer: Boolean
    ) {
        // Nothing is requested unless both points are present and status is true.
        if (startPosition == null || endPosition == null || !status) {
            return
        }
        drawerActivity.mainDrawerViewModel.getRoutePath(startPosition, endPosition, sendPathToServer)
    }

    //endregion

    //region Draw the path polyline on the map
    @SuppressLint("CheckResult")
    fun drawPathMap(response: String?) {
        // The response is parsed off the main thread, and the polyline is added on the main
        // thread, where GoogleMap calls must run. A null response is parsed as an empty string.
        Single.create<PolylineOptions> { emitter ->
            val pack = extractPolylineOptionsFromPackets(response.orEmpty())
            emitter.onSuccess(pack)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The previous path is removed first so that only one path line stays on the
                    // map. If googleMap is null, the reference is then cleared to null.
                    if (googlePathPolyline != null) {
                        googlePathPolyline?.remove()
                    }
                    googlePathPolyline = googleMap?.addPolyline(it)
                }, { AppLog.handleException(TAG, it) })
    }
    //endregion

    //region Generate the trip event
    val drawerActivity: MainDrawerActivity get() = requireActivity() as MainDrawerActivity
    fun generateTripEvent(
            type: Int,
            source: Int,
            status: String?,
            payload: String?
    ): TripEvent {
        // If currentLocation is null, the latitude, longitude and time fields become the literal
        // string "null", because toString() is called on a nullable value.
        return TripEvent(
            UUID.randomUUID().toString(),
            preferenceHelper.providerId,
            null,
            "call",
            status,
            null,
            null,
            null,
            null,
            null,
            11,
            source,
            payload,
            drawerActivity.mainDrawerViewModel.currentLocation?.latitude.toString(),
            drawerActivity.mainDrawerViewModel.currentLocation?.longitude.toString(),
            null,
            drawerActivity.mainDrawerViewModel.currentLocation?.time.toString(),
            type
        )
    }

    //region getting call status from server
    fun getCallStatusResponse(isShowCallDialog: Boolean?, isSourceProvider: Boolean) {
        val requestParams = drawerActivity.mainDrawerViewModel.requestParams
        if (isShowCallDialog == true) {
            // With the call dialog, the ids come from findTrip() and nextTrip. Otherwise they come
            // from the stored trip and user ids.
            requestParams["trip_id"] = findTrip()?.id
            requestParams["recipient_id"] = drawerActivity.mainDrawerViewModel.nextTrip?.userId
        } else {
            requestParams["trip_id"] = preferenceHelper.tripId
            requestParams["recipient_id"] = preferenceHelper.userId
        }
        drawerActivity.mainDrawerViewModel.compositeDisposable.add(
                drawerActivity.mainDrawerViewModel.communicationApi.getCallStatusResponse(requestParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .delaySubscription(1L, TimeUnit.SECONDS).subscribe(
                                {
                                    it.isShowConfirmAlertForZeroServerId = isShowCallDialog == true
                                    drawerActivity.mainDrawerViewModel.addEvent(
                                            it,
                                            if (isSourceProvider) ClientType.PROVIDER.value else ClientType.USER.value,
                                            shouldStartCheckProviderStatus = isShowCallDialog == true
                                    )
                                },
                                {
                                    // Only an explicit false restarts the provider status check on
                                    // error. A null isShowCallDialog skips it, although null takes
                                    // the stored-trip branch for the parameters.
                                    if (isShowCallDialog == false) drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                                    AppLog.handleException(TAG, it)
                                }
                        )
        )
    }

    //endregion

    //region getting chat status from server
    fun getChatStatusResponse(isShowCallDialog: Boolean?, isSourceProvider: Boolean) {
        val requestParams = drawerActivity.mainDrawerViewModel.requestParams
        if (isShowCallDialog == true) {
            requestParams["trip_id"] = findTrip()?.id
            requestParams["recipient_id"] = drawerActivity.mainDrawerViewModel.nextTrip?.userId
        } else {
            requestParams["trip_id"] = preferenceHelper.tripId
            requestParams["recipient_id"] = preferenceHelper.userId
        }
        drawerActivity.mainDrawerViewModel.compositeDisposable.add(
            drawerActivity.mainDrawerViewModel.communicationApi.getChatStatusResponse(requestParams)
                .delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        it.isShowConfirmAlertForZeroServerId = isShowCallDialog == true
                        drawerActivity.mainDrawerViewModel.addEvent(
                            it,
                            if (isSourceProvider) ClientType.PROVIDER.value else ClientType.USER.value,
                            shouldStartCheckProviderStatus = isShowCallDialog == true
                        )
                    },
                    {
                        if (isShowCallDialog == false) drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                        AppLog.handleException(TAG, it)
                    }
                )
        )
    }

    //endregion

    //region get the address from latitude and longitude
    @SuppressLint("CheckResult")
    fun getGeocodeAddress(latLng: LatLng?) {
        if (latLng == null) {
            return
        }
        val requestParam = HashMap<String, String>()
        // The point is sent as "latitude,longitude", e.g. "6.13,1.22".
        requestParam["point"] = "${latLng.latitude},${latLng.longitude}"
        requestParam["key"] = preferenceHelper.androidProviderAppGraphhopperApiKey
        val geocodeDisposable =
            drawerActivity.mainDrawerViewModel.apiAppClient.getGeocodeResponse(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { result -> getGeocodeResponse(result) },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                        // A failed geocode lookup restarts the provider status check.
                        drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                    }
                )
        tripFragmentDisposable.add(geocodeDisposable)
    }

    //endregion

    //region get the path from server
    @SuppressLint("CheckResult")
    fun getGoogleMapPath() {
        // Skipped when path drawing is turned off in preferences or isGetPathFromServer is false.
        if (!drawerActivity.preferenceHelper.isPathDraw || !isGetPathFromServer) {
            return
        }

        val requestParam = drawerActivity.mainDrawerViewModel.requestParams
        requestParam["trip_id"] = drawerActivity.preferenceHelper.tripId
        val googleMapDisposable =
            drawerActivity.mainDrawerViewModel.apiAppClient.getGoogleMapPath(ApiClient.makeGSONRequestBody(requestParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response -> getGoogleMapPathResponse(response) },
                    { drawerActivity.hideLoading() }
                )
        tripFragmentDisposable.add(googleMapDisposable)
    }

    //endregion

}
