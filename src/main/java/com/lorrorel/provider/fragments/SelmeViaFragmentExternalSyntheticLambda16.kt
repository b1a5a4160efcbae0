/*
 * Bundles four no-argument actions picked by classId: starting the shared-trip check, requesting
 * the activity recognition permission, sending OnDismissed to a captured action handler, or
 * switching address autocomplete to manual entry. Ids 0 to 2 cast the captured value to fixed
 * types and any other id casts it to AutocompleteViewModel; each branch returns Unit.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.activities.MainDrawerActivity
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel

/**
 * Shared no-argument function object; [classId] selects which body runs on [captured].
 */
class SelmeViaFragmentExternalSyntheticLambda16(
    val captured: Any?,
    val classId: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (captured as SelmeViaFragment).drawerActivity.mainDrawerViewModel.startCheckSharedTrips()
                return Unit
            }
            1 -> {
                (captured as MainDrawerActivity).requestActivityRecognitionPermission
                    .launch("android.permission.ACTIVITY_RECOGNITION")
                return Unit
            }
            2 -> {
                (captured as (CustomerSheetViewAction) -> Any?).invoke(CustomerSheetViewAction.OnDismissed)
                return Unit
            }
            else -> {
                (captured as AutocompleteViewModel).onEnterAddressManually()
                return Unit
            }
        }
    }
}
