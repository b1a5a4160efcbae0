/*
 * Runs one of three actions chosen by classId, casting first and second to the types each action
 * needs. For 0 it applies a trip completion response to a TripFragment. On success it navigates or
 * rechecks provider status, clears stored locations and empties the saved SSP trip ids. On any
 * failure except code 344 it shows the error and resets the slider. For 1 it sends a Stripe
 * analytics event. Otherwise it acts as a predicate.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.models.CompleteTripResponse.CompleteTripResponse
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.networking.StripeApiRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class TripFragmentMultiAction(private val classId: Int, private val first: Any?, private val second: Any?) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val fragment = first as TripFragment
                // When the fragment is detached or the app is in the background, the response is
                // dropped and no step runs.
                if (fragment.isAdded && fragment.drawerActivity.appForeground) {
                    val res = second as CompleteTripResponse
                    if (res.isSuccess()) {
                        fragment.tripVerifyDialog?.dismiss()
                        // A trip with destinations goes to the invoice with the response's last
                        // completed destination id. Otherwise, a trip with isTripEnd == 1 uses the
                        // trip's own id. In every other case the provider status check starts
                        // again.
                        if (!fragment.tripDetails?.trip?.destinations.isNullOrEmpty()) {
                            fragment.drawerActivity.goToInvoiceFragment(res.lastCompletedDestinationId)
                        } else if (fragment.tripDetails?.trip?.isTripEnd == 1) {
                            fragment.drawerActivity.goToInvoiceFragment(fragment.tripDetails?.trip?.lastCompletedDestinationId)
                        } else {
                            fragment.drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                        }
                        // The location clearing runs on an IO thread, and its Disposable is added
                        // to mainDisposable. Any error goes to
                        // TripFragmentClearOngoingTripLocationsOnlyHandler.
                        fragment.drawerActivity.mainDrawerViewModel.mainDisposable
                            .add(
                                Completable.fromCallable(TripFragmentLocationCallable(fragment))
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                        InvoiceFragmentSubscriberAction(),
                                        TripFragmentClearOngoingTripLocationsOnlyHandler
                                    )
                            )
                        // This runs right after the clearing is scheduled, not after it finishes.
                        fragment.preferenceHelper.putSSPTripIds(ArrayList<String>())
                    } else if (res.errorCode?.toInt() != 344) {
                        // Error code 344 keeps the verify dialog open and the slider as it is
                        fragment.tripVerifyDialog?.dismiss()
                        Utils.showErrorToast(res.errorCode, fragment.drawerActivity)
                        fragment.drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                        // After the error toast and the status recheck, the slider is returned to
                        // its start.
                        fragment.binding.layoutClientDetail.svToChangeStatus.resetSlider()
                    }
                }
                return Unit
            }

            1 -> {
                val stripeRepo = first as StripeApiRepository
                val params = second as PaymentMethodUpdateParams
                // The update event is built from the params' type code and product usage tokens,
                // then fired through the same repository.
                stripeRepo.fireAnalyticsRequest(stripeRepo.paymentAnalyticsRequestFactory.createPaymentMethodUpdate(params.type.code,params.productUsageTokens))
                return Unit
            }

            // Lets the first element equal to the target through once, then keeps all others
            else -> return if (!(first as Ref.BooleanRef).element && p1 == second) {
                // The flag lives in the shared Ref.BooleanRef, so it persists across calls. For
                // second = "b" and inputs a, b, b, the results are true, false, true.
                first.element = true
                false
            } else true
        }
    }
}
