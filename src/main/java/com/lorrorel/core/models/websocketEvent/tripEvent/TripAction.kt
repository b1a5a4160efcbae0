/*
 * Holds the action strings for trip events as constants on an annotation kept only in source.
 * Through @StringDef, lint accepts just request, cancel, received and received_cancellation where
 * @TripAction is applied; RESPOND and CALL sit outside that list.
 */
package com.lorrorel.core.models.websocketEvent.tripEvent

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(value = [
    TripAction.REQUEST,
    TripAction.CANCEL,
    TripAction.RECEIVED,
    TripAction.RECEIVED_CANCELLATION
])
@Retention(
    AnnotationRetention.SOURCE)

annotation class TripAction {
    companion object {
        const val REQUEST = "request"
        const val RESPOND = "respond"
        const val CALL = "call"
        const val CANCEL = "cancel"
        const val RECEIVED = "received"
        const val RECEIVED_CANCELLATION = "received_cancellation"
    }
}
