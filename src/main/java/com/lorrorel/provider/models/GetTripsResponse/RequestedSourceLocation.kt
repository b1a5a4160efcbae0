/*
 * A requested source point with coordinates, zone and address, mapped from JSON by Gson and sent
 * between components through Parcels.
 */
package com.lorrorel.provider.models.GetTripsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Here lat and lng are read-only and nullable, so callers must handle null coordinates.
 */
@Parcelize
data class RequestedSourceLocation (@SerializedName("zone_id")val zoneId:String? = null,
                                    @SerializedName("lng") val lng: Double? = 0.0,
                                    @SerializedName("zone") val zone :String? = null,
                                    @SerializedName("address_name") val addressName:String? = null,
                                    @SerializedName("lat")     val lat: Double? = 0.0):Parcelable
