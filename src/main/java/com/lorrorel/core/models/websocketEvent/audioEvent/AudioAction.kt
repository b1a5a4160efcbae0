/*
 * Holds the string constant used as an audio event's action, currently just play.
 */
package com.lorrorel.core.models.websocketEvent.audioEvent

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class AudioAction {
    companion object {
        const val PLAY = "play"
    }
}
