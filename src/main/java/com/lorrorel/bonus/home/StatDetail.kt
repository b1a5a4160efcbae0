/*
 * Holds one stat's actual, next and progress values plus its title, type and goal text, parsed
 * from JSON and Parcelable.
 */
package com.lorrorel.bonus.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null when its key is absent.
 */
@Parcelize
data class StatDetail(
    @SerializedName("actual")
    val actual: Double? = null,
    @SerializedName("goal_desc")
    val goalDesc: String? = null,
    @SerializedName("next")
    val next: Double? = null,
    @SerializedName("progress")
    val progress: Double? = null,
    @SerializedName("kpi_title")
    val kpiTitle: String? = null,
    @SerializedName("kpi_type")
    val kpiType: String? = null
) : Parcelable
