/*
 * Lets the user pick one address from a map, text search or a list of nearby places, and returns
 * it to the caller under "address_item" with RESULT_OK. Typed text is debounced and turned into a
 * place search, a reverse geocode of a location parsed from a URI, or a reverse geocode of a plus
 * code. When the camera settles on a new spot, a nearby-location lookup runs and the bottom sheet
 * shows a loading state. The flag isMapTouched is shared by every selection path and by the camera
 * stream. A camera move made to show a chosen address must not start a new lookup that would
 * replace it.
 */
package com.lorrorel.provider.activities

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView
import com.lorrorel.core.utils.Locality
import com.lorrorel.core.utils.PlusCode
import com.lorrorel.core.utils.PlusCodeParser
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityAddressSelectionBinding
import com.jakewharton.rxbinding4.widget.textChanges

import addressselection.AddressBottomSheetCallback
import addressselection.AddressSelectionListener
import addressselection.NearByAddressAdapter
import addressselection.SearchAddressAdapter
import base.BaseActivity
import base.NearByLocationsConsumer
import base.NearByLocationsErrorConsumer
import base.SearchQueryFilter
import base.SearchQueryMapper
import geo.GeocodeResultMapper
import geo.LocationUtils
import geo.PlaceSearchFunction
import maps.CameraMoveOnSubscribe
import models.AddressItem
import models.NearByAddressItem
import models.SavedLocation
import repositories.NearByLocationRepository
import repositories.NearByLocationRequest
import search.UriSearchOnSubscribe
import utils.CommonUtils
import utils.KeyboardUtils
import viewmodels.AddressSelectionViewModel
import viewmodels.SearchResultMapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject

