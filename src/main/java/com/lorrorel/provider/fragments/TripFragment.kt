package com.lorrorel.provider.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.PolyUtil
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.models.GeocodeResponse
import com.lorrorel.core.models.User
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.dialogs.VerifyTripDialog
import com.lorrorel.provider.events.RefreshTripLocation
import com.lorrorel.provider.models.CompleteTripResponse.CompleteTripResponse
import com.lorrorel.provider.models.GetGoogleMapPath.GetGoogleMapPathResponse
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.TripResponse.TripResponse
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Address
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.postDelayed
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.lorrorel.provider.R
import com.lorrorel.provider.dialogs.ConfirmPaymentReceivedDialog
import com.lorrorel.provider.models.invoiceDetailsResponse.InvoiceDetailsResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.res.ColorStateList
import com.lorrorel.provider.dialogs.tripPause.TripPauseOverDialog
import com.lorrorel.provider.dialogs.tripPause.TripPauseRejectDialog
import com.lorrorel.provider.utils.LorrorelApplication
import java.text.DecimalFormat
import com.lorrorel.core.models.locations.TripLocationsToUpload
import com.lorrorel.core.models.websocketEvent.callEvent.CallEvent
import com.lorrorel.core.models.websocketEvent.tripEvent.TripEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.activities.MainDrawerActivity
import io.reactivex.rxjava3.core.Single
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import android.os.Bundle
import android.util.TypedValue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.maps.android.ui.AnimationUtil
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.loadGif
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.adapter.CourierDeliveryStatusAdapter
import android.media.AudioAttributes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.lorrorel.provider.dialogs.NotifyTripCoveredByAssistanceDialog
import com.lorrorel.provider.dialogs.TripAddressAndUserDetailDialog
import java.util.ArrayList
import android.content.IntentFilter
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.materialswitch.MaterialSwitch
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.plus
import com.lorrorel.core.extensions.spannable
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.google.android.gms.maps.model.LatLngBounds
import com.lorrorel.communication.components.ChooseCallDialog
import com.lorrorel.communication.components.ChooseCallerWithRecipientDialog
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.dialogs.CustomDialogVerifyAccount
import com.lorrorel.provider.dialogs.FriendsAndFamilyInfoDialog
import com.lorrorel.provider.models.GetTripsResponse.Contact
import com.lorrorel.core.utils.CurrencyUtils
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.content.IntentCompat
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.extensions.showToast
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OSRMRouteResponse
import com.lorrorel.core.models.locations.SelmeViaLocationEntity
import com.lorrorel.core.models.locations.TripLocationsEntity
import com.lorrorel.provider.dialogs.cancellationReason.TripCancellationDialog
import com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse
import com.lorrorel.provider.models.ReasonsResponse.ReasonListResponse
import com.lorrorel.provider.models.TripResponse.Trip
import io.reactivex.rxjava3.functions.Function

/**
 * Hilt injects preferenceHelper before onCreate runs, and the base class inflates
 * FragmentTripBinding. The fragment is also the map's ready callback and the single click listener
 * for most of its buttons, which onClick tells apart by view id.
 */
