/*
 * Declares a callback that receives a Payment result from the provider models.
 */
package app.analytics

import com.lorrorel.provider.models.paymentDetailsResponse.Payment

interface ResultHandler {
    fun handleResult(payment: Payment)
}
