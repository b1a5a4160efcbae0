/*
 * Extends BaseResponse with a shared-service flag, a service type id and a trip list that defaults
 * to empty.
 */
package app.selmevia

import app.model2.BaseResponse
import kg.c_2

data class SharedTripsResponse (

    @c_2("is_shared_service")
    val isSelmeVia: Boolean = false,

    @c_2("service_type_id")
    val serviceTypeId: String? = null,

    @c_2("shared_trips")
    val sharedTrips: ArrayList<SelmeVia>? = ArrayList()

) : BaseResponse()
