package app.vehicle.model

import kg.c_2

/**
 * All fields have defaults, so callers must handle a null citytypes, cityDetail or message.
 */
data class VehicelTypeListResponse(

    @c_2("server_time")
    var serverTime: String? = null,

    @c_2("citytypes")
    var citytypes: List<VehicleType>? = null,

    @c_2("success")
    var isSuccess: Boolean = false,

    @c_2("currency")
    var currency: String? = null,

    @c_2("message")
    var message: String? = null,

    @c_2("error_code")
    val errorCode: String?=null,

    @c_2("city_detail")
    var cityDetail: CityDetail? =null
)
