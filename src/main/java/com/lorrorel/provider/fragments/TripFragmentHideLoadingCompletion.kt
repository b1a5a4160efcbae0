/*
 * RxJava Action that hides loading on the TripFragment's drawer activity for id 0, or on a
 * SplashScreenViewModel for any other id.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.viewmodel.SplashScreenViewModel

import io.reactivex.rxjava3.functions.Action

class TripFragmentHideLoadingCompletion(
    private val mTarget: Any,
    private val mClassId: Int
) : Action {
    @Throws(Throwable::class)
    override fun run() {
        when (mClassId) {
            0 -> (mTarget as TripFragment).drawerActivity.hideLoading()
            else -> (mTarget as SplashScreenViewModel).hideLoading()
        }
    }

}
