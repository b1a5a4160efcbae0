package com.lorrorel.core.constants

/**
 * Ids of the app's notification channels.
 */
object LorrorelNotificationChannel {
    const val DEFAULT = "com.lorrorel.provider"
}
