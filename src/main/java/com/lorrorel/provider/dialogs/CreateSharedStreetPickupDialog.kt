/*
 * Shows a full-screen dialog in which the driver sets up a shared street pickup: the pickup
 * address comes from the arguments, and the dialog collects an optional destination, a phone
 * number, a name and a passenger count. The host builds it through newInstance. The dialog asks
 * the host for work through the callbacks, and the host sends results back through
 * setDestinationAddress, setCountryDetails, setFareEstimate and resetSlider.
 * addressUtils.destLocation is shared with the host: setDestinationAddress and the passenger
 * picker read it, and the clear button nulls it. Completing the slider runs the checks and hands a
 * request map to onClickEnable.
 */
package com.lorrorel.provider.dialogs

import android.animation.ObjectAnimator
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.decoration.HorizontalSpaceItemDecoration
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.adapter.PassangerAdapter
import com.lorrorel.provider.databinding.DialogSharedStreetPickupBinding
import com.lorrorel.provider.models.SharedServiceConfigResponse.SharedServiceConfigResponse
import com.lorrorel.provider.parse.ApiInterface
import com.lorrorel.provider.utils.Utils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateSharedStreetPickupDialog : Hilt_CreateSharedStreetPickupDialog() {

    companion object {
        /**
         * Bundle keys for the two values that live in the arguments.
         */
        private const val argPickupAddress = "argPickupAddress"
        private const val argCurrency = "argCurrency"

        /**
         * The destination, country and estimate callbacks let the dialog ask the host to act.
         * onClickEnable receives the request map once the slider completes and every check passes.
         */
        fun newInstance(
            sharedServiceConfigResponse: SharedServiceConfigResponse,
            pickUpAddress: String?,
            currency: String?,
            onClickEnable: (text: HashMap<String, Any>) -> Unit,
            onClickESelectDestination: () -> Unit,
            onClickESelectCountry: () -> Unit,
            updateFareEstimate: (passenger: Int) -> Unit,
            onClickViewEstimate: () -> Unit
        ): CreateSharedStreetPickupDialog {
            val fragment = CreateSharedStreetPickupDialog()
            // Only the pickup address and currency go into the arguments Bundle. The config and
            // callbacks are plain fields, so an instance recreated by the system has a null config
            // and no-op callbacks, and closes itself in onCreate.
            val args = Bundle()
            args.putString(argPickupAddress, pickUpAddress)
            args.putString(argCurrency, currency)
            fragment.arguments = args
            fragment.sharedServiceConfigResponse = sharedServiceConfigResponse
            fragment.onClickEnable = onClickEnable
            fragment.onClickESelectCountry = onClickESelectCountry
            fragment.onClickESelectDestination = onClickESelectDestination
            fragment.updateFareEstimate = updateFareEstimate
            fragment.onClickViewEstimate = onClickViewEstimate
            return fragment
        }
    }

    /**
     * This field is set in onCreateView. Every view access uses safe calls, so a host call made
     * before then changes nothing.
     */
    var binding: DialogSharedStreetPickupBinding? = null

    /**
     * This value is read from the arguments in onCreate. If it is null or empty, the slide action
     * is blocked.
     */
    private var pickUpAddress: String? = null
    private var currency: String? = null
    /**
     * This holds the LatLng of the chosen destination. setDestinationAddress sets it and the clear
     * button nulls it. The slide action sends destination coordinates only when this is non-null
     * and the shown destination text is not empty.
     */
    private var desLocation: LatLng? = null

    /**
     * The callbacks default to no-op lambdas, so taps on an instance not built through newInstance
     * do nothing.
     */
    private var onClickEnable: (text: HashMap<String, Any>) -> Unit = {}

    private var onClickESelectDestination: () -> Unit = {}
    private var updateFareEstimate: (passenger: Int) -> Unit = {}

    private var onClickESelectCountry: () -> Unit = {}

    private var onClickViewEstimate: () -> Unit = {}

    /**
     * This is the source of vehicleCapacity and clientName. It is null unless newInstance set it.
     */
    private var sharedServiceConfigResponse: SharedServiceConfigResponse? = null

    @Inject
    lateinit var appApi: Lazy<ApiInterface>

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * The value starts at 1 and is replaced by whatever count the passenger list reports. The
     * slide check rejects values below 1.
     */
    var noOfPassengers: Int? = 1

    @Inject
    lateinit var addressUtils: AddressUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
        if (arguments != null) {
            pickUpAddress = arguments?.getString(argPickupAddress)
            currency = arguments?.getString(argCurrency)
        }
        isCancelable = true
        // A recreated instance has lost its config and callbacks: it closes, and the map opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSharedStreetPickupBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to fill the screen each time the dialog starts. When there is no
        // dialog, nothing happens.
        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.ilOptionalDetail?.dv2?.visibility = View.GONE
        binding?.ivCloseTripDialog?.setOnClickListener {
            dismiss()
        }


        // With no pickup address, the field shows its empty look: grey text, the search icon, a
        // hidden second line and the regular font.
        if (TextUtils.isEmpty(pickUpAddress)) {
            binding?.ilOptionalDetail?.tvPickupAddress?.text = ""
            binding?.ilOptionalDetail?.tvPickupAddress?.setTextColor(ContextCompat.getColor(requireContext(),
                com.lorrorel.provider.R.color.ssp_gray1))
            binding?.ilOptionalDetail?.ivPickupSearch?.visibility = View.VISIBLE
            binding?.ilOptionalDetail?.tvPickupAddress2?.visibility = View.GONE
            binding?.ilOptionalDetail?.tvPickupAddress?.typeface = FontCache.get(
                com.lorrorel.core.R.font.regular, requireContext())
        } else {

            binding?.ilOptionalDetail?.tvPickupAddress?.text = pickUpAddress
            binding?.ilOptionalDetail?.tvPickupAddress?.setTextColor(ContextCompat.getColor(requireContext(),
                com.lorrorel.provider.R.color.ssp_gray2))
            binding?.ilOptionalDetail?.ivPickupSearch?.visibility = View.GONE
            // The split happens at the first comma only. "A, B, C" shows "A" on the first line and
            // "B, C" on the second, and with no comma both lines show the whole address.
            val splitPickupArray = pickUpAddress!!.split(",", limit = 2)
            val displayPickUpAddress: String = splitPickupArray[0]
            val displayPickUpAddress2 =
                if (splitPickupArray.size > 1) splitPickupArray[1].trim() else splitPickupArray[0].trim()
            binding?.ilOptionalDetail?.tvPickupAddress2?.visibility = View.VISIBLE
            binding?.ilOptionalDetail?.tvPickupAddress?.text = displayPickUpAddress
            binding?.ilOptionalDetail?.tvPickupAddress2?.text = displayPickUpAddress2
            binding?.ilOptionalDetail?.tvPickupAddress?.typeface = FontCache.get(
                com.lorrorel.core.R.font.medium, requireContext())
        }

        // Clearing resets both the local desLocation and the shared addressUtils.destLocation, so
        // later passenger changes stop asking for a fare estimate. It then asks the host to pick a
        // new destination.
        binding?.ilOptionalDetail?.ivClearTextDestAddress?.setOnClickListener {
            desLocation = null
            binding?.ilOptionalDetail?.ivClearTextDestAddress?.visibility = View.GONE
            binding?.ilOptionalDetail?.tvDestinationAddress?.text = ""
            binding?.ilOptionalDetail?.tvDestinationAddress?.setTextColor(ContextCompat.getColor(requireContext(),
                com.lorrorel.provider.R.color.ssp_gray1))
            binding?.ilOptionalDetail?.tvDestinationAddress?.hint =
                getString(com.lorrorel.provider.R.string.lbl_select_destination)
            binding?.ilOptionalDetail?.ivDestinationSearch?.visibility = View.VISIBLE
            binding?.ilOptionalDetail?.tvDestinationAddress?.typeface = FontCache.get(
                com.lorrorel.core.R.font.regular, requireContext())
            binding?.ilOptionalDetail?.tvDestinationAddress2?.visibility = View.GONE
            addressUtils.destLocation = null

            onClickESelectDestination()
        }
        // The host's choice comes back through setDestinationAddress.
        binding?.ilOptionalDetail?.clDestination?.setOnClickListener {
            onClickESelectDestination()
        }
        binding?.ilOptionalDetail?.llFareEstimate?.setOnClickListener {


            onClickViewEstimate()
        }
        // The slider must be hosted by MainDrawerActivity, because the cast in the second check
        // throws otherwise.
        binding?.svToChangeStatus?.setOnSlideCompleteListener(object :
            SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // The checks run in order: passenger count first, then pickup text together with
                // the activity's current location. A failed check resets the slider so it can be
                // slid again. A passed check leaves it completed until the host calls resetSlider.
                if (noOfPassengers!! < 1) {
                    binding?.svToChangeStatus?.resetSlider()
                    Utils.showToast(
                        requireActivity().resources.getString(com.lorrorel.provider.R.string.ssp_msg_plz_select_no_of_passanges),
                        requireActivity())
                } else if (TextUtils.isEmpty(pickUpAddress) || (requireActivity() as MainDrawerActivity).mainDrawerViewModel.currentLocation == null) {

                    binding?.svToChangeStatus?.resetSlider()
                    Utils.showToast(
                        requireActivity().resources.getString(com.lorrorel.provider.R.string.msg_plz_select_valid_source_address),
                        requireActivity())
                } else {
                    // This map is the whole payload handed to onClickEnable.
                    val requestData = HashMap<String, Any>()

                    val destination_address: String? =
                        binding?.ilOptionalDetail?.tvDestinationAddress?.text.toString()
                            .trim()

                    // Destination values are sent only when both the shown text and desLocation
                    // are present. Otherwise all three keys are still added as empty strings, so
                    // the coordinate keys hold a Double in one case and a String in the other.
                    if (!TextUtils.isEmpty(destination_address) && desLocation != null) {
                        requestData["d_latitude"] = desLocation?.latitude ?: 0.0
                        requestData["d_longitude"] = desLocation?.longitude ?: 0.0
                        requestData["destination_address"] = "$destination_address".trim()
                    } else {
                        requestData["destination_address"] = ""
                        requestData["d_latitude"] = ""
                        requestData["d_longitude"] = ""
                    }

                    // The phone key is added only for a valid number. Otherwise the map gets just
                    // an empty country_phone_code and no phone entry.
                    val phoneView = binding?.ilOptionalDetail?.phoneView
                    if (phoneView != null && phoneView.isValidPhone) {
                        requestData["country_phone_code"] = phoneView.countryPhoneCode
                        requestData["phone"] = phoneView.phone
                    } else {
                        requestData["country_phone_code"] = ""
                    }

                    requestData["user_name"] = "${binding?.etName?.text}"
                    // The value cannot be null here, because the !! check at the top of the
                    // listener would already have thrown.
                    requestData["number_of_passenger"] = noOfPassengers as Any

                    onClickEnable(requestData)
                }
            }
        })

        // A null config or clientName leaves the field empty.
        binding?.etName?.setText(sharedServiceConfigResponse?.clientName ?: "")




        // The passenger choices scroll as one horizontal row.
        binding?.rcvPassangers?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding?.rcvPassangers?.addItemDecoration(
            HorizontalSpaceItemDecoration(
                requireContext(),
                com.lorrorel.provider.R.dimen._1sdp,
                com.lorrorel.provider.R.dimen._5sdp
            )
        )

        // The list runs from 1 to vehicleCapacity. A capacity of 4 gives [1, 2, 3, 4]. A capacity
        // of 1 or less, or a missing config, gives the single choice [1].
        val arrayPassanger = arrayListOf<Int>()

        val noOfPassenger = sharedServiceConfigResponse?.vehicleCapacity ?: 1
        if (noOfPassenger > 1) {
            for (i in 1..noOfPassenger) {
                arrayPassanger.add(i)
            }
        } else {
            arrayPassanger.add(1)
        }
        // The picked count is stored. A fresh fare estimate is requested only when the shared
        // destination exists and reports a valid location, so a count picked before any
        // destination is just recorded.
        val passengerAdapter = PassangerAdapter(arrayPassanger) {
            noOfPassengers = it

            addressUtils.destLocation?.let { destLocation ->
                if (destLocation.hasValidLocation()) {
                    updateFareEstimate(noOfPassengers ?: 1)
                }
            }

        }
        binding?.rcvPassangers?.adapter = passengerAdapter

        // The host answers by calling setCountryDetails.
        binding?.ilOptionalDetail?.phoneView?.setOnCountryClickListener {

            onClickESelectCountry()
        }
        // Each time the phone field gains focus, another layout listener is added.
        binding?.ilOptionalDetail?.phoneView?.contactNumberEditTextView?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Once the scroll view has been laid out, animate its content towards the bottom
                val listener = object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The work runs 100 ms after a layout pass. The listener removes itself
                        // only once the scroll view has a positive height, so while the height is
                        // zero it keeps running on later layouts.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val scrollViewHeight = binding?.nestedScroll?.height
                            if (scrollViewHeight != null && scrollViewHeight > 0) {
                                binding?.nestedScroll?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                                // The target is the last child's bottom plus bottom padding, minus
                                // the visible height. For example, a bottom of 1800, padding of 20
                                // and height of 1200 give a scrollY of 620.
                                val view =
                                    binding?.nestedScroll!!.getChildAt(binding?.nestedScroll!!.childCount - 1)
                                val bottom = view.bottom + binding?.nestedScroll!!.paddingBottom
                                val scrollTo = (bottom - scrollViewHeight)

                                val scrollYAnimator = ObjectAnimator.ofInt(
                                    binding?.nestedScroll,
                                    "scrollY",
                                    scrollTo
                                )
                                // The scroll glides to the target over 500 ms instead of jumping.
                                scrollYAnimator.duration = 500
                                scrollYAnimator.start()
                            }
                        }, 100) // 100ms delay
                    }
                }

                binding?.nestedScroll?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            }
        }


    }


    /**
     * The host calls this after a destination is chosen. It copies addressUtils.destLocation's
     * latLng into desLocation for the slide request, even when the address is empty. It then shows
     * the address either in the placeholder look or split into two lines.
     */
    fun setDestinationAddress() {

        val destLocation = addressUtils.destLocation
        desLocation = destLocation?.latLng

        if (TextUtils.isEmpty(destLocation?.address)) {
            binding?.ilOptionalDetail?.tvDestinationAddress?.text = ""
            binding?.ilOptionalDetail?.tvDestinationAddress?.setTextColor(ContextCompat.getColor(requireContext(),
                com.lorrorel.provider.R.color.ssp_gray1))
            binding?.ilOptionalDetail?.ivDestinationSearch?.visibility = View.VISIBLE
            binding?.ilOptionalDetail?.tvDestinationAddress?.typeface = FontCache.get(
                com.lorrorel.core.R.font.regular, requireContext())
            binding?.ilOptionalDetail?.tvDestinationAddress2?.visibility = View.GONE
        } else {
            binding?.ilOptionalDetail?.tvDestinationAddress?.text = pickUpAddress
            binding?.ilOptionalDetail?.tvDestinationAddress?.setTextColor(ContextCompat.getColor(requireContext(),
                com.lorrorel.provider.R.color.ssp_gray2))
            binding?.ilOptionalDetail?.ivDestinationSearch?.visibility = View.GONE
            // The split works as it does for the pickup address: "A, B, C" gives "A" and "B, C",
            // and with no comma both lines repeat the whole address.
            val splitDestinationArray = destLocation?.address!!.split(",", limit = 2)
            val displayDestAddress: String = splitDestinationArray[0]
            val displayDestAddress2 =
                if (splitDestinationArray.size > 1) splitDestinationArray[1].trim() else splitDestinationArray[0].trim()
            binding?.ilOptionalDetail?.tvDestinationAddress2?.visibility = View.VISIBLE
            binding?.ilOptionalDetail?.tvDestinationAddress?.text = displayDestAddress
            binding?.ilOptionalDetail?.tvDestinationAddress2?.text = displayDestAddress2


            binding?.ilOptionalDetail?.tvDestinationAddress?.typeface = FontCache.get(
                com.lorrorel.core.R.font.medium, requireContext())

        }

    }


    /**
     * A null country code leaves the phone view as it was.
     */
    fun setCountryDetails(countryCode: CountryCode?) {
        countryCode?.let {
            binding?.ilOptionalDetail?.phoneView?.setCountryCode(it)
        }
    }


    /**
     * This switches the fare box to its enabled look, with white text, the enabled background and
     * the yellow icon, and shows the estimate text.
     */
    fun setFareEstimate(fareEstimate: String?) {

        binding?.ilOptionalDetail?.tvFareEst?.setText(fareEstimate)

        binding?.ilOptionalDetail?.tvFareLable?.setTextColor(Color.WHITE)
        binding?.ilOptionalDetail?.tvFareEst?.setTextColor(Color.WHITE)
        binding?.ilOptionalDetail?.llFareEstimate?.background = ContextCompat.getDrawable(requireContext(), com.lorrorel.provider.R.drawable.bg_enable_fare_estimate)
        binding?.ilOptionalDetail?.ivFareEstimate?.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.lorrorel.provider.R.drawable.ic_fare_estimate_yellow))
        // getDimension returns pixels, but the size is set in dp, so it is divided by density. For
        // example, 34 px at density 2.0 becomes 17 dp.
        binding?.ilOptionalDetail?.tvFareEst?.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
            resources.getDimension(com.lorrorel.provider.R.dimen._17sdp) / resources.displayMetrics.density)

    }


    /**
     * The host uses this to return the slider to its start, since a successful slide leaves it
     * completed.
     */
    fun resetSlider() {
        binding?.svToChangeStatus?.resetSlider()
    }


}
