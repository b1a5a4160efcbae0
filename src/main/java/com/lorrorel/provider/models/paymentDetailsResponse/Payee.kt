/*
 * Holds a payee's image and names as Gson reads them from JSON, and is Parcelable so it can be
 * passed in an Intent or Bundle.
 */
package com.lorrorel.provider.models.paymentDetailsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.lastName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payee(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null
) : Parcelable {
    /**
     * An absent first name becomes empty, and trim drops the stray space when either part is
     * blank.
     */
    fun getPayeeName(): String =
        "${firstName ?: ""} ${lastName.lastName()}".trim()
}
