/*
 * A single callback picks its job by classId and returns Unit in both branches. Branch 0 takes a
 * SecureResponse for EnterPasswordActivity and handles it like the activity's OTP observer: it
 * decrypts the code onto the driver and opens the OTP screen, or it shows the error. The other
 * branch casts the value to CompetitionFilter and passes it to the adapter's onClickFilter. A
 * value or target of the wrong type throws ClassCastException.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.champion_league.championProfile.MelvoRiaProfileSectionAdapter
import com.lorrorel.champion_league.models.CompetitionFilter
import com.lorrorel.provider.models.DataModel.VerificationCode
import com.lorrorel.provider.models.SecureResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.SecurityUtils

/**
 * Shared callback: 0 handles the password-reset OTP response, otherwise forwards a
 * competition filter click.
 */
class EnterPasswordActivityExternalSyntheticLambda2(
    val target: Any,
    val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val response = value as SecureResponse
                val activity = target as EnterPasswordActivity
                if (response.isSuccess) {
                    // Decryption and parsing match the activity's observer: the "password" hash is
                    // the key and the result is VerificationCode JSON.
                    val type = object : TypeToken<VerificationCode>() {}.type
                    val code =
                        Gson().fromJson<VerificationCode>(
                            SecurityUtils.decrypt(
                                response.edata ?: "",
                                ApiClient.getSecureApiHash("password"),
                            ),
                            type,
                        )
                    activity.driver?.verificationCode = code.verificationCode
                    val intent = Intent(activity, ForgotPasswordOtpActivity::class.java)
                    intent.putExtra("user", activity.driver)
                    intent.data = activity.intent.data
                    intent.action = activity.intent.action
                    // A negative request code means no result is delivered back, so this behaves
                    // as a plain start.
                    activity.startActivityForResult(intent, -1, null)
                } else {
                    activity.enterPasswordViewModel.showErrorMsg(activity.getErrorMsg(response.errorCode))
                }
                // The link is enabled again after both success and failure.
                activity.binding.tvForgetPassword.isEnabled = true
                return Unit
            }
            else -> {
                val filter = value as CompetitionFilter
                (target as MelvoRiaProfileSectionAdapter).onClickFilter.invoke(filter)
                return Unit
            }
        }
    }
}
