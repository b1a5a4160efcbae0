/*
 * Holds the six pause action strings as constants on an annotation kept only in source. Through
 * @StringDef, lint accepts just these values for strings or parameters marked @PauseAction, and
 * nothing of the annotation remains at runtime.
 */
package com.lorrorel.core.models.websocketEvent.tripPauseEvent

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(value = [
    PauseAction.CANCELED,
    PauseAction.ACCEPTED,
    PauseAction.EXPIRED_BY_ADMIN,
    PauseAction.ENDED_FOR_LOCATION_CHANGE,
    PauseAction.MOVED,
    PauseAction.EXPIRED
])
@Retention(
    AnnotationRetention.SOURCE)

annotation class PauseAction {
    companion object {
        const val CANCELED = "canceled"
        const val ACCEPTED = "accepted"
        const val EXPIRED_BY_ADMIN = "expired_by_admin"
        const val ENDED_FOR_LOCATION_CHANGE = "ended_for_location_change"
        const val MOVED = "moved"
        const val EXPIRED = "expired"
    }
}
