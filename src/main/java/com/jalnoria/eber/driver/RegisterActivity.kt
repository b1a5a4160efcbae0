/*
 * Collects a driver's registration details (first and last name, city and gender) on top of the
 * Driver passed in the "user" extra, and sends a registration request that leads to the OTP screen
 * on success. onCreate reads that extra, wires the listeners, starts the city download and builds
 * the gender spinner. Downloaded cities fill the shared cities list that the city dialog shows,
 * and picking one writes its id and name into user. The Done button validates, copies the trimmed
 * names into user and registers once a device push token is stored. Errors go to
 * viewModel.showError, which onCreate binds to a snackbar.
 */
package com.jalnoria.eber.driver

import adapters.CityAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetrofitClient
import background.IoScheduler
import cities.CitiesResponse
import cities.City
import com.jalnoria.eber.driver.components.ConfirmDialog
import com.jalnoria.eber.driver.components.MyFontButton
import com.jalnoria.eber.driver.components.MyFontEdittextView
import com.jalnoria.eber.driver.components.MyFontTextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrorel.provider.R
import app.ui.binding.ActivityRegisterBinding
import mainthread.MainScheduler
import app.config.Driver
import app.model2.BaseResponse
import app.util.AppUtils
import app.util.LogUtil
import utils.observeSnackbar
import app.viewmodel2.RequestViewModel2

/**
 * The activity itself is passed as the click listener and the checked-change listener, so onClick
 * and onCheckedChanged receive events from several views and tell them apart by id.
 */
