package com.lorrorel.provider.models.DataModel

import com.google.gson.annotations.SerializedName

/**
 * Decoded answer of the secure "check" call: whether the account already has a password.
 */
data class CheckUser(
    @SerializedName("is_password")
    val isPassword: Boolean = false
)
