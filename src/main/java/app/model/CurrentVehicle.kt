/*
 * Describes the current vehicle's service; every field is nullable and defaults to null, and
 * linkedServices holds LinkedVehicle entries.
 */
package app.model

data class CurrentVehicle(

	@field:kg.c_2("service_type")
	val serviceType: String? = null,

	@field:kg.c_2("is_shared_service")
	val isSharedService: Boolean? = null,

	@field:kg.c_2("is_driver_service")
	val isDriverService: Boolean? = null,

	@field:kg.c_2("_id")
	val id: String? = null,

	@field:kg.c_2("linked_services")
	val linkedServices: ArrayList<LinkedVehicle>? = null

)
