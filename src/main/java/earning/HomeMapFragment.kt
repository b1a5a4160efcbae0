/*
 * Runs the provider's home map: the online and offline panels, wallet and recharge state, the
 * provider's own marker, and two optional layers, a hot-zone heatmap requested again every 30
 * seconds and markers for nearby champions that subscription broadcasts move. Provider details
 * from providerDetailLiveData feed the wallet text, the vehicle icons and checkProviderApproval,
 * which ends in switchOnlineState picking the online or offline branch. Trips start from
 * SelmeViaDialog for shared service types or from FareEstimateFragment otherwise. Both dialogs are
 * found by fragment tag and both end in createTrip. Map-layer requests share disposables, service
 * lookups use serviceDisposables, and trip and status calls go into the view model's container.
 */
package earning

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalnoria.eber.driver.AddressSelectionActivity
import com.jalnoria.eber.driver.InvoiceDetailsActivity
import com.jalnoria.eber.driver.TopUpActivity
import com.jalnoria.eber.driver.UserProfileQrActivity
import com.jalnoria.eber.driver.WalletHistoryActivity
import com.jalnoria.eber.driver.components.CountryPickerDialog
import com.jalnoria.eber.driver.components.CustomEventMapView
import com.jalnoria.eber.driver.components.FareEstimateFragment
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.jalnoria.eber.driver.components.MyFontButton
import com.jalnoria.eber.driver.components.MyFontTextView
import com.jalnoria.eber.driver.components.ServicePickerSheet
import com.jalnoria.eber.driver.components.SelmeViaDialog
import com.jalnoria.eber.driver.models.ChampionServicesResponse
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.provider.R
import com.skydoves.balloon.Balloon
import io.reactivex.Observable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import adapters.HomeCardsAdapter
import alert.payload.DisplayNotification
import alert.payload.TripMessage
import alert.payload.TripUpdate
import app.api.RetrofitClient
import app.country.CountryCode
import app.model2.BaseResponse
import app.data.TripDataHolder
import app.fare.FareEstimateResponse
import app.hotzone.HotZoneResponse
import app.model.LinkedVehicle
import app.sharedconfig.SharedServiceConfigResponse
import app.ui.binding.FragmentMapBinding
import app.util.AppUtils
import app.util.GlideApp
import app.util.LatLngInterpolator
import app.util.LogUtil
import app.util.RotateTransformation
import app.util.setDrawable
import app.vehicle.model.VehicleType
import app.vehicle.model.VehicleTypeListResponse
import pager.GridPagerSnapHelper
import pager.MultiRowTransform
import pager.PageDataTransformer
import pager.SingleRowTransform
import subscription.SubscriptionEvent

class HomeMapFragment : BaseDrawerFragment(), od.f_2 {

    /**
     * Tells onHotZonesResponse whether to pass new points to the existing heatmapProvider through
     * j or to build a fresh one with drawHeatmap. drawHeatmap sets it to true; removeHeatmap and
     * the both-modes branch of applyMapModes set it back to false.
     */
    private var heatmapDrawn = false
    /**
     * Address line sent as source_address and shown in the trip dialogs, where null becomes
     * "Unnamed road". An empty value marks it as stale: goOnlineState and moveCameraToCurrent
     * empty it, and the addressLiveData observer refills it only while it is empty, then runs
     * checkCityTypes.
     */
    private var sourceAddress: String? = null
    private var countryCodeDialog: CountryPickerDialog? = null
    /**
     * Set by the provider-detail observer when the low-balance check is on and the wallet balance
     * is at or below the minimum. Only the online branch of switchOnlineState reads it, to show
     * the recharge layout.
     */
    private var isBalanceLow = false
    /**
     * Built from the downloaded map pin bitmap in onVehicleIconLoaded. Until then
     * updateMyLocationMarker creates the own marker without calling e with an icon.
     */
    private var myLocationIcon: qd.a_2? = null
    /**
     * Latest value from walletLiveData. Opening either trip dialog resets it to null, so the
     * invoice callback does nothing until a new estimate with an invoice arrives.
     */
    private var fareEstimate: FareEstimateResponse? = null
    private var binding: FragmentMapBinding? = null
    private var profileImage: AppCompatImageView? = null
    /**
     * The go-online panel. hideRechargeLayout uses its visibility to decide whether the top bar
     * and the champion services may come back.
     */
    private var pendingTripLayout: LinearLayout? = null
    /**
     * Stays null until the map callback e runs. Every marker, camera and heatmap call goes through
     * a safe call on it, so before that point those calls do nothing.
     */
    private var googleMap: od.c_2? = null
    private var mapView: CustomEventMapView? = null
    private var localBroadcastManager: l3.a_2? = null
    /**
     * Created once and then only animated to new positions. Set back to null when a new map
     * arrives in e, so the next update builds a marker on that map.
     */
    private var myLocationMarker: qd.f_2? = null
    /**
     * Type offered by the vehicle type dialog; confirmVehicleType sends it as typeid.
     */
    private var selectedTypeId: String? = null
    /**
     * Service type of the trip dialog being built. It is sent with every fare estimate request,
     * including those made from onActivityResult.
     */
    private var selectedServiceId: String? = null
    /**
     * Kept so that a second showVehicleTypeDialog call returns early while this one is showing,
     * and so that onDestroy can dismiss it.
     */
    private var vehicleTypeDialog: Dialog? = null
    private var heatmapProvider: tg.b_2? = null
    private var heatmapOverlay: qd.q_2? = null

    // Trip Event Receiver
    private val tripReceiver = TripEventReceiver()
    /**
     * Rebuilt from scratch on each hot-zone response and handed to the heatmap builder or to
     * heatmapProvider.j.
     */
    private val hotZonePoints = ArrayList<LatLng>()
    /**
     * Seeded in onActivityCreated from the list cached in TripDataHolder and refilled by
     * loadCountries when empty. selectCountryCode and the country picker both read from it.
     */
    private val countryCodes = ArrayList<CountryCode>()
    /**
     * Holds the map-layer jobs: hot-zone polling, nearby champion requests and the topic
     * subscription. d() is called on it in onStop, showOfflineLayout, getHotZones,
     * getNearbyChampions(true) and the last branch of applyMapModes; dispose() is called in
     * onDestroy.
     */
    private val disposables = qi.a_2()
    /**
     * Holds the city-type and service-type-detail requests. Unlike disposables it is not touched
     * by any d() call, only by dispose() in onDestroy.
     */
    private val serviceDisposables = qi.a_2()
    /**
     * Distance in meters between the stored address and the current location at which
     * moveCameraToCurrent fetches the address again. It starts at 5000. "No" in the detailed
     * vehicle type dialog lowers it to 500 and "Yes" restores 5000. For example, after moving 800
     * m, the address is refetched at 500 but not at 5000, and a new address leads to
     * checkCityTypes running again.
     */
    private var refreshDistanceMeters = 5000
    /**
     * Champion markers keyed by driver id. Subscription broadcasts look markers up here by
     * provider id to rotate and move them.
     */
    private val driverMarkers = HashMap<String, qd.f_2>()
    /**
     * Filled from championServicesLiveData; its size picks the grid shape and decides whether the
     * champion layout and page indicator are shown.
     */
    private val championServices = ArrayList<ChampionServicesResponse.ServicesItem>()
    /**
     * Actions delivered to tripReceiver. TripEventReceiver has a branch for each of these seven
     * strings, so an action added here needs a matching branch spelled character for character the
     * same, or it falls to the empty else.
     */
    private val actionFilter: IntentFilter = IntentFilter().apply {
        addAction("com.lorrorel.provider.PROVIDER_HAVE_NEW_TRIP")
        addAction("com.lorrorel.provider.USER_CANCEL_TRIP")
        addAction("com.lorrorel.provider.GO_ONLINE")
        addAction("com.lorrorel.provider.PULSE")
        addAction("com.lorrorel.provider.PROVIDER_TRIP")
        addAction("com.lorrorel.provider.ALERT")
        addAction("com.lorrorel.providerSUBSCRIPTION")
    }

    /**
     * Undoes showRechargeLayout. When the go-online panel is hidden, which is the online layout,
     * the top bar returns, and so does the champion layout if there are services. When the panel
     * is visible both stay hidden. Map alpha goes back to 1 from 0.3.
     */
    private fun hideRechargeLayout() {
        if (pendingTripLayout?.visibility != View.VISIBLE) {
            binding?.groupTopBar?.visibility = View.VISIBLE
            if (championServices.isNotEmpty()) {
                binding?.championServicesLayout?.visibility = View.VISIBLE
            }
        } else {
            binding?.groupTopBar?.visibility = View.GONE
            binding?.championServicesLayout?.visibility = View.GONE
        }
        binding?.layoutRecharge?.llRecharge?.visibility = View.GONE
        mapView?.alpha = 1.0f
    }

