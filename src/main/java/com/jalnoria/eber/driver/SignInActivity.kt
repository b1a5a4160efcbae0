/*
 * Runs the driver's phone-number sign-in screen. It loads the country-code list from the API and
 * tries to preselect a country by reverse-geocoding the device location. It then checks the typed
 * number against that country's length limits and submits it. The check result arrives through
 * OtpViewModel's checkResult and leads to the password screen, an OTP request or the email screen;
 * the OTP result carries a verification code on to the OTP screen. One Driver object collects the
 * phone, country and code along the way and goes as the "user" extra to whichever screen opens
 * next, while location permission dialogs and a location settings check run alongside.
 */
package com.jalnoria.eber.driver

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.api.RetrofitClient
import app.config.Driver
import app.config.PasswordFlag
import app.config.VerificationCode
import app.country.CountryCode
import app.country.CountryListResponse
import app.model2.AddressSearchManager
import app.model2.SecureResponse
import app.ui.binding.SignInBinding
import app.util.AppUtils
import app.util.LogUtil
import app.util.PayloadDecoder
import app.util.SingleUseValue
import app.util.glide
import app.util.hasLocationPermission
import app.util.observeSnackbar
import app.util.requestLocationPermission
import app.viewmodel2.OtpViewModel
import b4.w_2
import com.jalnoria.eber.driver.components.CountryPickerDialog
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.jalnoria.eber.driver.viewmodel.LocationViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.provider.R
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import java.io.IOException
import java.util.Locale
import nd.h_2
import nd.n_2

class SignInActivity : BaseActivity() {
    private lateinit var binding: SignInBinding
    private lateinit var signInViewModel: OtpViewModel

    /**
     * Empty until applyCountryCode runs; it is sent as country_phone_code and compared
     * case-insensitively to decide whether the typed number must be cleared.
     */
    private var countryPhoneCode: String = ""
    /**
     * English country name from reverse geocoding, kept so that a country list arriving later can
     * still be matched against it.
     */
    private var countryName: String? = null
    /**
     * Both limits stay 0 until a country is applied; validatePhoneNumber accepts only lengths
     * inside the inclusive range minPhoneLength..maxPhoneLength.
     */
    private var maxPhoneLength = 0
    private var minPhoneLength = 0
    private var countryCodes: ArrayList<CountryCode> = ArrayList()
    /**
     * Collects phone, country and verification code, and is passed as the "user" extra to the next
     * screen.
     */
    private var currentUser: Driver? = null

    private var countryPickerDialog: CountryPickerDialog? = null

    /**
     * Holds the country-code request subscription and is disposed in onDestroy.
     */
    private val compositeDisposable = qi.a_2()
    /**
     * Once set by the first location it is never reset to null, which limits the country lookup to
     * one per activity instance.
     */
    private var locationDisposable: qi.b_2? = null

    private var lastLocation: Location? = null
    private val locationViewModel: LocationViewModel by viewModels()
    private var locationClient: n_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        app?.disposeEventSubscription()
        app?.cancelAllNotifications()

        signInViewModel = ViewModelProvider(this)[OtpViewModel::class.java]
        currentUser = Driver()
        locationClient = h_2.b(this)

        binding.apply {
            signInButton.setOnClickListener(this@SignInActivity)
            countryCodeText.setOnClickListener(this@SignInActivity)
            countryFlagImage.setOnClickListener(this@SignInActivity)
        }

        countryCodes = ArrayList()

        // LocationViewModel lifecycle
        locationViewModel.registerLifecycle(this)
        // Every location update goes to onLocationChanged, which also starts the one-time country
        // lookup.
        locationViewModel.location.observe(this) { onLocationChanged(it) }

        // subscribeToCountryCodes is called only here, so without a network at creation the
        // country list stays empty on this screen.
        if (isNetworkAvailable) {
            compositeDisposable.b(subscribeToCountryCodes())
        }

