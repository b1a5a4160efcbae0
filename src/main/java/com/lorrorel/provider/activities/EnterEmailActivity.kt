/*
 * Collects a driver's e-mail, checks it on the device and then hands it to the view model for
 * checking. The driver arrives as the parcelable "user" extra in onCreate and is carried on to the
 * next screen. onClick writes the trimmed address onto that driver and calls checkEmail. The
 * answer comes back through otpResponse, which onCreate observes. Local validation errors and
 * server errors both go through the view model's snackbarMessage, which is bound to llMain at
 * startup, so both show the same way.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityEnterEmailBinding
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.EnterEmailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterEmailActivity : Hilt_EnterEmailActivity(), View.OnClickListener {

    val enterEmailViewModel by viewModels<EnterEmailViewModel>()
    lateinit var binding: ActivityEnterEmailBinding
    var driver: Driver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent, driver stays null; the safe call in onClick then skips setting
        // the e-mail, and checkEmail receives null.
        driver = IntentCompat.getParcelableExtra(intent, "user", Driver::class.java)
        binding = ActivityEnterEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llMain.setupSnackbar(this, enterEmailViewModel.snackbarMessage, Snackbar.LENGTH_LONG)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        setUpLoading(enterEmailViewModel)

       binding.btnNext.setOnClickListener(this)

        // A confirmed e-mail goes on to signing in with the password (or its reset) for the same
        // driver; a failure shows the message of its error code.
        enterEmailViewModel.otpResponse.observe(this) { generic ->
            if (generic.isSuccess) {
                val intent = Intent(this, EnterPasswordActivity::class.java)
                intent.putExtra("user", driver)
                // Forward the caller's deep link data and action to the launched screen
                intent.data = this.intent.data
                intent.action = this.intent.action
                // A negative request code means no result is delivered back to this activity.
                startActivityForResult(intent, -1, null)
            } else {
                enterEmailViewModel.showErrorMsg(Utils.getErrorMsg(generic.errorCode))
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> {
                var error: String? = null

                // Only the first failing check sets error. Blank input gets the enter-email
                // message. "a@b" is not blank but fails the address pattern, which needs a dotted
                // domain, so it gets the valid-email message.
                when {
                    // The trim removes spaces and control characters at both ends, so input of
                    // only spaces counts as empty.
                    TextUtils.isEmpty(binding.etEmail.text.toString().trim { it <= ' ' }) -> {
                        error = getString(R.string.msg_enter_email)
                        binding.etEmail.requestFocus()
                    }
                    !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim { it <= ' ' }).matches() -> {
                        error = getString(R.string.msg_enter_valid_email)
                        binding.etEmail.requestFocus()
                    }
                }

                if (error != null) {
                    enterEmailViewModel.showErrorMsg(error)
                } else {
                    driver?.email = binding.etEmail.text.toString().trim { it <= ' ' }
                    enterEmailViewModel.checkEmail(driver)
                }
            }
        }
    }

    /**
     * Uses the same dispatcher as the toolbar's navigation button.
     */
    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }


}
