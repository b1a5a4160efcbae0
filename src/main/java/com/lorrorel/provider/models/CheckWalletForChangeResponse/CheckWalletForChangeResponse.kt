package com.lorrorel.provider.models.CheckWalletForChangeResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

/**
 * Answer to a wallet check before giving change: the change the provider would hand back.
 */
class CheckWalletForChangeResponse(
    @SerializedName("change_amount")
    val changeAmount: Double = 0.0
) : ResponseGeneric()
