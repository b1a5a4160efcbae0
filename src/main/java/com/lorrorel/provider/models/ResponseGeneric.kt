/*
 * Gson maps the common JSON reply keys onto these fields, and the class is open so other reply
 * types can extend it.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

open class ResponseGeneric {
    @SerializedName("success")
    var isSuccess: Boolean = false

    @SerializedName("message")
    var message: String? = null

    @SerializedName("error_code")
    var errorCode: String? = null

    @SerializedName("is_active")
    var isActive: Int = 0
        /**
         * The setter is private, so code outside the class can only read this value.
         */
        private set

    @SerializedName("is_referral")
    var isReferral: Int = 0
        private set
}
