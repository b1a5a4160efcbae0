/*
 * Lets the user pick an address on a map and returns it to the calling screen as the
 * "address_item" extra with RESULT_OK. An address can come from debounced autocomplete search,
 * from a tap on a nearby suggestion in the list or on its marker, or from letting the camera
 * settle. A settle starts a nearby-location fetch: its reverse-geocode entry becomes the address
 * and its other entries become markers. The addressItem field holds the current choice. The
 * isMapTouched flag marks camera moves made for a choice, so the settle that follows does not
 * fetch and overwrite it. MapView lifecycle calls are forwarded, camera handling starts in
 * onMapReady, and onDestroy disposes every subscription.
 */
package com.lorrorel.communication.chat

import android.app.Activity
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.communication.R
import com.lorrorel.communication.databinding.ActivityAddressSelectionBinding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.addressSelectionView.NearByAddressListAdapter
import com.lorrorel.core.components.addressSelectionView.OnAddressSelectionListener
import com.lorrorel.core.components.addressSelectionView.SearchAddressAdapter
import com.lorrorel.core.data.nearByLocation.NearByLocationRepository
import com.lorrorel.core.data.nearByLocation.NearByLocationRequest
import com.lorrorel.core.extensions.createCameraPositionObservable
import com.lorrorel.core.extensions.disableUiSettings
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.toLocation
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.NearByLocation
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Registers itself with addressSelectionView through addAddressSelectionListener. The bottom sheet
 * can then call resetMap, showKeyboard, hideKeyboard and hideAddressLoading here.
 */
