/*
 * Runs a full-screen street pickup form over MainDrawerActivity. The host builds it through
 * create(), which passes the pickup address and currency as arguments and the service config and
 * five callbacks as fields. onViewCreated fills the pickup row and passenger list and sets the
 * listeners. The host pushes results back through refreshDestinationView, setEstimateText,
 * setCountry and resetSlider after the callbacks it received open pickers or ask for estimates.
 * Completing the slider checks the form and hands a parameter map to onClickEnable, while the
 * close button posts a status update and dismisses.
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
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnoria.eber.driver.MainDrawerActivity
import com.lorrorel.provider.R
import com.google.android.gms.maps.model.LatLng
import app.sharedconfig.SharedServiceConfigResponse
import app.country.CountryCode
import app.model2.AddressSearchManager
import app.model2.BaseResponse
import app.ui.binding.StreetPickupDialogBinding
import app.location.AddressItem
import app.api.RetrofitClient
import app.util.AppUtils
import app.util.TypefaceCache
import util.loadUrl
import adapters.PassengerAdapter
import adapters.SpacingItemDecoration
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Full-screen dialog that collects the pickup, destination, phone, name and passenger details.
 */
class FareEstimateFragment : DialogFragment() {
    /**
     * Assigned only in onAttach, and only when the host is MainDrawerActivity. Every method that
     * reads it assumes that host, since an unassigned lateinit throws on first read. The weak
     * reference lets the activity be collected while the dialog is still held.
     */
    private lateinit var activityRef: WeakReference<MainDrawerActivity>
    private var pickupAddress: String? = null
    /**
     * Set from the shared AddressSearchManager selection in refreshDestinationView and cleared by
     * onClearDestinationClick. The slider sends destination coordinates only while this is
     * non-null.
     */
    private var destinationLatLng: LatLng? = null
    private var currency: String? = null
    /**
     * The last country passed to setCountry. Its id decides whether the phone field is cleared on
     * the next change.
     */
    private var selectedCountry: CountryCode? = null



