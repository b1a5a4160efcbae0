/*
 * Gson model for one vehicle entry. A missing "is_selected" key leaves false, and a missing
 * "service_type" leaves null.
 */
package com.lorrorel.provider.models.activeChampionResponse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleDetailItem(
    @SerializedName("service_type")
    val serviceType: String? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean = false
)
