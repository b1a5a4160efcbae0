package com.lorrorel.provider.activities

import android.os.CountDownTimer
import com.lorrorel.provider.R
import java.util.concurrent.TimeUnit

/**
 * Counts down 60 s in total, ticking once per second.
 */
class ResendOtpTimer(private val activity: ForgotPasswordOtpActivity) : CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Shows the minutes left within the hour and the seconds left within the minute, so 45500
        // ms shows 0 and 45.
        activity.binding.tvResendPin.text = activity.getString(
            R.string.msg_resend_otp_time,
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
        )
    }

    override fun onFinish() {
        activity.binding.tvResendPin.text = activity.getString(R.string.msg_resend_code)
        activity.binding.tvResendPin.isClickable = true
    }
}
