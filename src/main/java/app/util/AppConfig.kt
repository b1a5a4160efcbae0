/*
 * Holds app-wide constants in one singleton: service endpoints built from a single base address
 * when the object first loads, PendingIntent flags chosen by platform level, and fixed lists of
 * string keys for tabs and sections. Every endpoint string is computed once at load, so a later
 * assignment to baseUrl would change none of them. Outside code can only read these values.
 */
package app.util

import android.app.PendingIntent

/**
 * Global App configurations
 *
 * Use `object` keyword to make it static
 */
object AppConfig {
    /**
     * Product base url
     */
    private var baseUrl: String = "https://service.example/"
    /**
     * Gmaps Api
     */
    private var gmapsApiUrl: String = "${baseUrl}gmapsapi/maps/api/"

    /**
     * GHOPPR - Matrix Server
     */
    var matrixUrl: String = "${baseUrl}ghopprapi/1/matrix?type=json&out_array=times&out_array=distances"
        /**
         * The private setter lets only code inside AppConfig reassign this URL, so readers
         * elsewhere keep the value built from baseUrl at load time.
         */
        private set

    /**
     * GHOPPR - Reverse Geocode Server
     */
    var geocodeUrl: String = "${baseUrl}ghopprapi/1/geocode?reverse=true&limit=1"
        private set

    /**
     * GHOPPR - Http Route Server
     */
    var routeUrl: String = "${baseUrl}ghopprapi/1/route?vehicle=bike&locale=en&calc_points=true"
        private set

    /**
     * Google Maps API - Static Map URL
     */
    private var staticMapUrl: String = "${gmapsApiUrl}staticmap?zoom=15&size=300x300&maptype=roadmap&markers=icon:"


    /**
     * Driver terms
     */
    var driverTermsUrl = "${baseUrl}api/webview/driverterms"
        private set

    /**
     * Product privacy url
     */
    var privacyUrl = "${baseUrl}privacy"
        private set

    /**
     * Handle the pending intent flags
     */
    val pendingIntentFlags: Int =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT


    /**
     * These lists are mutable ArrayLists shared through the singleton, so adding or removing an
     * entry anywhere changes it for every reader.
     */
    val competitionTabs =
        arrayListOf("ongoing_competition", "upcoming_competition", "hall_of_fame")

    val teamTabs =
        arrayListOf("team_detail", "team_cups", "team_members", "error")

    val championTabs =
        arrayListOf("champion_detail", "champion_vehicle", "champion_cups",
            "champion_competitions")

    val competitionSections =
        arrayListOf( "competition_header" , "competition_info" , "leaderboard" , "competition_upcoming")

    val leaderboardSections =
        arrayListOf("leaderboard_header", "leaderboard_ranking", "applied_filter" )

    val teamCupsTabs =
        arrayListOf( "team_cups", "team_competition")

    val competitionPeriods =
        arrayListOf( "daily_competition", "weekly_competition", "monthly_competition", "yearly_competition", "tab")

    val reviewTabs =
        arrayListOf( "ending_this_week", "well_ranked", "not_well_ranked", "tab")

    val winSections =
        arrayListOf( "competition_header", "win_cup","win_competitions")

    object ServerErrors {
        // Covers HTTP status codes 500 through 599 inclusive, so 503 in errorRange is true and 499
        // is false.
        val errorRange = 500..599
    }

    // helping class for package names
    object PackageNames {
        val packageName = "com.example.provider"
    }
}
