/*
 * A phone-number sign-in screen: it asks the view model whether the number belongs to a registered
 * user, then opens password entry, email entry or phone confirmation. The Driver object is shared
 * state: the sign-in click fills its phone, setCountry fills its country, and each next screen
 * receives it. The country is preselected by reverse-geocoding the device location and matching
 * the name against the server country list, whichever of the two arrives last. Location permission
 * is checked on every onStart, with a disclosure dialog first and then a retry or settings dialog
 * after a denial.
 */
package com.lorrorel.provider.activities

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.core.components.CustomCountryDialog
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivitySigninBinding
import com.lorrorel.provider.models.DataModel.CheckUser
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.models.SecureResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Constants
import com.lorrorel.provider.utils.SecurityUtils
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.utils.getAppSettingsIntent
import com.lorrorel.provider.utils.isLocationPermissionGranted
import com.lorrorel.provider.viewmodel.SignInViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {
    lateinit var binding: ActivitySigninBinding
    /**
     * Holds the country name from reverse geocoding. While it is null, each location update starts
     * a new geocode. Once set, it lets the country list observer reselect the same country when
     * the list arrives later.
     */
    var countryName: String? = null
    /**
     * Filled only from the server response, so every lookup by name finds nothing until that
     * response arrives.
     */
    val countryList = ArrayList<CountryCode>()
    /**
     * Collects the phone, phone code, country name and country id, and is passed as an extra to
     * the password, email and confirmation screens.
     */
    val driver = Driver()
    private val settingsClient by lazy { LocationServices.getSettingsClient(this) }
    private val signInViewModel by viewModels<SignInViewModel>()
    /**
     * Holds the geocoding subscriptions. They are disposed in onDestroy so that a late result
     * cannot call setCountry on a destroyed view.
     */
    private val geocodeDisposables = CompositeDisposable()

    override fun goWithBackArrow() {}

    override fun onClick(v: View) {
        when (v.id) {
            com.lorrorel.core.R.id.tvCountryCode,
            R.id.ivCountryFlag -> {
                showCountryDialog()
            }
        }
    }

    /**
     * The picked entry is looked up again in countryList by an exact, case-sensitive name match,
     * and the country is set only if that match exists.
     */
    private fun showCountryDialog() {
        val customCountryDialog =
            CustomCountryDialog.newInstance(countryList) {
                val selectedCountryName = it.countryName
                countryList.find { countryCode ->
                    countryCode.countryName.equals(selectedCountryName)
                }?.let { countryCode -> setCountry(countryCode) }
                hideKeyboard()
            }
        customCountryDialog.show(supportFragmentManager, "dialog_country")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySigninBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Drops the socket and clears chat notifications, then starts loading the country list
        // that fills countryList.
        appContext.disconnectWebSocket()
        lorrorelNavigation.clearChatNotification()
        signInViewModel.getServicesCountry()

        binding.btnSignIn.setOnSingleClickListener {
            if (isInternetConnected()) {
                // Disabled so that a second tap cannot send another check while one is running.
                // The response handlers and goToConfirmPhone enable it again.
                binding.btnSignIn.isEnabled = false
                val requestParams = signInViewModel.requestParams
                requestParams["phone"] = binding.phoneView.phone
                requestParams["country_phone_code"] = binding.phoneView.countryPhoneCode
                requestParams["type"] = 0
                // Mirrors the request values so that the next screens receive the same phone and
                // code that were checked.
                driver.phone = binding.phoneView.phone
                driver.countryPhoneCode = binding.phoneView.countryPhoneCode
                signInViewModel.checkUserRegister(requestParams)
                val bundle = Bundle()
                bundle.putString("mobile_no", binding.phoneView.phone)
                logEvent("login", bundle)
            } else {
                signInViewModel.showWarningMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
            }
        }
        binding.phoneView.setOnCountryClickListener {
            showCountryDialog()
        }

        signInViewModel.getLiveLocation().observe(this, Observer { location ->
            // Only until a country is resolved, so later fixes don't override the user's choice.
            location?.takeIf { countryName == null }?.let {
                // Geocoder.getFromLocation blocks, so it runs on the IO scheduler. When no address
                // comes back, the Maybe completes empty and the success callback is skipped, which
                // leaves countryName null for the next fix.
                geocodeDisposables.add(Maybe.create(MaybeOnSubscribe<Address> { emitter ->
                    val geocoder = Geocoder(this)
                    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    if (addresses != null && addresses.isNotEmpty()) {
                        emitter.onSuccess(addresses[0])
                    } else {
                        emitter.onComplete()
                    }
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ address ->
                        countryName = address.countryName
                        // Matching ignores case. If the list has not loaded yet, nothing is
                        // selected here, but countryName is still set. For example, if geocoding
                        // gives "India" before the list arrives, the list observer later finds
                        // "india" and selects it.
                        countryList.find {
                            it.countryName.equals(countryName, true)
                        }?.let(::setCountry)
                    }, { throwable ->
                        AppLog.handleException(TAG, throwable)
                    }))
            }

        })


        signInViewModel.countryListResponse.observe(this) { response ->
            // The list is replaced only when the response carries countries, and the country
            // found from the location (if any) is selected again.
            response?.country?.let {
                countryList.clear()
                countryList.addAll(it)
                countryList.find { country -> country.countryName.equals(countryName, true) }?.let(::setCountry)
            }
        }

        setUpLoading(signInViewModel)
        binding.clSignIn.setupSnackbar(
            this,
            signInViewModel.snackbarMessage,
            Snackbar.LENGTH_LONG
        )

        // Checks the device location settings against the view model's request. A resolvable
        // failure opens the system dialog with LOCATION_SETTING_REQUEST. Other failures are
        // ignored.
        val result = settingsClient
            .checkLocationSettings(signInViewModel.locationSettingsRequest)

        result.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) try {
                exception.startResolutionForResult(this, Const.LOCATION_SETTING_REQUEST)
            } catch (e: IntentSender.SendIntentException) {
                AppLog.handleException(TAG, e)
            }
        }


        val intent = Intent(this, UpdateServiceLorrorel::class.java)
        // The update service is stopped only when the stored provider state is offline.
        if (preferenceHelper.isProviderOnline == Const.OFFLINE)
            stopService(intent)

        signInViewModel.checkUserResponse.observe(this, EventObserver {
            if (it.isSuccess) {
                // The encrypted payload is decrypted with the hash for "check" and parsed into
                // CheckUser. A null payload is passed to decrypt as an empty string.
                val checkUserType = object : TypeToken<CheckUser>() {}.type
                val checkUserResponse = Gson().fromJson<CheckUser>(
                    SecurityUtils.decrypt(it.edata ?: "",
                        ApiClient.getSecureApiHash("check")),
                    checkUserType)
                // If a password is set, the password screen opens. Otherwise an OTP is requested,
                // and its reply arrives through otpResponse, which leads to goToConfirmPhone.
                when {
                    checkUserResponse.isPassword -> {
                        val enterPasswordIntent = Intent(this, EnterPasswordActivity::class.java)
                        enterPasswordIntent.putExtra("user", driver)
                        enterPasswordIntent.data = resolveIntentData()
                        enterPasswordIntent.action = this.intent.action
                        binding.btnSignIn.isEnabled = true
                        // A negative request code means no result is delivered back, so this acts
                        // like startActivity.
                        startActivityForResult(enterPasswordIntent, -1)
                    }
                    else -> {
                        signInViewModel.callGetOtpApi(driver)
                    }
                }

            } else {
                // Error code "413" sends the user to email entry. Any other failure code is turned
                // into a message by Utils.getErrorMsg.
                if (it.errorCode.equals("413", ignoreCase = true)) {
                    val intent = Intent(this, EnterEmailActivity::class.java)
                    intent.putExtra("user", driver)
                    intent.data = resolveIntentData()
                    intent.action = this.intent.action
                    binding.btnSignIn.isEnabled = true
                    startActivityForResult(intent, -1)
                } else {
                    binding.btnSignIn.isEnabled = true
                    signInViewModel.showErrorMsg(Utils.getErrorMsg(it.errorCode))
                }
            }
        })

        signInViewModel.otpResponse.observe(this, EventObserver {
            goToConfirmPhone(it)
        })

        binding.phoneView.contactNumberEditTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // On every edit, the button state follows phone validity. This overrides any
                // enabling done by the response handlers.
                binding.btnSignIn.isEnabled = binding.phoneView.isValidPhone
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Forwards the driver, the selected country's id and ISO code (both null when no country is
     * selected), the OTP response payload under "code", and the incoming data and action.
     */
    private fun goToConfirmPhone(secureResponse: SecureResponse) {
        val intent = Intent(this, ConfirmPhoneActivity::class.java)
        intent.putExtra(Constants.Extra.DATA, driver)
        intent.putExtra(Constants.Extra.COUNTRY_ID, binding.phoneView.selectedCountry?.id)
        intent.putExtra(Constants.Extra.COUNTRY_CODE,
            binding.phoneView.selectedCountry?.countryISOCode)
        intent.data = resolveIntentData()
        intent.action = this.intent.action
        intent.putExtra("code", secureResponse.edata)
        binding.btnSignIn.isEnabled = true
        // This is true only when the check response holds an error code equal to "407", ignoring
        // case. It is false when that LiveData has no value or its code is null.
        intent.putExtra(Constants.Extra.UNAUTHORIZED_ACCOUNT,
            if (signInViewModel.checkUserResponse.value?.peekContent()?.errorCode != null) signInViewModel.checkUserResponse.value?.peekContent()?.errorCode.equals(
                "407",
                true
            ) else false)
        startActivityForResult(intent, -1)
    }

    private fun resolveIntentData(): Uri? {
        // The incoming URI is forwarded as it came. It is null when the activity was launched
        // without data.
        return intent.data
    }

    /**
     * Disposes pending geocodes before the activity is torn down.
     */
    override fun onDestroy() {
        geocodeDisposables.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so the permission is checked again after returning from the
        // settings screen or the background.
        checkPermission()
    }


    /**
     * Does nothing when the permission is already granted. Otherwise it shows the disclosure
     * dialog, and that dialog's enable button launches the permission request.
     */
    fun checkPermission() {
        if (!isLocationPermissionGranted()) {
            val dialog = CustomPopUpDialog.newInstance(
                title = getString(R.string.title_alert_location_disclosure),
                message = getString(R.string.msg_alert_location_disclosure),
                enable = getString(R.string.btn_allow_location),
                disable = getString(R.string.btn_deny_location),
                onClickEnable = {
                    requestPermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                }
            )
            // The tag check stops a second disclosure dialog from stacking up when onStart runs
            // while one is still showing.
            if (supportFragmentManager.findFragmentByTag("dialog_alert_location_permission") !is CustomPopUpDialog) {
                dialog.show(supportFragmentManager, "dialog_alert_location_permission")
            }
        }
    }

    // Register for activity result for requesting multiple permissions
    val requestPermission = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result: Map<String, Boolean> ->
        for ((key, value) in result) {
            // Only the fine location entry is handled. If it is granted, location updates start
            // and feed getLiveLocation.
            if (key == Manifest.permission.ACCESS_FINE_LOCATION) {
                val granted = value
                if (granted) {
                    signInViewModel.startLocationUpdate()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@SignInActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    val dialog = CustomPopUpDialog.newInstance(
                        title = resources.getString(R.string.msg_reason_for_permission_location),
                        enable = getString(com.lorrorel.core.R.string.text_re_try),
                        disable = getString(com.lorrorel.core.R.string.text_i_am_sure),
                        onClickEnable = { checkPermission() },
                        onClickDisable = { }
                    )
                    dialog.show(supportFragmentManager, "pop_up_dialog")
                } else {
                    val dialog =
                        CustomPopUpDialog.newInstance(
                            title = resources.getString(R.string.msg_permission_notification),
                            enable = getString(com.lorrorel.core.R.string.text_settings),
                            disable = getString(com.lorrorel.core.R.string.text_exit_caps),
                            onClickEnable = { activityResultForSettings.launch(getAppSettingsIntent()) },
                            onClickDisable = { finishAffinity() }
                        )
                    dialog.show(supportFragmentManager, "pop_up_dialog")
                }
            }
        }
    }

    // Activity result launcher for settings
    val activityResultForSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Re-checks only on RESULT_OK. onStart also calls checkPermission when the user
                // returns.
                checkPermission()
            }
        }

    /**
     * Called from the country dialog, the geocode match and the list arrival. It keeps the phone
     * view and the driver's country name and id in step.
     */
    fun setCountry(countryCode: CountryCode) {
        binding.phoneView.setCountryCode(countryCode)
        driver.country = countryCode.countryName
        driver.countryId = countryCode.id
    }

}
