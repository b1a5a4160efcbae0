/*
 * Holds the string keys and fixed values shared across the pause feature: request parameter names,
 * dialog fragment tags, bundle keys, pause status values and tab identifiers. Status and tab
 * values are compared as plain strings, so each must match its counterpart exactly.
 */
package com.lorrorel.pause

object Const {
    const val TOOLTIP_CLOSE_TIME = 10L

    object Params {
        const val LEAVE_REQUEST_ID = "leave_request_id"
        const val NO_OF_DAYS = "number_of_days"
        const val PAUSE_START_DATE = "pause_start_date"
        const val PAUSE_END_DATE = "pause_end_date"
        const val COMMENT = "comment"
        const val PAUSE_TYPE_ID = "pause_type_id"
        const val DOCUMENT_NAME = "document_name"
    }

    object Tag {
        const val DIALOG_PAUSE_TYPE_SELECTION = "dialog_pause_type_selection"
        const val DIALOG_PHOTO_OPTION = "dialog_photo_icon"
        const val DIALOG_SELECT_PERIOD = "dialog_select_period"
        const val DIALOG_ADD_PAUSE_REASON = "dialog_add_pause_reason"
    }

    object ParcelableData {
        const val PAUSE_REQUEST_ID = "pause_request_id"
        const val PAUSE_TYPE = "pause_type"
        /**
         * Holds the same string as Params.PAUSE_TYPE_ID.
         */
        const val PAUSE_TYPE_ID = "pause_type_id"
    }

    /**
     * Some names differ from their values: CANCELED is "cancelled" and COMPLETED is "terminated".
     */
    object PauseStatus {
        const val PENDING_VALIDATION = "pending_validation"
        const val PENDING = "pending"
        const val VALIDATED = "validated"
        const val REJECTED = "rejected"
        const val CANCELED = "cancelled"
        const val COMPLETED = "terminated"
        const val ACTIVE = "active"
    }

    /**
     * Tab keys are a separate set from statuses: REJECTED equals PauseStatus.REJECTED, but
     * COMPLETED is "completed" while PauseStatus.COMPLETED is "terminated".
     */
    object PauseTab {
        const val ON_HOLD = "on_hold"
        const val APPROVED = "approved"
        const val REJECTED = "rejected"
        const val COMPLETED = "completed"
    }
}