@AndroidEntryPoint
class AddressSelectionActivity :
    Hilt_AddressSelectionActivity(),
    OnMapReadyCallback,
    View.OnClickListener,
    OnAddressSelectionListener {

    /**
     * Created on first use. The first use is the checkLocationSetting call in onCreate.
     */
    private val settingsClient: SettingsClient by lazy { LocationServices.getSettingsClient(this) }
    private lateinit var binding: ActivityAddressSelectionBinding
    /**
     * Assigned in onCreate. Every lifecycle forward uses ?. on it, so calls before that point do
     * nothing.
     */
    private var mapView: MapView? = null
    /**
     * Stays null until onMapReady. While it is null, moveCameraToLocation and
     * moveCameraFirstMyLocation return without moving anything.
     */
    private var googleMap: GoogleMap? = null

    private val destinationSelectionViewModel: SearchLocationViewModel by viewModels()
    /**
     * Holds the search-field subscription built in onCreate.
     */
    private val autoCompleteDisposable = CompositeDisposable()
    /**
     * Cleared before each new nearby fetch, so only the latest request can deliver results.
     * Disposed for good in onDestroy.
     */
    private val locationFetchDisposable = CompositeDisposable()
    /**
     * Holds the camera-settle subscription created in onMapReady. Disposed in onDestroy.
     */
    private var cameraIdealDisposable: Disposable? = null
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Set to true before every programmatic camera move to a chosen address: the intent address, a
     * search pick, a list pick or a marker tap. The settle subscriber reads and clears it with
     * getAndSet(false) and skips the fetch when it was true. The same flag object is also handed
     * to createCameraPositionObservable.
     */
    private val isMapTouched: AtomicBoolean = AtomicBoolean(false)
    /**
     * The current choice, sent back on confirm. While it is null, the confirm button does nothing,
     * and the settle handler runs its no-selection branch.
     */
    private var addressItem: AddressItem? = null
    /**
     * This list and the next are handed by reference to the bottom sheet and to the adapters. They
     * are only changed in place (clear, addAll, add) and must never be reassigned.
     */
    private val searchAddressList = ArrayList<AddressItem>()
    private val nearByAddressList = ArrayList<NearByLocation>()
    /**
     * Icon cache keyed by the single key "near_by_marker". The marker layout is turned into a
     * bitmap once, and that one descriptor is reused for every marker.
     */
    private val nearByLocationMarker: HashMap<String, BitmapDescriptor> = HashMap()
    /**
     * Computed on first use from the screen height. For example, a 2400 px tall display times 0.33
     * gives 792 px.
     */
    private val defaultPeakHeight: Int by lazy {
        getPeakHight(
            classicResultPeekHeightPercentage,
        )
    }

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository
    /**
     * The marker currently hidden because its location is selected. Picking another marker or list
     * item shows it again. It is reset to null whenever the map is cleared.
     */
    private var hiddenMarker: Marker? = null
    /**
     * Every marker added by the last fetch. The list callback searches it by id to find the marker
     * behind a tapped item.
     */
    private val markersOnMap: HashSet<Marker> = HashSet()

    override fun checkCurrentLocationUi() {
        // do nothing
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. A cancelled resolution shows the GPS-disabled dialog, whose
     * first action runs checkLocationSetting again. Any other result is ignored here.
     */
    private val resolutionForResult =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            if (result.resultCode == RESULT_CANCELED) {
                lorrorelNavigation.showGpsDisabledDialog({ checkLocationSetting() }) {
                    // do nothing
                }
            }
        }

    /**
     * Reads the typed Parcelable extra under "address_item", the same key the confirm button uses
     * for the result. It returns null when the extra is absent.
     */
    fun getAddressItem(): AddressItem? {
        return IntentCompat.getParcelableExtra(
            intent,
            "address_item",
            AddressItem::class.java,
        )
    }

    /**
     * Checks the device against the view model's locationSettingsRequest. Success is ignored. Only
     * a ResolvableApiException leads to the system dialog; any other failure is dropped.
     */
    private fun checkLocationSetting() {
        settingsClient
            .checkLocationSettings(
                destinationSelectionViewModel.locationSettingsRequest,
            )
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    // A failure to launch the resolution is logged, so the screen stays open
                    // without the prompt.
                    try {
                        // Show the dialog; the result is handled by resolutionForResult.
                        resolutionForResult.launch(intentSenderRequest)
                    } catch (exception1: Exception) {
                        AppLog.handleException(
                            TAG,
                            exception1,
                        )
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any view below is touched.
        binding = ActivityAddressSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mapView = binding.mapView
        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivBackToOngoingTrip.setOnClickListener { finish() }
        binding.ivSatellite.setOnClickListener {
            googleMap?.let { it.mapType = getToggledMapType(it.mapType) }
        }
        binding.layoutButtonConfirm.setButtonText(getString(CoreR.string.text_confirm))
        binding.layoutButtonConfirm.setButtonTextSize(14f)
        // The shared lists are attached to the sheet before the adapters are built over the same
        // instances further down.
        binding.addressSelectionView.initBottomSheetCallBacks()
        binding.addressSelectionView.setPickUp(false)
        binding.addressSelectionView.isCourier = false
        binding.addressSelectionView.addAddressSelectionListener(this)
        binding.addressSelectionView.setSearchList(searchAddressList)
        binding.addressSelectionView.setNearByAddressList(nearByAddressList)
        binding.ivPinMap.setImageResource(CoreR.drawable.ic_pick_point_fetch)
        binding.addressSelectionView.updateAddressIconAndTitle(
            CoreR.drawable.ic_pick_where_to_go,
            getString(R.string.communication_title_address_to_share),
        )
        // A valid incoming address starts the screen in confirm state with a copy of that address.
        // isMapTouched is set so that the camera move to it in onMapReady does not trigger a fetch
        // that would replace it.
        val addressItem: AddressItem? =
            getAddressItem()
        if (addressItem != null && addressItem.hasValidLocation()) {
            this.addressItem = addressItem.copy()
            isMapTouched.set(true)
            binding.addressSelectionView.showAddressConfirmUi()
            binding.layoutButtonConfirm.visibility = View.VISIBLE
        } else {
            binding.layoutButtonConfirm.visibility = View.GONE
        }
        // MapView needs onCreate forwarded before getMapAsync. onMapReady runs once the map is
        // available.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        // Asks for location settings at startup. A cancelled prompt leads to the dialog handled by
        // resolutionForResult.
        checkLocationSetting()
        // Does nothing until an address is chosen. Otherwise it returns that address under
        // "address_item" with RESULT_OK and closes. The intent only carries the result data.
        binding.layoutButtonConfirm.onClickButton {
            val addressItem: AddressItem = this.addressItem ?: return@onClickButton
            val intent =
                Intent(this@AddressSelectionActivity, ChatActivity::class.java)
            intent.putExtra("address_item", addressItem)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.layoutButtonConfirm.showButtonTopShadow()
        val searchEditView = binding.addressSelectionView.getSearchEditTextView()
        // skipInitialValue ignores the text present when the subscription starts. The map step
        // updates the sheet on every keystroke. Blank or whitespace-only text clears the results,
        // hides confirm and maps to "". Then the length filter drops that empty string, so no
        // request is made. Remaining text is debounced by preferenceHelper.autocompleteDelay
        // milliseconds, and only keywords longer than two characters pass: "ab" is dropped, "abc"
        // is sent. switchMap drops the reply of an older keyword once a newer one arrives. A
        // failed request becomes an empty list, so the stream keeps running.
        autoCompleteDisposable.add(
            searchEditView.textChanges().skipInitialValue()
                .map { textCharSequence: CharSequence ->
                    return@map if (TextUtils.isEmpty(textCharSequence) ||
                        TextUtils.isEmpty(
                            textCharSequence.trim(),
                        )
                    ) {
                        searchAddressList.clear()
                        binding.addressSelectionView.updateSearchView(
                            textCharSequence.toString(),
                        )
                        binding.layoutButtonConfirm.visibility = View.GONE
                        ""
                    } else {
                        binding.addressSelectionView.updateSearchView(
                            textCharSequence.toString(),
                        )
                        textCharSequence.toString()
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(
                    preferenceHelper.autocompleteDelay,
                    TimeUnit.MILLISECONDS,
                )
                .filter { input: String -> input.length > 2 }
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap { keyword: String ->
                    destinationSelectionViewModel.getAutocompleteResult(
                        keyword,
                    ).onErrorReturnItem(ArrayList())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { addressItemList: List<AddressItem> ->
                        searchAddressList.clear()
                        // The contents are replaced rather than the list itself, because the
                        // adapter holds this same instance.
                        searchAddressList.addAll(addressItemList)
                        binding.layoutButtonConfirm.visibility = View.GONE
                        binding.addressSelectionView.notifyListAndUiEmptyUiForSearch()
                    },
                ) { e: Throwable ->
                    AppLog.handleException(
                        TAG,
                        e,
                    )
                },
        )
        // Keeps a copy of the picked result, or null if none was passed. It switches the sheet to
        // the selected state, sets isMapTouched and moves to the result at zoom 17. A missing
        // latLng leaves the camera where it is.
        val searchAddressAdapter =
            SearchAddressAdapter(searchAddressList) { addressItem: AddressItem? ->
                this.addressItem = addressItem?.copy()
                binding.addressSelectionView.showSelectedSearchAndHistoryListUi()
                isMapTouched.set(true)
                moveCameraToLocation(addressItem?.latLng, 17f)
            }
        // Each item's markerId was stored when its marker was added, so the id leads back to that
        // marker. The previously hidden marker is shown and this one is hidden, so the centre pin
        // stands in for it. If no marker matches, the old one is shown and hiddenMarker becomes
        // null.
        val nearByAddressListAdapter =
            NearByAddressListAdapter(nearByAddressList) { addressItem ->
                val marker =
                    markersOnMap.find {
                        it.id == addressItem.markerId
                    }
                hiddenMarker?.isVisible = true
                marker?.isVisible = false
                hiddenMarker = marker
                this.addressItem = addressItem.copy()
                binding.addressSelectionView.showAddressConfirmUi()
                isMapTouched.set(true)
                moveCameraToLocation(this.addressItem?.latLng, 17f)
            }
        binding.addressSelectionView.setAddressAdapters(
            searchAddressAdapter,
            nearByAddressListAdapter,
        )
    }

    /**
     * Returns early without a target or a map. moveCamera jumps without animation, so the camera
     * stream sees only the final position.
     */
    private fun moveCameraToLocation(
        lng: LatLng?,
        zoomValue: Float,
    ) {
        if (lng == null || googleMap == null) return
        val cameraPosition = CameraPosition.Builder().target(lng).zoom(zoomValue).build()
        googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                cameraPosition,
            ),
        )
    }

    /**
     * Centers on the view model's current location at zoom 17. It does nothing while either the
     * location or the map is missing.
     */
    private fun moveCameraFirstMyLocation() {
        if (destinationSelectionViewModel.getCurrentLocation() == null ||
            googleMap == null
        ) {
            return
        }
        destinationSelectionViewModel.getCurrentLocation()?.let {
            val lng = LatLng(it.latitude, it.longitude)
            val cameraPosition = CameraPosition.Builder().target(lng).zoom(17f).build()
            googleMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    cameraPosition,
                ),
            )
        }
    }

    // Nearby suggestions are always shown on this screen.
    private fun isNearByEnable(): Boolean = true

    /**
     * Reacts only to the target-location button. With no known location, it reruns the settings
     * check. Otherwise it requests the last location, and its empty callback ignores the result.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.ivTargetLocation) {
            if (destinationSelectionViewModel.getCurrentLocation() == null) {
                checkLocationSetting()
            } else {
                destinationSelectionViewModel.getLastLocation { _ ->
                }
            }
        }
    }

    /**
     * All three subscriptions are disposed here, so no search, camera or fetch callback reaches
     * the binding after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraIdealDisposable?.dispose()
        autoCompleteDisposable.dispose()
        locationFetchDisposable.dispose()
        mapView?.onDestroy()
        markersOnMap.clear()
    }

    /**
     * MapView needs every host lifecycle callback forwarded. onPause, onResume, onStart, onStop
     * and onSaveInstanceState below follow the same pattern.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Clears any previous map and resets the marker bookkeeping, because markers on a cleared
        // map no longer exist.
        this.googleMap?.clear()
        markersOnMap.clear()
        hiddenMarker = null
        this.googleMap = googleMap
        googleMap.disableUiSettings(this)
        // A marker's id is matched against nearByAddressList by the repository. The callback swaps
        // the hidden marker and sets the choice without copying it. It then recentres at the
        // current zoom, so a tap does not change the zoom level.
        googleMap.setOnMarkerClickListener { marker: Marker ->
            val nearByLocationId = marker.id
            nearByLocationRepository.findNearByLocationById(
                nearByLocationId,
                nearByAddressList,
            ) { addressItem ->
                hiddenMarker?.isVisible = true
                marker.isVisible = false
                hiddenMarker = marker
                this.addressItem = addressItem
                binding.addressSelectionView.showAddressConfirmUi()
                isMapTouched.set(true)
                moveCameraToLocation(
                    this.addressItem?.latLng,
                    googleMap.cameraPosition.zoom,
                )
            }
            // Returning true consumes the click, so the map does not apply its default marker
            // handling.
            true
        }
        // The stream's items are pairs that are destructured below as (LatLng, zoom).
        val cameraPositionIdealObservable =
            googleMap.createCameraPositionObservable(isMapTouched)
        cameraIdealDisposable =
            cameraPositionIdealObservable
                // Returning true drops the update: a repeat away from the current location,
                // or a zoom change with a move under 10 m.
                .distinctUntilChanged { (firstLatLng, firstZoom), (secondLatLng, secondZoom) ->
                    val distance = Utils.getDistanceBetweenLatLng(firstLatLng, secondLatLng)
                    // value is the zoom difference between consecutive items, and distance is the
                    // ground distance in metres.
                    val value = firstZoom - secondZoom

                    // With no change at all, the item is kept only when the centre lies within 28
                    // m of the current location. Without a known location it is dropped.
                    if (value == 0f && distance == 0f) {
                        val currentCenterLatLng: LatLng? = secondLatLng
                        destinationSelectionViewModel.getCurrentLocation()?.let { location ->
                            if (currentCenterLatLng != null &&
                                currentCenterLatLng.toLocation().distanceTo(location) < 28
                            ) {
                                return@distinctUntilChanged false
                            }
                        }
                        return@distinctUntilChanged true
                    } else {
                        // Example: zoom 15 to 16 with a 5 m shift is dropped. The same zoom with a
                        // 40 m shift is kept. A zoom change with exactly 0 m is kept, because
                        // distance > 0 fails.
                        if (value != 0f && distance < 10 && distance > 0) {
                            return@distinctUntilChanged true
                        } else {
                            return@distinctUntilChanged false
                        }
                    }
                }
                .debounce(500, TimeUnit.MILLISECONDS).map { firstZoom -> firstZoom.first }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { latLng ->
                        if (isInternetConnected()) {
                            // A settle caused by a programmatic move is consumed here and the flag
                            // is reset, so only the next settle will fetch.
                            if (!isMapTouched.getAndSet(false)) {
                                // Cancels any fetch still pending from an earlier settle.
                                locationFetchDisposable.clear()
                                // With a choice already made, both the sheet and the confirm
                                // button show loading. Without one, the map is shifted: by the
                                // full device height while the search field has focus, otherwise
                                // by the default peek height.
                                if (addressItem != null) {
                                    binding.tvAddress.visibility = View.GONE
                                    binding.addressSelectionView.showShimmerLoading()
                                    binding.lloading.visibility = View.VISIBLE
                                    binding.layoutButtonConfirm.visibility = View.VISIBLE
                                    binding.layoutButtonConfirm.showLoading()
                                } else {
                                    if (binding.addressSelectionView.getSearchEditTextView().hasFocus()) {
                                        resetMap(binding.addressSelectionView.getDeviceHeight())
                                    } else {
                                        resetMap(defaultPeakHeight)
                                    }
                                }
                                // Carries the settled centre, whether a choice existed when the
                                // request was built, and 200.
                                val nearByLocationRequest =
                                    NearByLocationRequest(
                                        latLng,
                                        addressItem != null,
                                        200,
                                    )
                                // Results are held for one second before delivery. They are then
                                // handled on the main thread.
                                locationFetchDisposable.add(
                                    nearByLocationRepository.getNearByLocation(
                                        nearByLocationRequest,
                                    )
                                        .delay(1, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { list ->
                                                this.googleMap?.clear()
                                                markersOnMap.clear()
                                                hiddenMarker = null
                                                nearByAddressList.clear()
                                                var lorrorelAddress: AddressItem? = null
                                                // A ReverseGeocode entry becomes the candidate
                                                // address; if several arrive, the last one wins.
                                                // Each NearByLocations group adds one marker per
                                                // address and stores the marker id on that address.
                                                // The group itself is appended to nearByAddressList.
                                                for (nearByLocation in list) {
                                                    if (nearByLocation is NearByLocation.ReverseGeocode) {
                                                        lorrorelAddress = nearByLocation.addressItem
                                                    } else if (nearByLocation is NearByLocation.NearByLocations) {
                                                        val addressList = nearByLocation.addressItems
                                                        addressList.forEach { addressItem ->
                                                            val marker =
                                                                this.googleMap?.addMarker(
                                                                    MarkerOptions().position(addressItem.latLng!!)
                                                                        .title(addressItem.fullAddress),
                                                                )
                                                            // On first use, the layout is inflated and measured
                                                            // with UNSPECIFIED specs to get its natural size. It
                                                            // is then laid out at that size and drawn into an
                                                            // ARGB_8888 bitmap. Later markers reuse the cached
                                                            // descriptor.
                                                            marker?.setIcon(
                                                                nearByLocationMarker.getOrPut("near_by_marker") {
                                                                    val view = layoutInflater.inflate(CoreR.layout.layout_nearby_marker, binding.clRoot, false)
                                                                    view.measure(
                                                                        View.MeasureSpec.makeMeasureSpec(
                                                                            0,
                                                                            View.MeasureSpec.UNSPECIFIED,
                                                                        ),
                                                                        View.MeasureSpec.makeMeasureSpec(
                                                                            0,
                                                                            View.MeasureSpec.UNSPECIFIED,
                                                                        ),
                                                                    )
                                                                    view.layout(
                                                                        0,
                                                                        0,
                                                                        view.measuredWidth,
                                                                        view.measuredHeight,
                                                                    )
                                                                    val bitmap =
                                                                        Bitmap.createBitmap(
                                                                            view.measuredWidth,
                                                                            view.measuredHeight,
                                                                            Bitmap.Config.ARGB_8888,
                                                                        )
                                                                    val canvas = Canvas(bitmap)
                                                                    view.draw(canvas)
                                                                    val originalBitmap: BitmapDescriptor =
                                                                        BitmapDescriptorFactory.fromBitmap(bitmap)
                                                                    originalBitmap
                                                                },
                                                            )
                                                            marker?.let { markersOnMap.add(it) }
                                                            addressItem.markerId = marker?.id
                                                        }
                                                        nearByAddressList.add(nearByLocation)
                                                    }
                                                }
                                                // This check reads the field at delivery time. With
                                                // no choice yet, the reverse-geocode address becomes
                                                // the choice and is shown on the label and in the
                                                // sheet. Otherwise the choice is still replaced by
                                                // that result, which may be null, and the nearby
                                                // list is shown, since isNearByEnable returns true.
                                                if (addressItem == null) {
                                                    addressItem = lorrorelAddress
                                                    binding.lloading.visibility = View.GONE
                                                    binding.tvAddress.text = addressItem?.fullAddress
                                                    binding.addressSelectionView.updateAddressOnBottomSheet(
                                                        addressItem,
                                                    )
                                                    bottomSheetState = binding.addressSelectionView.getBottomSheetState()
                                                    binding.addressSelectionView.updateBottomSheetState(
                                                        bottomSheetState,
                                                    )
                                                } else {
                                                    addressItem = lorrorelAddress
                                                    if (isNearByEnable()) {
                                                        binding.addressSelectionView.showNearByAddressUi()
                                                    } else {
                                                        binding.addressSelectionView.showAddressConfirmUi()
                                                    }
                                                }
                                            },
                                        ) { throwable: Throwable ->
                                            AppLog.handleException(
                                                TAG,
                                                throwable,
                                            )
                                            // After a failed fetch, the confirm state is restored
                                            // only when something is still selected.
                                            if (addressItem != null) binding.addressSelectionView.showAddressConfirmUi()
                                        },
                                )
                            }
                        }
                    },
                    { throwable: Throwable ->
                        AppLog.handleException(
                            TAG,
                            throwable,
                        )
                    },
                )
        // Initial camera position. The intent address is used first, at zoom 17, with isMapTouched
        // already set in onCreate. Next comes the current location, which also opens the keyboard
        // on the search field.
        val addressItem: AddressItem? =
            getAddressItem()
        if (addressItem != null && addressItem.hasValidLocation()) {
            moveCameraToLocation(
                getAddressItem()?.latLng,
                17f,
            )
        } else {
            if (destinationSelectionViewModel.getCurrentLocation() != null) {
                moveCameraFirstMyLocation()
                showKeyboard(binding.addressSelectionView.getSearchEditTextView())
            } else {
                // Without a location yet, liveLocation is observed for this lifecycle; a fix
                // moves the camera there while it is still at its default 0,0 target.
                destinationSelectionViewModel.liveLocation.observe(this) { _ ->
                    if (googleMap?.cameraPosition?.target?.latitude == 0.0 && googleMap?.cameraPosition?.target?.longitude == 0.0) moveCameraFirstMyLocation()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Moves clMain up by half of scroll over 500 ms and skips the animation when it is already
     * there. Example: scroll 792 gives translationY -396.
     */
    override fun resetMap(scroll: Int) {
        val translationY = (-1f * scroll) / 2
        if (binding.clMain.translationY != translationY) {
            ObjectAnimator.ofFloat(binding.clMain, View.TRANSLATION_Y, translationY).apply {
                duration = 500
            }.start()
        }
    }

    override fun showKeyboard() {
        showKeyboard(binding.addressSelectionView.getSearchEditTextView())
    }

    override fun hideKeyboard() {
        (this as Activity).hideKeyboard()
    }

    /**
     * Ends the loading state and shows the chosen address on the label, in the sheet and beside a
     * visible confirm button.
     */
    override fun hideAddressLoading() {
        binding.lloading.visibility = View.GONE
        binding.tvAddress.visibility = View.VISIBLE
        binding.layoutButtonConfirm.hideLoading()
        binding.tvAddress.text = addressItem?.fullAddress
        binding.addressSelectionView.updateAddressOnBottomSheet(addressItem)
        binding.layoutButtonConfirm.visibility = View.VISIBLE
        // Posted because measuredHeight is only known after the button's layout pass. Map content
        // then stops above the button.
        binding.layoutButtonConfirm.post { googleMap?.setPadding(0, 0, 0, binding.layoutButtonConfirm.measuredHeight) }
    }

    /**
     * The bottom sheet's peek height: the given share of the screen height.
     */
    private fun getPeakHight(percentage: Double): Int =
        (resources.displayMetrics.heightPixels * percentage).toInt()

    /**
     * The satellite button switches between the normal and the satellite map.
     */
    private fun getToggledMapType(mapType: Int): Int =
        if (mapType == GoogleMap.MAP_TYPE_SATELLITE) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_SATELLITE

    companion object {
        private const val classicResultPeekHeightPercentage = 0.33
    }
}
