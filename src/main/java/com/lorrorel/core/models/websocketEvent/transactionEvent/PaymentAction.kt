/*
 * String constants for the action field of a payment event.
 */
package com.lorrorel.core.models.websocketEvent.transactionEvent

import kotlin.annotation.AnnotationRetention

/**
 * With SOURCE retention, the annotation is dropped at compile time.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PaymentAction {
    companion object {
        const val REQUESTED = "requested"
        const val STATUS = "status"
        const val DEFAULT = "default"
    }
}
