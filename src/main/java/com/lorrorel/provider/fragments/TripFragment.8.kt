package com.lorrorel.provider.fragments

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.communication.components.ChooseCallDialog
import com.lorrorel.communication.components.ChooseCallerWithRecipientDialog
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentTripBinding
import com.lorrorel.provider.dialogs.CustomDialogVerifyAccount
import com.lorrorel.provider.dialogs.FriendsAndFamilyInfoDialog
import com.lorrorel.provider.dialogs.VerifyTripDialog
import com.lorrorel.provider.models.GetTripsResponse.Contact
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.TripResponse.TripResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class TripFragment : Hilt_TripFragment<FragmentTripBinding>(), OnMapReadyCallback, View.OnClickListener {

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    var tripDetails: TripResponse? = null
    var googleMap: GoogleMap? = null
    var currentDestination: Destination? = null
    var lastLocationLatLng: LatLng? = null
    var tollDialog: CustomDialogVerifyAccount? = null
    var tollPrice = 0.0
    @Inject
    lateinit var preferenceHelper: PreferenceHelper
    var tripVerifyDialog: VerifyTripDialog? = null

    fun openChooseCallDialog(
        isNeedtoCallSupport: Boolean,
        providerId: Int,
        isFNFCall: Boolean?,
    ) {
        val formattedCallerName: Contact?
        var isNeedToCallRecipient = false
        // With a friends-and-family tag, the recipient option is always offered, using
        // pickupContact_2. Otherwise it is offered only when the destination contact has a
        // non-empty phone.
        if (tripDetails?.friendsNFamilyTag != null) {
            isNeedToCallRecipient = true
            formattedCallerName = tripDetails?.trip?.pickupContact_2
        } else {
            formattedCallerName = tripDetails?.currentDestination?.contact
            if (!formattedCallerName?.phone.isNullOrEmpty()) {
                isNeedToCallRecipient = true
            }
        }
        // A null isFNFCall is treated like false and uses the stored user name.
        val callerName: String = if (isFNFCall == true) {
            tripDetails?.trip?.fullUserName ?: ""
        } else {
            preferenceHelper.userName.toString()
        }

        val dialog: BaseBottomSheetDialogFragment
        if (isNeedToCallRecipient) {
            dialog = ChooseCallerWithRecipientDialog.newInstance(
                callerName,
                tripDetails?.friendsNFamilyTag != null,
                formattedCallerName?.fullname,
                formattedCallerName?.phone,
                isNeedtoCallSupport,
                { call(isFNFCall, true, providerId) },
                { categoryType -> placeCall(categoryType, isFNFCall, true, providerId) },
                { CallerType -> placeIVRCall(CallerType, isFNFCall, true, providerId) },
                { placeInAppAudioCall(providerId) },
                { placeInAppVideoCall(providerId) }
            )
        } else {
            dialog = ChooseCallDialog.newInstance(
                callerName,
                "",
                isNeedtoCallSupport,
                { call(isFNFCall, true, providerId) },
                { callType -> placeCall(callType, isFNFCall, true, providerId) },
                { CallerType -> placeIVRCall(CallerType, isFNFCall, true, providerId) }
            )
        }
        // The dialog is shown only while the fragment is added and the app is in the foreground;
        // otherwise it is built and dropped.
        if (isAdded && drawerActivity.getAppForeground()) {
            dialog.show(childFragmentManager, "pop_up_choose_call_option")
        }
    }

    fun openFriendsAndFamilyPopup() {
        // The tag check keeps a second popup from stacking. The flag is recorded before the
        // foreground check, so it is set even when nothing is shown.
        if (childFragmentManager.findFragmentByTag("FriendsAndFamilyInfoDialog") != null) return
        preferenceHelper.isShownFriendsAndFamilyPopup = true
        if (drawerActivity.getAppForeground() && isAdded) {
            val dialog = FriendsAndFamilyInfoDialog.newInstance()
            dialog.show(childFragmentManager, "FriendsAndFamilyInfoDialog")
        }
    }

    fun openTollDialog() {
        // A toll dialog that is already showing is kept, not replaced.
        if (tollDialog?.isShowing == true) return
        tollDialog = object : CustomDialogVerifyAccount(
            drawerActivity,
            drawerActivity.resources.getString(R.string.text_toll_dialog_title),
            drawerActivity.resources.getString(R.string.text_apply),
            drawerActivity.resources.getString(com.lorrorel.core.R.string.text_cancel),
            drawerActivity.resources.getString(R.string.text_enter_toll_amount)
        ) {
            override fun doWithDisable() {
                // Disabling clears the toll to 0 and reruns the destination check at the last
                // known location.
                tollPrice = 0.0
                checkDestination(lastLocationLatLng)
            }

            override fun doWithEnable(tollAmount: String?) {
                // Input that does not parse, such as "" or "12,5", shows an error and leaves
                // tollPrice unchanged, while "12.5" becomes 12.5.
                val tollAmountDouble = tollAmount?.toDoubleOrNull()
                if (tollAmountDouble != null) {
                    tollPrice = tollAmountDouble
                    checkDestination(lastLocationLatLng)
                } else {
                    drawerActivity.mainDrawerViewModel.showErrorMsg(
                        drawerActivity.resources.getString(
                            R.string.text_plz_enter_amount
                        )
                    )
                }

            }
        }

        if (isAdded && drawerActivity.getAppForeground()) {
            tollDialog?.show()
        }
    }


    fun openTripVerifyDialog(otpLength: Boolean) {
        tripVerifyDialog = VerifyTripDialog.newInstance(otpLength, { otp ->
            mId = otp
            startTripRequest(mId)
        }, {
            viewModel.convertCashB2BTrip(tripId, tripKeyModel?.paymentSplitKey)
        })
        if (drawerActivity.getAppForeground() && isAdded) {
            // This dialog goes on the activity's fragment manager, not childFragmentManager.
            tripVerifyDialog?.let {
                it.show(drawerActivity.supportFragmentManager, "VerifyTripDialog")
            }
        }
    }

    fun setAddress(finalAddress: String?, isStartTrip: Boolean) {
        binding.layoutClientDetail.tvAddress.text = finalAddress
        if (isStartTrip) {
            if (tripDetails?.trip?.tripType == 3) {
                binding.layoutClientDetail.tvAddressLabel.text =
                    getString(R.string.courier_v2_text_pickup_address)
            } else {
                binding.layoutClientDetail.tvAddressLabel.text =
                    activity?.getString(R.string.text_pick_up_address)
            }
            binding.layoutClientDetail.ivAddressPin.setImageResource(R.drawable.ic_start_point)
        } else {
            binding.layoutClientDetail.tvAddressLabel.text =
                activity?.getString(R.string.text_destination_address)
            binding.layoutClientDetail.ivAddressPin.setImageResource(R.drawable.ic_end_point)
        }
    }

    fun setCancelButton() {
        binding.llToolbarBtn.visibility = View.GONE
        binding.ivPause.visibility = View.GONE
        binding.layoutClientDetail.btnCancelTrip.visibility = View.VISIBLE
        binding.layoutClientDetail.btnCancelTrip.setOnClickListener {
            // The cancel button requests the trip status instead of cancelling directly.
            viewModel.getTripStatus(tripId.toString())
        }
    }

    fun setLocationBounds1(
        isAnimate: Boolean,
        locationList: ArrayList<LatLng>
    ) {
        val builder = LatLngBounds.Builder()
        // LatLngBounds.Builder.build() throws when no point was included, so an empty list leaves
        // the camera where it is.
        if (locationList.isNotEmpty()) {
            for (i in locationList.indices) {
                builder.include(locationList[i])
            }

            // 180 px of padding keeps the markers away from the map edges.
            val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 180)
            if (isAnimate) {
                googleMap?.animateCamera(cu)
            } else {
                googleMap?.moveCamera(cu)
            }
        }
    }

    fun setPeekHeight() {
        // Measured heights are only valid once the card has been laid out and no new layout is
        // pending; otherwise the same calculation is deferred to the next layout change.
        if (binding.layoutClientDetail.cardUserDetail.isLaidOut && !binding.layoutClientDetail.cardUserDetail.isLayoutRequested) {
            val msgHeight =
                if (binding.layoutClientDetail.clMessage.visibility == View.VISIBLE) binding.layoutClientDetail.clMessage.measuredHeight else 0
            val btnMsgHeight =
                if (binding.layoutClientDetail.btnContactSupport.visibility == View.VISIBLE) binding.layoutClientDetail.btnContactSupport.measuredHeight else 0
            // Views count only when VISIBLE, so INVISIBLE and GONE both add 0. For example, 400 +
            // 120 - 96 gives a 424 px peek height.
            val height = binding.layoutClientDetail.llClientDetail.measuredHeight + msgHeight - btnMsgHeight
            // The peek height is assigned and the sheet collapsed only when the value changes, so
            // repeated calls leave a sheet the user has expanded untouched.
            if (bottomSheetBehavior.peekHeight != height) {
                bottomSheetBehavior.peekHeight = height
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            // Wait for the card to be laid out so the measured heights are valid
            binding.layoutClientDetail.cardUserDetail.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself before doing anything else, so it runs for one
                    // layout pass only; otherwise every later relayout would reset the peek height
                    // and collapse the sheet again.
                    v.removeOnLayoutChangeListener(this)
                    val msgHeight =
                        if (binding.layoutClientDetail.clMessage.visibility == View.VISIBLE) binding.layoutClientDetail.clMessage.measuredHeight else 0
                    val btnMsgHeight =
                        if (binding.layoutClientDetail.btnContactSupport.visibility == View.VISIBLE) binding.layoutClientDetail.btnContactSupport.measuredHeight else 0
                    val height =
                        binding.layoutClientDetail.llClientDetail.measuredHeight + msgHeight - btnMsgHeight
                    if (bottomSheetBehavior.peekHeight != height) {
                        bottomSheetBehavior.peekHeight = height
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            })
        }
    }
}
