/*
 * Listens for the Play services SMS-retrieved broadcast and, when its status is success and the
 * message text is non-empty, hands the code found by extractOtp to the subclass through
 * onOtpReceived. Subclasses supply only onOtpReceived, and extractOtp sits in the companion so it
 * can also be called directly.
 */
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

abstract class SmsRetrieverReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        if (intent == null) {
            return
        }
        // Other actions are ignored; the constant comes first so a null action just fails the
        // comparison.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
            val extras = intent.extras
            val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                // Get SMS message contents
                val messageText = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as String
                // Extract the one-time code from the message
                if (!TextUtils.isEmpty(messageText)) {
                    onOtpReceived(extractOtp(messageText))
                }
            }
        }
    }

    abstract fun onOtpReceived(otp: String)

    companion object OtpExtractor {
        // Returns the last four-digit group in the message, or an empty string
        fun extractOtp(message: String): String {
            val pattern = Pattern.compile("(\\d{4})")
            val matcher = pattern.matcher(message)

            var otp = ""
            // Each find resumes after the previous match, so "Code 12345, ref 6789" matches 1234
            // and then 6789 and returns 6789.
            while (matcher.find()) {
                otp = matcher.group()
            }

            return otp
        }
    }
}
