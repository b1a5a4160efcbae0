/*
 * Gson reads one sold product from JSON: its detail, related products, payment days, amounts paid,
 * percentage and balance. Parcelable lets it travel between Android components in a Bundle or
 * Intent.
 */
package com.lorrorel.products.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class SoldProductsItem(
    @SerializedName("unique_id") val uniqueId: Int = 0,
    @SerializedName("product_detail") val productDetail: ProductDetail? = null,
    @SerializedName("remaining_payment_days") var remainingPaymentDays: Int? = 0,
    @SerializedName("product_list") val productList: ArrayList<ProductDetail>? = null,
    @SerializedName("payment_days") val paymentDays: ArrayList<Int>? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("remaining_text") val remainingText: String? = null,
    @SerializedName("total_product_days") val totalPaymentDays: String? = null,
    @SerializedName("remaining_label") val remainingLabel: String? = null,
    @SerializedName("total_paid") val totalPaid: Double = 0.0,
    @SerializedName("paid_percentage") val paidPercentage: Double = 0.0,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("balance") val balance: Double = 0.0,
) : Parcelable
