/*
 * Collects a new password and its confirmation, checks that they match, and sends them to a view
 * model along with the driver's phone data, device data and verification code. The driver comes
 * from the "user" parcelable extra. Results return through two observed streams in order: the
 * provider stream reaches handlePasswordResult, which saves the login and chooses the next screen.
 * One of those choices calls loadProvider, and that result arrives on the state stream, where
 * handleUserResponse routes to home or to vehicle setup.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorrorel.provider.R
import app.config.Driver
import app.ui.binding.CreatePasswordActivityBinding
import app.model.login.LoginResponse
import app.model.ProviderDetailResponse
import model.Vehicle
import app.util.AppUtils
import util.observeSnackbar
import app.viewmodel2.ProviderViewModel

class CreatePasswordActivity : BaseActivity() {

    private lateinit var binding: CreatePasswordActivityBinding
    private lateinit var createPasswordViewModel: ProviderViewModel
    /**
     * Read from the "user" extra in onCreate; when it is null, submitPassword sends null phone,
     * country code and verification code.
     */
    private var user: Driver? = null


    override fun onNavigationClicked() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnNext && validatePasswords()) submitPassword(user)
    }

    /**
     * Returns true only when both trimmed fields are non-empty and equal. Otherwise it focuses the
     * field at fault and shows a warning. The trim drops leading and trailing characters at or
     * below a space, so "abc " and "abc" both become "abc" and pass.
     */
    protected fun validatePasswords(): Boolean {
        val password = binding.passwordField.text.toString().trim { it <= ' ' }
        val errorMsg: String?

        when {
            TextUtils.isEmpty(password) -> {
                errorMsg = getString(R.string.msg_enter_password)
                binding.passwordField.requestFocus()
            }
            else -> {
                val cPassword = binding.confirmPasswordField.text.toString().trim { it <= ' ' }
                when {
                    // An empty confirmation and a mismatch share the same message.
                    TextUtils.isEmpty(cPassword) -> {
                        errorMsg = getString(R.string.msg_incorrect_confirm_password)
                        binding.confirmPasswordField.requestFocus()
                    }
                    !TextUtils.equals(password, cPassword) -> {
                        errorMsg = getString(R.string.msg_incorrect_confirm_password)
                        binding.confirmPasswordField.requestFocus()
                    }
                    else -> errorMsg = null
                }
            }
        }

        return if (errorMsg != null) {
            createPasswordViewModel.showWarning(errorMsg)
            false
        } else {
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CreatePasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        user = extras?.getParcelable("user")
        createPasswordViewModel = ViewModelProvider(this).get(ProviderViewModel::class.java)

        setupActionBar()

        binding.nextButton.setOnClickListener(this)

        observeSnackbar(binding.clCreatePassword, this, createPasswordViewModel.error, 0)
        createPasswordViewModel.provider.observe(this) { res -> handlePasswordResult(res) }
        createPasswordViewModel.state
            .observe(this) { res -> handleUserResponse(res) }
    }

    override fun setLoading(isLoading: Boolean) {
    }

    private fun handlePasswordResult(response: LoginResponse) {
        // Nothing further happens unless saveLoginResponse reports true.
        val resolved = saveLoginResponse(response)
        if (resolved) {
            createPasswordViewModel.showSuccess(AppUtils.getMessageByCode(response.message))
            app?.startLocationPolling(prefs.locationInterval)
            // A logged-in driver with status 0 and a non-empty token goes to the referral screen.
            // Otherwise, approval step 1 reloads the provider, whose result lands in
            // handleUserResponse, and any other step opens the documents screen.
            if (prefs.isLoggedIn
                && prefs.providerStatus == 0
                && !TextUtils.isEmpty(prefs.token)
            ) {
                openReferralEnter()
            } else {
                if (prefs.approvalStep == 1) {
                    proceedAfterPasswordSet()
                } else {
                    openDocuments(false)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun proceedAfterPasswordSet() {
        createPasswordViewModel.loadProvider()
    }

    private fun handleUserResponse(res: ProviderDetailResponse) {
        // Routing happens only when handleBlockedCode returns true.
        if (handleBlockedCode(res.errorCode)) {
            // A successful response with the upload flag set stores the approval status (0 when
            // there is no provider) and the blocked flag before going home. The upload flag alone
            // goes home without storing them.
            if (res.isSuccess && res.isObsaTraUploaded) {
                prefs.setApprovalStatus(res.provider?.approved ?: 0)
                prefs.setBlocked(res.provider?.isBlocked ?: false)
                routeToHome()
            } else if (res.isObsaTraUploaded) {
                routeToHome()
            } else {
                // Without the upload flag, a current vehicle with an id but no service type opens
                // that vehicle for editing. One with a service type goes home, one with an empty
                // id leads nowhere, and no vehicle opens the screen to add a new one.
                val defatulVehicle: Vehicle? = res.currentVehicle
                if (defatulVehicle != null) {
                    val carId = defatulVehicle.recordId
                    if (!TextUtils.isEmpty(carId)) {
                        if (TextUtils.isEmpty(defatulVehicle.serviceType)) {
                            openAddVehicle(false, carId, false)
                        } else {
                            routeToHome()
                        }
                    }
                } else {
                    openAddVehicle(true, null, false)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun submitPassword(user: Driver?) {
        // Values may be null; addDeviceParams adds further entries to the same map before it is
        // sent.
        val params = HashMap<String, Any?>()
        params["phone"] = user?.phone
        params["country_phone_code"] = user?.countryPhoneCode
        params["password"] = binding.passwordField.text.toString().trim { it <= ' ' }
        params["confirm_password"] = binding.passwordField.text.toString().trim { it <= ' ' }
        params["device_type"] = "android"
        params["device_token"] = prefs.deviceToken
        params["login_by"] = "manual"
        params["app_version"] = appVersion

        params["verification_code"] = user?.verificationCode
        params["type"] = 0

        addDeviceParams(params)
        // The response comes back on the provider stream observed in onCreate and is handled by
        // handlePasswordResult.
        createPasswordViewModel.updateProvider(params)
    }
}
