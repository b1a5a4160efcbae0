package com.lorrorel.provider.fragments

import com.lorrorel.provider.models.SurgeZone
import com.lorrorel.provider.utils.Utils

/** Opens the centre of [zone] in the external map app. */
class MapFragmentOpenSurgeZoneInMapApp(val fragment: MapFragment, val zone: SurgeZone) : () -> Any? {

    override fun invoke(): Any? {
        // The zone centre goes through Utils.getLatLngFromResponse before it is passed to the map
        // app.
        this.fragment.drawerActivity.goToGoogleMapApp(Utils.getLatLngFromResponse(this.zone.zoneCenter))
        return Unit
    }
}
