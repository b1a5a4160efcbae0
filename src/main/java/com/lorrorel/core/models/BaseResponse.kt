/*
 * Common status fields that API response classes extend, filled by Gson from the error, intention,
 * success and message keys.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("error_code")
    var errorCode: String? = null

    @SerializedName("intention_id")
    var intentionId: String? = null
        /**
         * Outside code can only read this; Gson sets the backing field directly.
         */
        private set

    @SerializedName("error_message")
    var errorMessage: String? = null
        private set

    @SerializedName("success")
    var isSuccess: Boolean = false;

    @SerializedName("message")
    var message: String? = null
}
