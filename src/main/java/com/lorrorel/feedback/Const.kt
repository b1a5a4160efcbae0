/*
 * Groups constant string keys under Params, one per feedback field: tag, type, trip, reasons,
 * review, service, country and rating.
 */
package com.lorrorel.feedback

object Const {
    object Params {
        const val TAG = "tag"
        const val TYPE = "type"
        const val TRIP_ID = "trip_id"
        const val REASONS = "reasons"
        const val REVIEW = "review"
        const val SERVICE_ID = "service_id"
        const val COUNTRY_ID = "country_id"
        const val RATING_TYPE = "rating_type"
        const val RATING = "rating"
    }
}
