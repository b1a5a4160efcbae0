/*
 * Gson model of a recipient's name, picture and rate, each nullable.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName

/**
 * rate is kept as a String, so callers must parse it before any numeric use.
 */
data class Recipient(@field:SerializedName("last_name")
                     val lastName: String? = null,
                     @field:SerializedName("first_name")
                     val firstName: String? = null,
                     @field:SerializedName("picture")
                     val picture: String? = null,
                     @field:SerializedName("rate")
                     val rate: String? = null) {

}
