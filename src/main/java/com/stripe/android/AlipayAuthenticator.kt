package com.stripe.android

/**
 * The result is returned directly, so implementations must block until authentication completes.
 */
interface AlipayAuthenticator {
    /**
     * Called to authenticate the given order.
     *
     * @param orderInfo the order data to authenticate
     * @return a Map of key-value pairs describing the authentication result
     */
    fun onAuthenticationRequest(orderInfo: String): Map<String, String>
}
