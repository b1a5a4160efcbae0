/*
 * Posts a loaded ReasonListResponse, wrapped in EventMsg, to the model's trip pause reasons when
 * reasonType is 14. Every other type goes to the cancellation reasons.
 */
package com.lorrorel.provider.viewmodel

import com.lorrorel.core.models.EventMsg
import com.lorrorel.provider.models.ReasonsResponse.ReasonListResponse
import io.reactivex.rxjava3.functions.Consumer

class ReasonsSuccessConsumer(
    private val reasonType: Int,
    private val model: MainDrawerViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Any input that is not a ReasonListResponse throws ClassCastException here.
        val reasons = t as ReasonListResponse
        // reason type 14 holds the trip pause reasons
        if (reasonType == 14) {
            model._tripPauseReasonsResponse.value = EventMsg(reasons)
        } else {
            model._cancellationReasonsResponse.value = EventMsg(reasons)
        }
    }
}
