/*
 * Shows the details of one past trip for a driver: a map with the route, pickup and destination
 * pins, the trip's time, distance, rider, invoice lines and a way to rate. onCreate asks for the
 * map and sets up observers on TripReviewViewModel. Once the map has loaded, onMapReady calls
 * requestTripDetails, and the invoices observer then fills the views, adds route points to the
 * shared polylineOptions and calls updateRouteMarkers. Ratings go from showFeedbackDialog through
 * submitRating to the view model, and the review observer closes the dialog and shows the result.
 * The MapView gets each lifecycle callback forwarded by hand.
 */
package com.jalnoria.eber.driver

import adapters.InvoiceAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.resource.bitmap.k_2
import com.jalnoria.eber.driver.components.ImageDialogFragment
import com.jalnoria.eber.driver.components.MyFontButton
import com.jalnoria.eber.driver.components.MyFontEdittextView
import com.jalnoria.eber.driver.components.MyFontTextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.lorrorel.provider.R
import app.ui.binding.ActivityTripHistoryDetailBinding
import response.ProviderInfo
import text.capitalizeFirstLetter
import app.trip.Trip
import app.util.AppUtils
import utils.Utils
import utils.launchActivity
import utils.loadImageWithTransform
import utils.loadResource
import utils.logException
import app.viewmodel2.TripReviewViewModel
import zendesk.support.request.RequestActivity
import java.text.DecimalFormat

class TripHistoryDetailActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Bound in onCreate before anything else reads it, so later callbacks can assume it is set.
     */
    private lateinit var binding: ActivityTripHistoryDetailBinding
    /**
     * Read from the launching intent's "trip_id" extra. It is passed unchecked to loadTrip and
     * submitReview, and it also decides where a "419" response sends the user.
     */
    private var tripId: String? = null
    /**
     * Stays null until onMapReady. The invoices observer skips drawing markers while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Kept so that a repeated response moves the existing pickup pin instead of adding a second
     * one.
     */
    private var pickUpMarker: Marker? = null
    private var destinationMarker: Marker? = null
    private var providerInfo: ProviderInfo? = null
    /**
     * Only one feedback dialog is kept. The review observer and onDestroy dismiss it.
     */
    private var feedbackDialog: Dialog? = null
    private var sourceAddress: String = ""
    /**
     * Holds the points the camera fits to. updateRouteMarkers clears it and refills it on every
     * call, so it only ever holds up to two points.
     */
    private val markerPoints = arrayListOf<LatLng>()
    /**
     * Built once, on first use. Each successful response adds the parsed trip points to this same
     * instance before drawPolyline adds it to the map.
     */
    private val polylineOptions: PolylineOptions by lazy {
        PolylineOptions().color(ResourcesCompat.getColor(resources, R.color.trip_path, null)).width(15f)
    }
    private val viewModel: TripReviewViewModel by viewModels()
    /**
     * Starts empty and is replaced by each successful response, so onClick can always read
     * trip.uniqueId.
     */
    private var trip: Trip = Trip()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setToolbarTitle(resources.getString(R.string.text_trip_history_detail))
        tripId = intent.getStringExtra("trip_id")
        // The map request is made here, but the trip is only loaded after the map finishes loading
        // (see onMapReady). That means googleMap is normally already set when the observer runs.
        binding.mapView.getMapAsync(this)
        binding.backButton.setOnClickListener { onBackPressed() }
        // MapView needs its lifecycle callbacks forwarded from the activity. The same applies in
        // onResume, onPause and onDestroy.
        binding.mapView.onCreate(savedInstanceState)
        viewModel.invoices.observe(this) { response ->
            if (response.isSuccess) {
                // A missing trip falls back to an empty Trip, so the reads below do not have to
                // deal with null.
                trip = response.trip ?: Trip()
                providerInfo = response.providerInfo
                sourceAddress = trip.address

                binding.ivUserPhoto.setOnClickListener(View.OnClickListener { showPhotoPopup(it) })
                binding.timeValueText.text =
                    trip.totalTime.toString() + " " + resources.getString(R.string.text_unit_mins)
                // The "0.##" pattern keeps up to two decimals and drops trailing zeros. For
                // example, 12.5 becomes "12.5" and 3.456 becomes "3.46", followed by the unit name
                // for trip.unit.
                binding.distanceValueText.text = DecimalFormat("0.##").format(
                    trip.totalDistance
                ) + " " + AppUtils.getUnitName(this, trip.unit)
                // The date is only written when userCreateTime is present. Otherwise the view
                // keeps whatever text it had before.
                trip.userCreateTime?.let { date ->
                    binding.tripTimeText.text =
                        capitalizeFirstLetter(dateFormats.dateFormat.format(date)) + " " +
                                dateFormats.timeFormat.format(date)
                }

                binding.userNameLabel.text =
                    "${response.providerInfo?.firstName} ${Utils.setProperCase(response.providerInfo?.lastName)}"
                binding.tripNumberText.text = "" + trip.uniqueId
                binding.userRateLabel.text = response.providerInfo?.ratingText

                binding.pickupDistanceText.text = DecimalFormat("0.##").format(
                    trip.providerLocationToPickupDistance
                ) + " " + AppUtils.getUnitName(this, trip.unit)
                // The photo URL is the prefs base URL plus the provider's image path. When
                // isValueChanged rejects it, the ellipse placeholder is shown instead.
                if (isValueChanged("${prefs.imageBaseUrl}${response.providerInfo?.image}")) {
                    binding.ivUserPhoto.loadImageWithTransform(
                        "${prefs.imageBaseUrl}${response.providerInfo?.image}",
                        R.drawable.ellipse,
                        k_2()
                    )
                } else {
                    binding.ivUserPhoto.loadResource(R.drawable.ellipse)
                }
                // Rating is clickable only while the trip is neither cancelled nor rated yet.
                // Otherwise the listener is cleared.
                if (trip.isTripCancelled == 0 && trip.isUserRated == 0) {
                    binding.rateIcon.setOnClickListener(this)
                } else {
                    binding.rateIcon.setOnClickListener(null)
                }
                // Items that Utils.parseLatLng cannot parse are skipped, and the rest are added in
                // order to the route line.
                response.trips?.forEach { point ->
                    Utils.parseLatLng(point)?.let { polylineOptions.add(it) }
                }

                if (!response.isSuccess) {
                    handleBlockedCode(response.message)
                }
                val invoice = response.invoices
                val priceDetails = invoice?.items ?: arrayListOf()
                // Tapping an invoice row opens InvoiceDetailsActivity with the whole invoice
                // object as an extra.
                binding.invoiceItemsList.adapter = InvoiceAdapter(priceDetails, this) {
                    launchActivity<InvoiceDetailsActivity> {
                        putExtra("invoice", response?.invoices)
                    }
                }

                stopLoading()
                // Markers are only drawn when the map exists. Missing coordinates are passed as
                // null and updateRouteMarkers leaves that pin out.
                googleMap?.apply {
                    updateRouteMarkers(
                        sourceLatLng = Utils.parseLatLng(trip.sourceLocation),
                        pickUpAddress = trip.sourceAddress,
                        destinationLatLng = Utils.parseLatLng(trip.destinationLocation),
                        destAddress = trip.destinationAddress
                    )
                }
            } else {
                stopLoading()
                // On a "419" message the screen closes. If there was also no trip id, the trip
                // history list is opened first.
                if (response.message.equals("419")) {
                    if (TextUtils.isEmpty(tripId)) {
                        launchActivity<TripHistoryActivity>()
                    }
                    finish()
                }
            }
        }
        // The dialog is dismissed whether the review succeeds or fails. Then either the server's
        // message or the error code is shown.
        viewModel.review.observe(this) { res ->
            feedbackDialog?.dismiss()
            if (res.isSuccess) {
                Utils.showMessageCode(res.message, this)
            } else {
                Utils.showErrorCode(res.errorCode, this)
            }
        }
    }

    override fun onDestroy() {
        // The map is destroyed and any open dialog is dismissed before super.onDestroy().
        binding.mapView.onDestroy()
        feedbackDialog?.dismiss()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation is applied after super.onBackPressed(), so it covers the closing of
        // this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setupMapSettings()
        // The details request waits for the map-loaded callback. This is why updateRouteMarkers
        // can add markers and fit the camera right away.
        this.googleMap?.setOnMapLoadedCallback {
            requestTripDetails()
        }
    }

    private fun requestTripDetails() {
        // Without a network, nothing is requested and the loading indicator is never started.
        if (isNetworkAvailable()) {
            startLoading()
            viewModel.loadTrip(tripId)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // rateIcon only reaches this handler while the trip is neither cancelled nor rated,
            // because the observer only registers the activity as its listener in that case.
            binding.rateIcon.id -> showFeedbackDialog()
            // Opens a support request whose subject is the trip subject string plus the trip
            // number, tagged "Driver" and the provider id.
            R.id.btnComplaint -> RequestActivity.builder()
                .withRequestSubject(getString(R.string.zendesk_subject_trip) + " " + trip.uniqueId)
                .withTags("Driver", prefs.providerId).show(this)
            else -> {}
        }
    }

    private fun showFeedbackDialog() {
        // A new dialog is only built when there is none or the current one is hidden. This stops
        // repeated taps from stacking dialogs.
        if (feedbackDialog == null || feedbackDialog?.isShowing == false) {
            feedbackDialog = Dialog(this)
            feedbackDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            feedbackDialog?.setContentView(R.layout.dialog_feedback_history)

            feedbackDialog?.let { dialog ->
                val btnDone = dialog.findViewById<MyFontButton>(R.id.btnDialogSubmitFeedback)
                btnDone.setOnClickListener {
                    if (isNetworkAvailable()) {
                        // A rating of 0 is treated as no rating and gets a toast instead of being
                        // sent. The comment text is trimmed before submitting.
                        if (dialog.findViewById<RatingBar>(R.id.feedbackDialogRatingBar).rating != 0f) {
                            submitRating(
                                dialog.findViewById<MyFontEdittextView>(R.id.etDialogComment).text.toString()
                                    .trim(),
                                dialog.findViewById<RatingBar>(R.id.feedbackDialogRatingBar).rating
                            )
                        } else {
                            val message = resources.getString(R.string.msg_give_ratting)
                            Utils.showToast(message, this)
                        }
                    } else {
                        Utils.showNoInternetToast(this)
                    }
                }
                val tvDriverName = dialog.findViewById<MyFontTextView>(R.id.tvDriverNameDialog)
                val driverName: CharSequence =
                    "${providerInfo?.firstName} ${providerInfo?.lastName}"
                tvDriverName.text = driverName
            }

            // The window attributes are changed so the dialog fills the screen width. They are
            // then written back, before show().
            val wmlp = feedbackDialog?.window?.attributes
            wmlp?.width = WindowManager.LayoutParams.MATCH_PARENT
            feedbackDialog?.window?.attributes = wmlp
            feedbackDialog?.show()
        }
    }

    private fun showPhotoPopup(view: View) {
        // The full-screen viewer opens only for a URL that passes isValueChanged. Its two
        // callbacks do nothing.
        if (isValueChanged("${prefs.imageBaseUrl}${providerInfo?.image}")) {
            ImageDialogFragment.newInstance("${prefs.imageBaseUrl}${providerInfo?.image}",
                {
                },
                {
                }).show(
                supportFragmentManager, "pop_up_full_screen"
            )
        }
    }

    private fun zoomToPoints(points: ArrayList<LatLng>) {
        val boundsBuilder = LatLngBounds.Builder()
        for (point in points) {
            boundsBuilder.include(point)
        }
        // Fits the camera to all points with 5 px of padding. LatLngBounds.Builder.build() throws
        // when no point was included, which is why the caller wraps this in try/catch.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 5)
        googleMap?.animateCamera(cameraUpdate)
    }

    override fun onResume() {
        super.onResume()
        // The connection and provider listeners are registered again on every resume.
        setConnectionListener(this)
        setProviderListener(this)
        binding.mapView.onResume()
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.color_app_button
                )
            )
        )
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    @SuppressLint("CheckResult")
    fun submitRating(ratingComment: String, rating: Float?) {
        // Sends the review for the current tripId. The result comes back through the review
        // observer set up in onCreate.
        viewModel.submitReview(ratingComment, rating, tripId)
    }

    private fun updateRouteMarkers(
        sourceLatLng: LatLng?,
        pickUpAddress: String?,
        destinationLatLng: LatLng?,
        destAddress: String?
    ) {
        // The list is cleared first so the camera bounds only cover this call's points. For
        // example, with both locations given there are two points, and with only the source there
        // is one.
        markerPoints.clear()
        sourceLatLng?.apply {
            if (pickUpMarker == null) {
                // The anchor (0, 0.7) puts the pin's left edge, 70% of the way down the bitmap, on
                // the coordinate.
                val markerOptions = MarkerOptions().position(this).anchor(0f, 0.7f)
                    .title(resources.getString(R.string.text_from))
                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createMarker(true, pickUpAddress ?: "")
                    )
                )
                pickUpMarker = googleMap?.addMarker(markerOptions)
            } else {
                pickUpMarker?.position = this
            }
            markerPoints.add(this)
        }
        destinationLatLng?.apply {
            if (destinationMarker == null) {
                val markerOptions = MarkerOptions().position(this).anchor(0f, 0.7f)
                    .title(resources.getString(R.string.text_to))

                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createMarker(false, destAddress ?: "")
                    )
                )
                destinationMarker = googleMap?.addMarker(markerOptions)
            } else {
                destinationMarker?.position = this
            }
            markerPoints.add(this)
        }
        // If neither location parsed, markerPoints is empty and zoomToPoints throws. The exception
        // is logged rather than crashing the screen, after the polyline has already been added.
        try {
            drawPolyline()
            zoomToPoints(markerPoints)
        } catch (e: Exception) {
            logException(TAG, e)
        }
    }

    private fun setupMapSettings() {
        googleMap?.uiSettings?.apply {
            isZoomControlsEnabled = false
            isMapToolbarEnabled = false
        }
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

    }

    // Renders the pin layout with its address into a bitmap used as a marker icon.
    private fun createMarker(isPickup: Boolean, address: String): Bitmap {
        val infoView = layoutInflater.inflate(R.layout.layout_pickup_pin, binding.rootContent, false)
        val imgPin = infoView.findViewById<ImageView>(R.id.ivPin)
        val markerDot: ImageView = infoView.findViewById(R.id.ivDot)
        val tvPicUpAddress = infoView.findViewById<MyFontTextView>(R.id.tvPicUpAddress)
        if (isPickup) {
            markerDot.setImageResource(R.drawable.pick_dot_icon)
            imgPin.setImageResource(R.drawable.ic_radio_button)
            tvPicUpAddress.text = Utils.formatAddress(address)
        } else {
            markerDot.setImageResource(R.drawable.dest_dot_icon)
            imgPin.setImageResource(R.drawable.ic_location)
            tvPicUpAddress.text = Utils.formatAddress(address)
        }
        // UNSPECIFIED specs let the pin layout measure at its natural size. Those measurements
        // then set both the layout bounds and the bitmap size.
        infoView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        infoView.layout(0, 0, infoView.measuredWidth, infoView.measuredHeight)
        val measuredBitmap = Bitmap.createBitmap(
            infoView.measuredWidth, infoView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // The view is drawn onto a canvas backed by an ARGB_8888 bitmap, so transparent areas stay
        // transparent in the marker icon.
        val canvas = Canvas(measuredBitmap)
        infoView.draw(canvas)
        return measuredBitmap
    }

    private fun drawPolyline() {
        // Adds a new polyline from the shared options on each call. It does nothing while
        // googleMap is null.
        googleMap?.addPolyline(polylineOptions)
    }

    override fun onNavigationClicked() {
        // The toolbar's navigation button leads to the same back handling, including the slide
        // animation.
        onBackPressed()
    }
}
