/*
 * Callbacks for an admin approving, declining, blocking or unblocking.
 */
package com.lorrorel.provider.interfaces

interface AdminApprovedListener {
    fun onAdminApproved()
    fun onAdminDeclined()
    fun onAdminUnBlock()
    fun onAdminBlocked()
}
