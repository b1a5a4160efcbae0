/*
 * Describes a payment processor that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable. It carries display data, a payment mode, a fee and the RequiredParams
 * lists for top-up and withdrawal.
 */
package com.lorrorel.payment.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the unannotated isSelected, so a
 * selection survives being parceled.
 */
@Parcelize
data class Processor(
    @SerializedName("logo_url") var logoUrl: Uri? = null,
    @SerializedName("processor_display_name") var processorDisplayName: String? = null,
    @SerializedName("add_token_text") val addTokenText: String? = null,
    @SerializedName("select_token_text") val selectTokenText: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("payment_mode") val paymentMode: Int = 0,
    @SerializedName("fee") var fee: Double? = 0.0,
    @SerializedName("top_up_required_params") val topUpRequiredParams: ArrayList<RequiredParams>? = null,
    @SerializedName("withdrawal_required_params") val withdrawalRequiredParams: ArrayList<RequiredParams>? = null,
    var isSelected: Boolean = false
) : Parcelable
