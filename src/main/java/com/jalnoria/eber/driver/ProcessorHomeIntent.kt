/*
 * Invoked with an Intent, it stores the processor id under "processor_id" and sets "is_from_home"
 * to true. The callback stores no other extra.
 */
package com.jalnoria.eber.driver

import android.content.Intent

class ProcessorHomeIntent(
    private val processorId: String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        putProcessorHomeExtras(intent)
    }

    private fun putProcessorHomeExtras(intent: Intent) {
        intent.putExtra("processor_id", processorId)
        intent.putExtra("is_from_home", true)
    }
}
