/*
 * Six no-argument actions are chosen by `kind`. Kind 0 finishes the top-up screen, 1 asks for
 * location permission and 2 shows a retry error sheet over a trip fragment. Kind 3 moves the
 * payment sheet to adding a first payment method once no saved methods remain, 4 reads a
 * StateFlow, and any other kind builds hCaptcha debug info as JSON. Only kind 4 and the last
 * branch return a value other than Unit. The retry sheet's button action is TopUpActivityLambda36
 * with kind 3, which restarts the trip status check.
 */
package com.lorrorel.payment.topup

import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.provider.activities.SignInActivity
import com.lorrorel.provider.fragments.TripFragment
import com.lorrorel.provider.utils.requestLocationPermission
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.hcaptcha.encode.encodeToJson
import com.stripe.hcaptcha.webview.HCaptchaDebugInfo
import java.io.IOException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Shared no-argument callback; [kind] selects which action runs on [target].
 */
class TopUpActivityLambda35(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as TopUpActivity).finishAfterTransition()
                return Unit
            }
            1 -> {
                (target as SignInActivity).requestLocationPermission()
                return Unit
            }
            2 -> {
                val tripFragment = target as TripFragment
                // The sheet is looked up by tag so repeated failures do not stack dialogs. A new
                // one is built only when none exists or the existing one is not visible.
                val dialogErrorBottomSheet = tripFragment.drawerActivity.supportFragmentManager
                    .findFragmentByTag("dialog_server_error") as DialogErrorBottomSheet?
                if (dialogErrorBottomSheet == null || !dialogErrorBottomSheet.isVisible) {
                    // The retry callback is TopUpActivityLambda36(tripFragment, 3), so pressing
                    // retry re-runs the trip status check for the stored trip id.
                    val newInstance = DialogErrorBottomSheet.newInstance(
                        com.lorrorel.core.R.drawable.ic_error_try_again,
                        tripFragment.getString(com.lorrorel.provider.R.string.redesign_something_went_wrong_while_loading_trip_details),
                        tripFragment.getString(com.lorrorel.core.R.string.error_please_try_again),
                        null,
                        tripFragment.getString(com.lorrorel.core.R.string.btn_retry),
                        null,
                        false,
                        TopUpActivityLambda36(tripFragment, 3),
                        null
                    )
                    // The sheet is shown only while the fragment is attached and the activity
                    // reports appForeground. If either check fails, the built sheet is dropped and
                    // nothing is shown.
                    if (tripFragment.isAdded && tripFragment.drawerActivity.appForeground) {
                        val supportFragmentManager = tripFragment.drawerActivity.supportFragmentManager
                        newInstance.show(supportFragmentManager, "dialog_server_error")
                    }
                }
                return Unit
            }
            3 -> {
                val baseSheetViewModel = target as BaseSheetViewModel
                // This takes a snapshot of the current screen from the StateFlow; it does not
                // collect the flow.
                val paymentSheetScreen = baseSheetViewModel.navigationHandler.currentScreen.value
                // Both conditions must hold. For example, if the saved-methods list is on screen
                // and the list becomes empty, the screen is replaced. If methods remain or another
                // screen is showing, nothing changes.
                if (baseSheetViewModel.customerStateHolder.paymentMethods.value.isEmpty() &&
                    paymentSheetScreen is PaymentSheetScreen.SelectSavedPaymentMethods
                ) {
                    // requireNotNull throws IllegalArgumentException if the metadata has not been
                    // loaded yet.
                    val paymentMethodMetadata = requireNotNull(baseSheetViewModel.paymentMethodMetadata.value)
                    val interactor = DefaultAddPaymentMethodInteractor.create(baseSheetViewModel, paymentMethodMetadata)
                    // The new screen gets an interactor built from this view model and the loaded
                    // metadata, and resetTo receives a list holding only that screen.
                    baseSheetViewModel.navigationHandler.resetTo(
                        listOf(PaymentSheetScreen.AddFirstPaymentMethod(interactor))
                    )
                }
                return Unit
            }
            // This returns the flow's current value synchronously, without suspending.
            4 -> return (target as StateFlow<*>).value
            else -> {
                // The context supplies the package name and code path that debugInfo turns into a
                // list of strings, which is then encoded as a JSON array.
                val context = (target as HCaptchaDebugInfo).context
                // Falls back to an empty JSON array when encoding fails.
                var str = "[]"
                try {
                    str = encodeToJson(
                        ListSerializer(String.serializer()),
                        HCaptchaDebugInfo.debugInfo(context.packageName, context.packageCodePath)
                    )
                } catch (e: IOException) {
                }
                return str
            }
        }
    }
}
