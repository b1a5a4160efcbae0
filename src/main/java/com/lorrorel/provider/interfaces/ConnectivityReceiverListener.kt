package com.lorrorel.provider.interfaces

/**
 * Interface for network connectivity changes
 */
interface ConnectivityReceiverListener {
    /**
     * Calls when network connectivity is changed.
     *
     * @param isConnected indicating whether the network is connected or not
     */
    fun onNetworkConnectionChanged(isConnected: Boolean)
}
