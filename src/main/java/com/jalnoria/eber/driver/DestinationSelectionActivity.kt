/*
 * Lets the user pick a trip destination, either by typing into a place autocomplete field or by
 * dragging the map under a fixed pin, and returns the chosen point to the caller. Typed text goes
 * through an Rx pipeline into PlaceAutocompleteAdapter for predictions. Picking a prediction
 * fetches the place and moves the camera. That move, like a drag, ends in a camera idle event,
 * which reverse geocodes the map centre on an IO thread and writes the address back into the
 * field. selectedLatLng is the shared result that confirmDestination sends back with the field
 * text, and the embedded MapView needs each lifecycle callback forwarded to it.
 */
package com.jalnoria.eber.driver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import com.jalnoria.eber.driver.adapter.PlaceAutocompleteAdapter
import com.jalnoria.eber.driver.binding.ActivityDestinationSelectionBinding
import com.jalnoria.eber.driver.model.AddressCache
import com.jalnoria.eber.driver.utils.AppUtils
import com.jalnoria.eber.driver.utils.Logger2
import com.lorrorel.provider.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.RectangularBounds
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

class DestinationSelectionActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Assigned first thing in onCreate; every other method reads views through it and assumes it
     * is initialised.
     */
    private lateinit var binding: ActivityDestinationSelectionBinding
    private var placesHelper: PlaceAutocompleteAdapter? = null
    /**
     * Filled only in onMapReady from the application's last known location; while it is null,
     * moveToCurrentLocation does nothing.
     */
    private var lastLocation: Location? = null
    private var googleMap: GoogleMap? = null
    /**
     * The point confirmDestination returns, written by the camera idle handler with the map centre
     * and by fetchPlaceById with the fetched place, whichever runs last.
     */
    private var selectedLatLng: LatLng? = null
    private var cameraPosition: CameraPosition? = null
    private var locationStore: AddressCache = AddressCache.getLazyInstance()
    /**
     * Created on first use inside reverseGeocode, which runs on an IO scheduler thread, hence the
     * locked double check there.
     */
    private var geocoder: Geocoder? = null
    private var disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestinationSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        binding.apply {
            ivClearTextDestMap.setOnClickListener(this@DestinationSelectionActivity)
            ivCurrentLocation.setOnClickListener(this@DestinationSelectionActivity)
            btnConfirmAddress.setOnClickListener(this@DestinationSelectionActivity)
        }
        // MapView.onCreate has to run before getMapAsync; onMapReady is delivered later, after
        // onCreate has returned.
        binding.destinationMap.onCreate(savedInstanceState)
        binding.destinationMap.getMapAsync(this)
        showDestinationHint()
        setupTouchListener()
        showDestinationView()
        hideKeyboard()
        binding.dragPin.setImageResource(R.drawable.destination_pin)
        binding.frameDragLocation.visibility = View.VISIBLE
        // The adapter must exist before setupAutocomplete, which attaches it to the field and
        // calls it from the text-change pipeline.
        placesHelper = PlaceAutocompleteAdapter(this)
        setupAutocomplete()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1080 is handled; an OK result recentres the camera on lastLocation,
        // and any other result shows a toast and leaves the camera where it is.
        when (requestCode) {
            1080 -> {
                if (resultCode == Activity.RESULT_OK) {
                    moveToCurrentLocation()
                } else {
                    AppUtils.showToast(
                        this@DestinationSelectionActivity.getString(R.string.msg_gps_enable),
                        this@DestinationSelectionActivity
                    )
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnConfirmAddress -> confirmDestination()
            R.id.ivCurrentLocation -> moveToCurrentLocation()
            // Clearing the field also empties the adapter's results, so stale suggestions are not
            // offered for the empty text.
            R.id.ivClearTextDestMap -> {
                binding.acDestinationLocation.text.clear()
                binding.acDestinationLocation.requestFocus()
                placesHelper?.clearResults()
            }
        }
    }

    override fun onBackNavigation() {
        hideKeyboard()
        onBackPressed()
    }

    /**
     * The MapView gets each lifecycle call forwarded from here through onDestroy; in onStop and
     * onDestroy the map is told before super runs.
     */
    override fun onStart() {
        super.onStart()
        binding.destinationMap.onStart()
    }

    override fun onResume() {
        super.onResume()
        val slideUpAnimation =
            TranslateAnimation(0f, 0f, 1000f, 0f)
        slideUpAnimation.duration = 600
        slideUpAnimation.fillAfter = false
        binding.destinationMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.destinationMap.onPause()
    }

    override fun onStop() {
        binding.destinationMap.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        binding.destinationMap.onDestroy()
        // Disposing ends the text-change and geocode subscriptions, so no late callback touches
        // views of the destroyed activity; anything added to a disposed CompositeDisposable is
        // disposed at once.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The MapView writes its own state into the same bundle that onCreate later hands back to
        // binding.destinationMap.onCreate.
        binding.destinationMap.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)

    }

    /**
     * Centring and autocomplete biasing happen only when the application holds a last location.
     * The country code is whatever AddressCache held before this point, since this activity writes
     * it only after a reverse geocode.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setupMap()
        this.googleMap?.clear()
        if (lorrorelApplication?.lastLocation != null) {
            lastLocation = lorrorelApplication?.lastLocation
            moveToCurrentLocation()
            val countryCode = AddressCache.getLazyInstance().subtitle
            updateAutocompleteBounds(
                countryCode,
                lorrorelApplication?.lastLocation
            )
        }
    }

    private fun setupMap() {
        googleMap?.uiSettings?.isZoomControlsEnabled = true
        googleMap?.uiSettings?.isCompassEnabled = false
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap?.setOnMarkerClickListener(MarkerClickListener())
        // Fires after every camera stop, programmatic moves included, so moveCamera and
        // moveToCurrentLocation also end in a reverse geocode that overwrites the field text.
        googleMap?.setOnCameraIdleListener {
            if (!mapTouched) {
                selectedLatLng = googleMap?.cameraPosition?.target
                // A target of exactly (0, 0) is not a real selection
                if (selectedLatLng?.latitude == 0.0 && selectedLatLng?.longitude == 0.0) {
                    return@setOnCameraIdleListener
                }
                disposables.add(
                    reverseGeocodeMaybe(selectedLatLng)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::handleFetchAddress) { throwable ->
                            Logger2.logThrowable(
                                this.tag,
                                throwable
                            )
                            // Reached for throwables other than IOException raised inside
                            // reverseGeocode, since Maybe.create routes them to onError;
                            // IOException is already caught there.
                            AppUtils.showToast(
                                this.getString(R.string.something_went_wrong),
                                this
                            )
                        }
                )
            }
            // Reset after every idle event, skipped or not, so a flag left set by a drag
            // suppresses at most one geocode.
            mapTouched = false
        }
    }

    private fun showDestinationView() {
        binding.llDestination.visibility = View.VISIBLE
        // The clear icon starts visible only when the cache already holds a title.
        if (!TextUtils.isEmpty(locationStore.title)) {
            binding.ivClearTextDestMap.visibility = View.VISIBLE
        }
    }

    /**
     * Wraps the blocking lookup as a Maybe: an address calls onSuccess and so handleFetchAddress,
     * while null completes empty, so neither handler runs and the field keeps its current text.
     */
    private fun reverseGeocodeMaybe(location: LatLng?): Maybe<Address> {
        return Maybe.create { emitter ->
            val address = reverseGeocode(location)
            if (address != null) {
                emitter.onSuccess(address)
            } else {
                emitter.onComplete()
            }
        }
    }

    private fun reverseGeocode(location: LatLng?): Address? {
        if (geocoder == null) {
            // Locked on the Geocoder class so two IO threads cannot both build one; the fixed
            // Locale makes returned address lines US English regardless of device settings.
            synchronized(Geocoder::class.java) {
                if (geocoder == null) {
                    geocoder = Geocoder(this, Locale("en", "US"))
                }
            }
        }
        if (location == null) {
            return null
        }
        try {
            // getFromLocation may block on a backend lookup, which is why callers subscribe on
            // Schedulers.io(); maxResults 1 keeps only the first match.
            val addresses = geocoder?.getFromLocation(location.latitude, location.longitude, 1)
            if (addresses != null) {
                return if (addresses.isNotEmpty()) addresses[0] else {
                    null
                }
            }
        } catch (exception: IOException) {
            Logger2.logException(this.tag, exception)
        }
        // Null covers a null list, an empty list and an IOException, which is logged rather than
        // rethrown.
        return null
    }

    private fun showDestinationHint() {
        setTitleOnToolbar(getString(R.string.text_enter_destination))
        binding.acDestinationLocation.isFocusable = true
        binding.acDestinationLocation.isFocusableInTouchMode = true
    }

    fun setupTouchListener() {
        // Records whether a drag is under way for the camera idle handler; returning true consumes
        // every event delivered to frameDragLocation.
        binding.frameDragLocation.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> mapTouched = true
                    MotionEvent.ACTION_UP -> mapTouched = false
                    else -> {
                    }
                }
                return true
            }
        })
    }

    private fun setupAutocomplete() {
        binding.acDestinationLocation.setAdapter(placesHelper)
        // textChanges also emits the current text on subscribe. skip(1) drops that value, before
        // the filter and debounce. For example, "ab " trims to 2 characters and is filtered out,
        // while "abc" passes once typing pauses for 400 ms.
        disposables.add(
            RxTextView.textChanges(binding.acDestinationLocation)
                .skip(1)
                .filter(Predicate<CharSequence> { charSequence ->
                    charSequence.toString().trim().length >= 3
                })
                .debounce(
                    400L,
                    TimeUnit.MILLISECONDS
                )
                .flatMap<List<AutocompletePrediction>> { charSequence ->
                    placesHelper?.getPredictions(
                        charSequence
                    )
                }
                .subscribe({ result ->
                    placesHelper?.setResultList(result)
                }) { throwable: Throwable ->
                    Logger2.logThrowable(
                        tag,
                        throwable
                    )
                })
        // AutoCompleteTextView writes the picked suggestion into the field before calling this
        // listener, so the text read here is the chosen prediction, and i indexes the adapter's
        // current result list.
        binding.acDestinationLocation.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, i, _ ->
                hideKeyboard()
                applySelectedAddress(binding.acDestinationLocation.text.toString())
                // The fetched place moves the camera, and the idle event that follows reverse
                // geocodes the new centre, replacing the suggestion text with the geocoded
                // address.
                fetchPlaceById(placesHelper?.getPlaceId2(i))
            }
        binding.acDestinationLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                // INVISIBLE hides the clear icon but keeps its layout space, so the field does not
                // shift as text appears.
                if (p0.isNotEmpty()) {
                    binding.ivClearTextDestMap.visibility = View.VISIBLE
                } else {
                    binding.ivClearTextDestMap.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(p0: Editable) {
            }
        })
    }

    /**
     * The cache keeps the trimmed form as its title while the field shows the full string. Focus
     * is turned off around setText, and its false argument stops AutoCompleteTextView from
     * filtering and opening its dropdown for text the code wrote itself.
     */
    private fun applySelectedAddress(address: String) {
        locationStore.title = AppUtils.trimAddress(address)
        binding.acDestinationLocation.isFocusable = false
        binding.acDestinationLocation.isFocusableInTouchMode = false
        binding.acDestinationLocation.setText(address, false)
        binding.acDestinationLocation.isFocusable = true
        binding.acDestinationLocation.isFocusableInTouchMode = true
    }

    private fun fetchPlaceById(placeId: String?) {
        // A null or empty ID, or a missing adapter, ends in a toast instead of a lookup.
        if (!placeId.isNullOrEmpty() && placesHelper != null) {
            placesHelper?.fetchPlace(placeId) { response ->
                val place = response.place
                selectedLatLng = place.latLng
                moveCamera(selectedLatLng)
                hideKeyboard()
            }
        } else {
            AppUtils.showToast(getString(R.string.place_not_found), this)
        }
    }

    /**
     * Uses zoom 17, the same as moveToCurrentLocation; a null target leaves the camera as it is.
     */
    private fun moveCamera(location: LatLng?) {
        if (location != null) {
            val position =
                CameraPosition.Builder().target(location).zoom(17f).build()
            cameraPosition = position
            googleMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(position)
            )
        }
    }

    /**
     * Moves only the camera; selectedLatLng is set afterwards by the idle handler once the map
     * stops at this point.
     */
    private fun moveToCurrentLocation() {
        if (lastLocation != null) {
            val myLocation =
                LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
            val position =
                CameraPosition.Builder().target(myLocation).zoom(17f).build()
            cameraPosition = position
            googleMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(position)
            )
        }
    }

    /**
     * Example: maxAddressLineIndex 1 with lines "Line A" and "Line B" gives "Line A" and "Line B"
     * joined by the system line separator as the field text. An index of -1 skips the loop, the
     * join is empty and the field is left alone, yet the country code is still stored.
     */
    private fun handleFetchAddress(address: Address?) {
        if (address != null) {
            val fullAddress = ArrayList<String?>()
            for (line in 0..address.maxAddressLineIndex) {
                fullAddress.add(address.getAddressLine(line))
            }
            val joinedAddress = TextUtils.join(System.lineSeparator(), fullAddress)
            if (!TextUtils.isEmpty(joinedAddress)) {
                applySelectedAddress(joinedAddress)
            }
            // countryCode can be null; whatever is stored here is what onMapReady later passes as
            // the autocomplete country.
            AddressCache.getLazyInstance().subtitle = address.countryCode
        } else {
            AppUtils.showToast(getString(R.string.cant_get_address_of_selected_place), this)
        }
    }

    /**
     * Without a selected point, a toast asks for a destination and the activity stays open.
     * Otherwise the caller receives the coordinates as doubles and the field text as it stands.
     */
    private fun confirmDestination() {
        if (selectedLatLng != null) {
            val dataIntent = Intent()
            dataIntent.putExtra("d_latitude", selectedLatLng?.latitude)
            dataIntent.putExtra("d_longitude", selectedLatLng?.longitude)
            dataIntent.putExtra(
                "destination_address",
                binding.acDestinationLocation.text.toString()
            )
            setResult(Activity.RESULT_OK, dataIntent)
            finish()
        } else {
            AppUtils.showToast(getString(R.string.text_enter_destination), this)
        }
    }

    private fun hideKeyboard() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            binding.acDestinationLocation.windowToken,
            InputMethodManager.RESULT_UNCHANGED_SHOWN
        )
    }

    /**
     * Both corners are the same point, so the bias rectangle has zero size at the current
     * location. Nothing changes when either the adapter or the location is null.
     */
    private fun updateAutocompleteBounds(countryCode: String?, location: Location?) {
        if (placesHelper != null && location != null) {
            val myLocation = LatLng(location.latitude, location.longitude)
            val latLngBounds = RectangularBounds.newInstance(myLocation, myLocation)
            placesHelper?.setLocationBias2(latLngBounds)
            placesHelper?.setCountry2(countryCode)
        }
    }

    /**
     * Returning true marks every marker click as handled, so the map skips its default action of
     * centring on the marker and opening its info window.
     */
    class MarkerClickListener : GoogleMap.OnMarkerClickListener {
        private val consumeMarkerClick: Boolean = true

        override fun onMarkerClick(marker: Marker): Boolean {
            return consumeMarkerClick
        }
    }

    override fun onComplete() {
        super.onComplete()
    }

    /**
     * Connectivity callback: the no-internet dialog is shown while offline and dismissed when the
     * connection returns.
     */
    override fun onChanged2(isConnected: Boolean) {
        if (isConnected) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onStart2() {
        super.onStart2()
    }

    override fun onStop2() {
        super.onStop2()
    }

    override fun onError2() {
        super.onError2()
    }

    companion object {
        // Set while the user drags the map, so the camera idle event does not reverse geocode
        private var mapTouched = false
    }
}
