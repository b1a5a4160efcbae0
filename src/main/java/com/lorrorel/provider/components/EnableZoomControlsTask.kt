package com.lorrorel.provider.components

import com.google.android.gms.maps.GoogleMap

/**
 * Posted with a delay by CustomMapView. When run, it turns the gestures of the map it holds back
 * on.
 */
internal class EnableZoomControlsTask(
    private val googleMap: GoogleMap
) : Runnable {
    override fun run() {
        googleMap.uiSettings.setAllGesturesEnabled(true)
    }
}
