/*
 * Maps a service configuration JSON object onto three fields through Gson, and lets the result be
 * passed between Android components as a Parcelable.
 */
package com.lorrorel.provider.models.SharedServiceConfigResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so any fields inherited from
 * ResponseGeneric are not carried in the parcel.
 */
@Parcelize
data class SharedServiceConfigResponse (

    @SerializedName("client_name")
    val clientName : String?= null,
    @SerializedName("service_type_id")
    val serviceType : String? = null,
    @SerializedName("vehicle_capacity")
    val vehicleCapacity : Int = 0

) : ResponseGeneric(), Parcelable
