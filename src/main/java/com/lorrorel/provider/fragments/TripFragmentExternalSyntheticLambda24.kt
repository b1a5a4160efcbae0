/*
 * RxJava Action that hides a loading indicator: 0 hides it on the TripFragment's activity, and any
 * other value hides it on an AddDocumentDetailViewModel target.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.viewmodel.AddDocumentDetailViewModel
import io.reactivex.rxjava3.functions.Action

class TripFragmentExternalSyntheticLambda24(
    private val target: Any,
    private val classId: Int,
) : Action {
    override fun run() {
        when (classId) {
            0 -> (target as TripFragment).drawerActivity.hideLoading()
            else -> (target as AddDocumentDetailViewModel).hideLoading()
        }
    }
}
