/*
 * Runs one of six no-argument actions, chosen by $r8$classId, on the object in f$0, which is cast
 * to the type that branch needs. Four branches return Unit, branch 2 returns a colour int or null,
 * and branch 3 returns a Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.payment.topup

import android.app.Activity
import android.os.Build
import com.lorrorel.provider.activities.MainDrawerActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor

// Several merged lambdas; `$r8$classId` selects which one runs.
class TopUpActivityExternalSyntheticLambda29(
    @JvmField val `f$0`: Any,
    @JvmField val `$r8$classId`: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (`$r8$classId`) {
        0 -> {
            (`f$0` as TopUpActivity).finishAfterTransition()
            Unit
        }
        1 -> {
            // Notification permission is only requested on API 33 and above, where
            // POST_NOTIFICATIONS is a runtime permission. On older versions this branch does
            // nothing.
            if (Build.VERSION.SDK_INT >= 33) {
                (`f$0` as MainDrawerActivity).requestNotificationPermission
                    .launch("android.permission.POST_NOTIFICATIONS")
            }
            Unit
        }
        // This yields null when the activity has no window and otherwise yields the current status
        // bar colour.
        2 -> (`f$0` as Activity).window?.statusBarColor
        // This is true only for the horizontal payment method layout, and any other layout gives
        // false.
        3 -> (`f$0` as PaymentSheetViewModel).config.paymentMethodLayout ==
            PaymentSheet.PaymentMethodLayout.Horizontal
        4 -> {
            (`f$0` as BacsMandateConfirmationActivity).viewModel
                .handleViewAction(BacsMandateConfirmationViewAction.OnBackPressed)
            Unit
        }
        else -> {
            (`f$0` as PaymentMethodVerticalLayoutInteractor).handleViewAction(
                PaymentMethodVerticalLayoutInteractor.ViewAction.TransitionToManageSavedPaymentMethods
            )
            Unit
        }
    }
}
