/*
 * Gathers the app's shared constants in one singleton so other code can name keys, codes, date
 * patterns, notification IDs and request codes instead of repeating literals. Top-level members
 * hold single values, and the nested objects group related Int codes or String keys. Nothing here
 * has behaviour or a required call order. The few val members, such as the PendingIntent flag, the
 * package-name set, the section list and the server-error range, are built once when their object
 * is first initialised. Numbers repeat across groups, and sometimes within one group, so a bare
 * value only has meaning next to the group it is compared against.
 */
package com.lorrorel.provider.utils

import android.app.PendingIntent
import android.os.Build

/**
 * Members marked const are inlined into each call site at compile time, so changing one needs its
 * callers recompiled; val members are read from the object at run time.
 */
object Const {

    /**
     * The three unique numbers are distinct (12, 11, 10), so plain equality tells them apart.
     */
    const val MERCHANT_UNIQUE_NUMBER = 12
    const val PROVIDER_UNIQUE_NUMBER = 11
    const val USER_UNIQUE_NUMBER = 10
    const val PUSH_MESSAGE_PREFIX = "push_message_"
    /**
     * These are Ints 1 and 0, not Booleans, so they only compare against Int fields; OFFLINE and
     * ONLINE below and the ProviderStatus online pair use the same 0 and 1.
     */
    const val TRUE = 1
    const val FALSE = 0
    const val STRING = "string"
    const val SLASH = "/"
    const val COMA = ","
    /**
     * This is a val rather than a const because it depends on the device at run time. From API
     * level 31 Android requires a PendingIntent to declare its mutability, so FLAG_IMMUTABLE is
     * OR-ed with FLAG_UPDATE_CURRENT there, while on API 30 or lower the result is
     * FLAG_UPDATE_CURRENT alone.
     */
    val FLAG_PENDING_ACTIVITY =
        if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
    /**
     * MMMM prints the full month name in the formatter's locale, so the output language follows
     * that locale.
     */
    const val FORMAT_MONTH = "MMMM yyyy"
    const val DEVICE_TYPE_ANDROID = "android"
    const val APP_TYPE_DRIVER = "driver"
    /**
     * Android replaces a shown notification when another is posted with the same ID, so the five
     * notification IDs in this object are kept distinct.
     */
    const val GO_ONLINE_NOTIFICATION_ID = 147887
    const val CALL_NOTIFICATION = 178347
    const val FOREGROUND_NOTIFICATION_ID = 1787
    const val PICKUP_THRESHOLD = 300
    const val OFFLINE = 0
    const val ONLINE = 1
    /**
     * H is the 0–23 hour and the quoted h is literal text, so 21:05 renders its time part as
     * 21h05; the single d prints the day with no leading zero.
     */
    const val DATE_FORMAT_INCENTIVE_TIME = "d MMM yyyy • H'h'mm"
    const val OTP_LENGTH = 4
    /**
     * Each prefix ends in an underscore so an appended code stays separated; for example,
     * ERROR_CODE_PREFIX followed by 343 gives error_code_343.
     */
    const val PAYMENT_STATUS_PREFIX = "payment_status_"
    const val UNIT_PREFIX = "unit_code_"
    const val ERROR_CODE_PREFIX = "error_code_"
    const val MESSAGE_CODE_PREFIX = "message_code_"
    /**
     * Holds the same string as Params.VEHICLE_ID, so both names address the same entry in any map
     * keyed by strings.
     */
    const val VEHICLE_ID = "vehicle_id"
    const val IS_PRIVACY = "is_privacy"
    const val IS_CLICK_INSIDE_DRAWER = "is_click_inside_drawer"
    /**
     * Both values are Long, so they pass to Long-taking time APIs without conversion; the unit
     * comes from the caller, not from here.
     */
    const val TOOLTIP_CLOSE_TIME = 10L
    const val HEAT_MAP_SCHEDULED_SECOND = 30L
    const val MAP_BOUNDS = 180
    /**
     * LOCATION_SETTING_REQUEST, ACTIVITY_TRANSITION_REQUEST_CODE_RECEIVER and the three
     * PERMISSION_FOR_ codes are distinct (1080, 1000, 4, 2, 5), so a result callback can tell by
     * its code which request it answers.
     */
    const val LOCATION_SETTING_REQUEST = 1080
    const val PROVIDER = 0

