/*
 * Shows a driver's shared street pickups on a map, with a numbered pin for each trip destination,
 * the driver's own moving marker, a bottom sheet listing the trips and a button that opens a
 * dialog for creating a new trip. Data arrives through view model LiveData observed in
 * onViewCreated: location updates move the camera and marker, shared trip results rebuild the list
 * and pins, fare estimates go to the open dialog, and provider details load the pin icons and run
 * the approval check. The sharedTrips list is one instance shared with the adapter, and googleMap
 * stays null until onMapReady, so every map call tolerates its absence. The MapView, the local
 * broadcast receiver and the Rx disposables each follow the fragment lifecycle: the receiver lives
 * from onStart to onStop, and the fragment's own disposables are released in onDestroy.
 */
package com.lorrorel.provider.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.SphericalUtil
import com.lorrorel.communication.chat.AddressSelectionActivity
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.CustomCountryDialog
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.models.LinkedVehicle
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.adapter.SelmeViaAdapter
import com.lorrorel.provider.databinding.FragmentSelmeViaBinding
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog
import com.lorrorel.provider.invoice.InvoiceDetailsActivity
import com.lorrorel.provider.models.FareEstimateResponse.FareEstimateResponse
import com.lorrorel.provider.models.SharedServiceConfigResponse.SharedServiceConfigResponse
import com.lorrorel.provider.models.SharedTripsResponse.SelmeVia
import com.lorrorel.provider.models.SharedTripsResponse.SharedTripsResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.utils.retryWhenError
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import com.lorrorel.core.R as CoreR

/**
 * The binding comes from the base class built with SelmeViaBindingInflater. getMapAsync in
 * onActivityCreated delivers the map to onMapReady, and the create button's clicks arrive in
 * onClick.
 */
