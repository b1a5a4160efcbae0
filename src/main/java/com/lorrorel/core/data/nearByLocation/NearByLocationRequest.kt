/*
 * Parameters for one lookup; the nearby-place search is off by default.
 */
package com.lorrorel.core.data.nearByLocation

import com.google.android.gms.maps.model.LatLng

data class NearByLocationRequest(
 val location: LatLng,
 val isNeaByLocationEnable: Boolean = false,
 val nearByLocationRadius: Int =200,
)