@AndroidEntryPoint
class TripFragment : Hilt_TripFragment<FragmentTripBinding>(FragmentTripBinding::inflate), OnMapReadyCallback,
    View.OnClickListener {

    /**
     * Guards startUpdateLocationService so getProviderStatusResponse starts the location service
     * at most once for this fragment instance; the code here only ever sets it to true.
     */
    var isServiceStarted = false

    /**
     * Assigned from the binding in onViewCreated, after which onCreate, getMapAsync and the
     * fragment's lifecycle callbacks are forwarded to it; onDestroy sets it to null so later
     * forwarding calls become no-ops.
     */
    var mapView: MapView? = null

    //region Fields
    var googleMap: GoogleMap? = null

    /**
     * Positions the camera fit uses: addMarker appends every position it places a marker at, and
     * getProviderStatusResponse clears the list, re-adds the markers, then appends the driver and
     * the current target before calling setLocationBounds.
     */
    val markerList = ArrayList<LatLng>()

    /**
     * True means getGoogleMapPath must fetch the route again. getGoogleMapPathResponse sets it
     * false on any answer, success or not; clearMap, onStart, updateProviderStatus, the
     * destination-update broadcast and a new next trip without a drawn route set it back to true.
     */
    var isGetPathFromServer = true

    /**
     * Only seeds the ivZoom tag before the first tap, so the first zoom tap takes the branch that
     * fits all destinations and then sets the tag to true.
     */
    val zoomIn = false

    /**
     * Holds the points of the driven path. It is created on first use, given its colour and a
     * width of 15 in onViewCreated, and getGoogleMapPathResponse refills it from the server's
     * recorded trip locations without duplicates.
     */
    val currentPathPolylineOptions: PolylineOptions by lazy { PolylineOptions() }

    /**
     * Holds the destination check, geocode, path fetch, status update and slide location-count
     * subscriptions. onDestroy disposes it; RxJava disposes anything added to an already disposed
     * CompositeDisposable at once, so requests started after that are dropped.
     */
    val tripFragmentDisposable = CompositeDisposable()

    /**
     * Holds the stored-location read that completeTrip starts. getCompleteTripResponse and
     * getTripStatusResponse clear it first thing, which drops that read's subscription once a
     * server answer has arrived.
     */
    val tripLocationDisposable = CompositeDisposable()

    /**
     * Holds only the one-second ticker of setTotalDistanceAndTime, which clears it before adding a
     * new one, so repeated calls leave a single ticker running.
     */
    val fareDisposable = CompositeDisposable()

    /**
     * The same list instance is handed to CourierDeliveryStatusAdapter, so
     * getProviderStatusResponse refills it in place and calls notifyDataSetChanged instead of
     * building a new adapter.
     */
    val pendingActivities = ArrayList<Destination>()

    /**
     * Holds the waiting, pause or hourly countdown started by checkProviderStatus; every
     * checkProviderStatus call clears it first, so a status change stops the previous countdown
     * before a new one may start.
     */
    val waitingTimerDisposable = CompositeDisposable()

    /**
     * Field-injected by Hilt; it is first read in onCreate by initPickupAlertSoundId, which relies
     * on injection having already happened.
     */
    @Inject

    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Assigned in onViewCreated from the client-detail root. setPeekHeight reads it without
     * checking, so it may only run after that assignment; the sheet-arrow click listener,
     * registered earlier, checks isInitialized instead.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Registered with localBroadcastManager in onStart and unregistered in onStop, so trip
     * broadcasts only reach it while the fragment is started.
     */
    private val tripStatusReceiver = TripStatusReceiver()

    /**
     * Obtained near the end of onViewCreated, which runs before onStart registers the receiver;
     * disconnectCall also sends its broadcast through it, and a null value silently skips both.
     */
    var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * This and the following view fields are copied from the binding in onViewCreated; they are
     * nullable, so the safe calls that use them do nothing before then.
     */
    private var tvUserName: TextView? = null

    var tvPaymentMode: TextView? = null

    var tvFareEstLabel: TextView? = null

    var tvFareEstimate: TextView? = null

    var tvEstimateTime: TextView? = null

    var tvEstimateDistance: TextView? = null

    var llFareEstimate: ConstraintLayout? = null

    /**
     * Hidden for the street-pickup trip types in getProviderStatusResponse, which removes the chat
     * and call actions from the card.
     */
    var gpChatCall: Group? = null

    var ivUserImage: AppCompatImageView? = null

    private var ivChat: AppCompatImageView? = null

    var ivCall: AppCompatImageView? = null

    /**
     * Badge with the unread chat count of the current trip; onResume, getProviderStatusResponse
     * and the chat alert observer show it only for a non-zero count.
     */
    var tvUnread: TextView? = null

    /**
     * The slide control. Its completion listener, set in onViewCreated, starts every status
     * change, and each failure path calls resetSlider to return it to the start.
     */
    var svToChangeStatus: SlideToActView? = null

    /**
     * The status the next slide asks for, not the status the trip has. checkProviderStatus sets it
     * one step ahead (STARTED gives ARRIVED, ARRIVED gives TRIP_STARTED, TRIP_STARTED gives
     * TRIP_END) while the two pause states store themselves. The address handlers continue the
     * end-trip flow only when it is TRIP_END, and the navigate button picks destination or pickup
     * from it.
     */
    var setProviderStatus: Int = 0

    /**
     * Glide loads the map pin image into this view; its drawable is then turned into a bitmap and
     * set as providerMarker's icon.
     */
    var ivTripDriverCar: ImageView? = null

    private var tvUserRate: TextView? = null

    /**
     * Kept so openTollDialog can return early while the previous dialog is still showing.
     */
    var tollDialog: CustomDialogVerifyAccount? = null

    /**
     * Toll sent as toll_amount by completeTrip; it is reset to 0.0 when the trip has no toll or
     * the dialog is declined, and holds the parsed input when the dialog is applied.
     */
    var tollPrice: Double = 0.0

    /**
     * Distance unit label from Utils.showUnit, appended after every distance text;
     * getProviderStatusResponse fills it from the trip's unit.
     */
    var unit: String? = null

    var endTripTry: Int = 0

    /**
     * Rider taken from the view model's tripResponse in onViewCreated; its name, rating and
     * picture fill the client card until providerTripStatusResponse sees a different rider id.
     */
    var user: User? = null

    /**
     * Built in onCreate with a single stream and released in onDestroy.
     */
    var soundPool: SoundPool? = null

    /**
     * Sample id returned by SoundPool.load for the pickup alert; it stays 0 when there was no pool
     * to load into.
     */
    var pickupAlertSoundId: Int = 0

    /**
     * True after the pickup alert has played, so checkProviderStatus plays it only once while
     * approaching; stopSoundBeforePickup sets it back to false.
     */
    var playAlert: Boolean = false

    /**
     * Set by the load-complete listener when loading succeeded (status 0); the pickup alert is not
     * played before that.
     */
    private var loaded: Boolean = false

    /**
     * Latest successful trip status. providerTripStatusResponse sets it at once,
     * getTripStatusResponse sets it after any verify-dialog delay, and a failed provider-status
     * read sets it to null; most branches of the screen read it.
     */
    var tripDetails: TripResponse? = null

    /**
     * The start or end code dialog; status and completion answers push their result into it with
     * updateData before dismissing it.
     */
    var tripVerifyDialog: VerifyTripDialog? = null

    /**
     * Trip id handed to cancelTrip when a cancellation reason is picked in TripCancellationDialog.
     */
    var cancelTripId: String? = null

    /**
     * Copied from tripDetails by providerTripStatusResponse; its destinationUniqueId, when
     * present, is sent as destination_unique_id with the destination check, the completion and
     * status updates.
     */
    var currentDestination: Destination? = null

    /**
     * Destination text from the last status; an empty value makes the navigate button warn that
     * there is no destination, and the destination-update broadcast empties it.
     */
    var destAddress: String? = null

    /**
     * Address found at trip end by handleAddress or getGeocodeResponse; completeTrip sends it as
     * destination_address, either directly or after the PIN dialog.
     */
    private var destinationAddressCompleteTrip: String? = null

    /**
     * Trip source location: target of the navigate button before arrival and start point of the
     * pickup-to-destination route when there is no current pickup.
     */
    var pickUpLatLng: LatLng? = null

    /**
     * providerTripStatusResponse sets it from the current destination, then
     * getProviderStatusResponse, which runs right after, replaces it with the trip's
     * destinationLocation.
     */
    var destLatLng: LatLng? = null

    /**
     * Source location of the view model's next (back-to-back) trip; when null, the next-trip
     * marker and route are removed.
     */
    var nextTripPickUpLatLng: LatLng? = null

    /**
     * Driver marker. A null value makes the next getProviderStatusResponse create it and fit the
     * camera; otherwise that call only moves, rotates and re-icons it. clearMap and onStart reset
     * it to null after clearing the map.
     */
    var providerMarker: Marker? = null

    /**
     * Removed before a new one is added, so at most one next-trip pickup marker exists at a time.
     */
    private var nextTripPickupMarker: Marker? = null

    /**
     * Route polyline drawn by drawPathMap; the previous one is removed each time a new route
     * arrives.
     */
    var googlePathPolyline: Polyline? = null

    /**
     * Route polyline to the next trip's pickup, replaced by directionToNextTripPickupResponse and
     * removed when there is no next trip.
     */
    private var googleNexTripPathPolyline: Polyline? = null

    /**
     * Driven-path polyline, removed and redrawn whole from currentPathPolylineOptions.
     */
    private var tripPathPolyline: Polyline? = null

    /**
     * Its time, bearing, speed and accuracy go into the completeTrip request.
     */
    var lastLocation: Location? = null

    /**
     * Position used for the end-of-trip address lookup, checkDestination and completeTrip.
     */
    var lastLocationLatLng: LatLng? = null


    /**
     * Runs when the user returns from the app's system settings page; only a fine-location grant
     * posts the event, and posting it sticky keeps it for subscribers that register afterwards.
     */
    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                EventBus.getDefault().postSticky(RefreshTripLocation())
            }
        }

    /**
     * Location permission request. A grant posts a sticky RefreshTripLocation; a denial with no
     * rationale to show, which Android reports once the user chose not to be asked again, sends
     * the user to the app's settings page, and any other denial asks again.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                EventBus.getDefault().postSticky(RefreshTripLocation())
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // The package URI opens this app's details page, and activityResultForSettings
                    // checks the grant on return.
                    activityResultForSettings.launch(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + requireActivity().packageName)
                        )
                    )
                } else {
                    // Asks again at once, so the prompt repeats until the user grants or
                    // permanently denies.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            }
        }

    // The microphone's own launchers (the location one above holds the name requestPermission):
    // the first commit's callbacks for the RECORD_AUDIO answer and for the return from settings.
    val requestMicrophonePermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), TripFragmentMicrophonePermissionCallback(this))

    val microphoneSettingsResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TripFragmentMicrophoneResultCallback(this))

    /**
     * GoogleMap.clear removes every marker and polyline, so the driver marker reference is dropped
     * and the route flag raised for the next status answer to rebuild the map.
     */
    private fun clearMap() {
        googleMap?.clear()
        isGetPathFromServer = true
        providerMarker = null
    }

    private fun clearTripPickupLocation() {
        drawerActivity.mainDrawerViewModel.mainDisposable.add(
            Completable.fromCallable { drawerActivity.locationDao.clearPickupLocations() }
                .subscribeOn(Schedulers.io())
                .subscribe({}, Throwable::printStackTrace)
        )
    }

    private fun drawCurrentPath(latLng: LatLng) {
        useSafeBinding {
            if (!currentPathPolylineOptions.points.contains(latLng)) {
                currentPathPolylineOptions.add(latLng)
            }
            tripPathPolyline?.remove()
            tripPathPolyline = googleMap?.addPolyline(currentPathPolylineOptions)
        }
    }

    /**
     * Answer to checkDestination. On a successful check any ongoing call is told to disconnect,
     * then a PIN dialog opens when the current destination requires one or the trip has
     * destinationPinEnabled; otherwise the trip completes with the stored location, address, toll
     * and an empty code. A refused check shows the error and restarts status polling, and the
     * slider is reset in both cases.
     */
    private fun getCheckDestinationResponse(result: Result<ResponseGeneric>) {
        result.fold(
            onSuccess = { response ->
                if (response.isSuccess) {
                    disconnectCall()
                    if (tripDetails?.currentDestination != null &&
                        tripDetails?.currentDestination?.isPinRequired == true
                    ) {
                        // false opens the end-code variant, whose confirmed code goes to
                        // completeTrip as end_pin.
                        openTripVerifyDialog(false)
                    } else if (tripDetails?.trip?.destinationPinEnabled == true) {
                        openTripVerifyDialog(false)
                    } else {
                        completeTrip(lastLocationLatLng, destinationAddressCompleteTrip, tollPrice, "")
                    }
                } else {
                    com.lorrorel.core.utils.Utils.showErrorToast(response.errorCode, drawerActivity)
                    drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                }
                svToChangeStatus?.resetSlider()
            },
            onFailure = { error ->
                drawerActivity.handleOnFailure(error) {
                    svToChangeStatus?.resetSlider()
                }
            }
        )
    }

    /**
     * Answer to completeTrip. When the verify dialog is on screen it first shows the result and
     * stays up for 700 ms, else the delay is 0; then the dialog is dismissed and a refusal shows
     * its error. A network failure resets the slider through handleOnFailure. Example: a wrong end
     * code with the dialog open updates the dialog, waits 700 ms, dismisses it and toasts the
     * error code.
     */
    private fun getCompleteTripResponse(result: Result<CompleteTripResponse>) {
        tripLocationDisposable.clear()
        result.fold(
            onSuccess = { response ->
                // Give the verify dialog time to show the result before moving on
                val delay = if (tripVerifyDialog?.dialog?.isShowing == true) {
                    tripVerifyDialog?.updateData(response.isSuccess, response.errorCode)
                    700L
                } else {
                    0L
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the
                    // state was saved during the delay.
                    tripVerifyDialog?.dismissAllowingStateLoss()
                    if (!response.isSuccess) {
                        com.lorrorel.core.utils.Utils.showErrorToast(response.errorCode, drawerActivity)
                    }
                }, delay)
            },
            onFailure = { error ->
                drawerActivity.handleOnFailure(error) {
                    svToChangeStatus?.resetSlider()
                }
            }
        )
    }

    /**
     * Answer of the geocoding API used when the device geocoder gave no address. It acts only when
     * the next slide is TRIP_END and at least one hit came back, taking the first hit's text as
     * the address; with no hits the end-trip flow stops here after the loader hides.
     */
    private fun getGeocodeResponse(response: GeocodeResponse) {
        drawerActivity.hideLoading()
        if (setProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_END) {
            val hits = response.hits
            if (hits != null && hits.isNotEmpty()) {
                destinationAddressCompleteTrip = response.hits!![0].toString()
                // A toll trip not yet ended (isTripEnd 0) asks for the toll amount first; the
                // dialog's buttons then call checkDestination themselves.
                if (tripDetails?.trip?.isToll == true && tripDetails?.trip?.isTripEnd == 0) {
                    openTollDialog()
                    return
                }
                // No toll to add, so the destination check runs at once with toll 0.0.
                tollPrice = 0.0
                checkDestination(lastLocationLatLng)
            }
        }
    }

    /**
     * Draws or requests the route for the trip's status. STARTED uses the stored start-to-pickup
     * path or requests one from the current location to the pickup. TRIP_STARTED and ARRIVED use
     * the stored pickup-to-destination path, request a fresh one when none is stored or it ends
     * far from destLatLng, add or remove the next-trip route, and for a started trip reload the
     * driven path from the server.
     */
    private fun getGoogleMapPathResponse(response: GetGoogleMapPathResponse) {
        // Cleared before the success check, so even a failed answer stops refetching until
        // something raises the flag again.
        isGetPathFromServer = false
        if (!response.isSuccess) return

        val providerStatus = tripDetails?.trip?.isProviderStatus
        if (providerStatus == Const.ProviderStatus.PROVIDER_STATUS_STARTED) {
            val startToPickup = response.triplocation?.googlePathStartLocationToPickUpLocation
            if (TextUtils.isEmpty(startToPickup)) {
                if (drawerActivity.mainDrawerViewModel.currentLocation != null) {
                    val currentLocation = drawerActivity.mainDrawerViewModel.currentLocation as Location
                    drawPathAndSendToServer(
                        LatLng(currentLocation.latitude, currentLocation.longitude), pickUpLatLng,
                        preferenceHelper.isPathDraw, false
                    )
                }
            } else {
                // A stored path is drawn directly, without a new route request.
                drawPathMap(startToPickup)
            }
        } else if (providerStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED || providerStatus == Const.ProviderStatus.PROVIDER_STATUS_ARRIVED) {
            val pickupToDestination = response.triplocation?.googlePickUpLocationToDestinationLocation
            if (destLatLng != null) {
                if (TextUtils.isEmpty(pickupToDestination)) {
                    // With a current pickup the route starts from that pickup's requested location
                    // rather than from the trip source.
                    if (tripDetails?.currentPickup != null) {
                        tripDetails?.currentPickup?.requestedDestinationLocation?.let {
                            drawPathAndSendToServer(
                                LatLng(it.lat, it.lng), destLatLng,
                                preferenceHelper.isPathDraw, false
                            )
                        }
                    } else {
                        drawPathAndSendToServer(pickUpLatLng, destLatLng, preferenceHelper.isPathDraw, false)
                    }
                } else {
                    // PolyUtil.decode turns the encoded polyline string into its list of points;
                    // an empty list skips both the redraw and the drawing.
                    val points = PolyUtil.decode(pickupToDestination)
                    if (points.isNotEmpty()) {
                        // The stored path's last point is compared with the destination: for
                        // example an end 250 m away exceeds the 100 m limit and a new route is
                        // requested, while an end 60 m away keeps and draws the stored path.
                        val pathEnd = points.last()
                        val pathEndLocation = Location("")
                        pathEndLocation.latitude = pathEnd.latitude
                        pathEndLocation.longitude = pathEnd.longitude
                        val destinationLocation = Location("")
                        destinationLocation.latitude = destLatLng!!.latitude
                        destinationLocation.longitude = destLatLng!!.longitude
                        // Redraw when the stored path no longer ends near the destination
                        if (pathEndLocation.distanceTo(destinationLocation) > 100.0f) {
                            if (tripDetails?.trip?.isProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED || tripDetails?.trip?.isProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_ARRIVED) {
                                if (tripDetails?.currentPickup != null) {
                                    tripDetails?.currentPickup?.requestedDestinationLocation?.let {
                                        drawPathAndSendToServer(
                                            LatLng(it.lat, it.lng), destLatLng,
                                            preferenceHelper.isPathDraw, false
                                        )
                                    }
                                } else {
                                    drawPathAndSendToServer(pickUpLatLng, destLatLng, true, false)
                                }
                            }
                        } else {
                            drawPathMap(pickupToDestination)
                        }
                    }
                }
            }

            // A next trip adds a route from the destination to its pickup with sendPathToServer
            // true; without one the old next-trip polyline is removed and forgotten.
            val nextPickup = nextTripPickUpLatLng
            if (nextPickup != null) {
                drawPathAndSendToServer(destLatLng, nextPickup, preferenceHelper.isPathDraw, true)
            } else {
                googleNexTripPathPolyline?.let {
                    it.remove()
                    googleNexTripPathPolyline = null
                }
            }

            if (tripDetails?.trip?.isProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED || tripDetails?.trip?.isProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_PAUSE ||
                tripDetails?.trip?.isProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_PAUSE_REQUESTED
            ) {
                // The driven path is rebuilt from the server's start-to-end list, dropping
                // duplicate points and entries that do not parse; this only updates
                // currentPathPolylineOptions and does not draw it.
                val tripPoints = response.triplocation?.startTripToEndTripLocations
                currentPathPolylineOptions.points.clear()
                if (tripPoints != null && tripPoints.size > 0) {
                    for (point in tripPoints) {
                        val latLng = com.lorrorel.provider.utils.Utils.getLatLngFromResponse(point)
                        if (latLng != null && !currentPathPolylineOptions.points.contains(latLng)) {
                            currentPathPolylineOptions.add(latLng)
                        }
                    }
                }
            }
        }
    }

    private fun getProviderInvoice() {
        val requestParams = drawerActivity.mainDrawerViewModel.requestParams
        requestParams["trip_id"] = drawerActivity.preferenceHelper.tripId
        requestParams["token"] = drawerActivity.preferenceHelper.sessionToken
        requestParams["provider_id"] = drawerActivity.preferenceHelper.providerId
        currentDestination?.destinationUniqueId?.let { requestParams["destination_unique_id"] = it }
        drawerActivity.addCurrentLocationAndToken(requestParams)
        drawerActivity.mainDrawerViewModel.compositeDisposable.add(
            drawerActivity.mainDrawerViewModel.apiAppClient.getProviderInvoice(
                ApiClient.makeGSONRequestBody(requestParams)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    drawerActivity.showLoading()
                }
                .doFinally {
                    drawerActivity.hideLoading()
                }
                .subscribe({ getProviderInvoiceResponse(it) }, {
                    drawerActivity.handleOnFailure(it) { getProviderInvoice() }
                })
        )
    }

    private fun getProviderInvoiceResponse(response: InvoiceDetailsResponse) {
        if (response.isSuccess && response.trip != null) {
            val confirmPaymentReceivedDialog = ConfirmPaymentReceivedDialog.newInstance(response) {
                getTripStatus()
            }
            if (isAdded && drawerActivity.appForeground) {
                confirmPaymentReceivedDialog.show(childFragmentManager, "ConfirmPaymentReceivedDialog")
            }
        }
    }

    /**
     * Marks that a trip is active, then reads the trip status with a fresh map rather than the
     * view model's request map. The loader shows during the call, and both the answer and a
     * failure go to getTripStatusResponse wrapped in a Result.
     */
    private fun getTripStatus() {
        preferenceHelper.putIsHaveTrip(true)
        val map = HashMap<String, Any?>()
        map["trip_id"] = preferenceHelper.tripId
        map["token"] = preferenceHelper.sessionToken
        map["provider_id"] = preferenceHelper.providerId
        drawerActivity.mainDrawerViewModel.compositeDisposable.add(
            drawerActivity.mainDrawerViewModel.apiAppClient.getProviderTripStatus(
                ApiClient.makeGSONRequestBody(map)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    drawerActivity.showLoading()
                }
                .doFinally {
                    drawerActivity.hideLoading()
                }
                .subscribe({ getTripStatusResponse(Result.success(it)) }, {
                    getTripStatusResponse(Result.failure(it))
                })
        )
    }

    /**
     * Stores the re-read trip. The answer is ignored unless the fragment is added and the app is
     * in the foreground; a failure hands getTripStatus to handleOnFailure as the retry. Like
     * getCompleteTripResponse, it gives an open verify dialog 700 ms to show the result before
     * dismissing it.
     */
    private fun getTripStatusResponse(result: Result<TripResponse>) {
        tripLocationDisposable.clear()
        val throwable = result.exceptionOrNull()
        if (throwable == null) {
            val response = result.getOrThrow()
            if (isAdded && drawerActivity.appForeground) {
                // Hides the message panel; the next checkProviderStatus decides whether it shows
                // again.
                binding.layoutClientDetail.clMessage.visibility = View.GONE
                // Give the open verify dialog time to show the result before moving on
                val delay = if (tripVerifyDialog?.dialog?.isShowing == true) {
                    tripVerifyDialog?.updateData(response.isSuccess, response.errorCode)
                    700L
                } else {
                    0L
                }
                Handler(Looper.getMainLooper()).postDelayed(delay) {
                    tripVerifyDialog?.dismissAllowingStateLoss()
                    // Only tripDetails changes here; markers and slider are redrawn by the next
                    // provider status answer, not by this assignment.
                    tripDetails = response
                }
            }
        } else {
            drawerActivity.handleOnFailure(throwable) { getTripStatus() }
        }
    }


    /**
     * Receives the device geocoder's result for the end position. A found address continues the
     * end-trip flow only when the next slide is TRIP_END, with the same toll check as
     * getGeocodeResponse; a null address falls back to the geocoding API with lastLocationLatLng.
     */
    fun handleAddress(address: Address?) {
        if (address != null) {
            if (setProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_END) {
                destinationAddressCompleteTrip = Utils.getLocationAddress(address)
                if (tripDetails?.trip?.isToll == true && tripDetails?.trip?.isTripEnd == 0) {
                    openTollDialog()
                    return
                }
                tollPrice = 0.0
                checkDestination(lastLocationLatLng)
            }
        } else {
            getGeocodeAddress(lastLocationLatLng)
        }
    }


    /**
     * Places one marker and records its position. isPickUp draws the trip's pickup icon; otherwise
     * isNextTripPickUp draws the next trip's pickup, replacing the old one, and any other point is
     * a drop point. For drop points, count above 0 draws a numbered pin and count 0 the plain
     * end-point icon.
     */
    private fun addMarker(
        lng: LatLng?,
        isPickUp: Boolean,
        isNextTripPickUp: Boolean? = false,
        count: Int = 0,
    ) {
        val drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_end_point_map, null)
        val bitmapDropLocation = drawable?.toBitmap()
        // Numbered pin: grey by default; red with white text when count equals the current
        // destination's destinationUniqueId and that destination is not a pickup, green when it
        // equals the current pickup's id under the same rule. Example: count 3 with a current drop
        // destination whose id is 3 gives a red pin labelled 3.
        val markerIcon = if (count > 0) {
            val markerView: View = layoutInflater.inflate(R.layout.courier_map_marker, binding.clMain, false)
            val markerDrawable = ContextCompat.getDrawable(
                drawerActivity,
                R.drawable.ic_delivery_map_pin
            )
            markerView.findViewById<ImageView>(R.id.ivPin).setImageDrawable(markerDrawable)
            markerView.findViewById<TextView>(R.id.count).text = count.toString()
            markerView.findViewById<TextView>(R.id.count)
                .setTextColor(Color.parseColor("#777777"))
            markerView.findViewById<ImageView>(R.id.ivPin).drawable.setTint(Color.parseColor("#C6C6C6"))
            if (tripDetails != null) {
                if (tripDetails!!.currentDestination != null) {
                    if (tripDetails!!.currentDestination?.destinationUniqueId != null && count == tripDetails!!.currentDestination?.destinationUniqueId && !tripDetails!!.currentDestination!!.isPickup) {
                        markerView.findViewById<ImageView>(R.id.ivPin).drawable.setTint(Color.parseColor("#d90707"))
                        markerView.findViewById<TextView>(R.id.count)
                            .setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }
            if (tripDetails != null) {
                if (tripDetails!!.currentPickup != null) {
                    if (tripDetails!!.currentPickup?.destinationUniqueId != null && count == tripDetails!!.currentPickup?.destinationUniqueId && !tripDetails!!.currentPickup!!.isPickup) {
                        markerView.findViewById<ImageView>(R.id.ivPin).drawable.setTint(Color.parseColor("#179138"))
                        markerView.findViewById<TextView>(R.id.count)
                            .setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }
            // The inflated view is never attached to a window, so it is measured with UNSPECIFIED
            // to take its wrapped size, laid out at that size and drawn onto a bitmap of the same
            // dimensions.
            markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
            val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            markerView.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } else {
            bitmapDropLocation?.let { BitmapDescriptorFactory.fromBitmap(it) }
        }

        val bitmapPickupLocationBlue =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_start_point_map,
                null
            )?.toBitmap()
        val currentPickUpMarkerIcon =
            bitmapPickupLocationBlue?.let { BitmapDescriptorFactory.fromBitmap(it) }
        val bitmapPickupLocationGreen =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_next_start_point_map,
                null
            )?.toBitmap()
        val nextPickUpMarkerIcon =
            bitmapPickupLocationGreen?.let { BitmapDescriptorFactory.fromBitmap(it) }

        // A null position adds no marker and nothing to markerList.
        lng?.run {
            if (isPickUp) {
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(this)
                        .title(drawerActivity.resources.getString(R.string.text_pick_up_loc))
                        .icon(currentPickUpMarkerIcon)
                )
            } else {
                if (isNextTripPickUp == true) {
                    nextTripPickupMarker?.remove()
                    nextTripPickupMarker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(this)
                            .title(drawerActivity.resources?.getString(R.string.backtoback_text_pick_up_loc))
                            .icon(nextPickUpMarkerIcon)
                    )
                } else {
                    googleMap?.addMarker(
                        MarkerOptions()
                            .position(this)
                            .title(drawerActivity.resources?.getString(R.string.text_drop_location))
                            .icon(markerIcon)
                    )
                }
            }

            // Every placed position is kept for the next camera fit.
            markerList.add(this)
        }
    }


    /**
     * Opens the ongoing call if the voice service runs; otherwise it needs RECORD_AUDIO and,
     * without it, only launches the permission request. isPickUp true targets the next trip. The
     * dialog's support flag comes from isCallEnabled: 2 gives true, 1 gives false, and any other
     * value asks the server first through getCallStatusResponse, which builds the dialog from its
     * answer.
     */
    fun callUserOrMerchant(isPickUp: Boolean?) {
        if (drawerActivity.lorrorelNavigation.isVoiceCallingServiceRunning()) {
            drawerActivity.lorrorelNavigation.goToOngoingVoiceCall()
            return
        }

        val permission = Manifest.permission.RECORD_AUDIO
        val checkSelfPermission =
            ContextCompat.checkSelfPermission(requireContext(), permission)
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            // callTo starts at 10; a delivery trip whose status is below 6 (a missing status
            // counts as 2) uses 12. getCallStatusResponse repeats the same choice.
            var callTo = 10
            if (tripDetails != null && tripDetails!!.trip != null) {
                if (tripDetails!!.trip?.tripType == Const.TripType.DELIVERY) {
                    val isPickupSpots = (tripDetails?.trip?.isProviderStatus ?: 2) < 6
                    if (isPickupSpots) {
                        callTo = 12
                    }
                }
            }
            if (preferenceHelper.isCallEnabled == 2) {
                openChooseCallDialog(true, callTo, isPickUp)
            } else if (preferenceHelper.isCallEnabled == 1) {
                openChooseCallDialog(false, callTo, isPickUp)
            } else {
                getCallStatusResponse(isPickUp, true)
            }
        } else {
            requestMicrophonePermission.launch(permission)
        }
    }


    /**
     * isChatEnabled 2 opens in-app chat, with the current trip's rider for isPickUp true and the
     * rider cached in preferences otherwise; 1 hands off to makeWhatsAppCallOrChat with code 4 or
     * drawerActivity.callTo; any other value asks the server first through getChatStatusResponse.
     */
    fun chatWithUser(isPickUp: Boolean?) {
        if (preferenceHelper.isChatEnabled == 2) {
            if (isPickUp == true) {
                drawerActivity.lorrorelNavigation.goToChatActivity(
                    recipientId = tripDetails?.trip?.userId,
                    tripId = tripDetails?.trip?.id,
                    userName = tripDetails?.trip?.fullUserName,
                    userImage = tripDetails?.trip?.userImage
                )
            } else {
                drawerActivity.lorrorelNavigation.goToChatActivity(
                    recipientId = preferenceHelper.userId,
                    tripId = preferenceHelper.tripId,
                    userName = preferenceHelper.userName,
                    userImage = preferenceHelper.userImageUrl
                )
            }
        } else if (preferenceHelper.isChatEnabled == 1) {
            if (isPickUp == true) {
                drawerActivity.makeWhatsAppCallOrChat(4)
            } else {
                drawerActivity.makeWhatsAppCallOrChat(drawerActivity.callTo)
            }
        } else {
            getChatStatusResponse(isPickUp, true)
        }
    }

    /**
     * Asks the server whether the driver may end the trip here. A null position restarts status
     * polling and shows an error instead. The request fills the view model's request map with the
     * trip id, coordinates and, when known, the destination's unique id; the loader covers the
     * call and both outcomes go to getCheckDestinationResponse.
     */
    @SuppressLint("CheckResult")

    fun checkDestination(currentLocation: LatLng?) {
        if (currentLocation != null) {
            drawerActivity.mainDrawerViewModel.requestParams.also {
                it["trip_id"] = drawerActivity.preferenceHelper.tripId
                it["latitude"] = currentLocation.latitude
                it["longitude"] = currentLocation.longitude
                if (currentDestination != null && currentDestination!!.destinationUniqueId != null) {
                    it["destination_unique_id"] =
                        currentDestination!!.destinationUniqueId!!
                }
            }.let {
                tripFragmentDisposable.add(
                    drawerActivity.mainDrawerViewModel.apiAppClient.checkDestination(
                        ApiClient.makeGSONRequestBody(it)
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            drawerActivity.showLoading()
                        }
                        .doFinally {
                            drawerActivity.hideLoading()
                        }
                        .subscribe({ getCheckDestinationResponse(Result.success(it)) }, {
                            getCheckDestinationResponse(
                                Result.failure(
                                    it
                                )
                            )
                        })
                )
            }
        } else {
            drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
            drawerActivity.mainDrawerViewModel.showErrorMsg(drawerActivity.resources.getString(R.string.msg_plz_select_valid_source_address))
        }
    }

    /**
     * Central switch from a trip status to the screen state. It first stops any countdown and
     * hides the timer row and pause button, handles the back-to-back hint, then per status
     * restyles and relabels the slider, sets setProviderStatus, fills messages, totals and
     * address, refreshes the route and recalculates the sheet's peek height. A status outside
     * these branches gets only the common reset.
     */
    fun checkProviderStatus(status: Int?, allowAnimation: Boolean?) {
        waitingTimerDisposable.clear()
        binding.layoutClientDetail.llTimerUpdate.visibility = View.GONE
        binding.llToolbarBtn.visibility = View.GONE

        // Until the hint flag is set: a driver not yet opted in gets a click on the switch, which
        // runs the same listener as a tap and sends the update; an opted-in driver sees the
        // tooltip, which sets the flag.
        if (tripDetails?.trip?.serviceBackToBack == true && !preferenceHelper.isShowB2BTooltip()) {
            if (tripDetails?.trip?.championBackToBack == false) {
                binding.layoutClientDetail.swBackToBack.performClick()
            } else {
                showBackToBackToolTip()
            }
        }

        when (status) {

            // Slider lets the provider mark the arrival at pickup
            Const.ProviderStatus.PROVIDER_STATUS_STARTED -> {
                setCancelButton()

                svToChangeStatus?.visibility = View.VISIBLE
                setProviderStatus = Const.ProviderStatus.PROVIDER_STATUS_ARRIVED

                // The slider label uses the first word of the stored user name, for example "Ana
                // Maria" gives "Ana"; a null name gives an empty label.
                val name = preferenceHelper.userName
                val nameSplit = (name ?: "").split(" ")

                tvUserName?.text = user?.firstName
                binding.layoutClientDetail.tvUserNameStreetPickup.text = user?.firstName

                val outerColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_purple,
                        ),
                    )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_purple_dark,
                        ),
                    )
                // The slider is restyled and reset only when its colour differs or it was left
                // completed, so a repeated status answer does not snap back a slide in progress.
                if (svToChangeStatus?.outerColorStateList != outerColor || svToChangeStatus?.isCompleted == true) {
                    svToChangeStatus?.updateOuterColorStateList(outerColor)
                    svToChangeStatus?.updateOuterColorDarkStateList(outerColorDark)
                    svToChangeStatus?.updateIconColorStateList(outerColor)
                    svToChangeStatus?.resetSlider()
                }
                svToChangeStatus?.setText(
                    drawerActivity.resources.getString(R.string.text_arrived, nameSplit.firstOrNull() ?: ""),
                )

                // Distance from the pickup to the current location decides the one-time alert,
                // which also needs the sound loaded and the pickup sound setting on.
                if (drawerActivity.mainDrawerViewModel.currentLocation != null && pickUpLatLng != null) {
                    val location = Location("")
                    location.latitude = pickUpLatLng!!.latitude
                    location.longitude = pickUpLatLng!!.longitude
                    val distance = location.distanceTo(drawerActivity.mainDrawerViewModel.currentLocation!!)
                    // Alert when within 300 m of the pickup point
                    if (distance <= Const.PICKUP_THRESHOLD && loaded && !playAlert && preferenceHelper
                        .isPickUpSoundOn
                    ) {
                        soundPool?.play(pickupAlertSoundId, 1f, 1f, 1, 0, 1f)
                        playAlert = true // Avoid playing the sound consistently
                    }
                }

                val estimatedDistance = tripDetails?.estimatedDistance ?: 0.0
                val estimatedDuration = tripDetails?.estimatedDuration ?: 0.0
                // DecimalFormat("#") rounds to a whole number, for example 12.6 minutes shows as
                // "13".
                tvEstimateTime?.text = DecimalFormat("#").format(estimatedDuration) + " " +
                    drawerActivity.resources.getString(R.string.text_unit_mins)
                tvEstimateDistance?.text = com.lorrorel.core.Const.DISTANCE_FORMAT.format(estimatedDistance) + " " + unit

                getGoogleMapPath()
                setPeekHeight()
            }

            // Slider lets the provider start the trip
            Const.ProviderStatus.PROVIDER_STATUS_ARRIVED -> {
                // A waiting message shows with the server's timer text and a local countdown; the
                // timer part shows only when waitingTimer is above 0.
                if (tripDetails?.waitingMessage.isNullOrEmpty()) {
                    binding.layoutClientDetail.clMessage.visibility = View.GONE
                } else {
                    binding.layoutClientDetail.tvTimer.text = tripDetails?.waitingTimerText
                    waitingTimerDisposable.add(startWaitingCountDown())
                    updateMessageUI(
                        tripDetails?.waitingMessage,
                        false,
                        tripDetails?.waitingTimer!! > 0,
                        tripDetails?.waitingFees,
                        false,
                    )
                }

                setCancelButton()
                // Past the pickup the approach alert is no longer wanted.
                stopSoundBeforePickup()
                setProviderStatus = Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED

                svToChangeStatus?.visibility = View.VISIBLE

                val outerColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        drawerActivity,
                        R.color.color_trip_start,
                    ),
                )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_trip_start_dark,
                        ),
                    )
                if (svToChangeStatus?.outerColorStateList != outerColor || svToChangeStatus?.isCompleted == true) {
                    svToChangeStatus?.updateOuterColorStateList(outerColor)
                    svToChangeStatus?.updateOuterColorDarkStateList(outerColorDark)
                    svToChangeStatus?.updateIconColorStateList(outerColor)
                    svToChangeStatus?.resetSlider()
                }
                svToChangeStatus?.setText(drawerActivity.resources.getString(R.string.text_swipe_to_trip_start))

                getGoogleMapPath()
                setPeekHeight()
            }

            // Trip is paused; slider restarts it
            Const.ProviderStatus.PROVIDER_STATUS_TRIP_PAUSE -> {
                // Unlike the other branches, the pause state is stored as the next slide status
                // itself.
                setProviderStatus = Const.ProviderStatus.PROVIDER_STATUS_TRIP_PAUSE
                binding.layoutClientDetail.svToChangeStatus.visibility = View.VISIBLE

                val outerColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        drawerActivity,
                        R.color.color_trip_pause,
                    ),
                )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_trip_pause_dark,
                        ),
                    )
                if (binding.layoutClientDetail.svToChangeStatus.outerColorStateList != outerColor ||
                    binding.layoutClientDetail.svToChangeStatus.isCompleted
                ) {
                    binding.layoutClientDetail.svToChangeStatus.updateOuterColorStateList(outerColor)
                    binding.layoutClientDetail.svToChangeStatus.updateOuterColorDarkStateList(outerColorDark)
                    binding.layoutClientDetail.svToChangeStatus.updateIconColorStateList(outerColor)
                    binding.layoutClientDetail.svToChangeStatus.resetSlider()
                }

                // The pause button stays hidden while paused.
                updateUiCancelTrip(false)
                setTotalDistanceAndTime()
                getGoogleMapPath()
                if (tripDetails?.trip?.destinationAddress?.isNotEmpty() == true) {
                    setAddress(tripDetails?.trip?.destinationAddress, false)
                } else {
                    setAddress(drawerActivity.getString(R.string.ssp_no_destination), false)
                }

                binding.layoutClientDetail.svToChangeStatus.setText(
                    drawerActivity.resources.getString(R.string.trip_pause_text_swipe_to_restart_trip),
                )

                if (tripDetails?.tripPauseDetail?.waitingMessage.isNullOrEmpty()) {
                    binding.layoutClientDetail.clMessage.visibility = View.GONE
                } else {
                    binding.layoutClientDetail.tvTimer.text = tripDetails?.tripPauseDetail?.waitingTimerText
                    waitingTimerDisposable.add(startWaitingCountDown())

                    updateMessageUI(
                        tripDetails?.tripPauseDetail?.waitingMessage,
                        false,
                        true,
                        tripDetails?.tripPauseDetail?.waitingFees,
                        false,
                    )
                }

                // A pause awaiting its cancellation answer: once the confirm time is over, the
                // auto-cancellation is answered (only with a known current location) and the
                // request dialog closed; before then the dialog opens with the time left.
                if (tripDetails?.trip?.pauseDetail?.status == "pending_cancellation_notification") {
                    if (tripDetails == null || tripDetails?.isConfirmPauseTimeOver() == true) {
                        drawerActivity.mainDrawerViewModel.currentLocation?.let {
                            LorrorelApplication.clearNotification(Const.TRIP_PAUSE_NOTIFICATION_ID)
                            drawerActivity.mainDrawerViewModel.respondToPauseAutoCancellation(it, true)
                        }
                        drawerActivity.closeTripPauseRequestDialog()
                    } else {
                        drawerActivity.openTripPauseRequestDialog(tripDetails?.tripPauseDetail?.timeLeftToConfirmPauseEnd)
                    }
                }

                setPeekHeight()
            }

            // Pause requested and awaiting validation
            Const.ProviderStatus.PROVIDER_STATUS_TRIP_PAUSE_REQUESTED -> {
                setProviderStatus = Const.ProviderStatus.PROVIDER_STATUS_TRIP_PAUSE_REQUESTED
                binding.layoutClientDetail.svToChangeStatus.visibility = View.VISIBLE

                val outerColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        drawerActivity,
                        R.color.color_trip_pause,
                    ),
                )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_trip_pause_dark,
                        ),
                    )
                if (binding.layoutClientDetail.svToChangeStatus.outerColorStateList != outerColor ||
                    binding.layoutClientDetail.svToChangeStatus.isCompleted
                ) {
                    binding.layoutClientDetail.svToChangeStatus.updateOuterColorStateList(outerColor)
                    binding.layoutClientDetail.svToChangeStatus.updateOuterColorDarkStateList(outerColorDark)
                    binding.layoutClientDetail.svToChangeStatus.updateIconColorStateList(outerColor)
                    binding.layoutClientDetail.svToChangeStatus.resetSlider()
                }

                updateUiCancelTrip(false)

                setTotalDistanceAndTime()
                getGoogleMapPath()
                if (tripDetails?.trip?.destinationAddress?.isNotEmpty() == true) {
                    setAddress(tripDetails?.trip?.destinationAddress, false)
                } else {
                    setAddress(drawerActivity.getString(R.string.ssp_no_destination), false)
                }

                binding.layoutClientDetail.svToChangeStatus.setText(
                    drawerActivity.resources.getString(R.string.trip_pause_text_swipe_to_cancel_request),
                )

                // The pending-validation message uses the progress variant with no timer or
                // amount.
                updateMessageUI(getString(R.string.trip_pause_msg_pause_pending_validation), true, false, null, false)

                setPeekHeight()
            }

            // Trip has ended
            Const.ProviderStatus.PROVIDER_STATUS_TRIP_END -> {
                // At trip end both the pause and cancel controls are hidden.
                updateUiCancelTrip(false)

                // Multi-destination trips and trips flagged isTripEnd 1 go to the invoice for the
                // last completed destination; others poll the provider status again.
                if (tripDetails?.trip?.destinations?.isNotEmpty() == true ||
                    tripDetails?.trip?.isTripEnd == 1
                ) {
                    drawerActivity.goToInvoiceFragment(tripDetails?.trip?.lastCompletedDestinationId)
                } else {
                    drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                }
                setPeekHeight()
            }

            // Trip in progress; slider ends it
            Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED -> {
                // Each updateMessageUI call resets the panel, so the later call wins: a waiting
                // message replaces a delivery note, and a non-empty hourly message replaces both.
                binding.layoutClientDetail.clMessage.visibility = View.GONE

                if (tripDetails?.deliveryNote?.isNotEmpty() == true) {
                    updateMessageUI(tripDetails?.deliveryNote, false, false, 0.0, false)
                }

                if (tripDetails?.waitingMessage?.isNotEmpty() == true) {
                    updateMessageUI(tripDetails?.waitingMessage, false, false, 0.0, false)
                }

                // Hourly trips (selectedHourlyDuration above 0) show the hourly timer text and
                // start the countdown.
                if (tripDetails?.trip?.selectedHourlyDuration != null &&
                    tripDetails?.trip?.selectedHourlyDuration!! > 0
                ) {
                    binding.layoutClientDetail.tvTimer.text =
                        tripDetails?.hourlyTimeDetail?.waitingTimerText
                    waitingTimerDisposable.add(startWaitingCountDown())

                    if (!tripDetails?.hourlyTimeDetail?.waitingMessage.isNullOrEmpty()) {
                        updateMessageUI(
                            tripDetails?.hourlyTimeDetail?.waitingMessage,
                            false,
                            true,
                            tripDetails?.hourlyTimeDetail?.waitingFees,
                            true,
                        )
                    }
                }

                svToChangeStatus?.visibility = View.VISIBLE
                setProviderStatus = Const.ProviderStatus.PROVIDER_STATUS_TRIP_END

                val outerColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        drawerActivity,
                        R.color.color_trip_end,
                    ),
                )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_trip_end_dark,
                        ),
                    )
                // In this branch the end-trip label is set only together with the restyle.
                if (svToChangeStatus?.outerColorStateList != outerColor || svToChangeStatus?.isCompleted == true) {
                    svToChangeStatus?.updateOuterColorStateList(outerColor)
                    svToChangeStatus?.updateOuterColorDarkStateList(outerColorDark)
                    svToChangeStatus?.updateIconColorStateList(outerColor)
                    svToChangeStatus?.setText(drawerActivity.resources.getString(R.string.text_swipe_to_end_trip))
                    svToChangeStatus?.resetSlider()
                }

                // allowAnimation, which getProviderStatusResponse fills from isEnableTripPause,
                // decides whether the pause button shows.
                updateUiCancelTrip(allowAnimation)
                setTotalDistanceAndTime()
                getGoogleMapPath()
                // A running trip closes any leftover pause request dialog.
                drawerActivity.closeTripPauseRequestDialog()

                if (tripDetails?.trip?.destinationAddress?.isNotEmpty() == true) {
                    setAddress(tripDetails?.trip?.destinationAddress, false)
                } else {
                    setAddress(drawerActivity.getString(R.string.ssp_no_destination), false)
                }

                // An expired or cancelled pause shows its dialog once per pause id: the id is
                // stored in preferences, and a tagged dialog already visible is not shown again.
                val pauseDetail = tripDetails?.trip?.pauseDetail

                if (pauseDetail != null && pauseDetail.status == "expired" && pauseDetail.id != null) {
                    if (pauseDetail.id != preferenceHelper.pauseId) {
                        val currentFragment =
                            drawerActivity.supportFragmentManager.findFragmentByTag("TripPauseOverDialog")
                                as TripPauseOverDialog?
                        if (currentFragment?.isVisible != true) {
                            preferenceHelper.putPauseId(pauseDetail.id)

                            // The pause charge falls back to 0.0 when missing.
                            val dialog =
                                TripPauseOverDialog.newInstance(
                                    pauseDetail.pauseCharge ?: 0.0,
                                    pauseDetail.duration,
                                ) {}
                            if (isAdded && drawerActivity.appForeground) {
                                dialog.show(drawerActivity.supportFragmentManager, "TripPauseOverDialog")
                            }
                        }
                    }
                }

                if (pauseDetail != null && pauseDetail.status == "canceled" && pauseDetail.id != null) {
                    if (pauseDetail.id != preferenceHelper.pauseId) {
                        val currentFragment =
                            drawerActivity.supportFragmentManager.findFragmentByTag("TripPauseRejectDialog")
                                as TripPauseRejectDialog?
                        if (currentFragment?.isVisible != true) {
                            preferenceHelper.putPauseId(pauseDetail.id)

                            val dialog = TripPauseRejectDialog.newInstance()
                            if (isAdded && drawerActivity.appForeground) {
                                dialog.show(drawerActivity.supportFragmentManager, "TripPauseRejectDialog")
                            }
                        }
                    }
                }

                setPeekHeight()
            }
        }
    }

    /**
     * Completes the trip. It returns unless the fragment is added and in the foreground, reads the
     * driven path from Room on an io thread (the via-locations of this trip for a shared street
     * pickup, all stored trip locations otherwise), then posts the completion with position, last
     * fix details, address, toll and end code. The answer, a request failure and a read failure
     * all go to getCompleteTripResponse.
     */
    @SuppressLint("CheckResult")
    fun completeTrip(
        destinationLatLng: LatLng?,
        destinationAddress: String?,
        tollAmount: Double,
        code: String?
    ) {
        if (!isAdded || !drawerActivity.appForeground) {
            return
        }
        val locationListObservable =
            if (preferenceHelper.tripType == Const.TripType.SHARED_STREET_PICKUP) {
                drawerActivity.locationDao.getSelmeViaLocationsByTripId(
                    preferenceHelper.tripId ?: ""
                )
                    .map(fetchSelmeViaLocations)
            } else {
                drawerActivity.locationDao.getAllDBTripLocations().map(fetchAllTripLocations)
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
                    // The path is attached only when it has points and fits the allowed maximum;
                    // for example 800 points with maxAllowedTripLocation 500 are left out and the
                    // trip completes without them.
                    if (it.isNotEmpty() && it.count() <= preferenceHelper.maxAllowedTripLocation) {
                        val selmeViaLocationsToUpload = TripLocationsToUpload(values = it)
                        requestParam["trip_start_to_complete_locations"] = selmeViaLocationsToUpload
                    }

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
                                        // The loader shows only while online.
                                        if (drawerActivity.isOnline) {
                                            drawerActivity.showLoading()
                                        }
                                    }
                                    .doFinally { drawerActivity.hideLoading() }
                                    .subscribe({ getCompleteTripResponse(Result.success(it)) }, { throwable ->
                                        getCompleteTripResponse(Result.failure(throwable))
                                    }))
                }, {
                    // A failed read is logged and reported like a failed completion, so the slider
                    // resets.
                    AppLog.handleException(TAG, it)
                    getCompleteTripResponse(Result.failure(it))
                })
        tripLocationDisposable.add(tripLocationLists)
    }

    //endregion

    //region disconnect the call using a local broadcast
    fun disconnectCall() {
        // Builds a disconnect call event with a new random id and sends it as a local broadcast
        // carrying the event as its extra; nothing is sent when localBroadcastManager is null.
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
        // Returns without a request when either end is missing or status is false; most callers
        // pass isPathDraw as status, so route drawing follows that preference.
        if (startPosition == null || endPosition == null || !status) {
            return
        }
        // The view model fetches the route; routes drawn here come from the directionResponse and
        // directionToNextTripPickupResponse observers.
        drawerActivity.mainDrawerViewModel.getRoutePath(startPosition, endPosition, sendPathToServer)
    }

    //endregion

    //region Draw the path polyline on the map

    @SuppressLint("CheckResult")
    fun drawPathMap(response: String?) {
        // TripFragmentPolylineSubscriber builds the polyline options from the encoded string on an
        // io thread; on the main thread the previous route polyline is removed and the new one
        // added. A null string is passed as empty.
        Single.create(TripFragmentPolylineSubscriber(this, response.orEmpty()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (googlePathPolyline != null) {
                        googlePathPolyline?.remove()
                    }
                    googlePathPolyline = googleMap?.addPolyline(it)
                }, { AppLog.handleException(TAG, it) })
    }

    //endregion

    //region Generate the trip event
    val drawerActivity: MainDrawerActivity get() = requireActivity() as MainDrawerActivity

    /** The trip that call and chat with a "true" flag reach: the next (back-to-back) trip, else this one. */
    fun findTrip(): Trip? = drawerActivity.mainDrawerViewModel.nextTrip ?: tripDetails?.trip

    /** Room rows of the driven path, as the key/value arrays that api/trip/complete takes. */
    val fetchAllTripLocations = Function<List<TripLocationsEntity>, List<Any>> { list -> list.map { it.toLocationRequestData() } }
    /**
     * Same mapping for the shared street pickup's via-location rows; completeTrip picks it when
     * the trip type is SHARED_STREET_PICKUP.
     */
    val fetchSelmeViaLocations = Function<List<SelmeViaLocationEntity>, List<Any>> { list -> list.map { it.toLocationRequestData() } }

    /**
     * Builds a TripEvent for this provider with a new random id, the given status, source, payload
     * and type, and the current position and fix time as strings; with no current location those
     * strings read "null".
     */
    fun generateTripEvent(
            type: Int,
            source: Int,
            status: String?,
            payload: String?
    ): TripEvent {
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
        // Reads whether in-app calling is open to the recipient. isShowCallDialog true targets
        // findTrip's id and the next trip's user, otherwise the current trip and rider from
        // preferences. The subscription starts after 1 s. Only isSourceProvider true opens the
        // call dialog; status polling restarts after a success in the next-trip case and after a
        // failure in the current-trip case.
        val requestParams = drawerActivity.mainDrawerViewModel.requestParams
        if (isShowCallDialog == true) {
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
                                    // A refresh (source user) only reads the status; the driver's
                                    // own request opens the call choice, in-app calling as allowed.
                                    if (isSourceProvider) openChooseCallDialog(
                                        it.recipientCallEnabled,
                                        if (tripDetails?.trip?.tripType == Const.TripType.DELIVERY && (tripDetails?.trip?.isProviderStatus ?: 2) < 6) 12 else 10,
                                        isShowCallDialog
                                    )
                                    if (isShowCallDialog == true) drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                                },
                                {
                                    if (isShowCallDialog == false) drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                                    AppLog.handleException(TAG, it)
                                }
                        )
        )
    }

    //endregion

    //region getting chat status from server

    fun getChatStatusResponse(isShowCallDialog: Boolean?, isSourceProvider: Boolean) {
        // Same shape for chat. The answer is delayed 2 s, and only isSourceProvider true acts on
        // it, opening in-app chat with the matching recipient or makeWhatsAppCallOrChat with code
        // 4 or drawerActivity.callTo.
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
                        // The driver's own request opens in-app chat when the rider has it, else
                        // WhatsApp.
                        if (isSourceProvider) {
                            if (it.recipientChatEnabled) drawerActivity.lorrorelNavigation.goToChatActivity(
                                    recipientId = if (isShowCallDialog == true) findTrip()?.userId else preferenceHelper.userId,
                                    tripId = if (isShowCallDialog == true) findTrip()?.id else preferenceHelper.tripId
                                ) else drawerActivity.makeWhatsAppCallOrChat(if (isShowCallDialog == true) 4 else drawerActivity.callTo)
                        }
                        if (isShowCallDialog == true) drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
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
        // Reverse-geocodes a position through the geocoding API with the key stored in
        // preferences, sending the point as "lat,lng", for example "48.85,2.35". The answer goes
        // to getGeocodeResponse; a failure is logged and status polling restarts. A null position
        // returns at once.
        if (latLng == null) {
            return
        }
        val requestParam = HashMap<String, String>()
        requestParam["point"] = "${latLng.latitude},${latLng.longitude}"
        requestParam["key"] = preferenceHelper.getAndroidProviderAppGraphhopperApiKey()
        val geocodeDisposable =
            drawerActivity.mainDrawerViewModel.apiAppClient.getGeocodeResponse(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { result -> getGeocodeResponse(result) },
                    { throwable ->
                        AppLog.handleException(TAG, throwable)
                        drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                    }
                )
        tripFragmentDisposable.add(geocodeDisposable)
    }

    //endregion

    //region get the path from server

    @SuppressLint("CheckResult")
    fun getGoogleMapPath() {
        // Fetches the stored routes of the trip only when path drawing is on and the flag asks for
        // it; a failure only hides the loader and leaves the flag true, so the next call tries
        // again.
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

    @SuppressLint("NotifyDataSetChanged")
    fun getProviderStatusResponse(response: TripResponse) {
        // Renders a trip status onto the map and sheet. It needs a successful response and a ready
        // map; otherwise only a user-cancel error is shown. In order it hides the placeholder,
        // binds chat badges, picks the layout, loads the pin image, sets address and positions,
        // stops for a cancelled trip, applies the status, payment mode, markers and camera, starts
        // the location service if needed, and fills the delivery list.
        drawerActivity.hideLoading()
        if (response.isSuccess && googleMap != null) {
            isShimmerVisible(false)

            // Removing before observing keeps a single chat observer however often status answers
            // arrive.
            drawerActivity.mainDrawerViewModel.chatAlertEvent.removeObservers(viewLifecycleOwner)
            drawerActivity.mainDrawerViewModel.chatAlertEvent.observe(viewLifecycleOwner, EventObserver {
                if (drawerActivity.lorrorelNavigation.getChatCount() != 0) {
                    tvUnread?.visibility = View.VISIBLE
                    tvUnread?.text = drawerActivity.lorrorelNavigation.getChatCount().toString()
                } else tvUnread?.visibility = View.GONE

                if (drawerActivity.lorrorelNavigation.getChatCountForNextTrip() != 0) {
                    binding.layoutClientDetail.tvUnreadChatForNextTrip.visibility = View.VISIBLE
                    binding.layoutClientDetail.tvUnreadChatForNextTrip.text = drawerActivity.lorrorelNavigation.getChatCountForNextTrip().toString()
                } else binding.layoutClientDetail.tvUnreadChatForNextTrip.visibility = View.GONE
            })

            // Trip types 6 and 14 use the street pickup layout without chat and call actions
            if (response.trip?.tripType == Const.TripType.STREET_PICKUP
                || response.trip?.tripType == Const.TripType.SHARED_STREET_PICKUP) {
                gpChatCall?.visibility = View.GONE
                binding.layoutClientDetail.clStreetPickup.visibility = View.VISIBLE
                binding.layoutClientDetail.gpNormalTripView.visibility = View.GONE
            } else {
                binding.layoutClientDetail.clStreetPickup.visibility = View.GONE
                binding.layoutClientDetail.gpNormalTripView.visibility = View.VISIBLE

                if (drawerActivity.lorrorelNavigation.getChatCount() != 0) {
                    tvUnread?.visibility = View.VISIBLE
                    tvUnread?.text = drawerActivity.lorrorelNavigation.getChatCount().toString()
                } else tvUnread?.visibility = View.GONE

                if (drawerActivity.lorrorelNavigation.getChatCountForNextTrip() != 0) {
                    binding.layoutClientDetail.tvUnreadChatForNextTrip.visibility = View.VISIBLE
                    binding.layoutClientDetail.tvUnreadChatForNextTrip.text = drawerActivity.lorrorelNavigation.getChatCountForNextTrip().toString()
                } else binding.layoutClientDetail.tvUnreadChatForNextTrip.visibility = View.GONE
            }

            // The friends and family badge follows the tag, and its popup opens once, after which
            // a preference keeps it from opening again.
            binding.layoutClientDetail.ivTagFriendAndFamily.visibility = if (response.friendsNFamilyTag != null) View.VISIBLE else View.GONE
            binding.layoutClientDetail.ivTagFriendAndFamily.loadGif(R.drawable.family_badge)

            if (response.friendsNFamilyTag != null && !preferenceHelper.isShownFriendsAndFamilyPopup()) {
                openFriendsAndFamilyPopup()
            }

            ivTripDriverCar?.let {
                // The pin image is requested at 32 by 71 dp with a dot placeholder and full disk
                // caching.
                Glide.with(drawerActivity)
                    .load(preferenceHelper.imageBaseUrl + response.mapPinImageUrl)
                    .override(32.getDpToPx(), 71.getDpToPx())
                    .placeholder(R.drawable.green_dot)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }

            unit = Utils.showUnit(drawerActivity, response.trip?.unit ?: 0)
            destAddress = response.trip?.destinationAddress

            setAddress(response.trip?.sourceAddress, true)

            pickUpLatLng = Utils.getLatLngFromResponse(response.trip?.sourceLocation)
            destLatLng = Utils.getLatLngFromResponse(response.trip?.destinationLocation)
            // A trip the customer cancelled logs an analytics event and stops here, before status,
            // payment and markers are applied.
            if (response.trip != null && response.trip.isTripCancelled == 1) {
                val params = Bundle()
                params.putString("driver_id", preferenceHelper.providerUniqueId)
                drawerActivity.logEvent("customer_cancels", params)
                return
            }
            checkProviderStatus(response.trip?.isProviderStatus, response.trip?.isEnableTripPause)

            // A missing payment mode counts as cash; corporate reuses the wallet icon.
            when (response.trip?.paymentMode ?: Const.PaymentMode.CASH) {
                Const.PaymentMode.CASH -> {
                    tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_cash)
                    binding.layoutClientDetail.tvPaymentModeStreetPickup.text = drawerActivity.resources.getString(R.string.text_cash)
                    binding.layoutClientDetail.ivPaymentMode.loadIcon(R.drawable.ic_trip_cash)
                    binding.layoutClientDetail.ivPaymentModeStreetPickup.loadIcon(R.drawable.ic_trip_cash)
                }

                Const.PaymentMode.CARD -> {
                    tvPaymentMode?.text = drawerActivity.resources.getString(com.lorrorel.core.R.string.text_card)
                    binding.layoutClientDetail.tvPaymentModeStreetPickup.text = drawerActivity.resources.getString(com.lorrorel.core.R.string.text_card)
                    binding.layoutClientDetail.ivPaymentMode.loadIcon(R.drawable.ic_trip_card)
                    binding.layoutClientDetail.ivPaymentModeStreetPickup.loadIcon(R.drawable.ic_trip_card)
                }

                Const.PaymentMode.WALLET -> {
                    tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_wallet)
                    binding.layoutClientDetail.tvPaymentModeStreetPickup.text = drawerActivity.resources.getString(R.string.text_wallet)
                    binding.layoutClientDetail.ivPaymentMode.loadIcon(R.drawable.ic_trip_wallet)
                    binding.layoutClientDetail.ivPaymentModeStreetPickup.loadIcon(R.drawable.ic_trip_wallet)
                }

                Const.PaymentMode.CORPORATE -> {
                    tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_corporate)
                    binding.layoutClientDetail.tvPaymentModeStreetPickup.text = drawerActivity.resources.getString(R.string.text_corporate)
                    binding.layoutClientDetail.ivPaymentMode.loadIcon(R.drawable.ic_trip_wallet)
                    binding.layoutClientDetail.ivPaymentModeStreetPickup.loadIcon(R.drawable.ic_trip_wallet)
                }
            }

            // Markers and camera need the current location; without it none are redrawn.
            if (drawerActivity.mainDrawerViewModel.currentLocation != null) {
                val userLocation = drawerActivity.mainDrawerViewModel.currentLocation!!
                val userLatLng = LatLng(userLocation.latitude, userLocation.longitude)
                val clientLatLng = pickUpLatLng
                val destLatLng = destLatLng
                val bearing = userLocation.bearing

                val nextClientLatLng = nextTripPickUpLatLng

                if (googleMap != null) {
                    var isNeedToFitBound = false
                    markerList.clear()
                    val destinations = if (tripDetails != null) tripDetails?.trip?.destinations else null
                    // Drop points get markers only from one before the current destination onward:
                    // with current destination id 4, drops with ids 3 and above are placed, while
                    // pickups always are. The list index is passed as the pin number.
                    if (destinations != null && destinations.isNotEmpty()) {
                        destinations.forEachIndexed { index, element ->
                            if (element.requestedDestinationLocation != null) {
                                val latlng = LatLng(element.requestedDestinationLocation!!.lat, element.requestedDestinationLocation!!.lng)
                                if (!element.isPickup) {
                                    if (tripDetails?.currentDestination?.destinationUniqueId == null ||
                                        element.destinationUniqueId!! >= tripDetails?.currentDestination?.destinationUniqueId!! - 1) {
                                        addMarker(latlng, element.isPickup, count = index)
                                    }
                                } else {
                                    addMarker(latlng, element.isPickup, count = index)
                                }
                            }
                        }
                    }

                    // Without a current destination the trip's own destination, pickup and
                    // next-trip pickup get markers.
                    if (tripDetails?.currentDestination == null) {
                        addMarker(destLatLng, false)
                        addMarker(clientLatLng, true)
                        addMarker(nextClientLatLng, false, true)
                    } else {
                        if (tripDetails?.currentDestination == null) {
                            addMarker(destLatLng, false)
                            addMarker(clientLatLng, true)
                            addMarker(nextClientLatLng, false)
                        }
                    }

                    // The driver marker is created once, centred on its anchor, and the camera
                    // then fits all points; afterwards it only gets the loaded pin icon, is
                    // rotated to the bearing, animated to the new position and followed by the
                    // camera.
                    if (providerMarker == null) {
                        try {
                            providerMarker = googleMap?.addMarker(
                                MarkerOptions()
                                    .position(userLatLng)
                                    .title(drawerActivity.resources.getString(R.string.text_my_location))
                            )
                            providerMarker?.setAnchor(0.5f, 0.5f)

                            if (drawerActivity.providerBitmap != null)
                                providerMarker?.setIcon(drawerActivity.providerBitmap)
                            isNeedToFitBound = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            if (ivTripDriverCar?.drawable != null)
                                providerMarker?.setIcon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        Utils.drawableToBitmap(ivTripDriverCar?.drawable!!)
                                    )
                                )
                            providerMarker?.rotation = bearing
                            AnimationUtil.animateMarkerTo(providerMarker, userLatLng)
                            updateCamera(userLatLng)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Bounds cover the driver plus, at status 4 or above, the destination and next
                    // pickup, and below that the pickup.
                    markerList.add(userLatLng)
                    if (tripDetails != null && tripDetails?.trip != null) {
                        if (tripDetails?.trip?.isProviderStatus!! >= 4) {
                            if (destLatLng != null) markerList.add(destLatLng)
                            if (nextClientLatLng != null) markerList.add(nextClientLatLng)
                        } else if (clientLatLng != null) markerList.add(clientLatLng)
                    }
                    // Bounds are fitted only on the call that created the driver marker.
                    if (isNeedToFitBound)
                        try {
                            setLocationBounds(false, markerList)
                        } catch (e: Exception) {
                            AppLog.handleException(TAG, e)
                        }
                }
            }

            // The loaded pin image replaces the marker icon whenever it is available.
            if (providerMarker != null && ivTripDriverCar?.drawable != null) providerMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(
                Utils.drawableToBitmap(ivTripDriverCar!!.drawable)))

            // For STARTED without a provider location, and for TRIP_STARTED without one or with
            // totalTime 0.0, the location service is started once.
            if (response.trip != null && response.trip.isProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_STARTED) {
                if (Utils.getLatLngFromResponse(response.trip.providerLocation) == null) {
                    if (!isServiceStarted) {
                        isServiceStarted = true
                        drawerActivity.startUpdateLocationService()
                    }
                }
            }

            if (response.trip != null && response.trip.isProviderStatus == Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED) {
                if (Utils.getLatLngFromResponse(response.trip.providerLocation) == null || response.trip?.totalTime == 0.0) {
                    if (!isServiceStarted) {
                        isServiceStarted = true
                        drawerActivity.startUpdateLocationService()
                    }
                }
            }

            (binding.layoutClientDetail.cardUserDetail).setMarginsExt(bottom = 0)

            // The delivery adapter is attached only the first time, bound to pendingActivities.
            val isGrid = (binding.layoutClientDetail.rcvDeliveryStatus.adapter is CourierDeliveryStatusAdapter)
            if (!isGrid) {
                binding.layoutClientDetail.rcvDeliveryStatus.adapter = CourierDeliveryStatusAdapter(pendingActivities)
                postSafe(binding.layoutClientDetail.rcvDeliveryStatus) {
                    binding.layoutClientDetail.rcvDeliveryStatus.adapter?.notifyDataSetChanged()
                }
            }

            // A multi-destination trip shows the delivery list, moves and restyles the address
            // line below it, refills the list in place and gives the card bottom margin for it.
            if (response.trip?.destinations?.isNotEmpty() == true) {
                binding.layoutClientDetail.rcvDeliveryStatus.visibility = View.VISIBLE
                binding.layoutClientDetail.gpAddress.visibility = View.GONE
                (binding.layoutClientDetail.tvAddress.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = binding.layoutClientDetail.rcvDeliveryStatus.id
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                binding.layoutClientDetail.tvAddress.requestLayout()
                binding.layoutClientDetail.tvAddress.textAlignment = View.TEXT_ALIGNMENT_CENTER
                binding.layoutClientDetail.tvAddress.setMarginsExt(top = 8.getDpToPx())
                binding.layoutClientDetail.tvAddress.setTextColor(Color.parseColor("#3D3D3D"))
                binding.layoutClientDetail.tvAddress.typeface = FontCache.get(com.lorrorel.core.R.font.regular, drawerActivity)
                binding.layoutClientDetail.tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                pendingActivities.also { items ->
                    items.clear()
                    response.trip?.destinations?.let { items.addAll(it) }
                }

                binding.layoutClientDetail.rcvDeliveryStatus.adapter?.notifyDataSetChanged()
                (binding.layoutClientDetail.cardUserDetail).setMarginsExt(
                    bottom = resources.getDimension(R.dimen._40sdp).toInt()
                )
            }

            binding.layoutClientDetail.rcvDeliveryStatus.adapter?.notifyDataSetChanged()
        } else {
            // Only the user-cancel error code shows a message here.
            if (response.errorCode != null && Integer.parseInt(response.errorCode) == Const.CODE_USER_CANCEL_TRIP) {
                drawerActivity.mainDrawerViewModel.showErrorMsg(Utils.getErrorMsg(response.errorCode))
            }
        }
    }

    /**
     * Chooses the French clip when the language code is "fr" in any case and the other clip
     * otherwise; without a pool the id is 0. Loading is asynchronous, and loaded flips when it
     * finishes.
     */
    fun initPickupAlertSoundId() {
        var sound = 0
        if (preferenceHelper.languageCode.equals("fr", ignoreCase = true)) {
            if (soundPool != null) {
                sound =
                    soundPool!!.load(drawerActivity, R.raw.driver_notify_before_pickup_french, 1)
            }
        } else {
            if (soundPool != null) {
                sound =
                    soundPool!!.load(drawerActivity, R.raw.driver_notify_before_pickup, 1)
            }
        }
        pickupAlertSoundId = sound
    }


    /**
     * Shows the loading placeholder and hides the map frame, sheet and map buttons, or the
     * reverse; the assistance button returns only when an assistance product id is stored.
     */
    fun isShimmerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding?.shimmerTrip?.visibility = View.VISIBLE
            binding?.shimmerTrip?.startShimmer()
            binding?.flTrip?.visibility = View.GONE
            binding?.layoutClientDetail?.llClientDetail?.visibility = View.GONE
            binding?.ivSwipeNavigate?.visibility = View.GONE
            binding?.ivAssistanceSupported?.visibility = View.GONE
            binding?.ivTargetLocation?.visibility = View.GONE
            binding?.ivZoom?.visibility = View.GONE

        } else {
            binding?.shimmerTrip?.stopShimmer()
            binding?.shimmerTrip?.visibility = View.GONE
            binding?.flTrip?.visibility = View.VISIBLE
            binding?.layoutClientDetail?.llClientDetail?.visibility = View.VISIBLE
            binding?.ivSwipeNavigate?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(preferenceHelper.assistanceProductId)) {
                binding?.ivAssistanceSupported?.visibility = View.VISIBLE
            }
            binding?.ivTargetLocation?.visibility = View.VISIBLE
            binding?.ivZoom?.visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches by view id. Call and chat target the current trip, the message text toggles
     * between 2 and 5 lines, the avatar opens the rider dialog, the navigate button opens the map
     * app, zoom fits markers, the target button centres on the driver, and the assistance button
     * offers a call.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnContactSupport -> drawerActivity.lorrorelNavigation.goToZendeskChat(ArrayList())
            R.id.ivCall -> callUserOrMerchant(false)
            R.id.ivChat -> chatWithUser(false)
            R.id.ivTagFriendAndFamily -> openFriendsAndFamilyPopup()
            R.id.ivMenu -> drawerActivity.goWithBackArrow()
            R.id.tvMessage -> {
                if (binding?.layoutClientDetail?.tvMessage?.maxLines == 2) {
                    binding?.layoutClientDetail?.tvMessage?.maxLines = 5
                } else {
                    binding?.layoutClientDetail?.tvMessage?.maxLines = 2
                }
            }

            R.id.ivUserImage -> {
                val trip = tripDetails
                val client = user
                val currentDestination = trip?.currentDestination

                val tripAddressDialog =
                    TripAddressAndUserDetailDialog.newInstance(
                        trip,
                        client,
                        currentDestination,
                        {
                            // Call and chat reach the rider of the shown trip.
                            callUserOrMerchant(false)
                        }, {
                            chatWithUser(false)
                        })

                if (isAdded && drawerActivity.appForeground) {
                    tripAddressDialog.show(childFragmentManager, "TripAddressAndUserDetailDialog")
                }
            }

            // Navigation goes to the destination when the next slide is TRIP_STARTED or TRIP_END,
            // that is after arrival, and to the pickup otherwise; a missing destination text shows
            // a warning instead.
            R.id.ivSwipeNavigate -> when (setProviderStatus) {
                Const.ProviderStatus.PROVIDER_STATUS_TRIP_END, Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED -> {
                    if (TextUtils.isEmpty(destAddress)) {
                        drawerActivity.mainDrawerViewModel.showWarningMsg(drawerActivity.resources.getString(R.string.text_no_destination))
                    } else {
                        if (destLatLng != null) {
                            drawerActivity.goToGoogleMapApp(destLatLng)
                        }
                    }
                }

                else -> {
                    if (pickUpLatLng != null) {
                        drawerActivity.goToGoogleMapApp(pickUpLatLng)
                    }

                }
            }

            // The tag alternates between two views. With tag true the camera fits the driver and
            // the current target, then the tag becomes false; otherwise it fits the driver and
            // every destination (or destLatLng), then the tag becomes true. A missing driver
            // marker contributes 0,0.
            R.id.ivZoom -> {
                val setDestinations = ArrayList<LatLng>()
                if (binding?.ivZoom?.tag == null) {
                    binding?.ivZoom?.tag = zoomIn
                }
                setDestinations.add(
                    LatLng(
                        providerMarker?.position?.latitude ?: 0.0,
                        providerMarker?.position?.longitude ?: 0.0
                    )
                )
                // Tag true: fit the provider and the current target; otherwise fit all destinations
                if (binding?.ivZoom?.tag == true) {
                    if (tripDetails?.currentDestination != null) {
                        tripDetails?.currentDestination?.requestedDestinationLocation?.run {
                            setDestinations.add(
                                LatLng(
                                    lat,
                                    lng
                                )
                            )
                        }
                    } else if (tripDetails?.trip != null) {
                        // Without a current destination the target is the destination and next
                        // pickup at status 4 or above, otherwise the pickup.
                        if ((tripDetails?.trip?.isProviderStatus ?: 0) >= 4) {
                            if (destLatLng != null) setDestinations.add(
                                destLatLng ?: LatLng(0.0, 0.0)
                            )
                            if (nextTripPickUpLatLng != null) setDestinations.add(
                                nextTripPickUpLatLng ?: LatLng(0.0, 0.0)
                            )
                        } else {
                            if (pickUpLatLng != null) setDestinations.add(
                                pickUpLatLng ?: LatLng(0.0, 0.0)
                            )
                        }
                    }
                    binding?.ivZoom?.tag = false
                    binding?.ivZoom?.setImageDrawable(
                        ContextCompat.getDrawable(
                            drawerActivity,
                            R.drawable.ic_zoom_out
                        )
                    )
                } else {
                    val destinations = tripDetails?.trip?.destinations
                    if (destinations.isNullOrEmpty()) {
                        if (destLatLng != null) setDestinations.add(
                            destLatLng ?: LatLng(0.0, 0.0)
                        )
                    } else {
                        tripDetails?.trip?.destinations?.forEach { d ->
                            d.requestedDestinationLocation?.run {
                                setDestinations.add(
                                    LatLng(
                                        lat,
                                        lng
                                    )
                                )
                            }
                        }
                    }
                    binding?.ivZoom?.tag = true
                    binding?.ivZoom?.setImageDrawable(
                        ContextCompat.getDrawable(
                            drawerActivity,
                            R.drawable.ic_zoom_in
                        )
                    )
                }

                try {
                    setLocationBounds(true, setDestinations)
                } catch (ex: Exception) {
                    AppLog.handleException(TAG, ex)
                }
            }

            // Centres the camera on the current location at zoom 17 with an animation.
            R.id.ivTargetLocation -> {
                if (drawerActivity.mainDrawerViewModel.currentLocation != null) {
                    val location = drawerActivity.mainDrawerViewModel.currentLocation
                    val myLocation = location?.let { LatLng(it.latitude, it.longitude) }

                    if (googleMap != null) {

                        if (googleMap?.cameraPosition?.zoom == googleMap?.minZoomLevel) {
                        }
                        val cameraPosition =
                            CameraPosition.Builder().target(myLocation!!).zoom(17f).build()

                        googleMap?.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                cameraPosition
                            )
                        )
                    }
                }
            }

            // Opens the assistance dialog unless one is already visible. Its button calls the
            // fragment's current destination contact when a trip id was found and a current
            // destination is set, otherwise the trip's user phone, and does nothing without a
            // number.
            R.id.ivAssistanceSupported -> {
                val supportedFragment =
                    childFragmentManager.findFragmentByTag("NotifyTripCoveredByAssistanceDialog")
                if (supportedFragment == null || !supportedFragment.isVisible) {

                    val supportedFragment = NotifyTripCoveredByAssistanceDialog.newInstance(
                        title = getString(R.string.assistance_text_drive_with_confidence),
                        description = getString(R.string.assistance_text_this_trip_is_supported_by_assistance_program),
                        buttonText = getString(R.string.btn_call_support),
                        {
                            val bundle = Bundle()

                            // Check if trip is not null before accessing its properties
                            tripDetails?.let { safeTrip -> // Use safe call to avoid null trip
                                if (safeTrip.currentDestination != null) {
                                 // If currentDestination exists, store the trip ID in the bundle

                                    safeTrip.trip?.id?.let { tripId ->
                                        bundle.putString(
                                            "trip_id",
                                            tripId
                                        )
                                    }

                                }  else {
                                    bundle.putString(
                                        "trip_id",
                                        tripDetails?.trip?.id
                                    )
                                }
                            }

                            // Initialize currentTrip from the bundle
                            val currentTrip = bundle.getString("trip_id", "-1")

                            val customerPhone: String? =
                                if (currentTrip!= "-1" && currentDestination != null) {
                                    currentDestination?.contact?.phone
                                } else {
                                    tripDetails?.trip?.userPhone

                                }
                            customerPhone?.let { drawerActivity.callUserOrMerchant(it) }
                        }
                    )
                    if (isAdded && drawerActivity.appForeground) {
                        supportedFragment.show(
                            childFragmentManager,
                            "NotifyTripCoveredByAssistanceDialog"
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a one-stream SoundPool with notification-ringtone usage for the pickup alert and
     * starts loading the clip; the listener marks it usable only on a successful load (status 0).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()
        initPickupAlertSoundId()
        soundPool?.setOnLoadCompleteListener { _, sampleId, status ->
            AppLog.Log(TAG, "onLoadComplete: $sampleId")
            if (status == 0) loaded = true
        }
    }


    /**
     * Tears down the map, sound and every fragment-owned subscription; disposing rather than
     * clearing means later additions are disposed immediately.
     */
    override fun onDestroy() {
        super.onDestroy()
        googleMap?.clear()
        mapView?.onDestroy()
        mapView = null
        stopSoundBeforePickup()
        soundPool?.release()
        soundPool = null
        tripFragmentDisposable.dispose()
        tripLocationDisposable.dispose()
        fareDisposable.dispose()
        waitingTimerDisposable.dispose()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Stores the map with the location button on and the map toolbar off, then reads the chat
     * status for the current rider and, if present, the next trip's rider without opening
     * anything.
     */
    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        if (!TextUtils.isEmpty(preferenceHelper.userId)) {
            getChatStatusResponse(false, false)
        }
        if (!TextUtils.isEmpty(
                drawerActivity.mainDrawerViewModel.nextTrip?.userId
            )
        ) {
            getChatStatusResponse(true, false)
        }
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * Forwards resume to the map, refreshes both unread badges, reads call status for the current
     * trip and, if any, the next trip, and marks a trip as active.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        if (drawerActivity.lorrorelNavigation.getChatCount() != 0) {
            tvUnread?.visibility = View.VISIBLE
            tvUnread?.text = drawerActivity.lorrorelNavigation.getChatCount().toString()
        } else {
            tvUnread?.visibility = View.GONE
        }
        if (drawerActivity.lorrorelNavigation.getChatCountForNextTrip() != 0) {
            binding?.layoutClientDetail?.tvUnreadChatForNextTrip?.visibility = View.VISIBLE
            binding?.layoutClientDetail?.tvUnreadChatForNextTrip?.text =
                drawerActivity.lorrorelNavigation.getChatCountForNextTrip().toString()
        } else {
            binding?.layoutClientDetail?.tvUnreadChatForNextTrip?.visibility = View.GONE
        }
        getCallStatusResponse(false, false)
        if (drawerActivity.mainDrawerViewModel.nextTrip != null) {
            getCallStatusResponse(true, false)
        }
        preferenceHelper.putIsHaveTrip(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * Marks the provider online with an active trip. A map left from before is cleared and the
     * driver marker forgotten so the next status answer redraws everything, then the receiver is
     * registered for the cancel, end, payment, destination, message and alert actions.
     */
    override fun onStart() {
        super.onStart()
        drawerActivity.hideToolbar()
        preferenceHelper.putIsHaveTrip(true)
        preferenceHelper.putIsProviderOnline(Const.ONLINE)
        if (mapView != null) {
            mapView!!.onStart()
        }
        if (googleMap != null) {
            if (googleMap != null) googleMap!!.clear()
            isGetPathFromServer = true
            providerMarker = null
        }

        // Register receiver for trip status
        val intentFilterTripCancel = IntentFilter()
        intentFilterTripCancel.addAction("com.lorrorel.champion.USER_CANCEL_TRIP")
        intentFilterTripCancel.addAction("com.lorrorel.champion.PROVIDER_TRIP_END")
        intentFilterTripCancel.addAction("com.lorrorel.champion.PAYMENT_CARD")
        intentFilterTripCancel.addAction("com.lorrorel.champion.PAYMENT_CASH")
        intentFilterTripCancel.addAction("com.lorrorel.champion.PAYMENT_WALLET")
        intentFilterTripCancel.addAction("com.lorrorel.champion.USER_DESTINATION_UPDATE")
        intentFilterTripCancel.addAction("com.lorrorel.champion.NEW_MESSAGE")
        intentFilterTripCancel.addAction("com.lorrorel.champion.ALERT")
        if (localBroadcastManager != null) {
            localBroadcastManager!!.registerReceiver(
                    tripStatusReceiver,
                    intentFilterTripCancel
            )
        }
    }


    /**
     * Mirrors onStart: forwards stop to the map and unregisters the receiver.
     */
    override fun onStop() {
        super.onStop()
        if (mapView != null) {
            mapView!!.onStop()
        }
        if (localBroadcastManager != null) {
            localBroadcastManager!!.unregisterReceiver(tripStatusReceiver)
        }
    }

    /**
     * Binds cached views, shows the placeholder, stores the rider's image and name in preferences,
     * styles the driven path, subscribes to the view model answers this screen uses, wires
     * listeners and the bottom sheet, creates the map and requests it asynchronously, then sets
     * the first peek height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        drawerActivity.hideLoading()

        svToChangeStatus = binding.layoutClientDetail.svToChangeStatus
        ivTripDriverCar = binding.ivTripDriverCar
        ivCall = binding.layoutClientDetail.ivCall
        ivChat = binding.layoutClientDetail.ivChat
        tvUnread = binding.layoutClientDetail.tvUnread
        tvUserName = binding.layoutClientDetail.tvUserName
        tvUserRate = binding.layoutClientDetail.tvUserRate
        ivUserImage = binding.layoutClientDetail.ivUserImage
        gpChatCall = binding.layoutClientDetail.gpChatCall
        tvEstimateTime = binding.layoutClientDetail.tvEstimateTime
        tvEstimateDistance = binding.layoutClientDetail.tvEstimateDistance
        llFareEstimate = binding.layoutClientDetail.llFareEstimate
        tvFareEstimate = binding.layoutClientDetail.tvFareEstimate
        tvFareEstLabel = binding.layoutClientDetail.tvFareEstLabel
        tvPaymentMode = binding.layoutClientDetail.tvPaymentMode
        isShimmerVisible(true)
        mapView = binding.mapView

        user = drawerActivity.mainDrawerViewModel.tripResponse?.user

        preferenceHelper.putUserImageUrl(
                preferenceHelper.imageBaseUrl + user?.picture
        )
        // The stored name joins the first name and Utils.getLastName of the last name with a
        // space.
        preferenceHelper.putUserName(user?.firstName + " " + Utils.getLastName(user?.lastName))

        currentPathPolylineOptions.color(
                ContextCompat.getColor(
                        drawerActivity,
                        com.lorrorel.core.R.color.color_app_red_path
                )
        )
        currentPathPolylineOptions.width(15f)
        // Observers use viewLifecycleOwner, so they stop with the view and are added again for a
        // new one.
        drawerActivity.mainDrawerViewModel.checkTrips.observe(viewLifecycleOwner, ::checkTripResponse)
        drawerActivity.mainDrawerViewModel.providerTripStatus.observe(viewLifecycleOwner, ::providerTripStatusResponse)
        drawerActivity.mainDrawerViewModel.cancellationReasonsResponse.observe(
                viewLifecycleOwner,
                EventObserver {
                    cancellationReasonsResponse(it)
                }
        )
        drawerActivity.mainDrawerViewModel.tripPauseReasonsResponse.observe(
                viewLifecycleOwner,
                EventObserver {
                    TripFragmentPauseReasonsHandler(this).invoke(it)
                }
        )
        drawerActivity.mainDrawerViewModel.updateTripPauseResquest.observe(viewLifecycleOwner, ::tripPauseResponse)
        drawerActivity.mainDrawerViewModel.tripPauseAutoCancellation.observe(
                viewLifecycleOwner,
                ::tripPauseResponse
        )
        drawerActivity.mainDrawerViewModel.cancelTripPauseResquest.observe(
                viewLifecycleOwner,
                ::tripPauseResponse
        )
        drawerActivity.mainDrawerViewModel.directionResponse.observe(viewLifecycleOwner, ::directionResponse)
        drawerActivity.mainDrawerViewModel.directionToNextTripPickupResponse.observe(
                viewLifecycleOwner,
                ::directionToNextTripPickupResponse
        )

        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivZoom.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)

        binding.layoutClientDetail.btnContactSupport.setOnClickListener(this)
        // Rejects the next back-to-back trip by its id with the loader shown.
        binding.layoutClientDetail.ivCancelNextTrip.setOnClickListener {
            drawerActivity.showLoading()
            drawerActivity.mainDrawerViewModel.tripResponds(Const.ProviderStatus.PROVIDER_STATUS_REJECTED,
                                                               drawerActivity.mainDrawerViewModel.nextTrip?.id, true)
        }

        binding.layoutClientDetail.ivChatNextTripClient.setOnClickListener {
            drawerActivity.lorrorelNavigation.goToChatActivity(
                    recipientId = drawerActivity.mainDrawerViewModel.nextTrip?.userId,
                    tripId = drawerActivity.mainDrawerViewModel.nextTrip?.id,
                    userName = drawerActivity.mainDrawerViewModel.nextTrip?.fullUserName,
                    userImage = drawerActivity.mainDrawerViewModel.nextTrip?.userImage
            )
        }

        binding.layoutClientDetail.ivCallNextTripClient.setOnClickListener {
            callUserOrMerchant(true)
        }

        binding.layoutClientDetail.swBackToBack.setOnSingleClickListener {
            (it as MaterialSwitch).isChecked = !it.isChecked
            drawerActivity.showLoading()
            // The switch shows the old state until the server confirms the requested one.
            drawerActivity.mainDrawerViewModel.updateBackToBack(preferenceHelper.tripId, if (it.isChecked) 0 else 1)
        }

        drawerActivity.mainDrawerViewModel.updateBackToBackResponse.observe(
            viewLifecycleOwner, ::handleUpdateBackToBackResponse
        )

        // Toggles the sheet: collapsed or dragging expands it, expanded collapses it.
        binding.layoutClientDetail.ivSheetArrow.setOnClickListener {
            if (::bottomSheetBehavior.isInitialized && (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING)) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (::bottomSheetBehavior.isInitialized && (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING)) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // From here setPeekHeight may run; the callbacks below keep the arrow images and rotation
        // in step with the sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutClientDetail.root)
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    useSafeBinding {
                        // Arrow rotation follows the slide offset: 0 (collapsed) gives 180°, 0.5
                        // gives 90°, 1 (expanded) gives 0°.
                        layoutClientDetail.ivSheetArrowShadow.rotation = 180 * (1 - slideOffset)
                        layoutClientDetail.ivSheetArrow.rotation = 180 * (1 - slideOffset)
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    useSafeBinding {
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                setPeekHeight()
                                layoutClientDetail.ivSheetArrowShadow.setImageResource(R.drawable.ic_sheet_small_arrow_shadow)
                                layoutClientDetail.ivSheetArrow.setImageResource(R.drawable.ic_sheet_small_arrow)
                            }

                            BottomSheetBehavior.STATE_DRAGGING -> {
                                layoutClientDetail.ivSheetArrowShadow.setImageResource(R.drawable.ic_sheet_small_arrow_shadow)
                                layoutClientDetail.ivSheetArrow.setImageResource(R.drawable.ic_sheet_small_arrow)
                            }

                            BottomSheetBehavior.STATE_EXPANDED -> {
                                // Expanded sets the peek to 0, so on the next collapse
                                // setPeekHeight sees a different height and restores it.
                                bottomSheetBehavior.peekHeight = 0
                                layoutClientDetail.ivSheetArrowShadow.setImageResource(R.drawable.ic_sheet_large_arrow_shadow)
                                layoutClientDetail.ivSheetArrow.setImageResource(R.drawable.ic_sheet_large_arrow)
                            }

                            else -> {}
                        }
                    }
                }
            }
        )

        // The map view needs onCreate with the saved state before getMapAsync; onMapReady later
        // stores the map.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        // On a finished slide, while added and in the foreground: no internet or no current
        // location resets the slider with a warning, disabled GPS opens the settings prompt, and
        // otherwise the count of stored locations is read off the main thread and handed to the
        // slide consumers.
        svToChangeStatus?.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // Check if fragment is still attached and getDrawerActivity() is in foreground
                if (isAdded && drawerActivity.getAppForeground()) {
                    if (!drawerActivity.isInternetConnected()) {
                        drawerActivity.mainDrawerViewModel.showWarningMsg(
                                drawerActivity.getString(com.lorrorel.core.R.string.msg_no_internet)
                        )
                        svToChangeStatus?.resetSlider()
                    } else if (!com.lorrorel.core.utils.Utils.isLocationEnabled(drawerActivity)) {
                        drawerActivity.lorrorelNavigation.showGpsDisabledDialog(
                                {
                                    startActivityForResult(
                                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                            Const.LOCATION_SETTING_REQUEST
                                    )
                                },
                                {
                                    svToChangeStatus?.resetSlider()
                                }
                        )
                    } else {
                        if (drawerActivity.mainDrawerViewModel.currentLocation == null) {
                            svToChangeStatus?.resetSlider()
                            drawerActivity.mainDrawerViewModel.showWarningMsg(
                                    drawerActivity.getString(R.string.msg_gps_not_working)
                            )
                        } else {
                            tripFragmentDisposable.add(
                                    drawerActivity.locationDao.getAllDBLocationsLength()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    TripFragmentOnSlideCompleteCountConsumer(this@TripFragment),
                                                    TripFragmentOnSlideCompleteFailureConsumer(this@TripFragment)
                                            )
                            )
                        }
                    }
                }
            }
        }

        binding.ivSwipeNavigate.setOnClickListener(this)
        binding.ivAssistanceSupported.setOnClickListener(this)
        ivCall?.setOnClickListener(this)
        ivChat?.setOnClickListener(this)
        binding.layoutClientDetail.tvMessage.setOnClickListener(this)
        ivUserImage?.setOnClickListener(this)
        binding.layoutClientDetail.ivTagFriendAndFamily.setOnClickListener(this)

        // Initialize LocalBroadcastManager
        localBroadcastManager =
                drawerActivity.let { LocalBroadcastManager.getInstance(it) }
        tvUserName?.text = user?.getFullName()
        binding.layoutClientDetail.tvUserNameStreetPickup.text = user?.getFullName()
        tvUserRate?.text = user?.getRating()
        // The avatar loads only for a valid image URL, circle-cropped with a placeholder.
        if (drawerActivity.isValidImageUrl(user?.picture)) ivUserImage?.loadUrl(
                preferenceHelper.imageBaseUrl + user?.picture,
                com.lorrorel.core.R.drawable.ic_profile_placeholder,
                CircleCrop()
        )

        drawerActivity.mainDrawerViewModel.sentTripPauseResquest.observe(
            viewLifecycleOwner,
            ::tripPauseResponse
        )

        setPeekHeight()
    }

    /**
     * Opens the call choice. A friends-and-family trip targets pickupContact_2; otherwise a
     * current destination contact with a phone becomes the recipient. With a recipient the larger
     * dialog adds call actions for that contact; without one the plain dialog has only the caller
     * actions. The caller name is the trip's full user name for isFNFCall true, otherwise the
     * stored name.
     */
    fun openChooseCallDialog(
        isNeedtoCallSupport: Boolean,
        providerId: Int,
        isFNFCall: Boolean?,
    ) {
        val formattedCallerName: Contact?
        var isNeedToCallRecipient = false
        if (tripDetails?.friendsNFamilyTag != null) {
            isNeedToCallRecipient = true
            formattedCallerName = tripDetails?.trip?.pickupContact_2
        } else {
            formattedCallerName = tripDetails?.currentDestination?.contact
            if (!formattedCallerName?.phone.isNullOrEmpty()) {
                isNeedToCallRecipient = true
            }
        }
        val callerName: String = if (isFNFCall == true) {
            tripDetails?.trip?.fullUserName ?: ""
        } else {
            preferenceHelper.userName.toString()
        }

        val dialog: BaseBottomSheetDialogFragment<*>
        if (isNeedToCallRecipient) {
            dialog = ChooseCallerWithRecipientDialog.newInstance(
                callerName,
                tripDetails?.friendsNFamilyTag != null,
                formattedCallerName?.fullname,
                formattedCallerName?.phone,
                isNeedtoCallSupport,
                TripFragmentPhoneCallWithTripAction(isFNFCall, this, providerId),
                TripFragmentWhatsAppCallWithTripAction(isFNFCall, this, providerId),
                TripFragmentVoiceCallAction(isFNFCall, this, providerId),
                TripFragmentWhatsAppCallAction(this, providerId),
                TripFragmentPhoneCallAction(this, providerId)
            )
        } else {
            dialog = ChooseCallDialog.newInstance(
                callerName,
                "",
                isNeedtoCallSupport,
                TripFragmentPhoneCallWithTripAction(isFNFCall, this, providerId),
                TripFragmentWhatsAppCallWithTripAction(isFNFCall, this, providerId),
                TripFragmentVoiceCallAction(isFNFCall, this, providerId)
            )
        }
        if (isAdded && drawerActivity.appForeground) {
            dialog.show(childFragmentManager, "pop_up_choose_call_option")
        }
    }

    /**
     * Does nothing while the dialog is already added; it marks the popup as shown before the
     * foreground check.
     */
    fun openFriendsAndFamilyPopup() {
        if (childFragmentManager.findFragmentByTag("FriendsAndFamilyInfoDialog") != null) return
        preferenceHelper.setShownFriendsAndFamilyPopup(true)
        if (drawerActivity.appForeground && isAdded) {
            val dialog = FriendsAndFamilyInfoDialog.newInstance()
            dialog.show(childFragmentManager, "FriendsAndFamilyInfoDialog")
        }
    }

    /**
     * Asks for the toll before the destination check. Declining sends 0.0; applying parses the
     * input, for example "12.5" gives 12.5, while "abc" shows an error and no check is made.
     */
    fun openTollDialog() {
        if (tollDialog?.isShowing == true) return
        tollDialog = object : CustomDialogVerifyAccount(
            drawerActivity,
            drawerActivity.resources.getString(R.string.text_toll_dialog_title),
            drawerActivity.resources.getString(R.string.text_apply),
            drawerActivity.resources.getString(com.lorrorel.core.R.string.text_cancel),
            drawerActivity.resources.getString(R.string.text_enter_toll_amount)
        ) {
            override fun doWithDisable() {
                tollPrice = 0.0
                checkDestination(lastLocationLatLng)
            }

            override fun doWithEnable(tollAmount: String?) {
                val tollAmountDouble = tollAmount?.toDoubleOrNull()
                if (tollAmountDouble != null) {
                    tollPrice = tollAmountDouble
                    checkDestination(lastLocationLatLng)
                } else {
                    drawerActivity.mainDrawerViewModel.showErrorMsg(
                        drawerActivity.resources.getString(
                            R.string.text_plz_enter_amount
                        )
                    )
                }

            }
        }

        if (isAdded && drawerActivity.appForeground) {
            tollDialog?.show()
        }
    }


    /**
     * true opens start-code mode and false end-code mode; the help action opens support chat.
     */
    fun openTripVerifyDialog(otpLength: Boolean) {
        tripVerifyDialog = VerifyTripDialog.newInstance(otpLength, { otp ->
            // A start code starts the trip (status 6); an end code completes it.
            if (otpLength) updateProviderStatus(otp, Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED, arrayListOf())
            else completeTrip(lastLocationLatLng, destinationAddressCompleteTrip, tollPrice, otp)
        }, {
            drawerActivity.lorrorelNavigation.goToZendeskChat(ArrayList())
        })
        if (drawerActivity.appForeground && isAdded) {
            tripVerifyDialog?.let {
                it.show(drawerActivity.supportFragmentManager, "VerifyTripDialog")
            }
        }
    }

    /**
     * Shows an address with its label and pin: the pickup (courier label for courier trips) when
     * isStartTrip, the destination otherwise.
     */
    fun setAddress(finalAddress: String?, isStartTrip: Boolean) {
        binding.layoutClientDetail.tvAddress.text = finalAddress
        if (isStartTrip) {
            if (tripDetails?.trip?.tripType == Const.TripType.COURIER) {
                binding.layoutClientDetail.tvAddressLabel.text =
                    getString(R.string.courier_v2_text_pickup_address)
            } else {
                binding.layoutClientDetail.tvAddressLabel.text =
                    activity?.getString(R.string.text_pick_up_address)
            }
            binding.layoutClientDetail.ivAddressPin.setImageResource(R.drawable.ic_start_point)
        } else {
            binding.layoutClientDetail.tvAddressLabel.text =
                activity?.getString(R.string.text_destination_address)
            binding.layoutClientDetail.ivAddressPin.setImageResource(R.drawable.ic_end_point)
        }
    }

    /**
     * Shows the cancel button and hides the pause controls; its click goes to
     * TripFragmentActionClickListener with 0.
     */
    fun setCancelButton() {
        binding.llToolbarBtn.visibility = View.GONE
        binding.ivPause.visibility = View.GONE
        binding.layoutClientDetail.btnCancelTrip.visibility = View.VISIBLE
        binding.layoutClientDetail.btnCancelTrip.setOnClickListener {
            // The cancel button asks for the cancellation reasons first.
            TripFragmentActionClickListener(this, 0).onClick(it)
        }
    }

    /**
     * Moves or animates the camera to fit the points with 180 px padding; the empty check matters
     * because LatLngBounds.Builder.build throws when no point was included.
     */
    fun setLocationBounds(
        isAnimate: Boolean,
        locationList: ArrayList<LatLng>
    ) {
        val builder = LatLngBounds.Builder()
        if (locationList.isNotEmpty()) {
            for (i in locationList.indices) {
                builder.include(locationList[i])
            }

            val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 180)
            if (isAnimate) {
                googleMap?.animateCamera(cu)
            } else {
                googleMap?.moveCamera(cu)
            }
        }
    }

    /**
     * Sets the collapsed sheet height to the client detail height plus a visible message panel
     * minus a visible support button, for example 400 + 80 − 60 = 420 px, and collapses the sheet
     * only when that height changed. Before layout it waits for the next layout pass with a
     * one-shot listener.
     */
    fun setPeekHeight() {
        if (binding.layoutClientDetail.cardUserDetail.isLaidOut && !binding.layoutClientDetail.cardUserDetail.isLayoutRequested) {
            val msgHeight =
                if (binding.layoutClientDetail.clMessage.visibility == View.VISIBLE) binding.layoutClientDetail.clMessage.measuredHeight else 0
            val btnMsgHeight =
                if (binding.layoutClientDetail.btnContactSupport.visibility == View.VISIBLE) binding.layoutClientDetail.btnContactSupport.measuredHeight else 0
            val height = binding.layoutClientDetail.llClientDetail.measuredHeight + msgHeight - btnMsgHeight
            if (bottomSheetBehavior.peekHeight != height) {
                bottomSheetBehavior.peekHeight = height
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            // Wait for the card to be laid out so the measured heights are valid
            binding.layoutClientDetail.cardUserDetail.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val msgHeight =
                        if (binding.layoutClientDetail.clMessage.visibility == View.VISIBLE) binding.layoutClientDetail.clMessage.measuredHeight else 0
                    val btnMsgHeight =
                        if (binding.layoutClientDetail.btnContactSupport.visibility == View.VISIBLE) binding.layoutClientDetail.btnContactSupport.measuredHeight else 0
                    val height =
                        binding.layoutClientDetail.llClientDetail.measuredHeight + msgHeight - btnMsgHeight
                    if (bottomSheetBehavior.peekHeight != height) {
                        bottomSheetBehavior.peekHeight = height
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            })
        }
    }

    /**
     * Shows trip totals, the fare estimate and the surge band, then restarts the one-second ticker
     * that reveals the fare row once the trip start time is known.
     */
    fun setTotalDistanceAndTime() {
        val distance: Double =
            if (tripDetails != null && tripDetails!!.trip != null) tripDetails!!.trip!!.totalDistance else 0.0
        val time: Double =
            if (tripDetails != null && tripDetails!!.trip != null) tripDetails!!.trip!!.totalTime else 0.0
        // "0.##" keeps up to two decimals: 3.456 shows as "3.46" and 3.0 as "3"; zero or less
        // shows "0".
        if (distance > 0.0) tvEstimateDistance?.text =
            DecimalFormat("0.##").format(distance) + " " + unit
        else tvEstimateDistance?.text = "0 " + unit
        if (time > 0.0) tvEstimateTime?.text =
            DecimalFormat("0.##").format(time) + " " +
                    drawerActivity.resources.getString(R.string.text_unit_mins)
        else tvEstimateTime?.text =
            "0 " + drawerActivity.resources.getString(R.string.text_unit_mins)
        tvFareEstimate?.visibility = View.GONE
        tvFareEstLabel?.visibility = View.GONE
        llFareEstimate?.visibility = View.GONE

        // Trip type 3 shows the fare of the current destination instead of the trip estimate
        if (tripDetails != null && tripDetails!!.trip != null && tripDetails!!.trip!!.tripType == Const.TripType.COURIER) {
            if (tripDetails != null && tripDetails!!.currentDestination != null && (tripDetails!!.currentDestination!!.estimatedFare ?: 0.0) > 0.0) {
                tvFareEstimate?.text = drawerActivity.setCurrencyPlace(
                    if (tripDetails != null && tripDetails!!.trip != null) tripDetails!!.trip!!.currency else null,
                    tripDetails!!.currentDestination!!.estimatedFare
                )
                tvFareEstimate?.visibility = View.VISIBLE
                tvFareEstLabel?.visibility = View.VISIBLE
            }
        } else {
            if (tripDetails != null && tripDetails!!.estimatePrice != null && (tripDetails!!.estimatePrice ?: 0.0) > 0.0) {
                tvFareEstimate?.text = drawerActivity.setCurrencyPlace(
                    if (tripDetails != null && tripDetails!!.trip != null) tripDetails!!.trip!!.currency else null,
                    tripDetails?.estimatePrice
                )
                tvFareEstimate?.visibility = View.VISIBLE
                tvFareEstLabel?.visibility = View.VISIBLE
            }
        }
        // Surge levels 1 to 3 show the surge card with its tint and icon and trim the estimate's
        // top margin; any other level hides it.
        if (tripDetails != null && tripDetails!!.isDynamicSurgeApplied()) {
            val margin = resources.getDimension(com.lorrorel.core.R.dimen._12sdp).toInt()
            when (tripDetails?.dynamicSurge?.surgeLevel) {
                1 -> {
                    binding.layoutClientDetail.llSurgeDetail.visibility = View.VISIBLE
                    binding.layoutClientDetail.clEstimate.setMargins(margin, 0, margin, margin)
                    binding.layoutClientDetail.llSurgeDetail.setCardBackgroundColor(Color.parseColor("#FFFBDD"))
                    binding.layoutClientDetail.tvSurgeLabel.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(drawerActivity, R.drawable.surge_low_trip_detail), null, null, null
                    )
                }
                2 -> {
                    binding.layoutClientDetail.llSurgeDetail.visibility = View.VISIBLE
                    binding.layoutClientDetail.clEstimate.setMargins(margin, 0, margin, margin)
                    binding.layoutClientDetail.llSurgeDetail.setCardBackgroundColor(Color.parseColor("#FFEBD8"))
                    binding.layoutClientDetail.tvSurgeLabel.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(drawerActivity, R.drawable.surge_medium_trip_detail), null, null, null
                    )
                }
                3 -> {
                    binding.layoutClientDetail.llSurgeDetail.visibility = View.VISIBLE
                    binding.layoutClientDetail.clEstimate.setMargins(margin, 0, margin, margin)
                    binding.layoutClientDetail.llSurgeDetail.setCardBackgroundColor(Color.parseColor("#FFEBEA"))
                    binding.layoutClientDetail.tvSurgeLabel.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(drawerActivity, R.drawable.surge_high_trip_detail), null, null, null
                    )
                }
                else -> {
                    binding.layoutClientDetail.llSurgeDetail.visibility = View.GONE
                    binding.layoutClientDetail.clEstimate.setMargins(margin, margin, margin, margin)
                }
            }
        }
        fareDisposable.clear()
        fareDisposable.add(
            Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (tripDetails?.trip?.providerTripStartTime != null) {
                            llFareEstimate?.visibility = View.VISIBLE
                        }
                    },
                    {
                        llFareEstimate?.visibility = View.GONE
                    }
                )
        )
    }

    /**
     * The tooltip uses the Balloon library with preference name "back_to_back" and showCounts 1,
     * so the library shows it at most once; it dismisses after 10 s or on the close icon and sets
     * the hint flag.
     */
    fun showBackToBackToolTip() {
        var balloon = Balloon.Builder(drawerActivity)
            .setLayout(R.layout.layout_back_to_back_tooltip)
            .setElevation(8)
            .setCornerRadius(4f)
            .setMarginLeft(8)
            .setMarginRight(8)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(this)
            .setPreferenceName("back_to_back")
            .setShowCounts(1)
            .setIsVisibleArrow(false)
            .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
            .setIsVisibleOverlay(false)
            .build()
        balloon.dismissWithDelay(10000)
        val tvWarningMessage = balloon.getContentView().findViewById<TextView>(R.id.tvTooltipMessage)
        balloon.getContentView().findViewById<ImageView>(R.id.ivCloseTooltip).setOnClickListener {
            balloon.dismiss()
        }
        tvWarningMessage.text = drawerActivity.getString(R.string.backtoback_msg_tooltip)
        balloon.showAlignTop(binding.layoutClientDetail.clChampionBackToBack)
        preferenceHelper.setShowB2BTooltip(true)
    }


    /**
     * Counts seconds from subscription. Once the tick value exceeds 6 it shows the timer row;
     * minutes are taken within the hour and seconds within the minute, so 125 gives "2min 5s",
     * 3725 also gives "2min 5s", and 45 gives "45s".
     */
    fun startWaitingCountDown(): Disposable {
        return Observable
            .interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { elapsedSeconds: Long ->
                    if (elapsedSeconds > 6) {
                        val minutes = TimeUnit.SECONDS.toMinutes(elapsedSeconds) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(elapsedSeconds))
                        val seconds = TimeUnit.SECONDS.toSeconds(elapsedSeconds) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(elapsedSeconds))
                        val time = "${seconds}s"
                        if (minutes > 0) {
                            val timer = "${minutes}min $time"
                            binding.layoutClientDetail.tvWaitingPriceUpdate.text = getString(R.string.text_waiting_price_update, timer)
                        } else {
                            binding.layoutClientDetail.tvWaitingPriceUpdate.text = getString(R.string.text_waiting_price_update, time)
                        }
                        binding.layoutClientDetail.llTimerUpdate.visibility = View.VISIBLE
                    }
                },
                { throwable: Throwable -> AppLog.handleException(TAG, throwable) }
            )
    }

    /**
     * Acts only after the alert played, and sets playAlert back to false.
     */
    fun stopSoundBeforePickup() {
        if (playAlert && soundPool != null) {
            soundPool?.stop(pickupAlertSoundId)
            initPickupAlertSoundId()
            soundPool?.release()
            playAlert = false
        }
    }

    /**
     * If the camera is still at 0,0 it animates over 3 s to the driver keeping zoom, tilt and
     * bearing, then pans again when done; otherwise it simply pans to the driver.
     */
    fun updateCamera(lng: LatLng) {
        if (null != googleMap) {
            val cameraPosition = googleMap!!.getCameraPosition()
            val updatedCameraPosition = CameraPosition.builder(cameraPosition).target(lng).build()
            val isNavigating = cameraPosition.target
            if (isNavigating.latitude == 0.0 && isNavigating.longitude == 0.0) {
                googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(updatedCameraPosition),
                    3000,
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            googleMap?.animateCamera(CameraUpdateFactory.newLatLng(lng))
                        }

                        override fun onCancel() {}
                    }
                )
            } else {
                useSafeBinding { googleMap?.animateCamera(CameraUpdateFactory.newLatLng(lng)) }
            }
        }
    }

    /**
     * Shows a message panel, or hides it for an empty message. The default is a plain message at
     * 14 sp medium. showProgress adds a spinner with 16 sp bold text; showTimer shows the timer
     * and, with an amount, a "+" amount with one tint pair for isEarn and another otherwise.
     */
    fun updateMessageUI(
        message: String?,
        showProgress: Boolean?,
        showTimer: Boolean?,
        amount: Double?,
        isEarn: Boolean?
    ) {
        binding.layoutClientDetail.clMessage.visibility = View.GONE
        if (!TextUtils.isEmpty(message)) {
            binding.layoutClientDetail.clMessage.visibility = View.VISIBLE
            binding.layoutClientDetail.progressCircular.visibility = View.GONE
            binding.layoutClientDetail.tvTimer.visibility = View.GONE
            binding.layoutClientDetail.tvAmount.visibility = View.GONE
            binding.layoutClientDetail.tvMessage.visibility = View.VISIBLE
            binding.layoutClientDetail.tvMessage.text = message
            binding.layoutClientDetail.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.layoutClientDetail.tvMessage.typeface = FontCache.get(com.lorrorel.core.R.font.medium, drawerActivity)
            if (showProgress == true) {
                binding.layoutClientDetail.progressCircular.visibility = View.VISIBLE
                binding.layoutClientDetail.tvTimer.visibility = View.GONE
                binding.layoutClientDetail.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.layoutClientDetail.tvMessage.typeface = FontCache.get(com.lorrorel.core.R.font.bold, drawerActivity)
            }
            if (showTimer == true) {
                binding.layoutClientDetail.tvTimer.visibility = View.VISIBLE
                binding.layoutClientDetail.progressCircular.visibility = View.GONE
                if (amount != null) {
                    binding.layoutClientDetail.tvAmount.visibility = View.VISIBLE
                    binding.layoutClientDetail.tvAmount.text = "+" + CurrencyUtils.getInstance().getAmount(amount)
                    if (isEarn == true) {
                        binding.layoutClientDetail.tvAmount.background.setTint(Color.parseColor("#226E7D"))
                        binding.layoutClientDetail.llStatus.background.setTint(Color.parseColor("#095D6E"))
                    } else {
                        binding.layoutClientDetail.tvAmount.background.setTint(Color.parseColor("#F9A533"))
                        binding.layoutClientDetail.llStatus.background.setTint(Color.parseColor("#F88F00"))
                    }
                }
            }
        }
    }

    /**
     * Sends the status chosen by the slide while added and in the foreground, raising the route
     * flag first. ARRIVED logs an event and attaches the accept-to-pickup path if it fits the
     * maximum; TRIP_STARTED logs and records this attempt's time. The request carries position,
     * fix details, start code and destination id.
     */
    fun updateProviderStatus(
        startPin: String?,
        status: Int,
        tripLocationsToUpload: List<Any?>
    ) {
        if (isAdded && drawerActivity.appForeground) {
            isGetPathFromServer = true
            // Statuses above 6 send no status update, but the path flag above is already set to
            // true by then; the paused trip's slide (11) ends the pause.
            if (status == Const.ProviderStatus.PROVIDER_STATUS_TRIP_PAUSE) drawerActivity.mainDrawerViewModel.updateTripPauseRequest(drawerActivity.mainDrawerViewModel.currentLocation)
            if (status > 6) return
            val requestParams = drawerActivity.mainDrawerViewModel.requestParams
            when (status) {
                Const.ProviderStatus.PROVIDER_STATUS_ARRIVED -> {
                    drawerActivity.logEvent(
                        "customer_notified",
                        Bundle().apply {
                            putString(
                                "driver_id",
                                preferenceHelper.providerUniqueId
                            )
                        })
                    if (tripLocationsToUpload.isNotEmpty() && tripLocationsToUpload.size <= preferenceHelper.maxAllowedTripLocation) {
                        requestParams["trip_accept_to_pickup_locations"] =
                            TripLocationsToUpload(values = tripLocationsToUpload.filterNotNull())
                    }
                }

                Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED -> {
                    drawerActivity.logEvent(
                        "trip_started",
                        Bundle().apply {
                            putString(
                                "driver_id",
                                preferenceHelper.providerUniqueId
                            )
                        })
                }
            }
            requestParams["trip_id"] = preferenceHelper.tripId
            requestParams["is_provider_status"] = status
            // The cast needs a current location; a null value throws here.
            val currentLocationItem = drawerActivity.mainDrawerViewModel.currentLocation as Location
            requestParams["latitude"] = "${currentLocationItem.latitude}"
            requestParams["longitude"] = "${currentLocationItem.longitude}"
            requestParams["timestamp"] = currentLocationItem.time
            requestParams["bearing"] = currentLocationItem.bearing
            requestParams["speed"] = currentLocationItem.speed
            requestParams["accuracy"] = currentLocationItem.accuracy
            requestParams["start_pin"] = startPin
            currentDestination?.destinationUniqueId?.let {
                requestParams["destination_unique_id"] = it
            }
            if (status == Const.ProviderStatus.PROVIDER_STATUS_TRIP_STARTED) {
                // Each start attempt appends its fix time to the stored list, and the whole list
                // is sent, so a second attempt sends two timestamps.
                val timelist =
                    if (preferenceHelper.getTripStartedTime().isEmpty()) ArrayList<String>() else preferenceHelper.getTripStartedTime()
                timelist.add("${currentLocationItem.time}")
                preferenceHelper.putTripStartedTime(timelist)
                requestParams["trip_start_attempts"] = timelist
            }

            val disposable = drawerActivity.mainDrawerViewModel.apiAppClient.setTripStatus(
                ApiClient.makeGSONRequestBody(requestParams)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { drawerActivity.showLoading() }
                .doFinally { drawerActivity.hideLoading() }
                .subscribe({
                    // A refused code stays in the open code dialog; any other answer re-reads the trip.
                    if (!it.isSuccess && tripVerifyDialog?.dialog?.isShowing == true) tripVerifyDialog?.updateData(false, it.errorCode)
                    else getTripStatus()
                }, {
                    drawerActivity.hideLoading()
                    // A failure shows the exception message as a toast; the slider is not reset
                    // here.
                    it.message?.let { it1 -> it1.showToast(drawerActivity) }
                })
            tripFragmentDisposable.add(disposable)
        }

    }


    /**
     * Hides the pause and cancel controls, then shows the pause button only for true.
     */
    fun updateUiCancelTrip(cancelTripStatus: Boolean?) {
        binding.llToolbarBtn.visibility = View.GONE
        binding.layoutClientDetail.btnCancelTrip.visibility = View.GONE
        if (cancelTripStatus == true) {
            binding.llToolbarBtn.visibility = View.VISIBLE
            binding.llToolbarBtn.setOnClickListener {
                // Reason type 2: the trip pause reasons (CreateTripPauseDialog).
                drawerActivity.mainDrawerViewModel.getReasons(tripDetails?.trip?.cityId, tripDetails?.trip?.serviceTypeId, 2)
            }
            binding.btnCancel.text = getString(R.string.trip_pause_btn_pause)
            binding.ivPause.visibility = View.VISIBLE
        }
    }


    //region Answers of the view model that this screen observes

    /** The trips poll answered (it follows the next-trip rejection): the loader goes. */
    private fun checkTripResponse(result: Result<GetTripsResponse>) {
        drawerActivity.hideLoading()
    }

    /**
     * Handles the provider status read. A failure goes to handleOnFailure, whose callback forgets
     * the trip and returns to the main drawer screen. A success stores the trip and its id, status
     * and rider name, updates the current destination, back-to-back views, the next trip panel
     * and, for a new rider, the rider card, then renders through getProviderStatusResponse. An
     * unsuccessful answer changes nothing.
     */
    private fun providerTripStatusResponse(result: Result<TripResponse>) {
        result.run {
            exceptionOrNull()?.run {
                drawerActivity.handleOnFailure(this){
                    tripDetails = null
                    drawerActivity.lorrorelNavigation.goToMainDrawerActivity()
                }
            } ?: getOrNull()?.apply {
                if (isSuccess) {
                    tripDetails = this
                    preferenceHelper.putTripId(tripDetails?.trip?.id)
                    tripDetails?.trip?.isProviderStatus?.let {
                        preferenceHelper.putTripStatus(
                            it
                        )
                    }
                    preferenceHelper.putUserName(
                        tripDetails?.trip?.fullUserName ?: ""
                    )
                    this@TripFragment.currentDestination = tripDetails?.currentDestination
                    tripDetails?.currentDestination?.requestedDestinationLocation?.let { location ->
                        destLatLng =
                            LatLng(location.lat, location.lng)
                    }
                    // The stored destination id is written only when it changed.
                    if (preferenceHelper.currentDestinationId != this@TripFragment.currentDestination?.id) preferenceHelper.putCurrentestinationId(
                        this@TripFragment.currentDestination?.id
                    )
                    binding.layoutClientDetail.apply {
                        clBackToBack.visibility =
                            if (tripDetails?.trip?.serviceBackToBack == true) View.VISIBLE else View.GONE
                        clChampionBackToBack.visibility =
                            if (tripDetails?.trip?.serviceBackToBack == true) View.VISIBLE else View.GONE
                        swBackToBack.isChecked =
                            tripDetails?.trip?.championBackToBack == true
                    }
                    // The status text and icon take one styling when the driver opted in and
                    // another when not.
                    if (tripDetails?.trip?.serviceBackToBack == true) {
                        if (tripDetails?.trip?.championBackToBack == true) {
                            spannable {
                                bold(color(Color.parseColor("#16D060"), getString(R.string.text_back2back_enable))) +
                                getString(R.string.text_2back_info)
                            }.also {
                                binding.layoutClientDetail.tvBackToBackStatus.text =
                                    it
                            }
                            binding.layoutClientDetail.ivBackToBack.setImageDrawable(
                                ContextCompat.getDrawable(
                                    drawerActivity,
                                    R.drawable.ic_b2b_active
                                )
                            )

                        } else {
                            spannable {
                                bold(getString(R.string.txt_back2back)) +
                                color(Color.parseColor("#607d8b"), getString(R.string.text_2back_info))
                            }.also {
                                binding.layoutClientDetail.tvBackToBackStatus.text =
                                    it
                            }
                            binding.layoutClientDetail.ivBackToBack.setImageDrawable(
                                ContextCompat.getDrawable(
                                    drawerActivity,
                                    R.drawable.ic_b2b_inactive
                                )
                            )
                        }
                    }
                    // The next-trip panel starts hidden and shows only when a next trip exists,
                    // replacing the back-to-back card.
                    binding.layoutClientDetail.gpNextTripDetail.visibility =
                        View.GONE
                    nextTripPickUpLatLng =
                        Utils.getLatLngFromResponse(drawerActivity.mainDrawerViewModel.nextTrip?.sourceLocation)
                    // No next pickup removes its marker and route; a next pickup without a drawn
                    // route raises the route flag.
                    if (nextTripPickUpLatLng == null) {
                        nextTripPickupMarker?.remove()
                        googleNexTripPathPolyline?.remove()
                        googleNexTripPathPolyline = null
                    } else {
                        if (googleNexTripPathPolyline == null) {
                            isGetPathFromServer = true
                        }
                    }
                    val nextTrip = drawerActivity.mainDrawerViewModel.nextTrip
                    run {
                        if (nextTrip != null) {
                            binding.layoutClientDetail.clChampionBackToBack.visibility =
                                View.GONE
                            binding.layoutClientDetail.gpNextTripDetail.visibility =
                                View.VISIBLE
                            binding.layoutClientDetail.tvNextTripPickupAddress.text =
                                nextTrip.sourceAddress
                            binding.layoutClientDetail.tvNextTripUserName.text =
                                nextTrip.fullUserName
                            binding.layoutClientDetail.tvNextTripDuration.text =
                                drawerActivity.resources.getString(
                                    R.string.backtoback_text_next_trip_duration_at, DecimalFormat("#").format(
                                        nextTrip.estimatedPickupTimeForNextTrip
                                    ) + " " + drawerActivity.getString(R.string.text_unit_mins)
                                )
                            binding.layoutClientDetail.tvNextTripUserRate.text =
                                nextTrip.userRate
                            drawerActivity.appImageLoader.load(
                                binding.layoutClientDetail.ivNextTripUserImage,
                                nextTrip.userImage,
                                com.lorrorel.core.R.drawable.ic_profile_placeholder
                            )
                            // When the rider changed, chat and call status for the next trip is
                            // read too.
                            if (!TextUtils.isEmpty(tripDetails?.trip?.userId) && preferenceHelper.userId != tripDetails?.trip?.userId) {
                                getChatStatusResponse(true, false)
                                getCallStatusResponse(true, false)
                            }
                            preferenceHelper.putNextTripId(nextTrip.id)
                        } else {
                            preferenceHelper.putNextTripId("")
                        }
                    }
                    // A rider other than the cached one replaces the cached id and image,
                    // refreshes name, rating (falling back to the view model's user) and avatar,
                    // and reads the chat and call status for them.
                    if (!TextUtils.isEmpty(tripDetails?.trip?.userId) && preferenceHelper.userId != tripDetails?.trip?.userId) {
                        preferenceHelper.userId =
                            tripDetails?.trip?.userId
                        preferenceHelper.putUserImageUrl(
                            preferenceHelper.imageBaseUrl + tripDetails?.trip?.userImage
                        )
                        tvUserName?.text = tripDetails?.trip?.fullUserName
                        binding.layoutClientDetail.tvUserNameStreetPickup.text =
                            tripDetails?.trip?.fullUserName
                        tvUserRate?.text =
                            tripDetails?.trip?.userRate ?: drawerActivity.mainDrawerViewModel.tripResponse?.user?.getRating()
                        if (drawerActivity.isValidImageUrl(
                                preferenceHelper.imageBaseUrl + tripDetails?.trip?.userImage
                            )
                        ) ivUserImage?.let {
                            it.loadUrl(
                                preferenceHelper.imageBaseUrl + tripDetails?.trip?.userImage,
                                com.lorrorel.core.R.drawable.ic_profile_placeholder,
                                CircleCrop()
                            )

                        }
                        getChatStatusResponse(false, false)
                        getCallStatusResponse(false, false)
                    }
                    // Rendering comes last so markers and status use the values just stored.
                    getProviderStatusResponse(this)
                }
            }
        }
    }

    /** Reasons of type 3 arrived: the driver picks one and the trip is cancelled (TripCancellationDialog). */
    private fun cancellationReasonsResponse(response: ReasonListResponse) {
        // Ignored when unsuccessful or while the cancellation dialog is already added.
        if (!response.isSuccess || drawerActivity.supportFragmentManager.findFragmentByTag("TripCancellationDialog") != null) return
        val dialog = TripCancellationDialog.newInstance(
            getString(R.string.text_why_do_you_want_to_cancel_trip), response.data ?: ArrayList(),
            getString(R.string.btn_join_my_passenger), getString(R.string.btn_cancel_trip)
        ) { reason ->
            drawerActivity.mainDrawerViewModel.cancelTrip(cancelTripId, reason, drawerActivity.mainDrawerViewModel.currentLocation)
        }
        if (isAdded && drawerActivity.appForeground) dialog.show(drawerActivity.supportFragmentManager, "TripCancellationDialog")
    }

    /** Answer of a pause request, update, cancellation or auto-cancellation: the trip status is read again. */
    private fun tripPauseResponse(response: ResponseGeneric) {
        if (response.isSuccess) getTripStatus()
        else com.lorrorel.core.utils.Utils.showErrorToast(response.errorCode, drawerActivity)
    }

    /**
     * Draws the first route's geometry; no route leaves the map as it is.
     */
    private fun directionResponse(response: OSRMRouteResponse?) {
        response?.routes?.firstOrNull()?.geometry?.let { drawPathMap(it) }
    }

    /**
     * Replaces the next-trip route with the first route's decoded geometry, 15 px wide in the app
     * path colour.
     */
    private fun directionToNextTripPickupResponse(response: OSRMRouteResponse?) {
        val geometry = response?.routes?.firstOrNull()?.geometry ?: return
        googleNexTripPathPolyline?.remove()
        googleNexTripPathPolyline = googleMap?.addPolyline(
            PolylineOptions().addAll(PolyUtil.decode(geometry)).width(15f)
                .color(ContextCompat.getColor(drawerActivity, R.color.color_app_path))
        )
    }

    /** The server took the back-to-back choice: the next trip status shows it on the switch (providerTripStatusResponse). */
    private fun handleUpdateBackToBackResponse(result: Result<BaseResponse>) {
        // The loader hides on any answer; a refusal shows its error code.
        drawerActivity.hideLoading()
        result.onSuccess {
            if (!it.isSuccess) com.lorrorel.core.utils.Utils.showErrorToast(it.errorCode, drawerActivity)
        }.onFailure { drawerActivity.handleOnFailure(it) {} }
    }

    //endregion

    inner class TripStatusReceiver : BroadcastReceiver() {
        /**
         * Broadcasts are handled only while the fragment is added and the app is in the
         * foreground; others are dropped. Trip end opens the invoice, user cancel clears the map,
         * opens the cancel dialog and polls status, destination update empties the address,
         * re-reads the trip and raises the route flag, payment actions relabel the mode, and
         * alerts are passed to the view model.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            if (isAdded && drawerActivity.appForeground) {
                if (intent == null || intent.action == null) return
                when (intent.action) {
                    "com.lorrorel.champion.PROVIDER_TRIP_END" -> {

                        drawerActivity.goToInvoiceFragment(tripDetails?.trip?.lastCompletedDestinationId)
                    }

                    "com.lorrorel.champion.USER_CANCEL_TRIP" -> {
                        clearMap()
                        drawerActivity.openUserCancelTripDialog(
                            IntentCompat.getParcelableExtra(
                                intent,
                                "event",
                                TripEvent::class.java
                            )
                        )
                        drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                    }

                    "com.lorrorel.champion.USER_DESTINATION_UPDATE" -> {
                        destAddress = ""
                        getTripStatus();
                        isGetPathFromServer = true
                    }

                    "com.lorrorel.champion.PAYMENT_WALLET" -> {
                        tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_wallet)
                    }

                    "com.lorrorel.champion.PAYMENT_CARD" -> {
                        tvPaymentMode?.text = drawerActivity.resources.getString(com.lorrorel.core.R.string.text_card)
                    }

                    "com.lorrorel.champion.PAYMENT_CASH" -> {
                        tvPaymentMode?.text = drawerActivity.resources.getString(R.string.text_cash)
                    }

                    "com.lorrorel.champion.ALERT" -> {
                        val alertEvent = IntentCompat.getParcelableExtra(
                            intent,
                            "event",
                            AlertEvent::class.java
                        )
                        // LocalBroadcastManager delivers on the main thread, where assigning a
                        // LiveData value is allowed.
                        drawerActivity.mainDrawerViewModel._alertEvent.value = alertEvent
                    }

                }
            }
        }
    }
}
