/*
 * Handles one callback argument in one of two ways, picked by getter, and always returns Unit.
 * Getter 0 reacts to a ResponseGeneric. On success it asks the drawer's view model to start
 * checking provider status. On failure it shows the mapped error message and puts the status
 * slider back. Any other getter opens a home item's competition link through the drawer
 * navigation.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.champion_league.home.MelvoRiaHomeFragment
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.utils.Utils

/**
 * Getter 0 expects a ResponseGeneric and a TripFragment; any other value expects a ContentItem and
 * a MelvoRiaHomeFragment.
 */
class TripFragmentExternalSyntheticLambda11(val fragment: BaseFragment, val getter: Int) : Function1<Any?, Any> {
    override fun invoke(param1Object: Any?) : Any {
        when (getter) {
            0 -> {
                val generic = param1Object as ResponseGeneric
                val success = generic.isSuccess
                val tripFragment = fragment as TripFragment
                if (success) {
                    tripFragment.drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                } else {
                    tripFragment.drawerActivity.mainDrawerViewModel
                        .showErrorMsg(Utils.getErrorMsg(generic.errorCode.toString()))
                    // svToChangeStatus is nullable here, so the reset is skipped when there is no
                    // slider.
                    tripFragment.svToChangeStatus?.resetSlider()
                }
                return Unit
            }

            else -> {
                val item = param1Object as ContentItem
                val competitionLink = item.competitionLink
                // Items without a competitionLink are ignored, and the click does nothing.
                if (competitionLink != null) {
                    (fragment as MelvoRiaHomeFragment).melvoRiaHomeActivity
                        .lorrorelNavigation.handleDeepLink(competitionLink)
                }
                return Unit
            }
        }
    }
}