    /**
     * Uses the same hour notation as the incentive pattern, but with a two-digit day and a comma
     * before the time.
     */
    const val DATE_FORMAT_TRIPS = "dd MMM yyyy, H'h'mm"
    /**
     * These are compared by plain Int equality, so a new code must not reuse 343, 344 or 807.
     */
    const val CODE_INVALID_START_PIN = 343
    const val CODE_INVALID_END_PIN = 344
    const val CODE_USER_CANCEL_TRIP  = 807
    /**
     * The quoted Z is literal text, not a zone offset. The formatter prints Z whatever its zone
     * is, so the zone must be set to UTC for the suffix to be true, and parsing reads the time in
     * the formatter's own zone.
     */
    const val DATE_TIME_FORMAT_WEB = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * The two trip notification IDs differ from each other and from the IDs above, so both
     * notifications can be shown at the same time.
     */
    const val NEW_TRIP_NOTIFICATION_ID = 963848465
    const val TRIP_PAUSE_NOTIFICATION_ID = 963848480
    const val MANUAL = "manual"
    const val PERMISSION_FOR_CALL = 4
    const val PERMISSION_FOR_LOCATION = 2
    const val PERMISSION_FOR_AUDIO = 5
    /**
     * EEEE prints the full weekday name and dd a zero-padded day, so day 5 appears as 05.
     */
    const val WEEK_DAY_FORMAT_BARCHART = "EEEE MMMM dd, yyyy"
    const val ACTIVITY_TRANSITION_REQUEST_CODE_RECEIVER = 1000

    /**
     * A mutable HashSet of package names. contains is constant time and iteration order is
     * unspecified. Any code that adds or removes entries changes the set for every reader in the
     * process. Params.INSTALLED_APPS is the matching string key.
     */
    val INSTALLED_APPS = hashSetOf(
        "com.yango",
        "com.yandex.yango",
        "com.yango.driver",
        "com.klic.client",
        "com.klic.driver",
        "com.ubercab",
        "com.ubercab.uberlite",
        "com.ubercab.driver",
        "ee.mtakso.client",
        "ee.mtakso.driver",
        "com.bolt.deliverycourier",
        "com.heetch",
        "com.heetch.driver",
        "com.lyft.android.driver",
        "me.lyft.android",
        "com.kingoo.driver.elite",
        "com.raynis.rmobility",
        "com.green.taxi",
        "com.jogo.drivers",
        "com.yango.lite",
        "com.holeb.driver",
        "com.holeb.rider"
    )

    // Rich content sections shown on the home screen, in display order
    val HomeRichContentSectionType = arrayListOf(
        RichContentSectionType.BONUS_CAMPAIGNS,
        RichContentSectionType.ADS,
        RichContentSectionType.MINIMAL_ACTIVITIES
    )

    /**
     * The codes run 0 to 2 with FORCE lowest, so type <= CRITICAL matches both FORCE and CRITICAL.
     */
    object AppVersionType {
        const val FORCE = 0
        const val CRITICAL = 1
        const val INFO = 2
    }

    object ReasonType {
        const val TRIP_CANCELLATION = 3
        const val TRIP_PAUSE = 14
    }

    /**
     * No member uses 1, so a received 1 matches none of these names.
     */
    object TMoneyStatus {
        const val PENDING = 0
        const val IN_PROGRESS = 2
        const val SUCCESS = 3
        const val FAILED = 4
    }

    /**
     * Numbering starts at 1, so 0 matches no document state.
     */
    object DocumentStatus {
        const val NOT_UPDATED = 1
        const val IN_VALIDATION = 2
        const val VALIDATED = 3
        const val EXPIRED = 4
    }

