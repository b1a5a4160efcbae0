/*
 * Holds one incentive transaction that Gson reads from JSON using the serialized key names. It is
 * Parcelable, so it can be passed through Android bundles and intents.
 */
package com.lorrorel.provider.models.providerIncentivesResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A missing key keeps its default: amount is 0.0, isDebit is false and the rest are null.
 * holderDate has no serialized name and stays mutable.
 */
@Parcelize
data class DataItem(
    @SerializedName("date")
    val transactionDate: Date? = null,
    @SerializedName("unique_id")
    val uniqueId: String? = null,
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("bonus_id")
    val bonusId: String? = null,
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("is_debit")
    val isDebit: Boolean = false,
    var holderDate: String? = null,
) : Parcelable
