/*
 * Gson maps the info and contracts keys onto one Info and a Contract list.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PaymentInfo(
    @SerializedName(
        "info"
    )
    val info: Info,
    @SerializedName(
        "contracts"
    )
    val contracts: ArrayList<Contract>
)
