/*
 * Collects and checks the email of a Driver passed in the launching intent, asks
 * ForgotPasswordViewModel to send an email OTP, and opens RegisterCreatePasswordActivity when the
 * view model's response reports success. Validation failures and failed responses are both routed
 * through the view model's error data, which observeSnackbar shows in llMain. The incoming
 * intent's action and data are forwarded to the next screen.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import app.config.Driver
import app.model2.BaseResponse
import app.ui.binding.ActivityEnterEmailBinding
import app.util.AppUtils
import app.util.observeSnackbar
import app.viewmodel2.ForgotPasswordViewModel
import com.lorrorel.provider.R

class EnterEmailActivity : BaseActivity() {

    private lateinit var binding: ActivityEnterEmailBinding
    private val viewModel: ForgotPasswordViewModel by viewModels()
    private var user: Driver? = null

    /**
     * The "user" extra is written before the local data shadows the parameter, so the extra holds
     * the Driver while the intent's data gets the incoming Uri.
     */
    private fun openCreatePasswordScreen(data: Driver?) {
        val mIntent = Intent(this, RegisterCreatePasswordActivity::class.java)
        mIntent.putExtra("user", data)
        val action = intent.action
        val data = intent.data
        mIntent.data = data
        mIntent.action = action
        // A negative request code means no result is delivered back to this activity.
        startActivityForResult(mIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Success moves on with the stored user; otherwise the response's error code is mapped to a
     * message and shown as a snackbar.
     */
    private fun onEmailCheckResult(context: EnterEmailActivity, data: BaseResponse) {
        if(data.getIsSuccess()) {
             context.openCreatePasswordScreen(context.user)
        } else {
            context.viewModel.showError(AppUtils.getErrorMessage(data.errorCode))
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnNext -> {
                if (validateEmail()) {
                    // The trimmed email is stored only if a user arrived in the extras; the
                    // request is sent with user either way.
                    user?.run { email = binding.emailInput.text.toString().trim { it <= ' ' } }
                    viewModel.requestEmailOtp(user)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the views are built, so a missing extra leaves user null.
        user = intent.extras?.getParcelable("user")
        binding = ActivityEnterEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeSnackbar(binding.llMain, this, viewModel.error, 0)
        setupActionBar()
        observeBaseViewModel(viewModel)
        binding.nextButton.setOnClickListener(this)
        viewModel.response.observe(this) { onEmailCheckResult(this, it) }
    }

    override fun onNavigationClicked() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun setLoading(isLoading: Boolean) {}

    /**
     * Input is trimmed of spaces and control characters before both checks; an empty value and a
     * badly formed address each get their own message, the input takes focus, and the method
     * returns false.
     */
    protected fun validateEmail(): Boolean {
        var msg: String? = null
        if (TextUtils.isEmpty(binding.emailInput.text.toString().trim { it <= ' ' })) {
            msg = getString(R.string.msg_enter_email)
            binding.emailInput.requestFocus()
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.text.toString().trim { it <= ' ' })
                .matches()
        ) {
            msg = getString(R.string.msg_enter_valid_email)
            binding.emailInput.requestFocus()
        }
        msg?.let {
            viewModel.showError(it)
            return false
        }
        return true
    }
}
