/*
 * Drives the forgot-password one-time-code screen. It reads the driver passed under the "user"
 * extra, takes the typed code, and sends phone, country code, type and code to the view model for
 * checking. A code is submitted either from the next button or automatically when the trimmed text
 * reaches Const.OTP_LENGTH characters. A resend goes through the same view model's request map and
 * locks the resend link behind a 60-second ResendOtpTimer, which also runs once when the screen is
 * created. A successful check opens CreatePasswordActivity with the same driver and closes this
 * screen, and a complaint button opens a Zendesk request that onCreate sets up with an anonymous
 * identity.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.text.util.LinkifyCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityForgotPasswordOtpBinding
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.models.DataModel.VerificationCode
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.ForgetPasswordOtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.request.RequestActivity

@AndroidEntryPoint
class ForgotPasswordOtpActivity :
    Hilt_ForgotPasswordOtpActivity(),
    View.OnClickListener {

    /**
     * Created lazily on first access and scoped to this activity, so it keeps its state across
     * configuration changes.
     */
    val forgetPasswordOtpViewModel: ForgetPasswordOtpViewModel by viewModels()

    /**
     * Assigned in onCreate before any ResendOtpTimer is built, since the timer's constructor reads
     * tvResendPin from it.
     */
    lateinit var binding: ActivityForgotPasswordOtpBinding
    var driver: Driver? = null

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Called both by the next button and by the text watcher, and returns early with a toast when
     * offline, so nothing reaches the view model.
     */
    fun goWithSubmitOtp() {
        if (!isInternetConnected) {
            Utils.showNoInternetToast(this)
            return
        }

        // Strips spaces and control characters from both ends, so " 1234 " becomes "1234"; an
        // all-blank entry ends up empty and takes the error branch.
        val pin: String = binding.pvOtpView.text.toString().trim { it <= ' ' }

        if (TextUtils.isEmpty(pin)) {
            val errorMessage = getString(R.string.hint_valid_otp)
            forgetPasswordOtpViewModel.showErrorMsg(errorMessage)
        } else {
            val driver = driver
            val params = forgetPasswordOtpViewModel.requestParams
            params["phone"] = driver?.phone
            params["country_phone_code"] = driver?.countryPhoneCode
            params["type"] = "0"
            params["otp"] = pin

            forgetPasswordOtpViewModel.validateOtp(params)
        }
    }

    override fun onClick(v: View) {
        val viewId: Int = v.id

        if (viewId == R.id.btnNext) {
            goWithSubmitOtp()
        } else if (viewId == R.id.tvResendPin) {
            if (!isInternetConnected) {
                Utils.showNoInternetToast(this)
                return
            }

            binding.tvHavingTrouble.visibility = View.VISIBLE
            // Clearing the field also passes through the text watcher set up in onCreate.
            binding.pvOtpView.setText("")
            val driver = driver
            val params = forgetPasswordOtpViewModel.requestParams
            params["phone"] = driver?.phone
            params["country_phone_code"] = driver?.countryPhoneCode
            params["type"] = 0
            forgetPasswordOtpViewModel.getForgetPasswordOtp(params)
            // Stays unclickable until the timer's onFinish makes it clickable again after 60
            // seconds, so a second resend cannot start while the countdown runs.
            binding.tvResendPin.isClickable = false
            ResendOtpTimer(this).start()
        } else if (viewId == R.id.btnComplaint) {
            // The subject joins the localized text, a space, then country code and phone with no
            // separator between them, so "+44" and "7700" give "... +447700".
            RequestActivity.builder()
                .withRequestSubject(
                    getString(R.string.zendesk_subject_otp) +
                        " " +
                        driver?.countryPhoneCode +
                        driver?.phone,
                )
                .withTags("Driver", driver?.country)
                .show(this)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotPasswordOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Messages posted to the view model's snackbarMessage appear as long snackbars on llMain.
        binding.llMain.setupSnackbar(this, forgetPasswordOtpViewModel.snackbarMessage, Snackbar.LENGTH_LONG)
        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }
        setUpLoading(forgetPasswordOtpViewModel)
        binding.btnNext.setOnClickListener(this)
        binding.btnComplaint.setOnClickListener(this)
        binding.pvOtpView.isEnabled = true
        binding.tvResendPin.setOnSingleClickListener(this)
        // This can be null if the extra is absent, and every later use goes through a safe call.
        driver = IntentCompat.getParcelableExtra(intent, "user", Driver::class.java)
        binding.pvOtpView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Submit automatically once the full 4-digit code is entered
                    if (s.toString().trim().length == Const.OTP_LENGTH) {
                        goWithSubmitOtp()
                    }
                }
            },
        )

        // Only email addresses are linkified, and LinkMovementMethod lets taps on those links be
        // handled.
        binding.tvHavingTrouble.text = getString(R.string.text_login_trouble)
        binding.tvHavingTrouble.setLinksClickable(true)
        binding.tvHavingTrouble.setMovementMethod(LinkMovementMethod.getInstance())
        LinkifyCompat.addLinks(binding.tvHavingTrouble, Linkify.EMAIL_ADDRESSES)
        // Locks resend for the first 60 seconds after the screen opens, the same as after a manual
        // resend.
        binding.tvResendPin.isClickable = false
        ResendOtpTimer(this).start()

        // Zendesk is initialized first, then the identity is set and Support is started, all
        // before btnComplaint can open RequestActivity.
        Zendesk.INSTANCE.init(
            applicationContext,
            preferenceHelper.zendeskUrl,
            preferenceHelper.zendeskAppId,
            preferenceHelper.zendeskClientId,
        )
        val zendesk_identity =
            AnonymousIdentity.Builder()
                .withNameIdentifier(driver?.countryPhoneCode + driver?.phone)
                .build()
        Zendesk.INSTANCE.setIdentity(zendesk_identity)
        Support.INSTANCE.init(Zendesk.INSTANCE)

        // Each resend reply is shown as a toast, which is empty when the message is null.
        forgetPasswordOtpViewModel.forgetOtpResponse.observe(
            this,
            EventObserver { response -> Utils.showToast(response.message ?: "", this) },
        )
        // The parsed result is not kept, because the Gson round trip only serves as a check; any
        // exception it throws skips navigation and shows its message instead.
        forgetPasswordOtpViewModel.validateOtpResponse.observe(
            this,
        ) { jsonObject: ResponseGeneric? ->
            try {
                // Fails on a malformed response, handled below
                Gson().fromJson<VerificationCode>(
                    Gson().toJsonTree(jsonObject),
                    VerificationCodeType().type,
                )
                // The driver is passed on under the same "user" key, and finish removes this
                // screen so that going back does not return to it.
                val intent = Intent(this, CreatePasswordActivity::class.java)
                intent.putExtra("user", driver)
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                Utils.showToast(e.message ?: "", this)
            }
        }
    }
}
