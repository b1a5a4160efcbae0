package com.lorrorel.provider.interfaces

/**
 * The interface Go offline listener.
 */
interface GoOfflineListener {
    /**
     * Go with offline.
     */
    fun goWithOffline()
}
