/*
 * Holds one city entry with its service, country and type, parsed by Gson and Parcelable.
 */
package app.halloffame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because isSelected is a constructor var, flipping it changes equals, hashCode and the parceled
 * state.
 */
@Parcelize
data class CityTypesItem(
    @SerializedName("cityname")
    val cityname: String? = null,
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("countryname")
    val countryname: String? = null,
    @SerializedName("servicename")
    val servicename: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("typename")
    val typename: String? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = false
) : Parcelable
