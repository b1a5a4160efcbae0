/*
 * Runs one of four callbacks, chosen by classId, and every branch returns Unit. A home alert's
 * action deep link goes to the drawer navigation, and a picked street pickup service is stored on
 * the dialog. Id 2 fires a Stripe analytics request for the URL-retrieve event. Any other id sends
 * a back-press action to the Bacs mandate confirmation view model.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.provider.dialogs.SelectServiceTypeDialog
import com.lorrorel.provider.models.AlertMessage
import com.lorrorel.provider.models.ChampionServicesResponse.StreetPickupServicesItem
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction

class MapFragmentLambda6(
    private val captured: Any?,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        return when (classId) {
            0 -> {
                val it = value as AlertMessage
                val fragment = captured as MapFragment
                // When the alert has no action, the safe call yields null, and that null is still
                // passed to handleDeepLink.
                fragment.drawerActivity.lorrorelNavigation.handleDeepLink(
                    it.action?.deepLink
                )
                Unit
            }
            1 -> {
                // This branch only stores the selection; nothing else on the dialog is updated
                // here.
                val it = value as StreetPickupServicesItem
                (captured as SelectServiceTypeDialog).selectedService = it
                Unit
            }
            2 -> {
                (captured as StripeApiRepository).fireAnalyticsRequest(PaymentAnalyticsEvent.StripeUrlRetrieve)
                Unit
            }
            else -> {
                (captured as BacsMandateConfirmationActivity).viewModel.handleViewAction(
                    BacsMandateConfirmationViewAction.OnBackPressed
                )
                Unit
            }
        }
    }
}
