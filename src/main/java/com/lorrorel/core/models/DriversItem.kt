/*
 * Describes a driver parsed from JSON by Gson that can be passed between Android components as a
 * Parcelable. Besides the serialized fields, it derives a display name and assigns each instance a
 * colour that is not written to the parcel.
 */
package com.lorrorel.core.models

import android.graphics.Color
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.lastName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriversItem(
    @SerializedName("unique_id")
    val uniqueId: Int? = null,
    @SerializedName("providerLocation")
    val providerLocation: List<String>? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("service_type")
    val serviceType: String? = null,
    @SerializedName("picture")
    val picture: String? = null
) : Parcelable {

    /**
     * Zero means no colour has been chosen yet. Because it is left out of the parcel, an
     * unparcelled copy starts at zero and draws a new colour.
     */
    @IgnoredOnParcel
    var color: Int = 0

    /**
     * Joins firstName, or "" when null, and the lastName extension result with a single space.
     */
    val championName: String
        get() = "${firstName.orEmpty()} ${lastName.lastName()}"

    // Picks a random mid-range colour once and keeps it for later calls
    val randomColor: Int
        get() {
            if(color == 0 ){
                // Color.rgb sets alpha to 255 and each channel is 50 to 150, so the stored value
                // is never zero and the draw runs only once.
                color = Color.rgb((50..150).random(), (50..150).random(), (50..150).random())
            }
            return color
        }
}
