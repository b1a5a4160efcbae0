/*
 * Groups the string constants of the bonus feature into nested singletons by what they describe.
 * The two top-level lists are built from HomeSectionType and BonusDetailSectionTypes constants, so
 * changing one of those values changes the list too. Const values are inlined where used. Each
 * list is a single shared mutable ArrayList instance, so a change made through one caller is seen
 * by all.
 */
package com.lorrorel.bonus

import java.util.ArrayList

object Const {

    /**
     * Holds all three HomeSectionType values in declaration order.
     */
    val BonusHomeSectionType: ArrayList<String> = arrayListOf(
        HomeSectionType.UPCOMING_TARGETED_HORIZONTAL_LIST,
        HomeSectionType.ONGOING_TARGETED_VERTICAL_LIST,
        HomeSectionType.OTHER_BONUS_VERTICAL_LIST
    )

    /**
     * Holds five of the six detail section types: TITLE is absent, and DIVIDER sits between
     * earning and result.
     */
    val BonusDetailSectionType: ArrayList<String> = arrayListOf(
        BonusDetailSectionTypes.TARGETED_BONUS_OBJECTIVES,
        BonusDetailSectionTypes.TARGETED_BONUS_PROGRESS,
        BonusDetailSectionTypes.TARGETED_BONUS_EARNING,
        BonusDetailSectionTypes.DIVIDER,
        BonusDetailSectionTypes.TARGETED_BONUS_RESULT
    )

    /**
     * TARGETED_BONUS and OTHER are capitalized with spaces while ALL is lowercase, so matches must
     * keep the exact case.
     */
    object BonusType {
        const val TARGETED_BONUS = "Targeted Bonus"
        const val OTHER = "Other"
        const val ALL = "all"
    }

    object BonusCampaignStatus {
        const val SUCCESSFUL = "successful"
        const val FAIL = "fail"
        const val ALL = "all"
    }

    /**
     * The constant names drop the this_ prefix that the WEEK, MONTH and YEAR values carry.
     */
    object BonusPeriod {
        const val TODAY = "today"
        const val YESTERDAY = "yesterday"
        const val WEEK = "this_week"
        const val MONTH = "this_month"
        const val YEAR = "this_year"
    }

    object BonusStatus {
        const val VISIBLE = "visible"
        const val STARTED = "started"
        const val CANCELED = "canceled"
        const val EXPIRED = "expired"
    }

    /**
     * CURRENT_COMPLETED is its own value, so a check for CURRENT or COMPLETED alone does not match
     * it.
     */
    object StepStatus {
        const val NEXT = "next"
        const val CURRENT_COMPLETED = "current_completed"
        const val CURRENT = "current"
        const val COMPLETED = "completed"
        const val NOT_STARTED = "not_started"
    }

    object ParcelableData {
        const val BONUS_CAMPAIGN = "bonus_campaign"
        const val BONUS_TYPE = "bonus_type"
    }

    object KPITypes {
        const val GVM = "trip_gmv"
        const val ONLINE_HOURS = "nbr_online_hours"
        const val FINISHED_TRIPS = "nbr_finished_trips"
    }

    object PaymentStatus {
        const val COMPLETED = "completed"
        /**
         * The value is spelled canceled, the same string as BonusStatus.CANCELED.
         */
        const val CANCELLED = "canceled"
        const val PENDING = "pending"
        const val FAILD = "failed"
        const val NEW = "new"
        const val PROCESSING = "processing"
        const val NOT_ACHIEVED = "not_achieved"
        const val ALL = "all"
    }

    object HomeSectionType {
        const val UPCOMING_TARGETED_HORIZONTAL_LIST = "upcoming_targeted_bonus_horizontal_list"
        const val ONGOING_TARGETED_VERTICAL_LIST = "ongoing_targeted_bonus_vertical_list"
        const val OTHER_BONUS_VERTICAL_LIST = "all_other_bonus_vertical_list"
    }

    object BonusDetailSectionTypes {
        const val TITLE = "title"
        const val TARGETED_BONUS_OBJECTIVES = "targeted_bonus_objective"
        const val TARGETED_BONUS_PROGRESS = "targeted_bonus_progress"
        const val TARGETED_BONUS_EARNING = "targeted_bonus_earning"
        const val TARGETED_BONUS_RESULT = "targeted_bonus_result"
        const val DIVIDER = "divider"
    }


    object DailyActivityTypes {
        const val INCOMING = "incoming"
        /**
         * Same constant name as in KPITypes but a different string, so the two groups cannot be
         * swapped.
         */
        const val FINISHED_TRIPS = "nbr_of_trip"
        const val ONLINE_HOURS = "online_hrs"
        const val ACCEPTATION_RATE = "acceptation_rate"
        const val CANCELLATION_RATE = "cancellation_rate"
    }

    object Params {
        const val PAGE = "page"
        const val LIMIT = "limit"
        const val BONUS_STATUS = "bonus_status"
        const val TYPE = "type"
        const val START_DATE = "start_date"
        const val END_DATE = "end_date"
        const val FILTER = "filter"


    }

}
