/*
 * Holds two unrelated one-argument actions: id 0 moves a map marker that tracks the device
 * location, and any other id forwards focus changes of a phone number field. Both captured values
 * are cast per branch, so the id must match the pair given at construction. The location branch
 * builds the marker lazily on the first call and reuses it on later calls, and pans the camera
 * only while its target is still at 0,0. The focus branch keeps a MutableState<Boolean> as the
 * last known focus, so the controller hears only about real changes.
 */
package com.lorrorel.provider.fragments

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.AnimationUtil
import com.lorrorel.provider.utils.Utils
import com.stripe.android.uicore.elements.PhoneNumberController

/**
 * Shared one-argument function object with two captured values; [classId] selects which body runs.
 */
class SelmeViaFragmentExternalSyntheticLambda13(
    val classId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Id 0 expects a SelmeViaFragment and a Location; every other id expects a
        // PhoneNumberController and a MutableState<Boolean>, with p0 as FocusState.
        when (classId) {
            0 -> {
                val fragment = capturedFirst as SelmeViaFragment
                val location = capturedSecond as Location
                // The marker is created once and stored on the fragment; if googleMap is null the
                // safe call yields null, the marker stays null and the later marker steps are
                // skipped.
                if (fragment.myLocationMarker == null) {
                    fragment.myLocationMarker = fragment.googleMap?.addMarker(
                        MarkerOptions()
                            .position(LatLng(location.latitude, location.longitude))
                            .title(fragment.drawerActivity.getString(com.lorrorel.provider.R.string.text_my_location))
                    )
                }
                // The icon is taken from the trip car image view; with no drawable there, the
                // marker keeps its default icon.
                if (fragment.myLocationMarker != null && fragment.binding.ivTripDriverCar.drawable != null) {
                    fragment.myLocationMarker?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            Utils.drawableToBitmap(fragment.binding.ivTripDriverCar.drawable)
                        )
                    )
                }
                // Centring the anchor makes the rotated icon turn about its middle instead of the
                // default bottom-centre point.
                fragment.myLocationMarker?.setAnchor(0.5f, 0.5f)
                val latLng = LatLng(location.latitude, location.longitude)
                // Location bearing and marker rotation are both degrees clockwise from north, so
                // the icon points along the direction of travel.
                fragment.myLocationMarker?.rotation = location.bearing
                // The marker glides from its current position to the new fix instead of jumping
                // there.
                fragment.myLocationMarker?.let { AnimationUtil.animateMarkerTo(it, latLng) }
                val googleMap = fragment.googleMap
                if (googleMap != null) {
                    val cameraPosition = googleMap.cameraPosition
                    // Copies zoom, tilt and bearing from the current camera and changes only the
                    // target.
                    val position = CameraPosition.builder(cameraPosition).target(latLng).build()
                    val target = cameraPosition.target
                    // Only move the camera while it has not been positioned yet
                    if (target.latitude == 0.0 && target.longitude == 0.0) {
                        // The camera move lasts 3000 ms; both callback bodies are empty, so
                        // nothing follows when it finishes or is cancelled.
                        fragment.googleMap?.animateCamera(
                            CameraUpdateFactory.newCameraPosition(position),
                            3000,
                            object : GoogleMap.CancelableCallback {
                                override fun onFinish() {
                                }

                                override fun onCancel() {
                                }
                            }
                        )
                    }
                }
                return Unit
            }
            else -> {
                val state = p0 as FocusState
                val focusedState = capturedSecond as MutableState<Boolean>
                // Example: stored false, the field gains focus (true), so the values differ and
                // onFocusChange(true) fires; a repeated event with true changes nothing.
                if (focusedState.value != state.isFocused) {
                    (capturedFirst as PhoneNumberController).onFocusChange(state.isFocused)
                }
                // Written after the comparison so the next focus event is compared against this
                // one.
                focusedState.value = state.isFocused
                return Unit
            }
        }
    }
}
