/*
 * RxJava Action that hides loading on one of three owners picked by classId: the TripFragment's
 * drawer activity, a CompetitionsListViewModel, or for any other id a SignInViewModel.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.champion_league.competition.CompetitionsListViewModel
import com.lorrorel.provider.viewmodel.SignInViewModel

import io.reactivex.rxjava3.functions.Action

class TripFragmentHideLoadingAction(
    val target: Any,
    val classId: Int
) : Action {
    override fun run() {
        when (classId) {
            0 -> (target as TripFragment).drawerActivity.hideLoading()
            1 -> (target as CompetitionsListViewModel).hideLoading()
            else -> (target as SignInViewModel).hideLoading()
        }
    }
}