class AddressSelectionActivity : BaseActivity(), AddressSelectionListener, OnMapReadyCallback,
    View.OnClickListener {

    /**
     * Assigned in onCreate before anything else reads it, so every other member needs onCreate to
     * have run first.
     */
    lateinit var binding: ActivityAddressSelectionBinding

    /**
     * Null until onMapReady runs; every camera helper checks it and does nothing while it is null.
     */
    var googleMap: GoogleMap? = null
    var mapDisposable: Disposable? = null
    var mapView: MapView? = null
    val searchDisposables = CompositeDisposable()
    val nearByDisposables = CompositeDisposable()
    /**
     * Set to true by each path that moves the camera to a chosen address. The camera stream clears
     * it with getAndSet, so exactly one settled camera position after such a move skips the nearby
     * lookup.
     */
    val isMapTouched = AtomicBoolean(false)
    val searchAddressList = ArrayList<AddressItem>()
    val nearByAddressList = ArrayList<NearByAddressItem>()
    /**
     * The address that will be returned on confirm. It is copied from the tapped or passed-in
     * item, except on a map marker tap, which stores the marker's tag object itself.
     */
    var selectedAddress: AddressItem? = null
    /**
     * The marker currently hidden because its address is selected. It is made visible again when
     * another address is chosen.
     */
    var selectedMarker: Marker? = null
    /**
     * Cleared whenever the map is re-initialised or the activity is destroyed, so stale Marker
     * references are not matched by id.
     */
    val markers: HashSet<Marker?> = HashSet()
    /**
     * Lazy so the dimension is read on first use, after the activity has its resources; used as
     * the sheet height when nothing is selected and the search box is not focused.
     */
    val bottomSheetPeekHeight by lazy {
        resources.getDimension(R.dimen._250sdp).toInt()
    }
    val viewModel: AddressSelectionViewModel by viewModels()
    val settingsClient: SettingsClient by lazy { LocationServices.getSettingsClient(this) }
    val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        // Location settings are checked again once the resolution screen returns with an OK
        // result.
        if (result.resultCode == Activity.RESULT_OK) {
            checkLocationSettings()
        }
    }
    val markerIconCache: HashMap<String, BitmapDescriptor> = HashMap()

    /**
     * Injected by the DI setup behind BaseActivity; it must be in place before the first settled
     * camera position reaches onMapReady's stream.
     */
    @Inject
    lateinit var nearByLocationRepository: NearByLocationRepository

    companion object {
        private const val ZERO = 0
    }

    /**
     * Wires the views, restores a passed-in address, starts the map and the location-settings
     * check, and builds the search pipeline and both list adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityAddressSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mapView = binding.mapView
        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivBackToOngoingTrip.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivSatellite.setOnClickListener {
            googleMap?.let { map ->
                map.mapType = if (map.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                    GoogleMap.MAP_TYPE_NORMAL
                } else {
                    GoogleMap.MAP_TYPE_SATELLITE
                }
            }
        }
        binding.layoutButtonConfirm.setButtonText(getString(R.string.text_confirm))
        binding.layoutButtonConfirm.setButtonTextSize(14F)
        binding.addressSelectionView.apply {
            // The sheet is two thirds of the device height, for example 2000 px gives 1320 px.
            layoutParams.height = (deviceHeight * 0.66).toInt()
            bottomSheetBehavior = BottomSheetBehavior.from(this)
            bottomSheetBehavior?.addBottomSheetCallback(
                AddressBottomSheetCallback(this)
            )
            binding.nestedScrollView.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    if (scrollY > oldScrollY) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            )
        }
        binding.addressSelectionView.setPickUp(false)
        binding.addressSelectionView.setCourier(false)
        binding.addressSelectionView.listener = this
        binding.addressSelectionView.setDestinationRequired(true)
        binding.addressSelectionView.setSearchList(searchAddressList)
        binding.addressSelectionView.setNearByAddressList(nearByAddressList)
        binding.ivPinMap.setImageResource(R.drawable.ic_pick_point_fetch)
        val title = getString(R.string.communication_title_address_to_share)
        binding.addressSelectionView.binding.apply {
            ivDestinationIcon.setImageResource(R.drawable.ic_pick_where_to_go)
            tvDestinationTitle.text = title
        }
        val savedAddress = getIntentAddressItem()
        // With a valid passed-in address the screen opens already selected. The flag is set so the
        // camera move to it in onMapReady does not trigger a nearby lookup that would clear the
        // selection.
        if (savedAddress != null && savedAddress.isValid()) {
            selectedAddress = getIntentAddressItem()?.let { AddressItem.copyOf(it) }
            isMapTouched.set(true)
            binding.addressSelectionView.showSelectedState()
            binding.layoutButtonConfirm.visibility = View.VISIBLE
        } else {
            binding.layoutButtonConfirm.visibility = View.GONE
        }
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        checkLocationSettings()
        CommonUtils.setOnSafeClickListener(
            { onAddressConfirmed() },
            binding.layoutButtonConfirm.binding.btnSubmit
        )
        binding.layoutButtonConfirm.binding.submitContainer.visibility = View.VISIBLE
        // Each text change after the first is mapped, debounced by the "autocomplete_delay"
        // preference (400 ms by default), and filtered. switchMap then drops any search still
        // running for older text. A failed search becomes an empty list, so the stream keeps
        // running after errors.
        searchDisposables.add(binding.addressSelectionView.getSearchEditTextView().textChanges()
            .skipInitialValue()
            .map(SearchQueryMapper(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .debounce(
                getPreferenceHelper().sharedPreferences.getLong("autocomplete_delay", 400L),
                TimeUnit.MILLISECONDS
            )
            .filter(SearchQueryFilter)
            .subscribeOn(AndroidSchedulers.mainThread())
            .switchMap { query: String ->
                searchAddressesFor(query).onErrorReturnItem(ArrayList())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addressItems: ArrayList<AddressItem> ->
                searchAddressList.clear()
                searchAddressList.addAll(addressItems)
                binding.layoutButtonConfirm.visibility = View.GONE
                binding.addressSelectionView.apply {
                    binding.nearbyLayout.visibility = View.GONE
                    binding.searchResultsLayout.visibility = View.VISIBLE
                    binding.rvSearchResults.adapter?.notifyDataSetChanged()
                    // The no-results hint appears only when the list is empty and no address
                    // details are on show. This avoids covering a selected address with an
                    // empty-results message.
                    if (this.searchAddressList.isEmpty() && binding.addressDetailsLayout.visibility == View.GONE) {
                        binding.ivNoResults.visibility = View.VISIBLE
                        binding.tvNoResults.visibility = View.VISIBLE
                    } else {
                        binding.ivNoResults.visibility = View.GONE
                        binding.tvNoResults.visibility = View.GONE
                    }
                }
            }, { _: Throwable ->
                tag
            }))

        // A search hit is copied, the search is cleared, and the camera jumps to it at zoom 17.
        // Because the flag is set first, that jump does not start a nearby lookup.
        val onAddressClick: (AddressItem) -> Unit = { address ->
            selectedAddress = AddressItem.copyOf(address)
            binding.addressSelectionView.clearSearch()
            isMapTouched.set(true)
            moveCameraTo(address.latLng, 17f)
        }

        val searchAdapter = SearchAddressAdapter(searchAddressList, onAddressClick)
        // The nearby item is matched to its map marker by markerId. The previously hidden marker
        // is shown again and the matched one is hidden. If no marker matches, only the old one is
        // shown again.
        val onNearbyAddressClick: (AddressItem) -> Unit = { address ->
            val marker = markers.firstOrNull { it?.id == address.markerId }
            selectedMarker?.isVisible = true
            marker?.isVisible = false
            selectedMarker = marker
            selectedAddress = AddressItem.copyOf(address)
            binding.addressSelectionView.showSelectedState()
            isMapTouched.set(true)
            moveCameraTo(selectedAddress?.latLng, 17f)
        }


        val nearByAdapter = NearByAddressAdapter(nearByAddressList, onNearbyAddressClick)

        binding.addressSelectionView.binding.rvSearchResults.adapter = searchAdapter
        binding.addressSelectionView.binding.rvNearbyAddresses.adapter = nearByAdapter
    }

    /**
     * Builds the search for one query and picks one of three sources. A location parsed from the
     * text as a URI is reverse geocoded. Otherwise a plus code is reverse geocoded at the centre
     * of its area. Otherwise a place search runs on the text, or on what a hierarchical URI with a
     * scheme yields. Each result list then goes through SearchResultMapper.
     */
    private fun searchAddressesFor(search: String): Observable<ArrayList<AddressItem>> {
        val model = viewModel
        // An empty query short-circuits to an empty list and never reaches any geocoding call.
        return if (TextUtils.isEmpty(search)) {
            Observable.just(ArrayList())
        } else {
            val addressUtils = model.addressUtils
            val uri: Uri = Uri.parse(search)
            val currentLocation: Location? = model.locationHelper.getLastLocation()
            val preferenceHelper = addressUtils.preferenceHelper
            val preferences = preferenceHelper.sharedPreferences
            // The stored "last_location" JSON is only parsed when present; otherwise there is no
            // saved fallback.
            val savedLocation: SavedLocation? =
                if (!TextUtils.isEmpty(preferences.getString("last_location", null))) {
                    preferenceHelper.jsonConverter.fromJson(
                        SavedLocation::class.java,
                        preferences.getString("last_location", null)
                    ) as SavedLocation?
                } else {
                    null
                }
            // The reference point falls back from the live location to the saved one and finally
            // to 0.0, 0.0 when neither exists.
            val userLatitude: Double =
                currentLocation?.latitude ?: savedLocation?.latitude ?: 0.0
            val userLongitude: Double =
                currentLocation?.longitude ?: savedLocation?.longitude ?: 0.0
            // A short plus code is completed near the typed locality, or else near the user.
            val plusCode: PlusCode? = try {
                var postCode: String? = null
                var locality: String? = null
                // Text containing whitespace is treated as a code followed by a locality. Group 1
                // is the code, and group 2 is cut at its first comma, so "Town, Region" gives
                // "Town". Text without whitespace is taken whole as the code.
                if (Pattern.compile(".*\\s+.*").matcher(search).matches()) {
                    val matcherAddress: Matcher =
                        PlusCodeParser.ADDRESS_PATTERN.matcher(search)
                    if (matcherAddress.find()) {
                        postCode = matcherAddress.group(1)
                        var group = matcherAddress.group(2)
                        if (group.contains(",")) {
                            group = group.split(",")
                                .toTypedArray()[ZERO].replace(",", "")
                        }
                        locality = group
                    }
                } else {
                    postCode = search
                    locality = null
                }
                if (postCode != null) {
                    var addr = PlusCode(postCode)
                    // A full plus code has its '+' separator at index 8; any other position means
                    // a short code that must be recovered against a reference point.
                    if (addr.code.indexOf('+') != 8) {
                        if (locality != null && Locality.lookup(locality).isNotEmpty()) {
                            val localityCode = PlusCode(Locality.lookup(locality))
                            String.format(
                                "Got locality %s: locality code: %s",
                                locality,
                                localityCode.code
                            )
                            // The locality's code area is reduced to its centre, for example south
                            // 10.0 and north 10.2 give latitude 10.1.
                            val localityArea = localityCode.decode()
                            addr = addr.recover(
                                (localityArea.southLatitude + localityArea.northLatitude) / 2.0,
                                (localityArea.westLongitude + localityArea.eastLongitude) / 2.0
                            )
                        } else {
                            addr = addr.recover(userLatitude, userLongitude)
                        }
                    }
                    addr
                } else {
                    null
                }
            } catch (e: IllegalArgumentException) {
                null
            }
            val rev = LocationUtils.locationFromUri(uri)
            val q = GeocodeResultMapper
            val geo = addressUtils.geocodingService
            val results = if (rev != null) {
                val uriLocation = LocationUtils.locationFromUri(uri)
                geo.reverseGeocode(
                    LatLng(uriLocation?.latitude ?: 0.0, uriLocation?.longitude ?: 0.0)
                ).map(q)
                    .subscribeOn(Schedulers.io())
            } else if (plusCode != null) {
                // The reverse geocode targets the centre of the decoded area: the mean of south
                // and north for latitude and of west and east for longitude.
                val latitudeArea = plusCode.decode()
                val longitudeArea = plusCode.decode()
                geo.reverseGeocode(
                    LatLng(
                        (latitudeArea.southLatitude + latitudeArea.northLatitude) / 2.0,
                        (longitudeArea.westLongitude + longitudeArea.eastLongitude) / 2.0
                    )
                ).map(q)
                    .subscribeOn(Schedulers.io())
            } else {
                val currentAddress = addressUtils.currentAddress
                val source: Observable<String> =
                    if (uri.isHierarchical && uri.scheme != null) {
                        Observable.create(UriSearchOnSubscribe(uri))
                    } else {
                        Observable.just(search)
                    }
                source.subscribeOn(Schedulers.io())
                    .flatMap(
                        PlaceSearchFunction(
                            currentAddress,
                            currentLocation,
                            savedLocation,
                            geo
                        )
                    )
            }
            results.map(SearchResultMapper(model, search))
        }
    }

    /**
     * The listener callbacks below let the address view drive the keyboard through this activity.
     */
    override fun onHideKeyboard() {
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onSearchCleared() {}

    override fun onSearchOpened() {}

    override fun onShowKeyboard() {
        KeyboardUtils.showKeyboard(this, binding.addressSelectionView.getSearchEditTextView())
    }


    /**
     * Called when the address lookup finishes. It swaps the loading indicators for the confirm
     * button and the address text, then fills the sheet with the selected address.
     */
    override fun onAddressResolved() {
        binding.lloading.visibility = View.GONE
        binding.layoutButtonConfirm.visibility = View.VISIBLE
        binding.layoutButtonConfirm.binding.btnSubmit.visibility = View.VISIBLE
        binding.layoutButtonConfirm.binding.gvLoading.visibility = View.GONE
        binding.tvAddress.visibility = View.VISIBLE
        binding.tvAddress.text = selectedAddress?.fullAddress
        AddressSelectionView.showSelectedAddress(binding.addressSelectionView, selectedAddress)
        // Posted so the sheet's height is read after the visibility changes above have been laid
        // out, not before.
        binding.layoutButtonConfirm.post {
            onBottomSheetHeightChanged(binding.addressSelectionView.height)
        }
    }

    /**
     * Subscriptions are disposed before the MapView is destroyed, so no stream callback touches
     * the map or views afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapDisposable?.dispose()
        searchDisposables.dispose()
        nearByDisposables.dispose()
        mapView?.onDestroy()
        markers.clear()
    }

    /**
     * MapView needs each activity lifecycle call forwarded to it; these overrides do only that
     * after the base call.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * With a known location, a fresh fix is requested and the camera moves once it arrives. With
     * no location yet, the settings check runs again so the user can be asked to enable location.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ivTargetLocation) {
            if (getCurrentLocation() != null) {
                viewModel.locationHelper.requestLocation { moveCameraToCurrentLocation() }
            } else {
                checkLocationSettings()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * The result uses the same "address_item" key the screen reads its starting address from. It
     * may carry null if nothing was selected.
     */
    override fun onAddressConfirmed() {
        KeyboardUtils.hideKeyboard(this)
        val result = Intent()
        result.putExtra("address_item", selectedAddress)
        setResult(Activity.RESULT_OK, result)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The main content is shifted up by half the sheet height, for example a 500 px sheet gives
     * -250 px. The shift is animated over 500 ms and skipped when already at that offset.
     */
    override fun onBottomSheetHeightChanged(heightBottomSheet: Int) {
        val translationY = -1f * heightBottomSheet / 2
        if (binding.clMain.translationY != translationY) {
            val ofFloat = ObjectAnimator.ofFloat<View>(
                binding.clMain,
                View.TRANSLATION_Y,
                translationY
            )
            ofFloat.duration = 500L
            ofFloat.start()
        }
    }

    /**
     * Only a resolvable failure is handled, by launching the system resolution screen through
     * resolutionLauncher. Success and other failures do nothing here.
     */
    fun checkLocationSettings() {
        val locationSettingsRequest = viewModel.locationSettingsRequest
        val task = settingsClient.checkLocationSettings(locationSettingsRequest)
        task.addOnFailureListener { exception: Exception ->
            if (exception is ResolvableApiException) {
                val intentSender = exception.resolution.intentSender
                val request = IntentSenderRequest.Builder(intentSender).build()
                resolutionLauncher.launch(request)
            }
        }
    }

    /**
     * Resets any earlier map state and configures the new map. It then starts the camera stream
     * that drives nearby lookups and moves the camera to the first target.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Markers and the hidden-marker reference belong to the old map instance, so they are
        // dropped before the new one is stored.
        this.googleMap?.clear()
        markers.clear()
        selectedMarker = null
        this.googleMap = googleMap
        // The blue-dot layer is enabled only with fine location permission granted; without it
        // that call would throw.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        }
        val uiSettings = googleMap.uiSettings
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isCompassEnabled = false
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isZoomControlsEnabled = false
        googleMap.isIndoorEnabled = false
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Tapping a marker whose tag is an AddressItem selects it the same way as a nearby-list
        // tap, keeping the current zoom. Returning true consumes the event, so the map's default
        // info window and camera behaviour do not run.
        this.googleMap?.setOnMarkerClickListener { marker ->
            (marker.tag as? AddressItem)?.let { addressItem ->
                selectedMarker?.isVisible = true
                marker.isVisible = false
                selectedMarker = marker
                selectedAddress = addressItem
                binding.addressSelectionView.showSelectedState()
                isMapTouched.set(true)
                moveCameraTo(selectedAddress?.latLng, googleMap.cameraPosition.zoom)
            }
            true
        }

        // The comparator returns true to suppress a position. Two identical positions are
        // suppressed unless the new one lies within 28 m of the current location. Otherwise a
        // position is suppressed only when the paired float changed and the move is between 0 and
        // 10 m. For example, a changed float with a 5 m move is dropped, while a 15 m move, or an
        // unchanged float with a 3 m move, passes.
        mapDisposable = Observable.create<Pair<LatLng, Float>>(CameraMoveOnSubscribe(googleMap, isMapTouched))
            .subscribeOn(AndroidSchedulers.mainThread())
            // Camera moves count as unchanged when they are too small to warrant a new lookup.
            .distinctUntilChanged { j1, j2 ->
                val p1 = j1.first
                val p2 = j2.first
                val distance = CommonUtils.toLocation(p1).distanceTo(CommonUtils.toLocation(p2))
                val bearing = j1.second - j2.second
                if (bearing == 0.0f && distance == 0.0f) {
                    val location = getCurrentLocation()
                    return@distinctUntilChanged !(location != null &&
                        CommonUtils.toLocation(p2).distanceTo(location) < 28.0f)
                } else {
                    return@distinctUntilChanged bearing != 0.0f && distance < 10.0f && distance > 0.0f
                }
            }

            .debounce(500, TimeUnit.MILLISECONDS)
            .map { it.first }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({ latLng ->
                if (isActivityActive()) {
                    // The first settled position after a selection is swallowed and the flag
                    // reset, so the chosen address stays in place.
                    if (isMapTouched.getAndSet(false)) {
                        return@subscribe
                    }
                    // Any lookup still pending for an earlier position is cancelled before a new
                    // one starts.
                    nearByDisposables.clear()
                    // With an address already chosen, the sheet switches to its loading layout and
                    // the confirm button to its spinner. Without one, the sheet is raised to full
                    // height while searching, or else to the peek height.
                    if (selectedAddress != null) {
                        binding.tvAddress.visibility = View.GONE
                        binding.addressSelectionView.binding.apply {
                            searchLayout.visibility = View.GONE
                            rvNearbyAddresses.visibility = View.GONE
                            searchDivider.visibility = View.GONE
                            tvNearbyTitle.visibility = View.GONE
                            headerLayout.visibility = View.GONE
                            loadingLayout.visibility = View.VISIBLE
                            addressDetailsLayout.visibility = View.GONE
                        }
                        binding.lloading.visibility = View.VISIBLE
                        binding.layoutButtonConfirm.visibility = View.VISIBLE
                        binding.layoutButtonConfirm.binding.apply {
                            btnSubmit.visibility = View.GONE
                            gvLoading.visibility = View.VISIBLE
                        }
                    } else if (binding.addressSelectionView.getSearchEditTextView().hasFocus()) {
                        onBottomSheetHeightChanged(binding.addressSelectionView.deviceHeight)
                    } else {
                        onBottomSheetHeightChanged(bottomSheetPeekHeight)
                    }
                    val hasSelectedAddress = selectedAddress != null
                    // The request carries whether an address was selected. Its result, delayed by
                    // one second, is handled on the main thread by the consumers, which receive
                    // this activity.
                    nearByDisposables.add(
                        nearByLocationRepository.getNearByLocations(
                            NearByLocationRequest(
                                latLng,
                                hasSelectedAddress
                            )
                        )
                            .delay(1L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                NearByLocationsConsumer(this),
                                NearByLocationsErrorConsumer(this)
                            )
                    )
                }
            }) { _: Throwable ->
                tag
            }

        // The first camera target is the passed-in address, else the current location, else the
        // first location update. That update is applied only while the camera still sits at 0,0,
        // and applying it removes the observer.
        if (getIntentAddressItem()?.isValid() == true) {
            moveCameraTo(getIntentAddressItem()?.latLng, 17f)
        } else if (getCurrentLocation() != null) {
            moveCameraToCurrentLocation()
            KeyboardUtils.showKeyboard(this, binding.addressSelectionView.getSearchEditTextView())
        } else {
            viewModel.locationLiveData.observe(this) {
                if (googleMap.cameraPosition.target.longitude == 0.0 && googleMap.cameraPosition.target.latitude == 0.0) {
                    viewModel.locationLiveData.removeObservers(this)
                    moveCameraToCurrentLocation()
                    KeyboardUtils.showKeyboard(this, binding.addressSelectionView.getSearchEditTextView())
                }
            }
        }
    }

    /**
     * Reads the caller's address from the launching intent under "address_item"; null when absent.
     */
    fun getIntentAddressItem(): AddressItem? {
        return IntentCompat.getParcelableExtra(
            intent,
            "address_item",
            AddressItem::class.java
        )
    }

    /**
     * Jumps at zoom 17 without animation; does nothing until both a location and the map exist.
     */
    fun moveCameraToCurrentLocation() {
        val currentLocation: Location? = getCurrentLocation()
        if (null != currentLocation && null != googleMap) {
            val latLng = LatLng(currentLocation.latitude, currentLocation.longitude)
            val cameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(17f)
                .build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * Does nothing when the target is null or the map is not ready yet. Callers that set
     * isMapTouched beforehand therefore leave the flag set until the next settled camera position
     * clears it.
     */
    fun moveCameraTo(latLng: LatLng?, zoom: Float) {
        if (null != latLng && null != googleMap) {
            val cameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(zoom)
                .build()
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

}
