/*
 * RxJava consumer that routes each emitted value by classId to a MapFragment response handler or
 * hides a TripFragment's loading indicator.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.base.BaseFragment
import com.lorrorel.provider.models.ResponseGeneric
import io.reactivex.rxjava3.functions.Consumer

class UpdateProviderTypeConsumer : Consumer<Any> {
    private val fragment: BaseFragment

    // 0: provider type response for a MapFragment; otherwise: error handler for a TripFragment
    private val classId: Int

    constructor(fragment: BaseFragment, classId: Int) {
        this.classId = classId
        this.fragment = fragment
    }

    override fun accept(obj: Any) {
        when (classId) {
            // The casts here throw ClassCastException for a non-MapFragment fragment or a
            // non-ResponseGeneric value.
            0 -> (fragment as MapFragment).getProviderUpdateTypeResponse(obj as ResponseGeneric)
            else -> {
                // Throws ClassCastException unless the value is a Throwable.
                obj as Throwable
                (fragment as TripFragment).drawerActivity.hideLoading()
            }
        }
    }
}
