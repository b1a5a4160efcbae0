/*
 * Sends one argument to one of five handlers picked by getter, and each handler casts owner and
 * the argument to its own types. Getter 0 handles a status response the same way as the other
 * TripFragment lambdas. Getter 1 stores a chosen pause type, 2 announces the provider as online, 3
 * builds a places client, and any other value applies a card brand to a card widget. Every case
 * but 3 returns Unit; case 3 returns what the PlacesClientProxy factory gives back.
 */
package com.lorrorel.provider.fragments

import android.content.Context
import com.lorrorel.core.models.websocketEvent.PulseEvent
import com.lorrorel.pause.components.CustomPauseTypeDialog
import com.lorrorel.pause.home.PauseType
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.utils.Utils
import com.stripe.android.model.CardBrand
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import com.stripe.android.view.CardMultilineWidget
import java.util.UUID

class TripFragmentExternalSyntheticLambda15(val owner: Any, val getter: Int) :
  Function1<Any?, Any> {
    override fun invoke(param1Object: Any?): Any {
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
                val type = param1Object as PauseType
                val dialog = owner as CustomPauseTypeDialog
                dialog.selectedMake = type
                // The validate button is enabled once a type is stored; if the binding is already
                // gone, the selection is still kept.
                dialog.binding?.btnValidate?.isEnabled = true
                return Unit
            }

            2 -> {
                val fragment = owner as InvoiceFragment
                // Each pulse gets a fresh random UUID as its id, along with the provider id from
                // preferences and the fixed status "online".
                val event = PulseEvent(
                    UUID.randomUUID().toString(),
                    fragment.preferenceHelper.providerId,
                    status = "online"
                )
                fragment.drawerActivity.lorrorelNavigation.sendEvent(event)
                // The online pulse goes out before any view model work, and clearLocation runs
                // last, after the trips check has started.
                fragment.drawerActivity.mainDrawerViewModel.stopCheckAllStatus(false)
                fragment.drawerActivity.mainDrawerViewModel.checkTripsApi()
                fragment.clearLocation()
                return Unit
            }

            3 -> {
                val context = param1Object as Context
                // owner is the Context the lambda was created with, and param1Object is the one
                // passed at call time; both go to the factory in that order.
                return PlacesClientProxy.Companion.`create$lambda$0`(owner as Context, context)
            }

            else -> {
                val brand = param1Object as CardBrand
                val widget = owner as CardMultilineWidget
                // The brand is set on the view before updateBrandUi runs, so the refresh sees the
                // new brand.
                widget.cardBrandView.brand = brand
                widget.updateBrandUi()
                return Unit
            }
        }
    }
}
