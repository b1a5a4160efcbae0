/*
 * One label/value string pair of an earnings card, filled in by Gson from JSON.
 */
package com.lorrorel.provider.models.ProviderEarningResponse

import com.google.gson.annotations.SerializedName

class CardsItem {
    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set
}
