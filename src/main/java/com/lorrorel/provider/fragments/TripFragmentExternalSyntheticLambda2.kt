/*
 * Adds a new provider location to the trip path and redraws it, only when path drawing is on in
 * preferences and the current trip's isProviderStatus is 6. Each time, the polyline is rebuilt
 * from all the options gathered so far.
 */
package com.lorrorel.provider.fragments

import com.google.android.gms.maps.model.LatLng
import com.lorrorel.provider.databinding.FragmentTripBinding

class TripFragmentExternalSyntheticLambda2(val fragment: TripFragment, val location: LatLng) :
  Function1<FragmentTripBinding, Any> {
    override fun invoke(binding: FragmentTripBinding): Any {
        if (fragment.drawerActivity.preferenceHelper.isPathDraw()) {
            val tripDetails = fragment.tripDetails
            if (tripDetails != null) {
                val trip = tripDetails.trip
                if (trip != null && trip.isProviderStatus == 6) {
                    fragment.currentPathPolylineOptions.add(location)
                    val tripPathPolyline = fragment.tripPathPolyline
                    if (tripPathPolyline != null) {
                        // The old line is removed before the new one is added, so only one path
                        // polyline is on the map.
                        tripPathPolyline.remove()
                    } else {
                        // When no line has been drawn yet, getGoogleMapPath is called with
                        // isGetPathFromServer set before the local line is added.
                        fragment.isGetPathFromServer = true
                        fragment.getGoogleMapPath()
                    }
                    // If googleMap is null, tripPathPolyline becomes null, so the next location
                    // takes the no-line branch again.
                    fragment.tripPathPolyline = fragment.googleMap?.addPolyline(fragment.currentPathPolylineOptions)
                }
            }
        }
        return Unit
    }
}
