/*
 * Checks the sign-up code sent to a new driver and completes registration. The Driver passed in
 * the launching intent supplies every registration field. Those fields and the typed code go to
 * RegisterOtpViewModel.providerRegister, either once the code reaches full length or when Next is
 * tapped. The view model's loginResponse decides the next step: success stores the login data, and
 * a stored session token leads to the referral screen. registerOtpResponse turns resend results
 * into snackbar messages, and the complaint button opens a help-desk request tagged with the
 * driver's details.
 */
package com.lorrorel.provider.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View

import androidx.core.content.IntentCompat
import androidx.core.text.util.LinkifyCompat

import com.google.android.material.snackbar.Snackbar
import android.content.Intent
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityRegisterOtpBinding
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.RegisterOtpViewModel

import dagger.hilt.android.AndroidEntryPoint

import androidx.activity.viewModels

import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.request.RequestActivity

@AndroidEntryPoint
class RegisterOtpActivity : Hilt_RegisterOtpActivity(), View.OnClickListener {
    lateinit var binding: ActivityRegisterOtpBinding
    private val registerOtpViewModel: RegisterOtpViewModel by viewModels()
    /**
     * Filled from the intent in onCreate and read only through safe calls, so an absent extra
     * makes every driver field read as null.
     */
    var driver: Driver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llMain.setupSnackbar(this, registerOtpViewModel.snackbarMessage, Snackbar.LENGTH_LONG)
        binding.toolbar.setNavigationOnClickListener { _: View? -> goWithBackArrow() }
        setUpLoading(registerOtpViewModel)
        binding.btnNext.setOnClickListener(this)
        binding.btnComplaint.setOnClickListener(this)
        binding.pvOtpView.isEnabled = true
        binding.tvResendPin.setOnClickListener(this)
        // Must run before the Zendesk identity is built and before any click handler fires,
        // because both read driver.
        driver = IntentCompat.getParcelableExtra(intent, "user", Driver::class.java)
        binding.pvOtpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Submit automatically once the full 4-digit code is entered
                if (s.toString().trim().length == Const.OTP_LENGTH) goWithSubmitOtp()
            }
        })
        binding.tvHavingTrouble.text = getString(R.string.text_login_trouble)
        binding.tvHavingTrouble.setLinksClickable(true)
        binding.tvHavingTrouble.movementMethod = LinkMovementMethod.getInstance()
        LinkifyCompat.addLinks(binding.tvHavingTrouble, Linkify.EMAIL_ADDRESSES)
        // Resend starts unclickable, and a ResendOtpTimer is handed this activity and started
        // here, just as after every resend tap.
        binding.tvResendPin.isClickable = false
        val resendOtpTimer = ResendOtpTimer(this)
        resendOtpTimer.start()
        // Zendesk is set up from preferenceHelper values and given an identity before
        // Support.init, the order the complaint button's RequestActivity depends on.
        Zendesk.INSTANCE.init(
            applicationContext,
            preferenceHelper.zendeskUrl,
            preferenceHelper.zendeskAppId,
            preferenceHelper.zendeskClientId
        )
        val identity: Identity = AnonymousIdentity.Builder()
            .withNameIdentifier(driver?.firstName + "" + driver?.lastName)
            .build()
        Zendesk.INSTANCE.setIdentity(identity)
        Support.INSTANCE.init(Zendesk.INSTANCE)
        registerOtpViewModel.registerOtpResponse.observe(this) { response: ResponseGeneric? ->
            UI(response)
        }
        // Navigation checks the stored session token after every response, not just successful
        // ones. A token already held from an earlier login also leads on after a refused attempt.
        registerOtpViewModel.loginResponse.observe(this) { loginResponse: LoginResponse? ->
            // A refused registration (a wrong code, say) shows the server's error and stores nothing.
            if (loginResponse?.isSuccess == true) preferenceHelper.putLoginData(loginResponse)
            else if (loginResponse != null) registerOtpViewModel.showErrorMsg(Utils.getErrorMsg(loginResponse.errorCode))
            if (!TextUtils.isEmpty(preferenceHelper.sessionToken)) goFurtherActivity()
        }
    }

    /**
     * Null emissions are ignored. Success shows the server message through Utils.getSuccessMsg,
     * and failure maps errorCode to text.
     */
    private fun UI(otpResponse: ResponseGeneric?) {
        if (otpResponse == null) return
        if (otpResponse.isSuccess) registerOtpViewModel.showSuccessMsg(Utils.getSuccessMsg(otpResponse.message))
        else registerOtpViewModel.showErrorMsg(Utils.getErrorMsg(otpResponse.errorCode))
    }

    /** Registered and signed in: the referral step comes next. */
    private fun goFurtherActivity() {
        startActivity(Intent(this, ReferralEnterActivity::class.java))
        finish()
    }
    /**
     * Without a connection only a toast appears and nothing is sent. The code field keeps its text
     * for a later retry.
     */
    private fun goWithSubmitOtp() {
        if (!isInternetConnected) {
            Utils.showNoInternetToast(this)
            return
        }
        // The trim removes spaces and control characters at both ends, so " 1234 " is sent as
        // "1234".
        val s = binding.pvOtpView.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(s)) registerOtpViewModel.showErrorMsg(getString(R.string.hint_valid_otp)) else {
            // The view model's params object is filled in place and handed back to it by
            // providerRegister.
            val params = registerOtpViewModel.requestParams
            params.put("first_name", driver?.firstName)
            // last_name is the only optional key. Every other driver field is put even when it is
            // null.
            if (!TextUtils.isEmpty(driver?.lastName)) params.put("last_name", driver?.lastName)
            params.put("email", driver?.email)
            params.put("device_type", "android")
            params.put("device_token", preferenceHelper.deviceToken)
            params.put("phone", driver?.phone)
            params.put("password", driver?.password)
            params.put("country_phone_code", driver?.countryPhoneCode)
            params.put("country", driver?.country)
            params.put("country_id", driver?.countryId)
            params.put("device_timezone", Utils.getTimeZoneName())
            params.put("login_by", "manual")
            params.put("app_version", appVersion)
            params.put("gender", driver?.gender)
            params.put("city_id", driver?.cityId)
            params.put("city", driver?.cityName)
            // Type 0 is also sent with resend requests, which keeps both calls on the same flow.
            params.put("type", 0)
            params.put("campaign_id", utmId)
            params.put("otp", s)
            registerOtpViewModel.providerRegister(params)
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // A resend shows the trouble text and clears the code field. The clear fires
            // afterTextChanged with length 0, which never matches OTP_LENGTH, so no submit
            // follows.
            R.id.tvResendPin -> {
                if (!isInternetConnected) {
                    Utils.showNoInternetToast(this)
                    return
                }
                binding.tvHavingTrouble.visibility = View.VISIBLE
                binding.pvOtpView.setText("")

                val params = registerOtpViewModel.requestParams
                params.put("phone", driver?.phone)
                params.put("country_phone_code", driver?.countryPhoneCode)
                params.put("type", 0)
                registerOtpViewModel.getRegisterOtp(params)
                // Resend is locked again immediately, and a fresh timer is started for this
                // request.
                binding.tvResendPin.isClickable = false

                val resendOtpTimer = ResendOtpTimer(this)
                resendOtpTimer.start()
            }
            R.id.btnNext -> goWithSubmitOtp()
            // The subject is the localized text, a space, then the country code and phone joined
            // with no separator. For example "+44" and "7700900123" become "+447700900123". The
            // ticket is tagged Driver plus the driver's country.
            R.id.btnComplaint -> {
                RequestActivity.builder()
                    .withRequestSubject(getString(R.string.zendesk_subject_otp) + " " + driver?.countryPhoneCode + driver?.phone)
                    .withTags("Driver", driver?.country)
                    .show(this)
            }
        }
    }

    /**
     * Both the toolbar arrow and the base class's back hook go through the dispatcher, so any
     * registered back callbacks still run.
     */
    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }


}
