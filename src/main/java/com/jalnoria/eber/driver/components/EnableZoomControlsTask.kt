package com.jalnoria.eber.driver.components

import com.google.android.gms.maps.GoogleMap

/**
 * Posted with a delay by CustomEventMapView. When run, it calls `b(true)` on the settings of the
 * map it holds.
 */
internal class EnableZoomControlsTask(
    private val googleMap: GoogleMap
) : Runnable {
    override fun run() {
        googleMap.uiSettings.b(true)
    }
}