    /**
     * Each key is used exactly as written, so spelling matters. TYPE_ID is typeid with no
     * underscore, and PICTURE_DATA and FIREBASEINSTANCEID are camelCase. LATITUDE and
     * PICK_UP_LATITUDE share the value latitude, and likewise the two longitudes, so putting both
     * into one map keeps only the later value.
     */
    object Params {
        const val COUNTRY_ID = "country_id"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val EXPIRY = "expiry"
        const val EMAIL = "email"
        const val COUNTRY_PHONE_CODE = "country_phone_code"
        const val PHONE = "phone"
        const val PASSWORD = "password"
        const val CONFIRM_PASSWORD = "confirm_password"
        const val VEHICLE_ID = "vehicle_id"
        const val DEVICE_TOKEN = "device_token"
        const val DEVICE_TYPE = "device_type"
        const val DEVICE_TIMEZONE = "device_timezone"
        const val ADVERTISING_ID = "advertising_id"
        const val PROVIDER_ID = "provider_id"
        const val PAYMENT_MODE = "payment_mode"
        const val IS_SKIP = "is_skip"
        const val STATUS = "status"
        const val DATE = "date"
        const val REFERRAL_CODE = "referral_code"
        const val TIME = "time"
        const val UNIQUE_CODE = "unique_code"
        const val DOCUMENT_ID = "document_id"
        const val CURRENT_LATITUDE = "current_latitude"
        const val CURRENT_LONGITUDE = "current_longitude"
        const val TRIP_ID = "trip_id"
        const val IS_AVAILABLE = "is_available"
        const val NO_OF_PASSENGERS = "number_of_passenger"
        const val IS_ONLINE = "is_online"
        const val FROM = "from"
        const val TO = "to"
        const val MESSAGE = "message"
        const val LIMIT = "limit"
        const val PAGE = "page"
        const val LANG = "lang"
        const val PUSH_ID = "push_id"
        const val REASON_TYPE = "reason_type"
        const val CANCEL_REASON = "cancel_reason"
        const val LOGIN_BY = "login_by"
        const val EVENT = "event"
        const val PUSH_DATA = "push_data"
        const val INSURANCE = "insurance"
        const val GENDER = "gender"
        const val COUNTRY_CODE = "country_code"
        const val COUNTRY = "country"
        const val ZENDESK_TICKET_ID = "zendesk_ticket_id"
        const val TYPE_ID = "typeid"
        const val TYPE = "type"
        const val PAYMENT_ID = "payment_id"
        const val RECIPIENT_ID = "recipient_id"
        const val COMPETITION_ID = "competition_id"
        const val COLOR = "color"
        const val IS_INITIATOR = "is_initiator"
        const val IS_MOCK_LOCATION = "is_mock_location"
        const val START_TO_PICKUP = "start_to_pickup"
        const val PICKUP_TO_DESTINATION = "pickup_to_destination"
        const val CANCEL_REASONS = "reasons"
        const val DESTINATION_UNIQUE_ID = "destination_unique_id"
        const val REFERRER_URL = "referrer_url"
        const val FIREBASEINSTANCEID = "firebaseInstanceId"
        const val ACCURACY = "accuracy"
        const val TOKEN = "token"
        const val INSTALLED_APPS = "installed_apps"
        const val PROJECT_ID = "project_id"
        const val IS_ACCEPT_CALL = "is_accept_call"
        const val RATING_TYPE = "rating_type"
        const val START_PIN = "start_pin"
        const val PICTURE_DATA = "pictureData"
        /**
         * DEST_LAT and DEST_LATITUDE are different keys (destination_latitude and d_latitude), so
         * swapping one for the other changes which entry is set.
         */
        const val DEST_LAT = "destination_latitude"
        const val DEST_LON = "destination_longitude"
        const val TOTAL = "total"
        const val DEST_LATITUDE = "d_latitude"
        const val DEST_LONGITUDE = "d_longitude"
        const val MAKE = "make"
        const val MODEL = "model"
        const val PLATE_NO = "plate_no"
        const val PAUSE_START_LATITUDE = "start_lat"
        const val PAUSE_START_LONGITUDE = "start_lng"
        const val PAUSE_END_LATITUDE = "end_lat"
        const val PAUSE_END_LONGITUDE = "end_lng"
        const val IS_PAUSE_ENDED = "is_pause_ended"
        /**
         * The value is started_by_reason, not pause_reason; only the value, not the constant's
         * name, ends up in any map.
         */
        const val PAUSE_REASON = "started_by_reason"
        const val SERVICE_TYPE_ID = "service_type_id"
        const val SELECTED_SERVICES = "selected_services"
        const val IS_SURGE_HOURS = "is_surge_hours"
        const val IS_GROUP_DATA = "is_group_data"
        const val AMOUNT = "amount"
        const val CURRENCY_SIGN = "currency_sign"
        const val USER_TYPE = "user_type"
        const val DEVICE_INFO = "device_info"
        const val PICK_UP_LATITUDE = "latitude"
        const val PICK_UP_LONGITUDE = "longitude"
        const val DISTANCE = "distance"
        const val ADDRESS = "address"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val USER_NAME = "user_name"
        const val SERVICE_ID = "service_id"
        const val PICKUP_LAT = "pickup_latitude"
        const val PICKUP_LON = "pickup_longitude"
        const val SERVICE_TYPE = "service_type"
        const val RATING = "rating"
        const val REVIEW = "review"
        const val START_DATE = "start_date"
        const val END_DATE = "end_date"
        const val SPEED = "speed"
        const val BEARING = "bearing"
        const val IS_PROVIDER_STATUS = "is_provider_status"
        const val PRODUCT_ID = "product_id"
        const val SOLD_PRODUCT_ID = "sold_product_id"
        const val CLIENT_ID = "client_id"
        const val IS_BLOCK = "is_block"
        const val TOLL_AMOUNT = "toll_amount"
        const val DOCUMENT_NAME = "document_name"
        const val EXPIRED_DATE = "expired_date"
        const val TOPICS = "topics"
        const val SOURCE_ADDRESS = "source_address"
        const val DESTINATION_ADDRESS = "destination_address"
        const val TARGET_USER_TYPE = "target_user_type"
        const val TRIP_START_ATTEMPTS = "trip_start_attempts"
        const val TRIP_START_TO_COMPLETE_LOCATION = "trip_start_to_complete_locations"
        const val TRIP_ACCEPT_TO_PICKUP_LOCATION = "trip_accept_to_pickup_locations"
        const val TIMESTAMP = "timestamp"
        const val TRIP_TYPE = "trip_type"
        const val APP_VERSION = "app_version"
        const val PASSING_YEAR = "passing_year"
        const val CALL_ID = "call_id"
        const val TIMEZONE = "timezone"
        const val CITY = "city"
        const val BACK_TO_BACK_STATUS = "back_to_back_status"
        const val OTP = "otp"
        const val CAMPAIGN_ID = "campaign_id"
        const val VERIFICATION_CODE = "verification_code"
        const val END_PIN = "end_pin"
        const val ACCEPT_HOURLY_TRIPS = "accept_hourly_trips"
        const val NOTIFY_ID = "notify_id"
    }

