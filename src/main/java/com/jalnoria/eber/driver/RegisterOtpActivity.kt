/*
 * Verifies a driver's phone number during registration. The driver arrives as the "user" extra,
 * and the code is either typed or filled in from an SMS caught by the SMS Retriever. Once four
 * characters are present, submitOtp sends the full registration map through
 * viewModel.submitRequest. Replies come back through two observers: result shows a message, and
 * detail saves the login and picks the next screen. Resending is locked behind a 60-second
 * countdown and restarts both the retriever and the timer.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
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
import app.config.Driver
import app.model.login.LoginResponse
import app.model2.BaseResponse
import app.util.AppUtils
import app.util.SmsRetrieverReceiver
import util.observeSnackbar
import app.ui.binding.ActivityRegisterOtpBinding
import app.viewmodel2.RequestViewModel
import com.lorrorel.provider.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import java.util.HashMap
import java.util.concurrent.TimeUnit
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.request.RequestActivity

class RegisterOtpActivity : BaseActivity() {

    private val viewModel by viewModels<RequestViewModel>()
    /**
     * Read from the intent extras in initUi and possibly null; registration, resend, the Zendesk
     * identity and the complaint subject all read it.
     */
    private var user: Driver? = null
    /**
     * Assigned in initUi before startSmsRetriever runs, so the success listener registers an
     * actual receiver.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null
    private lateinit var binding: ActivityRegisterOtpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    private fun initUi() {
        observeSnackbar(binding.llMain, this, viewModel.getError(), 0)
        setupActionBar()
        observeBaseViewModel(viewModel)
        binding.btnNext.setOnClickListener(this)
        binding.btnComplaint.setOnClickListener(this)
        binding.pvOtpView.isEnabled = true
        // Writing the code into the field fires the TextWatcher below, so a retrieved four-digit
        // code submits without a tap on btnNext.
        smsReceiver = object : SmsRetrieverReceiver() {
            override fun onOtpReceived(otp: String) {
                binding.pvOtpView.setText(otp)
            }
        }
        // Must come after smsReceiver is assigned.
        startSmsRetriever()
        binding.tvResendPin.setOnClickListener(this)
        // Set before initZendesk and before any click can happen, because both read user.
        user = intent.extras?.getParcelable("user")

        binding.pvOtpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //no-op
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //no-op
            }

            override fun afterTextChanged(s: Editable) {
                // Submit automatically once the full 4-digit code is entered
                if (s.toString().trim().length == 4) {
                    // Clearing the field on resend leaves length 0, so it never submits here; a
                    // fifth character also stops matching.
                    submitOtp()
                }
            }
        })
        binding.tvHavingTrouble.text = getString(R.string.text_login_trouble)
        binding.tvHavingTrouble.isLinksClickable = true
        binding.tvHavingTrouble.movementMethod = LinkMovementMethod.getInstance()
        // Turns email addresses in the trouble text into links, and the LinkMovementMethod above
        // makes them tappable.
        Linkify.addLinks(binding.tvHavingTrouble, Linkify.EMAIL_ADDRESSES)
        // Resend stays unclickable for the first 60 seconds after the screen opens.
        startResendTimer()
        initZendesk()
        // Server messages from result go to handleResponse, and LoginResponse values from detail
        // go to handleVerification.
        viewModel.result.observe(this, ::handleResponse)
        viewModel.detail.observe(this, ::handleOtpResult)
    }

    private fun initZendesk() {
        val zendesk: Zendesk = Zendesk.INSTANCE
        // Url, app id and client id all come from stored preferences.
        zendesk.init(
                this.applicationContext, prefs.zendeskUrl, prefs.zendeskAppId, prefs.zendeskClientId
        )
        zendesk.setIdentity(
                AnonymousIdentity.Builder().withNameIdentifier("${user?.firstName}${user?.lastName}")
                        .build()
        )
        Support.INSTANCE.init(zendesk)
    }

    private fun handleResponse(response: BaseResponse) {
        if (response.isSuccess) {
            // On success the server's message code is mapped to display text, and on failure the
            // error code is mapped.
            viewModel.showSuccess(AppUtils.getMessageByCode(response.message))
        } else {
            viewModel.showError(AppUtils.getErrorMessage(response.errorCode))
        }
    }

    private fun handleOtpResult(response: LoginResponse) {
        handleVerification(response)
    }

    /**
     * Location polling starts only after the login is saved. Routing: logged in with loginStatus 0
     * and a non-empty session token goes to referral entry, otherwise providerType 1 goes to add
     * vehicle, and anything else goes to documents.
     */
    private fun handleVerification(response: LoginResponse) {
        if (saveLoginResponse(response)) {
            app?.startLocationPolling(prefs.locationUpdateInterval)
            if (prefs.isLoggedIn && prefs.loginStatus == 0 && !TextUtils.isEmpty(prefs.sessionToken)) {
                openReferralEnter()
            } else if (prefs.providerType == 1) {
                openAddVehicle(true, null, false)
            } else {
                openDocuments(false)
            }
        } else {
            viewModel.showError(AppUtils.getErrorMessage(response.errorCode))
        }
    }

    private fun startSmsRetriever() {
        // The receiver is registered for SMS_RETRIEVED_ACTION only once the client starts
        // successfully.
        val task: Task<Void> = SmsRetriever.getClient(this).startSmsRetriever()
        task.addOnSuccessListener { unused: Void? ->
            val filter = IntentFilter()
            filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            registerReceiver(smsReceiver, filter)
        }
        task.addOnFailureListener { e: Exception? ->
            try {
                // On failure the receiver may never have been registered, so the exception from
                // unregistering is caught and only printed.
                unregisterReceiver(smsReceiver)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestOtp(driver: Driver?) {
        val map = HashMap<String, Any?>()
        map["phone"] = driver?.phone
        map["country_phone_code"] = driver?.countryPhoneCode
        // The same type 0 is sent with registration in registerUser.
        map["type"] = 0
        addDeviceParams(map)
        // Only shown here; this code never dismisses it.
        showProgressDialog()
        viewModel.fetchDetail(map)
    }

    private fun startResendTimer() {
        binding.tvResendPin.isClickable = false
        // Ticks once a second for 60 seconds. For example, at 45000 ms left minutes is 0 - 0 = 0
        // and seconds is 45 - 0 = 45; at 60000 ms it gives 1 and 0.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                )
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
                binding.tvResendPin.text = getString(R.string.msg_resend_otp_time, minutes, seconds)
            }

            override fun onFinish() {
                binding.tvResendPin.text = getString(R.string.msg_resend_code)
                // Only when the countdown ends can the resend branch in onClick fire.
                binding.tvResendPin.isClickable = true
            }
        }.start()
    }

    private fun submitOtp() {
        if (!isNetworkAvailable()) {
            AppUtils.showNoInternetToast(this)
            return
        }
        // The trim predicate removes every leading or trailing character up to space, control
        // characters included.
        val otp = binding.pvOtpView.text.toString().trim { it <= ' ' }
        // The auto-submit path always has four characters here; this branch only matters for
        // btnNext.
        if (TextUtils.isEmpty(otp)) {
            viewModel.showError(getString(R.string.hint_valid_otp))
        } else {
            registerUser(user, otp)
        }
    }

    @SuppressLint("CheckResult")
    private fun registerUser(driver: Driver?, otp: String) {
        val map = HashMap<String, Any?>()
        map["first_name"] = driver?.firstName
        // last_name is left out when null or empty, while every other field goes in even when
        // null.
        if (!TextUtils.isEmpty(driver?.lastName)) {
            map["last_name"] = driver?.lastName
        }
        map["email"] = driver?.email
        map["device_type"] = "android"
        map["device_token"] = prefs.deviceToken
        map["phone"] = driver?.phone
        map["password"] = driver?.password
        map["country_phone_code"] = driver?.countryPhoneCode

        map["country"] = driver?.country
        map["country_id"] = driver?.countryId

        map["device_timezone"] = AppUtils.getTimeZoneId()

        map["login_by"] = "manual"
        map["app_version"] = getAppVersion()

        map["gender"] = driver?.gender
        map["city_id"] = driver?.cityId
        map["city"] = driver?.cityName

        map["type"] = 0

        // Whatever getValidCachedToken returns is sent as campaign_id.
        map["campaign_id"] = getValidCachedToken()
        map["otp"] = otp
        addDeviceParams(map)
        viewModel.submitRequest(map)
    }

    override fun onDestroy() {
        try {
            // Android throws IllegalArgumentException when the receiver was never registered or
            // was already removed, for example after the retriever failed.
            unregisterReceiver(smsReceiver)
        } catch (illegalArgumentException: IllegalArgumentException) {
            illegalArgumentException.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onNavigationClicked() {
        // Leaves with a slide-right animation rather than the default transition.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> submitOtp()
            R.id.tvResendPin -> {
                if (!isNetworkAvailable()) {
                    AppUtils.showNoInternetToast(this)
                    return
                }
                // Order matters: show the help text, clear the field without triggering submit,
                // request a new code, then re-arm the retriever and lock resend again.
                binding.tvHavingTrouble.visibility = View.VISIBLE
                binding.pvOtpView.setText("")
                requestOtp(user)
                startSmsRetriever()
                startResendTimer()
            }
            R.id.btnComplaint -> {
                // The ticket subject appends the country code and phone joined with no separator,
                // and the ticket is tagged with the driver's country.
                RequestActivity.builder().withRequestSubject(
                                getString(R.string.zendesk_subject_otp) + " ${user?.countryPhoneCode}${user?.phone}"
                        ).withTags("Driver", user?.country)
                        .show(this@RegisterOtpActivity)
            }
        }
    }
}
