/*
 * Shows a bottom sheet with a trip's destination address, the customer's photo, name and rating,
 * and the payment mode, plus call and chat rows. newInstance puts the trip, user, destination and
 * both callbacks into fields. onViewCreated reads those fields once to fill the views. The
 * callbacks run only when their rows are tapped, and the image loader comes from Hilt injection.
 */
package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.User
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogTripAddressAndUserDetailBinding
import com.lorrorel.provider.models.GetTripsResponse.Destination
import com.lorrorel.provider.models.TripResponse.TripResponse
import com.lorrorel.provider.utils.Const
import com.lorrorel.provider.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TripAddressAndUserDetailDialog :
    Hilt_TripAddressAndUserDetailDialog<DialogTripAddressAndUserDetailBinding>(DialogTripAddressAndUserDetailBinding::inflate) {
    companion object {
        const val TAG = "TripAddressAndUserDetailDialog"

        @JvmStatic
        fun newInstance(
            tripDetails: TripResponse?,
            user: User?,
            destination: Destination?,
            onClickCall: () -> Unit = {},
            onClickChat: () -> Unit = {}
        ): TripAddressAndUserDetailDialog {
            // Each field is read only in onViewCreated, so all of them must be set before the
            // dialog is shown.
            val dialog = TripAddressAndUserDetailDialog()
            dialog.tripDetails = tripDetails
            dialog.user = user
            dialog.destination = destination
            dialog.onClickCall = onClickCall
            dialog.onClickChat = onClickChat
            return dialog
        }
    }

    @Inject
    lateinit var appImageLoader: AppImageLoader
    private var tripDetails: TripResponse? = null

    private var user: User? = null
    private var destination: Destination? = null
    /**
     * Both callbacks default to no-ops, so a tap does nothing when no handler was passed.
     */
    private var onClickCall: () -> Unit = {}
    private var onClickChat: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.text = Utils.getString(R.string.invoice_redesign_btn_text_close)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // If a destination is given, its requested address is used even when that address is null.
        // The trip's destinationAddress is used only when destination itself is null, because the
        // let block returns Unit rather than null.
        destination?.let {
            binding.tvAddress.text = it.requestedDestinationLocation?.addressName
        } ?: run {
            binding.tvAddress.text = tripDetails?.trip?.destinationAddress
        }
        // A missing image URL shows the profile placeholder instead, and the photo is cropped to a
        // circle.
        appImageLoader.load(
            binding.ivUserImage,
            tripDetails?.trip?.userImage,
            placeHolder = com.lorrorel.core.R.drawable.ic_profile_placeholder,
            transformations = CircleCrop()
        )
        binding.tvUserName.text = tripDetails?.trip?.fullUserName
        // A null user or rate sets the text to null, not to the word "null".
        binding.tvUserRate.text = user?.rate?.toString()
        // A missing payment mode counts as cash, so a trip whose paymentMode is null shows the
        // cash label. The corporate case joins two strings with a space.
        when (tripDetails?.trip?.paymentMode ?: Const.PaymentMode.CASH) {
            Const.PaymentMode.CARD -> binding.tvPaymentMode.text = getString(R.string.courier_v2_text_card_payment)
            Const.PaymentMode.CASH -> binding.tvPaymentMode.text = getString(R.string.courier_v2_text_cash_payment)
            Const.PaymentMode.WALLET -> binding.tvPaymentMode.text = getString(R.string.courier_v2_text_wallet_payment)
            Const.PaymentMode.CORPORATE -> binding.tvPaymentMode.text =
                getString(R.string.courier_v2_text_corporate) + " " + getString(R.string.text_payments)
        }

        binding.rlCall.setOnClickListener {
            onClickCall.invoke()
        }

        binding.rlChat.setOnClickListener {
            onClickChat.invoke()
        }
    }
}
