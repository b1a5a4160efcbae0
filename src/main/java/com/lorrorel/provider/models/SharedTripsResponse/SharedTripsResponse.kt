/*
 * Wraps a list of shared trips together with the service type id and the is_shared_service flag.
 */
package com.lorrorel.provider.models.SharedTripsResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

/**
 * sharedTrips is an empty ArrayList when the key is absent, but an explicit JSON null still sets
 * it to null.
 */
data class SharedTripsResponse(
    @SerializedName("is_shared_service")
    val isSelmeVia : Boolean = false,
    @SerializedName("service_type_id")
    val serviceTypeId : String? = null ,
    @SerializedName("shared_trips")
    val sharedTrips : ArrayList<SelmeVia>? = ArrayList()
):ResponseGeneric()