    /**
     * Handles the reply to requestServiceType. A success clears the chosen destination and the old
     * estimate. Only a seat count above 0 leads to a SelmeViaDialog; with 0 seats nothing opens
     * and countries are not loaded. The isShowing guard keeps a second dialog from being created
     * over an open one.
     */
    private fun onServiceTypeDetailResponse(response: SharedServiceConfigResponse) {
        if (response.isSuccess()) {
            TripDataHolder.getInstance().clearDestination()
            fareEstimate = null
            if (response.getSeatCount() > 0) {
                if (getSelmeViaDialog()?.k()?.isShowing != true) {
                    selectedServiceId = response.getServiceTypeId()
                    // Callbacks in order: create the trip, pick a destination, open the country
                    // picker, seat count changed, open the invoice.
                    val dialog = SelmeViaDialog.newInstance(
                        response,
                        sourceAddress ?: "Unnamed road",
                        drawerActivity.getCurrency(),
                        { params: HashMap<String, Any?> -> createTrip(params) },
                        {
                            // The destination screen uses request code 256. onActivityResult
                            // reacts only to that code, and only when the chosen destination is
                            // marked selected.
                            if (!drawerActivity.isInternetConnected()) {
                                AppUtils.showNoInternetDialog(drawerActivity)
                            } else if (isAdded) {
                                val intent = Intent(drawerActivity, AddressSelectionActivity::class.java)
                                startActivityForResult(intent, 256)
                            }
                        },
                        { openCountryPicker() },
                        { seatCount: Int ->
                            val location = drawerActivity.getLorrorelApplication()?.getCurrentLocation()
                            // Without a known location no estimate is requested, so the dialog
                            // keeps its previous wallet amount.
                            if (location != null) {
                                val destination = TripDataHolder.getInstance().getDestination()
                                // The result comes back through walletLiveData, whose observer in
                                // onViewCreated stores it in fareEstimate and writes its amount
                                // into whichever trip dialog is found.
                                drawerActivity.mainDrawerViewModel.getFareEstimate(
                                    LatLng(location.latitude, location.longitude),
                                    destination?.getLatLng(),
                                    selectedServiceId,
                                    drawerActivity.getSurgeStartTime(),
                                    drawerActivity.getSurgeEndTime(),
                                    drawerActivity.getServerTime(),
                                    drawerActivity.isSurgeHours(),
                                    drawerActivity.getTimeZone(),
                                    drawerActivity.getPreferenceHelper().getSelectedLanguage(),
                                    14,
                                    seatCount
                                )
                            }
                        },
                        {
                            if (isAdded) {
                                val estimate = fareEstimate
                                // Before an estimate with an invoice has arrived, a tap on the
                                // invoice does nothing.
                                if (estimate != null && estimate.getInvoice() != null) {
                                    val activity: Activity = drawerActivity
                                    val intent = Intent(activity, InvoiceDetailsActivity::class.java)
                                    // Copies the hosting activity's intent data and action onto
                                    // the new intent, the same pattern the top-up, history and QR
                                    // screens use.
                                    intent.data = activity.intent.data
                                    intent.action = activity.intent.action
                                    activity.startActivityForResult(intent, -1, null)
                                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                }
                            }
                        }
                    )
                    // The dialog is only handed to the fragment manager while the activity is not
                    // finishing and the foreground state is 1. Otherwise it is built and dropped,
                    // and getSelmeViaDialog finds nothing.
                    if (!drawerActivity.isFinishing && lorrorelApplication?.getForegroundState() == 1) {
                        // The tag given here is the one getSelmeViaDialog and onDestroyView search
                        // for, so the strings must stay identical.
                        dialog.w(requireActivity().supportFragmentManager, "pop_up_crete_shared_trip_dialog")
                    }
                }
                // Runs even when a dialog was already showing. An empty list is fetched first and
                // the session country is selected when it arrives; otherwise the session country
                // is selected at once.
                if (countryCodes.isEmpty()) {
                    loadCountries()
                } else {
                    selectCountryCode(session.getCountryCode())
                }
            }
        } else {
            // Failure shows the message AppUtils maps from the error code; no dialog opens.
            drawerActivity.mainDrawerViewModel.showErrorMessage(AppUtils.getErrorMessage(response.getErrorCode()))
        }
    }

    /**
     * Hides the go-online panel, shows the top bar and map buttons, and applies the saved hot-zone
     * and champion settings again, so those requests restart after each switch to online.
     */
    private fun showOnlineLayout() {
        pendingTripLayout?.visibility = View.GONE
        if (championServices.isNotEmpty()) {
            binding?.championServicesLayout?.visibility = View.VISIBLE
        }
        binding?.groupTopBar?.visibility = View.VISIBLE
        applyMapModes(session.isHotZoneEnabled(), session.isChampionMapEnabled())
        binding?.groupMapButtons?.visibility = View.VISIBLE
    }

    @SuppressLint("CheckResult")
    private fun createTrip(hashMap: HashMap<String, Any?>) {
        // First request: provider status 1. Only its success leads to the trip request below.
        val params = HashMap<String, Any?>()
        params["provider_id"] = session.getProviderId()
        params["token"] = session.getToken()
        params["status"] = 1
        drawerActivity.printParams(params)
        drawerActivity.showProgress()
        // Two chained requests in the view model's container. A failed status update is passed
        // down unchanged with Observable.just, so the subscriber handles it exactly like a failed
        // trip creation.
        drawerActivity.mainDrawerViewModel.compositeDisposable.b(
            RetrofitClient.getApiService().updateProviderStatus(RetrofitClient.toRequestBody(params))
                .flatMap { response ->
                    if (response.isSuccess()) {
                        val map = HashMap<String, Any?>()
                        map["provider_id"] = session.getProviderId()
                        map["token"] = session.getToken()
                        // Latitude and longitude stay null when there is no current location; the
                        // request is still sent.
                        map["latitude"] = drawerActivity.getLorrorelApplication()?.getCurrentLocation()?.latitude
                        map["longitude"] = drawerActivity.getLorrorelApplication()?.getCurrentLocation()?.longitude
                        map["source_address"] = sourceAddress
                        map["first_name"] = ""
                        map["timezone"] = AppUtils.getTimeZone()
                        map["payment_mode"] = 1
                        // The caller's values are put after the defaults, so the dialog can
                        // override any of them. is_surge_hours is written after this call, so it
                        // is always computed here.
                        map.putAll(hashMap)
                        map["is_surge_hours"] = isSurgeHour(
                            drawerActivity.getSurgeStartTime(),
                            drawerActivity.getSurgeEndTime(),
                            drawerActivity.getServerTime()
                        )
                        drawerActivity.printParams(map)
                        RetrofitClient.getApiService().createTrip(RetrofitClient.toRequestBody(map))
                    } else {
                        Observable.just(response)
                    }
                }
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .subscribe({ response ->
                    drawerActivity.hideProgress()
                    // Success dismisses both trip dialogs, whichever is open, and refreshes trip
                    // status. A server refusal leaves them open and calls onRequestFailed on each
                    // one found.
                    if (response.isSuccess()) {
                        dismissSelmeViaDialog()
                        dismissTripDialog()
                        drawerActivity.mainDrawerViewModel.refreshTripStatus()
                    } else {
                        getSelmeViaDialog()?.onRequestFailed()
                        getTripDialog()?.onRequestFailed()
                        AppUtils.showErrorToast(response.getMessage(), drawerActivity)
                    }
                }, {
                    // Transport or parsing errors only hide the progress and show the network
                    // error. The dialogs get no onRequestFailed call.
                    drawerActivity.hideProgress()
                    drawerActivity.showNetworkError()
                })
        )
    }

    /**
     * Hides the map layers' controls and shows the go-online panel, then calls d() on disposables
     * and asks the server to drop topic subscriptions. The heatmap and driver markers are not
     * removed here.
     */
    private fun showOfflineLayout() {
        binding?.championServicesLayout?.visibility = View.GONE
        binding?.groupTopBar?.visibility = View.GONE
        pendingTripLayout?.visibility = View.VISIBLE
        binding?.groupMapButtons?.visibility = View.GONE
        disposables.d()
        unsubscribeTopics()
    }

    /**
     * Replaces the activity's service type list with the champion's items, leaving it empty when
     * the item has none, then hands a VIEW intent for the trimmed deep link to
     * openExternalService.
     */
    private fun openChampionService(item: ChampionServicesResponse.ServicesItem) {
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse(item.getDeepLink()?.trim())
        drawerActivity.getServiceTypes().clear()
        val serviceTypes = item.getServiceTypes()
        val items = serviceTypes?.getItems()
        if (!items.isNullOrEmpty()) {
            drawerActivity.getServiceTypes().addAll(items)
        }
        drawerActivity.openExternalService(intent)
    }

    /**
     * Two modes. With isShowVisiblity the type's name and prices are shown; "Yes" confirms the
     * type and "No" lowers refreshDistanceMeters to 500. Without it only the message shows; "Yes"
     * calls finishAffinity and "No" just dismisses. The dialog cannot be cancelled, so one of the
     * buttons must be pressed.
     */
    @SuppressLint("SetTextI18n")
    private fun showVehicleTypeDialog(
        message: String,
        isShowVisiblity: Boolean,
        vehicleType: VehicleType?,
        unit: String
    ) {
        // A dialog already on screen wins; a second call neither replaces its message nor its
        // buttons.
        if (vehicleTypeDialog?.isShowing == true) return
        vehicleTypeDialog = Dialog(drawerActivity)
        vehicleTypeDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        vehicleTypeDialog?.setContentView(R.layout.dialog_vehicle_type_cast)
        vehicleTypeDialog?.let { dialog ->
            dialog.findViewById<MyFontTextView>(R.id.tvDialogMessage).text = message
            if (isShowVisiblity) {
                dialog.findViewById<MyAppTitleFontTextView>(R.id.tvTypeName).text =
                    vehicleType?.getTypeDetails()?.getTypeName()
                // Base price text is the base price followed by AppUtils' base-distance text for
                // the unit, passed to formatAmount with the currency.
                dialog.findViewById<MyFontTextView>(R.id.tvTypeBasePriceValue).text = drawerActivity.formatAmount(
                    drawerActivity.getCurrency(),
                    "${vehicleType?.getBasePrice()}" +
                            AppUtils.getBaseDistanceText(vehicleType?.getBasePriceDistance() ?: 0.0, unit)
                )
                dialog.findViewById<MyFontTextView>(R.id.tvTypeDistancePriceValue).text = drawerActivity.formatAmount(
                    drawerActivity.getCurrency(),
                    "${vehicleType?.getPricePerUnitDistance()}/$unit"
                )
                dialog.findViewById<MyFontTextView>(R.id.tvTypeTimePriceValue).text = drawerActivity.formatAmount(
                    drawerActivity.getCurrency(),
                    "${vehicleType?.getPriceForTotalTime()}" + drawerActivity.getString(R.string.text_unit_per_min)
                )
                dialog.findViewById<LinearLayout>(R.id.llTypeDetail).visibility = View.VISIBLE
            }
            dialog.findViewById<MyFontButton>(R.id.btnCastYes).setOnClickListener {
                if (isShowVisiblity) {
                    // Restores the default distance before the type update, so a later "No" is the
                    // only way it drops again.
                    refreshDistanceMeters = 5000
                    vehicleTypeDialog?.dismiss()
                    confirmVehicleType()
                } else {
                    vehicleTypeDialog?.dismiss()
                    // In the no-details mode, which means no usable type was found, "Yes" closes
                    // the app's tasks.
                    drawerActivity.finishAffinity()
                }
            }
            dialog.findViewById<MyFontButton>(R.id.btnCastNo).setOnClickListener {
                vehicleTypeDialog?.dismiss()
                if (isShowVisiblity) {
                    // Only the detailed mode changes the distance. With 500 m the address, and so
                    // the city type check, is repeated after a short move, and the dialog can come
                    // back.
                    refreshDistanceMeters = 500
                }
            }
        }
        vehicleTypeDialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        vehicleTypeDialog?.setCancelable(false)
        // Built even when the fragment is not added; it is shown only when it is.
        if (isAdded) {
            vehicleTypeDialog?.show()
        }
    }

