/*
 * Gson model of the processor list reply, adding a processors list to the BaseResponse fields;
 * processors is null when the JSON has no "processors" key.
 */
package com.lorrorel.payment.topup.processor

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.payment.models.Processor

data class ProcessorListResponse(
    @SerializedName("processors")
    val processors: ArrayList<Processor>? = null
): BaseResponse()
