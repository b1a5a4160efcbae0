/*
 * Shows a trip on a Google map inside a bottom sheet: a pickup pin, then either numbered drop-off
 * pins or one destination pin, a gradient polyline along the trip path, and a camera fitted to all
 * pins. The trip is handed in through newInstance and held only in a field, so onCreate closes a
 * recreated dialog. onViewCreated fills the shared polyline and starts map loading. Drawing
 * happens in setMarkerOnLocation, called from onViewCreated, from a 400 ms delayed retry, or from
 * onMapReady. The lifecycle overrides pass each event on to the MapView, which needs them to
 * render.
 */
package com.lorrorel.provider.dialogs

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.getMarkerBitmap
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.databinding.CourierMapMarkerBinding
import com.lorrorel.provider.databinding.DialogMapExpandBinding
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.TipHistoryDetailResponse.TripHistoryDetailResponse
import com.lorrorel.provider.utils.Utils

class ExpandMapDialog : BaseBottomSheetDialogFragment<DialogMapExpandBinding>(
    DialogMapExpandBinding::inflate
), OnMapReadyCallback {

    /**
     * Null until onMapReady runs, and every map call uses ?., so nothing is drawn before then.
     */
    private var googleMap: GoogleMap? = null
    private var tripHistoryDetailResponse: TripHistoryDetailResponse? = null
    /**
     * Positions of the pins added by the latest draw, used for the camera bounds; cleared at each
     * draw, since onMapReady and the delayed retry can both draw.
     */
    private val markerList: java.util.ArrayList<LatLng> = arrayListOf()
    /**
     * Built once and reused for every draw, fading from green to red along the line; its points
     * are reset in onViewCreated.
     */
    private val tripPolyLine by lazy {
        PolylineOptions().apply {
            width(15f)
            color(Color.parseColor("#179138"))
            geodesic(true)
            zIndex(1f)
            startCap(RoundCap())
            endCap(RoundCap())
            clickable(true)
            addSpan(
                StyleSpan(
                    StrokeStyle.gradientBuilder(
                        Color.parseColor("#179138"), Color.parseColor("#A82938")
                    ).build()
                )
            )
            jointType(JointType.ROUND)
        }
    }

    companion object {
        const val TAG = "ExpandMapDialog"

        /**
         * The trip goes into a plain field, not the fragment arguments, so it is lost when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(tripHistoryDetailResponse: TripHistoryDetailResponse?): ExpandMapDialog {
            return ExpandMapDialog().apply {
                this.tripHistoryDetailResponse = tripHistoryDetailResponse
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // A recreated instance has lost its trip: it closes, and the screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /** MARK: Google Map init **/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.apply {
            getMapAsync(this@ExpandMapDialog)
            onCreate(savedInstanceState)
        }

        binding.ivClose.setOnClickListener { dismiss() }

        // Clearing first keeps a second view creation from adding the path onto the old points.
        tripPolyLine.points.clear()
        tripHistoryDetailResponse?.tripPath?.let { tripPolyLine.addAll(it) }

        // A non-null map means onMapReady already ran for this instance, so drawing can happen at
        // once.
        if (googleMap != null) {
            setMarkerOnLocation(
                Utils.getLatLngFromResponse(tripHistoryDetailResponse?.trip?.sourceLocation),
                Utils.getLatLngFromResponse(tripHistoryDetailResponse?.trip?.destinationLocation),
                tripHistoryDetailResponse?.trip?.destinations
            )
        } else {
            // When the map is not ready yet, drawing is retried once after 400 ms; if onMapReady
            // has still not run by then, onMapReady draws the markers, route and camera move.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && googleMap != null) {
                    setMarkerOnLocation(
                        Utils.getLatLngFromResponse(tripHistoryDetailResponse?.trip?.sourceLocation),
                        Utils.getLatLngFromResponse(tripHistoryDetailResponse?.trip?.destinationLocation),
                        tripHistoryDetailResponse?.trip?.destinations
                    )
                }
            }, 400)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The map can become ready after the view is gone; drawing needs resources, the inflater
        // and binding, so it runs only while attached with a view.
        if (isAdded && view != null) {
            setMarkerOnLocation(
                Utils.getLatLngFromResponse(tripHistoryDetailResponse?.trip?.sourceLocation),
                Utils.getLatLngFromResponse(tripHistoryDetailResponse?.trip?.destinationLocation),
                tripHistoryDetailResponse?.trip?.destinations
            )
        }
    }

    /**
     * Every point widens the bounds. Building with no points throws, which is why the caller
     * checks for an empty list first.
     */
    private fun setLocationBounds(mLatLngList: java.util.ArrayList<LatLng>) {
        val builder = LatLngBounds.Builder()
        for (latLng in mLatLngList) {
            builder.include(latLng)
        }
        val padding = resources.getDimension(R.dimen.map_bound).toInt() // offset from edges of the map in pixels
        val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
        // moveCamera with newLatLngBounds and padding throws if the map has not been laid out yet;
        // the caller's catch logs that.
        googleMap?.moveCamera(cu)
    }

    /** MARK: Marker code snippet **/
    private fun setMarkerOnLocation(sourceLatLng: LatLng?, destLatLng: LatLng?, destinations: ArrayList<Destination>?) {
        // Each call replaces all earlier pins, the route and the bounds list instead of adding to
        // them.
        markerList.clear()
        googleMap?.clear()

        sourceLatLng?.let {
            val sourceMarker = createMarker(com.lorrorel.provider.R.drawable.ic_pickup_map_pin_history, "")
            googleMap?.addMarker(
                MarkerOptions().position(it).title(tripHistoryDetailResponse?.trip?.sourceAddress).anchor(0.5f, 1f).icon(
                    BitmapDescriptorFactory.fromBitmap(sourceMarker)
                )
            )
            markerList.add(it)
        }

        // A non-empty destinations list alone decides the drop-off pins and destLatLng is ignored;
        // only without one does a single destination pin appear. Example: [pickup stop, drop A,
        // drop B] skips index 0 and draws pins labelled "1" and "2", since the label is the list
        // index.
        if (!destinations.isNullOrEmpty()) {
            destinations.forEachIndexed { index, destination ->
                destination.requestedDestinationLocation?.let { location ->
                    if (location.lng != null) {
                        // Pickup and round-trip stops get no pin; a stop with a null lng is
                        // skipped, while a null lat becomes 0.0.
                        if (destination.isPickup.not() && destination.isRoundTrip.not()) {
                            val destMarkerLatLng = LatLng(location.lat ?: 0.0, location.lng ?: 0.0)
                            val destMarker = createMarker(com.lorrorel.provider.R.drawable.ic_delivery_map_pin, index.toString())
                            googleMap?.addMarker(
                                MarkerOptions().position(destMarkerLatLng).anchor(0.5f, 1f).title(location.addressName)
                                    .icon(BitmapDescriptorFactory.fromBitmap(destMarker))
                            )
                            markerList.add(destMarkerLatLng)
                        }
                    }
                }
            }
        } else destLatLng?.let {
            val destMarker = createMarker(com.lorrorel.provider.R.drawable.ic_dest_map_pin_history, "")
            googleMap?.addMarker(
                MarkerOptions().position(it).anchor(0.5f, 1f).title(tripHistoryDetailResponse?.trip?.destinationAddress)
                    .icon(BitmapDescriptorFactory.fromBitmap(destMarker))
            )
            markerList.add(it)
        }

        googleMap?.let {
            // The route is re-added after googleMap.clear(), even when it has no points.
            it.addPolyline(tripPolyLine)
        }

        // Any failure while fitting the camera is logged, and the pins stay where they are.
        try {
            if (markerList.isNotEmpty()) {
                setLocationBounds(markerList)
            }
        } catch (ex: Exception) {
            AppLog.handleException(TAG, ex)
        }
    }

    /**
     * Inflating with clMain as parent, without attaching, lets the layout params resolve; the pin
     * image and label are set before the view becomes a bitmap. Pickup and single-destination pins
     * pass an empty label.
     */
    private fun createMarker(@DrawableRes drawableId: Int, title: String): Bitmap {
        val layout = CourierMapMarkerBinding.inflate(layoutInflater, binding.clMain, false)

        val image: ImageView = layout.ivPin
        image.setImageResource(drawableId)
        layout.count.text = title
        return layout.root.getMarkerBitmap()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroyView() {
        // The MapView is destroyed before super.onDestroyView, while binding can still be read.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
}
