/*
 * Gson model for QR code data. The "qrcode_content" and "qrcode_image" strings arrive as-is, and
 * each is null when its key is missing.
 */
package com.lorrorel.provider.models.getQrCodeDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

@Keep
data class GetQrCodeDetailsResponse(
	@SerializedName("qrcode_content")
	val qrcodeContent: String? = null,
	@SerializedName("qrcode_image")
	val qrcodeImage: String? = null
) : ResponseGeneric()
