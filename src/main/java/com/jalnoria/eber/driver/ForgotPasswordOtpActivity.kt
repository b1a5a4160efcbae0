/*
 * Drives the one-time-code step of a driver's password reset. The user arrives with a Driver
 * parcel in the "user" extra, and the code is either typed or filled in by an SMS Retriever
 * receiver; a 4-character entry submits it automatically. Requests go through AccountViewModel,
 * and the activity reacts to two LiveData streams: a success on detailResultLive opens
 * CreatePasswordActivity, while a success on passwordResultLive decrypts a verification code into
 * the held Driver. Resending clears the field, restarts SMS listening and locks the resend link
 * for a 60-second countdown.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.provider.R
import app.ui.binding.ActivityForgotPasswordOtpBinding
import links.RequiredParam
import app.config.Driver
import app.config.VerificationCode
import app.api.RetrofitClient
import app.model2.BaseResponse
import app.model2.SecureResponse
import app.util.AppUtils
import app.util.PayloadDecoder
import app.util.SmsRetrieverReceiver
import utils.observeSnackbar
import app.viewmodel2.AccountViewModel
import java.util.concurrent.TimeUnit
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.request.RequestActivity

class ForgotPasswordOtpActivity : BaseActivity() {
    private lateinit var binding: ActivityForgotPasswordOtpBinding
    /**
     * Assigned in onCreate before the first startSmsRetriever call; this one object is registered
     * on retriever success and unregistered on failure or in onDestroy.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null
    private val viewModel: AccountViewModel by viewModels()
    /**
     * Read from the "user" extra in onCreate; it supplies phone and country code to every request
     * and to Zendesk, and gains verificationCode in handleVerifyResult.
     */
    private var user: Driver? = null
    /**
     * Kept so a restart can cancel the running countdown and onDestroy can stop it.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Forwards the Driver plus this activity's intent data and action, so whatever launched this
     * screen reaches the password screen too. Android treats a negative request code as asking for
     * no result, so this acts like startActivity.
     */
    private fun openCreatePassword(user: Driver?) {
        val intent = Intent(this, CreatePasswordActivity::class.java)
        intent.putExtra("user", user)
        intent.data = this@ForgotPasswordOtpActivity.intent.data
        intent.action = this@ForgotPasswordOtpActivity.intent.action
        this@ForgotPasswordOtpActivity.startActivityForResult(intent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Must run after user is read in onCreate, because the identity name is built from it; with a
     * null user, string concatenation turns both parts into the text null.
     */
    private fun initZendesk() {
        Zendesk.INSTANCE.init(
            applicationContext,
            prefs.getZendeskUrl(),
            prefs.getZendeskAppId(),
            prefs.getZendeskClientId(),
        )
        val identity = AnonymousIdentity.Builder()
            .withNameIdentifier("" + user?.countryPhoneCode + user?.phone)
            .build()
        Zendesk.INSTANCE.setIdentity(identity)
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    /**
     * On success this shows the server message and decodes the encrypted edata with the secret
     * from RetrofitClient.consumeSecureValue("password"). It then parses that JSON into
     * VerificationCode and stores the code on user. On failure it shows only an errorCode-based
     * message and leaves user unchanged.
     */
    private fun handleVerifyResult(response: SecureResponse) {
        if (response.isSuccess) {
            viewModel.showSuccess(
                AppUtils.getMessageByCode(
                    response.message
                )
            )
            val verificationCodeType = object : TypeToken<VerificationCode>() {}.type
            val gson = Gson()

            // A successful response must carry edata; the !! throws if it is null.
            val payload = response.edata!!

            // The verification code arrives encrypted in the response payload
            val sharedSecret = RetrofitClient.consumeSecureValue("password")
            val validated = PayloadDecoder.decodePayload(payload, sharedSecret)

            val verificationCode: VerificationCode =
                gson.fromJson(validated, verificationCodeType)

            // Only the in-memory Driver changes; the code reaches CreatePasswordActivity only if
            // openCreatePassword runs afterwards.
            user?.verificationCode = verificationCode.verificationCode;
        } else {
            viewModel.showError(
                AppUtils.getErrorMessage(
                    response.errorCode
                )
            )
        }
    }

    /**
     * Handles results observed on detailResultLive; success moves on to password creation with the
     * current user.
     */
    private fun handleResendResult(response: BaseResponse) {
        if (response.isSuccess) {
            openCreatePassword(user)
        } else {
            viewModel.showError(
                AppUtils.getErrorMessage(
                    response.errorCode
                )
            )
        }
    }

    /**
     * Disables the resend link and cancels any running countdown first, so repeated calls do not
     * leave two timers writing the same label.
     */
    private fun startResendTimer() {
        binding.resendPinText.isClickable = false
        resendTimer?.cancel()
        // Runs for 60 seconds with a tick each second; onFinish restores the resend text and
        // re-enables the link.
        resendTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millis: Long) {
                // Formats remaining time as minutes within the hour and seconds within the minute.
                // For example, 59500 ms gives 0 - 0 = 0 minutes and 59 - 0 = 59 seconds, and 60000
                // ms gives 1 minute and 0 seconds.
                binding.resendPinText.text = getString(
                    R.string.msg_resend_otp_time,
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS
                        .toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millis)
                        ),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millis
                                )
                            )
                )
            }

            override fun onFinish() {
                binding.resendPinText.text = getString(R.string.msg_resend_code)
                binding.resendPinText.isClickable = true
            }
        }.start()
    }

    /**
     * Asks Play services to watch for an incoming SMS. The receiver is registered only once that
     * request succeeds, and a failure tries to unregister it instead. Called from onCreate and on
     * every resend.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { registerSmsReceiver(it) }
        task.addOnFailureListener { unregisterSmsReceiverSafely(it) }
    }

    private fun registerSmsReceiver(aVoid: Void?) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        this@ForgotPasswordOtpActivity.registerReceiver(smsReceiver, intentFilter)
    }

    /**
     * unregisterReceiver throws if the receiver was never registered; that exception is caught and
     * logged rather than propagated.
     */
    private fun unregisterSmsReceiverSafely(exception: Exception) {
        try {
            this.unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends phone, country code, type "0" and the entered code, plus whatever addDeviceParams
     * adds, through viewModel.loadDetail. Nothing is returned here; the screen reacts only through
     * the observers registered in onCreate.
     */
    @SuppressLint("CheckResult")
    private fun verifyOtp(user: Driver?, otp: String?) {
        val map = HashMap<String, Any?>()
        map["phone"] = user?.phone
        map["country_phone_code"] = user?.countryPhoneCode
        map["type"] = "0"
        map["otp"] = otp
        addDeviceParams(map)
        viewModel.loadDetail(map)
    }

    @SuppressLint("CheckResult")
    private fun resendOtp(user: Driver?) {
        val map = HashMap<String, Any?>()
        map["phone"] = user?.phone
        map["country_phone_code"] = user?.countryPhoneCode
        map["type"] = 0
        addDeviceParams(map)
        viewModel.changePassword(map)
    }

    /**
     * Reached from the Next button and automatically from the text watcher. When offline it only
     * shows a toast, and an empty or whitespace-only entry shows hint_valid_otp instead of
     * sending.
     */
    private fun submitOtp() {
        if (!isNetworkAvailable()) {
            AppUtils.showNoInternetToast(this)
            return;
        }

        val otp = binding.otpView.text.toString().trim()

        if (TextUtils.isEmpty(otp)) {
            viewModel.showError(getString(R.string.hint_valid_otp))
        } else {
            verifyOtp(user, otp)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnNext -> submitOtp()
            R.id.btnComplaint -> {

                // The subject is the OTP subject string followed by country code and phone, tagged
                // with "Driver" and the user's country; this relies on initZendesk having run in
                // onCreate.
                val description =
                    getString(R.string.zendesk_subject_otp) + " " + user?.countryPhoneCode + user?.phone
                RequestActivity.builder().withRequestSubject(description)
                    .withTags("Driver", user?.country).show(this)
            }

            R.id.tvResendPin -> {
                if (!isNetworkAvailable()) {
                    AppUtils.showNoInternetToast(this)
                    return;
                }
                binding.troubleText.isVisible = true;

                // Clearing the field leaves length 0, so the watcher does not resubmit the old
                // code.
                binding.otpView.setText("")
                resendOtp(user)
                // Re-arms SMS listening so the newly requested code can be filled in
                // automatically.
                startSmsRetriever()
                startResendTimer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotPasswordOtpBinding.inflate(layoutInflater);
        setContentView(binding.root);
        observeSnackbar(binding.llMain, this, viewModel.error, 0)
        setupActionBar()
        observeBaseViewModel(viewModel)

        binding.complaintButton.apply {
            setOnClickListener(this@ForgotPasswordOtpActivity)
        }


        binding.nextButton.apply {
            setOnClickListener(this@ForgotPasswordOtpActivity)
        }


        binding.otpView.isEnabled = true
        // Filling the field fires the text watcher, so a 4-character code from an SMS submits
        // without a tap.
        smsReceiver = object : SmsRetrieverReceiver() {
            override fun onOtpReceived(otp: String) {
                binding.otpView.setText(otp)
            }
        }
        startSmsRetriever()
        binding.resendPinText.setOnClickListener(this)
        // Read before initZendesk and before any request, both of which depend on it.
        user = intent.extras?.getParcelable("user")

        binding.otpView.addTextChangedListener(object : TextWatcher {
            @Override
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            @Override
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Submit automatically once a full 4-digit code has been entered
            @Override
            override fun afterTextChanged(s: Editable) {
                val text = s.toString().trim()
                // Only exactly 4 characters auto-submit; longer entries need the Next button.
                if (text.length == 4) {
                    submitOtp()
                }
            }

        })

        binding.apply {

           val text = getString(R.string.text_login_trouble)
            troubleText.text = text
            troubleText.linksClickable = true
            troubleText.movementMethod = LinkMovementMethod.getInstance()
            RequiredParam.addLinks(troubleText, Linkify.EMAIL_ADDRESSES);
        }

        // Locks the resend link for the first 60 seconds after the screen opens.
        startResendTimer()
        initZendesk()



        // A success here decrypts a verification code into user through handleVerifyResult.
        viewModel.passwordResultLive.observe(this@ForgotPasswordOtpActivity,
            { result -> this.handleVerifyResult(result) })

        // A success here opens CreatePasswordActivity through handleResendResult.
        viewModel.detailResultLive.observe(this@ForgotPasswordOtpActivity,
            { result -> this.handleResendResult(result) })


    }

    /**
     * Cancelling the countdown stops onTick from touching the binding after destruction.
     * Unregistering throws IllegalArgumentException if registration never succeeded, and that is
     * caught and logged.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        try {
            this.unregisterReceiver(smsReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Leaves with the slide animation that mirrors openCreatePassword's forward transition.
     */
    override fun onNavigationClicked() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
