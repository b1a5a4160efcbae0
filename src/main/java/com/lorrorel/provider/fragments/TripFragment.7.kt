package com.lorrorel.provider.fragments

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.materialswitch.MaterialSwitch
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.User
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentTripBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Shows the active trip to the provider, with a map, a client-detail bottom sheet and a slide
 * control that advances the trip status. It also listens for trip broadcasts while started.
 */
@AndroidEntryPoint
class TripFragment : Hilt_TripFragment<FragmentTripBinding>(), OnMapReadyCallback,
        View.OnClickListener {
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var googleMap: GoogleMap? = null
    private var ivTripDriverCar: ImageView? = null
    private var llFareEstimate: ConstraintLayout? = null
    private var providerMarker: Marker? = null
    private var ivCall: AppCompatImageView? = null
    private var ivChat: AppCompatImageView? = null
    private var ivUserImage: AppCompatImageView? = null
    private var svToChangeStatus: SlideToActView? = null
    private var tvEstimateDistance: TextView? = null
    private var tvEstimateTime: TextView? = null
    private var tvFareEstimate: TextView? = null
    private var tvFareEstLabel: TextView? = null
    private var tvPaymentMode: TextView? = null
    private var tvUnread: TextView? = null
    private var tvUserName: TextView? = null
    private var tvUserRate: TextView? = null
    private var gpChatCall: Group? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * One instance is kept for the fragment's lifetime, because unregisterReceiver must receive
     * the same object that was registered.
     */
    private val tripStatusReceiver: TripStatusReceiver =
            TripStatusReceiver()
    private var user: User? = null
    private var mapView: MapView? = null
    /**
     * When true, the route is requested from the server again instead of being reused. onStart
     * resets it after clearing the map.
     */
    private var isGetPathFromServer = true
    private val tripFragmentDisposable = CompositeDisposable()

    // below are methods that properly handle the map view lifecycle
    override fun onStart() {
        super.onStart()
        getDrawerActivity().hideToolbar()
        // Written on every start, so the stored flags mark a trip in progress and the provider as
        // online while this screen is shown.
        getPreferenceHelper().putIsHaveTrip(true)
        getPreferenceHelper().putIsProviderOnline(1)
        if (mapView != null) {
            mapView!!.onStart()
        }
        if (googleMap != null) {
            // clear() removes every marker and polyline, so the cached provider marker is dropped
            // and the path is flagged to be fetched again rather than redrawn from stale state.
            if (googleMap != null) googleMap!!.clear()
            isGetPathFromServer = true
            providerMarker = null
        }

        // Register receiver for trip status
        val intentFilterTripCancel = IntentFilter()
        intentFilterTripCancel.addAction("com.lorrorel.champion.USER_CANCEL_TRIP")
        intentFilterTripCancel.addAction("com.lorrorel.champion.PROVIDER_TRIP_END")
        intentFilterTripCancel.addAction("com.lorrorel.champion.PAYMENT_CARD")
        intentFilterTripCancel.addAction("com.lorrorel.champion.PAYMENT_CASH")
        intentFilterTripCancel.addAction("com.lorrorel.champion.PAYMENT_WALLET")
        intentFilterTripCancel.addAction("com.lorrorel.champion.USER_DESTINATION_UPDATE")
        intentFilterTripCancel.addAction("com.lorrorel.champion.NEW_MESSAGE")
        intentFilterTripCancel.addAction("com.lorrorel.champion.ALERT")
        // Set near the end of onViewCreated, which runs before onStart, so it is normally non-null
        // here.
        if (localBroadcastManager != null) {
            localBroadcastManager!!.registerReceiver(
                    tripStatusReceiver,
                    intentFilterTripCancel
            )
        }
    }

    /**
     * Unregisters the same receiver instance registered in onStart, so trip broadcasts only reach
     * this fragment while it is started.
     */
    override fun onStop() {
        super.onStop()
        if (mapView != null) {
            mapView!!.onStop()
        }
        if (localBroadcastManager != null) {
            localBroadcastManager!!.unregisterReceiver(tripStatusReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDrawerActivity().hideLoading()

        svToChangeStatus = binding.layoutClientDetail.svToChangeStatus
        ivTripDriverCar = binding.ivTripDriverCar
        ivCall = binding.layoutClientDetail.ivCall
        ivChat = binding.layoutClientDetail.ivChat
        tvUnread = binding.layoutClientDetail.tvUnread
        tvUserName = binding.layoutClientDetail.tvUserName
        tvUserRate = binding.layoutClientDetail.tvUserRate
        ivUserImage = binding.layoutClientDetail.ivUserImage
        gpChatCall = binding.layoutClientDetail.gpChatCall
        tvEstimateTime = binding.layoutClientDetail.tvEstimateTime
        tvEstimateDistance = binding.layoutClientDetail.tvEstimateDistance
        llFareEstimate = binding.layoutClientDetail.llFareEstimate
        tvFareEstimate = binding.layoutClientDetail.tvFareEstimate
        tvFareEstLabel = binding.layoutClientDetail.tvFareEstLabel
        tvPaymentMode = binding.layoutClientDetail.tvPaymentMode
        isShimmerVisible(true)
        mapView = binding.mapView

        // May be null when there is no trip response. Every later use of user is null-safe.
        user = getDrawerActivity().mainDrawerViewModel.tripResponse?.user

        getPreferenceHelper().putUserImageUrl(
                getPreferenceHelper().imageBaseUrl + user?.picture
        )
        getPreferenceHelper().putUserName(user?.firstName + " " + Utils.getLastName(user?.lastName))

        getCurrentPathPolylineOptions().color(
                ContextCompat.getColor(
                        getDrawerActivity(),
                        com.lorrorel.core.R.color.color_app_red_path
                )
        )
        // Styles the shared path polyline: app red, 15 px wide.
        getCurrentPathPolylineOptions().width(15f)
        getDrawerActivity().mainDrawerViewModel.checkTrips.observe(viewLifecycleOwner, ::checkTripResponse)
        getDrawerActivity().mainDrawerViewModel.providerTripStatus.observe(viewLifecycleOwner, ::providerTripStatusResponse)
        getDrawerActivity().mainDrawerViewModel.cancellationReasonsResponse.observe(
                viewLifecycleOwner,
                EventObserver {
                    cancellationReasonsResponse(it)
                }
        )
        getDrawerActivity().mainDrawerViewModel.tripPauseReasonsResponse.observe(
                viewLifecycleOwner,
                EventObserver {
                    tripPauseReasonsResponse(it)
                }
        )
        getDrawerActivity().mainDrawerViewModel.updateTripPauseResquest.observe(viewLifecycleOwner, ::updateTripPauseResponse)
        getDrawerActivity().mainDrawerViewModel.tripPauseAutoCancellation.observe(
                viewLifecycleOwner,
                ::tripPauseAutoCancellationResponse
        )
        getDrawerActivity().mainDrawerViewModel.cancelTripPauseResquest.observe(
                viewLifecycleOwner,
                ::cancelTripPauseResponse
        )
        getDrawerActivity().mainDrawerViewModel.directionResponse.observe(viewLifecycleOwner, ::directionResponse)
        getDrawerActivity().mainDrawerViewModel.directionToNextTripPickupResponse.observe(
                viewLifecycleOwner,
                ::directionToNextTripPickupResponse
        )

        binding.ivTargetLocation.setOnClickListener(this)
        binding.ivZoom.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)

        binding.layoutClientDetail.btnContactSupport.setOnClickListener(this)
        binding.layoutClientDetail.ivCancelNextTrip.setOnClickListener {
            dialogManager.showLoading()
            // The id is passed as-is and may be null when there is no next trip.
            getDrawerActivity().mainDrawerViewModel.rejectTrip(tripId =
                                                               getDrawerActivity().mainDrawerViewModel.tripResponse?.nextTrip?.id)
        }

        binding.layoutClientDetail.ivChatNextTripClient.setOnClickListener {
            getDrawerActivity().openChatActivity(
                    getDrawerActivity().mainDrawerViewModel.tripResponse?.id,
                    getDrawerActivity().mainDrawerViewModel.providerResponse?.id,
                    getDrawerActivity().mainDrawerViewModel.tripResponse?.nextTrip?.client?.id
                            ?: Constant.ZERO, SenderType.PROVIDER, generateRideId()
            )
        }

        binding.layoutClientDetail.ivCallNextTripClient.setOnClickListener {
            dialogManager.showLoading()
            getDrawerActivity().mainDrawerViewModel.clientMakeCallMask(
                    tripId = getDrawerActivity().mainDrawerViewModel.tripResponse?.id,
                    clientId = getDrawerActivity().mainDrawerViewModel.tripResponse?.nextTrip?.client?.id
                            ?.toString()
            )
        }

        binding.layoutClientDetail.swBackToBack.setOnSingleClickListener {
            (it as MaterialSwitch).isChecked = !it.isChecked
            dialogManager.showLoading()
            getDrawerActivity().mainDrawerViewModel.updateBackToBackStatus(it.isChecked)
        }

        getDrawerActivity().mainDrawerViewModel.updateBackToBackResponse.observe(
            viewLifecycleOwner, ::handleUpdateBackToBackResponse
        )

        binding.layoutClientDetail.ivSheetArrow.setOnClickListener {
            // STATE_DRAGGING appears in both branches, but the first branch is checked first, so a
            // tap while dragging always expands the sheet.
            if (::bottomSheetBehavior.isInitialized && (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING)) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (::bottomSheetBehavior.isInitialized && (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING)) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutClientDetail.root)
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    useSafeBinding {
                        // Maps the slide offset to an arrow angle: offset 1 (expanded) gives 0°,
                        // offset 0 (collapsed) gives 180°, and 0.5 gives 90°.
                        layoutClientDetail.ivSheetArrowShadow.rotation = 180 * (1 - slideOffset)
                        layoutClientDetail.ivSheetArrow.rotation = 180 * (1 - slideOffset)
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    useSafeBinding {
                        when (newState) {
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                setPeekHeight()
                                layoutClientDetail.ivSheetArrowShadow.setImageResource(R.drawable.ic_sheet_small_arrow_shadow)
                                layoutClientDetail.ivSheetArrow.setImageResource(R.drawable.ic_sheet_small_arrow)
                            }

                            BottomSheetBehavior.STATE_DRAGGING -> {
                                layoutClientDetail.ivSheetArrowShadow.setImageResource(R.drawable.ic_sheet_small_arrow_shadow)
                                layoutClientDetail.ivSheetArrow.setImageResource(R.drawable.ic_sheet_small_arrow)
                            }

                            BottomSheetBehavior.STATE_EXPANDED -> {
                                // Peek height is zeroed while expanded and restored by
                                // setPeekHeight() when the sheet collapses again.
                                bottomSheetBehavior.peekHeight = 0
                                layoutClientDetail.ivSheetArrowShadow.setImageResource(R.drawable.ic_sheet_large_arrow_shadow)
                                layoutClientDetail.ivSheetArrow.setImageResource(R.drawable.ic_sheet_large_arrow)
                            }

                            else -> {}
                        }
                    }
                }
            }
        )

        // The MapView must receive onCreate before getMapAsync. onMapReady then supplies googleMap
        // through this fragment.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        svToChangeStatus?.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // Check if fragment is still attached and getDrawerActivity() is in foreground
                if (isAdded && getDrawerActivity().getAppForeground()) {
                    // With no connection, a warning is shown and the slider is reset so the action
                    // can be retried.
                    if (!getDrawerActivity().isInternetConnected()) {
                        getDrawerActivity().mainDrawerViewModel.showWarningMsg(
                                getDrawerActivity().getString(com.lorrorel.core.R.string.msg_no_internet)
                        )
                        svToChangeStatus?.resetSlider()
                    } else if (!Utils.isLocationEnabled(getDrawerActivity())) {
                        getDrawerActivity().lorrorelNavigation.showGpsDisabledDialog(
                                { dialog, _ ->
                                    dialog.dismiss()
                                    startActivityForResult(
                                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                            Constant.REQUEST_GPS_LOCATION
                                    )
                                },
                                { dialog, _ ->
                                    dialog.dismiss()
                                }
                        )
                    } else {
                        // Without a known current location the status change is refused and the
                        // slider goes back to its start.
                        if (getDrawerActivity().mainDrawerViewModel.currentLocation == null) {
                            svToChangeStatus?.resetSlider()
                            getDrawerActivity().mainDrawerViewModel.showWarningMsg(
                                    getDrawerActivity().getString(R.string.msg_gps_not_working)
                            )
                        } else {
                            // Only moves on to chatValue() when no locations are stored in the
                            // local database. Otherwise the slider is reset and the status change
                            // does not go through.
                            tripFragmentDisposable.add(
                                    getDrawerActivity().locationDao.getAllDBLocationsLength()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    { length ->
                                                        if (length == 0) chatValue()
                                                        else svToChangeStatus?.resetSlider()
                                                    },
                                                    { error ->
                                                        val appException = ApiErrorHandler.translate(error, getErrorTranslator())
                                                        getDebugLogger().e(error)
                                                        getDrawerActivity().mainDrawerViewModel.showWarningMsg(getDrawerActivity().getString(appException.resId))
                                                        getLorrorelNavigation().logoutUser()
                                                    }
                                            )
                            )
                        }
                    }
                }
            }
        }

        binding.ivSwipeNavigate.setOnClickListener(this)
        binding.ivAssistanceSupported.setOnClickListener(this)
        ivCall?.setOnClickListener(this)
        ivChat?.setOnClickListener(this)
        binding.layoutClientDetail.tvMessage.setOnClickListener(this)
        ivUserImage?.setOnClickListener(this)
        binding.layoutClientDetail.ivTagFriendAndFamily.setOnClickListener(this)

        // Initialize LocalBroadcastManager
        localBroadcastManager =
                getDrawerActivity().let { LocalBroadcastManager.getInstance(it) }
        tvUserName?.text = user?.fullName
        binding.layoutClientDetail.tvUserNameStreetPickup.text = user?.fullName
        tvUserRate?.text = user?.rating
        if (getDrawerActivity().isValidImageUrl(user?.picture)) ivUserImage?.loadUrl(
                getPreferenceHelper().imageBaseUrl + user?.picture,
                placeholder = com.lorrorel.core.R.drawable.ic_profile_placeholder,
                CircleCrop()
        )

        getDrawerActivity().mainDrawerViewModel.sentTripPauseResquest.observe(
            viewLifecycleOwner,
            ::sentTripPauseResquest
        )

        // Called once the views are bound so the collapsed sheet starts at the right height. It
        // runs again on every return to STATE_COLLAPSED.
        setPeekHeight()
    }

}
