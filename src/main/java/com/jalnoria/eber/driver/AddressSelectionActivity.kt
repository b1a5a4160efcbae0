/*
 * Lets the user pick a destination in two ways: by panning a map under a fixed pin, which reverse
 * geocodes the map center, or by typing a query whose results fill a list in a bottom sheet.
 * Camera idle events go through an Rx observable into reverseGeocodeLocation, which shows a
 * loading state and then fills the sheet with showAddressInfo and showConfirmState. Typed text
 * goes through createSearchObservable into the search view model, and the results refill
 * addressList, which the list adapter also holds. The ignoreCameraChange flag links camera moves
 * made by code to the idle handler, so one move made by code is not geocoded back over the chosen
 * address. The chosen address lives in selectedAddress and is written to the AddressSearchManager
 * singleton only when the user confirms. onCreate must run first, because it sets up binding and
 * bottomSheetBehavior, which almost every other method uses.
 */
package com.jalnoria.eber.driver

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import com.jalnoria.eber.driver.components.CustomEventMapView
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.jalnoria.eber.driver.components.TextChangeObservables
import com.jalnoria.eber.driver.viewmodel.LocationViewModel
import com.jalnoria.eber.driver.viewmodel.SearchLocationViewModel
import com.lorrorel.provider.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import app.location.AddressItem
import app.location.Location2
import app.model2.AddressSearchManager
import app.model2.Result
import app.ui.binding.ActivityAddressSelectionBinding
import app.util.ActivityUtils
import app.util.AddressResolver
import app.util.AppUtils
import app.util.LogUtil
import util.observeSnackbar

import adapters.LocationAdapter

import java.util.concurrent.TimeUnit

/**
 * The activity is the listener for clicks (through onClick), for editor actions on the search
 * field and for focus changes, so each handler branches on the view id.
 */
