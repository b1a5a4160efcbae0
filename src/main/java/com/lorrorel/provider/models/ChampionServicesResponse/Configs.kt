/*
 * Per-service settings: a missing key gives an empty list, while an explicit JSON null gives null.
 */
package com.lorrorel.provider.models.ChampionServicesResponse

import com.google.gson.annotations.SerializedName

data class Configs(

    @field:SerializedName("street_pickup_services")
    val streetPickupServices: ArrayList<StreetPickupServicesItem>? = ArrayList()
)
