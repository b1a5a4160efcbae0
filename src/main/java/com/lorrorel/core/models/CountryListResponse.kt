/*
 * Wraps the country list, read from either the "country" or the "countries" key, as a BaseResponse
 * subtype.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CountryListResponse(
    @SerializedName(value = "country", alternate = ["countries"])
    val country : ArrayList<CountryCode>? = null
) : BaseResponse()
