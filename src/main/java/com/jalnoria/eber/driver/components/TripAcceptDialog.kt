/*
 * Shows an incoming trip to the driver in a full-screen dialog with a map, fare, pickup address
 * and a countdown, and reports the driver's answer through the attached MainDrawerActivity's
 * viewModel. onAttach reads the trip once from that viewModel. onViewCreated then fills the views,
 * starts a progress animation and a CountDownTimer of the same length, and hands this fragment to
 * the map view as its f_2 callback. Tapping accept cancels the timer and calls respondToTrip(1).
 * If the timer runs out first, onFinish calls respondToTrip(0). The map view's calls follow the
 * fragment lifecycle, and stateSaved keeps h() from running between onSaveInstanceState and the
 * next onStart.
 */
package com.jalnoria.eber.driver.components

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.e_2
import androidx.core.content.ContextCompat
import app.ui.binding.DialogTripAcceptBinding
import app.util.AppConfig2
import app.util.AppUtils
import app.util.ImageLoader
import app.util.LogUtil
import com.jalnoria.eber.driver.MainDrawerActivity
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrorel.provider.R
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import models.TripDetails
import od.b_2
import od.c_2
import od.f_2

class TripAcceptDialog : BottomSheetDialogFragment(),
    View.OnClickListener, f_2 {
    /**
     * Stays null until e() stores the map, so updateCameraPosition does nothing before that.
     */
    private var googleMap: c_2? = null
    /**
     * Set only when the host is a MainDrawerActivity, so the dialog must be attached to one;
     * otherwise the later reads of this lateinit field throw. The weak reference lets every use go
     * through get() and skip its work when the activity is gone.
     */
    private lateinit var activityRef: WeakReference<MainDrawerActivity>
    /**
     * Read once in onAttach, so later changes to the viewModel's tripDetails are not shown here.
     */
    private var tripData: TripDetails? = null
    private var countDownTimer: CountDownTimer? = null
    private var mapView: CustomEventMapView? = null
    private val tag = TripAcceptDialog::class.java.simpleName
    /**
     * Set by the accept tap and read in onFinish to choose between sending a rejection and logging
     * an analytics event.
     */
    private var tripAccepted = false
    lateinit var binding: DialogTripAcceptBinding
    /**
     * True from onSaveInstanceState until the next onStart, and checked before each h() call.
     */
    private var stateSaved: Boolean = false

    companion object {
        fun newInstance(): TripAcceptDialog {
            return TripAcceptDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = e_2(activity)
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        // Both the style and the -1 sizes, which equal MATCH_PARENT, make the dialog fill the
        // whole window.
        val fullScreenDialog =
            Dialog(requireContext(), R.style.full_screen_dialog)
        fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        fullScreenDialog.setContentView(view)
        fullScreenDialog.window?.let {
            fullScreenDialog.window?.setLayout(-1, -1)
            val params = fullScreenDialog.window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            fullScreenDialog.window?.attributes = params
        }
        // The dialog can only close through the code paths below, not by a tap outside it.
        fullScreenDialog.setCanceledOnTouchOutside(false)
        return fullScreenDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With any other host, activityRef and tripData stay unset.
        if (context is MainDrawerActivity) {
            activityRef = WeakReference(context as MainDrawerActivity)
            tripData = activityRef.get()?.viewModel?.tripDetails
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.btnTripAccept -> {
                // Cancelling first means onFinish never fires, so a rejection (respondToTrip(0))
                // cannot follow this acceptance.
                countDownTimer?.cancel()
                countDownTimer = null
                tripAccepted = true
                // Disabling the button keeps a second tap from sending respondToTrip(1) again.
                binding.layoutTripRequest.btnTripAccept.isEnabled = false
                val activity = activityRef.get()
                activity?.let {
                    binding.layoutTripRequest.btnTripAccept.setTextColor(
                        ContextCompat.getColor(it, R.color.shimmer_text_color)
                    )
                    binding.layoutTripRequest.shimmerAccept.visibility = View.VISIBLE
                    binding.layoutTripRequest.layoutAcceptContent.visibility = View.GONE
                    binding.layoutTripRequest.shimmerAccept.d()
                    binding.layoutTripRequest.animationView.e()
                    binding.layoutAddress.visibility = View.GONE
                    binding.shimmerAddress.visibility = View.VISIBLE
                    // The address text is cleared while its shimmer placeholder takes the place of
                    // the address layout.
                    binding.tvAddress.text = ""
                    binding.shimmerAddress.d()

                    binding.layoutTripRequest.btnTripAccept.text = it.getString(R.string.msg_loading)
                }

                // Sent even if the activity-dependent view changes above were skipped, though it
                // also needs the activity to still be alive.
                activityRef.get()?.viewModel?.respondToTrip(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated, onClick and onDestroyView, which all read
        // it; the container argument is not used.
        binding = DialogTripAcceptBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is also cancelled in onDestroyView and onDetach, so whichever callback comes
        // first stops further ticks and the timeout response.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        // These calls run while the binding still holds the views, before the view is torn down.
        binding.layoutTripRequest.animationView.e()
        binding.layoutTripRequest.shimmerAccept.e()
        binding.shimmerAddress.e()
        countDownTimer = null
    }

    override fun onDetach() {
        super.onDetach()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onPause() {
        // The map view's calls come before super on the way down (pause, stop) and after super on
        // the way up (start, resume). While mapView is still null, each of them is skipped.
        mapView?.d()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.e()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // From here until onStart, the onFinish path and the else branch of onViewCreated skip
        // h().
        stateSaved = true
        mapView?.f(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        stateSaved = false
        mapView?.g()
    }

    override fun onStop() {
        mapView?.h()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the activity is already gone, nothing is set up and only h() is attempted.
        if (activityRef.get() != null) {
            view.findViewById<AppCompatButton>(R.id.btnTripAccept).setOnClickListener(this)

            r(false)
            mapView = binding.mapView
            mapView?.b(savedInstanceState)
            mapView?.a(this)
            // A null responseTime gives a one-second window. For example, responseTime 15 gives a
            // progress max of 15000, a 15000 ms animation and a 15000 ms timer that ticks every
            // 1000 ms.
            val timerSeconds: Int = tripData?.responseTime ?: 1

            binding.layoutTripRequest.progressTimer.max = timerSeconds * 1000
            ObjectAnimator.ofInt(
                binding.layoutTripRequest.progressTimer,
                "progress",
                0,
                timerSeconds * 1000
            ).apply {
                duration = (timerSeconds * 1000).toLong()
                start()
            }

            // Shows, for example, "<accept within text> : 15" until onTick replaces it with the
            // minutes:seconds form.
            binding.layoutTripRequest.tvTimer.text =
                activityRef.get()
                    ?.getString(R.string.text_accept_with_in) + " : " + timerSeconds

            binding.tvAddress.text= AppUtils.instance.formatAddress(tripData?.pickupAddress?:"")
            // A negative fare leaves the field with its layout text. A fare of 12.0 shows as "12"
            // and 7.5 as "7.5".
            tripData?.fareDetails?.estimatedFare?.toDouble()?.let { tripTotal ->
                if (tripTotal >= 0.0) {
                    binding.layoutTripRequest.tvEstimatedFare.text =
                        DecimalFormat("0.##").format(tripTotal)
                }
            }
            binding.layoutTripRequest.tvPickupAddress.text = AppUtils.instance.formatAddress(tripData?.pickupAddress?:"")

            // The timer length equals the progress animation's duration, so the bar fills as the
            // time runs out.
            countDownTimer = object : CountDownTimer(
                (timerSeconds * 1000).toLong(),
                1000L
            ) {
                // Time is up: close the dialog and reject the trip unless it was accepted meanwhile
                override fun onFinish() {
                    try {
                        // From onSaveInstanceState until the next onStart, stateSaved is true,
                        // so h() is skipped. Any exception from h() is only logged, so the trip
                        // response below still runs.
                        if (!stateSaved) {
                            h()
                        }
                    } catch (e: Exception) {
                        LogUtil.logException(tag, e)
                    }

                    // With the timer cancelled on accept, this branch is reached only when no
                    // acceptance happened.
                    if (!tripAccepted) {
                        activityRef.get()?.viewModel?.respondToTrip(0)
                    } else {
                        val bundle = Bundle()
                        bundle.putString(
                            "error_message", "trip already accepted " + tripData?.tripId
                        )
                        activityRef.get()?.getAnalytics()
                            ?.logEvent("is_already_accepted", bundle)
                    }
                }


                override fun onTick(millisUntilFinished: Long) {
                    // Minutes within the hour, then seconds within the minute. For example, 75000
                    // ms gives toMinutes 1 minus 0 hours' minutes, so 1, and 75 minus 60 seconds,
                    // so 15: "1:15".
                    binding.layoutTripRequest.tvTimer.text = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        .minus(
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            )
                        ).toString() + ":" +
                            (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            ))
                }
            }
            countDownTimer?.start()

            activityRef.get()?.let {
                ImageLoader.with(it)
                    .load(
                        AppConfig2.getInstance().imageBaseUrl + tripData?.vehicleImage
                    )
                    .diskCacheStrategy(s4.a_2.a)
                    .placeholder(R.drawable.car_placeholder)
                    .into(binding.layoutTripRequest.ivVehicle)
                // All four trip-info views start hidden and come back only if the ETA or the
                // distance below is non-negative. If both are null or negative, they stay hidden.
                binding.layoutTripRequest.tripInfoDivider.visibility = View.GONE
                binding.layoutTripRequest.tripInfoIcon.visibility = View.GONE
                binding.layoutTripRequest.tripInfoLayout.visibility = View.GONE
                binding.layoutTripRequest.tripInfoSpacer.visibility = View.GONE
                tripData?.estimatedTime?.let {
                    if (it >= 0.0) {
                        binding.layoutTripRequest.tvEta.visibility = View.VISIBLE
                        binding.layoutTripRequest.tripInfoDivider.visibility = View.VISIBLE
                        binding.layoutTripRequest.tripInfoIcon.visibility = View.VISIBLE
                        binding.layoutTripRequest.tripInfoLayout.visibility = View.VISIBLE
                        binding.layoutTripRequest.tripInfoSpacer.visibility = View.VISIBLE
                        // "#" rounds to a whole number, so 4.6 shows as "5" followed by the
                        // minutes unit string.
                        binding.layoutTripRequest.tvEta.text =
                            DecimalFormat("#").format(it) + " " + activityRef.get()
                                ?.getString(R.string.text_unit_mins)
                    }
                }

                tripData?.estimatedDistance?.let {
                    if (it >= 0.0) {
                        binding.layoutTripRequest.tvDistance.visibility = View.VISIBLE
                        binding.layoutTripRequest.ivDistance.visibility = View.VISIBLE
                        binding.layoutTripRequest.tripInfoDivider.visibility = View.VISIBLE
                        binding.layoutTripRequest.tripInfoIcon.visibility = View.VISIBLE
                        binding.layoutTripRequest.tripInfoLayout.visibility = View.VISIBLE
                        binding.layoutTripRequest.tripInfoSpacer.visibility = View.VISIBLE
                        // The distance keeps up to two decimals, so 3.456 shows as "3.46",
                        // followed by the trip's distanceUnit.
                        binding.layoutTripRequest.tvDistance.text = DecimalFormat("0.##").format(it) + " " + tripData?.distanceUnit
                    }
                }
            }
            binding.layoutTripRequest.animationView.d()
            binding.layoutTripRequest.tvServiceType.text = tripData?.serviceTypeName
            BottomSheetBehavior.from(binding.layoutTripRequest.bottomSheet).e0(3)
        } else {
            try {
                // Same guard as in onFinish: h() is skipped after state is saved, and any
                // exception from it is only logged.
                if (!stateSaved) {
                    h()
                }
            } catch (e: Exception) {
                LogUtil.logException(tag, e)
            }
        }
    }

    /**
     * Does nothing when the map has not arrived yet or the pickup location cannot be parsed.
     */
    private fun updateCameraPosition(toAnimation: Boolean, biggerZoom: Boolean) {
        val latLng = AppUtils.instance.parseLatLng(tripData?.pickupLocation)
        googleMap?.let {
            if (latLng != null) {
                // The zoom starts at 17. It is replaced by the current camera zoom only when
                // biggerZoom is false and the current zoom differs from it.h(). The only call,
                // from e(), passes biggerZoom true, so that call uses 17.
                var zoom = 17f
                val curZoom = it.g()?.zoom ?: 17f
                if (it.g()
                        ?.zoom != it.h() && !biggerZoom
                ) {
                    zoom = curZoom
                }
                val cameraPosition = CameraPosition.Builder().target(latLng)
                    .zoom(zoom).build()
                // toAnimation picks it.d over it.j for applying the same camera update.
                if (toAnimation) {
                    it.d(b_2.a(cameraPosition))
                } else {
                    it.j(b_2.a(cameraPosition))
                }

                // Posted to the bottom sheet's message queue, so the offset is computed after the
                // current work on the main thread has finished.
                binding.layoutTripRequest.bottomSheet.post { offsetByPeekHeight() }
            }
        }
    }

    private fun offsetByPeekHeight() {
        // Integer division by two: a value of 301 from F() gives 150, so the map container moves
        // to translationY -150.
        val offset =
            BottomSheetBehavior.from(binding.layoutTripRequest.root).F() / 2
        animateTranslationY(-offset.toFloat())
    }

    private fun animateTranslationY(targetY: Float) {
        val animator =
            ObjectAnimator.ofFloat(binding.mapContainer, View.TRANSLATION_Y, targetY)
        // The move takes 500 ms and starts from the container's current translation.
        animator.duration = 500
        animator.start()
    }

    /**
     * Called as the f_2 callback for the map view that onViewCreated passed this fragment to. It
     * keeps the map so updateCameraPosition can use it, sets the map's options, disables the
     * custom map view and jumps the camera to the pickup point without the toAnimation path.
     */
    override fun e(googleMap: c_2) {
        this.googleMap = googleMap
        googleMap.i()?.d(true)
        googleMap.i()?.c(false)
        googleMap.l(1)
        googleMap.i()?.b(false)
        mapView?.setDisable(true)
        updateCameraPosition(false, true)
    }
}
