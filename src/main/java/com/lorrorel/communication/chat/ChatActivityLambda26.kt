/*
 * Callback picked by classId: 0 asks for the CALL_PHONE permission through the chat activity's
 * launcher; any other id casts target to a no-argument function and runs it.
 */
package com.lorrorel.communication.chat

import android.Manifest

class ChatActivityLambda26(private val target: Any, private val classId: Int) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                val activity = target as ChatActivity
                activity.requestCallPermission.launch(Manifest.permission.CALL_PHONE)
            }
            else -> {
                val function = target as Function0<Unit>
                function.invoke()
            }
        }
    }
}
