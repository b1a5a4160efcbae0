/*
 * A full-screen dialog where the driver reviews the pickup address, picks an optional destination
 * and an optional phone number with country code, sees a fare estimate, and slides to submit. The
 * host builds it through newInstance and hands in callbacks; taps on the destination, country and
 * estimate rows only fire those callbacks, and the host pushes results back through
 * setPickupAddress, setCountry and setCurrencyText. Completing the slider gathers the entered
 * values into a map passed to onClickEnable, while the close button posts a status update and
 * dismisses. The setters act on binding and activityRef, so they only take effect after onAttach
 * and onCreateView have run.
 */
package com.jalnoria.eber.driver.components

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jalnoria.eber.driver.MainDrawerActivity
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.provider.R
import app.country.CountryCode
import app.api.RetrofitClient
import app.util.AppUtils
import app.util.TypefaceCache
import app.util.loadResource
import app.ui.binding.DialogCreateTripBinding
import app.model2.AddressSearchManager
import java.lang.ref.WeakReference

class FareEstimateDialog : DialogFragment() {

    private val TAG = FareEstimateDialog::class.java.simpleName
    private var viewEstimateClicked = false
    /**
     * Receives the request map built when the slider completes; every callback defaults to a no-op
     * until newInstance replaces it.
     */
    private var onClickEnable:(HashMap<String,Any?>)->Unit = {}
    private var onClickESelectDestination:()->Unit={}
    private var onClickESelectCountry:()->Unit={}
    private var onClickViewEstimate:()->Unit={}
    /**
     * Destination coordinates: set by setPickupAddress, cleared by onClearClicked. The slide
     * handler sends d_latitude and d_longitude only while this is non-null and the destination
     * text is non-empty.
     */
    private var latLng: LatLng? = null
    /**
     * Assigned only when the host is a MainDrawerActivity; reading it before onAttach has assigned
     * it throws UninitializedPropertyAccessException. Every use goes through get()?., so a
     * collected activity makes those steps do nothing.
     */
    private lateinit var activityRef: WeakReference<MainDrawerActivity>
    private var pickupAddress: String? = null
    /**
     * Kept so setCountry can tell whether the country really changed before clearing the phone
     * field.
     */
    private var selectedCountry: CountryCode? = null
    /**
     * Null until onCreateView; every access uses ?., so host calls made earlier change nothing.
     */
    private var binding: DialogCreateTripBinding? = null
    /**
     * Read from the arguments; onClearClicked formats a zero price in this currency.
     */
    private var currency:String?=null


