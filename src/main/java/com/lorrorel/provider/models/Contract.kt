/*
 * Parcelable Gson model of a contract's name, progress and payment amounts; getProgress_2 turns a
 * 0–1 fraction into a whole percent by truncation, so 0.456 gives 45 and 1.2 gives 0.
 */
package com.lorrorel.provider.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contract(
    @SerializedName("name")
    val name: String,
    @SerializedName("progress")
    val progress: Double,
    @SerializedName("progressColor")
    val progressColor: String,
    @SerializedName("minimum_payment_value")
    val minimumPaymentValue: Double? = 0.0,
    @SerializedName("paid")
    val paid: Double? = 0.0

) : Parcelable {
    // Progress as a percentage; 0 when progress lies outside [0, 1].
    fun getProgress_2(): Int =
        if (progress < 0 || progress > 1) 0 else (progress * 100).toInt()
}
