/*
 * Describes one linked vehicle as parsed from JSON by Gson, with each property mapped to its
 * snake_case key, and as a Parcelable so it can be passed in Android bundles.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the class can be built with no arguments.
 */
@Parcelize
data class LinkedVehicle(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("map_pin_image")
    val mapPinImage: String? = null,
    @SerializedName("selected_type_image_url")
    val typeImageUrl: String? = null,

    @SerializedName("name")
    val name: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("service_type")
    val serviceType: String? = null,
    @SerializedName("is_shared_service")
    val isSharedService: Boolean? = null,
    @SerializedName("is_driver_service")
    val isDriverService: Boolean? = null,
) : Parcelable
