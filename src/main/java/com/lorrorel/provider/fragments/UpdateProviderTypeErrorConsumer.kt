/*
 * RxJava error consumer that discards the Throwable and hides the MapFragment drawer activity's
 * loading indicator.
 */
package com.lorrorel.provider.fragments

import io.reactivex.rxjava3.functions.Consumer

class UpdateProviderTypeErrorConsumer<T> constructor(private val fragment: MapFragment) :
    Consumer<Throwable> {

    override fun accept(u: Throwable) {
        fragment.drawerActivity.hideLoading()
    }
}
