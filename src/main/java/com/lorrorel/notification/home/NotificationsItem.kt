/*
 * A Gson-mapped notification, made Parcelable so it can be passed in a Bundle or Intent. isRead is
 * a var so that read state can be changed in place after parsing; every other field is fixed once
 * built.
 */
package com.lorrorel.notification.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationsItem(
    @SerializedName("date")
    val date: Date? = null,
    @SerializedName("is_read")
    var isRead: Boolean = false,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("push_id")
    val pushId: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("notification_type")
    val notificationType: NotificationType? = NotificationType.DEFAULT,
    @SerializedName("audio")
    val audio: AlertEvent.Content.Audio? = null
) : Parcelable
