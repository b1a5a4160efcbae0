/*
 * Lets a driver sign in with a password or start a password reset, using the Driver passed in the
 * "user" extra. Confirm validates the field, makes sure a device token is stored (fetching one
 * from Firebase if needed) and sends the login request through the view model. The view model
 * answers through LiveData: the login status goes to handleLoginResponse, which picks the next
 * screen, and profile details go to handleProfileResponse. The forgot-password tap requests a
 * verification code, which is decoded, stored on the same user object and passed on to
 * ForgotPasswordOtpActivity.
 */
package com.jalnoria.eber.driver

import adapters.ImageUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.RetrofitClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.provider.R
import app.ui.binding.EnterPasswordBinding
import app.model.login.LoginResponse
import app.config.Driver
import app.config.VerificationCode
import app.model.ProviderDetailResponse
import app.model2.SecureResponse
import app.util.PayloadDecoder
import util.observeSnackbar
import app.viewmodel2.PhoneVerificationViewModel

class EnterPasswordActivity : BaseActivity() {

    private lateinit var binding: EnterPasswordBinding
    private lateinit var enterPasswordViewModel: PhoneVerificationViewModel

    /**
     * Read from the "user" extra and may be null; in that case the login request carries null
     * phone fields and the OTP screen receives null.
     */
    private var user: Driver? = null

    /**
     * Loading changes are ignored on this screen.
     */
    override fun setLoading(loading: Boolean) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        enterPasswordViewModel = ViewModelProvider(this).get(PhoneVerificationViewModel::class.java)

        user = intent.extras?.getParcelable("user")

        binding = EnterPasswordBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupActionBar()

        observeBaseViewModel(enterPasswordViewModel)

        ImageUtils.setSafeClickListener(binding.btnConfirm, this)

        binding.forgetPasswordText.setOnClickListener(this)

        enterPasswordViewModel.verify.observe(this) { response ->

            onVerificationResponse(response)
        }

        enterPasswordViewModel.status.observe(this) { response ->

            onLoginResult(response)
        }

        enterPasswordViewModel.providerDetailResponse.observe(this) { response ->

            onProfileResult(response)
        }

