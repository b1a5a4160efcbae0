/*
 * Collects and checks a new password, stores it on the Driver received through the "user" extra,
 * and hands that Driver on to RegisterActivity. The incoming intent's data and action are
 * forwarded too, so the registration screen sees the same launch data.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorrorel.provider.R
import app.ui.binding.CreatePasswordActivityBinding
import app.config.Driver
import app.util.AppUtils

class RegisterCreatePasswordActivity : BaseActivity() {

    private var user: Driver? = null
    private lateinit var binding: CreatePasswordActivityBinding

    private fun openRegisterActivity(user: Driver?) {
        val intent = Intent(this, RegisterActivity::class.java)
        intent.putExtra("user", user)
        intent.data = this.intent.data
        intent.action = this.intent.action
        // A negative request code makes this behave like startActivity, so no result is delivered
        // back to this screen.
        startActivityForResult(intent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.nextButton.id -> if (validatePasswords()) {
                // The safe call leaves the password unset when no "user" extra was supplied, and
                // the next screen still opens.
                user?.password = binding.passwordField.text.toString().trim { it <= ' ' }
                openRegisterActivity(user)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        user = bundle?.getParcelable("user")
        binding = CreatePasswordActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setupActionBar()
        binding.nextButton.setOnClickListener(this)
    }

    override fun onNavigationClicked() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Each failing check overwrites message, so the confirm-field check has the final say: with
     * both fields blank, the confirm message is shown and focus ends on the confirm field. Both
     * fields are trimmed of characters up to space before comparing, so "abc " and "abc" match.
     */
    protected fun validatePasswords(): Boolean {
        var message: String? = null
        if (TextUtils.isEmpty(binding.passwordField.text.toString().trim { it <= ' ' })) {
            message = getString(R.string.msg_enter_password)
            binding.passwordField.requestFocus()
        }
        if (!TextUtils.isEmpty(binding.confirmPasswordField.text.toString().trim { it <= ' ' })) {
            if (!TextUtils.equals(
                    binding.passwordField.text.toString().trim { it <= ' ' },
                    binding.confirmPasswordField.text.toString().trim { it <= ' ' }
                )
            ) {
                message = getString(R.string.msg_incorrect_confirm_password)
                binding.confirmPasswordField.requestFocus()
            }
        } else {
            message = getString(R.string.msg_incorrect_confirm_password)
            binding.confirmPasswordField.requestFocus()
        }
        return if (null != message) {
            AppUtils.showToast(message, this@RegisterCreatePasswordActivity)
            false
        } else {
            true
        }
    }
}
