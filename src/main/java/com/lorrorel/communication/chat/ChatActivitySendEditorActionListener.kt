/*
 * Sends the chat message when the editor reports an unspecified action carried by a key-down
 * event.
 */
package com.lorrorel.communication.chat

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ChatActivitySendEditorActionListener(private val activity: ChatActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event?.action == KeyEvent.ACTION_DOWN) {
            activity.sendMessage()
        }
        // True is returned for every action, so calls that send nothing still count as handled.
        return true
    }
}