        observeSnackbar(binding.clEnterP, this, enterPasswordViewModel.error, 0)
    }

    override fun onClick(view: View) {

        when (view.id) {
            R.id.btnConfirm -> {
                if (validatePassword()) {
                    // The login request includes the device token, so when none is stored the
                    // request waits for Firebase. Only a success listener is attached, so login is
                    // sent only after a token arrives.
                    if (TextUtils.isEmpty(prefs.deviceToken)) {
                        FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String ->
                            onDeviceTokenReceived(token)
                        }
                    } else {
                        submitLogin(user)
                    }
                }
            }

            R.id.tvForgetPassword -> {
                enterPasswordViewModel.requestVerification(user)
            }

            else -> Unit
        }
    }

    override fun onNavigationClicked() {

        super.onBackPressed()

        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    @SuppressLint("CheckResult")
    private fun submitLogin(user: Driver?) {

        // The password is trimmed before sending. addDeviceParams runs after the base fields, and
        // campaign_id is set last, so any earlier entry with the same key is overwritten.
        val req = HashMap<String, Any?>()

        req["phone"] = user?.phone
        req["country_phone_code"] = user?.countryPhoneCode
        req["password"] = binding.passwordEdit.text.toString().trim()
        req["device_type"] = "android"
        req["device_token"] = prefs.deviceToken
        req["login_by"] = "manual"
        req["app_version"] = appVersion
        req["type"] = 0

        addDeviceParams(req)

        req["campaign_id"] = validCachedToken

        enterPasswordViewModel.verifyOtp(req)
    }

    private fun onDeviceTokenReceived(token: String) {

        prefs.deviceToken = token

        submitLogin(user)
    }

    /**
     * Only successful responses are acted on. edata is asserted non-null, so a successful response
     * without it throws.
     */
    private fun onVerificationResponse(secureResponse: SecureResponse) {

        if (secureResponse.isSuccess) {

            val token = object : TypeToken<VerificationCode>() {}.type
            val gson = Gson()

            // The verification code arrives encrypted and is decoded before parsing
            val decodedJson = PayloadDecoder.decodePayload(
                secureResponse.edata!!,
                RetrofitClient.consumeSecureValue("password")
            )

            val verificationCode: VerificationCode = gson.fromJson(
                decodedJson,
                token
            )

            // Writes into the same Driver instance held by this activity, so a later login from
            // here carries the code too.
            user?.verificationCode = verificationCode.verificationCode

            openForgotPasswordOtp(user)
        }
    }

    private fun onLoginResult(loginResponse: LoginResponse) {
        handleLoginResponse(loginResponse)
    }

    private fun onProfileResult(profileResponse: ProviderDetailResponse) {
        handleProfileResponse(profileResponse)
    }

    private fun openForgotPasswordOtp(user: Driver?) {

        val forgotPasswordOtpIntent = Intent(
            this,
            ForgotPasswordOtpActivity::class.java
        )

        forgotPasswordOtpIntent.putExtra("user", user)

        startActivity(forgotPasswordOtpIntent)

        overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * Nothing happens unless saveLoginResponse returns true. The referral screen takes priority:
     * it opens when referral is enabled, referralStatus is 0 and a code exists. Otherwise
     * providerStatus 1 goes to the version check, and any other status opens documents. For
     * example, referral enabled with status 0 and code "AB12" opens the referral screen even when
     * providerStatus is 1.
     */
    private fun handleLoginResponse(loginResponse: LoginResponse) {

        if (saveLoginResponse(loginResponse)) {

            FirebaseCrashlytics.getInstance().setUserId(prefs.userId)

            // Skipped when app is null.
            app?.startLocationPolling(prefs.locationInterval)

            if (prefs.isReferralEnabled
                && prefs.referralStatus == 0
                && !TextUtils.isEmpty(prefs.referralCode)
            ) {
                openReferralEnter()
            } else if (prefs.providerStatus == 1) {
                navigateToHome()
            } else {
                openDocuments(false)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun navigateToHome() {
        enterPasswordViewModel.checkAppVersion()
    }

    private fun handleProfileResponse(profileResponse: ProviderDetailResponse) {

        // Acts only when handleBlockedCode returns true. A successful response with
        // isObsaTraUploaded saves approved (default 0) and blocked (default false) before routing
        // home. isObsaTraUploaded alone routes home without saving. Otherwise the current vehicle
        // decides: with a recordId but an empty serviceType it reopens add-vehicle for that
        // record, and with a serviceType it routes home. With no current vehicle it opens
        // add-vehicle with true and a null id.
        if (handleBlockedCode(profileResponse.errorCode)) {
            if (profileResponse.isSuccess
                && profileResponse.isObsaTraUploaded
            ) {

                prefs.approvedStatus = profileResponse.provider?.approved ?: 0

                prefs.blocked = profileResponse.provider?.isBlocked ?: false

                routeToHome()
            } else if (profileResponse.isObsaTraUploaded) {
                routeToHome()
            } else if (profileResponse.currentVehicle != null) {
                // When the current vehicle has an empty recordId, none of these branches navigate.
                if (!TextUtils.isEmpty(profileResponse.currentVehicle?.recordId)) {
                    if (TextUtils.isEmpty(profileResponse.currentVehicle?.serviceType)) {
                        openAddVehicle(
                            false,
                            profileResponse.currentVehicle?.recordId,
                            false
                        )
                    } else {
                        routeToHome()
                    }
                }
            } else {
                openAddVehicle(true, null, false)
            }
        }
    }

    /**
     * Trims every character up to and including a space, so input like "   " counts as empty. In
     * that case it focuses the field, shows the warning and returns false.
     */
    protected fun validatePassword(): Boolean {

        var errorMsg: String? = null

        val strPassword = binding.passwordEdit
            .text
            .toString()

        if (TextUtils.isEmpty(strPassword.trim { it <= ' ' })) {
            errorMsg = getString(R.string.msg_enter_password)
            binding.passwordEdit
                .requestFocus()
        }

        if (errorMsg != null) {
            enterPasswordViewModel.showWarning(errorMsg)
            return false
        }

        return true
    }
}