    companion object {

        fun newInstance(
            pickupAddress:String?,
            currency:String?,
            onClickEnable:(HashMap<String,Any?>)->Unit,
            onClickESelectDestination:()->Unit,
            onClickESelectCountry:()->Unit,
            onClickViewEstimate:()->Unit
        ): FareEstimateDialog {
            // Only the two strings go into the arguments bundle and are read back in onCreate. The
            // callbacks live in plain fields, so an instance the framework recreates keeps the
            // empty default lambdas and closes itself in onCreate.
            val fareEstimateDialog = FareEstimateDialog()
            val bundle = Bundle()
            bundle.putString("argPickupAddress",pickupAddress)
            bundle.putString("argCurrency",currency)
            fareEstimateDialog.arguments = bundle
            fareEstimateDialog.onClickEnable=onClickEnable
            fareEstimateDialog.onClickESelectCountry=onClickESelectCountry
            fareEstimateDialog.onClickESelectDestination=onClickESelectDestination
            fareEstimateDialog.onClickViewEstimate=onClickViewEstimate
            return fareEstimateDialog
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewEstimateClicked=true
        super.onSaveInstanceState(outState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainDrawerActivity) {
            this.activityRef = WeakReference(context)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the full-screen style to
        // apply.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
        arguments?.let {
            pickupAddress=it.getString("argPickupAddress")
            currency=it.getString("argCurrency")

        }
        isCancelable = true
        // A recreated instance has lost its callbacks: it closes, and the screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in a field so setters called later by the host reach the same views.
        binding = DialogCreateTripBinding.inflate(
            LayoutInflater.from(context)
        )
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The dialog's window exists by onStart, so setting MATCH_PARENT here sizes it to the
        // whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeButton?.setOnClickListener {
            onSubmitClicked()
        }
        // Empty pickup shows an empty gray row with the icon. Otherwise the address splits at its
        // first comma: "12 Main St, Springfield, IL" gives the title "12 Main St" and the detail
        // "Springfield, IL" after trim. Without a comma, both rows show the whole text.
        activityRef.get()?.app?.let { application ->
            if (TextUtils.isEmpty(pickupAddress)) {
                binding?.optionalDetail?.tvPickup?.text = ""
                binding?.optionalDetail?.tvPickup?.setTextColor(ContextCompat.getColor(application, R.color.ssp_gray1))
                binding?.optionalDetail?.ivPickupIcon?.visibility = View.VISIBLE
                binding?.optionalDetail?.tvPickupDetail?.visibility = View.GONE
                binding?.optionalDetail?.tvPickup?.typeface = TypefaceCache.loadTypeface(R.font.regular, application)
            }
            else {
                binding?.optionalDetail?.tvPickup?.text = pickupAddress
                binding?.optionalDetail?.tvPickup?.setTextColor(ContextCompat.getColor(application, R.color.ssp_gray2))
                binding?.optionalDetail?.ivPickupIcon?.visibility = View.GONE
                // TextUtils.isEmpty returned false, so pickupAddress is non-null here.
                val sourceAddressArray =
                    pickupAddress!!.split(",", limit = 2)
                binding?.optionalDetail?.tvPickupDetail?.visibility = View.VISIBLE
                binding?.optionalDetail?.tvPickup?.text = sourceAddressArray[0]
                binding?.optionalDetail?.tvPickupDetail?.text = sourceAddressArray[if (sourceAddressArray.size > 1) 1 else 0].trim()
                binding?.optionalDetail?.tvPickup?.typeface = TypefaceCache.loadTypeface(R.font.medium, application)
            }
        }

        binding?.optionalDetail?.ivClearDestination?.setOnClickListener {
            onClearClicked()
        }
        binding?.optionalDetail?.destinationLayout?.setOnClickListener {
            onDestinationClicked()
        }
        binding?.optionalDetail?.fareEstimateLayout?.setOnClickListener {
            onEstimateClicked()
        }
        binding?.statusSlider?.setOnSlideCompleteListener(object:SlideToActViewNew.OnSlideCompleteListener{
            override fun onSlideComplete(view: SlideToActViewNew) {

                // A phone number needs a country code
                if (TextUtils.isEmpty(binding?.optionalDetail?.etPhone?.text.toString().trim()).not()) {
                    if (TextUtils.isEmpty(binding?.optionalDetail?.tvCountryCode?.text.toString().trim())) {
                        AppUtils.showToast(
                            requireActivity().resources.getString(R.string.msg_plz_select_country),
                            requireActivity()
                        )
                        return
                    }
                }

                // Submission needs a non-empty pickup and a non-null last known location from the
                // app; the location is only checked, and its coordinates are not put in the map.
                if (pickupAddress?.isNotEmpty()==true) {
                    val location = activityRef.get()?.app?.lastLocation
                    if (location != null) {
                        val requestParams = HashMap<String, Any?>()
                        // The destination counts only when both its text and latLng are set.
                        // Otherwise the three keys get empty strings, so the map always carries
                        // them.
                        if (TextUtils.isEmpty(
                                binding?.optionalDetail?.tvDestination?.text.toString().trim()
                            ).not() && this@FareEstimateDialog.latLng != null
                        ) {
                            requestParams["d_latitude"] = latLng?.latitude
                            requestParams["d_longitude"] = latLng?.longitude

                            requestParams.put(
                                "destination_address",
                                binding?.optionalDetail?.tvDestination?.text.toString().trim()
                            )
                        } else {
                            requestParams.put("destination_address", "")
                            requestParams.put("d_latitude", "")
                            requestParams.put("d_longitude", "")
                        }
                        // country_phone_code is always present in the map, as an empty string when
                        // no country was picked.
                        if (TextUtils.isEmpty(binding?.optionalDetail?.tvCountryCode?.text.toString().trim())) {
                            requestParams["country_phone_code"] = ""
                        } else {
                            requestParams["country_phone_code"] = binding?.optionalDetail?.tvCountryCode?.text.toString().trim()
                        }

                        requestParams["phone"] = binding?.optionalDetail?.etPhone?.text.toString().trim()

                        // This path returns before resetSlider, so the slider stays completed
                        // until the host calls collapseSlider.
                        onClickEnable.invoke(requestParams)
                        return
                    }
                }
                // Reached when the pickup is empty, the location is missing or the activity is
                // gone; the slider is reset so the driver can try again.
                binding?.statusSlider?.resetSlider()
                AppUtils.showToast(
                    requireActivity().resources.getString(R.string.msg_plz_select_valid_source_address),
                    requireActivity()
                )
            }
        })

        binding?.optionalDetail?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // getDimension returns pixels, and dividing by density turns them back into dp for
            // COMPLEX_UNIT_DIP. For example, 30 px at density 2.0 gives 15 dip. Text in the field
            // switches it to bold at the larger size; an empty field returns it to regular at the
            // smaller size.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(
                        s.toString().trim()
                    ).not()
                ) {
                    binding?.optionalDetail?.etPhone?.typeface =
                        TypefaceCache.loadTypeface(R.font.bold, requireActivity())
                    binding?.optionalDetail?.etPhone?.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP, (resources.getDimension(R.dimen._15sdp) / resources.displayMetrics.density)
                    )
                } else {
                    binding?.optionalDetail?.etPhone?.typeface =
                        TypefaceCache.loadTypeface(R.font.regular, requireActivity())
                    binding?.optionalDetail?.etPhone?.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP, (resources.getDimension(R.dimen._13sdp) / resources.displayMetrics.density)
                    )
                }
            }
        })
        // Both the code text and the flag open the country picker through the same callback.
        binding?.optionalDetail?.tvCountryCode?.setOnClickListener {
            onCountrySelectClicked()
        }
        binding?.optionalDetail?.ivCountryFlag?.setOnClickListener {
            onCountryRowClicked()
        }

        binding?.optionalDetail?.etPhone?.setOnFocusChangeListener { view, hasFocus ->
        onPhoneFocusChanged(view,hasFocus)
        }
    }


    // Reports the provider status before closing the dialog
    private fun onSubmitClicked() {
        val requestParams = HashMap<String, Any?>()
        // The map carries the session's provider_id and token and status 1, and addDeviceParams
        // receives it before it is posted.
        requestParams["provider_id"] = activityRef.get()?.prefs?.providerId
        requestParams["token"] = activityRef.get()?.prefs?.sessionToken
        requestParams["status"] = 1
        activityRef.get()?.addDeviceParams(requestParams)
        // Both subscribe handlers are empty, so the result of the post is ignored and the dialog
        // closes without waiting for it.
        activityRef.get()?.apiViewModel?.disposable?.b(
            RetrofitClient.longTimeoutService
                .postBody(RetrofitClient.createJsonBody(requestParams))
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .subscribe({
                    }, {
                    })
        )

        // Runs before dismiss, while the phone field still has a window token.
        hideKeyboard()
        dismiss()
    }


    private fun hideKeyboard() {

        // Only acts when the phone field has focus; otherwise the keyboard is left as it is.
        if (binding?.optionalDetail?.etPhone?.hasFocus() != true) {
            return
        }

        val imm = activityRef.get()
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.optionalDetail?.etPhone?.windowToken, 2)
    }

    private fun onEstimateClicked() {
        this.onClickViewEstimate.invoke()
    }

    private fun onCountryRowClicked() {
        onClickESelectCountry.invoke()
    }

    private fun onDestinationClicked() {
        this.onClickESelectDestination.invoke()
    }

    private fun onCountrySelectClicked() {
        this.onClickESelectCountry.invoke()
    }

    /**
     * String?.equals treats two nulls as equal. A change of id, for example from null to a
     * country, clears the typed phone number, and picking the same country again keeps it.
     */
    fun setCountry(country: CountryCode?) {
        if (selectedCountry?.id.equals(
                country?.id,
                ignoreCase = false
            ).not()
        ) {
            binding?.optionalDetail?.etPhone?.text?.clear()
        }
        selectedCountry = country

        // Replaces any earlier filters on the field. A phoneNumberLength of 10 caps input at 10
        // characters, and a null country or length falls back to 8.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(selectedCountry?.phoneNumberLength ?: 8)
        binding?.optionalDetail?.etPhone?.filters = filterArray

        binding?.optionalDetail?.tvCountryCode?.text = selectedCountry?.countryPhoneCode
        // Shows the ellipse drawable when the flag cannot be loaded.
        binding?.optionalDetail?.ivCountryFlag?.loadResource("https://app.example/${selectedCountry?.flagUrl}",R.drawable.ellipse)
    }

    /**
     * Fills the destination row from the place selected in the AddressSearchManager singleton, so
     * the host must set that place before calling. latLng is taken even when the address is empty,
     * and becomes null when there is no selected place.
     */
    fun setPickupAddress() {
        val addressItem = AddressSearchManager.getInstance().selectedPlace
        latLng = addressItem?.toLatLng()
        activityRef.get()?.app?.let { application ->
            if (TextUtils.isEmpty(addressItem?.address)) {
                binding?.optionalDetail?.tvDestination?.setText("")
                binding?.optionalDetail?.tvDestination?.setTextColor(ContextCompat.getColor(application, R.color.ssp_gray1))
                binding?.optionalDetail?.ivDestinationIcon?.visibility = View.VISIBLE
                binding?.optionalDetail?.tvDestination?.typeface = TypefaceCache.loadTypeface(R.font.regular, application)
                binding?.optionalDetail?.tvDestinationDetail?.visibility=View.GONE
            } else {
                binding?.optionalDetail?.tvDestination?.setText(pickupAddress)
                binding?.optionalDetail?.tvDestination?.setTextColor(ContextCompat.getColor(application, R.color.ssp_gray2))
                binding?.optionalDetail?.ivDestinationIcon?.visibility = View.GONE

                // Same first-comma split as the pickup row: the title comes before the comma and
                // the trimmed rest becomes the detail.
                val sourceAddressArray = addressItem?.address!!.split(",", limit = 2)
                binding?.optionalDetail?.tvDestinationDetail?.visibility=View.VISIBLE

                binding?.optionalDetail?.tvDestination?.text = sourceAddressArray[0]
                binding?.optionalDetail?.tvDestinationDetail?.text = sourceAddressArray[if (sourceAddressArray.size > 1) 1 else 0].trim()
                binding?.optionalDetail?.tvDestination?.typeface = TypefaceCache.loadTypeface(R.font.medium, application)
            }
        }


    }

    private fun onClearClicked() {
        // Resets the estimate to a formatted zero through setCurrencyText, which also switches the
        // row to its enabled look. Clearing the text and latLng makes the next slide send empty
        // destination fields.
        setCurrencyText(activityRef.get()?.formatPrice(currency, "0"))
        binding?.optionalDetail?.tvDestination?.setText("")
        latLng=null
    }

    // Scrolls to the bottom once the keyboard has changed the layout
    private fun onPhoneFocusChanged(view: View?,hasFocus:Boolean) {
        // Only gaining focus acts. It waits for a layout pass and then 100 ms so the keyboard can
        // resize the scroll view first.
        if (hasFocus) {
            binding?.scrollView?.let {
                it.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The listener is removed only once the view has a height, so
                            // zero-height passes keep it waiting. The target is the last child's
                            // bottom plus paddingBottom minus the height: 1800 + 20 - 1000 = 820,
                            // animated over 500 ms.
                            if (it.height > 0) {
                                it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                val child = it.getChildAt(it.childCount - 1)
                                val desiredScrollY =
                                    child.bottom + it.paddingBottom - it.height
                                ObjectAnimator.ofInt(
                                    it,
                                    "scrollY",
                                    desiredScrollY
                                )
                                    .setDuration(500)
                                    .start()

                            }
                        },100)

                    }

                })


            }
        }
    }

    // Shows the estimated fare and switches the estimate row to its enabled look
    fun setCurrencyText(text:String?){
        // The text is set even when the activity is gone; only the colors, background, icon and
        // size depend on it.
        binding?.optionalDetail?.tvFareEstimate?.text=text
        activityRef.get()?.app?.let { application ->
            binding?.optionalDetail?.tvFareEstimateLabel?.setTextColor(ContextCompat.getColor(application,R.color.white))
            binding?.optionalDetail?.tvFareEstimate?.setTextColor(ContextCompat.getColor(application,R.color.white))
            binding?.optionalDetail?.fareEstimateLayout?.background= ContextCompat.getDrawable(application,R.drawable.bg_enable_fare_estimate)
            binding?.optionalDetail?.ivFareEstimate?.setImageDrawable(
                ContextCompat.getDrawable(
                    application,
                    R.drawable.ic_fare_estimate_yellow
                )
            )
            binding?.optionalDetail?.tvFareEstimate?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (resources.getDimension(R.dimen._17sdp) / resources.displayMetrics.density))
        }
    }

    /**
     * Lets the host return the slider to its start after handling onClickEnable, since the success
     * path leaves it completed.
     */
    fun collapseSlider(){
        binding?.statusSlider?.resetSlider()
    }
}
