/*
 * Gson model of one chat message that is also Parcelable, so the same object can be parsed from
 * JSON and passed between Android components.
 */
package com.lorrorel.communication.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Message(@field:SerializedName("date")
                   val date: Date? = null,
                   @field:SerializedName("from_id")
                   val fromId: String? = null,
                   @field:SerializedName("message_id")
                   val messageId: String? = null,
                   @field:SerializedName("content")
                   val content: String? = null,
                   @field:SerializedName("status")
                   var status: MessageStatus? = null,
                   @field:SerializedName("data")
                   var data: ChatData? = null) : Parcelable
