/*
 * Handles one argument in one of four ways picked by getter, and always returns Unit. Getter 0
 * handles a ResponseGeneric the same way as the other TripFragment status lambdas. Getter 1 sends
 * a home item to the adapter's onClick callback. Getter 2 ends a 3DS2 challenge by returning its
 * result to the caller. Any other value takes the new list of possible card brands, keeps the
 * shown brand only while it is in the list, and sets the CVC field for the first listed brand.
 */
package com.lorrorel.provider.fragments

import android.app.Activity
import android.content.Intent
import com.google.android.material.textfield.TextInputLayout
import com.lorrorel.champion_league.home.MelvoRiaHomeSectionsAdapter
import com.lorrorel.champion_league.home.melvoRiaHomePageResponse.ContentItem
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.utils.Utils
import com.stripe.android.model.CardBrand
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.view.CardBrandView
import com.stripe.android.view.CardMultilineWidget

/**
 * Getter 0 takes a TripFragment and ResponseGeneric, 1 a MelvoRiaHomeSectionsAdapter and
 * ContentItem, 2 a ChallengeActivity and ChallengeResult, and any other value a
 * CardMultilineWidget and list of CardBrand.
 */
class TripFragmentExternalSyntheticLambda17(val owner: Any, val getter: Int) :
  Function1<Any?, Any> {
    override fun invoke(param1Object: Any?): Any  {
        when (getter) {
            0 -> {
                val generic = param1Object as ResponseGeneric
                val success = generic.isSuccess
                val fragment = owner as TripFragment
                if (success) {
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
                (owner as MelvoRiaHomeSectionsAdapter).onClick.invoke(item)
                return Unit
            }

            2 -> {
                val result = param1Object as ChallengeResult
                // The challenge result is packed into the intent's extras as its bundle form, so
                // the caller can read it back from the result intent.
                val intent = Intent().putExtras(result.toBundle())
                val activity: Activity = owner as ChallengeActivity
                activity.setResult(-1, intent)
                // finish is skipped when the activity is already finishing, so a repeated result
                // does not call it a second time.
                if (!activity.isFinishing) {
                    activity.finish()
                }
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val brands = param1Object as List<CardBrand>
                val widget = owner as CardMultilineWidget
                val cardBrandView: CardBrandView = widget.cardBrandView
                val brand = cardBrandView.brand
                // The new list is stored first. For example, with Visa shown and brands
                // [MasterCard], the check below resets the brand to Unknown, while [Visa,
                // MasterCard] keeps Visa.
                cardBrandView.possibleBrands = brands
                // Reset the shown brand when it is no longer one of the possible brands
                if (!brands.contains(brand)) {
                    cardBrandView.brand = CardBrand.Unknown
                }
                // The CVC field follows the first possible brand, not the shown one. With
                // [MasterCard, Visa] and Visa shown, the CVC is set for MasterCard, and an empty
                // list falls back to Unknown.
                val firstBrand = brands.firstOrNull() ?: CardBrand.Unknown
                val customCvcLabel = widget.customCvcLabel
                val customCvcPlaceholderText = widget.customCvcPlaceholderText
                val cvcInputLayout: TextInputLayout = widget.cvcInputLayout
                widget.cvcEditText.updateBrand(firstBrand, customCvcLabel, customCvcPlaceholderText, cvcInputLayout)
                return Unit
            }
        }
    }
}
