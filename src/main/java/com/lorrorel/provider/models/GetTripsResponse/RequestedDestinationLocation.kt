/*
 * A requested destination point with coordinates, zone and address, mapped from JSON by Gson and
 * sent between components through Parcels.
 */
package com.lorrorel.provider.models.GetTripsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * lat and lng are mutable and non-null, and they stay 0.0 when the JSON leaves them out.
 */
@Parcelize
data class RequestedDestinationLocation ( @SerializedName("zone_id")val zoneId:String? = null,
                                          @SerializedName("lng")  var lng: Double = 0.0,
                                          @SerializedName("zone") val zone :String? = null,
                                          @SerializedName("address_name") val addressName:String? = null,
                                          @SerializedName("lat")var lat: Double = 0.0 ):Parcelable
