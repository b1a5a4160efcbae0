/*
 * Callback that does nothing when invoked.
 */
package com.lorrorel.communication.chat

class ChatActivityLambda25 : Function0<Unit> {
    override fun invoke() {
    }
}
