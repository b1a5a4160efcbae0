/*
 * Gson model for the bonus home payload, holding sections under "data".
 */
package com.lorrorel.bonus.home

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class BonusHomePageResponse(@SerializedName("data") val sections: List<HomeSection>? = null) :
    BaseResponse()
