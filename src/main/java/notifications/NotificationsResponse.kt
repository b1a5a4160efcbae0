/*
 * Carries one page of notifications together with a success flag, an error code and whether more
 * pages remain to load.
 */
package notifications

import kg.c_2

data class NotificationsResponse(
        @c_2("success")
        var isSuccess: Boolean = false,
        @c_2("has_more")
        var isHasMore: Boolean = false,
        @c_2("error_code")
        val errorCode: String? = null,
        @c_2("notifications")
        var notifications: List<NotificationsItem>? = null
)
