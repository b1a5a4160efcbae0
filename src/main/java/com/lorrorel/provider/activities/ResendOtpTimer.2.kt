package com.lorrorel.provider.activities

import android.os.CountDownTimer

import com.lorrorel.provider.R

import java.util.concurrent.TimeUnit

/**
 * Counts down 60 seconds, ticking once per second, and re-enables resend when done.
 */
class ResendOtpTimer(private val activity: RegisterOtpActivity) : CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Minutes exclude whole hours and seconds exclude whole minutes; 60000 ms gives 1 and 0,
        // and 59000 ms gives 0 and 59.
        activity.binding.tvResendPin.text = activity.getString(
            R.string.msg_resend_otp_time,
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    ),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
        )
    }

    override fun onFinish() {
        activity.binding.tvResendPin.text = activity.getString(R.string.msg_resend_code)
        activity.binding.tvResendPin.isClickable = true
    }
}