    object PAYMENT_TIME {
        const val START = "start"
        const val END = "end"
    }

    /**
     * The modes are contiguous from 0 to 3, so 4 and above match no mode.
     */
    object PaymentMode {
        const val CARD = 0
        const val CASH = 1
        const val WALLET = 2
        const val CORPORATE = 3
    }

    /**
     * PaymentStatus.PENDING is 2, TMoneyStatus.PENDING is 0 and ReferralStatus.PENDING is 1, so
     * each status must be checked against its own group.
     */
    object PaymentStatus {
        const val PENDING = 2
        const val COMPLETED = 3
        const val CANCELLED = 9
    }

    object CallOptions {
        const val CALL_TO_USER = 1
        const val CALL_TO_RECIPIENT = 2
        const val CALL_TO_SUPPORT = 3
        const val CALL_TO_NEXT_TRIP_USER = 4
    }

    /**
     * An inclusive IntRange, so code in HTTP_SERVER_ERROR is true for 500 and 599 and false for
     * 499 and 600. It is a val because ranges are not compile-time constants.
     */
    object HttpErrorCode {
        val HTTP_SERVER_ERROR = 500..599
    }

    /**
     * These string statuses match only by exact, case-sensitive equality.
     */
    object PauseStatus {
        const val ACCEPTED = "accepted"
        const val EXPIRED = "expired"
        const val CANCELED = "canceled"
        const val MOVED = "moved"
        const val PENDING_CANCELLATION_NOTIFICATION = "pending_cancellation_notification"
    }

    object SecureApi {
        const val CHECK = "check"
        const val CONFIG = "config"
        const val PASSWORD = "password"
    }

    /**
     * Some values, such as trip, also appear in RatingType and elsewhere, which is harmless only
     * while they key different maps.
     */
    object ParcelableData {
        const val TRIP = "trip"
        const val USER = "user"
        const val INVOICE = "invoice"
        const val INCENTIVE = "incentive"
        const val DOCUMENT = "document"
        const val VEHICLE = "vehicle"
        const val PAYMENT = "payment"
        const val NOTIFICATION_ITEM = "notification_item"
        const val CURRENT_DESTINATION = "current_destination"
    }

