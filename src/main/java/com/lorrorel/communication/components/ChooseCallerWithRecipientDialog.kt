/*
 * A bottom sheet that offers calls to two people, the main contact and a recipient. The main
 * contact can be called by phone, WhatsApp or in-app call, and the recipient by phone or WhatsApp.
 * The factory puts five display values in the arguments and keeps five callbacks in fields.
 * onCreate copies the arguments into fields, and onViewCreated builds the texts from them and
 * sends every option tap to onClick. onClick closes the sheet and then runs the callback for the
 * tapped row.
 */
package com.lorrorel.communication.components

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lorrorel.communication.R
import com.lorrorel.communication.databinding.DialogChooseCallerWithRecepientBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment

class ChooseCallerWithRecipientDialog : BaseBottomSheetDialogFragment<DialogChooseCallerWithRecepientBinding>(
    DialogChooseCallerWithRecepientBinding::inflate
), View.OnClickListener {
    private var name: String? = null
    private var recipientName: String? = null
    private var recipientPhone: String? = null
    /**
     * Declared nullable with a false default, but onCreate replaces it with a plain Boolean from
     * getBoolean whenever arguments exist.
     */
    private var friendsAndFamilyTag: Boolean? = false
    private var isInAppCalling = true

    private var callPhone: () -> Unit = {}
    private var callWhatsapp: () -> Unit = {}
    private var callViaApp: () -> Unit = {}
    /**
     * The two recipient callbacks default to no-ops like the others. They are reached only through
     * the recipient rows' ids in onClick.
     */
    private var callPhoneRecipient: () -> Unit = {}
    private var callWhatsappRecipient: () -> Unit = {}

    companion object {
        private const val ARG_IS_IN_APP_CALLING = "argIsInAppCalling"
        private const val ARG_NAME = "argName"
        private const val ARG_FRIENDS_AND_FAMILY_TAG = "argFriendsAndFamilyTag"
        private const val ARG_RECIPIENT_NAME = "argRecipientName"
        private const val ARG_RECIPIENT_PHONE = "argRecipientPhone"

        /**
         * callWhatsappRecipient comes before callPhoneRecipient in this list, so positional calls
         * must follow that order or the two recipient actions get swapped. Named arguments avoid
         * this.
         */
        fun newInstance(
            name: String? = null,
            friendsAndFamilyTag: Boolean = false,
            recipientName: String? = null,
            recipientPhone: String? = null,
            isInAppCalling: Boolean,
            callPhone: () -> Unit,
            callWhatsapp: () -> Unit,
            callViaApp: () -> Unit,
            callWhatsappRecipient: () -> Unit,
            callPhoneRecipient: () -> Unit
        ): ChooseCallerWithRecipientDialog = ChooseCallerWithRecipientDialog().apply {
            // Five values go into the arguments. The five lambdas stay only in fields, so a
            // system-recreated instance falls back to the no-op defaults and closes in onCreate.
            arguments =
                bundleOf(
                    ARG_IS_IN_APP_CALLING to isInAppCalling,
                    ARG_NAME to name,
                    ARG_FRIENDS_AND_FAMILY_TAG to friendsAndFamilyTag,
                    ARG_RECIPIENT_NAME to recipientName,
                    ARG_RECIPIENT_PHONE to recipientPhone
                )
            this.callPhone = callPhone
            this.callWhatsapp = callWhatsapp
            this.callViaApp = callViaApp
            this.callWhatsappRecipient = callWhatsappRecipient
            this.callPhoneRecipient = callPhoneRecipient
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            isInAppCalling = bundle.getBoolean(ARG_IS_IN_APP_CALLING)
            name = bundle.getString(ARG_NAME)
            // getBoolean returns false for a missing key, so an absent tag picks the recipient
            // title, not the relative one.
            friendsAndFamilyTag = bundle.getBoolean(ARG_FRIENDS_AND_FAMILY_TAG)
            recipientName = bundle.getString(ARG_RECIPIENT_NAME)
            recipientPhone = bundle.getString(ARG_RECIPIENT_PHONE)
        }
        // A recreated instance has lost its callbacks: it closes, and the screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivClose.setOnClickListener { this@ChooseCallerWithRecipientDialog.dismiss() }
            gvAppCalling.isVisible = isInAppCalling

            // The comma is always written. With both values null the text is ", ", and with only a
            // name "X" it is "X, ".
            subTitleRecipient.text = "${recipientName.orEmpty()}, ${recipientPhone.orEmpty()}"
            subTitle.text = name.orEmpty()
            // The field is nullable, so the comparison is with true. Both null and false pick the
            // recipient title.
            if (friendsAndFamilyTag == true) {
                tvTitleCall.text = getString(R.string.communication_call_to_relative)
            } else {
                tvTitleCall.text = getString(R.string.communication_call_to_recipient)
            }

            // This group is made visible no matter what friendsAndFamilyTag holds; the tag changes
            // only the heading text.
            gpFFTags.isVisible = true

            ivWhatsApp.setOnClickListener(this@ChooseCallerWithRecipientDialog)
            tvCallWhatsapp.setOnClickListener(this@ChooseCallerWithRecipientDialog)

            tvCallPhone.setOnClickListener(this@ChooseCallerWithRecipientDialog)
            ivCall.setOnClickListener(this@ChooseCallerWithRecipientDialog)

            // The recipient rows have their own ids, so onClick sends them to the recipient
            // callbacks, not to the main contact's.
            tvCallPhoneRecipient.setOnClickListener(this@ChooseCallerWithRecipientDialog)
            ivCallRecipient.setOnClickListener(this@ChooseCallerWithRecipientDialog)
            tvCallWhatsappRecipient.setOnClickListener(this@ChooseCallerWithRecipientDialog)
            ivWhatsAppRecipient.setOnClickListener(this@ChooseCallerWithRecipientDialog)

            tvCallViaApp.setOnClickListener(this@ChooseCallerWithRecipientDialog)
            ivCallViaApp.setOnClickListener(this@ChooseCallerWithRecipientDialog)
        }
    }

    /**
     * Each branch closes the sheet first and then runs its callback. Five id pairs map to the five
     * callbacks, and any other id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvCallPhone,
            R.id.ivCall,
            -> {
                dismiss()
                callPhone()
            }
            R.id.tvCallWhatsapp,
            R.id.ivWhatsApp,
            -> {
                dismiss()
                callWhatsapp()
            }
            R.id.tvCallViaApp,
            R.id.ivCallViaApp,
            -> {
                dismiss()
                callViaApp()
            }
            R.id.tvCallPhoneRecipient,
            R.id.ivCallRecipient,
            -> {
                dismiss()
                callPhoneRecipient()
            }
            R.id.tvCallWhatsappRecipient,
            R.id.ivWhatsAppRecipient,
            -> {
                dismiss()
                callWhatsappRecipient()
            }
            else -> Unit
        }
    }
}
