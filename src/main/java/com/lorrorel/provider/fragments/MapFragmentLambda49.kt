/*
 * Handles seven callbacks by kind. They are deep-link navigation from the map fragment, bonus
 * earning error handling, opening a document screen for a vehicle, showing the OTP registration
 * result, firing an issuing analytics event, negating a Compose boolean state and setting a test
 * tag. Kind 5 returns the negated Boolean, and every other branch returns Unit.
 */
package com.lorrorel.provider.fragments

import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.lorrorel.bonus.earning.BonusEarningStatsResponse
import com.lorrorel.bonus.earning.BonusEarningViewModel
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.provider.activities.AddDocumentDetailActivity
import com.lorrorel.provider.activities.AddVehicleDetailActivity
import com.lorrorel.provider.activities.RegisterOtpActivity
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.utils.Utils
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository

/** Runs one of several merged callbacks, selected by [kind], against [captured]. */
class MapFragmentLambda49(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                val deepLink = obj as String
                (this.captured as MapFragment).drawerActivity.lorrorelNavigation.handleDeepLink(deepLink)
                return Unit
            }
            1 -> {
                val errorResponse = obj as ErrorResponse
                val bonusEarningViewModel = this.captured as BonusEarningViewModel
                // The error code is mapped to text first, and the message is used only when that
                // text is empty.
                val errorMsg = bonusEarningViewModel.getErrorMsg(errorResponse.code)
                // Fall back to the server message when the code has no known text
                val str = if (errorMsg.length == 0) errorResponse.message ?: "" else errorMsg
                // The text ends up empty only when the code is unknown and the message is null or
                // empty. In that case the stats are reset to a default response and no error is
                // shown. Otherwise showErrorMsg receives the whole response, not the chosen text.
                if (str.length == 0) {
                    bonusEarningViewModel._bonusEarningStatsResponse.value = BonusEarningStatsResponse()
                } else {
                    bonusEarningViewModel.showErrorMsg(errorResponse)
                }
                return Unit
            }
            2 -> {
                val intValue = obj as Int
                val addVehicleDetailActivity = this.captured as AddVehicleDetailActivity
                // The chosen position is stored on the activity before the document screen is
                // launched.
                addVehicleDetailActivity.docListPosition = intValue
                val intent = Intent(addVehicleDetailActivity, AddDocumentDetailActivity::class.java)
                // A position outside docList throws IndexOutOfBoundsException here, before any
                // screen opens.
                intent.putExtra("document", addVehicleDetailActivity.docList[intValue])
                intent.putExtra("vehicle", addVehicleDetailActivity.vehicleId)
                // Forward the launching deep link, as it came, and action to the next screen
                intent.data = addVehicleDetailActivity.intent.data
                intent.action = addVehicleDetailActivity.intent.action
                // The negative request code means Android delivers no result back to this
                // activity.
                addVehicleDetailActivity.startActivityForResult(intent, -1, null)
                return Unit
            }
            3 -> {
                val responseGeneric = obj as ResponseGeneric
                val isSuccess = responseGeneric.isSuccess
                val registerOtpActivity = this.captured as RegisterOtpActivity
                // On success, the shown text comes from the response message. On failure, it comes
                // from the error code. Both are mapped through Utils.
                if (isSuccess) {
                    registerOtpActivity.registerOtpViewModel.showSuccessMsg(Utils.getSuccessMsg(responseGeneric.message))
                } else {
                    registerOtpActivity.registerOtpViewModel.showErrorMsg(Utils.getErrorMsg(responseGeneric.errorCode))
                }
                return Unit
            }
            4 -> {
                val stripeApiRepository = this.captured as StripeApiRepository
                // Unlike kind 5 in MapFragmentLambda45, this branch hands the event itself to the
                // repository rather than a prebuilt request.
                stripeApiRepository.fireAnalyticsRequest(PaymentAnalyticsEvent.IssuingRetrievePin)
                return Unit
            }
            5 -> {
                // The state's current value must be a non-null Boolean. The argument is unused,
                // and the result is the opposite of the state's value.
                return !((this.captured as State<*>).value as Boolean)
            }
            else -> {
                val semanticsPropertyReceiver = obj as SemanticsPropertyReceiver
                // The captured string becomes a suffix, so "card" gives the tag
                // manage_screen_chevron_icon_card.
                semanticsPropertyReceiver.testTag = "manage_screen_chevron_icon_" + (this.captured as String)
                return Unit
            }
        }
    }
}
