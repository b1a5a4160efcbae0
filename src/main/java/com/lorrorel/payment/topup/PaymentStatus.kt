package com.lorrorel.payment.topup

/**
 * Outcome of a top-up, withdrawal or product payment, as the status dialog shows it.
 */
enum class PaymentStatus {
    SUCCESS,
    PENDING,
    ERROR
}
