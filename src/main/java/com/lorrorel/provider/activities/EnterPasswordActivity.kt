/*
 * Lets a driver whose record arrives in the "user" intent extra sign in with a password or ask for
 * a reset code. Confirm checks the field, makes sure a push token is stored, then sends the login
 * parameters through the view model. Results come back through observers that chain in order: a
 * successful login stores the login data and requests provider details, and successful details are
 * stored before the main screen opens. The forgot-password link requests an OTP, and a successful
 * reply is decrypted into the driver before the OTP screen starts.
 */
package com.lorrorel.provider.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityEnterPasswordBinding
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.models.DataModel.VerificationCode
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.SecurityUtils
import com.lorrorel.provider.viewmodel.EnterPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterPasswordActivity : Hilt_EnterPasswordActivity(), View.OnClickListener {

    lateinit var binding: ActivityEnterPasswordBinding
    val enterPasswordViewModel: EnterPasswordViewModel by viewModels()
    var driver: Driver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The driver can be null when the extra is missing, and it is passed on to the OTP request
        // and to login without a check.
        driver = IntentCompat.getParcelableExtra(intent, "user", Driver::class.java)
        binding = ActivityEnterPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }
        setUpLoading(enterPasswordViewModel)
        binding.btnConfirm.setOnSingleClickListener(this)
        binding.tvForgetPassword.setOnSingleClickListener {
            // The link stays disabled until the OTP observer handles the reply, so a second
            // request cannot start while one is pending.
            binding.tvForgetPassword.isEnabled = false
            enterPasswordViewModel.callGetOtpApi(driver)
        }

        enterPasswordViewModel.otpResponse.observe(
            this,
            EventObserver { secureResponse ->
                if (secureResponse.isSuccess) {
                    // The encrypted payload is decrypted with the hash for the "password" name and
                    // parsed as VerificationCode JSON.
                    val type = object : TypeToken<VerificationCode>() {}.type
                    val obj =
                        Gson()
                            .fromJson<VerificationCode>(
                                SecurityUtils.decrypt(
                                    secureResponse.edata ?: "",
                                    ApiClient.getSecureApiHash("password"),
                                ),
                                type,
                            )
                    // The code is stored on the driver so that it travels to the OTP screen inside
                    // the "user" extra.
                    driver?.verificationCode = obj.verificationCode

                    val otpIntent =
                        Intent(this, ForgotPasswordOtpActivity::class.java).apply {
                            putExtra("user", driver)
                            // The launch intent's data and action are passed forward unchanged.
                            data = intent.data
                            action = intent.action
                        }
                    startActivity(otpIntent)
                } else {
                    enterPasswordViewModel.showErrorMsg(getErrorMsg(secureResponse.errorCode))
                }
                // This runs after both success and failure, so the link can always be used again
                // once a reply arrives.
                binding.tvForgetPassword.isEnabled = true
            },
        )

        enterPasswordViewModel.loginResponse.observe(
            this,
            Observer { loginResponse ->
                if (loginResponse.isSuccess) {
                    // Login data is stored before the details request, and a failed login starts
                    // no details request here.
                    preferenceHelper.putLoginData(loginResponse)
                    getProviderDetail()
                }
            },
        )
        enterPasswordViewModel.providerDetailResponse.observe(
            this,
            Observer { providerDetailsResponse ->
                providerDetailsResponse?.let {
                    if (it?.isSuccess == true) {
                        // getOrThrow cannot throw here because isSuccess was checked first.
                        preferenceHelper!!.updateProviderDetails(it.getOrThrow())
                        goToMainActivity()
                        finish()
                        // The transition is set right after finish so that it applies to leaving
                        // this screen.
                        overridePendingTransition(com.lorrorel.core.R.anim.slide_in_right, com.lorrorel.core.R.anim.slide_out_left)
                    } else {
                        // Failed details clear the preference store and show the exception's
                        // message instead of opening the main screen.
                        preferenceHelper!!.clearPreference()
                        enterPasswordViewModel.showErrorMsg(getErrorMsg(it!!.exceptionOrNull()?.message))
                    }
                }
            },
        )

        binding.clEnterP.setupSnackbar(
            this,
            enterPasswordViewModel.snackbarMessage,
            Snackbar.LENGTH_LONG,
        )
    }

    @SuppressLint("CheckResult")
    fun login(driver: Driver?) {
        val params = enterPasswordViewModel.requestParams
        params.put("phone", driver?.phone)
        params.put("country_phone_code", driver?.countryPhoneCode)
        // Only surrounding whitespace is removed from the password.
        params.put(
            "password",
            binding.etPassword.text.toString().trim(),
        )
        params.put("device_type", "android")
        params.put("device_token", preferenceHelper!!.deviceToken)
        params.put("login_by", "manual")
        params.put("app_version", appVersion)
        params.put("type", 0)
        params.put("campaign_id", utmId)

        enterPasswordViewModel.login(params)
    }

    @SuppressLint("CheckResult")
    fun getProviderDetail() {
        enterPasswordViewModel.getProviderDetail()
    }

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(v: View) {
        // Holds a validation message rather than the password, and null means the input passed.
        var password: String?

        when (v.id) {
            R.id.btnConfirm -> {
                password = null
                // Whitespace and control characters count as empty, so "   " trims to "" and shows
                // the enter-password message.
                if (TextUtils.isEmpty(
                        binding.etPassword.text.toString().trim { it <= ' ' },
                    )
                ) {
                    password = resources.getString(R.string.msg_enter_password)
                    binding.etPassword.requestFocus()
                }

                // if there is any error show error message and skip the login request
                if (password != null) {
                    enterPasswordViewModel.showWarningMsg(password)
                    return
                }
                // Without a stored token, login waits for Firebase. Only the success listener
                // calls login, so a failed token fetch sends no login request.
                if (TextUtils.isEmpty(preferenceHelper!!.deviceToken)) {
                    FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                        // The token is stored before login is attempted.
                        preferenceHelper.putDeviceToken(token)
                        login(driver)
                    }
                } else {
                    login(driver)
                }
            }
        }
    }
}
