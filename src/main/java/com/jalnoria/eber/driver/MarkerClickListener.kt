/*
 * Handles Google Maps marker clicks by always reporting them as handled, so the map skips its
 * default camera move and info window.
 */
package com.jalnoria.eber.driver

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MarkerClickListener : GoogleMap.OnMarkerClickListener{

    override fun onMarkerClick(marker: Marker): Boolean {
        // Consume marker clicks
        return consumeMarkerClicks
    }

    /**
     * Fixed at true; it is set when the object is built, so every click callback reads it.
     */
    private val consumeMarkerClicks = true



}
