package com.jalnoria.eber.driver.utils

/**
 * Holds the fixed endpoint URLs the app builds requests from. Several already end in query
 * parameters, so callers append further ones with "&". ServerErrorRange holds the 500–599 HTTP
 * status span, and ProviderAuthority holds a content provider authority string.
 */
object ServerUrls {

    private val baseUrl = "https://app.example/gmapsapi/maps/api/"

    val staticMapUrl = baseUrl + "staticmap?zoom=15&size=300x300&maptype=roadmap&markers=icon:"

    val termsUrl = "https://app.example/api/webview/driverterms"

    val privacyUrl = "https://app.example/privacy"

    val distanceMatrixUrl =
        "https://app.example/ghopprapi/1/matrix?type=json&out_array=times&out_array=distances"

    val reverseGeocodeUrl = "https://app.example/ghopprapi/1/geocode?reverse=true&limit=1"

    val routeUrl = "https://app.example/ghopprapi/1/route?vehicle=bike&locale=en&calc_points=true"

    public object ServerErrorRange {
        val range = 500..599
    }

    object ProviderAuthority {

        val authority = "com.lorrorel.provider"
    }

}