    private var binding: StreetPickupDialogBinding? = null
    private var sharedServiceConfig: SharedServiceConfigResponse? = null
    /**
     * These callbacks and sharedServiceConfig are plain fields filled by create(), not saved in
     * the arguments. When the system recreates the fragment, the callbacks fall back to these
     * no-ops and the config is null, so onCreate closes it.
     */
    private var onClickEnable: (HashMap<String, Any?>) -> Unit = { data -> }
    private var onClickESelectDestination: () -> Unit = { }
    private var updateFareEstimate: ((Int) -> Unit) = { passengers -> }
    private var onClickESelectCountry: () -> Unit = { }
    private var onClickViewEstimate: () -> Unit = { }
    /**
     * Updated by the passenger list. It must be at least 1 when the slider completes, and it is
     * sent as number_of_passenger.
     */
    var passengerCount: Int? = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainDrawerActivity) {
            activityRef = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
        arguments?.let {
            pickupAddress = it.getString(ARG_PICKUP_ADDRESS)
            currency = it.getString(ARG_CURRENCY)
        }
        isCancelable = true
        // A recreated instance has lost its config and callbacks: it closes, and the screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates from the context rather than the given inflater, and without the container, so
        // the root is not attached here.
        binding = StreetPickupDialogBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Make the dialog take the full screen
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun setEstimateText(text: String?) {
        // Show the estimate in the enabled style
        binding?.optionalDetail?.tvEstimate?.text = text
        // The text is set before this check, so it still appears when the activity or app is gone.
        // Only the enabled colours, background, icon and size are then skipped.
        val app = activityRef.get()?.getApp() ?: return
        binding?.optionalDetail?.tvEstimateValue?.setTextColor(ContextCompat.getColor(app, R.color.white))
        binding?.optionalDetail?.tvEstimate?.setTextColor(ContextCompat.getColor(app, R.color.white))
        binding?.optionalDetail?.layoutEstimate?.background = ContextCompat.getDrawable(app, R.drawable.bg_enable_fare_estimate)
        binding?.optionalDetail?.ivFareEstimate?.setImageDrawable(ContextCompat.getDrawable(app, R.drawable.ic_fare_estimate_yellow))
        // getDimension returns pixels, so dividing by density turns the value back into dp for
        // COMPLEX_UNIT_DIP. For example, 34 px at density 2.0 gives 17 dp.
        binding?.optionalDetail?.tvEstimate?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(R.dimen._17sdp) / resources.displayMetrics.density)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.optionalDetail?.viewHidden?.visibility = View.GONE
        // The close button does more than close: onEnableClick posts a status update before
        // dismissing.
        binding?.closeButton?.setOnClickListener { onEnableClick(it) }
        activityRef.get()?.let { activity ->
            activity.getApp()?.let { app ->

                // Pickup location
                if (TextUtils.isEmpty(pickupAddress)) {
                    binding?.optionalDetail?.tvPickupTitle?.text = ""
                    binding?.optionalDetail?.tvPickupTitle?.setTextColor(ContextCompat.getColor(app, R.color.ssp_gray1))
                    binding?.optionalDetail?.ivPickupIcon?.visibility = View.VISIBLE
                    binding?.optionalDetail?.tvPickupSubtitle?.visibility = View.GONE
                    binding?.optionalDetail?.tvPickupTitle?.typeface = TypefaceCache.loadTypeface(R.font.regular, app)
                } else {
                    binding?.optionalDetail?.tvPickupTitle?.text = pickupAddress
                    binding?.optionalDetail?.tvPickupTitle?.setTextColor(ContextCompat.getColor(app, R.color.ssp_gray2))
                    binding?.optionalDetail?.ivPickupIcon?.visibility = View.GONE
                    // Splits at the first comma only. "12 Main St, Springfield, IL" gives the
                    // title "12 Main St" and the subtitle "Springfield, IL". With no comma, both
                    // lines show the whole address. The !! holds because the empty branch above
                    // handled null.
                    val addressParts = pickupAddress!!.split(",", ignoreCase = false, limit = 2)
                    binding?.optionalDetail?.tvPickupSubtitle?.visibility = View.VISIBLE
                    binding?.optionalDetail?.tvPickupTitle?.text = addressParts[0]
                    binding?.optionalDetail?.tvPickupSubtitle?.text = (if (addressParts.size > 1) addressParts[1] else addressParts[0]).trim()
                    binding?.optionalDetail?.tvPickupTitle?.typeface = TypefaceCache.loadTypeface(R.font.medium, app)
                }
            }
        }

        // Click actions
        binding?.optionalDetail?.ivClearDestination?.setOnClickListener { onClearDestinationClick(it) }
        binding?.optionalDetail?.layoutSelectDestination?.setOnClickListener { onSelectDestinationClick(it) }
        binding?.optionalDetail?.layoutEstimate?.setOnClickListener { onViewEstimateClick(it) }

        // Each failed check resets the slider so the driver can slide again, then returns before
        // onClickEnable is called.
        binding?.slideToChangeStatus?.setOnSlideCompleteListener(object : SlideToActViewNew.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActViewNew) {
                // The phone field is read here. A country code is required only when a phone
                // number was typed, so an empty phone passes this check.
                val destinationName = binding?.optionalDetail?.etPhone?.text
                if (!TextUtils.isEmpty(destinationName.toString().trim())) {
                    val countryCode = binding?.optionalDetail?.tvCountryCode?.text
                    if (TextUtils.isEmpty(countryCode.toString().trim())) {
                        binding?.slideToChangeStatus?.reset()
                        AppUtils.showToast(requireActivity().resources.getString(R.string.msg_plz_select_country), requireActivity())
                        return
                    }
                }
                if (passengerCount!! < 1) {
                    binding?.slideToChangeStatus?.reset()
                    AppUtils.showToast(requireActivity().resources.getString(R.string.ssp_msg_plz_select_no_of_passanges), requireActivity())
                    return
                }
                // Needs both a non-empty pickup text and a last known location on the app object.
                if (TextUtils.isEmpty(pickupAddress) || activityRef.get()?.getApp()?.lastLocation == null) {
                    binding?.slideToChangeStatus?.reset()
                    AppUtils.showToast(requireActivity().resources.getString(R.string.msg_plz_select_valid_source_address), requireActivity())
                    return
                }
                val params = HashMap<String, Any?>()
                val destinationAddress = binding?.optionalDetail?.tvDestination?.text
                // Destination fields are filled only when both the shown text and
                // destinationLatLng exist. Otherwise all three keys carry empty strings rather
                // than being left out.
                if (!TextUtils.isEmpty(destinationAddress.toString().trim()) && destinationLatLng != null) {
                    params["destination_address"] = destinationAddress.toString().trim()
                    params["d_latitude"] = destinationLatLng?.latitude
                    params["d_longitude"] = destinationLatLng?.longitude
                } else {
                    params["destination_address"] = ""
                    params["d_latitude"] = ""
                    params["d_longitude"] = ""
                }
                val countryCodeText = binding?.optionalDetail?.tvCountryCode?.text
                if (TextUtils.isEmpty(countryCodeText.toString().trim())) {
                    params["country_phone_code"] = ""
                } else {
                    params["country_phone_code"] = countryCodeText.toString().trim()
                }
                val passengerPhone = binding?.optionalDetail?.etPhone?.text
                params["phone"] = passengerPhone.toString().trim()
                params["user_name"] = binding?.etName?.text.toString()
                params["number_of_passenger"] = passengerCount
                // The slider stays in its completed state here; resetSlider is the public way to
                // return it to the start.
                onClickEnable(params)
            }
        })

        activityRef.get()?.let { activity ->
            activity.getApp()?.let { app ->

                binding?.etName?.setText(sharedServiceConfig?.clientName?.toString() ?: "")
                binding?.rcvPassengers?.layoutManager = LinearLayoutManager(app, LinearLayoutManager.HORIZONTAL, false)
                binding?.rcvPassengers?.addItemDecoration(SpacingItemDecoration(app, R.dimen._1sdp, R.dimen._5sdp))
            }
        }

        binding?.optionalDetail?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Switches to a bold, larger font once the field holds non-blank text, and back to
                // regular, smaller text when it is empty or blank. This makes typed numbers look
                // different from the empty field.
                if (!TextUtils.isEmpty(editable.toString()) && !TextUtils.isEmpty(editable.toString().trim())) {
                    binding?.optionalDetail?.etPhone?.typeface = TypefaceCache
                        .loadTypeface(R.font.bold, requireActivity())
                    binding?.optionalDetail?.etPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(R.dimen._15sdp) / resources.displayMetrics.density)
                } else {
                    binding?.optionalDetail?.etPhone?.typeface = TypefaceCache.loadTypeface(R.font.regular, requireActivity())
                    binding?.optionalDetail?.etPhone?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(R.dimen._13sdp) / resources.displayMetrics.density)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val passengerCounts = java.util.ArrayList<Int>()
        // For example, a capacity of 4 gives the choices 1, 2, 3 and 4. A null, zero, negative or
        // 1 capacity gives the single choice 1.
        val max = sharedServiceConfig?.vehicleCapacity ?: 1
        if (max > 1) {
            for (i in 1..max) passengerCounts.add(i)
        } else {
            passengerCounts.add(1)
        }
        // Picking a number stores it. A new estimate is requested only when the shared selected
        // place has a location, so none is asked for before a destination exists.
        binding?.rcvPassengers?.adapter = PassengerAdapter(passengerCounts) { number ->
            passengerCount = number
            val selectedPlace: AddressItem? = AddressSearchManager.getInstance().selectedPlace
            if (selectedPlace?.hasLocation() ?: false) {
                updateFareEstimate(passengerCount ?: 1)
            }
        }

        binding?.optionalDetail?.tvCountryCode?.setOnClickListener {onCountrySelectClick(it) }
        binding?.optionalDetail?.ivFlag?.setOnClickListener { onCountryFlagClick(it)}
        binding?.optionalDetail?.etPhone?.setOnFocusChangeListener { v, hasFocus ->
            onEditFocusChanged(v, hasFocus)
        }


    }

    /**
     * Reads the selection from the AddressSearchManager singleton rather than taking a parameter,
     * and keeps destinationLatLng in step with it. The coordinates are updated even when the
     * activity is gone and the row formatting is skipped.
     */
    fun refreshDestinationView() {
        val selectedPlace: AddressItem? = AddressSearchManager.getInstance().selectedPlace
        destinationLatLng = selectedPlace?.getLatLng()
        activityRef.get()?.getApp()?.let { app ->
            if (TextUtils.isEmpty(selectedPlace?.address)) {
                binding?.optionalDetail?.tvDestination?.text = ""
                binding?.optionalDetail?.tvDestination?.setTextColor(ContextCompat.getColor(app, R.color.ssp_gray1))
                binding?.optionalDetail?.ivEditIcon?.visibility = View.VISIBLE
                binding?.optionalDetail?.tvDestination?.typeface = TypefaceCache.loadTypeface(R.font.regular, app)
                binding?.optionalDetail?.tvSecondary?.visibility = View.GONE
            } else {
                binding?.optionalDetail?.tvDestination?.text = pickupAddress
                binding?.optionalDetail?.tvDestination?.setTextColor(ContextCompat.getColor(app, R.color.ssp_gray2))
                binding?.optionalDetail?.ivEditIcon?.visibility = View.GONE
                // Uses the same first-comma split as the pickup row, giving a main line and a
                // secondary line.
                val addressParts = selectedPlace?.address!!.split(",", ignoreCase = false, limit = 2)
                binding?.optionalDetail?.tvSecondary?.visibility = View.VISIBLE
                binding?.optionalDetail?.tvDestination?.text = addressParts[0]
                binding?.optionalDetail?.tvSecondary?.text = (if (addressParts.size > 1) addressParts[1] else addressParts[0]).trim()
                binding?.optionalDetail?.tvDestination?.typeface = TypefaceCache.loadTypeface(R.font.medium, app)
            }
        }
    }

    fun resetSlider() {
        binding?.slideToChangeStatus?.reset()
    }


    /**
     * When the phone field gains focus, waits for a layout pass and then animates the scroll view
     * to its bottom, bringing the lower part of the form into view. Losing focus does nothing.
     */
    private fun onEditFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val observer = binding?.nestedScroll?.getViewTreeObserver()
            observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                private fun scrollToBottom(listener: ViewTreeObserver.OnGlobalLayoutListener) {
                    val height = binding?.nestedScroll?.height
                    // A zero height means the view is not measured yet. The listener then stays
                    // registered, and the next layout pass tries again.
                    if (height != null && height > 0) {
                        binding?.nestedScroll?.getViewTreeObserver()?.removeOnGlobalLayoutListener(listener)

                        // Scroll to the bottom of the content
                        val childCount: Int = binding?.nestedScroll?.childCount?:0
                        val lastChild = binding?.nestedScroll?.getChildAt(childCount - 1)
                        val bottom: Int = lastChild!!.bottom + (binding?.nestedScroll?.paddingBottom ?: 0)
                        // For example, a last child bottom of 1500 px plus 20 px padding in a 900
                        // px tall view gives a scrollY of 620.
                        val distanceToBottom: Int = bottom - height
                        val animator: ObjectAnimator = ObjectAnimator.ofInt(binding?.nestedScroll, "scrollY", distanceToBottom)
                            .setDuration(500)
                        animator.start()
                    }
                }

                // Each layout pass schedules the scroll 100 ms later on the main thread. It passes
                // this listener so scrollToBottom can unregister it.
                override fun onGlobalLayout() {
                    val finalListener: ViewTreeObserver.OnGlobalLayoutListener = this
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable { scrollToBottom(finalListener) }, 100)
                }
            })
        }
    }

    // Additional event handlers
    private fun onEnableClick(v: View) {
        // Sends status 1 together with the provider id, the token and the device parameters the
        // activity adds.
        val params = HashMap<String, Any?>()
        params["provider_id"] = activityRef.get()?.prefs?.getProviderId()
        params["token"] = activityRef.get()?.prefs?.getToken()
        params["status"] = 1
        activityRef.get()?.addDeviceParams(params)

        // The subscription is held by the activity's view model rather than by this dialog, which
        // is dismissed right after. Results reach the two handlers below.
        activityRef.get()?.getViewModel()?.getDisposables()?.b(
            RetrofitClient.getApiService()
                .updateStreetPickupStatus(RetrofitClient.createJsonBody(params))
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .subscribe(
                    { response -> onEnableSuccess(response) },
                    { t -> onEnableError(t) }
                )
        )
        // Hides the keyboard before dismiss, while the phone field still has a window token.
        hideKeyboard()
        dismiss()
    }

    private fun onEnableSuccess(response: BaseResponse) {}

    private fun onEnableError(t: Throwable) {}

    fun setCountry(countryCode: CountryCode?) {
        // Ids are compared case-sensitively, and two null ids count as equal. Switching to a
        // different country clears the typed phone number.
        val isSameCode = selectedCountry?.id.equals(countryCode?.id, ignoreCase = false)
        if (!isSameCode) {
            binding?.optionalDetail?.etPhone?.text?.clear()
        }
        selectedCountry = countryCode
        // Limits the phone field to the country's phoneNumberLength, or to 8 characters when no
        // country or length is known. The new array replaces all earlier filters on the field.
        val length = selectedCountry?.phoneNumberLength?:8
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        binding?.optionalDetail?.etPhone?.filters = filters
        binding?.optionalDetail?.tvCountryCode?.text = selectedCountry?.countryPhoneCode
        binding?.optionalDetail?.ivFlag?.loadUrl("https://app.rides.example/" + selectedCountry?.flagUrl, R.drawable.ellipse)
    }


    private fun hideKeyboard() {
        // Acts only when the phone field has focus, since its window token is the one used to hide
        // the keyboard.
        if (binding?.optionalDetail?.etPhone?.hasFocus() == true) {
            val inputMethodManager = activityRef.get()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding?.optionalDetail?.etPhone!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun onClearDestinationClick(v: View) {
        // Resets the estimate to zero formatted with the currency and forgets the destination, so
        // a later slide sends empty destination fields.
        setEstimateText(activityRef.get()?.formatName(currency, "0"))
        binding?.optionalDetail?.tvDestination?.text = ""
        destinationLatLng = null
    }

    /**
     * The country code text and the flag both open the same picker through the host callback.
     */
    private fun onCountrySelectClick(v: View) {
        onClickESelectCountry()
    }

    private fun onCountryFlagClick(v: View) {
        onClickESelectCountry()
    }

    private fun onSelectDestinationClick(v: View) {
        onClickESelectDestination()
    }

    private fun onViewEstimateClick(v: View) {
        onClickViewEstimate()
    }

    companion object {
        private const val ARG_PICKUP_ADDRESS = "argPickupAddress"
        private const val ARG_CURRENCY = "argCurrency"
        fun create(
            sharedServiceConfigResponse: SharedServiceConfigResponse,
            pickupAddress: String?,
            currency: String?,
            onClickEnable: (HashMap<String, Any?>) -> Unit,
            onClickESelectDestination: () -> Unit,
            onClickESelectCountry: () -> Unit,
            updateFareEstimate: (Int) -> Unit,
            onClickViewEstimate: () -> Unit
        ): FareEstimateFragment {
            // Pickup and currency travel in the argument Bundle and are read back in onCreate. The
            // other values are assigned directly onto the instance before it is returned.
            val fragment = FareEstimateFragment()
            val args = Bundle()
            args.putString(ARG_PICKUP_ADDRESS, pickupAddress)
            args.putString(ARG_CURRENCY, currency)
            fragment.arguments = args
            fragment.sharedServiceConfig = sharedServiceConfigResponse
            fragment.onClickEnable = onClickEnable
            fragment.onClickESelectCountry = onClickESelectCountry
            fragment.onClickESelectDestination = onClickESelectDestination
            fragment.updateFareEstimate = updateFareEstimate
            fragment.onClickViewEstimate = onClickViewEstimate
            return fragment
        }
    }


}
