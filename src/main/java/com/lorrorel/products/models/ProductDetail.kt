/*
 * Holds one product as Gson reads it from snake_case JSON keys, and is Parcelable so it can be
 * written into a Bundle or Intent. Amounts and percentages are Doubles that default to 0.0, text
 * fields are nullable Strings, and contractType defaults to "funding". Some JSON keys differ from
 * the property names: subscription_term fills isSubscriptionWithTerm and minimum_daily_payment
 * fills dailyMinimumPayment.
 */
package com.lorrorel.products.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetail(

    @SerializedName("per_ride_percentage")
    val perRidePercentage: Double = 0.0,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("product_price")
    val productPrice: Double = 0.0,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("initial_payment")
    val initialPayment: Double = 0.0,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("product_description")
    val productDescription: String? = null,

    @SerializedName("is_lorrorel_saving")
    val isLorrorelSaving: Boolean = false,

    @SerializedName("minimum_withdrawal_balance")
    val minimumWithdrawalBalance: Double = 0.0,

    @SerializedName("contract_type")
    val contractType: String? = "funding",

    @SerializedName("subscription_term")
    val isSubscriptionWithTerm: Boolean? = false,

    @SerializedName("minimum_daily_payment")
    val dailyMinimumPayment: Double? = 0.0,

    @SerializedName("minimum_payment_text")
    val minimumPaymentText: String? = null,


    @SerializedName("contract_id")
    val contractId: String? = null,

    @SerializedName("contract_unique_id")
    val contractUniqueId: Int? = 0,

    @SerializedName("rich_description")
    val richDescription: String? = null,

    @SerializedName("rich_description_url")
    val richDescriptionUrl: String? = null,

): Parcelable
