/*
 * Gson-mapped vehicle record holding its identity, service type, hourly-trip options and the
 * services linked to it. Outside the class, only the selection flag can be reassigned. The other
 * properties have private setters, so they get their values from deserialization. After parsing, a
 * caller can run updateHourlyService to mark the linked services that also appear in the hourly
 * list.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.VehicleListResponse.LinkedService

class VehicleModel {
    @SerializedName("_id")
    var id: String? = null
        private set

    @SerializedName("is_selected")
    var selected: Boolean = false

    @SerializedName("service_type")
    var serviceType: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("plate_no")
    var plateNo: String? = null
        private set

    @SerializedName("passing_year")
    var passingYear: String? = null
        private set

    @SerializedName("make")
    var make: String? = null
        private set

    @SerializedName("model")
    var model: String? = null
        private set

    @SerializedName("color")
    var color: String? = null
        private set

    @SerializedName("is_shared_service")
    var isSharedService: Boolean = false
        private set

    @SerializedName("typename")
    var typename: String? = null
        private set

    @SerializedName("accept_hourly_trips")
    var acceptHourlyTrips: Boolean = false
        private set

    @SerializedName("is_hourly_pricing_enabled")
    var isHourlyPricingEnabled: Boolean = false
        private set

    @SerializedName("is_hourly_trips_toggle_visible")
    var isHourlyTripsToggleVisible: Boolean = false
        private set

    @SerializedName("is_street_pickup_applicable")
    var isStreetPickupApplicable: Boolean = false
        private set

    /**
     * updateHourlyService changes this list's entries in place, setting their hourly flag.
     */
    @SerializedName("linked_services")
    var linkedServices: ArrayList<LinkedService>? = null
        private set

    @SerializedName("linked_hourly_services")
    var linkedHourlyServices: ArrayList<LinkedService>? = null
        private set

    @SerializedName("selected_type_image_url")
    var selectedTypeImageUrl: String? = null
        private set

    @SerializedName("is_hourly_service_enable")
    var isHourlyServiceEnable: Boolean = false
        private set

    // Flags every linked service that also appears among the hourly services.
    fun updateHourlyService() {
        // Copied to a local so the null check smart-casts; a mutable property would not.
        val linkedHourlyServices = this.linkedHourlyServices
        if (linkedHourlyServices != null && !linkedHourlyServices.isEmpty()) {
            val linkedServices = this.linkedServices
            if (linkedServices != null) {
                for (service in linkedServices) {
                    for (hourlyService in linkedHourlyServices) {
                        if (service.id == hourlyService.id) {
                            service.isHourlyServiceEnable = true
                            // Stops at the first matching id; flags are never reset. For example,
                            // with linked A, B, C and hourly B, only B becomes true.
                            break
                        }
                    }
                }
            }
        }
    }
}
