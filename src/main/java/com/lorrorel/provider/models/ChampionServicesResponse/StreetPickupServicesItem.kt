/*
 * Gson model for one street pickup vehicle type inside Configs. The Boolean? flags stay null when
 * their keys are absent, so null and false differ, while isEnabled is non-null and defaults to
 * false.
 */
package com.lorrorel.provider.models.ChampionServicesResponse

import com.google.gson.annotations.SerializedName

/**
 * isEnabled is a mutable constructor property, so changing it changes equals and hashCode, even
 * for an item already used as a hash key.
 */
data class StreetPickupServicesItem(

    @field:SerializedName("vehicle_type_id")
    val vehicleTypeId: String? = null,

    @field:SerializedName("map_pin_image")
    val mapPinImage: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("is_street_pickup_applicable")
    val isStreetPickupApplicable: Boolean? = null,

    @field:SerializedName("_id")
    val id: String? = null,

    @field:SerializedName("is_shared_service")
    val isSharedService: Boolean? = null,

    @field:SerializedName("is_driver_service")
    val isDriverService: Boolean? = null,

    @field:SerializedName("selected_type_image_url")
    val selectedTypeImageUrl: String? = null,

    @field:SerializedName("is_enabled")
    var isEnabled: Boolean = false
)
