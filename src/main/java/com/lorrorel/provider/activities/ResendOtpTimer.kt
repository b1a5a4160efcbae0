package com.lorrorel.provider.activities

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import com.lorrorel.provider.R
import java.util.concurrent.TimeUnit

/**
 * Counts down 60 s in total, ticking once per second, and re-enables resend when done.
 */
class ResendOtpTimer(private val activity: Activity, private val tvResendPin: TextView) :
    CountDownTimer(60000, 1000) {

    constructor(activity: ForgotPasswordOtpActivity) : this(activity, activity.binding.tvResendPin)

    constructor(activity: RegisterOtpActivity) : this(activity, activity.binding.tvResendPin)

    override fun onTick(millisUntilFinished: Long) {
        // Shows the minutes left within the hour and the seconds left within the minute, so 45500
        // ms shows 0 and 45.
        // Minutes exclude whole hours and seconds exclude whole minutes; 60000 ms gives 1 and 0,
        // and 59000 ms gives 0 and 59.
        tvResendPin.text = activity.getString(
            R.string.msg_resend_otp_time,
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
        )
    }

    override fun onFinish() {
        tvResendPin.text = activity.getString(R.string.msg_resend_code)
        tvResendPin.isClickable = true
    }
}
