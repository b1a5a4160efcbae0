/*
 * A full-screen dialog where the driver enters optional trip details for a street pickup
 * (destination, passenger phone, fare estimate) and then slides to confirm. The host passes the
 * pickup address and four callbacks through newInstance. The dialog hands destination, country and
 * fare taps to the host, and the host sends results back through setDestinationAddress,
 * setCountryDetails and setFareEstimate. setDestinationAddress reads AddressUtils.destLocation, so
 * the host must set that value before calling it. A completed slide builds a map of trip fields
 * from pickUpAddress, desLocation and the phone view, and passes it to onClickEnable.
 */
package com.lorrorel.provider.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.databinding.DialogCreateTripBinding
import com.lorrorel.provider.parse.ApiInterface
import com.lorrorel.provider.utils.Utils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateStreetPickUpDialog : Hilt_CreateStreetPickUpDialog() {
    /**
     * Comes only from the arguments in onCreate; when it is null or empty, the slide is refused
     * and a toast is shown.
     */
    private var pickUpAddress: String? = null
    /**
     * Set by setDestinationAddress and cleared by the clear button; a destination is sent only
     * while this is non-null and the destination text is not blank.
     */
    private var desLocation: LatLng? = null
    /**
     * Assigned in onCreateView; every use goes through ?. so view updates made while it is null
     * are skipped.
     */
    var binding: DialogCreateTripBinding? = null
    private var currency: String? = null

    @Inject
    lateinit var appApi: Lazy<ApiInterface>
    /**
     * These default to no-ops until newInstance replaces them; a recreated instance closes in onCreate.
     */
    var onClickEnable: (data: HashMap<String, Any?>) -> Unit = {}
    var onClickESelectDestination: () -> Unit = {}
    var onClickViewEstimate: () -> Unit = {}
    var onClickESelectCountry: () -> Unit = {}

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var addressUtils: AddressUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog object is built, or the style has no effect.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
        arguments?.let {
            pickUpAddress = it.getString(argPickupAddress)
            currency = it.getString(argCurrency)
        }
        // Lets back or an outside tap close the dialog without any callback.
        isCancelable = true
        // A recreated instance has lost its callbacks: it closes, and the map opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }


    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DialogCreateTripBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; MATCH_PARENT in both directions makes it fill the
        // screen.
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setLayout(width, height)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivCloseTripDialog?.setOnClickListener {
            dismiss()
        }
        // With no pickup address, the field shows its empty placeholder look: gray1 text, search
        // icon shown, second line hidden, regular font.
        if (TextUtils.isEmpty(pickUpAddress)) {
            binding?.ilOptionalDetail?.tvPickupAddress?.text = ""
            binding?.ilOptionalDetail?.tvPickupAddress?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), com.lorrorel.provider.R.color.ssp_gray1
                )
            )
            binding?.ilOptionalDetail?.ivPickupSearch?.visibility = View.VISIBLE
            binding?.ilOptionalDetail?.tvPickupAddress2?.visibility = View.GONE
            binding?.ilOptionalDetail?.tvPickupAddress?.typeface =
                FontCache.get(R.font.regular, requireContext())
        } else {
            binding?.ilOptionalDetail?.tvPickupAddress?.text = pickUpAddress
            binding?.ilOptionalDetail?.tvPickupAddress?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), com.lorrorel.provider.R.color.ssp_gray2
                )
            )
            binding?.ilOptionalDetail?.ivPickupSearch?.visibility = View.GONE
            // limit = 2 splits only at the first comma. For example, "12 Main St, Springfield, IL"
            // gives "12 Main St" on the first line and "Springfield, IL" on the second. With no
            // comma, both lines show the whole address.
            val addressArray: List<String> = pickUpAddress!!.split(",", limit = 2)

            binding?.ilOptionalDetail?.tvPickupAddress2?.visibility = View.VISIBLE
            binding?.ilOptionalDetail?.tvPickupAddress?.text = addressArray[0]
            binding?.ilOptionalDetail?.tvPickupAddress2?.text =
                if (addressArray.size > 1) addressArray[1].trim() else addressArray[0].trim()
            binding?.ilOptionalDetail?.tvPickupAddress?.typeface =
                FontCache.get(R.font.medium, requireContext())
        }

        // desLocation is cleared along with the text, so a later slide sends empty destination
        // fields.
        binding?.ilOptionalDetail?.ivClearTextDestAddress?.setOnClickListener {
            binding?.ilOptionalDetail?.tvDestinationAddress?.text = ""
            desLocation = null
        }

        binding?.ilOptionalDetail?.clDestination?.setOnClickListener {
            onClickESelectDestination.invoke()
        }

        binding?.ilOptionalDetail?.llFareEstimate?.setOnClickListener {
            onClickViewEstimate.invoke()
        }

        binding?.svToChangeStatus?.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    // Needs both a pickup address and the host activity's current location; the
                    // cast means the dialog must be shown from MainDrawerActivity.
                    if (!TextUtils.isEmpty(pickUpAddress) && (requireActivity() as MainDrawerActivity).mainDrawerViewModel.currentLocation != null) {
                        val data: HashMap<String, Any?> = HashMap()
                        val address =
                            binding?.ilOptionalDetail?.tvDestinationAddress?.text.toString()
                        // When there is no destination, the three destination keys are still
                        // present as empty strings, so the map always carries them.
                        if (!TextUtils.isEmpty(address.trim()) && desLocation != null) {
                            data["d_latitude"] = desLocation!!.latitude
                            data["d_longitude"] = desLocation!!.longitude
                            data["destination_address"] = address.trim()
                        } else {
                            data["destination_address"] = ""
                            data["d_latitude"] = ""
                            data["d_longitude"] = ""
                        }

                        val phoneView = binding?.ilOptionalDetail?.phoneView
                        // The phone key is added only for a valid number; otherwise only
                        // country_phone_code is sent, as "".
                        if (phoneView != null && phoneView.isValidPhone) {
                            data["country_phone_code"] = phoneView.countryPhoneCode
                            data["phone"] = phoneView.phone
                        } else {
                            data["country_phone_code"] = ""
                        }
                        // The slider is left in its completed state here; the host can call
                        // resetSlider if it must be slid again.
                        onClickEnable.invoke(data)
                    } else {
                        // On the refused path the slider snaps back so the driver can retry after
                        // fixing the pickup.
                        binding?.svToChangeStatus?.resetSlider()
                        val strMsg = requireActivity().resources.getString(com.lorrorel.provider.R.string.msg_plz_select_valid_source_address)
                        Utils.showToast(strMsg, requireActivity())
                    }
                }
            }

        binding?.ilOptionalDetail?.phoneView?.setOnCountryClickListener {
            onClickESelectCountry.invoke()
        }


        // Each time the field gains focus, a new layout listener is added. Its first layout pass
        // posts a scroll 100 ms later, and that posted runnable removes the listener.
        binding?.ilOptionalDetail?.phoneView?.contactNumberEditTextView?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding?.nestedScroll?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Scroll to the phone field once the keyboard layout has settled
                            val listener = this
                            Handler(Looper.getMainLooper()).postDelayed({
                                onViewClicked()
                                binding?.nestedScroll?.viewTreeObserver?.removeGlobalOnLayoutListener(
                                    listener
                                )
                            }, 100)
                        }
                    })
                }
            }
    }

    /**
     * Scrolls the container so the phone label's top offset lands at the top of the view.
     */
    private fun onViewClicked() {
        val y = binding?.ilOptionalDetail?.tvEnterPhoneLable?.top
        binding?.nestedScroll?.scrollTo(0, y!!)

    }

    /**
     * Called by the host, for example after onClickEnable, to return the slider to its start.
     */
    fun resetSlider() {
        binding?.svToChangeStatus?.resetSlider()
    }

    /**
     * A null country is ignored, so the current code stays selected.
     */
    fun setCountryDetails(countryCodeNew: CountryCode?) {
        countryCodeNew?.let {
            binding?.ilOptionalDetail?.phoneView?.setCountryCode(it)
        }
    }

    /**
     * Reads the shared destination from addressUtils; a null destination or an empty address
     * switches the field to its placeholder look.
     */
    fun setDestinationAddress() {
        val destLocation = addressUtils.destLocation
        desLocation = destLocation?.latLng

        if (TextUtils.isEmpty(destLocation?.address)) {
            binding?.ilOptionalDetail?.tvDestinationAddress?.text = ""
            binding?.ilOptionalDetail?.tvDestinationAddress?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), com.lorrorel.provider.R.color.ssp_gray1
                )
            )
            binding?.ilOptionalDetail?.ivDestinationSearch?.visibility = View.VISIBLE
            binding?.ilOptionalDetail?.tvDestinationAddress?.typeface =
                FontCache.get(R.font.regular, requireContext())
            binding?.ilOptionalDetail?.tvDestinationAddress2?.visibility = View.GONE

        } else {
            binding?.ilOptionalDetail?.tvDestinationAddress?.text = pickUpAddress
            binding?.ilOptionalDetail?.tvDestinationAddress?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), com.lorrorel.provider.R.color.ssp_gray2
                )
            )
            binding?.ilOptionalDetail?.ivDestinationSearch?.visibility = View.GONE
            // Uses the same first-comma split as the pickup field, so the second line falls back
            // to the whole address when there is no comma.
            val addressArray: List<String>? = destLocation?.address?.split(",", limit = 2)

            binding?.ilOptionalDetail?.tvDestinationAddress2?.visibility = View.VISIBLE
            binding?.ilOptionalDetail?.tvDestinationAddress?.text = addressArray!![0]
            binding?.ilOptionalDetail?.tvDestinationAddress2?.text =
                if (addressArray!!.size > 1) addressArray[1].trim() else addressArray[0].trim()
            binding?.ilOptionalDetail?.tvDestinationAddress?.typeface =
                FontCache.get(R.font.medium, requireContext())
        }
    }

    /**
     * Switches the fare box to its enabled look (white text, enabled background, yellow icon) and
     * shows the given estimate.
     */
    fun setFareEstimate(fareEstimate: String?) {
        binding?.ilOptionalDetail?.tvFareEst?.text = fareEstimate
        binding?.ilOptionalDetail?.tvFareLable?.setTextColor(Color.WHITE)
        binding?.ilOptionalDetail?.tvFareEst?.setTextColor(Color.WHITE)
        binding?.ilOptionalDetail?.llFareEstimate?.background =
            ContextCompat.getDrawable(requireContext(), com.lorrorel.provider.R.drawable.bg_enable_fare_estimate)
        binding?.ilOptionalDetail?.ivFareEstimate?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), com.lorrorel.provider.R.drawable.ic_fare_estimate_yellow
            )
        )

        // getDimension returns pixels; dividing by density turns them into dp for
        // COMPLEX_UNIT_DIP. For example, 51 px at density 3 gives 17 dip, which renders as 51 px
        // again.
        binding?.ilOptionalDetail?.tvFareEst?.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            resources.getDimension(com.lorrorel.provider.R.dimen._17sdp) / resources.displayMetrics.density
        )

    }


    /**
     * Bundle keys used by newInstance to write the arguments and by onCreate to read them back.
     */
    companion object {
        private const val argPickupAddress = "argPickupAddress"
        private const val argCurrency = "argCurrency"

        /**
         * Callbacks live only in fields, not in the arguments Bundle. An instance the system
         * recreates therefore keeps the no-op defaults, and closes itself in onCreate.
         */
        fun newInstance(
            pickUpAddress: String?,
            currency: String?,
            onClickEnable: (data: HashMap<String, Any?>) -> Unit,
            onClickESelectDestination: () -> Unit,
            onClickESelectCountry: () -> Unit,
            onClickViewEstimate: () -> Unit,
            ): CreateStreetPickUpDialog {

            // Only the two strings go into the arguments; the callbacks are assigned straight onto
            // the new instance's fields.
            val fragment = CreateStreetPickUpDialog()
            val args = Bundle().apply {
                putString(argPickupAddress, pickUpAddress)
                putString(argCurrency, currency)
            }
            fragment.arguments = args
            fragment.onClickEnable = onClickEnable
            fragment.onClickESelectCountry = onClickESelectCountry
            fragment.onClickESelectDestination = onClickESelectDestination
            fragment.onClickViewEstimate = onClickViewEstimate
            return fragment
        }
    }
}