class RegisterActivity :
    BaseActivity(),
    TextView.OnEditorActionListener,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: ActivityRegisterBinding

    /**
     * Stays null if the intent carries no "user" extra; every later user?. write is then skipped
     * without any error.
     */
    private var user: Driver? = null
    private var cityAdapter: CityAdapter? = null
    /**
     * Filled in place rather than replaced, so the reference handed to CityAdapter in
     * showCityDialog stays the same list object.
     */
    private val cities: ArrayList<City> = arrayListOf()

    private val viewModel: RequestViewModel2 by viewModels()

    @SuppressLint("CheckResult")
    private fun registerUser(driver: Driver?) {
        // Only phone, country phone code and a fixed type of 0 are sent. The answer comes back
        // through viewModel.result, which onCreate routes to handleRegisterResult.
        val params = HashMap<String, Any?>()
        params["phone"] = driver?.phone
        params["country_phone_code"] = driver?.countryPhoneCode
        params["type"] = 0

        addDeviceParams(params)

        viewModel.submitRequest(params)
    }

    @SuppressLint("CheckResult")
    private fun loadCities(country: String?) {
        // Sends country_id from user, which is null when user is null.
        val params = HashMap<String, Any?>()
        params["country"] = country
        params["country_id"] = user?.countryId

        addDeviceParams(params)

        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can touch views. Failures are first passed through retryWhen, and handleCitiesError runs
        // only when that retry observable ends in an error.
        RetrofitClient.longTimeoutService
            .getCities(RetrofitClient.createJsonBody(params))
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .retryWhen { AppUtils.createRetryObservable(it) }
            .subscribe(
                { response -> handleCitiesResponse(response) },
                { throwable -> handleCitiesError(throwable) }
            )
    }

    /**
     * An unsuccessful response leaves the previous list untouched. A successful response with null
     * cities leaves it empty.
     */
    private fun handleCitiesResponse(response: CitiesResponse) {
        if (response.success) {
            cities.clear()
            response.cities?.let {
                cities.addAll(it)
            }
        }
    }

    private fun handleCitiesError(e: Throwable) {
        showUnknownErrorDialog()
        LogUtil.logThrowable(TAG, e)
    }

    private fun openTerms() {
        val termIntent = Intent(this, TermsActivity::class.java)
        // Forwards the launching intent's data and action to the next screen.
        termIntent.data = intent.data
        termIntent.action = intent.action

        // A negative request code means Android delivers no result back to this activity.
        startActivityForResult(termIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openRegisterOtp(driver: Driver?) {
        val registerOtpIntent = Intent(this, RegisterOtpActivity::class.java)
        // Uses the same "user" key that onCreate reads, so the next screen gets the Driver in the
        // same form.
        registerOtpIntent.putExtra("user", driver)
        registerOtpIntent.data = intent.data
        registerOtpIntent.action = intent.action

        startActivityForResult(registerOtpIntent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun setupGenderSpinner() {
        val genderList = resources.getStringArray(R.array.gender)
        val genderAdapter = object : ArrayAdapter<String>(this, R.layout.item_spinner, genderList) {
            // The first entry is only a hint and can't be picked
            override fun isEnabled(position: Int): Boolean {
                // Position 0 greys out and is not selectable in the dropdown.
                return position > 0
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view: View = super.getDropDownView(position, convertView, parent)
                val tv: TextView = view as TextView
                tv.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom
                )
                // Row 0 (the hint) uses the label colour and the real choices use the text colour.
                tv.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        if (position == 0) R.color.color_app_label else R.color.color_app_text,
                        null
                    )
                )
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View = super.getView(position, convertView, parent)
                val tv: TextView = view as TextView
                // The closed spinner drops its left padding so the text lines up with the other
                // fields.
                tv.setPadding(0, view.paddingTop, view.paddingRight, view.paddingBottom)
                tv.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        if (position == 0) R.color.color_app_label else R.color.color_app_text,
                        null
                    )
                )
                return view
            }
        }
        binding.selectGender.setAdapter(genderAdapter)
        binding.selectGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Landing on the hint row, for example when the adapter is first attached, reports
                // the gender hint as an error.
                if (position == 0) {
                    viewModel.showError(resources.getString(R.string.hint_gender))
                } else {
                    if (view != null) {
                        // The stored value comes from gender_english at the same position, not
                        // from the displayed text. Both arrays must list the genders in the same
                        // order; for example, position 2 stores gender_english[2].
                        val genderEnglish = resources.getStringArray(R.array.gender_english)
                        (view as TextView).setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.color_black,
                                null
                            )
                        )
                        user?.gender = genderEnglish[position]
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * On success the current user, with its names, city and gender set, is passed on to the OTP
     * screen.
     */
    private fun handleRegisterResult(response: BaseResponse) {
        if (response.isSuccess) {
            openRegisterOtp(user)
        } else {
            viewModel.showError(AppUtils.getErrorMessage(response.errorCode))
        }
    }

    /**
     * Each call builds a new dialog and a new CityAdapter over cities, then stores that adapter in
     * cityAdapter, which the search watcher below reads.
     */
    private fun showCityDialog() {
        val cityDialog = Dialog(this)
        cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cityDialog.setContentView(R.layout.dialog_country_code)
        val btnAddCity = cityDialog.findViewById<MyFontButton>(R.id.btnAddCity)
        btnAddCity.visibility = View.VISIBLE
        val txtCityDialogTitle = cityDialog.findViewById<MyFontTextView>(R.id.tvDialogTitle)
        txtCityDialogTitle.text = resources.getString(R.string.text_city_name)
        val rvCountryCode = cityDialog.findViewById<RecyclerView>(R.id.rcvCountryCode)
        val etSearch = cityDialog.findViewById<MyFontEdittextView>(R.id.etCountrySearch)
        etSearch.hint = resources.getString(R.string.text_search_city_name)
        rvCountryCode.layoutManager = LinearLayoutManager(this)
        cityAdapter =
            CityAdapter(cities) {
                selectCity(it)
                cityDialog.dismiss()
            }
        rvCountryCode.adapter = cityAdapter

        val window = cityDialog.window
        val wlp = window?.attributes

        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.height = WindowManager.LayoutParams.MATCH_PARENT
        cityDialog.window?.attributes = wlp
        // The add-city button closes the list and offers to email support instead.
        btnAddCity.setOnClickListener { onUnavailableCityClicked(cityDialog, it) }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke through cityAdapter, which at this point is the
                // adapter created for this dialog.
                cityAdapter?.filter?.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        cityDialog.show()
    }

    private fun onUnavailableCityClicked(cityDialog: Dialog, it: View) {
        cityDialog.dismiss()
        val msg = resources.getString(R.string.msg_type_not_available_current_city)
        showRegisterTypeDialog(msg)
    }

    /**
     * The email button sends a mail to pref.supportEmail; cancel only closes the dialog.
     */
    private fun showRegisterTypeDialog(msg: String) {
        ConfirmDialog(
            this,
            resources.getString(R.string.text_register_type),
            msg,
            resources.getString(R.string.text_email),
            resources.getString(R.string.text_cancel),
            {
                sendEmail(pref.supportEmail)
            },
            {

            }
        ).show()
    }

    private fun selectCity(city: City) {
        applyCity(city)
    }

    /**
     * Updates both the visible label and user; validateInputs needs both to be set before it
     * accepts a city.
     */
    private fun applyCity(city: City) {
        binding.tvSelectCity.text = city.name
        binding.tvSelectCity.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_black,
                null
            )
        )
        user?.cityId = city.id
        user?.cityName = city.name
        toggleKeyboard()
    }

    /**
     * A disabled button is also drawn at half opacity, so its look follows its state.
     */
    private fun updateDoneButton(enable: Boolean) {
        binding.btnRegisterDone.isClickable = enable
        binding.btnRegisterDone.isEnabled = enable

        if (enable) {
            binding.btnRegisterDone.alpha = 1F
        } else {
            binding.btnRegisterDone.alpha = 0.5F
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only cbTerms is registered for this listener, so the Done button is enabled exactly
        // while the terms box is checked.
        updateDoneButton(isChecked)
    }

    /**
     * Checks run in order and stop at the first failure, which focuses that field and shows its
     * message. Gender is not checked here.
     */
    override fun validateInputs(): Boolean {
        val errorMessage = when {
            // Trimming everything up to ' ' also strips control characters, so a name of only
            // spaces (for example "   ") becomes empty and is rejected.
            TextUtils.isEmpty(binding.etFirstName.text.toString().trim { it <= ' ' }) -> {
                binding.etFirstName.requestFocus()
                getString(R.string.msg_enter_name)
            }

            TextUtils.isEmpty(binding.etLastName.text.toString().trim { it <= ' ' }) -> {
                binding.etLastName.requestFocus()
                getString(R.string.msg_enter_lname)
            }

            // TextUtils.isEmpty treats a null cityId as empty, so the check also fails when no
            // city was ever picked or user is null.
            TextUtils.isEmpty(user?.cityId) ||
                TextUtils.isEmpty(binding.tvSelectCity.text.toString()) -> {
                binding.tvSelectCity.requestFocus()
                getString(R.string.msg_plz_select_city)
            }

            else -> null
        }
        errorMessage?.let {
            viewModel.showError(it)
            return false
        }
        return true
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnRegisterDone -> {
                // The network check comes before validation, so an offline tap shows only a toast
                // and no field errors.
                if (!isNetworkAvailable()) {
                    AppUtils.showNoInternetToast(this)
                    return
                }

                if (validateInputs()) {
                    // Names are copied into user only after validation passes.
                    user?.firstName = binding.etFirstName.text.toString().trim { it <= ' ' }
                    user?.lastName = binding.etLastName.text.toString().trim { it <= ' ' }
                    analytics?.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle())
                    // Registration needs a stored device token. If none is stored, it waits for
                    // the push token, and onPushTokenReceived saves the token before registering.
                    if (TextUtils.isEmpty(pref.deviceToken)) {
                        FirebaseMessaging.getInstance().getToken().addOnSuccessListener {
                            onPushTokenReceived(it)
                        }
                    } else {
                        registerUser(user)
                    }
                }
            }

            R.id.tvTerms -> openTerms()
            R.id.tvSelectCity -> showCityDialog()
        }
    }

    private fun onPushTokenReceived(token: String) {
        pref.saveDeviceToken(token)
        registerUser(user)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeSnackbar(binding.llMain, this, viewModel.error, 0)
        setupActionBar()
        observeBaseViewModel(viewModel)

        // Must be assigned before loadCities, which reads user's country and countryId.
        user = intent.extras?.getParcelable("user")

        binding.btnRegisterDone.setOnClickListener(this)
        binding.cbTerms.setOnCheckedChangeListener(this)
        binding.tvSelectCity.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)

        loadCities(user?.country)
        setupGenderSpinner()

        // Registration results arrive here for as long as the activity's lifecycle is active.
        viewModel.result.observe(this, ::handleRegisterResult)
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent): Boolean {
        // Only the Done action from etContactNumber is consumed; every other action returns false
        // so default handling continues.
        if (v.id == R.id.etContactNumber && actionId == EditorInfo.IME_ACTION_DONE) {
            toggleKeyboard()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity again as provider and connection listener each time it returns
        // to the foreground.
        setProviderListener(this)
        setConnectionListener(this)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}
}
