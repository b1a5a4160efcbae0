/*
 * Gson model for the services answer: a list of ServicesItem entries plus app conflict guard data,
 * each left null when its key is absent.
 */
package com.lorrorel.provider.models.ChampionServicesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.provider.models.ResponseGeneric

data class ChampionServicesResponse(
    @SerializedName("services") val services: ArrayList<ServicesItem>? = null,
    @SerializedName("app_conflict_guard_list") val appConflictGuardList: ArrayList<String>? = null,
    @SerializedName("app_conflict_guard") val appConflictGuard: AppConflictGuard? = null
) : ResponseGeneric()
