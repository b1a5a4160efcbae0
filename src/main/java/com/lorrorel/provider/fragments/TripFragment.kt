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
import com.lorrorel.core.utils.Const
import com.lorrorel.core.utils.Utils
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

@AndroidEntryPoint
class TripFragment : BindingFragment<FragmentTripBinding>(FragmentTripBinding::inflate), OnMapReadyCallback,
    View.OnClickListener {
    private var isServiceStarted = false
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    private val markerList = ArrayList<LatLng>()
    private var isGetPathFromServer = true
    private val zoomIn: Boolean = true

    /**
     * Shared by drawCurrentPath and the path response, and it holds the points travelled during
     * the trip.
     */
    val currentPathPolylineOptions: PolylineOptions by lazy { PolylineOptions() }

    private val tripFragmentDisposable = CompositeDisposable()
    private val tripLocationDisposable = CompositeDisposable()
    private val fareDisposable = CompositeDisposable()
    private val pendingActivities = ArrayList<Destination>()
    private val waitingTimerDisposable = CompositeDisposable()

    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private val tripStatusReceiver = TripStatusReceiver()
    private var localBroadcastManager: LocalBroadcastManager? = null

    private var tvUserName: TextView? = null
    private var tvPaymentMode: TextView? = null
    private var tvFareEstLabel: TextView? = null
    private var tvFareEstimate: TextView? = null
    private var tvEstimateTime: TextView? = null
    private var tvEstimateDistance: TextView? = null
    private var llFareEstimate: ConstraintLayout? = null
    private var gpChatCall: Group? = null
    private var ivUserImage: AppCompatImageView? = null
    private var ivChat: AppCompatImageView? = null
    private var ivCall: AppCompatImageView? = null
    private var tvUnread: TextView? = null
    private var svToChangeStatus: SlideToActView? = null
    private var setProviderStatus: Int = 0
    private var ivTripDriverCar: ImageView? = null
    private var tvUserRate: TextView? = null

    private var tollDialog: TollDialog? = null
    private var tollPrice: Double = 0.0
    private var unit: String? = null

    private var endTripTry: Int = 0
    private var user: User? = null

    private var soundPool: SoundPool? = null
    private var pickupAlertSoundId: Int = 0
    private var playAlert: Boolean = false

    private var loaded: Boolean = false

    private var tripDetails: TripResponse? = null
    private var tripVerifyDialog: VerifyTripDialog? = null
    private var cancelTripId: String? = null
    private var currentDestination: Destination? = null
    private var destAddress: String? = null
    private var destinationAddressCompleteTrip: String? = null

    private var pickUpLatLng: LatLng? = null
    private var destLatLng: LatLng? = null
    private var nextTripPickUpLatLng: LatLng? = null
    private var providerMarker: Marker? = null
    private var nextTripPickupMarker: Marker? = null
    private var googlePathPolyline: Polyline? = null
    private var googleNexTripPathPolyline: Polyline? = null
    private var tripPathPolyline: Polyline? = null

    private var lastLocation: Location? = null
    private var lastLocationLatLng: LatLng? = null


    private val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returning from settings carries no grant result, so the permission is checked
            // directly.
            if (checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Sticky, so a subscriber that registers later still receives the refresh.
                EventBus.getDefault().postSticky(RefreshTripLocation())
            }
        }

    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                EventBus.getDefault().postSticky(RefreshTripLocation())
            } else {
                // After a denial, a false rationale flag means the system will not show the prompt
                // again, so the user is sent to the app's settings page instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + requireActivity().packageName)
                        ), Const.REQUEST_CHECK_SETTINGS
                    )
                } else {
                    // Runtime permission requests exist only from API 23, so older versions skip
                    // the re-request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
            }
        }

    private fun clearMap() {
        // clear removes every marker and polyline, so the provider marker reference is dropped and
        // the next response is allowed to fetch the path again.
        googleMap?.clear()
        isGetPathFromServer = true
        providerMarker = null
    }

    private fun clearTripPickupLocation() {
        // Tied to the activity's view model disposable, so the preference write is not cancelled
        // when this fragment's disposables are cleared.
        getDrawerActivity().mainDrawerViewModel.mainDisposable.add(
            Completable.fromCallable { preferenceHelper.clearTripPickupLocation() }
                .subscribeOn(Schedulers.io())
                .subscribe({}, Throwable::printStackTrace)
        )
    }

    private fun drawCurrentPath(latLng: LatLng) {
        useSafeBinding {
            // A point already in the list is not added again. The old polyline is removed first so
            // redraws do not stack copies on the map.
            if (!currentPathPolylineOptions.points.contains(latLng)) {
                currentPathPolylineOptions.add(latLng)
            }
            tripPathPolyline?.remove()
            tripPathPolyline = googleMap?.addPolyline(currentPathPolylineOptions)
        }
    }

    private fun getCheckDestinationResponse(result: Result<ResponseGeneric>) {
        result.fold(
            onSuccess = { response ->
                if (response.isSuccess) {
                    // The call is disconnected before either the PIN dialog or trip completion
                    // begins.
                    disconnectCall()
                    // A PIN required by the current destination or enabled on the trip routes
                    // completion through the verify dialog instead of completing directly.
                    if (tripDetails?.currentDestination != null &&
                        tripDetails?.currentDestination?.isPinRequired == true
                    ) {
                        openTripVerifyDialog(false)
                    } else if (tripDetails?.trip?.destinationPinEnabled == true) {
                        openTripVerifyDialog(false)
                    } else {
                        completeTrip(lastLocationLatLng, destinationAddressCompleteTrip, tollPrice, "")
                    }
                } else {
                    Utils.showErrorToast(response.errorCode, getDrawerActivity())
                    getDrawerActivity().mainDrawerViewModel.startCheckProviderStatus()
                }
                svToChangeStatus?.resetSlider()
            },
            onFailure = { error ->
                getDrawerActivity().handleOnFailure(error) {
                    svToChangeStatus?.resetSlider()
                }
            }
        )
    }

    private fun getCompleteTripResponse(result: Result<CompleteTripResponse>) {
        // Cleared before the result is inspected, so location work for the trip stops on both
        // success and failure.
        tripLocationDisposable.clear()
        result.fold(
            onSuccess = { response ->
                // Give the verify dialog time to show the result before moving on
                val delay = if (tripVerifyDialog?.dialog?.isShowing == true) {
                    tripVerifyDialog?.updateData(response.isSuccess, response.errorCode)
                    // 700 ms lets the dialog show the outcome. With no dialog showing the delay is
                    // 0 and the error toast appears at once.
                    700L
                } else {
                    0L
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    // The posted block can run after the fragment's state is saved, which a plain
                    // dismiss would not allow.
                    tripVerifyDialog?.dismissAllowingStateLoss()
                    if (!response.isSuccess) {
                        Utils.showErrorToast(response.errorCode, getDrawerActivity())
                    }
                }, delay)
            },
            onFailure = { error ->
                getDrawerActivity().handleOnFailure(error) {
                    svToChangeStatus?.resetSlider()
                }
            }
        )
    }

    private fun getGeocodeResponse(response: GeocodeResponse) {
        getDrawerActivity().hideLoading()
        // Geocode results are only acted on while the status is 9. Empty or null hits are ignored,
        // but the loading indicator is hidden in every case.
        if (setProviderStatus == 9) {
            val hits = response.hits
            if (hits != null && hits.isNotEmpty()) {
                destinationAddressCompleteTrip = response.hits!![0].toString()
                // A toll trip not yet ended asks for the toll first. The early return keeps the
                // current tollPrice, while every other path resets it to 0 before checking the
                // destination.
                if (tripDetails?.trip?.isToll == true && tripDetails?.trip?.isTripEnd == 0) {
                    openTollDialog()
                    return
                }
                tollPrice = 0.0
                checkDestination(lastLocationLatLng)
            }
        }
    }

    private fun getGoogleMapPathResponse(response: GetGoogleMapPathResponse) {
        // Set before the success check, so even a failed response stops further path requests
        // until clearMap sets the flag back to true.
        isGetPathFromServer = false
        if (!response.isSuccess) return

        val providerStatus = tripDetails?.trip?.isProviderStatus
        if (providerStatus == 2) {
            // Status 2 draws from the start location to pickup. With no stored path, a new one is
            // built from the current location, and nothing is drawn if that location is unknown.
            val startToPickup = response.triplocation?.googlePathStartLocationToPickUpLocation
            if (TextUtils.isEmpty(startToPickup)) {
                if (getDrawerActivity().mainDrawerViewModel.currentLocation != null) {
                    val currentLocation = getDrawerActivity().mainDrawerViewModel.currentLocation as Location
                    drawPathAndSendToServer(
                        LatLng(currentLocation.latitude, currentLocation.longitude), pickUpLatLng,
                        preferenceHelper.isPathDraw, false
                    )
                }
            } else {
                drawPathMap(startToPickup)
            }
        } else if (providerStatus == 6 || providerStatus == 4) {
            val pickupToDestination = response.triplocation?.googlePickUpLocationToDestinationLocation
            if (destLatLng != null) {
                if (TextUtils.isEmpty(pickupToDestination)) {
                    // With a current pickup, the path starts from its requested destination
                    // instead of the original pickup.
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
                    val points = PolyUtil.decode(pickupToDestination)
                    if (points.isNotEmpty()) {
                        val pathEnd = points.last()
                        val pathEndLocation = Location("")
                        pathEndLocation.latitude = pathEnd.latitude
                        pathEndLocation.longitude = pathEnd.longitude
                        val destinationLocation = Location("")
                        destinationLocation.latitude = destLatLng!!.latitude
                        destinationLocation.longitude = destLatLng!!.longitude
                        // Redraw when the stored path no longer ends near the destination
                        if (pathEndLocation.distanceTo(destinationLocation) > 100.0f) {
                            if (tripDetails?.trip?.isProviderStatus == 6 || tripDetails?.trip?.isProviderStatus == 4) {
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

            // The leg from this destination to the next trip's pickup is drawn only when one
            // exists. Otherwise any earlier leg is removed.
            val nextPickup = nextTripPickUpLatLng
            if (nextPickup != null) {
                drawPathAndSendToServer(destLatLng, nextPickup, preferenceHelper.isPathDraw, true)
            } else {
                googleNexTripPathPolyline?.let {
                    it.remove()
                    googleNexTripPathPolyline = null
                }
            }

            if (tripDetails?.trip?.isProviderStatus == 6 || tripDetails?.trip?.isProviderStatus == 11 ||
                tripDetails?.trip?.isProviderStatus == 10
            ) {
                val tripPoints = response.triplocation?.startTripToEndTripLocations
                // Points collected by drawCurrentPath are dropped here and rebuilt from the server
                // list, which becomes the single source of the travelled path.
                currentPathPolylineOptions.points.clear()
                if (tripPoints != null && tripPoints.size > 0) {
                    for (point in tripPoints) {
                        val latLng = com.lorrorel.provider.utils.Utils.getLatLngFromResponse(point)
                        // Null conversions and points already in the list are skipped, so a
                        // repeated server point adds no extra vertex.
                        if (latLng != null && !currentPathPolylineOptions.points.contains(latLng)) {
                            currentPathPolylineOptions.add(latLng)
                        }
                    }
                }
            }
        }
    }

}
