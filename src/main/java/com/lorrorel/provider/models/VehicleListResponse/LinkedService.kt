/*
 * Describes one service linked to a vehicle, parsed by Gson; only isEnabled and
 * isHourlyServiceEnable are var, so just those two can be changed after parsing.
 */
package com.lorrorel.provider.models.VehicleListResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from stripping this class, which Gson fills by reflection; the nullable
 * Boolean flags default to false but become null if the JSON sends null.
 */
@Keep
data class LinkedService(
    @SerializedName("is_enabled")
    var isEnabled: Boolean = false,
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("selected_image")
    val selectedImage: String? = null,
    @SerializedName("vehicle_type_id")
    val vehicleTypeId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_street_pickup_applicable")
    val isStreetPickupApplicable: Boolean? = false,
    @SerializedName("is_shared_service")
    val isSharedService: Boolean? = false,
    @SerializedName("is_hourly_pricing_enabled")
    val isHourlyPricingEnabled: Boolean? = false,
    @SerializedName("is_hourly_service_enable")
    var isHourlyServiceEnable: Boolean? = false,
    @SerializedName("_id")
    val id: String? = null
)
