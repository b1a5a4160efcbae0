/*
 * An RxJava Consumer that, when handed a Disposable, ignores it and shows the loading indicator on
 * the held drawer activity.
 */
package com.lorrorel.provider.activities

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class MainDrawerActivityStreetPickupLoadingConsumer(private val activity: MainDrawerActivity) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        activity.showLoading()
    }
}