    /**
     * Values overlap. 1 is shared by PROVIDER_TYPE_PARTNER, ONLINE, ACCEPTED, TRIP_CANCELLED,
     * IS_APPROVED, IS_DEFAULT, IS_REFERRAL_SKIP and IS_UPLOADED. 0 is shared by OFFLINE, REJECTED,
     * IS_DECLINED and IS_REFERRAL_APPLY, and 2 by STARTED and ACCEPTED_PENDING. A when over
     * several of these takes the first matching branch, and a raw value cannot name its state by
     * itself.
     */
    object ProviderStatus {
        const val PROVIDER_TYPE_PARTNER = 1
        const val PROVIDER_STATUS_OFFLINE = 0
        const val PROVIDER_STATUS_ONLINE = 1
        const val PROVIDER_STATUS_ACCEPTED = 1
        const val PROVIDER_STATUS_TRIP_CANCELLED = 1
        const val PROVIDER_STATUS_STARTED = 2
        const val PROVIDER_STATUS_ARRIVED = 4
        const val PROVIDER_STATUS_TRIP_STARTED = 6
        const val PROVIDER_STATUS_TRIP_END = 9
        const val PROVIDER_STATUS_REJECTED = 0
        const val PROVIDER_STATUS_ACCEPTED_PENDING = 2
        const val PROVIDER_STATUS_TRIP_PAUSE_REQUESTED = 10
        const val PROVIDER_STATUS_TRIP_PAUSE = 11
        const val IS_DECLINED = 0
        const val IS_APPROVED = 1
        const val IS_DEFAULT = 1
        const val IS_REFERRAL_SKIP = 1
        const val IS_REFERRAL_APPLY = 0
        const val IS_UPLOADED = 1
    }

    /**
     * Values are sparse and not listed in numeric order: CITY (13) comes before DELIVERY (7). 1,
     * 4, 8, 9 and 10 match no type, so compare by name and not by range or order.
     */
    object TripType {
        const val NORMAL = 0
        const val HOTEL_PICKUP = 2
        const val COURIER = 3
        const val SCHEDULE_TRIP = 5
        const val STREET_PICKUP = 6
        const val SHARED_STREET_PICKUP = 14
        const val CITY = 13
        const val DELIVERY = 7
        const val AIRPORT = 11
        const val ZONE = 12
        const val DISPATCHER_TRANSPORT = 15
    }

    /**
     * PaygateStatus.SUCCESS is 0, while TMoneyStatus.SUCCESS is 3 and WithdrawStatus.SUCCESS is 2.
     * Same-named members carry different numbers in each group, so always qualify them with their
     * object.
     */
    object PaygateStatus {
        const val EXPIRED = 4
        const val SUCCESS = 0
        const val PENDING = 2
        const val CANCELED = 6
        const val PENDING_APPROVAL = 7
    }

    object WithdrawStatus {
        const val IN_PROGRESS = 1
        const val SUCCESS = 2
        const val FAILED = 3
    }

    /**
     * The codes are sparse (1, 5, 10, 12), so values in between match no wallet entry.
     */
    object Wallet {
        const val ADD_WALLET_AMOUNT = 1
        const val ORDER_PROFIT_AMOUNT = 5
        const val ORDER_PROFIT_DEDUCT_AMOUNT = 10
        const val WITHDRAWAL_DEDUCT_AMOUNT = 12
    }

    /**
     * Topic prefixes end in an underscore so an appended identifier stays separated from the
     * prefix.
     */
    object Topic {
        const val TEAM_CHAT = "team_chat_"
        const val CHAMPION_LOCATION = "champion_location_"
    }

    /**
     * Codes run 1 to 3, so 0 matches no invoice row kind.
     */
    object InvoiceType {
        const val NORMAL = 1
        const val TOTAL = 2
        const val HEADER = 3
    }

    object ReferralStatus {
        const val PENDING = 1
        const val SUCCESS = 2
        const val CANCELLED = 3
    }

    object RatingType {
        const val TRIP = "trip"
        const val DELIVERY = "delivery"
    }

