/*
 * Carries an error payload parsed by Gson, with error and HTTP codes kept as strings and two
 * message fields, and is Parcelable for passing between components.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorData(
    @SerializedName("error_code")
    val errorCode: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("http_error_code")
    val httpErrorCode: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null
) : Parcelable
