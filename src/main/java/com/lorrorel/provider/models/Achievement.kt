/*
 * Gson model pairing a date with a wallet-positive flag; either may be null.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Achievement(
    @SerializedName("date") val date: Date? = null,
    @SerializedName("isWalletPositive") val isWalletPositive: Boolean? = null
)
