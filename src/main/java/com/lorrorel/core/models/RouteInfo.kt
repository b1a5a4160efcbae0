/*
 * Pairs a Route with the Google Maps PolylineOptions that go with it.
 */
package com.lorrorel.core.models

import com.google.android.gms.maps.model.PolylineOptions

data class RouteInfo(val route: Route, val polylineOptions: PolylineOptions)
