/*
 * Holds one set of app settings: third-party service keys and URLs, feature flags,
 * location-tracking values and call-server settings. Each property carries a c_2 annotation with a
 * string key. Often the key differs from the property name (for example "providerPath" for
 * isProviderPath, "success" for isSuccess), so search by the key string when tracing a setting to
 * its source.
 */
package app.config

import kg.c_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. An absent
 * value reads as null for strings, false for flags and 0 for ints, except locationMaxDataPoints
 * (40) and callDisconnectTime (60). Callers must parse autocompleteSearchDelay and
 * androidProviderAppVersionCode themselves because both are strings. Being a data class, it gets
 * equals, hashCode, copy and toString over all properties.
 */
data class AppKeysData(
    @c_2("zendesk_client_id") val zendeskClientId: String? = null,
    @c_2("zendesk_url") val zendeskUrl: String? = null,
    @c_2("android_provider_app_google_key") val androidProviderAppGoogleKey: String? = null,
    @c_2("providerPath") val isProviderPath: Boolean = false,
    @c_2("success") val isSuccess: Boolean = false,
    @c_2("is_use_aws_bucket") val isUseAwsBucket: Boolean = false,
    @c_2("image_base_url") val imageBaseUrl: String? = null,
    @c_2("error_code") val errorCode: String? = null,
    @c_2("jwt_zendesk_url") val jwtZendeskUrl: String? = null,
    @c_2("android_driver_app_url") val androidDriverAppUrl: String? = null,
    @c_2("android_driver_tripscreen_pickup_to_dest_directionkey") val androidDriverTripscreenPickupToDestDirectionkey: String? = null,
    @c_2("android_driver_tripscreen_current_to_pickup_directionkey") val androidDriverTripscreenCurrentToPickupDirectionkey: String? = null,
    @c_2("android_driver_accepttriprequestscreen_staticmapkey") val androidDriverAccepttriprequestscreenStaticmapkey: String? = null,
    @c_2("driver_track_frequency_offline") val driverTrackFrequencyOffline: Int = 0,
    @c_2("stripe_publishable_key") val stripePublishableKey: String? = null,
    @c_2("jwt_zendesk_app_id") val jwtZendeskAppId: String? = null,
    @c_2("contactUsEmail") val contactUsEmail: String? = null,
    @c_2("is_provider_initiate_trip") val isProviderInitiateTrip: Boolean = false,
    @c_2("zendesk_app_id") val zendeskAppId: String? = null,
    @c_2("android_driver_mapscreen_streetpickup_distancematrixkey") val androidDriverMapscreenStreetpickupDistancematrixkey: String? = null,
    @c_2("driver_track_frequency_online") val driverTrackFrequencyOnline: Int = 0,
    @c_2("android_driver_tripscreen_completetrip_distancematrixkey") val androidDriverTripscreenCompletetripDistancematrixkey: String? = null,
    @c_2("android_driver_app_update") val androidDriverAppUpdate: Int = 0,
    @c_2("android_provider_app_version_code") val androidProviderAppVersionCode: String? = null,
    @c_2("jwt_zendesk_client_id") val jwtZendeskClientId: String? = null,
    @c_2("android_provider_app_graphhopper_api_key") val androidProviderAppGraphhopperApiKey: String? = null,
    @c_2("android_provider_app_geocode_api_key") val androidProviderAppGeocodeApiKey: String? = null,
    @c_2("location_max_data_points") val locationMaxDataPoints: Int = 40,
    @c_2("stun_server_url") val stunServerUrl: String? = null,
    @c_2("turn_server_url") val turnServerUrl: String? = null,
    @c_2("turn_server_username") val turnServerUsername: String? = null,
    @c_2("turn_server_password") val turnServerPassword: String? = null,
    @c_2("call_disconnect_time") val callDisconnectTime: Long = 60L,
    @c_2("autocomplete_search_delay") val autocompleteSearchDelay: String? = null,
)
