/*
 * Shows a full-screen, non-cancellable dialog fragment that offers the provider one incoming trip,
 * built from a GetTripsResponse that newInstance parcels into the fragment arguments.
 * onViewCreated fills the address, rating, ETA, distance and trip-type views and restyles them for
 * back-to-back or surge trips. It also starts a looping alert sound, a progress animation and a
 * CountDownTimer sized to the response window. The trip ends in one of two ways. An accept tap
 * swaps the details for shimmer placeholders, stops the timer and sound, then calls onAcceptTrip.
 * A timeout or the back-to-back cancel icon dismisses the dialog and calls onRejectTrip unless
 * isAccepted is already set. Each fragment lifecycle callback forwards to the MapView by hand, and
 * stopTimer, which also releases the SoundPool, runs from several teardown callbacks, so it has to
 * stay safe to repeat.
 */
package com.lorrorel.provider.dialogs

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Constraints
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogTripAcceptBinding
import com.lorrorel.provider.models.GetTripsResponse.GetTripsResponse
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat
import java.time.Duration

import javax.inject.Inject

/**
 * Hilt injects preferenceHelper and analyticsAdapter through the generated base class, so those
 * fields can only be used once the fragment is attached.
 */
@AndroidEntryPoint
class CustomTripDialog :
    Hilt_CustomTripDialog(),
    View.OnClickListener,
    OnMapReadyCallback {
    private val TAG = CustomTripDialog::class.java.simpleName
    /**
     * Created at the end of onViewCreated and set back to null by stopTimer, so a second cancel
     * does nothing.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built in onViewCreated with room for a single stream. stopLoopSound releases it and sets it
     * to null, after which every safe call on it is skipped.
     */
    private var soundPool: SoundPool? = null
    /**
     * The id that load returns right away. It can only be played after the load-complete listener
     * has fired.
     */
    private var tripRequestSoundId = 0
    /**
     * The stream id returned by play, which stopLoopSound hands to stop. It falls back to 0 when
     * the pool is null, the same value play returns when it fails.
     */
    private var playLoopSound = 0
    /**
     * Set only by an accept tap. rejectTripRequest checks it, so a reject that arrives after an
     * accept logs an analytics event instead of calling onRejectTrip.
     */
    var isAccepted = false
    /**
     * Null until onViewCreated assigns it from the binding. Every lifecycle override forwards to
     * the map only when it is non-null.
     */
    var mapView: MapView? = null
    lateinit var binding: DialogTripAcceptBinding
    /**
     * Read from the arguments in onCreate and possibly null. When it is null, most views keep
     * their layout defaults and the countdown falls back to one second.
     */
    var getTripsResponse: GetTripsResponse? = null
    /**
     * Both callbacks are assigned only by newInstance and are not stored in the arguments. A
     * fragment the system recreates from its arguments therefore starts with these empty lambdas.
     */
    var onAcceptTrip: () -> Unit = {}
    var onRejectTrip: () -> Unit = {}
    var googleMap: GoogleMap? = null
    /**
     * True between onSaveInstanceState and the next onStart. Both dismiss paths skip dismiss()
     * while it is set, because committing a fragment transaction after state has been saved throws
     * IllegalStateException.
     */
    var isSavedState = false

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var analyticsAdapter: FirebaseAnalyticsAdapter
    /**
     * The arguments are parsed here so the response exists before onCreateDialog, onCreateView and
     * onViewCreated read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        if (arguments != null) {
            // BundleCompat gives a typed read that works across platform versions. A missing key
            // yields null, which every later use tolerates through safe calls.
            getTripsResponse = BundleCompat.getParcelable(requireArguments(), ARG_TRIP_RESPONSE, GetTripsResponse::class.java)
        }
    }

    /**
     * Builds a plain Dialog instead of the default one. The empty Constraints parent is only a
     * placeholder: DialogFragment later sets the view from onCreateView as the dialog's content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val parent = Constraints(activity)
        parent.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireContext(), com.lorrorel.core.R.style.full_screen_dialog)
        // Window features have to be requested before setContentView; requesting one afterwards
        // makes the platform throw.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(parent)
        // The full-size layout is applied both through setLayout and through the window
        // attributes, so the dialog fills the screen whatever size the theme sets.
        if (dialog.window != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val layoutParams = dialog.window!!.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = layoutParams
        }
        // Together with isCancelable = false in onViewCreated, neither an outside touch nor the
        // back key closes the dialog. It ends only through accept, the timer or the cancel icon.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates from the context rather than the supplied inflater, and without the container.
        // binding is lateinit, so onDestroyView and onClick rely on this having run.
        binding = DialogTripAcceptBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * The map is destroyed and stopTimer runs again here. stopTimer has usually already run from
     * onDestroyView, and repeating it has no effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mapView != null) {
            mapView!!.onDestroy()
        }
        stopTimer()
    }

    /**
     * Stops the ripple and both shimmers while the views still exist, then stops the timer and
     * sound so nothing keeps playing after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.layoutTripDetails.ripplebg.stopRippleAnimation()
        binding.layoutTripDetails.inclShimmer.shimmerDetail.stopShimmer()
        binding.shimmerMarker.stopShimmer()
        stopTimer()
    }

    override fun onDetach() {
        super.onDetach()
        stopTimer()
    }

    /**
     * The MapView needs low-memory signals forwarded from its host, just like the other lifecycle
     * events below.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        if (mapView != null) {
            mapView!!.onLowMemory()
        }
    }

    /**
     * Shows a fixed, non-interactive view of the pickup point: every gesture is off and the
     * toolbar is hidden. The camera jumps without animation to the source location at zoom 17.
     * When Utils.getLatLngFromResponse gives null, the camera stays at the map's default position.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap?.uiSettings?.setAllGesturesEnabled(false)
        val latLng = Utils.getLatLngFromResponse(getTripsResponse?.sourceLocation)
        if (googleMap != null && latLng != null) {
            val cameraPosition = CameraPosition.Builder().target(latLng).zoom(17f).build()
            googleMap!!.moveCamera(
                CameraUpdateFactory.newCameraPosition(cameraPosition),
            )
            binding.layoutTripDetails.run {
                clMainDetail.post {
                }
            }
        }
    }

    /**
     * Each of these overrides passes the matching event to the MapView. Before onViewCreated
     * assigns mapView, they only run the fragment's own handling.
     */
    override fun onPause() {
        super.onPause()
        if (mapView != null) {
            mapView!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mapView != null) {
            mapView!!.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Set before anything else can dismiss, so dismiss calls made after this point are skipped
        // until onStart clears the flag.
        isSavedState = true
        if (mapView != null) {
            mapView!!.onSaveInstanceState(outState)
        }
    }

    override fun onStart() {
        super.onStart()
        // Cleared because the fragment can commit transactions again from this point, so
        // dismissing is allowed once more.
        isSavedState = false
        if (mapView != null) {
            mapView!!.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mapView != null) {
            mapView!!.onStop()
        }
    }

    /**
     * Builds the whole offer in a fixed order: sound, map, countdown visuals, addresses, rating,
     * trip-type notes, then back-to-back and surge styling. After that it starts the timer and
     * sound, loads the service icon, fills ETA and distance, and expands the sheet. The surge
     * styling runs after the back-to-back styling, so where both flags are true the surge colours
     * win on the views both of them touch.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (requireContext() != null) {
            // With ringtone usage the system handles the alert the way it handles an incoming-call
            // ring, not as media playback.
            val audioAttributes =
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
            // One stream is enough here, because playLoopSound never starts a second stream while
            // plays is true.
            soundPool =
                SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(
                        audioAttributes,
                    )
                    .build()
            // Loading is asynchronous. Both this listener and the direct call after the timer go
            // through playLoopSound, which starts only when loaded is true and plays is false.
            // Whichever call comes first after loading starts the loop, and the other does
            // nothing.
            soundPool!!.setOnLoadCompleteListener { _, _, _ ->
                loaded = true
                playLoopSound()
            }
            // Priority 1 is passed to load. The returned id is valid right away, but only the
            // listener above shows when it can be played.
            tripRequestSoundId = soundPool!!.load(requireContext(), R.raw.beep, 1)
            // The button is found through the root view. onClick then uses the binding's
            // btnTripAccept, so both references have to point at the same view id.
            val btnTripAccept = view.findViewById<AppCompatButton>(R.id.btnTripAccept)
            btnTripAccept.setOnClickListener(this)
            // The fragment-level cancelable flag also blocks the back key, which
            // setCanceledOnTouchOutside alone does not.
            isCancelable = false
            mapView = binding.mapView
            // MapView requires onCreate with the saved state before getMapAsync. onMapReady is
            // called later with the map.
            mapView?.onCreate(savedInstanceState)
            mapView?.getMapAsync(this)
            // The value is in seconds and defaults to 1 when the response or the field is null.
            // Example: 30 gives a progress max of 30000, an animation from 0 to 30000 over 30000
            // ms, and a 30000 ms timer that ticks each second.
            val timeLeftToRespondsTrip = getTripsResponse?.timeLeftToRespondsTrip ?: 1
            binding.layoutTripDetails.circularProgressBar.setMax(timeLeftToRespondsTrip * 1000)
            // A window of 0 or less skips the animation. The CountDownTimer below then has no time
            // to run, so it finishes as soon as it starts and rejects the trip.
            if (timeLeftToRespondsTrip > 0) {
                val animation: ObjectAnimator =
                    ObjectAnimator.ofInt(
                        binding.layoutTripDetails.circularProgressBar, "progress",
                        0, timeLeftToRespondsTrip * 1000,
                    )
                animation.setDuration((timeLeftToRespondsTrip * 1000).toLong())
                animation.start()
            }
            // Shows the full window right away, before the timer's first tick replaces it.
            binding.layoutTripDetails.tvTimeLeftAcceptRequest.text =
                timeLeftToRespondsTrip.toString()
            // The pickup text prefers sourceAddress. If that is null or empty, it falls back to
            // the address name of currentDestination's requested destination. If neither exists,
            // both pickup labels keep their layout text.
            if (getTripsResponse?.sourceAddress != null &&
                !TextUtils.isEmpty(getTripsResponse?.sourceAddress)
            ) {
                binding.tvPicUpAddress.text =
                    Utils.trimString(getTripsResponse?.sourceAddress ?: "")
                binding.layoutTripDetails.llPickupAddress.tvAddress.text =
                    Utils.trimString(getTripsResponse?.sourceAddress ?: "")
            } else if (getTripsResponse?.currentDestination != null &&
                getTripsResponse?.currentDestination?.requestedDestinationLocation != null &&
                getTripsResponse?.currentDestination?.requestedDestinationLocation!!.addressName != null &&
                !TextUtils.isEmpty(getTripsResponse?.currentDestination?.requestedDestinationLocation!!.addressName)
            ) {
                binding.tvPicUpAddress.text =
                    Utils.trimString(getTripsResponse!!.currentDestination!!.requestedDestinationLocation!!.addressName!!)
                binding.layoutTripDetails.llPickupAddress.tvAddress.text =
                    Utils.trimString(getTripsResponse!!.currentDestination!!.requestedDestinationLocation!!.addressName!!)
            }
            // The destination row, the pickup connector below it and the shimmer copy of the row
            // are shown or hidden together. That way the shimmer layout swapped in by onClick
            // matches the real one.
            if (getTripsResponse?.destinationAddress != null &&
                !TextUtils.isEmpty(getTripsResponse?.destinationAddress)
            ) {
                binding.layoutTripDetails.llDestinationAddress.tvAddress.text =
                    Utils.trimString(getTripsResponse?.destinationAddress ?: "")
                binding.layoutTripDetails.llDestinationAddress.clMain.visibility = View.VISIBLE
                binding.layoutTripDetails.llPickupAddress.connectBottom.visibility = View.VISIBLE
                binding.layoutTripDetails.inclShimmer.sllDestinationAddress.clMain.visibility =
                    View.VISIBLE
            } else {
                binding.layoutTripDetails.llDestinationAddress.clMain.visibility = View.GONE
                binding.layoutTripDetails.llPickupAddress.connectBottom.visibility = View.GONE
                binding.layoutTripDetails.inclShimmer.sllDestinationAddress.clMain.visibility =
                    View.GONE
            }
            // The top connector of the pickup row and the bottom connector of the destination row
            // are always hidden, since they are the two ends of the route line.
            binding.layoutTripDetails.llPickupAddress.connectTop.visibility = View.GONE
            binding.layoutTripDetails.llDestinationAddress.connectBottom.visibility = View.GONE
            binding.layoutTripDetails.llPickupAddress.tvAddressLabel.text =
                getText(R.string.courier_v2_text_pickup_address)
            binding.layoutTripDetails.llDestinationAddress.tvAddressLabel.text =
                getText(R.string.text_destination_address)
            binding.layoutTripDetails.llDestinationAddress.ivIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_destination_point,
                ),
            )
            binding.layoutTripDetails.llPickupAddress.ivIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_pickup_point,
                ),
            )

            // The rating appears only when user and rate are both present. Otherwise tvUserRate
            // keeps its layout text.
            if (getTripsResponse != null &&
                getTripsResponse!!.user != null
            ) {
                if (getTripsResponse?.user?.rate?.toString() != null) {
                    binding.layoutTripDetails.tvUserRate.text =
                        getTripsResponse?.user?.rate?.toString()
                }
            }
            // The order matters because both helpers write tvTripTypeNote. For a courier trip with
            // an hourly duration, the delivery-count note replaces the duration note.
            updateHourlyDetail()
            updateMultipleDestinationDetail()
            // updateTripTypeUI(showType = true, showNote = false) hides the note. Calling both
            // helpers again brings the note back for hourly or courier trips. Neither helper
            // overwrites the next-trip label, because each sets tvTripType only when
            // isBackToBackTrip is false.
            if (getTripsResponse?.isBackToBackTrip == true) {
                updateTripTypeUI(showType = true, showNote = false)
                binding.layoutTripDetails.tvTripType.text =
                    binding.root.context.resources.getString(
                        R.string.backtoback_text_next_trip,
                    )
                updateHourlyDetail()
                updateMultipleDestinationDetail()
                // Every real view and its shimmer counterpart gets the back-to-back style. The
                // shimmer layout shown after an accept then keeps the same look.
                binding.layoutTripDetails.clMainDetail.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_bottom_sheet_blue)
                binding.layoutTripDetails.clTripDetail.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_address_detail_trip_acceptance_blue,
                    )
                binding.layoutTripDetails.tvTimeLeftAcceptRequest.background.setTint(Color.parseColor("#0A4372"))
                binding.layoutTripDetails.llDestinationAddress.tvAddressLabel.setTextColor(Color.parseColor("#B1DCFF"))
                binding.layoutTripDetails.llPickupAddress.tvAddressLabel.setTextColor(Color.parseColor("#B1DCFF"))
                binding.layoutTripDetails.tvDistanceLabel.setTextColor(Color.parseColor("#B1DCFF"))
                binding.layoutTripDetails.dv.setBackgroundColor(Color.parseColor("#3D86C1"))
                binding.layoutTripDetails.llPickupAddress.connectBottom.background.setTint(Color.parseColor("#B1DCFF"))
                binding.layoutTripDetails.llPickupAddress.connectTop.background.setTint(Color.parseColor("#B1DCFF"))
                binding.layoutTripDetails.llDestinationAddress.connectBottom.background.setTint(
                    Color.parseColor(
                        "#B1DCFF",
                    ),
                )
                binding.layoutTripDetails.llDestinationAddress.connectTop.background.setTint(Color.parseColor("#B1DCFF"))

                binding.layoutTripDetails.llDestinationAddress.ivIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_destination_point_blue,
                    ),
                )
                binding.layoutTripDetails.llPickupAddress.ivIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_pickup_point_blue,
                    ),
                )
                binding.layoutTripDetails.tvTripTypeNote.background.setTint(Color.parseColor("#2779BA"))
                binding.frAddress.background.setTint(Color.parseColor("#0A67B1"))
                binding.ivPinBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_localization_blue,
                    ),
                )
                binding.layoutTripDetails.ripplebg.setRippleColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.color_ripple_blue,
                    ),
                )
                binding.shimmerMarker.background =
                    ContextCompat.getDrawable(requireContext(), com.lorrorel.core.R.drawable.bg_shimmer_blue)
                binding.ivPin.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_starting_point_map_blue,
                    ),
                )
                binding.tvShimmerPicUpAddress.background =
                    ContextCompat.getDrawable(requireContext(), com.lorrorel.core.R.drawable.bg_shimmer_blue)
                binding.layoutTripDetails.inclShimmer.shimmerDetail.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_bottom_sheet_blue)
                binding.layoutTripDetails.inclShimmer.sclTripDetail.background =
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_address_detail_trip_acceptance_blue,
                    )
                binding.layoutTripDetails.inclShimmer.sllVehicleDetails.background =
                    ContextCompat.getDrawable(requireContext(), com.lorrorel.core.R.drawable.bg_shimmer_blue)
                binding.layoutTripDetails.inclShimmer.sllUserRating.background =
                    ContextCompat.getDrawable(requireContext(), com.lorrorel.core.R.drawable.bg_shimmer_blue)
                binding.layoutTripDetails.inclShimmer.sdv.setBackgroundColor(Color.parseColor("#3D86C1"))
                binding.layoutTripDetails.inclShimmer.stvDistanceLabel.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                binding.layoutTripDetails.inclShimmer.sgpDistance.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                binding.layoutTripDetails.inclShimmer.sivTypeImage.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                binding.layoutTripDetails.inclShimmer.stvType.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                binding.layoutTripDetails.inclShimmer.stvTimeLeftAcceptRequest.background.setTint(
                    Color.parseColor(
                        "#0A4372",
                    ),
                )
                binding.layoutTripDetails.inclShimmer.stvTripTypeNote.background.setTint(Color.parseColor("#2779BA"))
                binding.layoutTripDetails.inclShimmer.stvTripType.background.setTint(Color.parseColor("#2779BA"))
                binding.layoutTripDetails.inclShimmer.sllPickupAddress.ivIcon.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                binding.layoutTripDetails.inclShimmer.sllPickupAddress.stvAddressLabel.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                binding.layoutTripDetails.inclShimmer.sllPickupAddress.stvAddress.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                binding.layoutTripDetails.inclShimmer.sllDestinationAddress.ivIcon.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                binding.layoutTripDetails.inclShimmer.sllDestinationAddress.stvAddressLabel.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                binding.layoutTripDetails.inclShimmer.sllDestinationAddress.stvAddress.background.setTint(
                    ContextCompat.getColor(requireContext(), R.color.color_next_trip),
                )
                // Only back-to-back offers get a cancel icon. It goes through the same reject path
                // as a timeout.
                binding.ivCancelNextTrip.visibility = View.VISIBLE
                binding.ivCancelNextTrip.setOnClickListener {
                    rejectTripRequest()
                }
            }
            if (getTripsResponse != null) {
                // Several views that only the back-to-back branch touches, such as frAddress,
                // ivPin and shimmerMarker, keep that branch's style. Views both branches touch end
                // up with the surge style.
                if (getTripsResponse?.isDynamicSurgeApplied == true) {
                    binding.layoutTripDetails.clMainDetail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_bottom_sheet_red)
                    binding.layoutTripDetails.clTripDetail.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_address_detail_trip_acceptance_red,
                        )
                    binding.layoutTripDetails.tvTimeLeftAcceptRequest.background.setTint(Color.parseColor("#812019"))
                    binding.layoutTripDetails.llDestinationAddress.tvAddressLabel.setTextColor(Color.parseColor("#FFE0E4"))
                    binding.layoutTripDetails.llPickupAddress.tvAddressLabel.setTextColor(Color.parseColor("#FFE0E4"))
                    binding.layoutTripDetails.tvDistanceLabel.setTextColor(Color.parseColor("#FFE0E4"))
                    binding.layoutTripDetails.dv.setBackgroundColor(Color.parseColor("#C2574F"))
                    binding.layoutTripDetails.llPickupAddress.connectBottom.background.setTint(Color.parseColor("#FFE0E4"))
                    binding.layoutTripDetails.llPickupAddress.connectTop.background.setTint(Color.parseColor("#FFE0E4"))
                    binding.layoutTripDetails.llDestinationAddress.connectBottom.background.setTint(
                        Color.parseColor(
                            "#FFE0E4",
                        ),
                    )
                    binding.layoutTripDetails.llDestinationAddress.connectTop.background.setTint(Color.parseColor("#FFE0E4"))

                    binding.layoutTripDetails.llDestinationAddress.ivIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.ic_destination_point_red,
                        ),
                    )
                    binding.layoutTripDetails.llPickupAddress.ivIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.ic_pickup_point_red,
                        ),
                    )
                    binding.layoutTripDetails.clSurge.visibility = View.VISIBLE
                    // Surge levels 1, 2 and 3 each pick an image. Any other value, null included,
                    // makes ivSurge INVISIBLE: its space is kept and clSurge stays visible.
                    when (getTripsResponse?.dynamicSurge?.surgeLevel) {
                        1 -> binding.layoutTripDetails.ivSurge.setImageResource(R.drawable.surge_low_trip_acceptance)
                        2 -> binding.layoutTripDetails.ivSurge.setImageResource(R.drawable.surge_medium_trip_acceptance)
                        3 -> binding.layoutTripDetails.ivSurge.setImageResource(R.drawable.surge_high_trip_acceptance)
                        else -> binding.layoutTripDetails.ivSurge.visibility = View.INVISIBLE
                    }
                    binding.layoutTripDetails.tvTripTypeNote.background.setTint(Color.parseColor("#B64940"))
                    binding.layoutTripDetails.inclShimmer.shimmerDetail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_bottom_sheet_red)
                    binding.layoutTripDetails.inclShimmer.sclTripDetail.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_address_detail_trip_acceptance_red,
                        )
                    binding.layoutTripDetails.inclShimmer.sllVehicleDetails.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.sllUserRating.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.sdv.setBackgroundColor(Color.parseColor("#C2574F"))
                    binding.layoutTripDetails.inclShimmer.stvDistanceLabel.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.sgpDistance.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.sivTypeImage.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.stvType.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.stvTimeLeftAcceptRequest.background.setTint(
                        Color.parseColor(
                            "#812019",
                        ),
                    )
                    binding.layoutTripDetails.inclShimmer.stvTripTypeNote.background.setTint(Color.parseColor("#B64940"))
                    binding.layoutTripDetails.inclShimmer.stvTripType.background.setTint(Color.parseColor("#812019"))
                    binding.layoutTripDetails.inclShimmer.sllPickupAddress.ivIcon.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.sllPickupAddress.stvAddressLabel.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.sllPickupAddress.stvAddress.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.sllDestinationAddress.ivIcon.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.sllDestinationAddress.stvAddressLabel.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                    binding.layoutTripDetails.inclShimmer.sllDestinationAddress.stvAddress.background.setTint(
                        ContextCompat.getColor(requireContext(), R.color.color_surge),
                    )
                }
            }

            // Ticks every 1000 ms and shows whole seconds through integer division. For example,
            // 29400 ms left shows 29. onFinish rejects the trip. An accept calls stopTimer first,
            // which cancels the timer before it can finish.
            countDownTimer = object : CountDownTimer((timeLeftToRespondsTrip * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.layoutTripDetails.tvTimeLeftAcceptRequest.text =
                        (millisUntilFinished / 1000).toString()
                }

                override fun onFinish() {
                    rejectTripRequest()
                }
            }.start()
            // Starts the loop here if the sound has already loaded. Otherwise the load-complete
            // listener starts it later.
            playLoopSound()
            // The icon URL is imageBaseUrl followed directly by serviceIcon. The image is decoded
            // at 48 by 32 pixels and cached in both original and transformed form. The placeholder
            // shows while it loads.
            Glide.with(requireContext())
                .load("" + preferenceHelper.imageBaseUrl + getTripsResponse?.serviceIcon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(48, 32))
                .placeholder(com.lorrorel.core.R.drawable.car_placeholder)
                .into(binding.layoutTripDetails.ivServiceType)
            // The ETA and distance group starts hidden. It is shown again if either the reach time
            // or the distance below is present and not negative.
            binding.layoutTripDetails.tvDistanceLabel.visibility = View.GONE
            binding.layoutTripDetails.inclShimmer.stvDistanceLabel.visibility = View.GONE
            binding.layoutTripDetails.inclShimmer.sgpDistance.visibility = View.GONE
            binding.layoutTripDetails.gpDistance.visibility = View.GONE
            // The "#" pattern prints no decimals, and DecimalFormat rounds half-even, so 12.6
            // shows as 13 and 4.5 as 4. The text_unit_mins string follows the number.
            if (getTripsResponse != null &&
                getTripsResponse?.providerReachTime != null &&
                getTripsResponse?.providerReachTime!! >= 0
            ) {
                binding.layoutTripDetails.tvTripEta.visibility = View.VISIBLE
                binding.layoutTripDetails.tvDistanceLabel.visibility = View.VISIBLE
                binding.layoutTripDetails.inclShimmer.stvDistanceLabel.visibility = View.VISIBLE
                binding.layoutTripDetails.inclShimmer.sgpDistance.visibility = View.VISIBLE
                binding.layoutTripDetails.gpDistance.visibility = View.VISIBLE
                binding.layoutTripDetails.tvTripEta.text =
                    (
                        DecimalFormat("#").format(
                            getTripsResponse?.providerReachTime!!,
                        ) + " " + requireContext().getString(R.string.text_unit_mins)
                    )
            }
            // The "0.##" pattern keeps up to two decimals and drops trailing zeros, so 3.456 shows
            // as 3.46 and 2.0 as 2. The response's distanceUnit is appended after a space.
            if (getTripsResponse != null &&
                getTripsResponse?.providerToPickup != null &&
                getTripsResponse?.providerToPickup!! >= 0
            ) {
                binding.layoutTripDetails.tvDistance.visibility = View.VISIBLE
                binding.layoutTripDetails.tvDot.visibility = View.VISIBLE
                binding.layoutTripDetails.tvDistanceLabel.visibility = View.VISIBLE
                binding.layoutTripDetails.inclShimmer.stvDistanceLabel.visibility = View.VISIBLE
                binding.layoutTripDetails.inclShimmer.sgpDistance.visibility = View.VISIBLE
                binding.layoutTripDetails.gpDistance.visibility = View.VISIBLE
                binding.layoutTripDetails.tvDistance.text =
                    (
                        DecimalFormat("0.##").format(
                            getTripsResponse?.providerToPickup!!,
                        ) + " " + getTripsResponse?.distanceUnit
                    )
            }
            // The ripple keeps running until an accept or onDestroyView stops it.
            binding.layoutTripDetails.ripplebg.startRippleAnimation()
            binding.layoutTripDetails.tvVehicleName.text =
                getTripsResponse?.serviceTypeName
            // Forces the details sheet open so the offer is fully visible without a drag.
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(binding.layoutTripDetails.clMain)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            // When the branch above is not taken, the dialog closes right away unless state has
            // been saved. Any exception from dismiss is logged instead of thrown.
            try {
                if (!isSavedState) {
                    dismiss()
                }
            } catch (ex: Exception) {
                AppLog.handleException(TAG, ex)
            }
        }
    }

    /**
     * Synchronized with stopLoopSound so a start and a stop can't interleave. The call plays at
     * full volume on both channels with priority 1. A loop count of -1 repeats it until stopped,
     * and the rate of 0.5 plays it at half speed.
     */
    @Synchronized
    fun playLoopSound() {
        if (loaded && !plays) {
            playLoopSound = soundPool?.play(tripRequestSoundId, 1F, 1F, 1, -1, 0.5f) ?: 0
            plays = true
        }
    }

    /**
     * Dismisses first and then reports. A reject that arrives after an accept never reaches
     * onRejectTrip; it is logged as an analytics event with the trip id instead. The timer and
     * sound are not stopped here directly: dismissing leads to onDestroyView, which calls
     * stopTimer.
     */
    fun rejectTripRequest() {
        try {
            if (!isSavedState) {
                dismiss()
            }
        } catch (ex: Exception) {
            AppLog.handleException(TAG, ex)
        }
        if (!isAccepted) {
            onRejectTrip()
        } else {
            analyticsAdapter.logEvent(
                "is_already_accepted",
                Bundle().apply {
                    putString("error_message", "trip already accepted ${getTripsResponse?.tripId}")
                },
            )
        }
    }

    /**
     * This releases the SoundPool as well as stopping the stream, so the pool can't play again
     * afterwards. The stop is guarded by plays and the pool is nulled after release, so each runs
     * at most once even though stopTimer is called from several lifecycle methods.
     */
    @Synchronized
    fun stopLoopSound() {
        if (plays) {
            soundPool?.stop(playLoopSound)
            plays = false
        }
        // The pool is released even when no stream was ever played, so a pool whose sound never
        // finished loading is freed as well.
        soundPool?.release()
        soundPool = null
    }

    /**
     * This can be called more than once. The timer is nulled after cancel, and stopLoopSound does
     * nothing once the pool is gone. onDestroyView, onDetach, onDestroy and accept all call it.
     */
    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        stopLoopSound()
    }

    /**
     * Only the accept button is registered with this listener. The steps are: mark the trip
     * accepted, disable the button so a second tap does nothing, swap the details for shimmer
     * placeholders, and stop the timer and sound. onAcceptTrip is called last. The dialog is not
     * dismissed here; that is left to whatever onAcceptTrip does.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnTripAccept -> {
                isAccepted = true
                binding.layoutTripDetails.btnTripAccept.isEnabled = false
                binding.layoutTripDetails.btnTripAccept.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.shimmer_text_color,
                    ),
                )
                binding.layoutTripDetails.clDetail.visibility = View.GONE
                binding.layoutTripDetails.clTripDetail.visibility = View.GONE
                binding.layoutTripDetails.inclShimmer.shimmerDetail.visibility = View.VISIBLE
                binding.layoutTripDetails.inclShimmer.shimmerDetail.startShimmer()
                // The trip-type shimmer mirrors the real trip-type views only when a trip-type
                // label was showing. The visibility of the real note is read before
                // updateTripTypeUI(false, false) hides both real views.
                if (binding.layoutTripDetails.tvTripType.visibility == View.VISIBLE) {
                    binding.layoutTripDetails.inclShimmer.sllTripType.visibility = View.VISIBLE
                    binding.layoutTripDetails.inclShimmer.stvTripType.visibility =
                        if (binding.layoutTripDetails.tvTripType.visibility == View.VISIBLE) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    binding.layoutTripDetails.inclShimmer.stvTripTypeNote.visibility =
                        if (binding.layoutTripDetails.tvTripTypeNote.visibility == View.VISIBLE) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    updateTripTypeUI(false, false)
                }
                binding.layoutTripDetails.ripplebg.stopRippleAnimation()
                binding.ivPinBackground.visibility = View.GONE
                binding.shimmerMarker.visibility = View.VISIBLE
                // Clears the pickup label on the map while shimmerMarker takes the place of the
                // pin background.
                binding.tvPicUpAddress.text = ""
                binding.shimmerMarker.startShimmer()
                binding.layoutTripDetails.btnTripAccept.text =
                    requireContext().getString(R.string.msg_loading)
                stopTimer()
                onAcceptTrip()
            }

            else -> {}
        }
    }

    /**
     * Set by playLoopSound and cleared by stopLoopSound. It keeps a second play from starting
     * while a loop is running.
     */
    var plays = false
    /**
     * Set by the load-complete listener once the alert sound is ready. playLoopSound needs it
     * before it plays.
     */
    var loaded = false

    /**
     * Treats selectedHourlyDuration as minutes and shows it as hours and minutes. Example: 150
     * gives 2 hours and 30 minutes, so the note reads the hour plural followed by the minute
     * plural. 60 shows only the hour text and 45 only the minute text.
     */
    fun updateHourlyDetail() {
        if (getTripsResponse != null) {
            // A value of 0 or less leaves the trip-type views as they were.
            val hours = getTripsResponse?.selectedHourlyDuration
            if (hours != null) {
                if (hours > 0) {
                    updateTripTypeUI(showNote = true, showType = true)
                    // The label is set only when isBackToBackTrip is exactly false. Null leaves
                    // the label as it was, the same as a back-to-back trip.
                    if (getTripsResponse?.isBackToBackTrip == false) {
                        binding.layoutTripDetails.tvTripType.text =
                            binding.root.context.resources.getString(
                                R.string.hourly_trip_text_trip_on_time,
                            )
                    }
                    binding.layoutTripDetails.tvTripTypeNote.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.hourly_trip_icon,
                        ),
                        null,
                        null,
                        null,
                    )
                    val duration = Duration.ofMinutes(hours.toLong())
                    val resources = binding.root.context.resources
                    val h = duration.toHoursPart()
                    val m = duration.toMinutesPart()
                    val durationText = when {
                        h > 0 -> {
                            var res = resources.getQuantityString(R.plurals.numberOfHours, h, h)
                            if (m > 0) res += " " + resources.getQuantityString(R.plurals.numberOfMins, m, m)
                            res
                        }
                        m > 0 -> resources.getQuantityString(R.plurals.numberOfMins, m, m)
                        else -> ""
                    }
                    binding.layoutTripDetails.tvTripTypeNote.text = durationText
                }
            }
        }
    }

    /**
     * Returns without changing anything when either destinationCount or tripType is null. Only
     * courier trips change the view. Because this runs after updateHourlyDetail, its note replaces
     * any duration note.
     */
    fun updateMultipleDestinationDetail() {
        val destinationCount = getTripsResponse?.destinationCount ?: return
        val tripType = getTripsResponse?.tripType ?: return

        if (tripType == Const.TripType.COURIER) {
            // Show the UI for multi-destination trips
            updateTripTypeUI(showNote = true, showType = true)

            // Like the hourly helper, it leaves tvTripType alone unless isBackToBackTrip is
            // exactly false, so the back-to-back label survives.
            if (getTripsResponse?.isBackToBackTrip == false) {
                binding.layoutTripDetails.tvTripType.text =
                    binding.root.context.resources?.getString(R.string.courier_v2_text_multi_delivery_run)
            }

            binding.layoutTripDetails.tvTripTypeNote.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(requireContext(), R.drawable.multi_delivery_icon),
                null, null, null,
            )

            // A count above 1 uses the plural-address string. A count of 1 or less, including 0,
            // uses the singular string. Example: 3 fills the plural string with 3.
            val deliveryAddressString = if (destinationCount > 1) {
                binding.root.context.resources?.getString(
                    R.string.courier_v2_text_no_of_delivery_addresses,
                    getTripsResponse?.destinationCount,
                )
            } else {
                binding.root.context.resources?.getString(
                    R.string.courier_v2_text_no_of_delivery_address,
                    getTripsResponse?.destinationCount,
                )
            }
            binding.layoutTripDetails.tvTripTypeNote.text = deliveryAddressString
        }
    }

    /**
     * newInstance parcels the response into the arguments, so the response survives recreation.
     * The two callbacks are set only on this instance.
     */
    companion object {
        private const val ARG_TRIP_RESPONSE = "argTripResponse"
        fun newInstance(
            getTripsResponse: GetTripsResponse?,
            onAcceptTrip: () -> Unit,
            onRejectTrip: () -> Unit,
        ): CustomTripDialog {
            val frag = CustomTripDialog()
            val bundle = Bundle()
            bundle.putParcelable(ARG_TRIP_RESPONSE, getTripsResponse)
            frag.arguments = bundle
            frag.onAcceptTrip = onAcceptTrip
            frag.onRejectTrip = onRejectTrip
            return frag
        }
    }

    /**
     * llTripType and tvTripType both follow showType, and the note follows showNote on its own.
     * For example, (showNote = false, showType = true) shows the label without its note.
     */
    fun updateTripTypeUI(showNote: Boolean, showType: Boolean) {
        binding.layoutTripDetails.llTripType.visibility = if (showType) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.layoutTripDetails.tvTripType.visibility = if (showType) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.layoutTripDetails.tvTripTypeNote.visibility = if (showNote) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
