/*
 * Single no-argument callback; onResult passes no data to its implementer.
 */
package com.lorrorel.provider.interfaces

interface PermissionResult {

    fun onResult()

}
