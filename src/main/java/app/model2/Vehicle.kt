/*
 * Mutable vehicle record filled by Gson with make, model, plate, colour, type images and linked
 * services; every field is a var, so it can be changed after parsing.
 */
package app.model2

import java.util.ArrayList

import app.linkedservice.LinkedService

import com.google.gson.annotations.SerializedName

class Vehicle {
    /**
     * Defaults to false when is_selected is missing and, being a var, can be toggled locally.
     */
    @SerializedName("is_selected")
    var isSelected: Boolean = false

    @SerializedName("service_type")
    var serviceType: String? = null

    @SerializedName("passing_year")
    var passingYear: String? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("make")
    var make: String? = null

    @SerializedName("plate_no")
    var plateNo: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("_id")
    var id: String? = null

    @SerializedName("type_image_url")
    var typeImageUrl: String? = null

    @SerializedName("typename")
    var typeName: String? = null

    @SerializedName("selected_type_image_url")
    var selectedTypeImageUrl: String? = null

    @SerializedName("color")
    var color: String? = null

    /**
     * Declared as ArrayList rather than List, so the parsed list is mutable; stays null when
     * linked_services is absent.
     */
    @SerializedName("linked_services")
    var linkedServices: ArrayList<LinkedService>? = null
}