    /**
     * The home-screen list above holds these same values, in its own order.
     */
    object RichContentSectionType {
        const val BONUS_CAMPAIGNS = "bonus_campaigns"
        const val ADS = "ads"
        const val MINIMAL_ACTIVITIES = "minimal_activities"
    }

    /**
     * Values are capitalised, and String equality is case-sensitive, so the lowercase trip used by
     * RatingType.TRIP does not equal IncentiveTypes.TRIP.
     */
    object IncentiveTypes {
        const val TRIP = "Trip"
        const val BONUS = "Bonus"
        const val APPROVAL = "Approval"
        const val PICKUP = "Pickup"
        const val PERIOD = "Period"
    }

    /**
     * WEEK's value is this_week, not week; compare against the constant, not a literal.
     */
    object EarningTags {
        const val TODAY = "today"
        const val YESTERDAY = "yesterday"
        const val WEEK = "this_week"
        const val ALL = "all"
        const val DEFINE_PERIOD = "define_period"
    }

    object Push_Events {
        const val TRIP_REQUEST = "trip_request"
    }

    /**
     * Every tag value is distinct, so a lookup by tag finds only what was added under it. Some
     * values differ from their names: CANCEL_TRIP_BY_USER_DIALOG is pop_up_cancel_trip_by_user,
     * and DIALOG_FULL_SCREEN_INTENT_PERMISSION is dialog_full_screen_popup_permission.
     */
    object Tag {
        const val POP_UP_SLOW_INTERNET = "pop_up_slow_internet"
        const val LORROREL_ALERT_DIALOG = "lorrorel_alert_dialog"
        const val POP_UP_DIALOG_MOCK_LOCATION = "pop_up_dialog_mock_location"
        const val POP_UP_DIALOG_NO_INTERNET = "pop_up_dialog_no_internet"
        const val DIALOG_UPDATE_APP = "dialog_update_app"
        const val DIALOG_AUTO_TIME_DISABLE = "dialog_auto_time_disable"
        const val POP_UP_CRETE_TRIP_DIALOG = "pop_up_crete_trip_dialog"
        const val POP_UP_CRETE_SHARED_TRIP_DIALOG = "pop_up_crete_shared_trip_dialog"
        const val POP_UP_DIALOG = "pop_up_dialog"
        const val DIALOG_SURGE_ZONE = "dialog_surge_zone"
        const val DIALOG_LOGOUT = "dialog_logout"
        const val DIALOG_EXIT = "dialog_exit"
        const val DIALOG_NOTIFICATION_PERMISSION = "dialog_notification_permission"
        const val DIALOG_FULL_SCREEN_INTENT_PERMISSION = "dialog_full_screen_popup_permission"
        const val DIALOG_ALERT_LOCATION_PERMISSION = "dialog_alert_location_permission"
        const val DIALOG_ENABLE_GPS = "dialog_enable_gps"
        const val POP_APP_OVERLAY_PERMISSION = "pop_app_overlay_permission"
        const val DIALOG_DAILY_PAYMENT_STATUS_INFO = "dialog_daily_payment_status_info"
        const val MAP_FRAGMENT = "map_fragment"
        const val INVOICE_FRAGMENT = "invoice_fragment"
        const val TRIP_FRAGMENT = "trip_fragment"
        const val SHARED_TRIP_FRAGMENT = "shared_trip_fragment"
        const val DIALOG_REGISTER_TYPE = "dialog_register_type"
        const val POP_UP_CHOOSE_CALL_OPTION = "pop_up_choose_call_option"
        const val POP_UP_MODEL = "pop_up_model"
        const val POP_UP_MAKE = "pop_up_make"
        const val DIALOG_VISITOR_TYPE = "dialog_visitor_type"
        const val ACCEPT_TRIP_FRAGMENT = "accept_trip_fragment"
        const val ACCEPT_NEXT_TRIP_FRAGMENT = "accept_next_trip_fragment"
        const val DIALOG_APP_GUARD = "dialog_app_guard"
        const val DIALOG_INFO = "dialog_info"
        const val DIALOG_SERVER_ERROR = "dialog_server_error"
        const val DIALOG_ERROR = "dialog_error"
        const val CANCEL_TRIP_BY_USER_DIALOG = "pop_up_cancel_trip_by_user"
    }
}
