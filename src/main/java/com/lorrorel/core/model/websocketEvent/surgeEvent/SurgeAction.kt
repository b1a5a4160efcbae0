/*
 * Source-only marker for the allowed surge event action strings.
 */
package com.lorrorel.core.model.websocketEvent.surgeEvent

@Retention(AnnotationRetention.SOURCE)
annotation class SurgeAction {
    companion object {
        /**
         * Matches the "action" value of a SurgeEvent that signals an update.
         */
        const val UPDATE = "update"
    }
}
