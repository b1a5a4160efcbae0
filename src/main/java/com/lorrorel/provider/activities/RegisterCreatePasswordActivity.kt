/*
 * Asks a registering driver for a password twice and checks both entries. On success it stores the
 * trimmed password on the driver received under the "user" extra and starts RegisterActivity with
 * that driver. The driver is read once in onCreate, which onClick relies on, and the incoming
 * intent's data and action are passed on unchanged.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.IntentCompat

import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityCreatePasswordBinding
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterCreatePasswordActivity : Hilt_RegisterCreatePasswordActivity(), View.OnClickListener {

    lateinit var binding: ActivityCreatePasswordBinding
    /**
     * Null when the launching intent had no "user" extra; the password is then not stored, and
     * null is forwarded.
     */
    var driver: Driver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        driver = IntentCompat.getParcelableExtra(intent, "user", Driver::class.java)
        binding = ActivityCreatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }
        binding.btnNext.setOnClickListener(this)
    }

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> {
                var errorMessage: String? = null
                // Trimming drops leading and trailing characters at or below a space, so "  "
                // counts as empty. Later checks overwrite errorMessage, so with both fields empty
                // the confirm-password message wins and focus ends on the confirm field.
                if (binding.etPassword.text.toString().trim { it <= ' ' }.isEmpty()) {
                    errorMessage = getString(R.string.msg_enter_password)
                    binding.etPassword.requestFocus()
                }
                if (binding.etConfirmPassword.text.toString().trim { it <= ' ' }.isEmpty()) {
                    errorMessage = getString(R.string.msg_incorrect_confirm_password)
                    binding.etConfirmPassword.requestFocus()
                } else if (!TextUtils.equals(binding.etPassword.text.toString().trim { it <= ' ' },
                        binding.etConfirmPassword.text.toString().trim { it <= ' ' })) {
                    // "abc " and "abc" match after trimming, while "abc" and "abd" end up here.
                    errorMessage = getString(R.string.msg_incorrect_confirm_password)
                    binding.etConfirmPassword.requestFocus()
                }
                if (errorMessage != null) {
                    Utils.showToast(errorMessage, this)
                } else {
                    driver?.password = binding.etPassword.text.toString().trim { it <= ' ' }
                    val newIntent = Intent(this, RegisterActivity::class.java)
                    newIntent.putExtra("user", driver)
                    // Forwards the incoming link as it came, and sends none when this screen was
                    // opened without one.
                    newIntent.data = intent.data
                    newIntent.action = intent.action
                    // A negative request code makes this act like a plain start, so no result
                    // comes back here.
                    startActivityForResult(newIntent, -1)
                }
            }
        }
    }
}
