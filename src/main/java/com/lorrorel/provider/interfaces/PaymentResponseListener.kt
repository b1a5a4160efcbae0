/*
 * Single callback that receives a nullable Payment, named for opening its details.
 */
package com.lorrorel.provider.interfaces

import com.lorrorel.provider.models.paymentDetailsResponse.Payment

interface PaymentResponseListener {
    fun goToPaymentDetails(payment: Payment?)
}
