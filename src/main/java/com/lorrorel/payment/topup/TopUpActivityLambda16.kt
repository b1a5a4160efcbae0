/*
 * Serves both as an action runner and as a value supplier. Ids 1, 2 and the fallback return
 * objects, while ids 0, 3 and 4 run side effects and return Unit. Every id above 4, and every
 * negative id, goes to the payment sheet branch.
 */
package com.lorrorel.payment.topup

import com.google.android.gms.location.LocationServices
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.RegisterActivity
import com.lorrorel.survey.LorrorelSurveyAlertDialog
import com.stripe.android.paymentsheet.PaymentSheetActivity

// Shared no-argument callback; classId selects which action runs on target.
class TopUpActivityLambda16(
    val target: Any,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val self = target
        when (classId) {
            0 -> {
                (self as TopUpActivity).layoutError.show()
                return Unit
            }
            1 -> {
                // Builds a new ImageHelper on each call. Nothing is cached here.
                return ImageHelper(self as PauseRequestActivity)
            }
            2 -> {
                return LocationServices.getSettingsClient(self as MainDrawerActivity)
            }
            3 -> {
                (self as RegisterActivity).getLorrorelNavigation().contactUsWithEmail()
                return Unit
            }
            4 -> {
                (self as LorrorelSurveyAlertDialog).dismiss()
                return Unit
            }
            else -> {
                // requireNotNull throws IllegalArgumentException when the activity has no
                // starterArgs.
                return requireNotNull((self as PaymentSheetActivity).starterArgs)
            }
        }
    }
}
