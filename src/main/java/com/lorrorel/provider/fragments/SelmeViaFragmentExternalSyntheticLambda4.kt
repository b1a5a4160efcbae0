/*
 * Five one-argument handlers share this class, classId choosing the cast and body applied to the
 * captured value and the argument. They start a trip status check for a shared trip, store an
 * entered card and request a setup intent, record a chosen cancellation reason, vet bottom sheet
 * state changes, and turn a measured pixel height into Dp. Only id 3 returns something other than
 * Unit: the Boolean that allows or refuses the sheet change.
 */
package com.lorrorel.provider.fragments

import android.content.res.Resources
import android.view.View
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.provider.dialogs.cancellationReason.TripCancellationDialog
import com.lorrorel.provider.models.SharedTripsResponse.SelmeVia
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingState
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingUiState

/**
 * Shared one-argument function object; [classId] selects which body runs on [captured].
 */
class SelmeViaFragmentExternalSyntheticLambda4(
    val captured: Any?,
    val classId: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // p0 is a SelmeVia, a card, a reason string, a sheet value or an IntSize, depending on
        // the id.
        when (classId) {
            0 -> {
                val trip = p0 as SelmeVia
                (captured as SelmeViaFragment).drawerActivity.mainDrawerViewModel
                    .startCheckTripStatus(trip.tripId)
                return Unit
            }
            1 -> {
                val card = p0 as PaymentMethodCreateParams.Card
                val activity = captured as ProcessorListActivity
                // The card is stored on the activity before getSetupIntentCard runs, and the
                // loading state is shown while that request is pending.
                activity.paymentMethodCard = card
                activity.showLoading()
                activity.processorListViewModel.getSetupIntentCard()
                return Unit
            }
            2 -> {
                val reason = p0 as String
                val dialog = captured as TripCancellationDialog
                // Choosing a listed reason unchecks Other, hides its text field and clears any
                // typed text, so only one reason source stays active.
                dialog.cancellationReason = reason
                dialog.binding.rbReasonOther.isChecked = false
                dialog.binding.gpOtherReason.visibility = View.GONE
                dialog.binding.etOtherReason.text.clear()
                return Unit
            }
            3 -> {
                // Example: Hidden while polling is Active returns false; any non-Hidden value
                // returns true; Hidden is allowed once polling is no longer Active.
                val value = p0 as ModalBottomSheetValue
                // Hiding the sheet is refused while polling is still active
                return value != ModalBottomSheetValue.Hidden ||
                    (captured as State<PollingUiState>).value.pollingState != PollingState.Active
            }
            else -> {
                // Pixels divided by screen density give dp, e.g. 300 px at density 2.0 becomes 150
                // dp; the density comes from system resources, not the view's context.
                val size = p0 as IntSize
                (captured as MutableState<Dp>).value =
                    Dp(size.height / Resources.getSystem().displayMetrics.density)
                return Unit
            }
        }
    }
}
