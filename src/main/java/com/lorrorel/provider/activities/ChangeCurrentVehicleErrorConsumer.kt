/*
 * Error handler for the vehicle-change request: calls the activity's hideLoading, then passes the
 * throwable to AppLog.handleException under the activity's TAG.
 */
package com.lorrorel.provider.activities

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class ChangeCurrentVehicleErrorConsumer(private val activity: SelectVehicleActivity) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.hideLoading()
        AppLog.handleException(activity.TAG, throwable)
    }
}
