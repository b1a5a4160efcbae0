/*
 * Collects a driver's first and last name, gender and city, then requests an OTP code and opens
 * the OTP screen. The Driver comes in the intent extra "user", is changed in place by the gender
 * spinner, the city dialog and the done button, and is passed on under the same extra. onCreate
 * requests the city list for the driver's country and observes both view-model responses. The city
 * response fills cityList, which each newly opened city dialog wraps in a fresh CityAdapter. The
 * terms checkbox switches whether the done button is enabled. The OTP request waits for a device
 * token, which is first fetched from Firebase Messaging when none is stored.
 */
package com.lorrorel.provider.activities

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
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.models.City
import com.lorrorel.core.models.CityListResponse
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.CityAdapter
import com.lorrorel.provider.databinding.ActivityRegisterBinding
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.models.DataModel.Driver
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.RegisterViewModel

class RegisterActivity : BaseAppCompatActivity(), TextView.OnEditorActionListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Null when the intent carries no "user" extra; every later write goes through a safe call, so
     * nothing is recorded in that case.
     */
    var driver: Driver? = null
    /**
     * Replaced each time the city dialog opens; the dialog's search field filters through
     * whichever adapter is current.
     */
    var cityAdapter: CityAdapter? = null
    /**
     * Filled by cityListResponseHandler and handed to each new CityAdapter, so the dialog can only
     * offer cities that have arrived by the time it opens.
     */
    val cityList = ArrayList<City>()
    val registerViewModel by viewModels<RegisterViewModel>()
    lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llMain.setupSnackbar(this, registerViewModel.snackbarMessage, 0)
        binding.toolbar.setNavigationOnClickListener(navigationClickListener())
        setUpLoading(registerViewModel)
        // The key "user" must match the extra name that otpResponseHandler later uses for
        // RegisterOtpActivity.
        driver = IntentCompat.getParcelableExtra(intent, "user", Driver::class.java)
        binding.btnRegisterDone.setOnClickListener(this)
        binding.cbTerms.setOnCheckedChangeListener(this)
        binding.tvSelectCity.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)

        // Country name and id are passed as they are, nullable; the result arrives through
        // getCityListResponse, observed below.
        registerViewModel.getCityListSelectedCountry(driver?.country, driver?.countryId)

        // Index 0 of this array is a hint, not a real gender; the adapter and listener below both
        // rely on that.
        val cities = resources.getStringArray(R.array.gender)

        val spinnerAdapter = object : ArrayAdapter<String>(this, R.layout.item_spinner, cities) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
                view.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        if (position == 0) com.lorrorel.core.R.color.color_app_label else com.lorrorel.core.R.color.color_app_text,
                        null
                    )
                )
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent) as TextView
                // The closed spinner drops its left padding, while dropdown rows keep theirs; both
                // draw position 0 in the label colour.
                view.setPadding(0, view.paddingTop, view.paddingRight, view.paddingBottom)

                view.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        if (position == 0) com.lorrorel.core.R.color.color_app_label else com.lorrorel.core.R.color.color_app_text, null
                    )
                )
                return view
            }

            // The first entry is only a hint and cannot be picked.
            override fun isEnabled(position: Int): Boolean {
                return if (position == 0) {
                    false
                } else {
                    true
                }
            }
        }
        binding.selectGender.adapter = spinnerAdapter
        binding.selectGender.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {

                    // Position 0 is the hint, so it counts as no choice: an error is shown and
                    // driver.gender is left unchanged.
                    if (position == 0) {
                        registerViewModel.showErrorMsg(resources.getString(R.string.hint_gender))
                    } else {
                        view?.let {
                            // The stored value is taken from gender_english at the same position
                            // as the displayed gender array, so both arrays must keep the same
                            // order and length. For example, position 2 stores gender_english[2].
                            val genders = resources.getStringArray(R.array.gender_english)
                            (view as TextView).setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    android.R.color.black,
                                    null
                                )
                            )
                            driver?.gender = genders[position]
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        registerViewModel.registerOtpResponse.observe(this, otpResponseHandler())
        registerViewModel.getCityListResponse.observe(this, cityListResponseHandler())


    }


    @SuppressLint("CheckResult")
    private fun callGetOtpApi(driver: Driver?) {
        // Values are written into the view model's own map, which is then passed back to it.
        val requestParams = registerViewModel.requestParams
        requestParams["phone"] = driver?.phone
        requestParams["country_phone_code"] = driver?.countryPhoneCode
        requestParams["type"] = 0

        registerViewModel.getRegisterOtp(requestParams)

    }

    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent
    ): Boolean {
        // Only the Done action on the core etContactNumber field is consumed; any other view or
        // action returns false, so the default handling runs.
        if (view.id == com.lorrorel.core.R.id.etContactNumber && actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            return true
        }
        return false
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Clickable and enabled move together, and alpha 0.5 dims the button while the terms are
        // unchecked.
        this.binding.btnRegisterDone.isClickable = isChecked
        this.binding.btnRegisterDone.isEnabled = isChecked
        if (isChecked) {
            this.binding.btnRegisterDone.alpha = 1f
        } else {
            this.binding.btnRegisterDone.alpha = 0.5f
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnRegisterDone -> {
                if (!isInternetConnected()) {
                    Utils.showNoInternetToast(this)
                    return
                }

                // Checks run in order: first name, last name, city. Only the first failure focuses
                // its field and is reported. With a blank first name and no city, only the name
                // message appears. trim { it <= ' ' } strips spaces and control characters, so
                // input of only spaces counts as empty.
                val strErrorMsg: String?
                strErrorMsg = if (binding.etFirstName.text.toString().trim { it <= ' ' }.isEmpty()) {
                    binding.etFirstName.requestFocus()
                    getString(R.string.msg_enter_name)
                } else if (binding.etLastName.text.toString().trim { it <= ' ' }.isEmpty()) {
                    binding.etLastName.requestFocus()
                    getString(R.string.msg_enter_lname)
                } else if (TextUtils.isEmpty(driver?.cityId) || binding.tvSelectCity.text.toString()
                        .isEmpty()
                ) {
                    binding.tvSelectCity.requestFocus()
                    getString(R.string.msg_plz_select_city)
                } else {
                    null
                }
                // The return inside let leaves onClick, so the elvis branch below runs only when
                // no message was produced.
                strErrorMsg?.let {
                    registerViewModel.showErrorMsg(it)
                    return
                } ?: driver?.run {
                    firstName = binding.etFirstName.text.toString().trim { it <= ' ' }
                    lastName = binding.etLastName.text.toString().trim { it <= ' ' }
                }
                logEvent("sign_up", Bundle())
                // The OTP request is sent only from the success listener, after the new token has
                // been stored.
                if (TextUtils.isEmpty(preferenceHelper.deviceToken)) {
                    FirebaseMessaging.getInstance().token.addOnSuccessListener {
                        preferenceHelper.putDeviceToken(it)
                        callGetOtpApi(driver)
                    }
                } else {

                    callGetOtpApi(driver)
                }
            }

            R.id.tvSelectCity -> {
                // A new dialog and adapter are built on every tap, over the current contents of
                // cityList.
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_city)
                val btnCountryDone = dialog.findViewById<View>(R.id.btnAddCity) as Button

                btnCountryDone.visibility = View.VISIBLE
                val tvDialogTitle = dialog.findViewById<View>(R.id.tvDialogTitle) as TextView
                tvDialogTitle.text = resources.getString(R.string.text_city_name)
                val rvCountryCode = dialog.findViewById<View>(R.id.rcvCountryCode) as RecyclerView
                val etCountrySearch = dialog.findViewById<View>(R.id.etCountrySearch) as EditText

                etCountrySearch.hint = resources.getString(R.string.text_search_city_name)

                var layoutParams: WindowManager.LayoutParams? = null
                rvCountryCode.layoutManager = LinearLayoutManager(this)
                // Picking a city shows its name, stores its id and name on the driver so the
                // done-button check passes, then closes the dialog.
                cityAdapter = CityAdapter(cityList) {
                    binding.tvSelectCity.text = it.cityname
                    binding.tvSelectCity.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            android.R.color.black,
                            null
                        )
                    )
                    driver?.cityId = it.id
                    driver?.cityName = it.cityname
                    hideKeyboard()
                    dialog.dismiss()
                }
                rvCountryCode.adapter = cityAdapter
                // The window attributes are widened to MATCH_PARENT in both directions and written
                // back before show(), so the dialog fills the screen.
                dialog.window?.let {
                    layoutParams = it.attributes
                }
                layoutParams?.let {
                    it.width =
                        WindowManager.LayoutParams.MATCH_PARENT
                }
                layoutParams?.let {
                    it.height =
                        WindowManager.LayoutParams.MATCH_PARENT
                }
                dialog.window?.attributes = layoutParams
                // This button only closes the dialog; it leaves the current city unchanged.
                btnCountryDone.setOnClickListener(dialogClickListener(dialog))

                etCountrySearch.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        cs: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Filtering runs on every keystroke, against the adapter built for this
                        // dialog.
                        cityAdapter?.filter?.filter(cs)
                    }
                })
                dialog.show()
            }

            R.id.tvTerms -> {
                val intent = Intent(this, TermsActivity::class.java)
                // Incoming link data is passed on to TermsActivity as it came, along with the same
                // action. Without link data, TermsActivity gets null data.
                intent.data = getIntent().data
                intent.action = getIntent().action
                // A negative request code means Android returns no result to this activity.
                startActivityForResult(intent, -1, null)
            }
        }

    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    private fun navigationClickListener() = View.OnClickListener { onBackPressedDispatcher.onBackPressed() }

    /** Code sent: the OTP screen for this driver; else the server's error. */
    private fun otpResponseHandler() = Observer<ResponseGeneric?> { response ->
        if (response == null) return@Observer
        if (response.isSuccess) {
            val intent = Intent(this, RegisterOtpActivity::class.java)
            // The driver goes on with the trimmed names, gender and city written above, and the
            // incoming link data and action are forwarded as for TermsActivity.
            intent.putExtra("user", driver)
            intent.data = getIntent().data
            intent.action = getIntent().action
            startActivityForResult(intent, -1, null)
        } else {
            // The server's error code is turned into a message by Utils.getErrorMsg and shown in
            // the snackbar.
            registerViewModel.showErrorMsg(Utils.getErrorMsg(response.errorCode))
        }
    }

    /** The cities of the chosen country replace the list the city dialog shows. */
    private fun cityListResponseHandler() = Observer<CityListResponse?> { response ->
        if (response?.isSuccess == true) {
            // The list is cleared only on success; a failed or null response leaves the previous
            // cities in place. A successful response with a null city field leaves the list empty.
            cityList.clear()
            response.city?.let { cityList.addAll(it) }
        }
    }

    /**
     * Closes the city dialog without choosing a city.
     */
    private fun dialogClickListener(dialog: Dialog) = View.OnClickListener { dialog.dismiss() }
}