@AndroidEntryPoint
class SelmeViaFragment : Hilt_SelmeViaFragment<FragmentSelmeViaBinding>(SelmeViaBindingInflater), OnMapReadyCallback,
    View.OnClickListener {
    /**
     * Taken from the binding in onCreateView and nulled in onDestroyView, so the lifecycle
     * forwards below do nothing once the view is gone.
     */
    private var mapView: MapView? = null
    /**
     * Null until onMapReady. Each map call uses a safe call, so marker or camera work that arrives
     * earlier is dropped rather than queued.
     */
    var googleMap: GoogleMap? = null
    /**
     * Created lazily by updateDriverMarker. clearMapMarkers removes it and nulls it, so the next
     * location update adds a fresh marker.
     */
    var myLocationMarker: Marker? = null
    /**
     * Built from the downloaded provider pin in onPinLoaded and also handed to
     * drawerActivity.providerBitmap.
     */
    var bitmapDescriptor: BitmapDescriptor? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set false by animateCamera and set back true in animateMarker's catch. While it is false,
     * marker animation frames do not start another camera move.
     */
    var cameraIdeal: Boolean = true
    private var clientAdapter: SelmeViaAdapter? = null
    /**
     * Assigned in onViewCreated. adjustBottomSheet, expandBottomSheet and onMarkerClick would
     * throw UninitializedPropertyAccessException if they ran before that.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Latest fare estimate from the view model. showSelmeViaDialog resets it to null, so the
     * invoice action does nothing until a new estimate arrives.
     */
    var fareEstimateResponse: FareEstimateResponse? = null
    /**
     * Cached config. onClick reuses it when non-null instead of calling the server again, and
     * onClientsUpdate requests it only while it is null.
     */
    var sharedServiceConfigResponse: SharedServiceConfigResponse? = null
    private var countryDialog: CustomCountryDialog? = null
    /**
     * Set from each successful shared trips response. It is needed before any config can be
     * requested, and it is also the key under which onPinLoaded stores the gray pin copy.
     */
    var serviceTypeId: String? = null
    /**
     * Seeded from addressUtils in onActivityCreated. It is searched by name in getCountryCodeList
     * and passed whole to the country picker.
     */
    val countryList = ArrayList<CountryCode>()
    /**
     * Empty means no known pickup address. onClientsUpdate fills it and moveCameraFirstMyLocation
     * clears it. Only null, not an empty string, falls back to "Unnamed road" when the dialog
     * opens.
     */
    var pickupAddress: String? = ""
    /**
     * Holds the country list request. requestSubscriptions holds config requests. Both are
     * disposed in onDestroy, and a disposed CompositeDisposable disposes anything added to it
     * afterwards at once.
     */
    private var subscriptions = CompositeDisposable()
    private var requestSubscriptions = CompositeDisposable()
    /**
     * The adapter is given this same instance, so updates replace its contents in place with clear
     * and addAll and then notify the adapter.
     */
    val sharedTrips = ArrayList<SelmeVia>()
    private val tripReceiver: BroadcastReceiver = TripActionReceiver()
    /**
     * Assigned in onActivityCreated, before onStart registers the receiver through it.
     */
    private var broadcastManager: LocalBroadcastManager? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * requireActivity throws when the fragment is detached, and the cast throws if the host is
     * another activity type, so callers must run while the fragment is attached.
     */
    val drawerActivity: MainDrawerActivity
        get() = requireActivity() as MainDrawerActivity

    /**
     * Registered when the fragment is constructed, because registration has to happen before the
     * fragment is created. selectDestination launches it, and AddressResultCallback receives this
     * fragment for handling the result.
     */
    private val activityResultForDestination =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddressResultCallback(this))

    companion object {
        /**
         * DIALOG_TAG is the fragment tag the popup is shown under and found by.
         */
        private const val DIALOG_TAG = "pop_up_crete_shared_trip_dialog"
    }

    /**
     * Receives the local broadcasts listed in registerReceivers. NEW_MESSAGE is in that filter but
     * has no branch here, so it passes through the when without effect.
     */
    private inner class TripActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (!drawerActivity.isFinishing && isAdded) {
                if (intent == null || intent.action == null) return

                // A trip ending or a destination change reloads the shared trips, which reach
                // onClientsUpdate through the LiveData observer. A user cancellation runs
                // checkTripsApi instead.
                when (intent.action) {

                    "com.lorrorel.champion.PROVIDER_TRIP_END" -> {
                        drawerActivity.mainDrawerViewModel.getSharedTrips()
                    }

                    "com.lorrorel.champion.USER_CANCEL_TRIP" -> {
                        drawerActivity.mainDrawerViewModel.checkTripsApi()
                    }

                    "com.lorrorel.champion.USER_DESTINATION_UPDATE" -> {
                        drawerActivity.mainDrawerViewModel.getSharedTrips()
                    }

                    "com.lorrorel.champion.ALERT" -> {
                        // A missing extra yields null, which is still pushed to selmeViaData.
                        // LocalBroadcastManager delivers on the main thread, so setting value
                        // directly is allowed.
                        val event =
                            IntentCompat.getParcelableExtra(intent, "event", AlertEvent::class.java)
                        drawerActivity.mainDrawerViewModel._alertEvent.value = event
                    }
                }
            }
        }
    }

    private fun onLocationUpdate(location: Location) {
        // moveCameraFirstMyLocation reads the view model's current location, not the value passed
        // in here.
        moveCameraFirstMyLocation(isAnimate = true)
    }

    /**
     * Runs from the dialog's destination action. The current destination is passed along so the
     * address screen can start from it.
     */
    private fun selectDestination() {
        if (!drawerActivity.isInternetConnected()) {
            Utils.showToast(getString(CoreR.string.msg_no_internet), drawerActivity)
            return
        }
        // Launching throws on a fragment that is not attached. The result returns to
        // AddressResultCallback.
        if (!isAdded) return
        val intent = Intent(drawerActivity, AddressSelectionActivity::class.java)
        intent.putExtra("address_item", drawerActivity.addressUtils.destLocation)
        activityResultForDestination.launch(intent)
    }

    /**
     * Runs on the main thread with the provider pin. The bitmap becomes the marker icon, and the
     * same URL is loaded again into ivTripDriverCar at 32 by 71 dp. updateDriverMarker later
     * copies that ImageView's drawable onto the marker, so the icon shown can change to the
     * ImageView's version. Any failure here, such as a missing binding, is only logged.
     */
    private fun onPinLoaded(pinUrl: String, bitmap: Bitmap) {
        try {
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            drawerActivity.providerBitmap = bitmapDescriptor
            Glide.with(drawerActivity)
                .load(pinUrl)
                .override(32.getDpToPx(), 71.getDpToPx())
                .placeholder(R.drawable.green_dot)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivTripDriverCar)
            // Gray copies share linkedServices with linked-vehicle icons, which are keyed by vehicle
            // id. With no service type, the copy goes under a fresh random key. containsKey then
            // never finds it, so it is stored again on every load.
            if (!drawerActivity.mainDrawerViewModel.linkedServices.containsKey(serviceTypeId)) {
                val grayScaleBitmap = toGrayscale(bitmap)
                drawerActivity.mainDrawerViewModel.linkedServices[serviceTypeId ?: UUID.randomUUID()
                    .toString()] = BitmapDescriptorFactory.fromBitmap(grayScaleBitmap)
            }

            // When the marker does not exist yet, updateDriverMarker applies the ImageView
            // drawable once it creates the marker.
            myLocationMarker?.setIcon(bitmapDescriptor)
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
        }
    }

    /**
     * Called from onTripStateUpdate only once the map is ready. It loads the provider's own pin
     * and a gray pin for each enabled linked vehicle.
     */
    private fun fetchPinAndRoutes(pinUrl: String, linkedServices: ArrayList<LinkedVehicle>?) {
        // These go into the view model's disposables, not this fragment's, so onDestroy here does
        // not cancel them. Glide starts its loads on the main thread and downloads in the
        // background itself.
        drawerActivity.mainDrawerViewModel.mainDisposable.add(
            getDownloadImageObserver(pinUrl)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bitmap -> onPinLoaded(pinUrl, bitmap) },
                    { throwable -> onPinError(throwable) }
                )
        )

        // Only enabled vehicles are kept. flatMap may emit icons in a different order than the
        // list, and the consumers receive each icon as it is ready.
        if (!linkedServices.isNullOrEmpty()) {
            drawerActivity.mainDrawerViewModel.mainDisposable.add(
                Observable.fromIterable(linkedServices)
                    .filter { service -> hasLocation(service) }
                    .flatMap { service -> vehicleMarkerObservable(service) }
                    .subscribe(SelmeViaDriverCarPinBitmapConsumer, SelmeViaDriverCarPinErrorConsumer)
            )
        }
    }

    private fun onPinError(throwable: Throwable) {
        AppLog.handleException(TAG, throwable)
    }

    /**
     * The result depends only on the vehicle's isEnabled flag.
     */
    private fun hasLocation(service: LinkedVehicle): Boolean {
        return service.isEnabled
    }

    /**
     * A cached icon is returned without downloading. Otherwise the pin is downloaded from
     * imageBaseUrl plus mapPinImage and zipped with the vehicle, so createVehicleMarker receives
     * both. Each source emits exactly one item, so the zip emits once.
     */
    private fun vehicleMarkerObservable(service: LinkedVehicle): Observable<BitmapDescriptor> {
        if (drawerActivity.mainDrawerViewModel.linkedServices.containsKey(service.id)) {
            return Observable.just(drawerActivity.mainDrawerViewModel.linkedServices[service.id]!!)
        }
        val imageUrl = preferenceHelper.imageBaseUrl + service.mapPinImage
        return Observable.zip(
            Observable.just(service),
            getDownloadImageObserver(imageUrl)
        ) { vehicle, bitmap ->
            createVehicleMarker(vehicle, bitmap)
        }.map { icon -> icon }
    }

    /**
     * The icon is always grayed. It is cached only when the vehicle has an id, so a vehicle
     * without one is downloaded again on every call.
     */
    private fun createVehicleMarker(service: LinkedVehicle, bitmap: Bitmap): BitmapDescriptor {
        val icon = BitmapDescriptorFactory.fromBitmap(toGrayscale(bitmap))
        service.id?.let {
            drawerActivity.mainDrawerViewModel.linkedServices[it] = icon
        }
        return icon
    }

    /**
     * Wraps one Glide request in an Observable that emits the bitmap and completes, or emits an
     * error when loading fails. Both sides are scaled to the _18sdp dimension. The request is
     * bound to this fragment, so Glide clears it when the fragment is destroyed, and then the
     * emitter gets neither a value nor an error.
     */
    fun getDownloadImageObserver(imageUrl: String): Observable<Bitmap> {
        return Observable.create { emitter ->
            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .override(
                    drawerActivity.resources.getDimension(R.dimen._18sdp).toInt(),
                    drawerActivity.resources.getDimension(R.dimen._18sdp).toInt()
                )
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        emitter.onNext(resource)
                        emitter.onComplete()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // onComplete after onError is ignored by the emitter, so subscribers see
                        // only the error.
                        emitter.onError(Throwable(" not downloaded"))
                        emitter.onComplete()
                    }
                })
        }
    }

    private fun updateLocationFlag() {
        // An approval other than 1 always opens the waiting screen unblocked. Provider type 1 opens
        // it with the blocked flag unless the admin approved the partner. Any other type opens it
        // only when blocked.
        if (preferenceHelper.isApproved == 1) {
            when (preferenceHelper.providerType) {
                1 -> if (preferenceHelper.isPartnerApprovedByAdmin != 1) {
                    drawerActivity.lorrorelNavigation.goToUnApprovedActivity(preferenceHelper.isBlocked)
                }

                else -> if (preferenceHelper.isBlocked) {
                    drawerActivity.lorrorelNavigation.goToUnApprovedActivity(true)
                }
            }
        } else {
            drawerActivity.lorrorelNavigation.goToUnApprovedActivity(false)
        }
    }

    /**
     * Dismisses the create trip dialog if it is currently shown under DIALOG_TAG, and does nothing
     * otherwise.
     */
    fun closeCreateTripDialog() {
        val invoiceFragment = createStreetPickUpDialog
        invoiceFragment?.dialog?.dismiss()
    }

    /**
     * Writes into the map returned by the view model's requestParams. The defaults are set first
     * and putAll(result) comes after them, so values from the dialog override keys such as
     * first_name or payment_mode. is_surge_hours is written last, so the dialog cannot override
     * it.
     */
    @SuppressLint("CheckResult")
    private fun postTripRequest(result: HashMap<String, Any>) {
        val map = drawerActivity.mainDrawerViewModel.requestParams
        // With no current location, latitude and longitude are written as null.
        map["latitude"] = drawerActivity.mainDrawerViewModel.currentLocation?.latitude
        map["longitude"] = drawerActivity.mainDrawerViewModel.currentLocation?.longitude
        map["source_address"] = pickupAddress
        map["first_name"] = ""
        map["timezone"] = Utils.getTimeZoneName()
        map["payment_mode"] = Const.PaymentMode.CASH
        map.putAll(result)
        map["is_surge_hours"] =
            isSurgeHour(
                drawerActivity.surgeStartTime,
                drawerActivity.surgeEndTime,
                drawerActivity.serverTime
            )
        // The access token stays out of the log
        AppLog.Log(TAG, (map - "token").toString())
        // Held in the view model's compositeDisposable rather than this fragment's, and each
        // consumer is given this fragment to handle the outcome.
        drawerActivity.mainDrawerViewModel.compositeDisposable.add(
            drawerActivity.mainDrawerViewModel.apiAppClient
                .providerCreateTrip(ApiClient.makeGSONRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CreateTripSuccessConsumer(this),
                    CreateTripErrorConsumer(this)
                )
        )
    }

    /**
     * An empty list leaves the camera where it is. The 180 px padding keeps pins off the screen
     * edges, and a single point gives bounds of zero size centred on it.
     */
    private fun fitBounds(animateFeed: Boolean, latLngs: ArrayList<LatLng>) {
        val builder = LatLngBounds.Builder()
        if (latLngs.size > 0) {
            for (i in latLngs.indices) {
                builder.include(latLngs[i])
            }
            val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 180)
            if (animateFeed) {
                googleMap?.animateCamera(cu)
            } else {
                googleMap?.moveCamera(cu)
            }
        }
    }

    /**
     * On the first call the marker is added at the location. If the map is not ready, addMarker
     * yields null and the method returns. On each call the icon is taken from the ImageView
     * drawable, centred, and moved over 3 s to the new point. Just after creation the start and
     * end points are the same, so the marker does not move.
     */
    private fun updateDriverMarker(location: Location) {
        if (myLocationMarker == null) {
            myLocationMarker = googleMap?.addMarker(
                MarkerOptions()
                    .position(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                    .title(
                        drawerActivity.getString(R.string.text_my_location)
                    )
            )
            if (myLocationMarker == null) {
                return
            }
        }
        binding.ivTripDriverCar.drawable?.let { myLocationMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(Utils.drawableToBitmap(it))) }
        myLocationMarker?.setAnchor(0.5f, 0.5f)
        val newLatLng = LatLng(location.latitude, location.longitude)
        animateMarker(myLocationMarker, newLatLng)
    }

    /**
     * Returns 1 or 0 for the request body. The server time is formatted as wall-clock text in the
     * city's zone and parsed back in the default zone, where the quoted Z is only text.
     * Calendar.getInstance uses the default zone too, so HOUR_OF_DAY gives the city's hour. Start
     * and end are whole hours, and both are inclusive.
     */
    private fun isSurgeHour(
        surgeStartTime: String?,
        surgeEndTime: String?,
        zoneTime: Date?
    ): Int {
        try {

            // Surge is checked only when both hours are present and the activity's isSurgeHours
            // flag is set. Otherwise the method falls through to 0.
            if (!TextUtils.isEmpty(surgeStartTime) && !TextUtils.isEmpty(surgeEndTime)
                && drawerActivity.isSurgeHours
            ) {
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US
                )
                dateFormat.timeZone = TimeZone.getTimeZone(drawerActivity.cityTimeZone)
                val currentTime = dateFormat.format(zoneTime)
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                )
                val date = sdf.parse(currentTime)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = date.time

                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                // A window whose start is after its end wraps past midnight
                if (surgeStartTime.toString().toInt() > surgeEndTime.toString().toInt()) {
                    // Example with start 22 and end 6: hours 23 and 3 match, hour 12 does not.
                    if (surgeStartTime.toString().toInt() <= currentHour
                        || surgeEndTime.toString().toInt() >= currentHour
                    ) {
                        return 1
                    }
                    return 0
                }
                // Example with start 9 and end 17: hours 9 and 17 match and hour 18 does not.
                // Equal bounds, such as 9 and 9, match only hour 9.
                if (surgeStartTime.toString().toInt() <= currentHour
                    && currentHour <= surgeEndTime.toString().toInt()
                ) {
                    return 1
                }
                return 0
            }
        } catch (e: ParseException) {
            AppLog.handleException(TAG, e)
        }
        return 0
    }

    /**
     * googleMap.clear already removes every marker, the driver's included. Nulling the field makes
     * updateDriverMarker add a new marker.
     */
    private fun clearMapMarkers() {
        googleMap?.clear()
        myLocationMarker?.remove()
        myLocationMarker = null
    }

    /**
     * Looks for an exact, case-sensitive name match. With no match, or with no dialog shown,
     * nothing happens.
     */
    fun getCountryCodeList(query: String?) {
        val data = countryList.find { s -> s.countryName.equals(query) }
        data?.let { createStreetPickUpDialog?.setCountryDetails(it) }
    }

    /**
     * Pending transactions are run first, because show() commits asynchronously and a dialog that
     * was just shown would otherwise not be found by its tag. A failure there is printed and the
     * lookup still runs. The result is null when no dialog of this type is shown.
     */
    val createStreetPickUpDialog: CreateSharedStreetPickupDialog? get() {
        try {
            requireActivity().supportFragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return requireActivity().supportFragmentManager.findFragmentByTag(DIALOG_TAG) as? CreateSharedStreetPickupDialog
    }

    /**
     * Returns the distance in metres, as computed by Location.distanceTo.
     */
    private fun distanceBetween(beginLatLng: LatLng, endLatLng: LatLng): Float {

        val startPoint = Location("start")
        val endTarget = Location("end")
        endTarget.latitude = endLatLng.latitude
        endTarget.longitude = endLatLng.longitude
        startPoint.latitude = beginLatLng.latitude
        startPoint.longitude = beginLatLng.longitude
        return startPoint.distanceTo(endTarget)
    }

    @SuppressLint("CheckResult")
    private fun loadCountryCodes() {
        // Held in subscriptions, so it is cancelled when this fragment is destroyed. Retries
        // follow retryWhenError.
        subscriptions.add(
            drawerActivity.mainDrawerViewModel.apiAppClient
                .getCountryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { errorObservable -> retryCountryCodes(errorObservable) }
                .subscribe(
                    ServicesCountryConsumer(this),
                    { throwable -> onCountryCodesError(throwable) }
                )
        )
    }

    private fun retryCountryCodes(errorObservable: Observable<Throwable>):
            ObservableSource<*> {
        return errorObservable.retryWhenError()
    }

    private fun onCountryCodesError(throwable: Throwable) {
        AppLog.handleException(TAG, throwable)
    }

    /**
     * With onClick true a successful response opens the dialog. With false it only updates the
     * create button and the cache. service_type is written into the view model's requestParams map
     * before the body is built.
     */
    fun getSelmeViaConfig(serviceId: String, onClick:Boolean) {
        val map = drawerActivity.mainDrawerViewModel.requestParams
        map["service_type"] = serviceId
        requestSubscriptions.add(
            drawerActivity.mainDrawerViewModel.apiAppClient
                .getSelmeViaConfig(ApiClient.makeGSONRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> onClientsResponse(onClick, data) },
                    { error -> onClientsError(error) }
                )
        )
    }

    private fun onClientsResponse(onClick:Boolean, data: SharedServiceConfigResponse) {
        // A response that is not successful leaves the button's visibility unchanged. A capacity
        // of 0 hides the button.
        if (data.isSuccess) {
            if (data.vehicleCapacity > 0){
                binding.ivCreateSelmeVia.visibility = View.VISIBLE
                if (onClick) {
                    showSelmeViaDialog(data)
                }
            } else {
                binding.ivCreateSelmeVia.visibility = View.GONE
            }
        }
        // Kept even when unsuccessful. A later tap then passes it to showSelmeViaDialog, which
        // shows its error.
        sharedServiceConfigResponse = data
    }

    private fun onClientsError(error: Throwable) {
        AppLog.Log(TAG, error.message)
    }

    /**
     * toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
     */
    private fun toggleKeyboard() {
        val inputMethodManager =
            drawerActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun showCountryPicker() {
        countryDialog = null
        // A new picker is built each time so it lists the current countryList.
        countryDialog = CustomCountryDialog.newInstance(countryList) { countryCode ->
                getCountryCodeList(countryCode.countryName)
                toggleKeyboard()
                countryDialog?.dismiss()
        }
        countryDialog?.show(childFragmentManager, "dialog_country")
    }

    /**
     * The previous estimate and destination are cleared before the dialog opens, so it does not
     * show a stale fare. After the submit action, the dialog's actions are, in order: choose
     * destination, pick country, estimate the fare for a passenger count, and open the invoice.
     */
    private fun showSelmeViaDialog(data: SharedServiceConfigResponse) {
        if (data.isSuccess) {
            fareEstimateResponse = null
            drawerActivity.addressUtils.clearDestination()
            if (data.vehicleCapacity > 0) {
                CreateSharedStreetPickupDialog.newInstance(
                    data,
                    pickupAddress ?: "Unnamed road",
                    drawerActivity.currency,
                    onClickEnable = { requestMap ->
                        data.serviceType?.let { requestMap["service_type"] = it }
                        requestMap["trip_type"] = 14
                            postTripRequest(requestMap)
                        val bundle = Bundle()
                        bundle.putString("driver_id", preferenceHelper.providerUniqueId)
                        drawerActivity.logEvent("booking_request", bundle)
                    },
                    {
                        selectDestination()
                    },
                    {
                        showCountryPicker()
                    },
                    { passengerCount ->
                        if (drawerActivity.mainDrawerViewModel.currentLocation != null) {
                            drawerActivity.mainDrawerViewModel.getDurationAndDistance(
                                LatLng(
                                    drawerActivity.mainDrawerViewModel.currentLocation?.latitude ?: 0.0,
                                    drawerActivity.mainDrawerViewModel.currentLocation?.longitude ?: 0.0
                                ),
                                drawerActivity.addressUtils.destLocation?.latLng,
                                serviceTypeId,
                                drawerActivity.surgeStartTime,
                                drawerActivity.surgeEndTime,
                                drawerActivity.serverTime,
                                drawerActivity.isSurgeHours,
                                drawerActivity.cityTimeZone,
                                14,
                                passengerCount
                            )

                        }
                    },
                    {
                        // Opens only after an estimate with invoices has arrived. A negative
                        // request code makes startActivityForResult behave like startActivity, so
                        // no result comes back.
                        if (fareEstimateResponse?.invoices != null) {
                            val intent =
                                Intent(drawerActivity, InvoiceDetailsActivity::class.java)
                            intent.putExtra(
                                "invoice",
                                fareEstimateResponse?.invoices
                            )
                            intent.data = drawerActivity.intent.data
                            intent.action = drawerActivity.intent.action
                            drawerActivity.startActivityForResult(intent, -1, null)
                            drawerActivity.overridePendingTransition(
                                CoreR.anim.slide_in_right,
                                CoreR.anim.slide_out_left
                            )
                        }
                    }
                ).show(requireActivity().supportFragmentManager, DIALOG_TAG)

                // The dialog was just shown, so getCountryCodeList finds it through
                // createStreetPickUpDialog. An empty list starts a download instead of
                // preselecting the saved country.
                if (countryList.isEmpty()) {
                    loadCountryCodes()
                } else {
                    getCountryCodeList(preferenceHelper.countryName)
                }
            } else {
                // A capacity of 0 shows the passenger limit warning, and a failed config shows the
                // server error.
                drawerActivity.mainDrawerViewModel
                    .showWarningMsg(drawerActivity.getString(R.string.ssp_msg_passanger_limit))
            }
        } else {
            drawerActivity.mainDrawerViewModel
                .showErrorMsg(Utils.getErrorMsg(data.errorCode))
        }
    }

    /**
     * Numbers count only trips that have a destination, in list order. For example, trips A with a
     * destination, B without one and C with one get numbers 1 and 2 for A and C. The number is
     * written back into each trip. Markers are tagged with the trip id for onMarkerClick, and a
     * destination that cannot be parsed still uses up a number but gets no marker.
     */
    private fun updateClientMarkers() {
        val latLngs = ArrayList<LatLng>()
        clearMapMarkers()
        var destinationNumber = 0
        for (index in sharedTrips.indices) {
            if (!sharedTrips[index].destinationLocation.isNullOrEmpty()) {
                destinationNumber += 1
                sharedTrips[index].destinationNumber = destinationNumber
                val icon =
                    BitmapDescriptorFactory.fromBitmap(createDestinationPin(destNumber = destinationNumber))
                val latLng =
                    Utils.getLatLngFromResponse(sharedTrips[index].destinationLocation)
                if (latLng != null) {
                    val marker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(latLng).anchor(0.0f, 0.7f).icon(icon)
                    )

                    marker?.tag = sharedTrips[index].tripId
                    latLngs.add(latLng)
                }
            }
        }

        // clearMapMarkers removed the driver marker above, so it is added again here at the
        // current location.
        if (drawerActivity.mainDrawerViewModel.currentLocation != null) {
            drawerActivity.mainDrawerViewModel.currentLocation?.let { updateDriverMarker(it) }
        }
        if (myLocationMarker != null) {
            binding.ivTripDriverCar.drawable?.let {
                myLocationMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(Utils.drawableToBitmap(it)))
            }
        }
        // The driver's position is included in the bounds, so the camera frames the driver
        // together with every destination, without animating.
        myLocationMarker?.let { latLngs.add(it.position) }
        fitBounds(false, latLngs)
    }

    /**
     * Inflated with the container only for its layout params and not attached. An UNSPECIFIED
     * measure gives the view its natural size, which sets the bitmap size, and then it is laid out
     * and drawn onto the bitmap.
     */
    private fun createDestinationPin(destNumber: Int): Bitmap {
        val inflater = layoutInflater
        val markerView = inflater.inflate(R.layout.layout_shared_trip_destination_pin, binding.llSelmeViaFragment, false)

        val tvDestinationNumber = markerView.findViewById<TextView>(R.id.tvDestnumber)
        tvDestinationNumber.text = destNumber.toString()
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        markerView.measure(measureSpec, measureSpec)

        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

        val bitmap = Bitmap.createBitmap(
            markerView.measuredWidth,
            markerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        markerView.draw(canvas)

        return bitmap
    }

    /**
     * Needs both a current location and a ready map. It refetches the address when none is stored,
     * or when the stored one is 500 m or more away. For example, at 600 m pickupAddress is cleared
     * and a fetch starts, while at 400 m both are kept.
     */
    fun moveCameraFirstMyLocation(isAnimate: Boolean = false, isZoom: Boolean = false) {
        if (drawerActivity.mainDrawerViewModel.currentLocation != null) {
            val location = drawerActivity.mainDrawerViewModel.currentLocation as Location
            val currentLatLng = LatLng(location.latitude, location.longitude)
            if (googleMap != null) {
                if (drawerActivity.mainDrawerViewModel.getCurrentAddress() != null) {
                    val addressLocation = Location("")
                    addressLocation.latitude = drawerActivity.mainDrawerViewModel.getCurrentAddress()?.latitude ?: 0.0
                    addressLocation.longitude = drawerActivity.mainDrawerViewModel.getCurrentAddress()?.longitude ?: 0.0
                    // Drop the stored source address once the driver has moved away from it
                    if (addressLocation.distanceTo(location) >= 500f) {
                        pickupAddress = ""
                        drawerActivity.fetchLocationAddress(LatLng(location.latitude, location.longitude))
                    }
                } else {
                    drawerActivity.fetchLocationAddress(LatLng(location.latitude, location.longitude))
                }
                val currentZoom = googleMap?.cameraPosition?.zoom ?: 17f
                // isZoom always gives 17. Otherwise the current zoom is kept unless it equals
                // the map's minimum zoom, where a new map starts.
                val zoom =
                    if (googleMap?.cameraPosition?.zoom != googleMap?.minZoomLevel && !isZoom) currentZoom else 17f
                val cameraPosition = CameraPosition.Builder().target(currentLatLng).zoom(zoom).build()
                if (isAnimate) {
                    googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                } else {
                    googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
                updateDriverMarker(location)
            }
        }
    }

    /**
     * mapView was captured in onCreateView, so the map is created here and its result arrives
     * later in onMapReady. countryList is reset to the addressUtils list so the list is not
     * duplicated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Create map
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        binding.ivCreateSelmeVia.setOnClickListener(this)

        val addresses = drawerActivity.addressUtils.countryList

        countryList.clear()
        addresses.let { countryList.addAll(addresses) }

        broadcastManager = LocalBroadcastManager.getInstance(drawerActivity)
    }

    /**
     * On the first tap with no cached config, the config is fetched with onClick true so the
     * dialog opens when it arrives. Until shared trips have supplied serviceTypeId, the tap does
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivCreateSelmeVia -> {
                if (drawerActivity.isInternetConnected().not()) {
                    Utils.showToast(getString(CoreR.string.msg_no_internet), drawerActivity)
                    return
                }
                if (sharedServiceConfigResponse == null) {
                    serviceTypeId?.let { getSelmeViaConfig(it, true) }
                } else {
                    showSelmeViaDialog(data = sharedServiceConfigResponse!!)
                }
            }
        }
    }

    /**
     * The base class creates the binding, so binding.mapView is available here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        mapView = binding.mapView
        return root
    }
    override fun onDestroy() {
        subscriptions.dispose()
        requestSubscriptions.dispose()
        super.onDestroy()
    }

    /**
     * The map is cleared and the MapView destroyed before the view goes away. Nulling mapView
     * turns later forwards into no-ops.
     */
    override fun onDestroyView() {
        if (googleMap != null) {
            googleMap?.clear()
        }
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * Marks the provider as having a trip and starts polling shared trips before the connectivity
     * check.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        preferenceHelper.putIsHaveTrip(true)
        drawerActivity.mainDrawerViewModel.startCheckSharedTrips()
        if (drawerActivity.isInternetConnected().not()) {
            Utils.showToast(getString(CoreR.string.msg_no_internet), drawerActivity)
            return
        }
        // Offline, the clients refetch is skipped, but refreshSelmeVia above has already
        // started.
        if (serviceTypeId != null){
            getSelmeViaConfig(serviceTypeId!!, false)
        }

    }

    /**
     * The map's state goes into the same bundle before the superclass saves its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Existing markers are cleared so the next shared trips update redraws them. Provider details
     * are requested each time, and their result reaches onTripStateUpdate. The receiver registered
     * here is unregistered in onStop.
     */
    override fun onStart() {
        super.onStart()
        drawerActivity.hideToolbar()
        preferenceHelper.putIsHaveTrip(true)
        mapView?.onStart()
        if (googleMap != null) {
            clearMapMarkers()
        }
        drawerActivity.mainDrawerViewModel.getProviderDetail()
        registerReceivers()
    }


    /**
     * The broadcast registration and the status polling end here, matching onStart and onResume.
     */
    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        broadcastManager?.unregisterReceiver(tripReceiver)
        drawerActivity.mainDrawerViewModel.stopCheckSelmeViaStatus()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, even
     * though the fragment outlives the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawerActivity.mainDrawerViewModel.getLiveLocation().observe(viewLifecycleOwner) { location ->
            location?.let { onLocationUpdate(
                location
            ) }
        }

        drawerActivity.mainDrawerViewModel.sharedTrips.observe(viewLifecycleOwner) { result ->
            result.onSuccess { data -> onClientsUpdate(data) }
            // A failed request offers a retry that restarts the shared trips polling.
            result.onFailure { err ->
                drawerActivity.handleOnFailure(err) { drawerActivity.mainDrawerViewModel.startCheckSharedTrips() }
            }
        }
        drawerActivity.mainDrawerViewModel.fareEstimate.observe(viewLifecycleOwner) { data ->
            data?.let { onInvoiceUpdate(
                data
            ) }
        }
        // A failed provider detail result is ignored here.
        drawerActivity.mainDrawerViewModel.providerDetailResponse.observe(viewLifecycleOwner) { data ->
            data.getOrNull()?.let { onTripStateUpdate(it) }
        }

        // The adapter shares sharedTrips; tapping a row asks the view model to track that trip.
        clientAdapter = SelmeViaAdapter(drawerActivity, sharedTrips) { trip ->
            drawerActivity.mainDrawerViewModel.startCheckTripStatus(trip?.tripId)
        }
        layoutManager = LinearLayoutManager(activity)
        binding.layoutSharedClientDetail.rcvSharedTrips.adapter = clientAdapter
        binding.layoutSharedClientDetail.rcvSharedTrips.layoutManager = layoutManager
        // sharedTrips is a field of the fragment, so it can still hold trips when the view is
        // created again. A count of 0 or 1 uses the singular string and 2 or more the plural.
        val count = binding.layoutSharedClientDetail.rcvSharedTrips.adapter?.itemCount
        count?.let {
            if (it > 1) {
                binding.layoutSharedClientDetail.tvNoOfClient.text =
                    drawerActivity.getString(R.string.ssp_clients, it)
            } else {
                binding.layoutSharedClientDetail.tvNoOfClient.text =
                    drawerActivity.getString(R.string.ssp_client, it)
            }
        }

        // The sheet is the trip detail layout. Its peek height is set later by adjustBottomSheet
        // or expandBottomSheet.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutSharedClientDetail.llSharedUserDetail)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // Offset 0 is collapsed and 1 is expanded, so the counter and create button fade out
            // as the sheet opens. For example, an offset of 0.25 gives an alpha of 0.75.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.layoutSharedClientDetail.tvNoOfClient.alpha = 1 - slideOffset
                binding.ivCreateSelmeVia.alpha = 1 - slideOffset
            }
        })
    }

    private fun registerReceivers() {
        val filter = IntentFilter()
        filter.addAction("com.lorrorel.champion.USER_CANCEL_TRIP")
        filter.addAction("com.lorrorel.champion.PROVIDER_TRIP_END")
        filter.addAction("com.lorrorel.champion.USER_DESTINATION_UPDATE")
        filter.addAction("com.lorrorel.champion.NEW_MESSAGE")
        filter.addAction("com.lorrorel.champion.ALERT")
        broadcastManager?.registerReceiver(tripReceiver, filter)
    }

    /**
     * An empty or missing trip list leaves the current list, pins and sheet as they were. Trip ids
     * are saved on every successful response, so an empty response saves an empty list. For
     * example, trips with isTripEnd 0, 1 and 0 save two ids.
     */
    private fun onClientsUpdate(data: SharedTripsResponse) {
        if (data.isSuccess) {
            serviceTypeId = data.serviceTypeId
            // The config is fetched once, and later responses reuse the cached value.
            if (sharedServiceConfigResponse == null && serviceTypeId != null) {
                getSelmeViaConfig(serviceTypeId!!, false)
            }
            val clients = data.sharedTrips
            if (!clients.isNullOrEmpty() && clients.size > 0) {
                if (clients.size > 1) {
                    binding.layoutSharedClientDetail.tvNoOfClient.text = drawerActivity.getString(R.string.ssp_clients, clients.size)
                } else {
                    binding.layoutSharedClientDetail.tvNoOfClient.text = drawerActivity.getString(R.string.ssp_client, clients.size)
                }
                sharedTrips.clear()
                sharedTrips.addAll(clients)
                binding.layoutSharedClientDetail.rcvSharedTrips.adapter?.notifyDataSetChanged()
                preferenceHelper.putIsHaveTrip(true)
                updateClientMarkers()
                adjustBottomSheet()
            }
            val tempSharedTripsIds = ArrayList<String>()
            data.sharedTrips?.forEach { selmeVia ->
                if (selmeVia.isTripEnd == 0) {
                    selmeVia.tripId?.let { tempSharedTripsIds.add(it) }
                }
            }
            preferenceHelper.putSSPTripIds(tempSharedTripsIds)
        }
        // The source address is filled once from the selected address and kept until
        // moveCameraFirstMyLocation clears it.
        if (TextUtils.isEmpty(pickupAddress)) {
            if (!TextUtils.isEmpty(Utils.getLocationAddress(drawerActivity.mainDrawerViewModel.getCurrentAddress()))) {
                pickupAddress = Utils.getLocationAddress(drawerActivity.mainDrawerViewModel.getCurrentAddress())
            }
            getCountryCodeList(preferenceHelper.countryName)
        }
    }

    /**
     * The estimate is stored even when no dialog is open. A failed estimate shows 0 in the
     * currency format.
     */
    private fun onInvoiceUpdate(data: FareEstimateResponse) {
        fareEstimateResponse = data
        val invoiceFragment = createStreetPickUpDialog
        if (invoiceFragment != null) {
            if (data.isSuccess) {
                invoiceFragment.setFareEstimate(
                    drawerActivity.setCurrencyPlace(
                        drawerActivity.currency,
                        data.estimatedFare
                    )
                )
            } else {
                invoiceFragment.setFareEstimate(
                    drawerActivity.setCurrencyPlace(
                        drawerActivity.currency,
                        "0"
                    )
                )
            }
        }
    }

    /**
     * The details are always saved. Pins and the approval check run only for a successful response
     * with isObsaTraUploaded, and pins also need a ready map, otherwise they wait for the next
     * provider detail fetch in onStart.
     */
    private fun onTripStateUpdate(data: ProviderDetailResponse) {
        preferenceHelper.updateProviderDetails(data)
        if (data.isSuccess && data.isObsaTraUploaded) {
            if (googleMap != null) {
                fetchPinAndRoutes(
                    preferenceHelper.imageBaseUrl + data.typeDetails?.mapPinImageUrl,
                    data.currentVehicle?.linkedServices
                )
            }
            updateLocationFlag()
        }
    }

    /**
     * The peek height is set only once the recycler has been laid out and the counter has a
     * nonzero height. For example, with a row of 100 px, dimensions of 12, 28 and 40 px and a 40
     * px counter: two or more trips give (100+12)*2+28+40 = 292, and one trip gives 100+40+40 =
     * 180.
     */
    fun adjustBottomSheet() {
        if (sharedTrips.isNotEmpty()) {
            binding.layoutSharedClientDetail.llSharedUserDetail.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            val recyclerView = binding.layoutSharedClientDetail.rcvSharedTrips
            if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
                val firstItemView = binding.layoutSharedClientDetail.rcvSharedTrips.layoutManager?.findViewByPosition(0)
                val firstItemHeight = firstItemView?.measuredHeight ?: 0
                var minHeight: Int = (Utils.getScreenHeight() / 2.5).toInt() + resources.getDimension(R.dimen._40sdp).toInt()
                binding.layoutSharedClientDetail.tvNoOfClient.post(Runnable {
                    if (binding.layoutSharedClientDetail.tvNoOfClient.height != 0) {
                        minHeight = if (sharedTrips.size > 1) {
                            ((firstItemHeight + resources.getDimension(R.dimen._12sdp).toInt()) * 2
                                    + resources.getDimension(R.dimen._28sdp).toInt())
                        } else {
                            (firstItemHeight + resources.getDimension(R.dimen._40sdp).toInt())
                        }
                        minHeight += binding.layoutSharedClientDetail.tvNoOfClient.height
                        bottomSheetBehavior.peekHeight = minHeight
                    }
                })

            } else {
                // The recycler is not laid out yet, so a layout change listener given this
                // fragment is added.
                recyclerView.addOnLayoutChangeListener(SelmeViaRecyclerHeightLayoutListener(this))
            }

        } else {
            // Posted so it runs after layout, when the sheet has a real height.
            binding.layoutSharedClientDetail.llSharedUserDetail.post { expandBottomSheet() }
        }

    }

    /**
     * The sheet's current height is fixed as both its height and its peek, and dragging is
     * disabled, so the collapsed state shows the whole sheet.
     */
    private fun expandBottomSheet() {
        val totalHeight = binding.layoutSharedClientDetail.llSharedUserDetail.height
        binding.layoutSharedClientDetail.llSharedUserDetail.layoutParams.height = totalHeight
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.peekHeight = totalHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The first move goes to the current location at zoom 17, without animation.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setupMapUi()
        moveCameraFirstMyLocation(isAnimate = false, isZoom = true)
    }

    private fun setupMapUi() {
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Returning true from the listener suppresses the map's default marker handling, such as
        // the info window and centring.
        googleMap?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
    }

    /**
     * Only destination markers carry trip ids, so taps on the driver marker match nothing. If the
     * matching row is past the last fully visible row, the sheet expands. With no layout manager
     * the index is 0, so any trip after the first expands it. Every tap is consumed.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        for (i in sharedTrips.indices) {
            if (sharedTrips[i].tripId == null) {
                continue
            }
            if ((sharedTrips[i].tripId == marker.tag)) {
                val index = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                if (i > index) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                clientAdapter?.setSelectedTripAnimation(marker.tag?.toString())
                break
            }
        }
        return true
    }

    /**
     * Saturation 0 removes colour but keeps alpha. The result is a new ARGB_8888 bitmap of the
     * same size, and the original is not changed.
     */
    fun toGrayscale(bmpOriginal: Bitmap): Bitmap {
        val width = bmpOriginal.width
        val height = bmpOriginal.height

        // Create a new bitmap with the same dimensions
        val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Create a canvas and draw the original bitmap on it
        val canvas = Canvas(bmpGrayscale)
        val paint = Paint()
        val colorMatrix = ColorMatrix()

        // Set the saturation of the color matrix to zero (grayscale)
        colorMatrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(colorMatrix)
        paint.colorFilter = filter
        canvas.drawBitmap(bmpOriginal, 0f, 0f, paint)
        return bmpGrayscale
    }

    /**
     * Keeps the current tilt and sets zoom 15 and the given bearing over 3 s. cameraIdeal stays
     * false while the move runs, and SelmeViaCameraIdealCallback receives this fragment.
     */
    private fun animateCamera(bearing: Float, latLng: LatLng) {
        cameraIdeal = false
        googleMap?.let { map ->
            val position: CameraPosition = map.cameraPosition
            val cameraPosition = CameraPosition.builder(position)
                .target(latLng)
                .zoom(15f)
                .bearing(bearing)
                .build()
            map.animateCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
                3000,
                SelmeViaCameraIdealCallback(this)
            )
        }
    }

    /**
     * The animation runs linearly for 3 s from the marker's current position to the coordinate,
     * and each frame goes to onMarkerAnimationUpdate.
     */
    private fun animateMarker(
        marker: Marker?,
        coordinate: LatLng
    ) {
        try {
            marker?.let { marker ->
                val startPosition = marker.position
                val endPosition = LatLng(coordinate.latitude, coordinate.longitude)

                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.setDuration(3000)
                valueAnimator.setInterpolator(LinearInterpolator())
                valueAnimator.addUpdateListener { animation ->
                    onMarkerAnimationUpdate(
                        startPosition,
                        endPosition,
                        marker,
                        coordinate,
                        animation
                    )
                }
                valueAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
                valueAnimator.start()
            }
        } catch (e: Exception) {
            cameraIdeal = true
        }
    }

    /**
     * The fraction sets how far the marker is along the great-circle path, so 0.5 puts it halfway.
     * The camera follows only while cameraIdeal is true and the whole move is longer than 5 m. A 3
     * m move never moves the camera, and on a longer move the first qualifying frame starts
     * animateCamera, which sets cameraIdeal to false.
     */
    private fun onMarkerAnimationUpdate(
        startPosition: LatLng,
        endPosition: LatLng,
        marker: Marker,
        coordinate: LatLng,
        animation: ValueAnimator
    ) {
        val newPosition = SphericalUtil.interpolate(
            startPosition,
            endPosition,
            animation.animatedFraction.toDouble()
        )
        marker.position = newPosition
        marker.setAnchor(0.5f, 0.5f)
        if (cameraIdeal && distanceBetween(
                startPosition,
                coordinate
            ) > 5f
        ) {
            animateCamera(0f, newPosition)
        }
    }

}
