/*
 * Describes one payment processor from the list, with its display texts, logo, identifier and
 * payment mode, and the input fields it needs for top-ups and withdrawals.
 */
package com.lorrorel.provider.models.processorListResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Processors(

	@SerializedName("logo_url")
	val logoUrl: String? = null,

	@SerializedName("processor_display_name")
	val processorDisplayName: String? = null,

	@SerializedName("add_token_text")
	val addTokenText: String? = null,

	@SerializedName("select_token_text")
	val selectTokenText: String? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("payment_mode")
	val paymentMode: Int = 0,

	@SerializedName("top_up_required_params")
	val TopUpRequiredParams: ArrayList<RequiredParams>? = null,	@SerializedName("withdrawal_required_params")
	val WithdrawalRequiredParams: ArrayList<RequiredParams>? = null
): Parcelable
