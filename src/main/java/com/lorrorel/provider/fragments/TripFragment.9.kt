package com.lorrorel.provider.fragments

import android.graphics.Color
import android.media.SoundPool
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class TripFragment : Hilt_TripFragment<FragmentTripBinding>(),
    OnMapReadyCallback,
    View.OnClickListener {

    var tripDetails: TripResponse? = null
    var currentDestination: Destination? = null
    var unit: String? = null

    var tvEstimateDistance: TextView? = null
    var tvEstimateTime: TextView? = null
    var tvFareEstimate: TextView? = null
    var tvFareEstLabel: TextView? = null
    var llFareEstimate: ConstraintLayout? = null
    var googleMap: GoogleMap? = null
    var soundPool: SoundPool? = null
    var pickupAlertSoundId = 0
    var playAlert = false
    val fareDisposable = CompositeDisposable()

    fun setTotalDistanceAndTime() {
        val distance: Double =
            if (tripDetails != null && tripDetails!!.trip != null) tripDetails!!.trip!!.totalDistance else 0.0
        val time: Double =
            if (tripDetails != null && tripDetails!!.trip != null) tripDetails!!.trip!!.totalTime else 0.0
        // A missing trip or a value of zero or less shows "0". Otherwise up to two decimals are
        // shown, e.g. 3.5 shows "3.5" and 12.0 shows "12".
        if (distance > 0.0) tvEstimateDistance?.text =
            DecimalFormat("0.##").format(distance) + " " + unit
        else tvEstimateDistance?.text = "0 " + unit
        if (time > 0.0) tvEstimateTime?.text =
            DecimalFormat("0.##").format(time) + " " +
                    getDrawerActivity().resources.getString(R.string.text_unit_mins)
        else tvEstimateTime?.text =
            "0 " + getDrawerActivity().resources.getString(R.string.text_unit_mins)
        // All fare views start hidden and are shown only when a positive estimate exists.
        tvFareEstimate?.visibility = View.GONE
        tvFareEstLabel?.visibility = View.GONE
        llFareEstimate?.visibility = View.GONE

        // Trip type 3 shows the fare of the current destination instead of the trip estimate
        if (tripDetails != null && tripDetails!!.trip != null && tripDetails!!.trip!!.tripType == 3) {
            // A missing estimatedFare counts as 0, so the fare stays hidden.
            if (tripDetails != null && tripDetails!!.currentDestination != null && (tripDetails!!.currentDestination!!.estimatedFare ?: 0.0) > 0.0) {
                tvFareEstimate?.text = getDrawerActivity().setCurrencyPlace(
                    if (tripDetails != null && tripDetails!!.trip != null) tripDetails!!.trip!!.currency else null,
                    tripDetails!!.currentDestination!!.estimatedFare
                )
                tvFareEstimate?.visibility = View.VISIBLE
                tvFareEstLabel?.visibility = View.VISIBLE
            }
        } else {
            if (tripDetails != null && tripDetails!!.estimatePrice != null && (tripDetails!!.estimatePrice ?: 0.0) > 0.0) {
                tvFareEstimate?.text = getDrawerActivity().setCurrencyPlace(
                    if (tripDetails != null && tripDetails!!.trip != null) tripDetails!!.trip!!.currency else null,
                    tripDetails?.estimatePrice
                )
                tvFareEstimate?.visibility = View.VISIBLE
                tvFareEstLabel?.visibility = View.VISIBLE
            }
        }
        // Without a dynamic surge, the surge card and estimate margins are left as they were last
        // set.
        if (tripDetails != null && tripDetails!!.isDynamicSurgeApplied) {
            // The dimension is converted to pixels and truncated to an int.
            val margin = resources.getDimension(com.lorrorel.core.R.dimen._12sdp).toInt()
            when (tripDetails?.dynamicSurge?.surgeLevel) {
                1 -> {
                    binding.layoutClientDetail.llSurgeDetail.visibility = View.VISIBLE
                    // When the surge card is shown, the estimate block drops its top margin and
                    // keeps the other three sides.
                    binding.layoutClientDetail.clEstimate.setMargins(margin, 0, margin, margin)
                    binding.layoutClientDetail.llSurgeDetail.setCardBackgroundColor(Color.parseColor("#FFFBDD"))
                    binding.layoutClientDetail.tvSurgeLabel.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(getDrawerActivity(), R.drawable.surge_low_trip_detail), null, null, null
                    )
                }
                2 -> {
                    binding.layoutClientDetail.llSurgeDetail.visibility = View.VISIBLE
                    binding.layoutClientDetail.clEstimate.setMargins(margin, 0, margin, margin)
                    binding.layoutClientDetail.llSurgeDetail.setCardBackgroundColor(Color.parseColor("#FFEBD8"))
                    binding.layoutClientDetail.tvSurgeLabel.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(getDrawerActivity(), R.drawable.surge_medium_trip_detail), null, null, null
                    )
                }
                3 -> {
                    binding.layoutClientDetail.llSurgeDetail.visibility = View.VISIBLE
                    binding.layoutClientDetail.clEstimate.setMargins(margin, 0, margin, margin)
                    binding.layoutClientDetail.llSurgeDetail.setCardBackgroundColor(Color.parseColor("#FFEBEA"))
                    binding.layoutClientDetail.tvSurgeLabel.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(getDrawerActivity(), R.drawable.surge_high_trip_detail), null, null, null
                    )
                }
                else -> {
                    binding.layoutClientDetail.llSurgeDetail.visibility = View.GONE
                    binding.layoutClientDetail.clEstimate.setMargins(margin, margin, margin, margin)
                }
            }
        }
        // Clearing first keeps repeated calls from stacking several one-second timers on the same
        // views.
        fareDisposable.clear()
        fareDisposable.add(
            Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Checked on every tick, so the fare row appears within a second of the
                        // trip getting a start time. Once shown it stays visible; only an error in
                        // the stream hides it again.
                        if (tripDetails?.trip?.startedAt != null) {
                            llFareEstimate?.visibility = View.VISIBLE
                        }
                    },
                    {
                        llFareEstimate?.visibility = View.GONE
                    }
                )
        )
    }

    fun showBackToBackToolTip() {
        // With a preference name and a show count of 1, Balloon records the showing, so this
        // tooltip appears at most once under that name.
        var balloon = Balloon.Builder(getDrawerActivity())
            .setLayout(R.layout.layout_back_to_back_tooltip)
            .setElevation(8)
            .setCornerRadius(4f)
            .setMarginLeft(8)
            .setMarginRight(8)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(this)
            .setPreferenceName("back_to_back")
            .setShowCounts(1)
            .setIsVisibleArrow(false)
            .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
            .setIsVisibleOverlay(false)
            .build()
        // Dismisses itself after 10 seconds if not closed with the close icon first.
        balloon.dismissWithDelay(10000)
        val tvWarningMessage = balloon.getContentView().findViewById<TextView>(R.id.tvTooltipMessage)
        balloon.getContentView().findViewById<ImageView>(R.id.ivCloseTooltip).setOnClickListener {
            balloon.dismiss()
        }
        tvWarningMessage.text = getDrawerActivity().getString(R.string.backtoback_msg_tooltip)
        balloon.showAlignTop(binding.layoutClientDetail.clChampionBackToBack)
        preferenceHelper.showB2BTooltip = true
    }

    /**
     * The caller owns the returned Disposable and must dispose it to stop the updates.
     */
    fun startWaitingCountDown(): Disposable {
        return Observable
            .interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { elapsedSeconds: Long ->
                    if (elapsedSeconds > 6) {
                        // Ticks 0 to 6 show nothing, and interval emits its first tick after one
                        // second, so the text first appears about 8 s after subscribing. Hours are
                        // dropped: 3725 s gives 62 - 60 = 2 min and 3725 - 62*60 = 5 s, shown as
                        // "2min 5s".
                        val minutes = TimeUnit.SECONDS.toMinutes(elapsedSeconds) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(elapsedSeconds))
                        val seconds = TimeUnit.SECONDS.toSeconds(elapsedSeconds) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(elapsedSeconds))
                        val time = "${seconds}s"
                        if (minutes > 0) {
                            val timer = "${minutes}min $time"
                            binding.layoutClientDetail.tvWaitingPriceUpdate.text = getString(R.string.text_waiting_price_update, timer)
                        } else {
                            binding.layoutClientDetail.tvWaitingPriceUpdate.text = getString(R.string.text_waiting_price_update, time)
                        }
                        binding.layoutClientDetail.llTimerUpdate.visibility = View.VISIBLE
                    }
                },
                { throwable: Throwable -> AppLog.handleException(TAG, throwable) }
            )
    }

    fun stopSoundBeforePickup() {
        // Runs only while the alert is playing. Resetting playAlert makes later calls do nothing,
        // since the pool has already been released.
        if (playAlert && soundPool != null) {
            soundPool?.stop(pickupAlertSoundId)
            initPickupAlertSoundId()
            soundPool?.release()
            playAlert = false
        }
    }

    fun updateCamera(lng: LatLng) {
        if (null != googleMap) {
            val cameraPosition = googleMap!!.getCameraPosition()
            val updatedCameraPosition = CameraPosition.builder(cameraPosition).target(lng).build()
            val isNavigating = cameraPosition.target
            // A target of exactly 0,0 is taken as a camera that has not been placed yet. The first
            // move runs a 3000 ms animation that keeps the current zoom, tilt and bearing. It then
            // pans to the same point again when it finishes, and does nothing if cancelled.
            if (isNavigating.latitude == 0.0 && isNavigating.longitude == 0.0) {
                googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(updatedCameraPosition),
                    3000,
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            googleMap?.animateCamera(CameraUpdateFactory.newLatLng(lng))
                        }

                        override fun onCancel() {}
                    }
                )
            } else {
                useSafeBinding { googleMap?.animateCamera(CameraUpdateFactory.newLatLng(lng)) }
            }
        }
    }

    fun updateMessageUI(
        message: String?,
        showProgress: Boolean?,
        showTimer: Boolean?,
        amount: Double?,
        isEarn: Boolean?
    ) {
        // The panel is hidden first, so a null or empty message leaves it hidden. Every child view
        // is reset on each call so nothing carries over from the previous state.
        binding.layoutClientDetail.clMessage.visibility = View.GONE
        if (!TextUtils.isEmpty(message)) {
            binding.layoutClientDetail.clMessage.visibility = View.VISIBLE
            binding.layoutClientDetail.progressCircular.visibility = View.GONE
            binding.layoutClientDetail.tvTimer.visibility = View.GONE
            binding.layoutClientDetail.tvAmount.visibility = View.GONE
            binding.layoutClientDetail.tvMessage.visibility = View.VISIBLE
            binding.layoutClientDetail.tvMessage.text = message
            binding.layoutClientDetail.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.layoutClientDetail.tvMessage.typeface = FontCache.get(com.lorrorel.core.R.font.medium, getDrawerActivity())
            if (showProgress == true) {
                binding.layoutClientDetail.progressCircular.visibility = View.VISIBLE
                binding.layoutClientDetail.tvTimer.visibility = View.GONE
                binding.layoutClientDetail.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.layoutClientDetail.tvMessage.typeface = FontCache.get(com.lorrorel.core.R.font.bold, getDrawerActivity())
            }
            // This runs after the progress branch, so when both flags are true the timer wins and
            // the spinner is hidden. The 16sp bold text is kept in that case.
            if (showTimer == true) {
                binding.layoutClientDetail.tvTimer.visibility = View.VISIBLE
                binding.layoutClientDetail.progressCircular.visibility = View.GONE
                // The amount is shown only together with the timer. A null isEarn takes the orange
                // branch.
                if (amount != null) {
                    binding.layoutClientDetail.tvAmount.visibility = View.VISIBLE
                    binding.layoutClientDetail.tvAmount.text = "+" + CurrencyUtils.getInstance().getAmount(amount)
                    if (isEarn == true) {
                        binding.layoutClientDetail.tvAmount.background.setTint(Color.parseColor("#226E7D"))
                        binding.layoutClientDetail.llStatus.background.setTint(Color.parseColor("#095D6E"))
                    } else {
                        binding.layoutClientDetail.tvAmount.background.setTint(Color.parseColor("#F9A533"))
                        binding.layoutClientDetail.llStatus.background.setTint(Color.parseColor("#F88F00"))
                    }
                }
            }
        }
    }
}
