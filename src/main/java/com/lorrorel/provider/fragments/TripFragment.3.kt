package com.lorrorel.provider.fragments

import android.content.res.ColorStateList
import android.location.Location
import android.media.SoundPool
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.Const
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.core.models.User
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.dialogs.tripPause.TripPauseOverDialog
import com.lorrorel.provider.dialogs.tripPause.TripPauseRejectDialog
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.lorrorel.provider.utils.LorrorelApplication
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.DecimalFormat

@AndroidEntryPoint
class TripFragment :
    BaseActivityFragment<FragmentTripBinding>(),
    View.OnClickListener,
    OnMapReadyCallback {


    private var svToChangeStatus: SlideToActView? = null

    /**
     * Set once the pickup alert has played, so later calls with status 2 stay silent.
     */
    private var playAlert: Boolean = false



    /**
     * Status the slider will request next: 2 leads to 4, 4 to 6 and 6 to 9. Statuses 10 and 11
     * keep their own value.
     */
    private var setProviderStatus: Int = 0

    /**
     * Holds the countdowns started by each status. It is cleared on every call so a countdown from
     * the previous status cannot keep updating the timer.
     */
    private val waitingTimerDisposable = CompositeDisposable()

    private var soundPool: SoundPool? = null
    private var pickupAlertSoundId: Int = 0
    /**
     * The pickup alert plays only while this is true.
     */
    private var loaded: Boolean = false

    private var pickUpLatLng: LatLng? = null
    private var tripDetails: TripResponse? = null
    private var tvEstimateDistance: TextView? = null
    private var tvEstimateTime: TextView? = null
    private var tvUserName: TextView? = null
    private var unit: String? = null
    private var user: User? = null

    /**
     * Redraws the trip panel for the given provider status. Every call first clears the waiting
     * countdowns and hides the timer row and toolbar buttons. A null or unlisted status matches no
     * branch, so only that reset runs. allowAnimation is used only by status 6.
     */
    fun checkProviderStatus(status: Int?, allowAnimation: Boolean?) {
        // Must run before any branch adds a new countdown, or the old and new countdowns would
        // both run.
        waitingTimerDisposable.clear()
        binding.layoutClientDetail.llTimerUpdate.visibility = View.GONE
        binding.llToolbarBtn.visibility = View.GONE

        // Runs only while the back-to-back tooltip has not been shown. When championBackToBack is
        // false, the switch is toggled through its click handler instead of showing the tooltip.
        if (tripDetails?.trip?.serviceBackToBack == true && !preferenceHelper.isShowB2BTooltip) {
            if (tripDetails?.trip?.championBackToBack == false) {
                binding.layoutClientDetail.swBackToBack.performClick()
            } else {
                showBackToBackToolTip()
            }
        }

        when (status) {

            // Slider lets the provider mark the arrival at pickup
            2 -> {
                setCancelButton()

                svToChangeStatus?.visibility = View.VISIBLE
                setProviderStatus = 4

                val name = preferenceHelper.userName
                // Only the first word of the stored user name goes into the arrived text. An empty
                // or null name gives an empty first word.
                val nameSplit = (name ?: "").split(" ")

                tvUserName?.text = user?.firstName
                binding.layoutClientDetail.tvUserNameStreetPickup.text = user?.firstName

                val outerColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_purple,
                        ),
                    )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_purple_dark,
                        ),
                    )
                // The slider is recoloured and reset only when its colour differs from this
                // status's colour or it was already completed. Repeated calls with an unchanged
                // status leave it as it is.
                if (svToChangeStatus?.outerColorStateList != outerColor || svToChangeStatus?.isCompleted == true) {
                    svToChangeStatus?.updateOuterColorStateList(outerColor)
                    svToChangeStatus?.updateOuterColorDarkStateList(outerColorDark)
                    svToChangeStatus?.updateIconColorStateList(outerColor)
                    svToChangeStatus?.resetSlider()
                }
                svToChangeStatus?.setText(
                    drawerActivity.resources.getString(R.string.text_arrived, nameSplit.firstOrNull() ?: ""),
                )

                if (drawerActivity.mainDrawerViewModel.currentLocation != null && pickUpLatLng != null) {
                    // Wraps the pickup point in a Location so distanceTo can be used. The result
                    // is in metres.
                    val location = Location("")
                    location.latitude = pickUpLatLng!!.latitude
                    location.longitude = pickUpLatLng!!.longitude
                    val distance = location.distanceTo(drawerActivity.mainDrawerViewModel.currentLocation!!)
                    // Alert when within 300 m of the pickup point
                    if (distance <= 300f && loaded && !playAlert && preferenceHelper
                        .isPickUpSoundOn
                    ) {
                        soundPool?.play(pickupAlertSoundId, 1f, 1f, 1, 0, 1f)
                        playAlert = true // Avoid playing the sound consistently
                    }
                }

                // Missing estimates show as 0. The "#" pattern rounds to whole minutes, so 12.6
                // shows as "13".
                val estimatedDistance = tripDetails?.estimatedDistance ?: 0.0
                val estimatedDuration = tripDetails?.estimatedDuration ?: 0.0
                tvEstimateTime?.text = DecimalFormat("#").format(estimatedDuration) + " " +
                    drawerActivity.resources.getString(R.string.text_unit_mins)
                tvEstimateDistance?.text = Const.DISTANCE_FORMAT.format(estimatedDistance) + " " + unit

                getGoogleMapPath()
                setPeekHeight()
            }

            // Slider lets the provider start the trip
            4 -> {
                if (tripDetails?.waitingMessage.isNullOrEmpty()) {
                    binding.layoutClientDetail.clMessage.visibility = View.GONE
                } else {
                    binding.layoutClientDetail.tvTimer.text = tripDetails?.waitingTimerText
                    // Added to the composite so the next call's clear() stops it.
                    waitingTimerDisposable.add(startWaitingCountDown())
                    updateMessageUI(
                        tripDetails?.waitingMessage,
                        false,
                        tripDetails?.waitingTimer!! > 0,
                        tripDetails?.waitingFees,
                        false,
                    )
                }

                setCancelButton()
                stopSoundBeforePickup()
                setProviderStatus = 6

                svToChangeStatus?.visibility = View.VISIBLE

                val outerColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        drawerActivity,
                        R.color.color_trip_start,
                    ),
                )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_trip_start_dark,
                        ),
                    )
                if (svToChangeStatus?.outerColorStateList != outerColor || svToChangeStatus?.isCompleted == true) {
                    svToChangeStatus?.updateOuterColorStateList(outerColor)
                    svToChangeStatus?.updateOuterColorDarkStateList(outerColorDark)
                    svToChangeStatus?.updateIconColorStateList(outerColor)
                    svToChangeStatus?.resetSlider()
                }
                svToChangeStatus?.setText(drawerActivity.resources.getString(R.string.text_swipe_to_trip_start))

                getGoogleMapPath()
                setPeekHeight()
            }

            // Trip is paused; slider restarts it
            11 -> {
                // While paused, the slider keeps status 11 instead of advancing it.
                setProviderStatus = 11
                binding.layoutClientDetail.svToChangeStatus.visibility = View.VISIBLE

                val outerColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        drawerActivity,
                        R.color.color_trip_pause,
                    ),
                )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_trip_pause_dark,
                        ),
                    )
                if (binding.layoutClientDetail.svToChangeStatus.outerColorStateList != outerColor ||
                    binding.layoutClientDetail.svToChangeStatus.isCompleted
                ) {
                    binding.layoutClientDetail.svToChangeStatus.updateOuterColorStateList(outerColor)
                    binding.layoutClientDetail.svToChangeStatus.updateOuterColorDarkStateList(outerColorDark)
                    binding.layoutClientDetail.svToChangeStatus.updateIconColorStateList(outerColor)
                    binding.layoutClientDetail.svToChangeStatus.resetSlider()
                }

                updateUiCancelTrip(false)
                setTotalDistanceAndTime()
                getGoogleMapPath()
                if (tripDetails?.trip?.destinationAddress?.isNotEmpty() == true) {
                    setAddress(tripDetails?.trip?.destinationAddress, false)
                } else {
                    setAddress(drawerActivity.getString(R.string.ssp_no_destination), false)
                }

                binding.layoutClientDetail.svToChangeStatus.setText(
                    drawerActivity.resources.getString(R.string.trip_pause_text_swipe_to_restart_trip),
                )

                if (tripDetails?.tripPauseDetail?.waitingMessage.isNullOrEmpty()) {
                    binding.layoutClientDetail.clMessage.visibility = View.GONE
                } else {
                    binding.layoutClientDetail.tvTimer.text = tripDetails?.tripPauseDetail?.waitingTimerText
                    waitingTimerDisposable.add(startWaitingCountDown())

                    updateMessageUI(
                        tripDetails?.tripPauseDetail?.waitingMessage,
                        false,
                        true,
                        tripDetails?.tripPauseDetail?.waitingFees,
                        false,
                    )
                }

                // The pause awaits a cancellation answer. Once the confirm window is over, the
                // answer is sent automatically and the dialog is closed. Otherwise the dialog
                // opens with the time left.
                if (tripDetails?.trip?.pauseDetail?.status == "pending_cancellation_notification") {
                    if (tripDetails == null || tripDetails?.isConfirmPauseTimeOver == true) {
                        // Without a current location no answer is sent, but the dialog is still
                        // closed.
                        drawerActivity.mainDrawerViewModel.currentLocation?.let {
                            LorrorelApplication.clearNotification(963848480)
                            drawerActivity.mainDrawerViewModel.respondToPauseAutoCancellation(it, true)
                        }
                        drawerActivity.closeTripPauseRequestDialog()
                    } else {
                        drawerActivity.openTripPauseRequestDialog(tripDetails?.tripPauseDetail?.timeLeftToConfirmPauseEnd)
                    }
                }

                setPeekHeight()
            }

            // Pause requested and awaiting validation
            10 -> {
                // A pending pause request keeps status 10. Swiping cancels the request rather than
                // advancing the trip.
                setProviderStatus = 10
                binding.layoutClientDetail.svToChangeStatus.visibility = View.VISIBLE

                val outerColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        drawerActivity,
                        R.color.color_trip_pause,
                    ),
                )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_trip_pause_dark,
                        ),
                    )
                if (binding.layoutClientDetail.svToChangeStatus.outerColorStateList != outerColor ||
                    binding.layoutClientDetail.svToChangeStatus.isCompleted
                ) {
                    binding.layoutClientDetail.svToChangeStatus.updateOuterColorStateList(outerColor)
                    binding.layoutClientDetail.svToChangeStatus.updateOuterColorDarkStateList(outerColorDark)
                    binding.layoutClientDetail.svToChangeStatus.updateIconColorStateList(outerColor)
                    binding.layoutClientDetail.svToChangeStatus.resetSlider()
                }

                updateUiCancelTrip(false)

                setTotalDistanceAndTime()
                getGoogleMapPath()
                if (tripDetails?.trip?.destinationAddress?.isNotEmpty() == true) {
                    setAddress(tripDetails?.trip?.destinationAddress, false)
                } else {
                    setAddress(drawerActivity.getString(R.string.ssp_no_destination), false)
                }

                binding.layoutClientDetail.svToChangeStatus.setText(
                    drawerActivity.resources.getString(R.string.trip_pause_text_swipe_to_cancel_request),
                )

                updateMessageUI(getString(R.string.trip_pause_msg_pause_pending_validation), true, false, null, false)

                setPeekHeight()
            }

            // Trip has ended
            9 -> {
                updateUiCancelTrip(false)

                // The invoice opens when the trip has destinations or is flagged ended. Otherwise
                // status polling restarts.
                if (tripDetails?.trip?.destinations?.isNotEmpty() == true ||
                    tripDetails?.trip?.isTripEnd == 1
                ) {
                    drawerActivity.goToInvoiceFragment(tripDetails?.trip?.lastCompletedDestinationId)
                } else {
                    drawerActivity.mainDrawerViewModel.startCheckProviderStatus()
                }
                setPeekHeight()
            }

            // Trip in progress; slider ends it
            6 -> {
                // Hidden first. The messages below are passed to updateMessageUI in order, so the
                // hourly message is applied last.
                binding.layoutClientDetail.clMessage.visibility = View.GONE

                if (tripDetails?.deliveryNote?.isNotEmpty() == true) {
                    updateMessageUI(tripDetails?.deliveryNote, false, false, 0.0, false)
                }

                if (tripDetails?.waitingMessage?.isNotEmpty() == true) {
                    updateMessageUI(tripDetails?.waitingMessage, false, false, 0.0, false)
                }

                // Only hourly trips, those with a selected duration above 0, get the countdown.
                if (tripDetails?.trip?.selectedHourlyDuration != null &&
                    tripDetails?.trip?.selectedHourlyDuration!! > 0
                ) {
                    binding.layoutClientDetail.tvTimer.text =
                        tripDetails?.hourlyTimeDetail?.waitingTimerText
                    waitingTimerDisposable.add(startWaitingCountDown())

                    if (!tripDetails?.hourlyTimeDetail?.waitingMessage.isNullOrEmpty()) {
                        updateMessageUI(
                            tripDetails?.hourlyTimeDetail?.waitingMessage,
                            false,
                            true,
                            tripDetails?.hourlyTimeDetail?.waitingFees,
                            true,
                        )
                    }
                }

                svToChangeStatus?.visibility = View.VISIBLE
                setProviderStatus = 9

                val outerColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        drawerActivity,
                        R.color.color_trip_end,
                    ),
                )
                val outerColorDark =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            drawerActivity,
                            R.color.color_trip_end_dark,
                        ),
                    )
                if (svToChangeStatus?.outerColorStateList != outerColor || svToChangeStatus?.isCompleted == true) {
                    svToChangeStatus?.updateOuterColorStateList(outerColor)
                    svToChangeStatus?.updateOuterColorDarkStateList(outerColorDark)
                    svToChangeStatus?.updateIconColorStateList(outerColor)
                    // In this status the end-trip text is set only when the slider is restyled.
                    svToChangeStatus?.text = drawerActivity.resources.getString(R.string.text_swipe_to_end_trip)
                    svToChangeStatus?.resetSlider()
                }

                updateUiCancelTrip(allowAnimation)
                setTotalDistanceAndTime()
                getGoogleMapPath()
                // A running trip has no open pause request, so its dialog is closed.
                drawerActivity.closeTripPauseRequestDialog()

                if (tripDetails?.trip?.destinationAddress?.isNotEmpty() == true) {
                    setAddress(tripDetails?.trip?.destinationAddress, false)
                } else {
                    setAddress(drawerActivity.getString(R.string.ssp_no_destination), false)
                }

                val pauseDetail = tripDetails?.trip?.pauseDetail

                // The stored pauseId makes each expired or canceled pause show its dialog once.
                // The expired and canceled cases share the same stored id.
                if (pauseDetail != null && pauseDetail.status == "expired" && pauseDetail.id != null) {
                    if (pauseDetail.id != preferenceHelper.pauseId) {
                        val currentFragment =
                            drawerActivity.supportFragmentManager.findFragmentByTag("TripPauseOverDialog")
                                as TripPauseOverDialog?
                        if (currentFragment?.isVisible != true) {
                            // The id is stored before the show check. If the fragment is detached
                            // or the app is in the background, this pause's dialog is not shown on
                            // later calls either.
                            preferenceHelper.putPauseId(pauseDetail.id)

                            val dialog =
                                TripPauseOverDialog.newInstance(
                                    pauseDetail.pauseCharge ?: 0.0,
                                    pauseDetail.duration,
                                ) {}
                            if (isAdded && drawerActivity.appForeground) {
                                dialog.show(drawerActivity.supportFragmentManager, "TripPauseOverDialog")
                            }
                        }
                    }
                }

                if (pauseDetail != null && pauseDetail.status == "canceled" && pauseDetail.id != null) {
                    if (pauseDetail.id != preferenceHelper.pauseId) {
                        val currentFragment =
                            drawerActivity.supportFragmentManager.findFragmentByTag("TripPauseRejectDialog")
                                as TripPauseRejectDialog?
                        if (currentFragment?.isVisible != true) {
                            preferenceHelper.putPauseId(pauseDetail.id)

                            val dialog = TripPauseRejectDialog.newInstance()
                            if (isAdded && drawerActivity.appForeground) {
                                dialog.show(drawerActivity.supportFragmentManager, "TripPauseRejectDialog")
                            }
                        }
                    }
                }

                setPeekHeight()
            }
        }
    }

}
