/*
 * Holds a vehicle record that Gson fills from JSON, with each property bound to its key by
 * @SerializedName.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Text fields default to empty strings, while id, service type, both flags and linked services
 * default to null.
 */
data class CurrentVehicle(
    @SerializedName("service_type") val serviceType: String? = null,
    @SerializedName("is_shared_service") val isSharedService: Boolean? = null,
    @SerializedName("is_driver_service") val isDriverService: Boolean? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("model") val model: String? = "",
    @SerializedName("year") val year: String? = "",
    @SerializedName("service_name") val serviceName: String? = "",
    @SerializedName("make") val make: String? = "",
    @SerializedName("color") val color: String? = "",
    @SerializedName("plate_no") val platNo: String? = "",
    @SerializedName("linked_services") val linkedServices : ArrayList<LinkedVehicle>? = null
)