    @SuppressLint("CheckResult")
    private fun getNearbyChampions(clearPrevious: Boolean) {
        if (clearPrevious) {
            disposables.d()
        }
        val params = HashMap<String, Any?>()
        params["token"] = session.getToken()
        params["provider_id"] = session.getProviderId()
        params["service_id"] = session.getServiceTypeId()
        // Sends the session's online flag as a boolean: true only for status 1.
        params["is_online"] = session.getOnlineStatus() == 1
        params["is_available"] = true
        drawerActivity.printParams(params)
        val request = RetrofitClient.getApiService().getNearbyChampions(RetrofitClient.toRequestBody(params))
        val delaySeconds = if (drawerActivity.mainDrawerViewModel.linkedServices.isEmpty()) 7L else 1L
        disposables.b(
            request.delay(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .retryWhen { AppUtils.retryWhenError(it) }
                .subscribe({ response ->
                    if (response.isSuccess()) {
                        val drivers = response.getDrivers() ?: ArrayList()
                        val providerId = session.getProviderId()
                        // Every successful response replaces all markers. Because the map is
                        // emptied first, the existingMarker branch below only applies to an id
                        // that appears twice in the same response.
                        clearDriverMarkers()
                        if (drivers.isNotEmpty()) {
                            for (driver in drivers) {
                                val latLng = AppUtils.toLatLng(driver.getLocation())
                                // Skips drivers without a location that AppUtils can turn into a
                                // LatLng, and the provider's own entry.
                                if (latLng != null && !TextUtils.equals(providerId, driver.getId())) {
                                    val existingMarker = driverMarkers[driver.getId()]
                                    if (existingMarker != null) {
                                        existingMarker.f(latLng)
                                        continue
                                    }
                                    val marker = googleMap?.a(qd.g_2().e0(latLng).z(0.5f, 0.5f))
                                    val linkedServices = drawerActivity.mainDrawerViewModel.linkedServices
                                    // Icon choice: the grey icon stored for the driver's service
                                    // type, else the first stored icon of any type, else none, in
                                    // which case e is not called.
                                    if (linkedServices.containsKey(driver.getServiceTypeId())) {
                                        marker?.e(linkedServices[driver.getServiceTypeId()])
                                    } else if (linkedServices.isNotEmpty() && marker != null) {
                                        marker.e(linkedServices.values.first())
                                    }
                                    if (marker != null) {
                                        driverMarkers[driver.getId()!!] = marker
                                    }
                                }
                            }
                        }
                    }
                }, { LogUtil.logException(logTag, it) })
        )
    }

    /**
     * Calls c() on every stored marker and then empties the map, so ids from the next response
     * always get new markers.
     */
    private fun clearDriverMarkers() {
        for (entry in driverMarkers.entries) {
            entry.value.c()
        }
        driverMarkers.clear()
    }

    /**
     * Calls b() on the overlay and resets the flag, so the next non-empty hot-zone response builds
     * a new heatmap through drawHeatmap. The overlay field keeps its old object.
     */
    private fun removeHeatmap() {
        heatmapOverlay?.b()
        heatmapDrawn = false
    }

    private fun selectCountryCode(code: String?) {
        // The match is exact and case-sensitive. A null code or an unknown code leaves both
        // dialogs unchanged.
        val countryCode = countryCodes.firstOrNull { it.getCode().equals(code, ignoreCase = false) }
        if (countryCode != null) {
            getSelmeViaDialog()?.setCountryCode(countryCode)
            getTripDialog()?.setCountryCode(countryCode)
        }
    }

    /**
     * Three jobs from one provider-detail response. The map pin bitmap goes to
     * onVehicleIconLoaded. Glide draws the same URL rotated 90 degrees into the go-online vehicle
     * image. Each selected linked vehicle without a stored icon gets its icon downloaded, turned
     * grey and stored in linkedServices under the vehicle id. getNearbyChampions uses those grey
     * icons for other drivers.
     */
    private fun loadVehicleIcons(iconUrl: String, linkedVehicles: ArrayList<LinkedVehicle>?) {
        drawerActivity.mainDrawerViewModel.compositeDisposable.b(
            loadBitmap(iconUrl)
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .subscribe({ bitmap -> onVehicleIconLoaded(bitmap) }, { LogUtil.logException(logTag, it) })
        )
        profileImage?.let {
            GlideApp.with(drawerActivity)
                .load(iconUrl)
                .transform(RotateTransformation(90.0f))
                .diskCacheStrategy(s4.a_2.a)
                .into(it)
        }
        // The subscriber ignores every value and error; the work happens in the map step through
        // the linkedServices store.
        if (!linkedVehicles.isNullOrEmpty()) {
            drawerActivity.mainDrawerViewModel.compositeDisposable.b(
                Observable.fromIterable(linkedVehicles)
                    .filter { vehicle -> vehicle.isSelected() }
                    .flatMap { vehicle ->
                        if (drawerActivity.mainDrawerViewModel.linkedServices.containsKey(vehicle.getId())) {
                            // A vehicle whose icon is already stored is not downloaded again.
                            Observable.just(drawerActivity.mainDrawerViewModel.linkedServices[vehicle.getId()]!!)
                        } else {
                            Observable.zip(
                                Observable.just(vehicle),
                                loadBitmap("${session.getImageBaseUrl()}${vehicle.getIcon()}")
                            ) { item: LinkedVehicle, bitmap: Bitmap ->
                                val icon = qd.b_2.a(toGrayscale(bitmap))
                                item.getId()?.let { id ->
                                    drawerActivity.mainDrawerViewModel.linkedServices[id] = icon
                                }
                                icon
                            }.map { it }
                        }
                    }
                    .subscribe({ }, { }, { })
            )
        }
    }

    /**
     * Sets the own icon and hands it to the activity. Also stores a grey copy under the session's
     * service type id unless that key already has one. The existing own marker gets the icon
     * through e; if there is none and the map and location are known, a marker titled with
     * text_my_location is created at the current location.
     */
    private fun onVehicleIconLoaded(bitmap: Bitmap) {
        try {
            myLocationIcon = qd.b_2.a(bitmap)
            drawerActivity.setMyLocationIcon(myLocationIcon)
            if (!drawerActivity.mainDrawerViewModel.linkedServices.containsKey(session.getServiceTypeId())) {
                val linkedServices = drawerActivity.mainDrawerViewModel.linkedServices
                // With no service type id, a random key is used. A later load finds no such key
                // and adds another entry, which getNearbyChampions can pick as its fallback icon.
                val key = session.getServiceTypeId() ?: UUID.randomUUID().toString()
                linkedServices[key] = qd.b_2.a(toGrayscale(bitmap))
            }
            val marker = myLocationMarker
            if (marker != null) {
                marker.e(myLocationIcon)
            } else if (googleMap != null) {
                if (drawerActivity.getLorrorelApplication()?.getCurrentLocation() != null) {
                    var newMarker: qd.f_2? = null
                    val map = googleMap
                    if (map != null) {
                        val latitude = drawerActivity.getLorrorelApplication()?.getCurrentLocation()!!.latitude
                        val longitude = drawerActivity.getLorrorelApplication()?.getCurrentLocation()!!.longitude
                        newMarker = map.a(
                            qd.g_2().e0(LatLng(latitude, longitude))
                                .f0(drawerActivity.getString(R.string.text_my_location))
                        )
                    }
                    myLocationMarker = newMarker
                    newMarker?.d(0.5f, 0.5f)
                }
            }
        } catch (e: Exception) {
            LogUtil.handleException(logTag, e)
        }
    }

    /**
     * Wraps one Glide load in an Observable, sized to the _18sdp dimension in both directions. The
     * override k signals an error and c passes the bitmap on; each then completes the stream, so a
     * subscriber gets one bitmap or one error per call. Glide.with(this) ties the load to this
     * fragment.
     */
    private fun loadBitmap(url: String): Observable<Bitmap> {
        return Observable.create<Bitmap> { emitter ->
            Glide.with(this)
                .asBitmap()
                .load(url)
                .override(
                    drawerActivity.resources.getDimension(R.dimen._18sdp).toInt(),
                    drawerActivity.resources.getDimension(R.dimen._18sdp).toInt()
                )
                .into(object : h5.c_2<Bitmap>() {
                    override fun k(placeholder: Drawable?) {
                        emitter.tryOnError(Throwable(" not downloaded"))
                        emitter.onComplete()
                    }

                    override fun c(resource: Bitmap, transition: i5.b_2<in Bitmap>?) {
                        emitter.onNext(resource)
                        emitter.onComplete()
                    }
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun getHotZones() {
        disposables.d()
        val params = HashMap<String, Any?>()
        params["token"] = session.getToken()
        params["provider_id"] = session.getProviderId()
        drawerActivity.printParams(params)
        disposables.b(
            RetrofitClient.getApiService().getHotZones(RetrofitClient.toRequestBody(params))
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .repeatWhen { objectObservable -> objectObservable.delay(30L, TimeUnit.SECONDS) }
                .retryWhen { AppUtils.retryWhenError(it) }
                .subscribe({ onHotZonesResponse(it) }, { LogUtil.logException(logTag + " 5", it) })
        )
    }

    /**
     * Rebuilds the point list. A failed response, a null list or an empty list all end in
     * removeHeatmap. Otherwise a() is called on the overlay, then either the existing provider
     * gets the points through j or a new heatmap is drawn.
     */
    private fun onHotZonesResponse(response: HotZoneResponse) {
        hotZonePoints.clear()
        if (response.isSuccess()) {
            val hotZones = response.getHotZones()
            if (hotZones != null) {
                for (hotZone in hotZones) {
                    // Each coordinate pair is latitude then longitude: [12.9, 77.6] becomes
                    // LatLng(12.9, 77.6). A missing pair becomes 0.0, 0.0.
                    val latitude = hotZone.getCoordinates()?.get(0) ?: 0.0
                    val longitude = hotZone.getCoordinates()?.get(1) ?: 0.0
                    hotZonePoints.add(LatLng(latitude, longitude))
                }
            }
        }
        if (hotZonePoints.size > 0) {
            heatmapOverlay?.a()
            if (heatmapDrawn) {
                heatmapProvider?.j(hotZonePoints)
            } else {
                drawHeatmap()
            }
        } else {
            removeHeatmap()
        }
    }

    /**
     * The first call creates the marker at the location, with the loaded icon when there is one,
     * and calls d(0.5f, 0.5f) on it. Later calls animate the existing marker to the new spot over
     * 3 seconds.
     */
    private fun updateMyLocationMarker(location: Location) {
        if (myLocationMarker == null) {
            if (myLocationIcon != null) {
                val marker = googleMap?.a(
                    qd.g_2().e0(LatLng(location.latitude, location.longitude))
                        .f0(drawerActivity.getString(R.string.text_my_location))
                )
                myLocationMarker = marker
                marker?.e(myLocationIcon)
            } else {
                myLocationMarker = googleMap?.a(
                    qd.g_2().e0(LatLng(location.latitude, location.longitude))
                        .f0(drawerActivity.getString(R.string.text_my_location))
                )
            }
            myLocationMarker?.d(0.5f, 0.5f)
        } else {
            animateMarker(myLocationMarker, LatLng(location.latitude, location.longitude))
        }
    }

    /**
     * Reply to confirmVehicleType. Success reloads provider details and home data; failure hides
     * the progress and shows the server message.
     */
    private fun onVehicleTypeUpdated(response: BaseResponse) {
        if (response.isSuccess()) {
            drawerActivity.mainDrawerViewModel.fetchProviderDetails()
            drawerActivity.mainDrawerViewModel.refreshHomeData()
        } else {
            drawerActivity.hideProgress()
            AppUtils.showErrorToast(response.getMessage(), drawerActivity)
        }
    }

    private fun configureMap() {
        googleMap?.i()?.d(true)
        googleMap?.i()?.c(false)
        googleMap?.l(1)
        googleMap?.p(
            0, 0, 0,
            drawerActivity.resources.getDimension(R.dimen.padding_bottom_google_map).toInt()
        )
    }

    /**
     * Maps the two saved toggles onto requests and button states. Both on: a fresh heatmap,
     * champions without calling d() first, and topic subscription. Champions only: heatmap
     * removed, champions with d() called first, and subscription. Hot zones only: polling, markers
     * cleared, topics dropped. Neither: d() is called, the heatmap and markers are removed, and
     * topics are dropped.
     */
    private fun applyMapModes(isHotZoneEnabled: Boolean, isChampionMapEnabled: Boolean) {
        if (isHotZoneEnabled && isChampionMapEnabled) {
            // Resetting the flag makes the first response here build a new heatmap instead of
            // passing points to the old provider.
            heatmapDrawn = false
            getHotZones()
            getNearbyChampions(false)
            subscribeTopics()
            setHotZoneButtonState(true)
            setChampionButtonState(true)
        } else if (isChampionMapEnabled) {
            setHotZoneButtonState(false)
            setChampionButtonState(true)
            removeHeatmap()
            getNearbyChampions(true)
            subscribeTopics()
        } else if (isHotZoneEnabled) {
            setChampionButtonState(false)
            setHotZoneButtonState(true)
            getHotZones()
            clearDriverMarkers()
            unsubscribeTopics()
        } else {
            setChampionButtonState(false)
            setHotZoneButtonState(false)
            disposables.d()
            removeHeatmap()
            clearDriverMarkers()
            unsubscribeTopics()
        }
    }

    // Champion tooltip leads to the current location tooltip
    private fun showChampionTooltip() {
        // Second step of the tooltip chain that goOnlineState starts with the hot-zone tooltip.
        // showCurrentLocationTooltip is passed both to O0 in the builder and to u0 below. The
        // string given to i1 differs for each of the three tooltips, so a new tooltip needs its
        // own string.
        val balloon = Balloon.a_2(drawerActivity)
            .b1(R.layout.layout_home_button_tooltip)
            .R0(zh.a_2.RIGHT)
            .T0(zh.c_2.ALIGN_ANCHOR)
            .Y0(8)
            .S0(0.5f)
            .Q0(8)
            .X0(8.0f)
            .U0(ContextCompat.getColor(drawerActivity, R.color.white))
            .e1(8)
            .f1(8)
            .d1(16)
            .P0(ContextCompat.getColor(drawerActivity, R.color.white))
            .V0(zh.f_2.OVERSHOOT)
            .c1(this)
            .i1("champions_on_map")
            .j1(1)
            .O0 { showCurrentLocationTooltip() }
            .W0(di.a_2.FADE)
            .h1(di.b_2(resources.getDimension(R.dimen._18sdp)))
            .a1(true)
            .g1(R.color.color_black_70)
            .a()

        // All three tooltips share layout_home_button_tooltip, so the message is set on the
        // content view after the balloon is built.
        balloon.M(10000L)
        balloon.getContentView().findViewById<TextView>(R.id.tvTooltipMessage).text =
            drawerActivity.getString(R.string.ssp_msg_champions_on_map_tooltip)
        binding?.ivChampionMap?.let { balloon.C0(it) }
        balloon.u0 { showCurrentLocationTooltip() }
    }

    /**
     * Last step of the chain: no follow-up callback is passed.
     */
    private fun showCurrentLocationTooltip() {
        val balloon = Balloon.a_2(drawerActivity)
            .b1(R.layout.layout_home_button_tooltip)
            .R0(zh.a_2.RIGHT)
            .T0(zh.c_2.ALIGN_ANCHOR)
            .Y0(8)
            .S0(0.5f)
            .Q0(8)
            .X0(8.0f)
            .U0(ContextCompat.getColor(drawerActivity, R.color.white))
            .e1(8)
            .f1(8)
            .d1(16)
            .P0(ContextCompat.getColor(drawerActivity, R.color.white))
            .V0(zh.f_2.OVERSHOOT)
            .c1(this)
            .i1("current_location")
            .j1(1)
            .W0(di.a_2.FADE)
            .h1(di.b_2(resources.getDimension(R.dimen._18sdp)))
            .a1(true)
            .g1(R.color.color_black_70)
            .a()

        balloon.M(10000L)
        balloon.getContentView().findViewById<TextView>(R.id.tvTooltipMessage).text =
            drawerActivity.getString(R.string.ssp_msg_current_location_tooltip)
        binding?.ivTargetLocation?.let { balloon.C0(it) }
    }

    // Hot zone tooltip leads to the champion tooltip
    private fun showHotZoneTooltip() {
        // First step of the chain, started from goOnlineState. Both O0 and u0 lead on to
        // showChampionTooltip.
        val balloon = Balloon.a_2(drawerActivity)
            .b1(R.layout.layout_home_button_tooltip)
            .R0(zh.a_2.RIGHT)
            .T0(zh.c_2.ALIGN_ANCHOR)
            .Y0(8)
            .S0(0.5f)
            .Q0(8)
            .X0(8.0f)
            .U0(ContextCompat.getColor(drawerActivity, R.color.white))
            .e1(8)
            .f1(8)
            .d1(16)
            .P0(ContextCompat.getColor(drawerActivity, R.color.white))
            .V0(zh.f_2.OVERSHOOT)
            .c1(this)
            .i1("hot_zone")
            .j1(1)
            .O0 { showChampionTooltip() }
            .W0(di.a_2.FADE)
            .h1(di.b_2(resources.getDimension(R.dimen._18sdp)))
            .a1(true)
            .g1(R.color.color_black_70)
            .a()

        balloon.M(10000L)
        balloon.getContentView().findViewById<TextView>(R.id.tvTooltipMessage).text =
            drawerActivity.getString(R.string.ssp_msg_hotzone_tooltip)
        binding?.ivHotZone?.let { balloon.C0(it) }
        balloon.u0 { showChampionTooltip() }
    }

    @SuppressLint("CheckResult")
    private fun subscribeTopics() {
        if (!session.isTopicSubscribed()) {
            val params = HashMap<String, Any?>()
            params["client_id"] = session.getProviderId()
            params["topics"] = lorrorelApplication?.getTopics()
            drawerActivity.printParams(params)
            disposables.b(
                RetrofitClient.getApiService().subscribeTopics(RetrofitClient.toRequestBody(params))
                    .subscribeOn(kj.a_2.c())
                    .observeOn(pi.a_2.a())
                    .retryWhen { AppUtils.retryWhenError(it) }
                    .subscribe({ session.setTopicSubscribed(true) }, { LogUtil.logException(logTag, it) })
            )
        }
    }

    /**
     * Returns a new ARGB_8888 copy of the same size drawn through a saturation-0 color matrix; the
     * input bitmap is not changed. With the standard luminance weights, a pure red pixel (255, 0,
     * 0) comes out as grey of about 54.
     */
    private fun toGrayscale(bitmap: Bitmap): Bitmap {
        val height = bitmap.height
        val bmpGrayscale = Bitmap.createBitmap(bitmap.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmpGrayscale)
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0.0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
        return bmpGrayscale
    }

    @SuppressLint("CheckResult")
    private fun checkCityTypes(country: String?, location: Location?) {
        val params = HashMap<String, Any?>()
        params["country"] = country
        params["latitude"] = location?.latitude
        params["longitude"] = location?.longitude
        params["token"] = session.getToken()
        params["provider_id"] = session.getProviderId()
        params["country_code"] = TripDataHolder.getInstance().getCountryCode()
        drawerActivity.printParams(params)
        serviceDisposables.b(
            RetrofitClient.getApiService().getTypeList(RetrofitClient.toRequestBody(params))
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .retryWhen { AppUtils.retryWhenError(it) }
                .subscribe({ onCityTypesResponse(it) }, { drawerActivity.hideProgress() })
        )
    }

    @SuppressLint("CheckResult")
    private fun unsubscribeTopics() {
        if (session.isTopicSubscribed()) {
            val params = HashMap<String, Any?>()
            params["client_id"] = session.getProviderId()
            params["topics"] = lorrorelApplication?.getTopics()
            drawerActivity.printParams(params)
            drawerActivity.mainDrawerViewModel.compositeDisposable.b(
                RetrofitClient.getApiService().unsubscribeTopics(RetrofitClient.toRequestBody(params))
                    .subscribeOn(kj.a_2.c())
                    .observeOn(pi.a_2.a())
                    .retryWhen { AppUtils.retryWhenError(it) }
                    .subscribe({ session.setTopicSubscribed(false) }, { LogUtil.logException(logTag, it) })
            )
        }
    }

    /**
     * Decides whether the provider's type fits the current place. Another country leads to the
     * no-service dialog. In the same country, a type with the provider's city and id needs no
     * dialog. Otherwise the first other type in that city is offered, or else the first default
     * type in any city, or else the no-service dialog. The session country code is selected at the
     * end on every path.
     */
    private fun onCityTypesResponse(response: VehicleTypeListResponse) {
        if (response.isSuccess()) {
            val cityDetail = response.getCityDetail()
            val unit = AppUtils.getDistanceUnit(requireContext(), cityDetail?.getUnit() ?: 0)
            if (TextUtils.equals(cityDetail?.getCountryId(), session.getCountryId())) {
                // Example: session type T1 in city C1 and types [T2 in C1, T3 in C2 marked
                // default]. No type matches T1, otherType is T2, and msg_visitor_type_exist offers
                // T2.
                val currentType = response.getTypes()?.firstOrNull {
                    TextUtils.equals(it.getCityId(), session.getCityId()) &&
                            TextUtils.equals(it.getId(), session.getServiceTypeId())
                }
                val otherType = response.getTypes()?.firstOrNull {
                    TextUtils.equals(it.getCityId(), session.getCityId()) &&
                            !TextUtils.equals(it.getId(), session.getServiceTypeId())
                }
                if (currentType == null) {
                    if (otherType != null) {
                        selectedTypeId = otherType.getId()
                        showVehicleTypeDialog(
                            drawerActivity.getString(R.string.msg_visitor_type_exist),
                            true,
                            otherType,
                            unit
                        )
                    } else {
                        // This search ignores the city, so a default type from another city can be
                        // offered.
                        val defaultType = response.getTypes()?.firstOrNull {
                            it.getTypeDetails()?.getIsDefault() == 1
                        }
                        if (defaultType != null) {
                            selectedTypeId = defaultType.getId()
                            showVehicleTypeDialog(
                                drawerActivity.getString(R.string.msg_visitor_type_not_exist),
                                true,
                                defaultType,
                                unit
                            )
                        } else {
                            showVehicleTypeDialog(
                                drawerActivity.getString(R.string.msg_service_not_provide),
                                false,
                                null,
                                ""
                            )
                        }
                    }
                }
            } else {
                showVehicleTypeDialog(
                    drawerActivity.getString(R.string.msg_service_not_provide),
                    false,
                    null,
                    ""
                )
            }
        } else {
            drawerActivity.mainDrawerViewModel.showErrorMessage(AppUtils.getErrorMessage(response.getErrorCode()))
        }
        selectCountryCode(session.getCountryCode())
    }

    private fun goOfflineState() {
        // The status is saved as 0 before switchOnlineState, so that call takes the offline
        // branch. A prompt to go online again follows.
        session.setOnlineStatus(0)
        switchOnlineState()
        drawerActivity.showGoOnlineDialog(
            drawerActivity.getString(R.string.msg_you_are_offline),
            drawerActivity.getString(R.string.text_go_online),
            drawerActivity.getString(R.string.text_cancel)
        )
    }

    private fun goOnlineState() {
        // Saves status 1, then empties sourceAddress so the next address result refills it and
        // runs checkCityTypes again. The tooltip chain starts here.
        session.setOnlineStatus(1)
        switchOnlineState()
        sourceAddress = ""
        val location = drawerActivity.getLorrorelApplication()?.getCurrentLocation()
        if (location != null) {
            drawerActivity.getAddressFromLocation(LatLng(location.latitude, location.longitude))
        }
        showHotZoneTooltip()
    }

    @SuppressLint("CheckResult")
    private fun confirmVehicleType() {
        val params = HashMap<String, Any?>()
        params["typeid"] = selectedTypeId
        params["token"] = session.getToken()
        params["provider_id"] = session.getProviderId()
        drawerActivity.printParams(params)
        drawerActivity.showProgress()
        RetrofitClient.getApiService().updateProviderType(RetrofitClient.toRequestBody(params))
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { AppUtils.retryWhenError(it) }
            .subscribe({ onVehicleTypeUpdated(it) }, { drawerActivity.hideProgress() })
    }

    /**
     * A toggle, so an open keyboard is closed and a closed one opened. It runs after each country
     * selection.
     */
    private fun toggleKeyboard() {
        val imm = drawerActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * Lays the champion cards out as a horizontal grid with rows rows that snaps a page of rows
     * times columns at a time. Lists of more than 3 items are reordered with MultiRowTransform,
     * shorter ones with SingleRowTransform. The layout is shown only while the map buttons are
     * visible, that is in the online layout.
     */
    private fun setupChampionServices(rows: Int, columns: Int) {
        binding?.rvChampionServices?.setHasFixedSize(true)
        binding?.rvChampionServices?.layoutManager =
            GridLayoutManager(drawerActivity, rows, RecyclerView.HORIZONTAL, false)
        binding?.rvChampionServices?.onFlingListener = null
        val snapHelper = GridPagerSnapHelper()
        snapHelper.setRow(rows).setColumn(columns)
        binding?.rvChampionServices?.let { snapHelper.attach(it) }
        val items: List<ChampionServicesResponse.ServicesItem> = if (championServices.size > 3) {
            PageDataTransformer.transform(
                MultiRowTransform<ChampionServicesResponse.ServicesItem>(rows, columns),
                championServices
            ) as List<ChampionServicesResponse.ServicesItem>
        } else {
            PageDataTransformer.transform(
                SingleRowTransform<ChampionServicesResponse.ServicesItem>(columns),
                championServices
            ) as List<ChampionServicesResponse.ServicesItem>
        }
        // Integer division: a 1080 px screen with 84 px for _32sdp gives (1080 - 84) / 3 = 332 px
        // per card.
        val itemWidth =
            (AppUtils.getScreenWidth() - drawerActivity.resources.getDimensionPixelOffset(R.dimen._32sdp)) / columns
        binding?.rvChampionServices?.adapter = HomeCardsAdapter(items, itemWidth) { openChampionService(it) }
        // More than 6 items means more than one 2 by 3 page, so the indicator is attached.
        if (championServices.size > 6) {
            val recyclerView = binding?.rvChampionServices
            if (recyclerView != null) {
                binding?.pageIndicator?.setRecyclerView(recyclerView)
                binding?.pageIndicator?.setPageColumn(columns)
                binding?.pageIndicator?.visibility = View.VISIBLE
            }
        }
        if (binding?.groupMapButtons?.visibility == View.VISIBLE && championServices.size > 0) {
            binding?.championServicesLayout?.visibility = View.VISIBLE
        }
    }

    private fun moveCameraToCurrent(animate: Boolean = false, resetZoom: Boolean = false) {
        // Needs a current location and a map; otherwise nothing happens. With a stored address, a
        // move of at least refreshDistanceMeters triggers a new address lookup, and the own marker
        // is updated on every call. Without a stored address only the lookup runs and the marker
        // is left for a later call.
        if (drawerActivity.getLorrorelApplication()?.getCurrentLocation() != null) {
            val location = drawerActivity.getLorrorelApplication()?.getCurrentLocation() as Location
            val currentLatLng = LatLng(location.latitude, location.longitude)
            if (googleMap != null) {
                if (drawerActivity.getCurrentAddress() != null) {
                    val addressLocation = Location("")
                    addressLocation.latitude = drawerActivity.getCurrentAddress()?.latitude ?: 0.0
                    addressLocation.longitude = drawerActivity.getCurrentAddress()?.longitude ?: 0.0
                    val currentLocation = drawerActivity.getLorrorelApplication()?.getCurrentLocation()
                    if (currentLocation != null) {
                        // Refresh the address once the provider moved far enough
                        if (addressLocation.distanceTo(currentLocation) >= refreshDistanceMeters) {
                            sourceAddress = ""
                            drawerActivity.getAddressFromLocation(LatLng(location.latitude, location.longitude))
                        }
                        updateMyLocationMarker(location)
                    }
                } else {
                    drawerActivity.getAddressFromLocation(LatLng(location.latitude, location.longitude))
                }
                // Keeps the user's zoom unless resetZoom is true or the current zoom equals the
                // value from h(); in those cases it uses 17. The animate flag picks d over j.
                val currentZoom = googleMap?.g()?.zoom ?: 17.0f
                val zoom = if (googleMap?.g()?.zoom != googleMap?.h() && !resetZoom) currentZoom else 17.0f
                val position = CameraPosition.Builder().target(currentLatLng).zoom(zoom).build()
                if (animate) {
                    googleMap?.d(od.b_2.a(position))
                } else {
                    googleMap?.j(od.b_2.a(position))
                }
            }
        }
    }

    /**
     * Removes any old heatmap and builds a new one from the current points, with a gradient from
     * green at 0.2 to red at 1.0. It is added through googleMap.c. The flag is set to true even
     * when the map is null.
     */
    private fun drawHeatmap() {
        removeHeatmap()
        val colors = intArrayOf(Color.rgb(102, 225, 0), Color.rgb(255, 0, 0))
        val gradient = tg.a_2(colors, floatArrayOf(0.2f, 1.0f))
        heatmapProvider = tg.b_2.b_3().g(hotZonePoints).h(gradient).f()
        val provider = heatmapProvider
        if (provider != null) {
            heatmapOverlay = googleMap?.c(qd.r_2().Q(provider))
        }
        heatmapDrawn = true
    }

    /**
     * Moves a marker over 3000 ms at a steady rate along a spherical path, from the position it
     * has when the call starts. At 1500 ms the fraction is 0.5, so the marker sits halfway. Each
     * frame also calls d(0.5f, 0.5f). A null marker does nothing, and exceptions are logged.
     */
    private fun animateMarker(marker: qd.f_2?, latLng: LatLng) {
        if (marker != null) {
            try {
                val latLngInterpolator = LatLngInterpolator.Spherical()
                val startPosition = marker.a()
                val endPosition = LatLng(latLng.latitude, latLng.longitude)
                val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                valueAnimator.duration = 3000L
                valueAnimator.interpolator = LinearInterpolator()
                valueAnimator.addUpdateListener { animation ->
                    marker.f(latLngInterpolator.interpolate(animation.animatedFraction, startPosition, endPosition))
                    marker.d(0.5f, 0.5f)
                }
                valueAnimator.start()
            } catch (e: Exception) {
                LogUtil.handleException(logTag, e)
            }
        }
    }

    /**
     * Approval status 1 is required; anything else shows the document dialog without the expiry
     * flag. When approved: document status 1 with verified documents switches state, and
     * unverified documents show the dialog with the expiry flag. Any other document status shows
     * the dialog only when documents are expired, and switches state otherwise.
     */
    private fun checkProviderApproval() {
        if (1 == session.getApprovalStatus()) {
            if (session.getDocumentStatus() == 1) {
                if (session.getDocumentVerified() == 1) {
                    switchOnlineState()
                } else {
                    drawerActivity.showDocumentDialog(session.isDocumentExpired())
                }
            } else if (session.isDocumentExpired()) {
                drawerActivity.showDocumentDialog(true)
            } else {
                switchOnlineState()
            }
        } else {
            drawerActivity.showDocumentDialog(false)
        }
    }

    private fun switchOnlineState() {
        // A pending go-online request wins. updateOnlineStatus(1) leads through goOnlineState back
        // to this method, now with the flag cleared, so that second pass takes the online branch.
        if (drawerActivity.isGoOnlineRequested()) {
            drawerActivity.setGoOnlineRequested(false)
            updateOnlineStatus(1)
            return
        }
        if (session.getOnlineStatus() == 0) {
            // The offline branch also calls hideRechargeLayout, which then sees the go-online
            // panel visible and keeps the top bar hidden.
            showOfflineLayout()
            drawerActivity.mainDrawerViewModel.setProviderOffline(true)
            LorrorelApplication.updateServiceMode(1787)
            drawerActivity.stopLocationService()
            hideRechargeLayout()
        } else {
            // Online: the layout comes first, the recharge panel is shown over it when the balance
            // is low, then the location and pulse services start.
            showOnlineLayout()
            if (isBalanceLow) {
                showRechargeLayout()
            }
            drawerActivity.mainDrawerViewModel.onProviderOnline()
            drawerActivity.startLocationService()
            drawerActivity.startPulseService()
            LorrorelApplication.updateServiceMode(147887)
        }
    }

    /**
     * Returns 1 or 0 for is_surge_hours. It needs both hour strings non-empty and the activity's
     * surge flag set. The date is formatted in the activity's time zone and parsed back in the
     * device zone, so HOUR_OF_DAY reads the hour as seen in the activity's zone.
     */
    private fun isSurgeHour(surgeStartTime: String?, surgeEndTime: String?, currentDate: Date?): Int {
        try {
            if (!TextUtils.isEmpty(surgeStartTime) && !TextUtils.isEmpty(surgeEndTime) && drawerActivity.isSurgeHours()) {
                val dateFormatUtc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                dateFormatUtc.timeZone = TimeZone.getTimeZone(drawerActivity.getTimeZone())
                val strCurrentDate = dateFormatUtc.format(currentDate)
                val startDate =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(strCurrentDate)
                val surgeHourCalendar = Calendar.getInstance()
                surgeHourCalendar.timeInMillis = startDate.time
                val currentHour = surgeHourCalendar.get(Calendar.HOUR_OF_DAY)
                // A start that is after the end means the window wraps past midnight. For
                // start 22 and end 6, only hours 7 to 21 return 0, so both 6 and 22 count as
                // surge.
                if (Integer.valueOf(surgeStartTime.toString()) > Integer.valueOf(surgeEndTime.toString())) {
                    // smth like 22:00 to 06:00
                    if (Integer.valueOf(surgeStartTime.toString()) > currentHour &&
                        Integer.valueOf(surgeEndTime.toString()) < currentHour
                    ) {
                        return 0
                    }
                    return 1
                }
                // Same-day windows include both ends: with start 9 and end 17, hours 9 through 17
                // return 1 and hour 18 returns 0.
                if (Integer.valueOf(surgeStartTime.toString()) <= currentHour &&
                    currentHour <= Integer.valueOf(surgeEndTime.toString())
                ) {
                    return 1
                }
            }
        } catch (e: ParseException) {
            LogUtil.handleException(logTag, e)
        }
        return 0
    }

    /**
     * Both dismiss helpers work only on a dialog found by tag; nothing happens when none is found.
     */
    private fun dismissSelmeViaDialog() {
        getSelmeViaDialog()?.k()?.dismiss()
    }

    private fun dismissTripDialog() {
        getTripDialog()?.k()?.dismiss()
    }

    /**
     * Builds a new picker over countryCodes each time. A choice is passed to any open trip dialog,
     * the keyboard is toggled and the picker closes. The picker is shown only while the activity
     * is not finishing and the foreground state is 1.
     */
    private fun openCountryPicker() {
        countryCodeDialog = null
        countryCodeDialog = object : CountryPickerDialog(drawerActivity, countryCodes) {
            override fun onCountrySelected(countryCode: CountryCode) {
                selectCountryCode(countryCode.getCode())
                toggleKeyboard()
                countryCodeDialog?.dismiss()
            }
        }
        if (!drawerActivity.isFinishing && lorrorelApplication?.getForegroundState() == 1) {
            countryCodeDialog?.show()
        }
    }

    /**
     * Non-shared counterpart of onServiceTypeDetailResponse: a FareEstimateFragment with the same
     * create, destination, country and invoice callbacks, but no seat callback. The country list
     * is loaded or selected even when the dialog was already open.
     */
    fun showCreateTripDialog(serviceTypeId: String?) {
        if (getTripDialog()?.k()?.isShowing != true) {
            selectedServiceId = serviceTypeId
            TripDataHolder.getInstance().clearDestination()
            fareEstimate = null
            val dialog = FareEstimateFragment.newInstance(
                sourceAddress ?: "Unnamed road",
                drawerActivity.getCurrency(),
                { params: HashMap<String, Any?> -> createTrip(params) },
                {
                    if (!drawerActivity.isInternetConnected()) {
                        AppUtils.showNoInternetDialog(drawerActivity)
                    } else if (isAdded) {
                        val intent = Intent(drawerActivity, AddressSelectionActivity::class.java)
                        startActivityForResult(intent, 256)
                    }
                },
                { openCountryPicker() },
                {
                    if (isAdded) {
                        val estimate = fareEstimate
                        if (estimate != null && estimate.getInvoice() != null) {
                            val activity: Activity = drawerActivity
                            val intent = Intent(activity, InvoiceDetailsActivity::class.java)
                            intent.data = activity.intent.data
                            intent.action = activity.intent.action
                            activity.startActivityForResult(intent, -1, null)
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                }
            )
            if (!drawerActivity.isFinishing && lorrorelApplication?.getForegroundState() == 1) {
                dialog.w(requireActivity().supportFragmentManager, "pop_up_crete_trip_dialog")
            }
        }
        if (countryCodes.isEmpty()) {
            loadCountries()
        } else {
            selectCountryCode(session.getCountryCode())
        }
    }

    /**
     * Dims the map to 0.3 and hides the top bar and champion services behind the recharge panel.
     * hideRechargeLayout undoes all four changes.
     */
    fun showRechargeLayout() {
        binding?.championServicesLayout?.visibility = View.GONE
        binding?.groupTopBar?.visibility = View.GONE
        binding?.layoutRecharge?.llRecharge?.visibility = View.VISIBLE
        mapView?.alpha = 0.3f
    }

    /**
     * Needs a non-empty service type list and no open picker. A shared item asks the server for
     * details first; any other item opens the fare estimate dialog directly with its id.
     */
    fun showServiceTypeDialog() {
        if (!drawerActivity.getServiceTypes().isNullOrEmpty()) {
            if (getServiceTypeDialog()?.k()?.isShowing != true) {
                ServicePickerSheet.newInstance(drawerActivity.getServiceTypes()) { item ->
                    if (item.isShared() == true) {
                        requestServiceType(item.getId())
                    } else {
                        showCreateTripDialog(item.getId())
                    }
                }.w(requireActivity().supportFragmentManager, "pop_up_select_service_type_dialog")
            }
        }
    }

    /**
     * The call on the fragment manager runs inside a try whose exceptions are only printed. The
     * lookup is by tag, and the result is null when there is no fragment or it is of another type.
     * requireActivity throws when the fragment is not attached, so this must run while attached.
     */
    fun getSelmeViaDialog(): SelmeViaDialog? {
        try {
            requireActivity().supportFragmentManager.d0()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val fragment = requireActivity().supportFragmentManager.h0("pop_up_crete_shared_trip_dialog")
        return fragment as? SelmeViaDialog
    }

    fun getTripDialog(): FareEstimateFragment? {
        try {
            requireActivity().supportFragmentManager.d0()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val fragment = requireActivity().supportFragmentManager.h0("pop_up_crete_trip_dialog")
        return fragment as? FareEstimateFragment
    }

    @SuppressLint("CheckResult")
    fun updateOnlineStatus(status: Int) {
        if (status == 0) {
            val pulseMessage = TripUpdate(
                UUID.randomUUID().toString(),
                session.getProviderId(),
                type = "offline"
            )
            drawerActivity.getLorrorelApplication()?.sendPulse(pulseMessage)
            goOfflineState()
        } else {
            val pulseMessage = TripUpdate(
                UUID.randomUUID().toString(),
                session.getProviderId(),
                type = "online"
            )
            drawerActivity.getLorrorelApplication()?.sendPulse(pulseMessage)
            goOnlineState()
        }
    }

    /**
     * Same lookup as getSelmeViaDialog, for the service type picker's tag.
     */
    fun getServiceTypeDialog(): ServicePickerSheet? {
        try {
            requireActivity().supportFragmentManager.d0()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val fragment = requireActivity().supportFragmentManager.h0("pop_up_select_service_type_dialog")
        return fragment as? ServicePickerSheet
    }

    fun requestServiceType(serviceType: String?) {
        // Asks for a service type's details; the reply goes to onServiceTypeDetailResponse.
        // Progress shows when the request is subscribed and hides in doFinally, so it goes away
        // after a success and after an error. Errors are only logged.
        val parameters = HashMap<String, Any?>()
        parameters["provider_id"] = session.getProviderId()
        parameters["token"] = session.getToken()
        parameters["service_type"] = serviceType
        drawerActivity.printParams(parameters)
        serviceDisposables.b(
            RetrofitClient.getApiService().getServiceTypeDetail(RetrofitClient.toRequestBody(parameters))
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .doOnSubscribe { drawerActivity.showProgress() }
                .doFinally { drawerActivity.hideProgress() }
                .subscribe({ onServiceTypeDetailResponse(it) }, { LogUtil.logMessage(logTag, it.message) })
        )
    }

    /**
     * Takes the map object, stores it and sets it up. Markers from an earlier map are dropped from
     * driverMarkers without calling c() and myLocationMarker is set to null, so later updates
     * build new ones. The camera jumps with the zoom reset, and pending request and notification
     * counts are set to zero.
     */
    override fun e(googleMap: od.c_2) {
        this.googleMap = googleMap
        configureMap()
        driverMarkers.clear()
        myLocationMarker = null
        googleMap.f()
        moveCameraToCurrent(false, true)
        session.setPendingRequestCount(0)
        session.setRequestNotificationCount(0)
        drawerActivity.getLorrorelApplication()?.setNotificationCount(0)
    }

    /**
     * Active means the selected icon on a green background; inactive means the plain icon on
     * white. setHotZoneButtonState follows the same rule.
     */
    fun setChampionButtonState(isActive: Boolean) {
        if (isActive) {
            binding?.ivChampionMap?.setDrawable(R.drawable.ic_map_champions_selected)
            binding?.ivChampionMap?.background?.setTint(
                ContextCompat.getColor(drawerActivity, R.color.color_app_green)
            )
        } else {
            binding?.ivChampionMap?.setDrawable(R.drawable.ic_map_champions)
            binding?.ivChampionMap?.background?.setTint(
                ContextCompat.getColor(drawerActivity, R.color.color_white)
            )
        }
    }

    fun setHotZoneButtonState(isActive: Boolean) {
        if (isActive) {
            binding?.ivHotZone?.setDrawable(R.drawable.ic_map_hot_locations_selected)
            binding?.ivHotZone?.background?.setTint(
                ContextCompat.getColor(drawerActivity, R.color.color_app_green)
            )
        } else {
            binding?.ivHotZone?.setDrawable(R.drawable.ic_map_hot_locations)
            binding?.ivHotZone?.background?.setTint(
                ContextCompat.getColor(drawerActivity, R.color.color_white)
            )
        }
    }

    /**
     * Takes mapView from the binding made in onCreateView, seeds countryCodes from the cache, and
     * starts location updates. It calls b with the saved state before a(this).
     * localBroadcastManager is first built here; registerReceiver does nothing while it is still
     * null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        drawerActivity.setupToolbar()
        mapView = binding?.mapView
        countryCodes.clear()
        TripDataHolder.getInstance().getCountryList()?.let { countryCodes.addAll(it) }
        drawerActivity.startLocationUpdates()
        mapView?.b(savedInstanceState)
        mapView?.a(this)
        binding?.btnGoOffline?.setOnClickListener(this)
        binding?.layoutGoOnline?.btnGoOnlineDialog?.setOnClickListener(this)
        binding?.ivTargetLocation?.setOnClickListener(this)
        localBroadcastManager = l3.a_2.b(drawerActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. Only the destination screen's 256 result with a selected
        // destination is handled.
        if (resultCode == -1 && requestCode == 256) {
            if (TripDataHolder.getInstance().getDestination()?.isSelected() == true) {
                // Each open dialog is told about the destination and gets its own estimate
                // request. The shared dialog sends its seat count, or 1 when that is null; the
                // plain dialog always sends 1. If both dialogs are open, two requests go out.
                val selmeViaDialog = getSelmeViaDialog()
                if (selmeViaDialog != null) {
                    selmeViaDialog.onDestinationSelected()
                    val location = drawerActivity.getLorrorelApplication()?.getCurrentLocation()
                    if (location != null) {
                        drawerActivity.mainDrawerViewModel.getFareEstimate(
                            LatLng(location.latitude, location.longitude),
                            TripDataHolder.getInstance().getDestination()?.getLatLng(),
                            selectedServiceId,
                            drawerActivity.getSurgeStartTime(),
                            drawerActivity.getSurgeEndTime(),
                            drawerActivity.getServerTime(),
                            drawerActivity.isSurgeHours(),
                            drawerActivity.getTimeZone(),
                            drawerActivity.getPreferenceHelper().getSelectedLanguage(),
                            14,
                            selmeViaDialog.getSeatCount() ?: 1
                        )
                    }
                }
                val tripDialog = getTripDialog()
                if (tripDialog != null) {
                    tripDialog.onDestinationSelected()
                    val location = drawerActivity.getLorrorelApplication()?.getCurrentLocation()
                    if (location != null) {
                        drawerActivity.mainDrawerViewModel.getFareEstimate(
                            LatLng(location.latitude, location.longitude),
                            TripDataHolder.getInstance().getDestination()?.getLatLng(),
                            selectedServiceId,
                            drawerActivity.getSurgeStartTime(),
                            drawerActivity.getSurgeEndTime(),
                            drawerActivity.getServerTime(),
                            drawerActivity.isSurgeHours(),
                            drawerActivity.getTimeZone(),
                            drawerActivity.getPreferenceHelper().getSelectedLanguage(),
                            6,
                            1
                        )
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Going offline needs a connection and applies only while the saved status is 1.
            R.id.btnGoOffline -> {
                if (!drawerActivity.isInternetConnected()) {
                    AppUtils.showNoInternetDialog(drawerActivity)
                    return
                }
                if (session.getOnlineStatus() == 1) {
                    updateOnlineStatus(0)
                }
            }

            R.id.btnGoOnlineDialog -> {
                if (!drawerActivity.isInternetConnected()) {
                    AppUtils.showNoInternetDialog(drawerActivity)
                    return
                }
                // The overlay prompt does not stop the status change below: going online goes
                // ahead whether or not the prompt appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !Settings.canDrawOverlays(requireActivity()) &&
                    session.getOverlayPermissionTime() < System.currentTimeMillis()
                ) {
                    // Ask for the overlay permission at most once a day
                    val calendar = Calendar.getInstance()
                    // Moves the next allowed prompt one calendar day ahead of now, before the
                    // dialog is shown.
                    calendar.add(Calendar.DATE, 1)
                    session.setOverlayPermissionTime(calendar.timeInMillis)
                    val dialogFragment = MessageDialogFragment.newInstance(
                        message = drawerActivity.getString(R.string.msg_display_over_app_permission),
                        positiveButtonText = drawerActivity.getString(R.string.btn_allow),
                        negativeButtonText = drawerActivity.getString(R.string.btn_deny),
                        onPositiveClick = {
                            val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                            intent.data = Uri.parse("package:" + activity?.packageName)
                            activity?.startActivityForResult(intent, 209)
                        }
                    )
                    if (!drawerActivity.isFinishing && lorrorelApplication?.getForegroundState() == 1) {
                        dialogFragment.w(requireActivity().supportFragmentManager, "pop_app_overlay_permission")
                    }
                }
                if (session.getOnlineStatus() == 0) {
                    updateOnlineStatus(1)
                }
            }

            R.id.btnRecharge, R.id.tvTopUp -> {
                if (drawerActivity.isInternetConnected()) {
                    val activity: Activity = drawerActivity
                    val intent = Intent(activity, TopUpActivity::class.java)
                    intent.data = activity.intent.data
                    intent.action = activity.intent.action
                    activity.startActivityForResult(intent, -1, null)
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    AppUtils.showNoInternetDialog(drawerActivity)
                }
            }

            // Flips the saved champion flag and applies both saved flags again. The hot-zone
            // button below does the same with its own flag.
            R.id.ivChampionMap -> {
                session.setChampionMapEnabled(!session.isChampionMapEnabled())
                applyMapModes(session.isHotZoneEnabled(), session.isChampionMapEnabled())
            }

            R.id.ivHistory, R.id.tvHistory -> {
                val activity: Activity = drawerActivity
                val intent = Intent(activity, WalletHistoryActivity::class.java)
                intent.data = activity.intent.data
                intent.action = activity.intent.action
                activity.startActivityForResult(intent, -1, null)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            R.id.ivHotZone -> {
                session.setHotZoneEnabled(!session.isHotZoneEnabled())
                applyMapModes(session.isHotZoneEnabled(), session.isChampionMapEnabled())
            }

            R.id.ivQrCode, R.id.tvQrCode -> {
                if (drawerActivity.isInternetConnected()) {
                    val activity: Activity = drawerActivity
                    val intent = Intent(activity, UserProfileQrActivity::class.java)
                    intent.data = activity.intent.data
                    intent.action = activity.intent.action
                    activity.startActivityForResult(intent, -1, null)
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    AppUtils.showNoInternetDialog(drawerActivity)
                }
            }

            // Needs a map. With GPS off the location settings dialog appears; otherwise the camera
            // animates to the current location with the zoom reset.
            R.id.ivTargetLocation -> {
                if (googleMap != null) {
                    if (!AppUtils.isGpsEnabled(drawerActivity)) {
                        drawerActivity.showLocationSettingsDialog()
                    } else {
                        moveCameraToCurrent(true, true)
                    }
                }
            }

            else -> {}
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from the context's inflater with no parent; the binding is kept in the field
        // for the other callbacks.
        binding = FragmentMapBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onDestroy() {
        // Final teardown: the vehicle type dialog is dismissed and both containers are disposed.
        dismissVehicleTypeDialog()
        disposables.dispose()
        serviceDisposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Calls f() on the map, drops topic subscriptions and calls c() on mapView before setting
        // it to null. Then h() is called on each trip dialog found by tag, so neither remains on
        // screen once this fragment's view is gone.
        googleMap?.f()
        unsubscribeTopics()
        mapView?.c()
        mapView = null

        // Dismiss floating dialogs
        val tripFragment = requireActivity().supportFragmentManager.h0("pop_up_crete_trip_dialog")
        if (tripFragment != null) {
            (tripFragment as DialogFragment).h()
        }
        val selmeViaFragment = requireActivity().supportFragmentManager.h0("pop_up_crete_shared_trip_dialog")
        if (selmeViaFragment != null) {
            (selmeViaFragment as DialogFragment).h()
        }
        super.onDestroyView()
    }

    /**
     * mapView gets d before super runs. The matching onResume calls e after super and reloads home
     * data on every resume.
     */
    override fun onPause() {
        mapView?.d()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.e()
        drawerActivity.mainDrawerViewModel.refreshHomeData()
    }

    /**
     * The map's state is written into outState before super saves the fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.f(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Marks the map as in the foreground, reloads provider details, which reach the
     * providerDetailLiveData observer, and registers the broadcast receiver.
     */
    override fun onStart() {
        super.onStart()
        mapView?.g()
        session.setMapInBackground(false)
        drawerActivity.mainDrawerViewModel.fetchProviderDetails()
        registerReceiver()
    }

    /**
     * Calls d() on disposables and passes tripReceiver to e on the broadcast manager, matching the
     * c call in registerReceiver.
     */
    override fun onStop() {
        mapView?.h()
        super.onStop()
        disposables.d()
        localBroadcastManager?.e(tripReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileImage = binding?.layoutGoOnline?.ivVehicle
        pendingTripLayout = binding?.layoutGoOnline?.llGoOnline
        // Each location update moves the camera with animation while keeping the user's zoom.
        drawerActivity.getLocationViewModel().getLocationLiveData().observe(viewLifecycleOwner) {
            moveCameraToCurrent(true)
        }
        // Fills sourceAddress only when loading has finished and it is empty; an empty address
        // line leaves it empty for the next result. With a known country name, the city type check
        // follows.
        drawerActivity.mainDrawerViewModel.addressLiveData.observe(viewLifecycleOwner) { addressResult ->
            if (!addressResult.isLoading() && TextUtils.isEmpty(sourceAddress)) {
                if (TextUtils.isEmpty(AppUtils.getAddressLine(drawerActivity.getCurrentAddress()))) {
                    return@observe
                }
                sourceAddress = AppUtils.getAddressLine(drawerActivity.getCurrentAddress())
                if (!TextUtils.isEmpty(drawerActivity.getCountryName())) {
                    val country = drawerActivity.getCountryName()
                    val location = drawerActivity.getLorrorelApplication()?.getCurrentLocation()
                    checkCityTypes(country, location!!)
                }
            }
        }
        drawerActivity.mainDrawerViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                drawerActivity.showLoader()
            } else {
                drawerActivity.hideLoader()
            }
        }
        // A successful response with a provider sets the wallet text and the low-balance flag.
        // When the map is ready it also loads the vehicle icons, and then it runs the approval
        // check. A low balance is not shown here: the recharge panel appears when
        // checkProviderApproval reaches the online branch of switchOnlineState.
        drawerActivity.mainDrawerViewModel.providerDetailLiveData.observe(viewLifecycleOwner) { response ->
            drawerActivity.setProviderDetail(response)
            if (response.isSuccess() && response.hasProvider()) {
                val wallet = response.getWallet()
                binding?.tvWalletBalance?.text = drawerActivity.formatAmount(
                    session.getWalletCurrency(),
                    drawerActivity.getDecimalFormat().format(wallet?.getBalance())
                )
                val settings = response.getSettings()
                // Example: check enabled, balance 4.50, minimum 5.00, so the balance is low. A
                // null wallet or balance counts as 0.0.
                if (settings != null && settings.isLowBalanceCheckEnabled() &&
                    (wallet?.getBalance() ?: 0.0) <= settings.getMinimumBalance()
                ) {
                    isBalanceLow = true
                } else {
                    isBalanceLow = false
                    hideRechargeLayout()
                }
                if (googleMap != null) {
                    val iconUrl = "${session.getImageBaseUrl()}${settings?.getMapPinImage()}"
                    val vehicleDetail = response.getVehicleDetail()
                    loadVehicleIcons(iconUrl, vehicleDetail?.getLinkedVehicles())
                }
                checkProviderApproval()
            }
        }
        drawerActivity.mainDrawerViewModel.championServicesLiveData.observe(viewLifecycleOwner) { services ->
            drawerActivity.hideProgress()
            championServices.clear()
            championServices.addAll(services)
            if (championServices.isNotEmpty()) {
                // Five services give a 2 by 3 grid, and three or fewer give a single row of 3
                // columns.
                if (championServices.size > 3) {
                    setupChampionServices(2, 3)
                } else {
                    setupChampionServices(1, 3)
                }
            } else {
                binding?.championServicesLayout?.visibility = View.GONE
                binding?.rvChampionServices?.adapter = null
            }
        }
        binding?.tvQrCode?.setOnClickListener(this)
        binding?.ivQrCode?.setOnClickListener(this)
        binding?.tvTopUp?.setOnClickListener(this)
        binding?.ivTopUp?.setOnClickListener(this)
        binding?.tvHistory?.setOnClickListener(this)
        binding?.ivHistory?.setOnClickListener(this)
        binding?.ivChampionMap?.setOnClickListener(this)
        binding?.ivHotZone?.setOnClickListener(this)
        binding?.layoutRecharge?.btnRecharge?.setOnClickListener(this)
        // This live data carries the fare estimate. Its amount goes into every trip dialog found,
        // and a failed estimate shows 0.
        drawerActivity.mainDrawerViewModel.walletLiveData.observe(viewLifecycleOwner) { estimate ->
            fareEstimate = estimate
            val selmeViaDialog = getSelmeViaDialog()
            if (selmeViaDialog != null) {
                if (estimate.isSuccess()) {
                    selmeViaDialog.setWalletAmount(
                        drawerActivity.formatAmount(
                            drawerActivity.getCurrency(),
                            drawerActivity.getDecimalFormat().format(estimate.getAmount())
                        )
                    )
                } else {
                    selmeViaDialog.setWalletAmount(drawerActivity.formatAmount(drawerActivity.getCurrency(), "0"))
                }
            }
            val tripDialog = getTripDialog()
            if (tripDialog != null) {
                if (estimate.isSuccess()) {
                    tripDialog.setWalletAmount(
                        drawerActivity.formatAmount(
                            drawerActivity.getCurrency(),
                            drawerActivity.getDecimalFormat().format(estimate.getAmount())
                        )
                    )
                } else {
                    tripDialog.setWalletAmount(drawerActivity.formatAmount(drawerActivity.getCurrency(), "0"))
                }
            }
        }
    }

    private fun dismissVehicleTypeDialog() {
        vehicleTypeDialog?.dismiss()
    }

    @SuppressLint("CheckResult")
    private fun loadCountries() {
        RetrofitClient.getApiService().getCountries()
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { AppUtils.retryWhenError(it) }
            .subscribe({ response ->
                if (response.isSuccess()) {
                    val countries = response.getCountries()
                    if (countries != null) {
                        countryCodes.clear()
                        response.getCountries()?.let { TripDataHolder.getInstance().setCountryList(it) }
                        countryCodes.addAll(countries)
                    }
                }
                selectCountryCode(session.getCountryCode())
            }, { LogUtil.logException(logTag, it) })
    }

    /**
     * Calls c on the broadcast manager with the receiver and actionFilter.
     */
    private fun registerReceiver() {
        localBroadcastManager?.c(tripReceiver, actionFilter)
    }

    /**
     * Ignores intents while the activity is finishing or the fragment is not added. New trip and
     * cancelled trip messages, trip request messages and trip responses refresh trip status.
     * Champion location events move markers, alerts go to alertLiveData, forced pulses set the
     * saved status, and go-online requests switch the provider online.
     */
    private inner class TripEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!drawerActivity.isFinishing && isAdded && intent.action != null) {
                val action = intent.action ?: return
                when (action) {
                    "com.lorrorel.provider.USER_CANCEL_TRIP",
                    "com.lorrorel.provider.PROVIDER_HAVE_NEW_TRIP" -> {
                        drawerActivity.setNewTripReceived(false)
                        drawerActivity.mainDrawerViewModel.refreshTripStatus()
                    }

                    "com.lorrorel.providerSUBSCRIPTION" -> {
                        val subscriptionEvent = intent.getParcelableExtra<SubscriptionEvent>("event")
                        val channelName = subscriptionEvent?.getChannel()
                        // Only channels whose name starts with champion_location_ are used. An
                        // unknown provider id gives a null marker, so both the rotation and the
                        // animation are skipped. A missing bearing becomes 0.
                        if (channelName != null && channelName.startsWith("champion_location_")) {
                            val latLng = AppUtils.toLatLng(subscriptionEvent.getData()?.getLocation() ?: ArrayList())
                            if (latLng != null) {
                                val marker = driverMarkers[subscriptionEvent.getData()?.getProviderId()]
                                marker?.g(subscriptionEvent.getData()?.getBearing() ?: 0.0f)
                                animateMarker(marker, latLng)
                            }
                        }
                    }

                    "com.lorrorel.provider.PROVIDER_TRIP" -> {
                        val tripMessage = intent.getParcelableExtra<TripMessage>("message")
                        val messageType = tripMessage?.getType()
                        // A "request" message is handled like a new trip broadcast.
                        if (messageType == "request") {
                            drawerActivity.setNewTripReceived(false)
                            drawerActivity.mainDrawerViewModel.refreshTripStatus()
                            return
                        }
                        if (messageType == "respond") {
                            drawerActivity.stopTripAlert()
                            val payload = tripMessage?.getPayload()
                            if (payload != null) {
                                // A toast appears only when both flags are explicitly false; a
                                // null flag counts as neither. The error flag picks the error
                                // toast.
                                if (payload.isAccepted() == false && payload.isCancelled() == false) {
                                    if (payload.isError() == true) {
                                        AppUtils.showErrorToast(payload.getMessage().toString(), drawerActivity)
                                    } else {
                                        AppUtils.showToast(payload.getMessage().toString(), drawerActivity)
                                    }
                                }
                            }
                            drawerActivity.mainDrawerViewModel.refreshTripStatus()
                        }
                    }

                    "com.lorrorel.provider.ALERT" -> {
                        val notification = intent.getParcelableExtra<DisplayNotification>("event")
                        drawerActivity.mainDrawerViewModel.alertLiveData.value = notification
                    }

                    "com.lorrorel.provider.PULSE" -> {
                        // Only forced pulses change the saved status, and nothing here switches
                        // the layout; the new value is read the next time switchOnlineState or a
                        // click handler runs.
                        val pulse = intent.getParcelableExtra<TripUpdate>("message")
                        val pulseType = pulse?.getType()
                        if (pulseType == "online") {
                            if (pulse?.isForced() == true) {
                                session.setOnlineStatus(1)
                            }
                            return
                        }
                        if (pulseType == "offline" && pulse?.isForced() == true) {
                            session.setOnlineStatus(0)
                        }
                    }

                    "com.lorrorel.provider.GO_ONLINE" -> {
                        // Clears the pending request flag first, so the switchOnlineState pass
                        // inside goOnlineState takes the online branch directly.
                        drawerActivity.setGoOnlineRequested(false)
                        updateOnlineStatus(1)
                    }

                    else -> {}
                }
            }
        }
    }
}
