/*
 * Defines string constants for analytics parameter names and event names. They sit in the
 * companion objects of two nested interfaces, so callers write
 * FirebaseAnalytic.Event.TRIP_STARTED. Being const, each value is inlined where it is used.
 * Nothing here logs anything; the strings are only the names that other code passes along.
 */
package com.lorrorel.core.utils

object FirebaseAnalytic {

    /**
     * Keys for values attached to logged events.
     */
    interface Param {
        companion object {
            const val MOBILE_NO = "mobile_no"
            const val DRIVER_ID = "driver_id"
            const val TRIP_ID = "trip_id"
            const val ERROR_MESSAGE = "error_message"
            const val LINK = "link"
        }
    }

    /**
     * Event names covering the trip lifecycle, reported exceptions, wallet and earnings screens,
     * and deep-link failures.
     */
    interface Event {
        companion object {
            const val EXIT_LOCATION_SERVICE: String = "exit_location_service"
            const val BOOKING_REQUEST: String = "booking_request"
            const val TRIP_ACCEPTED: String = "trip_accepted"
            const val TRIP_STARTED: String = "trip_started"
            const val TRIP_ENDED: String = "trip_ended"
            const val DRIVER_CANCELS: String ="driver_cancels"
            const val CUSTOMER_CANCELS: String ="customer_cancels"
            const val CUSTOMER_NOTIFIED: String = "customer_notified"
            const val EXCEPTION_OPEN_ACCEPT_TRIP_POPUP: String = "exception_open_accept_trip_popup"
            const val EXCEPTION_FETCH_ADDRESS_LOCATION: String = "exception_fetch_address_location"
            const val SERVER_ERROR: String = "server_error"
            const val EXCEPTION_UPDATE_LOCATION: String = "exception_update_location"
            const val EXCEPTION_RX_JAVA: String = "exception_rx_java"
            const val IS_ALREADY_ACCEPTED = "is_already_accepted"
            const val CHECK_EARNINGS = "check_earnings"
            const val CHECK_INCENTIVE = "check_incentive"
            const val CHECK_WALLET = "check_wallet"
            const val VISIT_TOP_UP_PAGE = "visit_top_up_page"
            const val ATTEMPT_TOP_UP = "attempt_top_up"
            const val DEEP_LINK_RESOLVE_FAILED = "deep_link_resolve_failed"
        }
    }
}
