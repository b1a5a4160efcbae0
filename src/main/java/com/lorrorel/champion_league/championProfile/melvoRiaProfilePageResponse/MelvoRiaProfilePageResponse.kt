/*
 * Maps the profile page reply, reading the JSON "data" array into sections, which stay null when
 * absent.
 */
package com.lorrorel.champion_league.championProfile.melvoRiaProfilePageResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class MelvoRiaProfilePageResponse(
    @SerializedName("data") val sections: List<ProfileSectionItem>? = null
) : BaseResponse()
