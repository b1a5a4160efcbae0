/*
 * Describes one payment record that Gson reads from snake_case JSON keys, and is Parcelable so it
 * can be passed between screens. status, payee and isUpdated stay mutable after parsing.
 * isShowFullDesc has no serialized name, so it is mapped only from a key spelled isShowFullDesc.
 */
package com.lorrorel.provider.models.paymentDetailsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Payment(
    @SerializedName("created_at")
    val date: Date? = Date(),
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("unique_id")
    val uniqueId: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("wallet")
    val wallet: Double? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("payee")
    var payee: Payee? = null,
    @SerializedName("is_updated")
    var isUpdated: Boolean = false,
    var isShowFullDesc: Boolean = false
) : Parcelable, Comparable<Date> {
    /**
     * Compares against a Date, not another Payment, by epoch milliseconds: a payment dated 1000 ms
     * against 2000 ms gives a negative result.
     */
    override fun compareTo(other: Date): Int {
        // Throws NullPointerException when date is null, for example if created_at arrives as JSON
        // null.
        return this.date!!.time.compareTo(other.time)
    }
}
