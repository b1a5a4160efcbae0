/*
 * Writes the same two extras as ProcessorHomeIntent, "processor_id" and "is_from_home" set to
 * true. It also adds "is_withdraw" set to true.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class ProcessorWithdrawIntent(
    private val processorId: String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putWithdrawExtras(intent)
    }

    private fun putWithdrawExtras(intent: Intent) {
        intent.putExtra("processor_id", processorId)
        intent.putExtra("is_from_home", true)
        intent.putExtra("is_withdraw", true)
    }
}