class AddressSelectionActivity : BaseActivity(), OnMapReadyCallback,
    TextView.OnEditorActionListener, View.OnFocusChangeListener {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityAddressSelectionBinding
    /**
     * Built from the sheet's root view in onCreate. Peek height, state and hideable flag are
     * changed from many methods, so the current sheet mode is stored across those calls.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Null until onMapReady. Every use goes through ?., so map calls made before the map is ready
     * do nothing.
     */
    private var googleMap: GoogleMap? = null
    private var mapView: CustomEventMapView? = null
    /**
     * Subscription to camera idle events, created in setupMap and disposed in onDestroy.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Holds the search text pipeline started in onCreate.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set to true before a camera move made by code. The next of onCameraIdle or
     * reverseGeocodeLocation to run reads it, skips its work if it is true, and resets it to
     * false, so only one idle event is skipped.
     */
    private var ignoreCameraChange = false
    /**
     * Created only when no last location is cached at onCreate. Otherwise it stays null, and
     * checkLocationSettings returns at once.
     */
    private var locationViewModel: LocationViewModel? = null
    /**
     * The address the confirm button returns. It is set by a list pick, a successful reverse
     * geocode or a restored place.
     */
    private var selectedAddress: AddressItem? = null
    /**
     * Created on the first fix, then only moved.
     */
    private var currentLocationMarker: Marker? = null
    private val searchViewModel: SearchLocationViewModel by viewModels()
    /**
     * The same list instance is passed to LocationAdapter, so it is cleared and refilled in place
     * and followed by notifyDataSetChanged. Assigning a new list would leave the adapter showing
     * the old one.
     */
    private val addressList: ArrayList<AddressItem> = arrayListOf()
    /**
     * Cleared before each reverse geocode, so a slow result from an earlier pan cannot arrive
     * after a newer one.
     */
    private val geocodeDisposable = CompositeDisposable()

    /**
     * Created on first use, after the activity exists as a context.
     */
    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(this)
    }

    /**
     * Fills the search field and the map with the currently selected address, if it has a location.
     */
    private fun restoreSelectedAddress() {
        // A null selection counts as having no location.
        if (selectedAddress?.hasLocation() == true) {
            binding.layoutWhereGoing.etSearchLocation.setText(selectedAddress?.address)
            // applySelectedAddress sets ignoreCameraChange, so the camera move to this address is
            // not geocoded again and does not replace the restored text.
            applySelectedAddress(
                selectedAddress!!
            )
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Stored before setupMap, because setupMap reads the field rather than the parameter.
        googleMap = map
        setupMap()
    }

    private fun setupMap() {
        googleMap?.uiSettings?.setCompassEnabled(false)
        googleMap?.uiSettings?.setZoomControlsEnabled(false)
        // The built-in location dot is off; the current position is shown by the marker from
        // updateCurrentLocationMarker.
        googleMap?.isMyLocationEnabled = false
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Top and bottom use the same padding dimension, so the padded center, which
        // cameraPosition.target reports on idle, stays vertically centered in the map.
        googleMap?.setPadding(
            0,
            resources.getDimension(R.dimen.map_padding_top).toInt(), 0,
            resources.getDimension(R.dimen.map_padding_top).toInt()
        )
        // Also sets selectedLatLng from the last fix, which the moveCamera fallback below reads.
        updateCurrentLocationMarker()
        // distinctUntilChanged drops an idle event at the same target as the last one. The 100 ms
        // debounce keeps only the last of a quick series: idles at 0 ms and 60 ms yield one
        // geocode, for the 60 ms target, at about 160 ms.
        searchDisposable = createCameraIdleObservable(googleMap)
            .distinctUntilChanged()
            .debounce(100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { latLng -> onCameraMoved(latLng) },
                { throwable -> onCameraError(throwable) })

        // A restored place already has its own text. The first camera move to it is skipped so the
        // geocoder does not overwrite that text.
        if (AddressSearchManager.getInstance().selectedPlace?.hasLocation() == true) {
            ignoreCameraChange = true
        }
        // Falls back to the last fix when there is no stored place. If both are null, moveCamera
        // does nothing and the map keeps its start position.
        moveCamera(
            (AddressSearchManager.getInstance().selectedPlace?.toLatLng()
                ?: AddressSearchManager.getInstance().selectedLatLng)
        )
    }

    /**
     * Restores the previously selected place, sets up the destination views and
     * observes the search results.
     */
    private fun initAddressViews() {
        val searchManager = AddressSearchManager.getInstance()
        // Only a stored place with a location is restored. Otherwise the sheet stays in search
        // mode.
        if (searchManager.selectedPlace?.hasLocation() == true) {
            // The screen works on a copy. The manager's selectedPlace is replaced only when the
            // user confirms in onClick.
            selectedAddress = searchManager.selectedPlace?.copy()
            restoreSelectedAddress()
        }

        binding.layoutWhereGoing.ivDestinationPin.setImageResource(R.drawable.ic_ssp_destination_pin)
        binding.ivPinMap.setImageResource(R.drawable.ic_dest_point_fetch)
        binding.layoutWhereGoing.tvDestinationHint.text =
            getString(R.string.ssp_enter_destination)

        // Observed with this activity as lifecycle owner, so each new result list replaces
        // addressList through updateAddressList.
        searchViewModel.searchResults.observe(
            this, { searchResults ->
                updateAddressList(searchResults)
            })
    }

    private fun updateAddressList(searchResults: java.util.ArrayList<AddressItem>) {
        // Cleared and refilled in place, because the adapter holds this exact list.
        addressList.clear()
        addressList.addAll(searchResults)
        binding.layoutWhereGoing.rvAddresses.adapter?.notifyDataSetChanged()
        if (addressList.isEmpty()) {
            // The footer is shown only when there are no results and the address card is hidden,
            // that is, in search mode.
            if (binding.layoutWhereGoing.clAddress.visibility == View.GONE) {
                binding.layoutWhereGoing.clFooter.visibility = View.VISIBLE
                // Posted so the peek is computed after layout, when the header and bottom bar have
                // real heights.
                binding.layoutWhereGoing.clFooter.post { expandSheetToContent() }
            }
        }
    }

    /** Peeks the sheet to the height of its header and bottom bar. */
    private fun expandSheetToContent() {
        // For example, a 120 px header, an 80 px bottom bar and a 32 px _16sdp give a peek height
        // of 232 px.
        val peekHeight = binding.layoutWhereGoing.clHeader.height +
                binding.layoutWhereGoing.clBottom.height +
                resources.getDimension(R.dimen._16sdp).toInt()
        animateSheetPeek(peekHeight)
    }

    /** Shows loading state while fetching an address after map moves. */
    private fun showLoadingState() {
        binding.loading.visibility = View.VISIBLE
        binding.layoutWhereGoing.progressBar.visibility = View.VISIBLE
        // The dimmed, disabled button with no text leaves room for the lottie animation while the
        // geocode runs.
        binding.layoutWhereGoing.btnConfirm.alpha = 0.5f
        binding.layoutWhereGoing.btnConfirm.isEnabled = false
        binding.layoutWhereGoing.btnConfirm.text = ""
        binding.layoutWhereGoing.lottieLoading.visibility = View.VISIBLE
        // The address card is hidden until showConfirmState shows it again.
        binding.layoutWhereGoing.clAddress.visibility = View.GONE
        binding.layoutWhereGoing.lottieLoading.playAnimation()
        binding.tvAddress.visibility = View.GONE
        binding.layoutWhereGoing.tvLocality.text = ""
        binding.layoutWhereGoing.tvRegion.text = ""

        // The button is anchored below the lottie view while loading. showConfirmState anchors it
        // below clAddress instead, so each state applies its own constraint.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutWhereGoing.clContent)
        constraintSet.connect(
            binding.layoutWhereGoing.btnConfirm.id, ConstraintSet.TOP,
            binding.layoutWhereGoing.lottieLoading.id, ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(binding.layoutWhereGoing.clContent)
    }

    /** Switches the sheet from search mode to the address confirmation layout. */
    private fun showSearchResultsState() {
        // Runs only while the confirm button is hidden, that is, in search mode. Repeated calls
        // once the sheet is in confirm mode do nothing, so callers can call it freely.
        if (binding.layoutWhereGoing.btnConfirm.visibility == View.GONE) {
            binding.layoutWhereGoing.rvAddresses.visibility = View.GONE
            binding.layoutWhereGoing.viewOverlay.visibility = View.GONE
            binding.layoutWhereGoing.clFooter.visibility = View.GONE
            binding.layoutWhereGoing.llEmptyState.visibility = View.GONE
            binding.layoutWhereGoing.llSearchContainer.visibility = View.GONE
            binding.layoutWhereGoing.btnConfirm.visibility = View.VISIBLE
            binding.layoutWhereGoing.lottieLoading.visibility = View.VISIBLE
            binding.layoutWhereGoing.clAddress.visibility = View.GONE

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.layoutWhereGoing.clContent)
            constraintSet.connect(
                binding.layoutWhereGoing.btnConfirm.id, ConstraintSet.TOP,
                binding.layoutWhereGoing.lottieLoading.id, ConstraintSet.BOTTOM
            )

            constraintSet.applyTo(binding.layoutWhereGoing.clContent)

            binding.layoutWhereGoing.etSearchLocation.visibility = View.GONE
            binding.layoutWhereGoing.llNoResults.visibility = View.GONE
            binding.ivBack.alpha = 1f

            binding.ivTargetLocation.scaleY = 1f
            binding.ivTargetLocation.scaleX = 1f
            binding.ivTargetLocation.alpha = 1f
            // Wrap content lets the sheet shrink to the confirm layout. The posted
            // peekSheetToHeight then reads the measured height once layout has run.
            binding.layoutWhereGoing.sheetContent.layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The sheet cannot be swiped away while an address is being confirmed.
            bottomSheetBehavior.isHideable = false
            binding.layoutWhereGoing.sheetContent.post { peekSheetToHeight() }
        }
    }

    /** Checks if location settings are enabled; resolves if needed. */
    private fun checkLocationSettings() {
        // Returns when no view model exists (a fix was cached at start) or when it has no settings
        // request.
        val viewModel = locationViewModel ?: return
        val builder = viewModel.locationSettingsBuilder ?: return

        // Only failures are handled. When the settings are already satisfied, nothing happens
        // here.
        settingsClient.checkLocationSettings(builder.build())
            .addOnFailureListener { exception ->
                resolveLocationSettings(exception)
            }
    }

    /** Prompts the user to enable location settings. */
    private fun resolveLocationSettings(exception: Exception) {
        // Only RESOLUTION_REQUIRED leads to the system dialog, whose result comes back to
        // onActivityResult under the same 1080 code. Other status codes are ignored.
        val statusCode = (exception as ApiException).statusCode
        if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                (exception as ResolvableApiException).startResolutionForResult(
                    this,
                    1080
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                // If the dialog cannot be launched, the error is logged and the user sees nothing.
                LogUtil.logException(getTag(), sendEx)
            }
        }
    }

    /** Checks and requests location permission if needed. */
    private fun ensureLocationPermission() {
        // Requests the permission only when it is missing. The answer arrives in
        // onRequestPermissionsResult.
        if (!ActivityUtils.hasLocationPermission(this)) {
            ActivityUtils.requestLocationPermission(this)
        }
    }

    /** Resets the sheet to the collapsed search state. */
    private fun resetSheetState() {
        // Hides everything from the confirm and loading modes and shows the search field and list,
        // with empty text.
        binding.layoutWhereGoing.btnConfirm.visibility = View.GONE
        binding.layoutWhereGoing.progressBar.visibility = View.GONE
        binding.layoutWhereGoing.lottieLoading.visibility = View.GONE
        binding.layoutWhereGoing.clAddress.visibility = View.GONE
        binding.layoutWhereGoing.rvAddresses.visibility = View.VISIBLE
        binding.layoutWhereGoing.llSearchContainer.visibility = View.VISIBLE
        binding.layoutWhereGoing.etSearchLocation.visibility = View.VISIBLE
        binding.layoutWhereGoing.etSearchLocation.setText("")
        binding.layoutWhereGoing.scrollView.smoothScrollTo(0, 0)
        binding.layoutWhereGoing.scrollView.setFillViewport(true)

        // The dimming overlay and footer appear only when there are no results and no empty-state
        // message is showing.
        if (addressList.isEmpty()) {
            if (binding.layoutWhereGoing.llEmptyState.visibility == View.GONE) {
                binding.layoutWhereGoing.viewOverlay.visibility = View.VISIBLE
                binding.layoutWhereGoing.clFooter.visibility = View.VISIBLE
                binding.layoutWhereGoing.viewOverlay.scaleX = 1f
                binding.layoutWhereGoing.viewOverlay.scaleY = 1f
                binding.layoutWhereGoing.viewOverlay.alpha = 1f
                binding.layoutWhereGoing.scrollView.setFillViewport(false)
            }
        }
        // The peek is one third of the screen height. For a 2400 px screen, that is a peek of 800
        // px and a content translation of −400 px, which lifts the map center above the sheet.
        bottomSheetBehavior.setPeekHeight(AppUtils.instance.getScreenHeight() / 3)
        animateSheetTranslation(((-1 * (bottomSheetBehavior.peekHeight / 2)).toFloat()))
        // Back in search mode the sheet may be hidden and fills the full height, unlike confirm
        // mode.
        bottomSheetBehavior.isHideable = true
        binding.layoutWhereGoing.sheetContent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.ivBack.alpha = 1f
        binding.ivTargetLocation.scaleY = 1f
        binding.ivTargetLocation.scaleX = 1f
        binding.ivTargetLocation.alpha = 1f
    }

    /** Updates the currently selected address. */
    private fun updateSelectedAddress(addressItem: AddressItem?) {
        // A new item is copied only when it replaces an existing selection. The first selection is
        // stored as given, and passing null clears the selection.
        selectedAddress = if (this.selectedAddress != null && addressItem != null) {
            addressItem.copy()
        } else {
            addressItem
        }
    }

    /** Creates the debounced search text observable. */
    private fun createSearchObservable(): Observable<String> {
        // handleSearchText runs in map, before debounce, so the UI reacts on every keystroke,
        // while only the settled text reaches the search.
        return TextChangeObservables.textChanges(binding.layoutWhereGoing.etSearchLocation).toObservable()
            .map { charSequence -> handleSearchText(charSequence) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .debounce(prefs.getDebounceDelay(), TimeUnit.MILLISECONDS)
            .filter { query -> isValidQuery(query) }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Done hides the keyboard and clears focus. The method returns false in every case, so the
        // IME's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            toggleKeyboard()
            binding.layoutWhereGoing.etSearchLocation.clearFocus()
            return false
        }
        return false
    }

    /** Handles text changes in the search field. */
    private fun handleSearchText(charSequence: CharSequence): String {
        // Whitespace-only input counts as empty, because the trimmed text is checked too.
        if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence.trim())) {
            // The Done listener is attached only while there is text, and it is removed in the
            // else branch.
            binding.layoutWhereGoing.etSearchLocation.setOnEditorActionListener(this)
            binding.layoutWhereGoing.pbSearching.visibility = View.VISIBLE
            binding.layoutWhereGoing.clFooter.visibility = View.GONE
            binding.layoutWhereGoing.viewOverlay.visibility = View.GONE
            return charSequence.toString()
        } else {
            binding.layoutWhereGoing.llNoResults.visibility = View.GONE
            binding.layoutWhereGoing.pbSearching.visibility = View.GONE
            addressList.clear()
            binding.layoutWhereGoing.rvAddresses.adapter?.notifyDataSetChanged()
            if (addressList.isEmpty()) {
                if (binding.layoutWhereGoing.clAddress.visibility == View.GONE) {
                    binding.layoutWhereGoing.clFooter.visibility = View.VISIBLE
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        binding.layoutWhereGoing.viewOverlay.visibility = View.VISIBLE
                    }
                }
            }
            binding.layoutWhereGoing.etSearchLocation.setOnEditorActionListener(null)
            binding.layoutWhereGoing.llEmptyState.visibility = View.GONE
            // The empty string is rejected by isValidQuery, so no search runs for it.
            return ""
        }
    }

    /** Filters invalid search queries. */
    private fun isValidQuery(query: String): Boolean {
        // At least three characters are needed: "ab" is dropped and "abc" passes.
        return query.length > 2
    }

    /** Reverse geocodes the selected LatLng to an address. */
    private fun reverseGeocodeLocation(latLng: LatLng) {
        // A camera move made by code is not geocoded. The flag is reset at the end either way.
        if (!ignoreCameraChange) {
            // Cancels any pending geocode, so only the latest map position can update the sheet.
            geocodeDisposable.clear()
            // The loading UI is shown only when something is already selected. With no selection,
            // the sheet changes only when the result arrives.
            if (selectedAddress != null) {
                showSearchResultsState()
                showLoadingState()
            }
            val disposable = geocodeLatLng(latLng)
                .delay(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: Result<Address> -> onGeocodeResult(result) },
                    { error: Throwable -> onGeocodeError(error) })
            geocodeDisposable.add(disposable)
        }
        ignoreCameraChange = false
    }

    /** Handles the geocoded address result. */
    private fun onGeocodeResult(result: Result<Address>) {
        // A non-success result leaves selectedAddress unchanged. The previous address, if any, is
        // shown again and the loading state ends.
        if (result is Result.Success) {
            val geoAddress = (result as Result.Success<Address>).value
            updateSelectedAddress(
                AddressItem(
                    formattedAddress(geoAddress),
                    location = Location2(geoAddress.latitude, geoAddress.longitude),
                    type = 5
                )
            )
        }
        selectedAddress?.let { showAddressInfo(it) }
        stopLoading()
    }

    /** Handles geocoding errors. */
    private fun onGeocodeError(error: Throwable) {
        LogUtil.logThrowable(getTag(), error)
        // On error the previous selection stays on screen, so the user can still confirm it.
        selectedAddress?.let { showAddressInfo(it) }
        stopLoading()
    }

    /** Creates an observable for camera idle events. */
    private fun createCameraIdleObservable(map: GoogleMap?): Observable<LatLng> {
        // The emitter is connected to the map's single idle listener on subscription. Setting a
        // new idle listener replaces the old one, so only the latest subscriber receives events.
        return Observable.create { emitter ->
            subscribeCameraIdle(
                map,
                emitter
            )
        }
    }

    /** Subscribes to camera idle events on the map. */
    private fun subscribeCameraIdle(map: GoogleMap?, emitter: ObservableEmitter<LatLng>) {
        // With a null map no listener is set, and the observable never emits.
        if (map != null) {
            map.setOnCameraIdleListener { onCameraIdle(emitter, map) }
        }
    }

    /** Handles camera idle events. */
    private fun onCameraIdle(emitter: ObservableEmitter<LatLng>, map: GoogleMap) {
        // Uses the same flag as reverseGeocodeLocation. Whichever runs first after a move made by
        // code skips its work and resets the flag.
        if (!ignoreCameraChange) {
            emitter.onNext(map.cameraPosition.target)
        }
        ignoreCameraChange = false
    }

    /** Applies the selected address from search results. */
    private fun applySelectedAddress(addressItem: AddressItem) {
        // Set before the camera moves, so the idle event that follows does not reverse geocode
        // over the picked search result.
        ignoreCameraChange = true
        updateSelectedAddress(addressItem)
        // An item without a location shows an error through searchViewModel.error, which onCreate
        // turns into a snackbar, but the sheet still switches to confirm mode.
        if (selectedAddress?.hasLocation() == true) {
            if (selectedAddress != null) {
                moveCamera(selectedAddress?.toLatLng())
            }
        } else {
            searchViewModel.showError(getString(R.string.something_went_wrong))
        }
        showSearchResultsState()
        showAddressInfo(addressItem)
    }

    /** Handles permission results for onRequestPermissionsResult. */
    private fun handlePermissionResult(grantResults: IntArray) {
        // The caller has already checked that grantResults is not empty, so index 0 exists.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // This returns true after an ordinary denial and false when the user asked not to
                // be asked again. The false case leads to the settings dialog, with request code
                // 2.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    showLocationRationale()
                } else {
                    showSettingsDialog(2)
                }
            }
        }
    }

    /** Shows the confirm state with updated address. */
    private fun showConfirmState() {
        binding.loading.visibility = View.GONE
        binding.layoutWhereGoing.progressBar.visibility = View.GONE
        binding.layoutWhereGoing.btnConfirm.alpha = 1f
        binding.layoutWhereGoing.btnConfirm.isEnabled = true
        binding.layoutWhereGoing.lottieLoading.visibility = View.GONE
        binding.layoutWhereGoing.btnConfirm.text =
            getString(R.string.ssp_btn_confirm_destination)

        // The address card is shown only when the result list is hidden, so the two never appear
        // together.
        if (!binding.layoutWhereGoing.rvAddresses.isVisible) {
            binding.layoutWhereGoing.clAddress.visibility = View.VISIBLE
        }
        binding.tvAddress.visibility = View.VISIBLE

        // Anchors the button below the address card, undoing the anchor to the lottie view set in
        // the loading states.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutWhereGoing.clContent)
        constraintSet.connect(
            binding.layoutWhereGoing.btnConfirm.id, ConstraintSet.TOP,
            binding.layoutWhereGoing.clAddress.id, ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(binding.layoutWhereGoing.clContent)
    }

    /** Moves camera to current location. */
    private fun moveToCurrentLocation() {
        // Returns without moving when there is no app object or no cached fix.
        val app = getApp() ?: return
        val currentLocation = app.lastLocation ?: return
        val latLng = LatLng(currentLocation.latitude, currentLocation.longitude)
        // Moves at once without setting ignoreCameraChange, so the idle event that follows reverse
        // geocodes the current location.
        googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(latLng).zoom(17f).build()
            )
        )
    }

    /** Moves camera to the given LatLng. */
    private fun moveCamera(latLng: LatLng?) {
        // A null target does nothing. Callers that must not trigger a geocode set
        // ignoreCameraChange themselves before calling this.
        if (latLng != null) {
            val target = LatLng(latLng.latitude, latLng.longitude)
            googleMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(target).zoom(17f)
                        .build()
                )
            )
        }
    }

    /** Handles location updates for the screen. */
    private fun onLocationChanged(loc: Location?) {
        // A null fix is ignored. The marker follows each fix, and the camera moves to the fix only
        // while the map target is still at latitude and longitude 0.0.
        if (loc != null) {
            // Caches the fix on the app object, where updateCurrentLocationMarker and the target
            // button read it.
            getApp()?.lastLocation = loc
            if (googleMap != null) {
                updateCurrentLocationMarker()
                if (googleMap?.cameraPosition?.target?.longitude == 0.0 && googleMap?.cameraPosition?.target?.latitude == 0.0) {
                    moveCamera(LatLng(loc.latitude, loc.longitude))
                }
            }
        }
    }

    /** Handles search results and updates the address list. */
    private fun onSearchResults(results: java.util.ArrayList<AddressItem>) {
        // Replaces the list in place, as updateAddressList does.
        addressList.clear()
        addressList.addAll(results)
        binding.layoutWhereGoing.pbSearching.visibility = View.GONE
        // llNoResults is shown after every completed search, and handleSearchText hides it again
        // when the text is cleared.
        binding.layoutWhereGoing.llNoResults.visibility = View.VISIBLE
        binding.layoutWhereGoing.rvAddresses.adapter?.notifyDataSetChanged()
        // The empty-state message and overlay appear only when there are no results and the
        // address card is hidden.
        if (addressList.isEmpty() && binding.layoutWhereGoing.clAddress.visibility == View.GONE) {
            binding.layoutWhereGoing.llEmptyState.visibility = View.VISIBLE
            binding.layoutWhereGoing.viewOverlay.visibility = View.VISIBLE
        }
    }

    /** Handles search errors. */
    private fun onSearchError(throwable: Throwable) {
        LogUtil.logThrowable(getTag(), throwable)
    }

    /** Shows a rationale dialog when location permission is denied. */
    private fun showLocationRationale() {
        // Retry asks for the permission again. The negative button closes every activity in the
        // task through finishAffinity.
        MessageDialogFragment.create(
            message = resources.getString(R.string.msg_reason_for_permission_location),
            positiveText = getString(R.string.text_re_try),
            negativeText = getString(R.string.text_i_am_sure),
            cancelable = true,
            onPositiveClick = { ActivityUtils.requestLocationPermission(this) },
            onNegativeClick = { finishAffinity() }
        )
            .show(supportFragmentManager, "pop_up_dialog")
    }


    /**
     * Shows a dialog that redirects the user to their device's settings page.
     */
    private fun showSettingsDialog(requestCode: Int) {
        // The positive button opens the app settings screen under the given request code. The
        // negative button closes the task.
        MessageDialogFragment.create(
            message = resources.getString(R.string.msg_permission_notification),
            positiveText = getString(R.string.text_settings),
            negativeText = getString(R.string.text_exit_caps),
            cancelable = true,
            onPositiveClick = {
                startActivityForResult(createAppSettingsIntent(), requestCode)
            },
            onNegativeClick = {
                finishAffinity()
            }
        ).show(supportFragmentManager, "pop_up_dialog")
    }

    /** Shows the search sheet state. */
    private fun showSearchSheet() {
        // Switches to search mode from confirm mode, which the user reaches by tapping the address
        // card or the clear icon.
        binding.layoutWhereGoing.btnConfirm.visibility = View.GONE
        binding.layoutWhereGoing.progressBar.visibility = View.GONE
        binding.layoutWhereGoing.lottieLoading.visibility = View.GONE
        binding.layoutWhereGoing.clAddress.visibility = View.GONE
        binding.layoutWhereGoing.rvAddresses.visibility = View.VISIBLE
        // The overlay and footer are reset to full scale and alpha, because onSlide may have left
        // them partly scaled.
        if (addressList.isEmpty() && binding.layoutWhereGoing.llEmptyState.visibility == View.GONE) {
            binding.layoutWhereGoing.viewOverlay.visibility = View.VISIBLE
            binding.layoutWhereGoing.clFooter.visibility = View.VISIBLE
            binding.layoutWhereGoing.viewOverlay.scaleX = 1f
            binding.layoutWhereGoing.viewOverlay.scaleY = 1f
            binding.layoutWhereGoing.viewOverlay.alpha = 1f
        }
        binding.layoutWhereGoing.scrollView.setFillViewport(true)
        binding.layoutWhereGoing.llSearchContainer.visibility = View.VISIBLE
        binding.layoutWhereGoing.etSearchLocation.visibility = View.VISIBLE
        binding.layoutWhereGoing.etSearchLocation.setText("")
        // The back icon is hidden while searching. showSearchResultsState and resetSheetState
        // bring it back.
        binding.ivBack.alpha = 0f

        // Animates to one third of the screen and expands the sheet. Unlike resetSheetState, the
        // peek change here is animated.
        animateSheetPeek(AppUtils.instance.getScreenHeight() / 3)
        binding.layoutWhereGoing.sheetContent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = true
    }

    /** Animates the bottom sheet translation. */
    private fun animateSheetTranslation(translationY: Float) {
        // Animates from the current translation to the given value over 500 ms, so repeated calls
        // continue from wherever the last one stopped.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.clMain, View.TRANSLATION_Y, translationY
        )
        animator.setDuration(500.toLong())
        animator.start()
    }

    /** Animates the bottom sheet peek height. */
    private fun animateSheetPeek(targetHeight: Int) {
        // Starts at the current peek, so the animation continues from wherever the last change
        // left it.
        val animator =
            ValueAnimator.ofInt(bottomSheetBehavior.peekHeight, targetHeight)
        animator.setDuration(500.toLong())
        animator.start()
        // Each frame writes the animated value to peekHeight through onSheetAnimationUpdate.
        animator.addUpdateListener { animation -> onSheetAnimationUpdate(animation) }
        // The content moves up by half the target: a 600 px peek gives −300 px, which keeps the
        // map pin centered in the space above the sheet.
        animateSheetTranslation((-1 * (targetHeight / 2)).toFloat())
    }

    /** Updates the current location marker on the map. */
    fun updateCurrentLocationMarker() {
        // Does nothing without a cached fix. A marker is created on a later call, once a fix
        // exists.
        val app = getApp() ?: return
        val currentLocation = app.lastLocation ?: return
        val latLng = LatLng(currentLocation.latitude, currentLocation.longitude)
        // Stores the fix as the fallback target used by setupMap and by the current-location
        // button.
        AddressSearchManager.getInstance().selectedLatLng = latLng

        // When the map is not ready, addMarker is not called and the marker stays null, so a later
        // call tries again.
        if (currentLocationMarker == null) {
            currentLocationMarker = googleMap?.addMarker(
                MarkerOptions().anchor(0.5f, 0.5f)
                    .position(LatLng(currentLocation.latitude, currentLocation.longitude))
                    .icon(createMarkerIcon())
            )
        } else {
            currentLocationMarker?.position = latLng
        }
    }

    /** Creates the current location marker icon. */
    fun createMarkerIcon(): BitmapDescriptor {
        // The cast requires the drawable to be a bitmap drawable.
        val drawable =
            ContextCompat.getDrawable(applicationContext, R.drawable.curent_location_pin)
                    as BitmapDrawable
        // Scaled to a 60sdp square without filtering, so the pin has the same size on every screen
        // density.
        val scaledBitmap = Bitmap.createScaledBitmap(
            drawable.bitmap,
            resources.getDimension(R.dimen._60sdp).toInt(),
            resources.getDimension(R.dimen._60sdp).toInt(), false
        )
        return BitmapDescriptorFactory.fromBitmap(scaledBitmap)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1080 is the code passed to startResolutionForResult in resolveLocationSettings.
        if (requestCode == 1080) {
            if (resultCode == Activity.RESULT_OK) {
                // Once location settings are enabled, the camera moves to the cached fix, if one
                // exists.
                moveToCurrentLocation()
            } else {
                AppUtils.instance.showToast(getString(R.string.msg_gps_enable), this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In search mode, an expanded sheet is collapsed instead of leaving the screen. In confirm
        // mode, or when not expanded, back leaves the screen with a slide transition.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            if (binding.layoutWhereGoing.btnConfirm.visibility == View.GONE) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.layoutWhereGoing.scrollView.smoothScrollTo(0, 0)
            } else {
                super.onBackPressed()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        mapView = binding.mapView
        // The MapView needs its lifecycle forwarded. Here and in the onStart, onResume, onPause,
        // onStop, onDestroy and onSaveInstanceState methods below, each call is passed on to it.
        mapView?.onCreate(savedInstanceState)
        // onMapReady, and through it setupMap, runs once the map is loaded.
        mapView?.getMapAsync(this)
        binding.ivTargetLocation.setOnClickListener(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar is made transparent and hidden, so the map fills the screen and ivBack acts
        // as the back button.
        getToolbar()?.alpha = 0f
        supportActionBar?.hide()
        setToolbarAlpha(0)
        setToolbarTitle("")
        binding.layoutWhereGoing.clBack.setOnClickListener(this)
        val outValue =
            TypedValue()
        // Resolves the theme's selectable background, used as the ripple on clBack.
        getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        // View.setForeground exists only from API 23, so older devices get no ripple.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.layoutWhereGoing.clBack.foreground = getDrawable(outValue.resourceId)
        }
        // Errors posted to searchViewModel.error appear as snackbars on cdMain.
        binding.cdMain.observeSnackbar(this, searchViewModel.error, 0)
        binding.ivBack.setOnClickListener { it -> onBackClick(it) }
        // The adapter shares addressList. Tapping a row calls applySelectedAddress with that item.
        binding.layoutWhereGoing.rvAddresses.adapter = LocationAdapter(
            addressList,
            0,
            { result: AddressItem -> applySelectedAddress(result) })
        binding.layoutWhereGoing.rvAddresses.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // Location tracking is set up only when no fix is cached: permission request, live updates
        // to onLocationChanged, a last-location listener and a settings check.
        if (getApp()?.lastLocation == null) {
            ensureLocationPermission()
            locationViewModel = ViewModelProvider(this).get(
                LocationViewModel::class.java
            )
            locationViewModel?.registerLifecycle(this)
            locationViewModel?.getLocation()?.observe(
                this, { location -> onLocationChanged(location) }
            )
            locationViewModel?.addLastLocationListener(
                { location -> onLocationUpdate(location) }
            )
            checkLocationSettings()
        }

        // Text from createSearchObservable is passed to searchAddresses. flatMap merges the
        // results of each query as they finish, and the merged results arrive on the main thread.
        compositeDisposable.add(
            createSearchObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { query -> searchAddresses(query) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results -> onSearchResults(results) },
                    { throwable -> onSearchError(throwable) })
        )
        binding.layoutWhereGoing.llNoResults.setOnClickListener(this)
        binding.layoutWhereGoing.etSearchLocation.setOnClickListener(this)
        binding.layoutWhereGoing.etSearchLocation.onFocusChangeListener = this
        binding.layoutWhereGoing.btnConfirm.setOnClickListener(this)
        // Must be assigned before initAddressViews runs below, because restoring a place calls
        // showSearchResultsState, which sets the sheet's state.
        bottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding.layoutWhereGoing.root)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Only in search mode (confirm button hidden) does the slide fade the target and
                // back icons. An offset of 0.25 gives them alpha and scale 0.75.
                if (binding.layoutWhereGoing.btnConfirm.visibility == View.GONE) {
                    val inverseOffset: Float = 1 - slideOffset
                    binding.ivTargetLocation.alpha = inverseOffset
                    binding.ivTargetLocation.scaleX = inverseOffset
                    binding.ivTargetLocation.scaleY = inverseOffset
                    binding.ivBack.alpha = inverseOffset
                    // The overlay grows with the slide only when there are no results and no
                    // empty-state message.
                    if (addressList.isEmpty()) {
                        if (binding.layoutWhereGoing.llEmptyState.visibility == View.GONE) {
                            binding.layoutWhereGoing.viewOverlay.scaleX = slideOffset
                            binding.layoutWhereGoing.viewOverlay.scaleY = slideOffset
                            binding.layoutWhereGoing.viewOverlay.alpha = slideOffset
                            // When fully expanded, the overlay is made visible if the address card
                            // is hidden. When fully collapsed, it is hidden.
                            if (slideOffset == 1f) {
                                if (binding.layoutWhereGoing.clAddress.visibility == View.GONE) {
                                    binding.layoutWhereGoing.viewOverlay.visibility = View.VISIBLE
                                    return
                                }
                                return
                            } else if (slideOffset == 0f) {
                                binding.layoutWhereGoing.viewOverlay.visibility =
                                    View.GONE
                                return
                            } else {
                                return
                            }
                        }
                        return
                    }
                    return
                }
                return
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reads the behavior's current state rather than newState.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.layoutWhereGoing.scrollView.setFillViewport(false)
                    // The tag is set to true when the user tapped the address card to search
                    // again. Collapsing then brings back the confirm view for the kept selection.
                    if (selectedAddress != null
                        && (binding.layoutWhereGoing.clAddress.tag is Boolean
                                && binding.layoutWhereGoing.clAddress.tag == true)
                    ) {
                        showSearchResultsState()
                        showConfirmState()
                    }
                    // When the empty-state message is showing, collapsing returns the sheet to a
                    // plain search state.
                    if (binding.layoutWhereGoing.llEmptyState.visibility == View.VISIBLE) {
                        binding.layoutWhereGoing.viewOverlay.visibility = View.GONE
                        resetSheetState()
                    }
                } else {
                    // In any state other than collapsed, the overlay follows the empty-state
                    // message and the scroll view fills the sheet again.
                    if (binding.layoutWhereGoing.llEmptyState.visibility == View.VISIBLE) {
                        binding.layoutWhereGoing.viewOverlay.visibility = View.VISIBLE
                    }
                    binding.layoutWhereGoing.scrollView.setFillViewport(true)
                }
            }
        })
        // The first layout is a collapsed, hideable sheet peeking one third of the screen.
        animateSheetPeek(AppUtils.instance.getScreenHeight() / 3)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isHideable = true
        // Runs last, after the sheet, adapter and observers exist, because restoring a place
        // drives all of them.
        initAddressViews()
    }

    override fun onClickNavigation() {
        // The toolbar's navigation follows the same rules as the back key.
        onBackPressed()
    }

    override fun onDestroy() {
        // Map objects are cleared before the view is destroyed, and all Rx subscriptions are
        // disposed, so no callback reaches destroyed views.
        googleMap?.clear()
        mapView?.onDestroy()
        if (searchDisposable != null) {
            searchDisposable?.dispose()
        }
        super.onDestroy()
        geocodeDisposable.dispose()
        compositeDisposable.dispose()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A new intent resets the sheet to search mode, then reloads whatever place the manager
        // now holds.
        resetSheetState()
        initAddressViews()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 with at least one result is handled. An empty result array, as from
        // a cancelled request, is ignored.
        if (!(grantResults.isNotEmpty() && requestCode == 2)) {
            return
        }
        handlePermissionResult(grantResults)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map's state is saved into the same bundle before the superclass saves its own.
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnConfirm -> {
                // Confirm requires a located selection. It is written to the manager singleton,
                // and the intent that started this activity is returned with RESULT_OK.
                if (selectedAddress?.hasLocation() == true) {
                    AddressSearchManager.getInstance().selectedPlace = selectedAddress
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    searchViewModel.showError(getString(R.string.something_went_wrong))
                }
            }

            R.id.ivTargetLocation -> {
                // With no cached fix, only the settings check runs, and it does something only
                // when locationViewModel exists.
                if (getApp()?.lastLocation == null) {
                    checkLocationSettings()
                } else {
                    // Refreshes selectedLatLng from the fix, then moves there. The flag is not
                    // set, so the idle event that follows geocodes the new position.
                    updateCurrentLocationMarker()
                    moveCamera(
                        AddressSearchManager.getInstance().selectedLatLng
                    )
                    // Meanwhile the current selection is shown again at once. The geocode of the
                    // new position may replace it later.
                    val address = selectedAddress
                    if (address != null) {
                        showSearchResultsState()
                        updateSelectedAddress(address)
                        showAddressInfo(address)
                    }
                }
            }

            R.id.etSearchLocation -> {
                // Tapping the search field expands the sheet so the results list has room.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            R.id.clAddress -> {
                // Remembers that the card was tapped, so collapsing the sheet restores the confirm
                // view in onStateChanged.
                binding.layoutWhereGoing.clAddress.tag = true
                showSearchSheet()
            }

            R.id.ivClear -> showSearchSheet()
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Both gaining and losing focus expand the sheet.
        if (view?.id == R.id.etSearchLocation) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun onSheetAnimationUpdate(animation: ValueAnimator) {
        // The value is an Int because animateSheetPeek builds the animator with ofInt.
        bottomSheetBehavior.peekHeight = animation.animatedValue as Int
    }

    fun onCameraMoved(latLng: LatLng) {
        // Called from the camera idle stream with the debounced map center.
        reverseGeocodeLocation(latLng)
    }

    private fun onCameraError(throwable: Throwable) {
        LogUtil.logThrowable(getTag(), throwable)
    }

    private fun peekSheetToHeight() {
        // Called through post, so the measured height from the wrap-content layout is available.
        animateSheetPeek(binding.layoutWhereGoing.sheetContent.height)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onLocationUpdate(location: Location?) {
        // Only updates the cache. The marker and camera are not moved here.
        if (location != null) {
            getApp()?.lastLocation = location
        }
    }

    /** Searches addresses based on the query. */
    private fun searchAddresses(query: String): ObservableSource<java.util.ArrayList<AddressItem>> {
        return searchViewModel.searchLocations(query, false)
    }

    /** Shows the address info in the bottom sheet. */
    private fun showAddressInfo(address: AddressItem) {
        // The text is split at the first comma only: "12 Main St, Springfield, IL" gives locality
        // "12 Main St" and region "Springfield, IL". With no comma, both lines show the whole
        // text.
        val addressText = address.formatAddress()
        binding.tvAddress.text = addressText
        val parts = addressText!!.split(",", limit = 2)
        binding.layoutWhereGoing.tvLocality.text = parts[0]
        binding.layoutWhereGoing.tvRegion.visibility = View.VISIBLE
        binding.layoutWhereGoing.tvRegion.text =
            (if (parts.size > 1) parts[1] else parts[0]).trim()
        // Switches the sheet to confirm mode, if it is not there already, and ends the loading
        // state.
        showSearchResultsState()
        showConfirmState()
    }

    /** Geocodes a LatLng to an Address. */
    private fun geocodeLatLng(latLng: LatLng): Observable<Result<Address>> {
        // Runs on the io scheduler, because reverseGeocodeLocation subscribes on Schedulers.io().
        return AddressResolver.getOrCreate(application).observeAddress(latLng)
    }

    /** Formats the geocoded address into a string. */
    private fun formattedAddress(geoAddress: Address): String {
        // The Address is turned into text by the shared AppUtils helper, so it reads the same as
        // elsewhere in the app.
        return AppUtils.instance.addressToString(geoAddress)
    }
}
