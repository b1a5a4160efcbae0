/*
 * Handles one argument in one of three ways picked by getter, and always returns Unit. For getter
 * 0, a successful response closes the drawer's trip pause request dialog and then starts the
 * provider status check. A failed response shows the mapped error and resets the slider. Getter 1
 * forwards a home item to the adapter's member callback, and other values bring the card widget's
 * CVC field up to date for a new brand.
 */
package com.lorrorel.provider.fragments

import com.google.android.material.textfield.TextInputLayout
import com.lorrorel.champion_league.home.MelvoRiaHomeSectionsAdapter
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.utils.Utils
import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardMultilineWidget

/**
 * Getter 0 takes a TripFragment and ResponseGeneric, 1 a MelvoRiaHomeSectionsAdapter and
 * ContentItem, and any other value a CardMultilineWidget and CardBrand.
 */
class TripFragmentExternalSyntheticLambda16(val owner: Any, val getter: Int) :
  Function1<Any?, Any> {
    override fun invoke(param1Object: Any?) : Any {
        when (getter) {
            0 -> {
                val generic = param1Object as ResponseGeneric
                val success = generic.isSuccess
                val fragment = owner as TripFragment
                if (success) {
                    // The pause request dialog is closed only on success; after a failure it stays
                    // open while the slider is reset.
                    fragment.drawerActivity.closeTripPauseRequestDialog()
                    fragment.drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                } else {
                    fragment.drawerActivity.mainDrawerViewModel
                        .showErrorMsg(Utils.getErrorMsg(generic.errorCode.toString()))
                    (fragment.binding as FragmentTripBinding).layoutClientDetail.svToChangeStatus.resetSlider()
                }
                return Unit
            }

            1 -> {
                val item = param1Object as ContentItem
                (owner as MelvoRiaHomeSectionsAdapter).onClickMember.invoke(item)
                return Unit
            }

            else -> {
                val brand = param1Object as CardBrand
                val widget = owner as CardMultilineWidget
                // The widget's own custom CVC label, placeholder and input layout are passed on,
                // so the field keeps these overrides while it updates for the brand.
                val customCvcLabel = widget.customCvcLabel
                val customCvcPlaceholderText = widget.customCvcPlaceholderText
                val cvcInputLayout: TextInputLayout = widget.cvcInputLayout
                widget.cvcEditText.updateBrand(brand, customCvcLabel, customCvcPlaceholderText, cvcInputLayout)
                return Unit
            }
        }
    }
}
