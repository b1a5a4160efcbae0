/*
 * On an RxJava error, hides the main drawer activity's loading indicator and then logs the
 * throwable under that activity's tag.
 */
package com.lorrorel.provider.activities

import com.lorrorel.core.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

class MainDrawerStreetPickupErrorConsumer(private val activity: MainDrawerActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.hideLoading()
        AppLog.handleException(activity.TAG, throwable)
    }
}
