package earning

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.country.CountryCode
import app.country.CountryListResponse
import app.fare.FareEstimateResponse
import app.model.LinkedVehicle
import app.model.ProviderDetailResponse
import app.model2.AddressSearchManager
import app.model2.BaseResponse
import app.api.RetrofitClient
import app.sharedconfig.SharedServiceConfigResponse
import app.selmevia.SelmeVia
import app.selmevia.SharedTripsResponse
import app.ui.binding.SelmeViaBinding
import app.util.AppUtils
import app.util.ImageLoader
import app.util.LatLngInterpolator
import app.util.LogUtil
import adapters.SelmeViaAdapter
import alert.payload.DisplayNotification
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalnoria.eber.driver.AddressSelectionActivity
import com.jalnoria.eber.driver.InvoiceDetailsActivity
import com.jalnoria.eber.driver.components.CountryPickerDialog
import com.jalnoria.eber.driver.components.CustomEventMapView
import com.jalnoria.eber.driver.components.FareEstimateFragment
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.provider.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class SelmeViaFragment : BaseDrawerFragment(), OnMapReadyCallback {
    private lateinit var binding: SelmeViaBinding
    private var mapView: CustomEventMapView? = null
    private var googleMap: GoogleMap? = null
    private var driverMarker: Marker? = null
    private var carIcon: BitmapDescriptor? = null
    private var layoutManager: LinearLayoutManager? = null
    private var cameraFollow: Boolean = true
    private var clientAdapter: SelmeViaAdapter? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var invoiceResponse: FareEstimateResponse? = null
    private var clientsResponse: SharedServiceConfigResponse? = null
    private var countryDialog: CountryPickerDialog? = null
    private var serviceType: String? = null
    private val countryCodes = ArrayList<CountryCode>()
    private var sourceAddress: String? = ""
    private var subscriptions = CompositeDisposable()
    private var requestSubscriptions = CompositeDisposable()
    private var sharedClients = ArrayList<SelmeVia>()
    private val tripReceiver: BroadcastReceiver = TripActionReceiver()
    private var broadcastManager: LocalBroadcastManager? = null

    companion object {
        /**
         * REQUEST_DESTINATION identifies the address picker result. TAG is the fragment tag the
         * popup is shown under and found by.
         */
        private const val REQUEST_DESTINATION = 256
        private const val TAG = "pop_up_crete_shared_trip_dialog"
    }

    private inner class TripActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts arriving while the activity is finishing, or after this fragment is
            // detached, are ignored.
            if (!drawerActivity.isFinishing && isAdded) {
                if (intent == null || intent.action == null) return

                when (intent.action) {

                    "com.lorrorel.provider.PROVIDER_TRIP_END" -> {
                        drawerActivity.mainViewModel.loadSelmeViaInfo()
                    }

                    "com.lorrorel.provider.USER_CANCEL_TRIP" -> {
                        drawerActivity.closeTripScreens()
                        drawerActivity.mainViewModel.refreshTrips()
                    }

                    "com.lorrorel.provider.USER_DESTINATION_UPDATE" -> {
                        drawerActivity.mainViewModel.loadSelmeViaInfo()
                    }

                    "com.lorrorel.provider.ALERT" -> {
                        // A missing extra yields null, which is still pushed to selmeViaData.
                        // LocalBroadcastManager delivers on the main thread, so setting value
                        // directly is allowed.
                        val event =
                            intent.getParcelableExtra<DisplayNotification>("event")
                        drawerActivity.mainViewModel.selmeViaData.value = event
                    }
                }
            }
        }
    }

    private fun onLocationUpdate(location: Location) {
        // moveCameraToDriver reads the app's last location, not the value passed in here.
        moveCameraToDriver(isAnimate = true)
    }

    private fun selectDestination() {
        if (!drawerActivity.isNetworkAvailable()) {
            AppUtils.showNoInternetToast(drawerActivity)
            return
        }
        // startActivityForResult throws on a fragment that is not attached. The result returns to
        // onActivityResult under REQUEST_DESTINATION.
        if (!isAdded) return
        val intent = Intent(drawerActivity, AddressSelectionActivity::class.java)
        startActivityForResult(intent, REQUEST_DESTINATION)
    }

    private fun onPinLoaded(pinUrl: String, bitmap: Bitmap) {
        try {
            carIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
            // The colored pin becomes the activity's driver icon. The same URL is loaded into
            // ivTripDriverCar, whose drawable updateDriverMarker later copies onto the map marker.
            drawerActivity.setDriverIcon(carIcon)
            ImageLoader.with(drawerActivity)
                .load(pinUrl)
                .override(
                    drawerActivity.resources.getInteger(R.integer.map_car_width),
                    drawerActivity.resources.getInteger(R.integer.map_car_height)
                )
                .placeholder(R.drawable.green_dot)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivTripDriverCar)
            // Gray copies share requestCache with linked-vehicle icons, which are keyed by vehicle
            // id. With no service type, the copy goes under a fresh random key. containsKey then
            // never finds it, so it is stored again on every load.
            if (!drawerActivity.mainViewModel.requestCache.containsKey(serviceType)) {
                val grayScaleBitmap = toGrayscale(bitmap)
                drawerActivity.mainViewModel.requestCache[serviceType ?: UUID.randomUUID()
                    .toString()] = BitmapDescriptorFactory.fromBitmap(grayScaleBitmap)
            }

            driverMarker?.setIcon(carIcon)
        } catch (e: Exception) {
            LogUtil.logException(screenName, e)
        }
    }

    private fun fetchPinAndRoutes(pinUrl: String, linkedServices: ArrayList<LinkedVehicle>?) {
        // These go into the view model's disposables, not this fragment's, so onDestroy here does
        // not cancel them.
        drawerActivity.mainViewModel.disposables.add(
            loadPinBitmap(pinUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bitmap -> onPinLoaded(pinUrl, bitmap) },
                    { throwable -> onPinError(throwable) }
                )
        )

        if (!linkedServices.isNullOrEmpty()) {
            drawerActivity.mainViewModel.disposables.add(
                Observable.fromIterable(linkedServices)
                    .filter { service -> hasLocation(service) }
                    .flatMap { service -> vehicleMarkerObservable(service) }
                    .subscribe(
                        { icon -> onRouteMarkerLoaded(icon) },
                        { throwable -> onRouteMarkerError(throwable) },
                        { onRouteMarkersComplete() }
                    )
            )
        }
    }

    private fun onPinError(throwable: Throwable) {
        LogUtil.logThrowable(screenName, throwable)
    }

    private fun hasLocation(service: LinkedVehicle): Boolean {
        // Only active linked vehicles pass; no position is checked.
        return service.isActive
    }

    private fun vehicleMarkerObservable(service: LinkedVehicle): Observable<BitmapDescriptor> {
        // A cached gray icon skips the download entirely.
        if (drawerActivity.mainViewModel.requestCache.containsKey(service.id)) {
            return Observable.just(drawerActivity.mainViewModel.requestCache[service.id])
        }
        val imageUrl = session.imageBaseUrl + service.mapPinImage
        return Observable.zip(
            Observable.just(service),
            loadPinBitmap(imageUrl)
        ) { vehicle, bitmap ->
            createVehicleMarker(vehicle, bitmap)
        }.map { icon -> icon }
    }

    private fun createVehicleMarker(service: LinkedVehicle, bitmap: Bitmap): BitmapDescriptor {
        val icon = BitmapDescriptorFactory.fromBitmap(toGrayscale(bitmap))
        // Vehicles without an id are not cached, so their pin is downloaded every time.
        if (service.id != null) {
            drawerActivity.mainViewModel.requestCache[service.id] = icon
        }
        return icon
    }

    private fun onRouteMarkerLoaded(icon: BitmapDescriptor) {
    }

    private fun onRouteMarkerError(throwable: Throwable) {
    }

    private fun onRouteMarkersComplete() {}

    private fun loadPinBitmap(imageUrl: String): Observable<Bitmap> {
        // Emits one bitmap, sized 18sdp square, then completes. A failed load signals onError, and
        // RxJava ignores the onComplete after it because the stream has already ended. A cleared
        // load emits nothing.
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
                        emitter.onError(Throwable(" not downloaded"))
                        emitter.onComplete()
                    }
                })
        }
    }


    private fun updateLocationFlag() {
        // An availability other than 1 always gives openUnapproved(false). Status 1 opens it with
        // the auto-accept flag unless driverMode is 1. Any other status opens it only when
        // auto-accept is on.
        if (session.availability == 1) {
            when (session.tripStatus) {
                1 -> if (session.driverMode != 1) {
                    drawerActivity.openUnapproved(session.isAutoAccept)
                }

                else -> if (session.isAutoAccept) {
                    drawerActivity.openUnapproved(true)
                }
            }
        } else {
            drawerActivity.openUnapproved(false)
        }
    }

    private fun dismissPopup() {
        val invoiceFragment = findPopupFragment()
        invoiceFragment?.h()
    }

    @SuppressLint("CheckResult")
    private fun postTripRequest(result: HashMap<String, Any>) {
        val map = HashMap<String, Any?>()
        map["provider_id"] = session.providerId
        map["token"] = session.accessToken
        // Both coordinates are null until a location has been received.
        map["latitude"] = drawerActivity.app?.lastLocation?.latitude
        map["longitude"] = drawerActivity.app?.lastLocation?.longitude
        map["source_address"] = sourceAddress
        map["first_name"] = ""
        map["timezone"] = AppUtils.getTimeZoneId()
        map["payment_mode"] = 1
        // Caller values go in after the defaults so the popup can override any of them.
        // is_surge_hours is set afterwards and always comes from isSurgeHour.
        map.putAll(result)
        map["is_surge_hours"] =
            isSurgeHour(
                drawerActivity.surgeStartTime,
                drawerActivity.surgeEndTime,
                drawerActivity.serverTime
            )
        // The access token stays out of the log
        LogUtil.logDebug(screenName, (map - "token").toString())
        // Device params are added after logging, so they never appear in the debug line.
        drawerActivity.addDeviceParams(map)
        drawerActivity.mainViewModel.disposables.add(
            RetrofitClient
                .longTimeoutService
                .requestTrip(RetrofitClient.createJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> onTripRequestSuccess(response) },
                    { throwable -> onTripRequestError(throwable) }
                )
        )
    }

    private fun onTripRequestSuccess(response: BaseResponse) {
        drawerActivity.stopLoading()
        if (response.isSuccess) {
            // On success the popup closes and trip info is reloaded. The client config is also
            // refetched without reopening the dialog.
            dismissPopup()
            drawerActivity.mainViewModel.loadSelmeViaInfo()
            serviceType?.let {
                fetchSharedClients(it, false)
            }
        } else {
            // On failure the popup stays open with its loader stopped.
            val invoiceFragment = findPopupFragment()
            invoiceFragment?.stopLoader()
            AppUtils.showErrorCode(response.errorCode, requireActivity())
        }
    }

    private fun onTripRequestError(throwable: Throwable) {
        drawerActivity.stopLoading()
        val errMsg = drawerActivity.getString(R.string.something_went_wrong)
        AppUtils.showToast(errMsg, requireActivity())
    }

    private fun fitBounds(animateFeed: Boolean, latLngs: ArrayList<LatLng>) {
        val builder = LatLngBounds.Builder()
        if (latLngs.size > 0) {
            for (i in latLngs.indices) {
                builder.include(latLngs[i])
            }
            // LatLngBounds.Builder.build() throws on zero points, which is why the size is checked
            // first. 180 is the padding in pixels on each side.
            val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 180)
            if (animateFeed) {
                googleMap?.animateCamera(cu)
            } else {
                googleMap?.moveCamera(cu)
            }
        }
    }

    private fun updateDriverMarker(location: Location) {
        if (driverMarker == null) {
            driverMarker = googleMap?.addMarker(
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
            // addMarker yields null when there is no map yet; the marker is then created on a
            // later update.
            if (driverMarker == null) {
                return
            }
        }
        // The icon is copied from ivTripDriverCar, so the marker shows whatever that view holds,
        // including the placeholder before the pin loads.
        binding.ivTripDriverCar.drawable?.let { driverMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(AppUtils.drawableToBitmap(it))) }
        driverMarker?.setAnchor(0.5f, 0.5f)
        val newLatLng = LatLng(location.latitude, location.longitude)
        animateMarker(driverMarker, newLatLng, LatLngInterpolator.Linear())
    }

    /**
     * Returns 1 when the hour of zoneTime falls in the surge window and 0 otherwise. It also
     * returns 0 when surge is off or either bound is empty. Bounds are whole hours and both ends
     * are inclusive: with 8 and 10, hours 8, 9 and 10 match, so 10:59 still counts.
     */
    private fun isSurgeHour(
        surgeStartTime: String?,
        surgeEndTime: String?,
        zoneTime: Date?
    ): Int {
        try {

            if (!TextUtils.isEmpty(surgeStartTime) && !TextUtils.isEmpty(surgeEndTime)
                && drawerActivity.isSurgeEnabled
            ) {
                val dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US
                )
                // Formatting in the server's zone and parsing back with no zone set turns that
                // wall-clock text into a Date in the device zone. HOUR_OF_DAY below therefore
                // reads the hour as seen in timezoneId. The trailing 'Z' is a literal, so no
                // offset is applied when parsing.
                dateFormat.timeZone = TimeZone.getTimeZone(drawerActivity.timezoneId)
                val currentTime = dateFormat.format(zoneTime)
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                )
                val date = sdf.parse(currentTime)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = date.time

                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                // A window whose start is not before its end wraps past midnight
                if (surgeStartTime.toString().toInt() >= surgeEndTime.toString().toInt()) {
                    // Example with start 22 and end 6: hours 23 and 3 match, hour 12 does not.
                    // Equal bounds also take this branch, where every hour matches.
                    if (surgeStartTime.toString().toInt() <= currentHour
                        || surgeEndTime.toString().toInt() >= currentHour
                    ) {
                        return 1
                    }
                    return 0
                }
                if (surgeStartTime.toString().toInt() <= currentHour
                    && currentHour <= surgeEndTime.toString().toInt()
                ) {
                    return 1
                }
                return 0
            }
        } catch (e: ParseException) {
            LogUtil.logException(screenName, e)
        }
        return 0
    }

    private fun clearMapMarkers() {
        googleMap?.clear()
        // googleMap.clear already removes the driver marker. Nulling the reference makes
        // updateDriverMarker create a fresh one.
        driverMarker?.remove()
        driverMarker = null
    }

    private fun filterCountryCodes(query: String) {
        // This is an exact, case-sensitive match on country name. No match, or no popup, leaves
        // the popup's code unchanged.
        val data = countryCodes.find { s -> s.countryName.equals(query) }
        data?.let { findPopupFragment()?.setCountryCode(it) }
    }

    private fun findPopupFragment(): FareEstimateFragment? {
        // show() commits the dialog asynchronously, so pending transactions run first to let a
        // dialog shown moments ago be found by TAG. If this throws, for instance while
        // transactions are already running, the lookup still goes ahead on the committed state.
        try {
            requireActivity().supportFragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return requireActivity().supportFragmentManager.findFragmentByTag(TAG) as? FareEstimateFragment
    }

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
        // Not held in any CompositeDisposable, so it is not cancelled with this fragment. Retries
        // follow AppUtils.applyRetryPolicy.
        RetrofitClient
            .longTimeoutService
            .getCountryCodes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { errorObservable -> retryCountryCodes(errorObservable) }
            .subscribe(
                { response -> onCountryCodesLoaded(response) },
                { throwable -> onCountryCodesError(throwable) }
            )
    }

    private fun retryCountryCodes(errorObservable: Observable<Throwable>):
            ObservableSource<*> {
        return AppUtils.applyRetryPolicy(errorObservable)
    }

    /**
     * The list is replaced only on a successful, non-null response. The countries are also stored
     * in AddressSearchManager, which onActivityCreated reads on later visits.
     */
    private fun onCountryCodesLoaded(response: CountryListResponse) {
        if (response.isSuccess == true) {
            val countries:List<CountryCode>? = response.countries
            if (countries != null) {
                countryCodes.clear()
                    response.countries?.let {
                        AddressSearchManager
                        .getInstance()
                        .setAddresses(it)
                    }
                countryCodes.addAll(countries)
            }
        }

        // Runs even after a failed response, against whatever list remains.
        filterCountryCodes(session.countryName)
    }

    private fun onCountryCodesError(throwable: Throwable) {
        LogUtil.logThrowable(screenName, throwable)
    }

    private fun fetchSharedClients(serviceId: String, onClick:Boolean) {
        val map = HashMap<String, Any>()
        map["provider_id"] = session.providerId
        map["token"] = session.accessToken
        map["service_type"] = serviceId
        drawerActivity.addDeviceParams(map)
        requestSubscriptions.add(
            RetrofitClient
                .longTimeoutService
                .getSharedClients(RetrofitClient.createJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> onClientsResponse(onClick, data) },
                    { error -> onClientsError(error) }
                )
        )
    }

    private fun onClientsResponse(onClick:Boolean, data: SharedServiceConfigResponse) {
        if (data.isSuccess) {
            // Zero capacity hides the create button.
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
        clientsResponse = data
    }

    private fun onClientsError(error: Throwable) {
        LogUtil.logDebug(screenName, error.message)
    }

    private fun toggleKeyboard() {
        val inputMethodManager =
            drawerActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggling shows the keyboard if hidden and hides it if shown.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    private fun showCountryPicker() {
        countryDialog = null
        // A new picker is built each time so it lists the current countryCodes.
        countryDialog = object : CountryPickerDialog(drawerActivity, countryCodes) {
            override fun onSelect(countryCode: CountryCode) {
                filterCountryCodes(countryCode.countryName)
                toggleKeyboard()
                countryDialog?.dismiss()
            }
        }
        countryDialog?.show()
    }

    private fun showSelmeViaDialog(data: SharedServiceConfigResponse) {
        if (data.isSuccess) {
            // The previous estimate and selected destination are cleared so they do not carry over
            // into the new popup.
            invoiceResponse = null
            AddressSearchManager.getInstance().clearSelection()
            if (data.vehicleCapacity > 0) {
                FareEstimateFragment.create(
                    data,
                    sourceAddress ?: "Unnamed road",
                    drawerActivity.currencySign,
                    onSubmit = { requestMap ->
                        requestMap["service_type"] = data.serviceTypeId
                        requestMap["trip_type"] = 14
                            postTripRequest(requestMap)
                        val bundle = Bundle()
                        bundle.putString("driver_id", session.driverId)
                        drawerActivity.analytics?.logEvent("booking_request", bundle)
                    },
                    {
                        selectDestination()
                    },
                    {
                        showCountryPicker()
                    },
                    { passengerCount ->
                        if (drawerActivity.app?.lastLocation != null) {
                            drawerActivity.mainViewModel.fetchRouteFare(
                                LatLng(
                                    drawerActivity.app?.lastLocation?.latitude ?: 0.0,
                                    drawerActivity.app?.lastLocation?.longitude ?: 0.0
                                ),
                                AddressSearchManager.getInstance().selectedPlace?.toLatLng(),
                                serviceType,
                                drawerActivity.surgeStartTime,
                                drawerActivity.surgeEndTime,
                                drawerActivity.serverTime,
                                drawerActivity.isSurgeEnabled,
                                drawerActivity.timezoneId,
                                drawerActivity.prefs.currencyCode,
                                14,
                                passengerCount
                            )

                        }
                    },
                    {
                        if (invoiceResponse?.invoices != null) {
                            val intent =
                                Intent(drawerActivity, InvoiceDetailsActivity::class.java)
                            intent.putExtra(
                                "invoice",
                                invoiceResponse?.invoices
                            )
                            // The launching activity's data and action are forwarded unchanged.
                            intent.data = drawerActivity.intent.data
                            intent.action = drawerActivity.intent.action
                            // A negative request code makes this behave like startActivity, so no
                            // result comes back.
                            drawerActivity.startActivityForResult(intent, -1, null)
                            drawerActivity.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                        }
                    }
                ).show(requireActivity().supportFragmentManager, TAG)

                // This runs after show(), and findPopupFragment flushes pending transactions, so
                // the country code reaches the popup just created.
                if (countryCodes.isEmpty()) {
                    loadCountryCodes()
                } else {
                    filterCountryCodes(session.countryName)
                }
            } else {
                drawerActivity.mainViewModel
                    .showWarning(drawerActivity.getString(R.string.ssp_msg_passanger_limit))
            }
        } else {
            drawerActivity.mainViewModel
                .showError(AppUtils.getErrorMessage(data.errorCode))
        }
    }

    private fun updateClientMarkers() {
        val latLngs = ArrayList<LatLng>()
        // Clearing removes every marker, including the driver's; updateDriverMarker below
        // re-creates it.
        clearMapMarkers()
        var destinationNumber = 0
        for (index in sharedClients.indices) {
            // Only clients with a destination get a number, counted in list order. With A
            // (destination), B (none) and C (destination), A gets 1 and C gets 2. The number is
            // written back to the same objects the adapter shows.
            if (!sharedClients[index].destinationLocation.isNullOrEmpty()) {
                destinationNumber += 1
                sharedClients[index].destinationNumber = destinationNumber
                val icon =
                    BitmapDescriptorFactory.fromBitmap(createDestinationPin(destNumber = destinationNumber))
                val latLng =
                    AppUtils.parseLatLng(sharedClients[index].destinationLocation)
                // A destination that does not parse still uses up its number but gets no marker
                // and no place in the bounds.
                if (latLng != null) {
                    val marker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(latLng).anchor(0.0f, 0.7f).icon(icon)
                    )

                    // onMarkerClick matches this trip id tag against the list.
                    marker?.tag = sharedClients[index].tripId
                    latLngs.add(latLng)
                }
            }
        }

        if (drawerActivity.app?.lastLocation != null) {
            drawerActivity.app?.lastLocation?.let { updateDriverMarker(it) }
        }
        if (driverMarker != null) {
            binding.ivTripDriverCar.drawable?.let {
                driverMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(AppUtils.drawableToBitmap(it)))
            }
        }
        // The driver's position joins the bounds so the driver and all destinations fit on screen.
        driverMarker?.let { latLngs.add(it.position) }
        fitBounds(false, latLngs)
    }

    private fun createDestinationPin(destNumber: Int): Bitmap {
        val inflater = layoutInflater
        // Inflating against coordinatorLayout without attaching lets the root's layout params
        // resolve.
        val markerView = inflater.inflate(R.layout.layout_shared_trip_destination_pin, binding.coordinatorLayout, false)

        val tvDestinationNumber = markerView.findViewById<MyAppTitleFontTextView>(R.id.tvDestnumber)
        tvDestinationNumber.text = destNumber.toString()
        // UNSPECIFIED lets the pin take its natural size. It must be measured and laid out before
        // it can be drawn, and a zero width or height makes Bitmap.createBitmap throw.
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

    private fun moveCameraToDriver(isAnimate: Boolean = false, isZoom: Boolean = false) {
        if (drawerActivity.app?.lastLocation != null) {
            val location = drawerActivity.app?.lastLocation as Location
            val currentLatLng = LatLng(location.latitude, location.longitude)
            if (googleMap != null) {
                // distanceTo is in meters. Once the chosen address is 500 m or more from the
                // driver, the stored address is dropped and the pickup follows the driver. Without
                // a chosen address, the pickup always follows.
                if (drawerActivity.selectedAddress() != null) {
                    val addressLocation = Location("")
                    addressLocation.latitude = drawerActivity.selectedAddress()?.latitude ?: 0.0
                    addressLocation.longitude = drawerActivity.selectedAddress()?.longitude ?: 0.0
                    // Drop the stored source address once the driver has moved away from it
                    if (addressLocation.distanceTo(drawerActivity.app?.lastLocation) >= 500f) {
                        sourceAddress = ""
                        drawerActivity.updatePickupLocation(LatLng(location.latitude, location.longitude))
                    }
                } else {
                    drawerActivity.updatePickupLocation(LatLng(location.latitude, location.longitude))
                }
                val currentZoom = googleMap?.cameraPosition?.zoom ?: 17f
                // isZoom always gives 17. Otherwise the current zoom is kept unless it equals
                // googleMap?.h().
                val zoom =
                    if (googleMap?.cameraPosition?.zoom != googleMap?.h() && !isZoom) currentZoom else 17f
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

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Create map
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)

        binding.ivCreateSelmeVia.setOnClickListener(this)

        val addresses = AddressSearchManager.getInstance().addresses

        // Seeds the picker with countries loaded on an earlier visit, so it has data before any
        // request.
        addresses?.let { countryCodes.addAll(addresses) }

        broadcastManager = LocalBroadcastManager.getInstance(drawerActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DESTINATION) {
            if (AddressSearchManager.getInstance().selectedPlace != null
                && AddressSearchManager.getInstance().selectedPlace?.hasLocation() == true) {
                // The fare is refetched only while the popup is still showing; the passenger count
                // falls back to 1.
                val dialog = findPopupFragment()
                if (dialog != null) {
                    dialog.startLoader()
                    if (drawerActivity.app?.lastLocation != null) {
                        drawerActivity.mainViewModel.fetchRouteFare(
                            LatLng(
                                drawerActivity.app?.lastLocation?.latitude ?: 0.0,
                                drawerActivity.app?.lastLocation?.longitude ?: 0.0
                            ),
                            AddressSearchManager.getInstance().selectedPlace?.toLatLng(),
                            serviceType,
                            drawerActivity.surgeStartTime,
                            drawerActivity.surgeEndTime,
                            drawerActivity.serverTime,
                            drawerActivity.isSurgeEnabled,
                            drawerActivity.timezoneId,
                            drawerActivity.prefs.currencyCode,
                            14,
                            dialog.getPassengerCount()?: 1
                        )

                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivCreateSelmeVia -> {
                if (drawerActivity.isNetworkAvailable().not()) {
                    AppUtils.showNoInternetToast(drawerActivity)
                    return
                }
                // The first tap fetches the config and opens the dialog from the response. Later
                // taps reuse the cached copy, which onResume and a successful request refresh.
                // Nothing happens without a service type.
                if (clientsResponse == null) {
                    serviceType?.let { fetchSharedClients(it, true) }
                } else {
                    showSelmeViaDialog(data = clientsResponse!!)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelmeViaBinding.inflate(LayoutInflater.from(context))
        mapView = binding.mapView
        return binding.root
    }
    override fun onDestroy() {
        // Once disposed, a CompositeDisposable disposes anything added later at once.
        subscriptions.dispose()
        requestSubscriptions.dispose()
        super.onDestroy()
    }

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

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        drawerActivity.prefs.isTripActive = true
        drawerActivity.mainViewModel.refreshSelmeVia()
        if (drawerActivity.isNetworkAvailable().not()) {
            AppUtils.showNoInternetToast(drawerActivity)
            return
        }
        // Offline, the clients refetch is skipped, but refreshSelmeVia above has already
        // started.
        if (serviceType != null){
            fetchSharedClients(serviceType!!, false)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        drawerActivity.resetDrawerState()
        drawerActivity.setToolbarAlpha(0)
        drawerActivity.prefs.isTripActive = true
        mapView?.onStart()
        // Markers from before the stop are cleared; the next client update redraws them.
        if (googleMap != null) {
            clearMapMarkers()
        }
        drawerActivity.mainViewModel.updateProviderInfo()
        // Registered here and unregistered in onStop, so broadcasts are handled only while
        // started.
        registerReceivers()
    }


    override fun onStop() {
        super.onStop()
        mapView?.onStop()
        broadcastManager?.unregisterReceiver(tripReceiver)
        // Trip info polling stops while the screen is not visible.
        drawerActivity.mainViewModel.clearSelmeViaPolling()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawerActivity.locationViewModel.locationData.observe(viewLifecycleOwner) { location ->
            onLocationUpdate(
                location
            )
        }
        drawerActivity.setGreenTitle("")

        drawerActivity.mainViewModel.selmeViaInfo.observe(viewLifecycleOwner) { data ->
            onClientsUpdate(data)
        }
        drawerActivity.mainViewModel.estimateData.observe(viewLifecycleOwner) { data ->
            onInvoiceUpdate(
                data
            )
        }
        drawerActivity.mainViewModel.cancelResult.observe(viewLifecycleOwner) { data ->
            onTripStateUpdate(data)
        }

        // The adapter shares sharedClients; tapping a row asks the view model to track that trip.
        clientAdapter = SelmeViaAdapter(drawerActivity, sharedClients) { trip ->
            drawerActivity.mainViewModel.trackTrip(trip.tripId)
        }
        layoutManager = LinearLayoutManager(activity)
        binding.layoutSharedClientDetail.rcvSharedTrips.adapter = clientAdapter
        binding.layoutSharedClientDetail.rcvSharedTrips.layoutManager = layoutManager
        val count = binding.layoutSharedClientDetail.rcvSharedTrips.adapter?.itemCount
        count?.let {
            // Counts above 1 use the plural string; 0 and 1 use the singular.
            if (it > 1) {
                binding.layoutSharedClientDetail.tvSharedClients.text =
                    drawerActivity.getString(R.string.ssp_clients, it)
            } else {
                binding.layoutSharedClientDetail.tvSharedClients.text =
                    drawerActivity.getString(R.string.ssp_client, it)
            }
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutSharedClientDetail.llSharedUserDetail)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 collapsed to 1 expanded, so the label and button fade
                // out as the sheet opens.
                binding.layoutSharedClientDetail.tvSharedClients.alpha = 1 - slideOffset
                binding.ivCreateSelmeVia.alpha = 1 - slideOffset
            }
        })
    }

    private fun registerReceivers() {
        val filter = IntentFilter()
        filter.addAction("com.lorrorel.provider.USER_CANCEL_TRIP")
        filter.addAction("com.lorrorel.provider.PROVIDER_TRIP_END")
        filter.addAction("com.lorrorel.provider.USER_DESTINATION_UPDATE")
        filter.addAction("com.lorrorel.provider.NEW_MESSAGE")
        filter.addAction("com.lorrorel.provider.ALERT")
        broadcastManager?.registerReceiver(tripReceiver, filter)
    }

    private fun onClientsUpdate(data: SharedTripsResponse) {
        if (data.isSuccess) {
            serviceType = data.serviceTypeId
            // The first trip info that carries a service type triggers the client config fetch.
            if (clientsResponse == null && serviceType != null) {
                fetchSharedClients(serviceType!!, false)
            }
            val clients = data.sharedTrips
            // An empty or missing list leaves the previous clients, markers and sheet as they
            // were.
            if (!clients.isNullOrEmpty() && clients.size > 0) {
                if (clients.size > 1) {
                    binding.layoutSharedClientDetail.tvSharedClients.text = drawerActivity.getString(R.string.ssp_clients, clients.size)
                } else {
                    binding.layoutSharedClientDetail.tvSharedClients.text = drawerActivity.getString(R.string.ssp_client, clients.size)
                }
                // The adapter holds this same list, so it is refilled in place rather than
                // replaced.
                sharedClients.clear()
                sharedClients.addAll(clients)
                binding.layoutSharedClientDetail.rcvSharedTrips.adapter?.notifyDataSetChanged()
                drawerActivity.prefs.isTripActive = true
                updateClientMarkers()
                adjustBottomSheet()
            }
        }
        // The source address is filled once from the selected address and kept until
        // moveCameraToDriver clears it.
        if (TextUtils.isEmpty(sourceAddress)) {
            if (!TextUtils.isEmpty(AppUtils.addressToString(drawerActivity.selectedAddress()))) {
                sourceAddress = AppUtils.addressToString(drawerActivity.selectedAddress())
            }
            filterCountryCodes(session.countryName)
        }
    }

    private fun onInvoiceUpdate(data: FareEstimateResponse) {
        invoiceResponse = data
        val invoiceFragment = findPopupFragment()
        if (invoiceFragment != null) {
            if (data.isSuccess) {
                invoiceFragment.setEstimatedFare(
                    drawerActivity.formatName(
                        drawerActivity.currencySign,
                        drawerActivity.decimalFormat.format(data.estimatedFare)
                    )
                )
            } else {
                // A failed estimate shows 0 in the popup. The response is still kept, and the
                // invoice screen opens only if it has invoices.
                invoiceFragment.setEstimatedFare(
                    drawerActivity.formatName(
                        drawerActivity.currencySign,
                        "0"
                    )
                )
            }
        }
    }

    private fun onTripStateUpdate(data: ProviderDetailResponse) {
        drawerActivity.updateProviderDetails(data)
        if (data.isSuccess && data.isObsaTraUploaded) {
            // Without a map yet, pins are not fetched for this update.
            if (googleMap != null) {
                fetchPinAndRoutes(
                    session.imageBaseUrl + data.typeDetails?.mapPinImageUrl,
                    data.currentVehicle?.linkedServices
                )
            }
            updateLocationFlag()
        }
    }

    fun adjustBottomSheet() {
        if (sharedClients.isNotEmpty()) {
            binding.layoutSharedClientDetail.llSharedUserDetail.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            val recyclerView = binding.layoutSharedClientDetail.rcvSharedTrips
            // Measures now if the list is already laid out. Otherwise it waits for the next
            // layout, and the listener removes itself so it runs only once.
            if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
                val firstItemView = binding.layoutSharedClientDetail.rcvSharedTrips.layoutManager?.findViewByPosition(0)
                // With no row at position 0 yet, its height counts as 0.
                val firstItemHeight = firstItemView?.measuredHeight ?: 0
                var minHeight: Int = (AppUtils.getScreenHeight() / 2.5).toInt() + resources.getDimension(R.dimen._40sdp).toInt()
                // Posting waits for the label to get a height; while that height is 0, the peek
                // height is left unchanged.
                binding.layoutSharedClientDetail.tvSharedClients.post(Runnable {
                    if (binding.layoutSharedClientDetail.tvSharedClients.height != 0) {
                        // Two or more clients peek two rows, one client a single row. Take a 200
                        // px row, 12sdp 30 px, 28sdp 70 px, 40sdp 100 px and a 50 px label.
                        // Several clients give (200+30)*2+70+50 = 580; one client gives 200+100+50
                        // = 350.
                        minHeight = if (sharedClients.size > 1) {
                            ((firstItemHeight + resources.getDimension(R.dimen._12sdp).toInt()) * 2
                                    + resources.getDimension(R.dimen._28sdp).toInt())
                        } else {
                            (firstItemHeight + resources.getDimension(R.dimen._40sdp).toInt())
                        }
                        minHeight += binding.layoutSharedClientDetail.tvSharedClients.height
                        bottomSheetBehavior.peekHeight = minHeight
                    }
                })

            } else {
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        val itemView = binding.layoutSharedClientDetail.rcvSharedTrips.layoutManager?.findViewByPosition(0)
                        val itemHeight = itemView?.measuredHeight ?: 0
                        var minHeight: Int = (AppUtils.getScreenHeight() / 2.5).toInt() + resources.getDimension(R.dimen._40sdp).toInt()
                        binding.layoutSharedClientDetail.tvSharedClients.post(Runnable {
                            if (binding.layoutSharedClientDetail.tvSharedClients.height != 0) {
                                minHeight = if (sharedClients.size > 1) {
                                    ((itemHeight + resources.getDimension(R.dimen._12sdp).toInt()) * 2
                                            + resources.getDimension(R.dimen._28sdp).toInt())
                                } else {
                                    (itemHeight + resources.getDimension(R.dimen._40sdp).toInt())
                                }
                                minHeight += binding.layoutSharedClientDetail.tvSharedClients.height
                                bottomSheetBehavior.peekHeight = minHeight
                            }
                        })
                    }
                })
            }

        } else {
            // Posted so the sheet's height is read after layout.
            binding.layoutSharedClientDetail.llSharedUserDetail.post { expandBottomSheet() }
        }

    }

    private fun expandBottomSheet() {
        val totalHeight = binding.layoutSharedClientDetail.llSharedUserDetail.height
        // Pins the sheet to its current height, replacing the MATCH_PARENT set while clients
        // exist.
        binding.layoutSharedClientDetail.llSharedUserDetail.layoutParams.height = totalHeight
        bottomSheetBehavior.S(false)
        // Peeking the full height makes the collapsed state show the whole sheet.
        bottomSheetBehavior.peekHeight = totalHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setupMapUi()
        // isZoom makes the first view zoom 17 around the driver.
        moveCameraToDriver(isAnimate = false, isZoom = true)
    }

    private fun setupMapUi() {
        googleMap?.uiSettings?.d(true)
        googleMap?.uiSettings?.c(false)
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        for (i in sharedClients.indices) {
            // Skipping null ids keeps markers with no tag, such as the driver's, from matching a
            // trip with no id.
            if (sharedClients[i].tripId == null) {
                continue
            }
            if ((sharedClients[i].tripId == marker.tag)) {
                // This returns -1 when no row is fully visible, and then any match expands the
                // sheet. Example: with rows 0 and 1 fully visible, tapping the marker for row 3
                // expands it.
                val index = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                if (i > index) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                clientAdapter?.setSearchQuery(marker.tag?.toString())
                break
            }
        }
        // Returning true consumes the click, so the map skips its default camera move and info
        // window.
        return true
    }

    private fun toGrayscale(bmpOriginal: Bitmap): Bitmap {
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

    private fun animateCamera(bearing: Float, latLng: LatLng) {
        // Following stays off for the 3 s camera animation so marker frames do not restart it.
        // Finishing or cancelling turns it back on.
        cameraFollow = false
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
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        cameraFollow = true
                    }

                    override fun onCancel() {
                        cameraFollow = true
                    }
                }
            )
        }
    }

    private fun animateMarker(
        marker: Marker?,
        coordinate: LatLng,
        latLngInterpolator: LatLngInterpolator
    ) {
        try {
            marker?.let { marker ->
                val startPosition = marker.position
                val endPosition = LatLng(coordinate.latitude, coordinate.longitude)

                // Each move slides the marker linearly over 3 s from wherever it currently is.
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.setDuration(3000)
                valueAnimator.setInterpolator(LinearInterpolator())
                valueAnimator.addUpdateListener { animation ->
                    onMarkerAnimationUpdate(
                        latLngInterpolator,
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
            // An error here turns camera following back on.
            cameraFollow = true
        }
    }

    private fun onMarkerAnimationUpdate(
        latLngInterpolator: LatLngInterpolator,
        startPosition: LatLng,
        endPosition: LatLng,
        marker: Marker,
        coordinate: LatLng,
        animation: ValueAnimator
    ) {
        val newPosition = latLngInterpolator.interpolate(
            animation.animatedFraction,
            startPosition,
            endPosition
        )
        marker.position = newPosition
        marker.setAnchor(0.5f, 0.5f)
        // The 5 m check measures the whole move from start to target, not this frame's step. While
        // following is on, a frame starts a camera animation, which turns following off until it
        // ends.
        if (cameraFollow && distanceBetween(
                startPosition,
                coordinate
            ) > 5f
        ) {
            animateCamera(0f, newPosition)
        }
    }

}
