/*
 * Reason list reply whose reasons can be turned into quick-reply strings.
 */
package com.lorrorel.provider.models.ReasonsResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.Reason
import com.lorrorel.provider.models.ResponseGeneric

import java.util.ArrayList

data class ReasonListResponse(
    @field:SerializedName("data")
    val data: ArrayList<Reason>? = arrayListOf(),
) : ResponseGeneric() {
    /**
     * Keeps only reasons with non-empty text, in their order. Null data gives an empty list, and
     * the reasons "Late", null and "" give ["Late"].
     */
    fun getQuickReplies(): ArrayList<String> {
        val quickReplies = ArrayList<String>()
        data?.filter { !it.reason.isNullOrEmpty() }?.forEach { quickReplies.add(it.reason ?: "") }
        return quickReplies
    }
}
