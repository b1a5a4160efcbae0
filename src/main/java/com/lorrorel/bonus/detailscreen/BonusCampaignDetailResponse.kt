package com.lorrorel.bonus.detailscreen

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import java.util.Date

/**
 * One bonus campaign as the detail screen shows it: its header data and the template whose body
 * holds the sections.
 */
data class BonusCampaignDetailResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("unique_id")
    val uniqueId: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("start_date")
    val startDate: Date? = null,
    @SerializedName("end_date")
    val endDate: Date? = null,
    @SerializedName("display_last_calculated_time")
    val displayLastCalculatedTime: String? = null,
    @SerializedName("template")
    val template: Template? = null
) : BaseResponse()
