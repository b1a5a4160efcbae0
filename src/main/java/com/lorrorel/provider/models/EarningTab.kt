/*
 * Gson-mapped tab entry with a label and a mutable, nullable selection flag.
 */
package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

data class EarningTab(
    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("is_selected")
    var isSelected: Boolean? = false
)
