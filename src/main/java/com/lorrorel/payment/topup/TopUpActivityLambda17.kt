/*
 * Runs one of seven actions chosen by classId on the stored target. Ids 0 to 3 trigger side
 * effects in app screens. The last three ids return Stripe values: a preferences store, a view
 * model factory and a freshly inflated binding. Id 1 builds a pause request from the activity's
 * fields and either updates it or creates it, depending on whether the request already has an id.
 * Ids above 5 and negative ids reach the binding branch.
 */
package com.lorrorel.payment.topup

import com.lorrorel.core.utils.DateUtils
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.provider.activities.AddVehicleDetailActivity
import com.lorrorel.provider.fragments.TripFragment
import com.stripe.android.core.storage.SharedPreferencesStorage
import com.stripe.android.databinding.StripeActivityBinding
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.view.StripeActivity
import java.text.Format

// Shared no-argument callback; classId selects which action runs on target.
class TopUpActivityLambda17(
    val target: Any,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val self = target
        when (classId) {
            0 -> {
                (self as TopUpActivity).requestCallAndPhoneStatePermission.launch(arrayOf("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"))
                return Unit
            }
            1 -> {
                val activity: PauseRequestActivity = self as PauseRequestActivity
                // The same formatter converts both the start and the end date, so both are sent in
                // the same textual format.
                val dateFormat: Format = DateUtils.getInstance().getDateFormat()
                // An existing request id means the request is edited rather than created
                if (!activity.pauseRequestId.isNullOrEmpty()) {
                    // The !! is reached only after the id was found non-empty. A null pause type
                    // becomes an empty id string. The reason text is trimmed, but the uploaded
                    // image name is passed as typed.
                    activity.getPauseRequestViewModel().updateLeaveRequest(activity.pauseRequestId!!, activity.pauseType?.getId() ?: "", activity.takenDays, dateFormat.format(activity.selectedStartingDate), dateFormat.format(activity.selectedEndingDate), activity.binding.tvReason.getText().toString().trim(), activity.imagePath, activity.binding.tvUploadedImageName.getText().toString())
                    return Unit
                } else {
                    // Same arguments as the update call minus the request id, so a change to one
                    // call's argument order must be mirrored in the other.
                    activity.getPauseRequestViewModel().createLeaveRequest(activity.pauseType?.getId() ?: "", activity.takenDays, dateFormat.format(activity.selectedStartingDate), dateFormat.format(activity.selectedEndingDate), activity.binding.tvReason.getText().toString().trim(), activity.imagePath, activity.binding.tvUploadedImageName.getText().toString())
                    return Unit
                }
            }
            2 -> {
                val activity = self as AddVehicleDetailActivity
                activity.lorrorelNavigation.goToLogout(activity)
                return Unit
            }
            3 -> {
                (self as TripFragment).requestPermission.launch("android.permission.RECORD_AUDIO")
                return Unit
            }
            4 -> {
                // Mode 0 is Context.MODE_PRIVATE. Each call returns the preferences file named
                // stripe_shared_prefs.
                return (self as SharedPreferencesStorage).context.getSharedPreferences("stripe_shared_prefs", 0)
            }
            5 -> {
                return (self as PaymentSheetActivity).viewModelFactory
            }
            else -> {
                // Inflates a new binding from the activity's layout inflater every time it is
                // invoked.
                return StripeActivityBinding.inflate((self as StripeActivity).getLayoutInflater())
            }
        }
    }
}
