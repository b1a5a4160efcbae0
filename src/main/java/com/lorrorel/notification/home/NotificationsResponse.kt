/*
 * One page of notifications as parsed by Gson. hasMore tells whether another page exists, and the
 * list may be null.
 */
package com.lorrorel.notification.home

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class NotificationsResponse(
    @SerializedName("has_more")
    val hasMore: Boolean = false,
    @SerializedName("live_activities_count")
    val liveActivitiesCount: Int? = 0,
    @SerializedName("notifications")
    val notifications: MutableList<NotificationsItem>? = null
) : BaseResponse()
