/*
 * Shows the details of one past trip: it loads the trip whose id arrives in the launching intent
 * through the view model, then fills in the summary, addresses, rating and a route map when the
 * result comes back. onCreate wires everything up. The map is requested asynchronously, data is
 * fetched after a short delay behind a shimmer, and a single LiveData observer turns each result
 * into view state, click handlers and map drawing. googleMap is set only in onMapReady, and
 * setMarkerOnLocation needs it to draw, so drawing runs at once if the map is ready and otherwise
 * once after 400 ms. The activity's lifecycle callbacks are forwarded to the MapView.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.components.FullPopUpDialog
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.feedback.rate.FeedBackBottomSheetDialog
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityTripHistoryDetailBinding
import com.lorrorel.provider.databinding.CourierMapMarkerHistoryBinding
import com.lorrorel.provider.dialogs.ExpandMapDialog
import com.lorrorel.provider.invoice.InvoiceDetailsActivity
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.TipHistoryDetailResponse.TripHistoryDetailResponse
import com.lorrorel.provider.models.TripResponse.Trip
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.TripHistoryDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import zendesk.support.CustomField
import zendesk.support.request.RequestActivity

@AndroidEntryPoint
class TripHistoryDetailActivity : Hilt_TripHistoryDetailActivity(),
    OnMapReadyCallback {

    /**
     * Null until onMapReady runs. Every drawing call goes through ?., so anything drawn before
     * then adds nothing to the map.
     */
    private var googleMap: GoogleMap? = null
    private val tripHistoryDetailsViewModel: TripHistoryDetailsViewModel by viewModels()
    /**
     * Positions of the markers placed by the latest setMarkerOnLocation call, used to fit the
     * camera. It is cleared at the start of each call, so it never mixes points from two draws.
     */
    private val markerList = ArrayList<LatLng>()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    lateinit var binding: ActivityTripHistoryDetailBinding

    /**
     * One shared options object, built on first use. Its points are replaced on each successful
     * response rather than appended to. Width is 6 screen pixels.
     */
    private val tripPolyLine by lazy {
        PolylineOptions().apply {
            width(6f)
        }
    }
    /**
     * Time-only pattern for the pickup and arrival rows. For example, 14:05 formats as "14h05" and
     * 9:07 as "9h07", because H has no leading zero.
     */
    private val dateFormat = SimpleDateFormat("H'h'mm", Locale.getDefault())

    /***************************** init methods *****************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar's back arrow goes through onBackPressed.
        binding.toolbar.setNavigationOnClickListener { view: View -> onBackPressed() }
        setUpLoading(tripHistoryDetailsViewModel)
        // The "trip_id" extra is passed as is and may be null. The error branch below checks
        // getTripId for emptiness.
        tripHistoryDetailsViewModel.setTripId(intent.getStringExtra("trip_id"))
        binding.clMain.setUpSnackBar(this, tripHistoryDetailsViewModel.snackbarMessage)
        binding.mapView.getMapAsync(this);
        binding.mapView.onCreate(savedInstanceState);


        // The first load starts only when connected. Otherwise the error layout is shown, and its
        // retry button is the way to load.
        if (isInternetConnected()) {
            getData()
        }
        if (isInternetConnected()) binding.layoutError.hide() else binding.layoutError.show()
        binding.layoutError.onClickRetryButton {
            getData()
        }
        // Observed with the activity as lifecycle owner, so results are delivered only while the
        // activity is started. Any result, success or failure, ends the shimmer first.
        tripHistoryDetailsViewModel.tripHistoryDetailsResponse.observe(this) { result ->
            isShowShimmer(false)

            result.onSuccess { response ->
                binding.layoutError.hide()

                // isSuccess is a flag inside a successful Result. A false flag means the server
                // answered with an error code, which is handled in the else branch below.
                if (response.isSuccess) {
                    val user = response.user
                    // A missing trip falls back to a default Trip, so the fields below read
                    // default values instead of failing on null.
                    val trip = response.trip ?: Trip()

                    // The activity itself is the listener, so taps land in onClick, which branches
                    // on the view id.
                    binding.btnComplaint.setOnClickListener(this)
                    binding.ivExpand.setOnClickListener {
                        // The tag lookup stops repeated taps from stacking several copies of the
                        // dialog.
                        if (supportFragmentManager.findFragmentByTag("ExpandMapDialog") == null) {
                            ExpandMapDialog.newInstance(response)
                                .show(supportFragmentManager, "ExpandMapDialog")
                        }
                    }
                    binding.ivUserPhoto.setOnClickListener {
                        // The full-size picture opens only when the user has a non-empty picture
                        // URL. Otherwise the tap does nothing.
                        if (!user?.picture.isNullOrEmpty()) {
                            FullPopUpDialog.newInstance(user?.picture)
                                .show(supportFragmentManager, "FullPopUpDialog")
                        }
                    }
                    binding.tvTripDistance.text =
                        Const.DISTANCE_FORMAT.format(trip.totalDistance) + " " + Utils.showUnit(this, trip.unit)
                    // Minutes are rounded to the nearest whole number, so 12.6 shows as "13"
                    // followed by the minutes label. A NaN value would make roundToInt throw.
                    binding.tvTripTime.text =
                        "${trip.totalTime.roundToInt()} ${resources.getString(R.string.text_unit_mins)}"
                    // Uses the creation time, or the current time when it is null, formatted as
                    // day, short month, year and the same hour pattern, e.g. "03 Jun 2024, 9h07".
                    binding.tvDate.text =
                        SimpleDateFormat("dd MMM yyyy, H'h'mm", Locale.getDefault()).format(
                            trip.userCreateTime ?: Date()
                        )
                    binding.tvUserName.text = StringBuilder(user?.firstName ?: "")
                        .append(" ")
                        .append(com.lorrorel.core.utils.Utils.getLastName(user?.lastName))
                    binding.toolbar.title =
                        getString(R.string.redesign_trip_number, trip.uniqueId.toString())
                    // A null rate leaves the text null, which shows as empty.
                    binding.tvRate.text = user?.rate?.toString()
                    binding.tvTotal.text = CurrencyUtils.getInstance().getAmount(trip.total)
                    binding.ivUserPhoto.apply {
                        appImageLoader.load(this, user?.picture,
                            com.lorrorel.core.R.drawable.ic_profile_placeholder,
                            CircleCrop()
                        )
                    }

                    appImageLoader.load(binding.ivService, trip.serviceIcon,
                        com.lorrorel.core.R.drawable.ic_lorrorel_default
                    )
                    binding.tvServiceName.text = trip.currentVehicle?.serviceName
                    binding.tvTotal.text = CurrencyUtils.getInstance().getAmount(trip.total)
                    binding.llTripAddress.llPickupAddress.tvAddressLabel.text =
                        getString(com.lorrorel.feedback.R.string.feedback_pick_up)
                    binding.llTripAddress.llPickupAddress.tvAddress.text =
                        response.trip?.sourceAddress
                    // Any "." characters are removed from the formatted time. A null start time
                    // shows the current time.
                    binding.llTripAddress.llPickupAddress.tvTime.text =
                        dateFormat.format(response.trip?.providerTripStartTime ?: Date())
                            .replace(".", "")
                    binding.llTripAddress.llDestinationAddress.tvAddressLabel.text =
                        getString(com.lorrorel.feedback.R.string.feedback_text_arrival)
                    binding.llTripAddress.llDestinationAddress.tvAddress.text =
                        response.trip?.destinationAddress
                    binding.llTripAddress.llDestinationAddress.tvTime.text =
                        dateFormat.format(response.trip?.providerTripEndTime ?: Date())
                            .replace(".", "")

                    // A missing rating counts as 0, which the code below treats as not yet rated.
                    val ratingVal = response.ratings?.rating ?: 0
                    binding.ratingBar.setRating(ratingVal)
                    binding.ratingBar.setStarSizeToSmall()

                    // For an unrated trip, the review note and the Rate button are shown only when
                    // the rating is editable. For a rated trip, the button becomes a details
                    // button and keeps its current visibility.
                    if (ratingVal == 0) {
                        binding.btnCheckRating.text = getString(com.lorrorel.feedback.R.string.feedback_btn_Rate)
                        binding.clReviewNote.visibility =
                            if (response.ratings?.isEditable == true) View.VISIBLE else View.GONE
                        binding.btnCheckRating.visibility =
                            if (response.ratings?.isEditable == true) View.VISIBLE else View.GONE
                    } else {
                        binding.btnCheckRating.text =
                            getString(com.lorrorel.feedback.R.string.feedback_btn_details)
                        binding.clReviewNote.visibility = View.GONE
                    }

                    // A cancelled trip hides the amount, time, rating detail, invoice and map
                    // sections. The distance row is reused to say who cancelled.
                    if (trip.isTripCancelled == 1) {
                        binding.gpAmount.visibility = View.GONE
                        binding.gpTripTime.visibility = View.GONE
                        binding.gpCancelledRateDetail.visibility = View.GONE
                        binding.clReviewNote.visibility = View.GONE
                        binding.tvInvoice.visibility = View.GONE
                        binding.clMap.visibility = View.GONE

                        binding.tvCanceled.visibility = View.VISIBLE
                        binding.tvDistanceLabel.text =
                            getString(com.lorrorel.feedback.R.string.feedback_canceled_by)
                        binding.tvDistanceLabel.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                this,
                                com.lorrorel.feedback.R.drawable.ic_cancelled_by
                            ), null, null, null
                        )
                        // The flags are checked in order: user, then provider, then admin. The
                        // first one equal to 1 picks the text, and if none is set the row is
                        // empty.
                        binding.tvTripDistance.text =
                            if (trip.isTripCancelledByUser == 1) getString(com.lorrorel.feedback.R.string.feedback_cancelled_by_user) else if (trip.isTripCancelledByProvider == 1) getString(
                                com.lorrorel.feedback.R.string.feedback_cancelled_by_me
                            ) else if (trip.isTripCancelledByAdmin == 1) getString(com.lorrorel.feedback.R.string.feedback_cancelled_by_admin) else ""

                        // Only a positive cancellation fee brings the amount row back, relabelled
                        // and showing the fee instead of the trip total.
                        if (trip.userCancellationFee > 0) {
                            binding.gpAmount.visibility = View.VISIBLE
                            binding.tvAmountLabel.text =
                                getString(com.lorrorel.feedback.R.string.feedback_cancellation_fees)
                            binding.tvTotal.text =
                                CurrencyUtils.getInstance().getAmount(trip.userCancellationFee)
                        }
                        // Appends a bullet separator after the date already set above.
                        binding.tvDate.text = "${binding.tvDate.text} \u2022 "
                    }


                    // Clearing first keeps a second delivery of the response from adding its path
                    // on top of the previous points.
                    tripPolyLine.points.clear()
                    tripPolyLine.addAll(response.tripPath)

                    binding.clTripTop.setOnSingleClickListener {
                        val intent = Intent(this, InvoiceDetailsActivity::class.java)
                        intent.putExtra("invoice", response.invoices)
                        // The incoming intent's data, as it came, and its action are forwarded to
                        // the next screen.
                        intent.data = getIntent().data
                        intent.action = getIntent().action
                        // A negative request code means no result is returned, so this behaves
                        // like a plain start.
                        startActivityForResult(intent, -1, null)

                    }
                    binding.ivInfoNext.setOnClickListener { openFeedBackPopup(response) }
                    binding.btnCheckRating.setOnSingleClickListener { openFeedBackPopup(response) }

                    // The rate icon opens feedback only for trips that are neither rated nor
                    // cancelled. Otherwise its listener is removed, so an earlier response's
                    // handler does not linger.
                    if (trip.isUserRated == 0 && trip.isTripCancelled == 0) {
                        binding.ivRate.setOnClickListener { openFeedBackPopup(response) }
                    } else {
                        binding.ivRate.setOnClickListener(null)
                    }
                    if (googleMap != null) {
                        setMarkerOnLocation(
                            Utils.getLatLngFromResponse(trip.sourceLocation),
                            Utils.getLatLngFromResponse(trip.destinationLocation),
                            trip.destinations
                        )
                    } else {
                        // If map is not ready, wait and try again
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Runs once, 400 ms later, reading googleMap at that moment.
                            setMarkerOnLocation(
                                Utils.getLatLngFromResponse(trip.sourceLocation),
                                Utils.getLatLngFromResponse(trip.destinationLocation),
                                trip.destinations
                            )
                        }, 400)
                    }

                } else {
                    // For error code "419", the trip-history list is opened only when the view
                    // model holds no trip id. This screen finishes in both cases.
                    if (response.errorCode == "419") {
                        if (TextUtils.isEmpty(tripHistoryDetailsViewModel.getTripId())) {

                            val intent = Intent(this, TripHistoryActivity::class.java)
                            intent.data = getIntent().data
                            intent.action = getIntent().action
                            startActivityForResult(intent, -1, null)


                        }
                        finishAfterTransition()
                    } else {
                        // Every other error code goes to parseSessionToken.
                        parseSessionToken(response.errorCode)
                    }
                }
            }.onFailure { throwable ->
                handleOnFailure(throwable) {
                    // Runs as the callback that handleOnFailure is given for the thrown error.
                    binding.layoutError.show()
                }
            }
        }
    }

    /**
     * Shows the shimmer, then asks the view model for data 500 ms later. Each retry tap posts
     * another delayed request.
     */
    private fun getData() {
        isShowShimmer(true)
        Handler(Looper.getMainLooper()).postDelayed({
            tripHistoryDetailsViewModel.getTripHistoryInvoice()
        }, 500)
    }

    /***************************** onClick methods  *************************************/

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnComplaint -> {
                // Builds a support request whose subject and a single custom field both carry the
                // trip's unique id. It is tagged with "Driver" and the stored country name.
                val customFields: MutableList<CustomField> = ArrayList()
                val customField = CustomField(10672188673554L, tripHistoryDetailsViewModel.getTripUniqueId()?.toString())
                customFields.add(customField)
                RequestActivity.builder()
                    .withCustomFields(customFields)
                    .withRequestSubject(getString(R.string.zendesk_subject_trip) + " " + tripHistoryDetailsViewModel.getTripUniqueId())
                    .withTags("Driver", preferenceHelper.countryName)
                    .show(this)
            }
        }
    }

    /***************************** Handle map methods ***********************************/

    override fun onMapReady(googleMap: GoogleMap) {
        // Stores the map so later drawing calls can reach it. Markers are not drawn here; drawing
        // waits for data.
        this.googleMap = googleMap
    }

    /************************ Handle MapView life cycle callbacks ***********************/

    override fun onResume() {
        super.onResume()
        // MapView needs each activity lifecycle event forwarded to it to run correctly. These
        // overrides only pass each event on.
        binding.mapView.onResume();
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause();
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy();
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory();
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState);
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart();
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop();
    }

    override fun onRestart() {
        super.onRestart()
        // When the activity comes back from being stopped, the view model gets a chance to repeat
        // a pending request.
        tripHistoryDetailsViewModel.checkForRetryRequest()
    }

    /**************************************** other method ********************************/

    private fun setMarkerOnLocation(
        sourceLatLng: LatLng?,
        destinationLatLng: LatLng?,
        list: ArrayList<Destination>?,
    ) {
        markerList.clear()
        // The pickup marker uses anchor (0.5, 1.0), so the bottom centre of the pin image sits on
        // the coordinate. The marker has an empty stop label.
        if (sourceLatLng != null) {
            googleMap?.addMarker(
                MarkerOptions().position(sourceLatLng).title(resources.getString(com.lorrorel.core.R.string.text_from))
                    .anchor(0.5f, 1.0f)
                    .icon(BitmapDescriptorFactory.fromBitmap(
                        createMarker(R.drawable.ic_pickup_map_pin_history, "")))
            )
            markerList.add(sourceLatLng)
        }

        // With a destinations list, only entries that have a requested location and are neither
        // pickup nor round trip get a marker. Each label is the entry's list index, so [pickup,
        // drop, drop] gives markers "1" and "2". The single destination marker is used only when
        // the list is null or empty.
        if (!list.isNullOrEmpty()) {
            for ((index, item) in list.withIndex()) {
                val latLang = item.requestedDestinationLocation
                if (latLang != null && !item.isPickup && !item.isRoundTrip) {
                    // A missing longitude becomes 0.0, and a missing latitude makes the whole
                    // point (0.0, 0.0).
                    val latLng = item.requestedDestinationLocation?.lat?.let { lat ->
                        LatLng(lat, item.requestedDestinationLocation?.lng ?: 0.0)
                    } ?: LatLng(0.0, 0.0)
                    googleMap?.addMarker(
                        MarkerOptions().position(latLng).anchor(0.5f, 1.0f)
                            .title(item.requestedDestinationLocation?.addressName)
                            .icon(BitmapDescriptorFactory.fromBitmap(createMarker(
                                R.drawable.ic_delivery_map_pin, index.toString())))
                    )
                    markerList.add(latLng)
                }
            }
        } else if (destinationLatLng != null) {
            googleMap?.addMarker(
                MarkerOptions().position(destinationLatLng)
                    .anchor(0.5f, 1.0f)
                    .title(resources.getString(com.lorrorel.core.R.string.text_to))
                    .icon(BitmapDescriptorFactory.fromBitmap(
                        createMarker(R.drawable.ic_dest_map_pin_history, "")))
            )
            markerList.add(destinationLatLng)
        }

        googleMap?.addPolyline(tripPolyLine)
        // The bounds are fitted only when at least one marker was placed, because
        // LatLngBounds.Builder.build throws with no points. Any exception while moving the camera
        // is logged instead of ending the activity.
        try {
            if (markerList.isNotEmpty()) {
                setLocationBounds(markerList)
            }
        } catch (e: Exception) {
            AppLog.handleException(TAG, e)
        }
    }

    /**
     * Every marker position is included, so the camera ends up framing all of them. The
     * dimension's pixel padding is truncated to an Int.
     */
    private fun setLocationBounds(markerList: ArrayList<LatLng>) {
        val builder = LatLngBounds.Builder()
        for (markerItem in markerList) {
            builder.include(markerItem)
        }
        val bounds = builder.build()
        val padding = resources.getDimension(com.lorrorel.core.R.dimen.map_bound)
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding.toInt())
        googleMap?.moveCamera(cu)
    }

    /**
     * A fresh marker view is inflated for each call. clMain is passed only for layout parameters
     * and is not attached. stopNumber fills the count text, and the pickup and single-destination
     * markers pass "". The returned image is whatever getMarkerBitmap produces from the root view.
     */
    private fun createMarker(@DrawableRes res: Int, stopNumber: String): Bitmap {
        val childBinding =
            CourierMapMarkerHistoryBinding.inflate(layoutInflater, binding.clMain, false)
        childBinding.ivPin.setImageResource(res)
        childBinding.count.text = stopNumber
        return childBinding.root.getMarkerBitmap()
    }

    override fun goWithBackArrow() {
        // Routes the back arrow through the dispatcher, so any registered back callbacks run.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun openFeedBackPopup(response: TripHistoryDetailResponse) {
        // The tag check keeps a single feedback sheet open. Trip type 7 is sent as "delivery" and
        // every other type as "trip". The completion callback does nothing.
        if (supportFragmentManager.findFragmentByTag("FeedBackBottomSheetDialog") == null) {
            FeedBackBottomSheetDialog.newInstance(
                response.ratings,
                response.user,
                response.trip?.id,
                response.trip?.serviceTypeId,
                response.trip?.userComment,
                if (response.trip?.tripType == 7) "delivery" else "trip",
                response.trip?.userCreateTime,
            ) {

            }.show(supportFragmentManager, "FeedBackBottomSheetDialog")
        }
    }

    /**
     * Shimmer and trip content are mutually exclusive: exactly one of them is visible.
     */
    private fun isShowShimmer(show: Boolean) {
        binding.clTripView.visibility = if (show) View.GONE else View.VISIBLE
        binding.shimmer.shimmer.visibility = if (show) View.VISIBLE else View.GONE
    }


}
