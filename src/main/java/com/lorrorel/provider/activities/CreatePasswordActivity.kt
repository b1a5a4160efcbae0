/*
 * Lets a driver set and confirm a password, then sends it as a login request with the phone
 * details passed in by the launching intent, and routes the driver to the next screen from the
 * returned provider details. A click on next checks the two fields, fills the view model's request
 * params and calls login. The login observer saves login data on success and always requests
 * provider details. The provider detail observer saves those details and chooses the screen.
 * Loading state and snackbar messages come from the same view model.
 */
package com.lorrorel.provider.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityCreatePasswordBinding
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.viewmodel.CreatePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatePasswordActivity : Hilt_CreatePasswordActivity(), View.OnClickListener {

    lateinit var binding: ActivityCreatePasswordBinding
    val createPasswordViewModel by viewModels<CreatePasswordViewModel>()
    /**
     * Read from the "user" extra in onCreate; if that extra is absent it stays null, and phone,
     * country code and verification code are then put as null.
     */
    var driver: Driver? = null

    @SuppressLint("CheckResult")
    fun getProviderDetail() {
        createPasswordViewModel.getProviderDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        driver = IntentCompat.getParcelableExtra(intent, "user", Driver::class.java)
        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }
        binding.btnNext.setOnClickListener(this)

        setUpLoading(createPasswordViewModel)
        binding.clCreatePassword.setupSnackbar(
            this,
            createPasswordViewModel.snackbarMessage,
            Snackbar.LENGTH_LONG
        )
        createPasswordViewModel.loginResponse.observe(this) { response ->
            if (response.isSuccess) preferenceHelper.putLoginData(response)
            // Runs even when login failed, so provider details are requested after every login
            // response.
            getProviderDetail()
        }
        createPasswordViewModel.providerDetailResponse.observe(this) { result ->
            val providerDetailResponse = result.getOrNull() ?: return@observe
            // Nothing below runs unless parseSessionToken returns true for this error code.
            if (parseSessionToken(providerDetailResponse.errorCode)) {
                if (providerDetailResponse.isSuccess) preferenceHelper.updateProviderDetails(providerDetailResponse)
                // Approval and block flags are saved only when the request succeeded and
                // isObsaTraUploaded is true; if only the flag is true, the driver goes to the main
                // screen without saving them.
                if (providerDetailResponse.isSuccess && providerDetailResponse.isObsaTraUploaded) {
                    preferenceHelper.putIsApproved(providerDetailResponse.provider?.isApproved ?: 0)
                    preferenceHelper.putIsBlocked(providerDetailResponse.provider?.isBlock ?: false)
                    goToMainDrawerActivity()
                } else if (providerDetailResponse.isObsaTraUploaded) {
                    goToMainDrawerActivity()
                } else {
                    // A vehicle with both id and serviceType goes to the main screen; an id
                    // without a serviceType opens vehicle details for that id; no vehicle opens
                    // empty vehicle details; a vehicle with an empty id leaves the driver on this
                    // screen.
                    val currentVehicle = providerDetailResponse.currentVehicle
                    if (currentVehicle != null) {
                        if (!TextUtils.isEmpty(currentVehicle.id)) {
                            if (!TextUtils.isEmpty(currentVehicle.serviceType)) {
                                goToMainDrawerActivity()
                            } else {
                                goToAddVehicleDetailActivity(currentVehicle.id)
                            }
                        }
                    } else {
                        goToAddVehicleDetailActivity()
                    }
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Called each time the activity returns from being stopped.
        createPasswordViewModel.checkForRetryRequest()
    }

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnNext) {
            // The match check runs only when the password is not empty, so an empty password
            // always reports the enter-password message. Both fields are trimmed first, so "abc "
            // and "abc" count as equal.
            var error: String? = null
            if (TextUtils.isEmpty(
                    binding.etPassword.text.toString().trim { it <= ' ' }
                )
            ) {
                error = getString(R.string.msg_enter_password)
                binding.etPassword.requestFocus()
            } else if (!TextUtils.equals(
                    binding.etPassword.text.toString().trim { it <= ' ' },
                    binding.etConfirmPassword.text.toString().trim { it <= ' ' }
                )
            ) {
                error = getString(R.string.msg_incorrect_confirm_password)
                binding.etConfirmPassword.requestFocus()
            }
            if (error != null) {
                createPasswordViewModel.showWarningMsg(error)
            } else {
                // The params object comes from the view model and is not created here.
                val params = createPasswordViewModel.requestParams
                params.put("phone", driver?.phone)
                params.put("country_phone_code", driver?.countryPhoneCode)
                params.put("password", binding.etPassword.text.toString().trim { it <= ' ' })
                // Uses the password field, which equals the trimmed confirm field once the check
                // above has passed.
                params.put("confirm_password", binding.etPassword.text.toString().trim { it <= ' ' })
                params.put("device_type", "android")
                params.put("device_token", preferenceHelper.deviceToken)
                params.put("login_by", "manual")
                params.put("app_version", appVersion)
                params.put("verification_code", driver?.verificationCode)
                params.put("type", 0)
                createPasswordViewModel.login(params)
            }
        }
    }
}
