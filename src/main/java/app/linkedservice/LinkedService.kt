/*
 * Models one linked service parsed from JSON, with snake_case keys mapped to properties by Gson's
 * SerializedName.
 */
package app.linkedservice

import com.google.gson.annotations.SerializedName

/**
 * Only isEnabled is a var, so an entry can be toggled in place.
 */
data class LinkedService(
    @SerializedName("is_enabled")
    var isEnabled: Boolean = false,
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("selected_image")
    val selectedImage: String? = null,
    @SerializedName("vehicle_type_id")
    val vehicleTypeId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("_id")
    val id: String? = null
)