        binding.apply {
            containerLayout.observeSnackbar(this@SignInActivity, signInViewModel.error, 0)
        }

        // The location settings check starts once per creation; only its failure is acted on.
        requestLocationSettings()
        stopService(Intent(this, UpdateServiceLorrorel::class.java))

        w_2.e(this).a()

        // These observers form the sign-in chain: checkAccount results reach
        // handleCheckEmailResponse, requestOtp results reach handlePasswordResponse.
        signInViewModel.checkResult.observe(this) { handleCheckEmailResponse(it) }
        signInViewModel.otpResult.observe(this) { handlePasswordResponse(it) }
    }

    override fun onResume() {
        super.onResume()
        setProviderListener(this)
        setConnectionListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the disclosure dialog comes back each time the user returns
        // without permission, for example from the settings screen.
        checkLocationPermission()
    }

    override fun onDestroy() {
        if (locationDisposable != null && locationDisposable?.isDisposed == false) {
            locationDisposable?.dispose()
        }
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun onLocationChanged(location: Location?) {
        lastLocation = location
        location?.let { loc ->
            app?.setLastLocation(loc)
            // Resolves the country of the current location once
            if (locationDisposable == null) {
                // The Maybe either emits an address or completes empty; an empty completion (no
                // location, no geocoder result or a caught IOException) calls neither callback,
                // while other exceptions reach onCountryLookupError.
                locationDisposable = createAddressObservable(lastLocation).l(kj.a_2.c())
                    .h(pi.a_2.a())
                    .subscribe({ onCountryResolved(it) }, { onCountryLookupError(it) })
            }
        }
    }

    private fun onCountryResolved(address: Address?) {
        if (address != null) {
            // If the country list has not loaded yet, selectCountryByName finds nothing; the
            // stored name is tried again in onCountryCodesLoaded.
            countryName = address.countryName
            selectCountryByName(countryName)
        }
    }

    override fun setLoading(loading: Boolean) = Unit

    private fun handleCheckEmailResponse(result: SingleUseValue<SecureResponse>) {
        if (result.consume() != null) {
            val response = result.peek()
            if (response.isSuccess) {
                // The "check" label pairs this response with the value kept for the account check,
                // while handlePasswordResponse uses "password".
                val type = object : TypeToken<PasswordFlag>() {}.type
                val gson = Gson()
                // The payload is encrypted with the key issued for this request
                val data: PasswordFlag = gson.fromJson(
                    PayloadDecoder.decodePayload(response.edata!!, RetrofitClient.consumeSecureValue("check")),
                    type
                )
                // A true password flag opens the password screen; otherwise an OTP is requested
                // and its result comes back through handlePasswordResponse.
                if (data.password) {
                    openPasswordScreen(currentUser)
                } else {
                    signInViewModel.requestOtp(currentUser)
                }
            } else if (response.errorCode?.equals("413", ignoreCase = true) == true) {
                openEmailScreen(currentUser)
            } else {
                signInViewModel.showError(AppUtils.getErrorMessage(response.errorCode))
            }
        }
    }

    private fun handlePasswordResponse(result: SingleUseValue<SecureResponse>) {
        if (result.consume() != null) {
            val response = result.peek()
            if (response.isSuccess) {
                val type = object : TypeToken<VerificationCode>() {}.type
                val gson = Gson()
                val payloadData: VerificationCode = gson.fromJson(
                    PayloadDecoder.decodePayload(response.edata!!, RetrofitClient.consumeSecureValue("password")),
                    type
                )

                // The code is stored on currentUser so it travels in the "user" extra to
                // ForgotPasswordOtpActivity.
                currentUser?.verificationCode = payloadData.verificationCode
                openOtpScreen(currentUser)
            } else {
                signInViewModel.showError(AppUtils.getErrorMessage(response.errorCode))
            }
        }
    }

    /**
     * Bridges the geocoder call into the Maybe: a found address is emitted as success, otherwise
     * the Maybe completes without a value.
     */
    private fun reverseGeocode(location: Location?, emitter: MaybeEmitter<Address>) {
        val addr = getAddressFromLocation(this, location)
        if (addr != null) emitter.onSuccess(addr)
        else emitter.onComplete()
    }

    private fun createAddressObservable(location: Location?): Maybe<Address> {
        return Maybe.create { emitter -> reverseGeocode(location, emitter) }
    }

    private fun onCountryLookupError(throwable: Throwable) {
        LogUtil.logThrowable(getLogTag(), throwable)
    }

    private fun getAddressFromLocation(context: Context, location: Location?): Address? {
        // The en-US locale makes countryName come back in English, and selectCountryByName
        // compares it with exact, case-sensitive equality against the list's names.
        val geocoder = Geocoder(context, Locale("en", "US"))
        if (location == null) return null
        try {
            val addresses = geocoder.getFromLocation(
                location.latitude, location.longitude, 1
            )
            // At most one result is requested; a null or empty list yields null.
            return if (!addresses.isNullOrEmpty()) addresses[0] else null
        } catch (e: IOException) {
            LogUtil.logException(getLogTag(), e)
        }
        return null
    }

    private fun setPhoneNumberLength(length: Int) {
        // Replaces all existing filters with a single cap; with a maximum of 10, an 11th character
        // is rejected as it is typed.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        binding.contactNumberEdit.filters = filters
    }

    private fun selectCountryByName(countryName: String?) {
        // Takes the first entry whose countryName equals the name exactly; with no match or an
        // empty list nothing changes.
        val countryCode = countryCodes.firstOrNull {
            it.countryName.equals(countryName)
        }
        if (countryCode != null) {
            applyCountryCode(countryCode)
        }
    }

    /**
     * The positive button opens the intent from createAppSettingsIntent with the given request
     * code, and onActivityResult rechecks permission for code 2; the negative button closes the
     * task's activities via finishAffinity.
     */
    private fun showPermissionSettingsDialog(REQUEST_PERMISSION_SETTING: Int) {
        val title = resources.getString(R.string.msg_permission_notification)
        val settingsText = getString(R.string.text_settings)
        val exitText = getString(R.string.text_exit_caps)

        MessageDialogFragment.factory.create(
            title = title,
            btnPositive = settingsText,
            btnNegative = exitText,
            isCancelable = true,
            onPositiveClick = {
                startActivityForResult(
                    this.createAppSettingsIntent(), REQUEST_PERMISSION_SETTING
                )
            },
            onNegativeClick = { finishAffinity() },
        )
            .w(supportFragmentManager, "pop_up_dialog")
    }

    private fun subscribeToCountryCodes(): qi.b_2 {
        return RetrofitClient.getAppApiService().getCountryCodes()
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { AppUtils.applyRetryPolicy(it) }
            .subscribe(
                this@SignInActivity::onCountryCodesLoaded, this@SignInActivity::onCountryCodesError
            )
    }

    private fun onCountryCodesLoaded(result: CountryListResponse) {
        stopLoading()
        if (result.isSuccess) {
            val countries = result.countries
            if (countries != null) {
                countryCodes.clear()
                // AddressSearchManager's singleton receives the same country list that fills
                // countryCodes.
                AddressSearchManager.getInstance().addresses = result.countries
                countryCodes.addAll(countries)
                // Covers the case where geocoding finished before the list arrived.
                if (!TextUtils.isEmpty(countryName)) {
                    selectCountryByName(countryName)
                }
            }
        }
    }

    private fun onCountryCodesError(throwable: Throwable) {
        LogUtil.logThrowable(getLogTag(), throwable)
        stopLoading()
    }

    private fun openOtpScreen(user: Driver?) {
        // This activity's intent data and action are forwarded unchanged; request code -1 means no
        // result comes back to onActivityResult.
        val nextScreen = Intent(this, ForgotPasswordOtpActivity::class.java).apply {
            putExtra("user", user)
            data = this@SignInActivity.intent.data
            action = this@SignInActivity.intent.action
        }
        startActivityForResult(nextScreen, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openPasswordScreen(user: Driver?) {
        val nextScreen = Intent(this, EnterPasswordActivity::class.java).apply {
            putExtra("user", user)
            data = this@SignInActivity.intent.data
            action = this@SignInActivity.intent.action
        }
        startActivityForResult(nextScreen, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openEmailScreen(user: Driver?) {
        val nextScreen = Intent(this, EnterEmailActivity::class.java).apply {
            putExtra("user", user)
            data = this@SignInActivity.intent.data
            action = this@SignInActivity.intent.action
        }
        startActivityForResult(nextScreen, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun showPermissionRationale() {
        val title = resources.getString(R.string.msg_reason_for_permission_location)
        val sureText = getString(R.string.text_i_am_sure)
        val retryText = getString(R.string.text_re_try)
        MessageDialogFragment.factory.create(
            title = title,
            btnPositive = retryText,
            btnNegative = sureText,
            isCancelable = true,
            onPositiveClick = { requestLocationPermission(this) },
            onNegativeClick = { finishAffinity() })
            .w(supportFragmentManager, "pop_up_dialog")
    }

    private fun checkLocationPermission() {
        if (!hasLocationPermission(this)) {
            // The disclosure comes before the system prompt; only its allow button requests the
            // permission, and no negative action is set.
            MessageDialogFragment.factory.create(
                title = getString(R.string.title_alert_location_disclosure),
                message = getString(R.string.msg_alert_location_disclosure),
                btnPositive = getString(R.string.btn_allow_location),
                btnNegative = getString(R.string.btn_deny_location),
                isCancelable = true,
                onPositiveClick = { requestLocationPermission(this) },
            ).also { dialog ->
                // Avoid stacking the disclosure dialog when it is already shown
                if (supportFragmentManager.h0("dialog_alert_location_permission") !is MessageDialogFragment) {
                    dialog.w(supportFragmentManager, "dialog_alert_location_permission")
                }
            }
        }
    }

    private fun onLocationPermissionResult(grantResults: IntArray) {
        // Only the first result is examined. On denial, shouldShowRequestPermissionRationale
        // returns true when the user may be asked again, so the rationale dialog opens; when it is
        // false, for example after a permanent denial, the settings dialog opens with request code
        // 2.
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showPermissionRationale()
            } else {
                showPermissionSettingsDialog(2)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, finishAffinity also closes the other activities of this
        // task's affinity.
        finishAffinity()
    }

    override fun onNavigationClicked() {
        // no-op
    }

    private fun requestLocationSettings() {
        val task =
            this.locationClient?.t(this.locationViewModel.getLocationSettingsBuilder().b())
        // Only failures are handled; a successful settings check does nothing here.
        task?.e {
            handleLocationSettingsFailure(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array and any request code other than 2 are ignored.
        if (grantResults.isNotEmpty() && requestCode == 2) {
            this.onLocationPermissionResult(grantResults)
        }
    }

    private fun handleLocationSettingsFailure(e: Exception) {
        // 6: location settings can be resolved by asking the user
        if ((e as ApiException).b() == 6) {
            try {
                (e as ResolvableApiException).startResolutionForResult(
                    this, 1080
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                LogUtil.logException(getLogTag(), sendEx)
            }
        }
    }

    private fun submitPhoneNumber() {
        val params = HashMap<String, Any>()
        // trim { it <= ' ' } strips leading and trailing spaces and control characters, so "
        // 5551234 \n" becomes "5551234".
        params["phone"] = binding.contactNumberEdit.text.toString().trim { it <= ' ' }
        params["country_phone_code"] = this.countryPhoneCode
        // type 0 and the fields from addDeviceParams go with every check request.
        params["type"] = 0
        addDeviceParams(params)
        // Phone and code are also copied to currentUser so the screen opened after the response
        // has them.
        if (currentUser != null) {
            currentUser?.phone = binding.contactNumberEdit.text.toString().trim { it <= ' ' }
            currentUser?.countryPhoneCode = this.countryPhoneCode
        }
        signInViewModel.checkAccount(params)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Validation comes before submission and the analytics event; without a network only a
            // warning is shown.
            R.id.btnSignIn -> if (isNetworkAvailable) {
                if (validatePhoneNumber()) {
                    submitPhoneNumber()
                    val bundle = Bundle()
                    bundle.putString("mobile_no", binding.contactNumberEdit.text.toString())
                    // The login event is logged as soon as the request is dispatched, before any
                    // response arrives.
                    analytics?.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
                }
            } else {
                val errorMessage = getString(R.string.msg_no_internet)
                signInViewModel.showWarning(errorMessage)
            }

            R.id.ivCountryFlag, R.id.tvCountryCode -> showCountryPicker()
        }
    }

    private fun showCountryPicker() {
        // A new dialog is built on every tap around the current countryCodes list, and a selection
        // is mapped back by name through selectCountryByName.
        countryPickerDialog = null
        countryPickerDialog =
            object : CountryPickerDialog(this, countryCodes) {
                override fun onCountrySelected(countryCode: CountryCode) {
                    selectCountryByName(countryCode.countryName)
                    toggleKeyboard()
                    countryPickerDialog?.dismiss()
                }
            }
        countryPickerDialog?.show()
    }

    protected fun validatePhoneNumber(): Boolean {
        // Checks run in order and the first failure wins: empty number, then missing country id,
        // then length. With min 7 and max 10, "123456" (6 characters) gives
        // msg_enter_valid_number.
        val msg = when {
            TextUtils.isEmpty(binding.contactNumberEdit.text.toString().trim { it <= ' ' }) -> {
                binding.contactNumberEdit.requestFocus()
                getString(R.string.msg_enter_number)
            }

            TextUtils.isEmpty(currentUser?.countryId) -> {
                getString(R.string.msg_plz_select_country)
            }

            binding.contactNumberEdit.text.toString().length > maxPhoneLength || binding.contactNumberEdit.text.toString().length < minPhoneLength -> {
                binding.contactNumberEdit.requestFocus()
                getString(R.string.msg_enter_valid_number)
            }

            else -> null
        }

        return if (msg != null) {
             signInViewModel.showError(msg)
             false
        } else true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 is the settings screen opened from showPermissionSettingsDialog, so returning
        // from it rechecks the permission.
        if (requestCode == 2) {
            this.checkLocationPermission()
        }
    }

    private fun applyCountryCode(countryCode: CountryCode) {
        this.maxPhoneLength = countryCode.phoneNumberLength
        this.minPhoneLength = countryCode.phoneNumberMinLength
        // The number is cleared only when the phone code changes: going from "+1" to "+44" empties
        // the field, while reselecting the same code keeps it.
        if (!this.countryPhoneCode.equals(countryCode.countryPhoneCode, ignoreCase = true)) {
            this.countryPhoneCode = countryCode.countryPhoneCode ?: ""
            this.binding.contactNumberEdit.text?.clear()
        }
        // The length cap is reapplied every time, even when the code is unchanged.
        this.setPhoneNumberLength(this.maxPhoneLength)

        if (currentUser != null) {
            currentUser?.country = countryCode.countryName
            currentUser?.countryId = countryCode.id
            currentUser?.countryPhoneCode = countryCode.countryPhoneCode
        }

        // The flag image load is skipped once the activity is finishing.
        if (!isFinishing) {
            val flagUrl = "https://app.example/${countryCode.flagUrl}"

            glide(this).load(flagUrl).i(R.drawable.ellipse)
                .into(binding.countryFlagImage)
        }

        // The code text is set last, whether or not the code changed.
        binding.countryCodeText.text = countryCode.countryPhoneCode
    }
}
