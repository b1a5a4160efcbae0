/*
 * Handles a failed reasons request. It posts an empty ReasonListResponse, wrapped in EventMsg, to
 * the trip pause or cancellation reasons LiveData, chosen by reasonType. It then logs the error
 * under the model's TAG.
 */
package com.lorrorel.provider.viewmodel

import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.ReasonsResponse.ReasonListResponse
import io.reactivex.rxjava3.functions.Consumer

class ReasonsErrorConsumer(
    private val reasonType: Int,
    private val model: MainDrawerViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        // reason type 14 holds the trip pause reasons
        if (reasonType == 14) {
            model._tripPauseReasonsResponse.value = EventMsg(ReasonListResponse())
        } else {
            model._cancellationReasonsResponse.value = EventMsg(ReasonListResponse())
        }
        // The cast assumes only Throwables arrive; any other value throws ClassCastException.
        AppLog.handleException(model.TAG, t as Throwable)
    }
}
