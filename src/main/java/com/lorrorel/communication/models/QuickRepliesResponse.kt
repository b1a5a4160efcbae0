/*
 * Gson model holding a list of Reason items that it turns into plain quick-reply strings.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Reason

data class QuickRepliesResponse(@field:SerializedName("data")
                                val data: ArrayList<Reason?>? = ArrayList()) : BaseResponse() {

    /**
     * Drops null items and null or empty reasons and keeps order, e.g. ["Late", null, ""] gives
     * ["Late"]; a null data gives an empty list.
     */
    fun getQuickReplies(): ArrayList<String> {

        val items = ArrayList<String>()

        data?.filter { it?.reason?.isNotEmpty() == true }?.forEach {

            items.add(it?.reason ?: "")

        }

        return items
    }

}
