package com.lorrorel.core.network

/**
 * Outcome classes of a request, each shown with its own error screen.
 */
object APIResult {
    enum class Status {
        SUCCESS,
        ERROR,
        NO_NETWORK,
        NO_CONNECTION,
        UNAUTHENTICATED,
        SESSION_EXPIRED
    }
}
