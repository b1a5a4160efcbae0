/*
 * Checks an SMS code typed by the driver against a code decrypted from the launching intent, then
 * hands the driver on to a password screen. The code entry submits itself once it holds
 * Const.OTP_LENGTH trimmed characters, and the Next button submits too. Resending goes through
 * ForgetPasswordOtpViewModel, whose observed reply replaces the stored code, so only the newest
 * code is accepted. Each resend blanks the entry and disables the resend link while a new
 * ResendOtpTimer runs.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.google.gson.Gson
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.EventObserver
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityForgotPasswordOtpBinding
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.models.DataModel.VerificationCode
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Constants
import com.lorrorel.provider.utils.SecurityUtils
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.ForgetPasswordOtpViewModel

/**
 * Confirms the phone number of a driver who has no password yet: the code sent by SMS must match
 * the one the server returned encrypted ("code"), read on arrival. A match goes on to choosing a password:
 * for a phone with no account (the check's code 407, UNAUTHORIZED_ACCOUNT) that starts registration, for
 * an account it signs in with the code. Resend asks for a new code and keeps the new encrypted one.
 */
class ConfirmPhoneActivity : BaseAppCompatActivity() {

    private val forgetPasswordOtpViewModel: ForgetPasswordOtpViewModel by viewModels()

    lateinit var binding: ActivityForgotPasswordOtpBinding
    private var driver: Driver? = null
    private var code: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpLoading(forgetPasswordOtpViewModel)
        // May be null. Resend then sends null phone fields, and the next screen receives a null
        // "user".
        driver = IntentCompat.getParcelableExtra(intent, Constants.Extra.DATA, Driver::class.java)
        // A missing or undecryptable extra leaves code null, and every pin is rejected until a
        // resend succeeds.
        code = decode(intent.getStringExtra("code"))

        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }
        binding.btnNext.setOnClickListener(this)
        binding.btnComplaint.visibility = View.GONE
        binding.tvResendPin.setOnSingleClickListener(this)
        binding.pvOtpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Fires on every edit, including the clear before a resend, which has length 0 and
            // does not submit.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().length == Const.OTP_LENGTH) {
                    goWithSubmitOtp()
                }
            }
        })
        // Resend starts disabled; the timer is handed the view from the start.
        binding.tvResendPin.isClickable = false
        ResendOtpTimer(this, binding.tvResendPin).start()

        forgetPasswordOtpViewModel.forgetOtpResponse.observe(this, EventObserver { response ->
            if (response.isSuccess) {
                // Overwrites the earlier code, so a pin from an older SMS no longer matches.
                code = decode(response.edata)
            } else {
                Utils.showToast(Utils.getErrorMsg(response.errorCode), this)
            }
        })
    }

    /** The code inside a "password" reply, read once: the request's key is used up by reading it. */
    private fun decode(edata: String?): String? = try {
        // The safe call covers a null parse result; any exception from decrypting or parsing also
        // yields null.
        Gson().fromJson(
            SecurityUtils.decrypt(edata ?: "", ApiClient.getSecureApiHash("password")),
            VerificationCode::class.java
        )?.verificationCode
    } catch (e: Exception) {
        null
    }

    private fun goWithSubmitOtp() {
        // Drops leading and trailing spaces and control characters, the same as trim() in the
        // auto-submit check.
        val pin = binding.pvOtpView.text.toString().trim { it <= ' ' }
        // Exact string match. With code null, TextUtils.equals("123456", null) is false, so the
        // toast shows.
        if (TextUtils.isEmpty(pin) || !TextUtils.equals(pin, code)) {
            Utils.showToast(getString(R.string.hint_valid_otp), this)
            return
        }
        val intent = if (this.intent.getBooleanExtra(Constants.Extra.UNAUTHORIZED_ACCOUNT, false))
            Intent(this, RegisterCreatePasswordActivity::class.java)
        else Intent(this, CreatePasswordActivity::class.java).also { driver?.verificationCode = code }
        intent.putExtra("user", driver)
        // Forwards the data and action of the intent that opened this screen to the next one.
        intent.data = this.intent.data
        intent.action = this.intent.action
        startActivity(intent)
        // Finishing removes this screen, so Back from the password screen skips it.
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> goWithSubmitOtp()
            R.id.tvResendPin -> {
                if (!isInternetConnected) {
                    Utils.showNoInternetToast(this)
                    return
                }
                // Clearing the entry before requesting means a stale pin cannot auto-submit
                // against the new code.
                binding.pvOtpView.setText("")
                val params = forgetPasswordOtpViewModel.requestParams
                params["phone"] = driver?.phone
                params["country_phone_code"] = driver?.countryPhoneCode
                params["type"] = 0
                forgetPasswordOtpViewModel.getForgetPasswordOtp(params)
                binding.tvResendPin.isClickable = false
                ResendOtpTimer(this, binding.tvResendPin).start()
            }
        }
    }

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }
}
