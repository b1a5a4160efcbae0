/*
 * Turns the result of an address-picking activity into a chat message. On RESULT_OK with an
 * AddressItem, it builds a "message" event with the full address as content and a maps link as
 * ADDRESS data, shows the message locally and sends the event. In every case it then restores the
 * attachment icon and collapses the bottom sheet.
 */
package com.lorrorel.communication.chat

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.communication.R
import com.lorrorel.communication.models.Message
import com.lorrorel.communication.models.MessageStatus
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData
import java.util.Date

class ChatActivityAddressResultCallback(val activity: ChatActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The address is read from the "address_item" extra; if that extra is null, no message
            // is created, but the cleanup below still runs.
            val addressItem = IntentCompat.getParcelableExtra(result.data!!, "address_item", AddressItem::class.java)
            if (addressItem != null) {
                val event = activity.generateChatEvent("message")
                event.content = addressItem.fullAddress
                val location = addressItem.location
                // With latitude 1.5 and longitude 2.5, the query becomes "?q=1.5,2.5" after the
                // maps host.
                val mapsUrl = StringBuilder("https://maps.google.com/?q=")
                    .append(location?.latitude).append(',')
                    .append(location?.longitude).toString()
                event.data = ChatData(mapsUrl, ChatData.Type.ADDRESS)
                // The message is added to the local list with status SEND before the event goes
                // out, so it shows in the chat at once.
                activity.addMessage(Message(Date(), event.from, event.id, event.content, MessageStatus.SEND, event.data))
                activity.smoothScrollToBottomInChat()
                activity.binding.etTypeMessage.setText(null)
                activity.lorrorelNavigation.sendEvent(event)
            }
        }
        // This runs for cancelled results as well as successful ones.
        activity.binding.ivAttachment.setImageResource(R.drawable.communication_ic_attachment)
        activity.bottomSheetBehaviour?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
