/*
 * Gson reads the JSON header and body keys, and the body array is stored as the sections list.
 */
package com.lorrorel.bonus.detailscreen

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Template(
    @SerializedName("body")
    val sections: ArrayList<SectionItem>? = null,
    @SerializedName("header")
    val header: Header? = null
)
