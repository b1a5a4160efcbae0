/*
 * Dispatches on classId to one of six actions and casts target per branch. Branches 0 to 2 return
 * Unit after navigating, closing activities or showing an error sheet. Branches 3 and 4 return
 * Stripe payment arguments and a view-model factory. Any other classId returns an unsigned-byte
 * iterator over a ByteArray.
 */
package com.lorrorel.provider.fragments

import android.app.Activity
import android.app.Application

import androidx.fragment.app.Fragment

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.payment.topup.TopUpActivityLambda15
import com.stripe.android.auth.PaymentBrowserAuthContract
import com.stripe.android.core.Logger
import com.stripe.android.paymentsheet.PaymentOptionContract
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.PaymentAuthWebViewActivityViewModel

// Shared callback; classId selects which captured action runs on target.
class MapFragmentLambda38(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun invoke(): Any? {

        when (classId) {
            0 -> {
                val fragment = target as MapFragment
                // Top-up navigation happens only when the fragment is attached and in the
                // foreground; otherwise the call does nothing.
                if (fragment.isAdded && fragment.drawerActivity.appForeground) {
                    fragment.drawerActivity.lorrorelNavigation.goToTopUpActivity(false)
                }
                return Unit
            }
            1 -> {
                (target as Activity).finishAffinity()
                return Unit
            }
            2 -> {
                val fragment = target as TripFragment
                // The fragment found under the tag is cast to DialogErrorBottomSheet. A new one is
                // built only when none exists or the existing one is not visible.
                val existingDialog: Fragment? = fragment.drawerActivity.supportFragmentManager
                    .findFragmentByTag("dialog_server_error") as DialogErrorBottomSheet?
                if (existingDialog == null || !existingDialog.isVisible) {
                    val dialog: BaseBottomSheetDialogFragment = DialogErrorBottomSheet.newInstance(
                        com.lorrorel.core.R.drawable.ic_error_try_again,
                        fragment.getString(com.lorrorel.provider.R.string.redesign_something_went_wrong_while_loading_trip_status),
                        fragment.getString(com.lorrorel.core.R.string.error_please_try_again),
                        null,
                        fragment.getString(com.lorrorel.provider.R.string.text_ok),
                        null,
                        false,
                        TopUpActivityLambda15(fragment, 3),
                        null
                    )
                    // The dialog is built before this check, so when the fragment is detached or
                    // backgrounded it is dropped without being shown.
                    if (fragment.isAdded && fragment.drawerActivity.appForeground) {
                        dialog.show(fragment.drawerActivity.supportFragmentManager, "dialog_server_error")
                    }
                }
                return Unit
            }
            3 -> {
                // requireNotNull throws IllegalArgumentException when starterArgs is null, rather
                // than returning null.
                val args: PaymentOptionContract.Args = requireNotNull((target as PaymentOptionsActivity).starterArgs)
                return args
            }
            4 -> {
                val activity = target as PaymentAuthWebViewActivity
                val application: Application = activity.application
                val logger: Logger = activity.logger
                // Missing args fail the same way before the factory is built.
                val args: PaymentBrowserAuthContract.Args = requireNotNull(activity._args)
                return PaymentAuthWebViewActivityViewModel.Factory(application, logger, args)
            }
            else -> return (target as ByteArray).asUByteArray().iterator()
        }
    }
}
