/*
 * Gson-mapped reply for a single notification's details, carrying the notification item, an image
 * string and a slideshow, each null when the JSON omits it.
 */
package com.lorrorel.notification.details

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.notification.home.NotificationsItem

data class GetNotificationResponse(
  @SerializedName("notification") val notification: NotificationsItem? = null,
  @SerializedName("image") val image: String? = null,
  @SerializedName("slideshow") val slideshow: SlideShow? = null,
) : BaseResponse()
