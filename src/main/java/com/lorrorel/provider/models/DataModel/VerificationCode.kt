/*
 * Holds a verification code read from the JSON key verification_code.
 */
package com.lorrorel.provider.models.DataModel

import com.google.gson.annotations.SerializedName

data class VerificationCode(

	@SerializedName("verification_code")
	val verificationCode: String? = null
)
