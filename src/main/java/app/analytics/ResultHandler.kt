package app.analytics

import app.payment.Payment

interface ResultHandler {
    /**
     * Receives the Payment to act on; no return value reports the outcome.
     */
    fun handleResult(payment: Payment)
}
