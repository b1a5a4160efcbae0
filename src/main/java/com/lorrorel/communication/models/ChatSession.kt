package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a chat session. Any field may be missing. Only id can be reassigned.
 */
data class ChatSession(@field:SerializedName("owner_id")
                       val ownerId: String? = null,
                       @field:SerializedName("participant_id")
                       val participantId: String? = null,
                       @field:SerializedName("recipient_online")
                       val recipientOnline: Boolean = false,
                       @field:SerializedName("messages")
                       val messages: ArrayList<Message>? = null,
                       @field:SerializedName("_id")
                       var id: String? = null,
                       @field:SerializedName("start_date")
                       val startDate: String? = null,
                       @field:SerializedName("trip_id")
                       val tripId: String? = null) {

}
