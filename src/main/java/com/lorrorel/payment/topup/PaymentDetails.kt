package com.lorrorel.payment.topup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * What WalletPaymentStatusDialog shows of one payment; parcelled into the dialog's arguments.
 */
@Parcelize
data class PaymentDetails(
    val wallet: Double? = null,
    val addedWalletAmount: Double? = null,
    val status: PaymentStatus? = null,
    val error: String? = null,
    val processorName: String? = null,
    val tokenName: String? = null,
    val transactionNumber: String? = null,
    val transactionDate: Date? = null,
) : Parcelable
