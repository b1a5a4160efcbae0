/*
 * A bottom sheet that offers three ways to reach one person: phone, WhatsApp or an in-app call.
 * The factory puts the display values in the fragment arguments and keeps the callbacks in fields.
 * onCreate reads the arguments back into fields, and onViewCreated uses them to fill the title and
 * subtitle, show or hide the in-app option, and route every option tap to onClick. onClick closes
 * the sheet and then runs the matching callback.
 */
package com.lorrorel.communication.components

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lorrorel.communication.R
import com.lorrorel.communication.databinding.DialogChooseCallerBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment

class ChooseCallDialog : BaseBottomSheetDialogFragment<DialogChooseCallerBinding>(
    DialogChooseCallerBinding::inflate
), View.OnClickListener {
    private var name: String? = null
    private var vehicleName: String? = null
    /**
     * Stays true only when the fragment has no arguments. Otherwise onCreate overwrites it from
     * the bundle, where a missing key reads as false.
     */
    private var isInAppCalling = true
    /**
     * No-op defaults, so a tap on an instance not built through newInstance does nothing.
     */
    private var callPhone: () -> Unit = {}
    private var callWhatsapp: () -> Unit = {}
    private var callViaApp: () -> Unit = {}

    companion object {
        private const val ARG_IS_IN_APP_CALLING = "argIsInAppCalling"
        private const val ARG_NAME = "argName"
        private const val ARG_VEHICLE_NAME = "argVehicleName"

        /**
         * isInAppCalling has no default, so each caller must decide whether the in-app option
         * appears. A null name or vehicle name shows up as empty text.
         */
        fun newInstance(
            name: String? = null,
            vehicleName: String? = null,
            isInAppCalling: Boolean,
            callPhone: () -> Unit,
            callWhatsapp: () -> Unit,
            callViaApp: () -> Unit
        ): ChooseCallDialog = ChooseCallDialog().apply {
            // Only these three values go into the arguments. The lambdas can't go in a Bundle and
            // are kept only in fields, so a system-recreated instance keeps the no-op defaults and
            // closes in onCreate.
            arguments = bundleOf(
                ARG_IS_IN_APP_CALLING to isInAppCalling,
                ARG_NAME to name,
                ARG_VEHICLE_NAME to vehicleName
            )
            this.callPhone = callPhone
            this.callWhatsapp = callWhatsapp
            this.callViaApp = callViaApp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            isInAppCalling = bundle.getBoolean(ARG_IS_IN_APP_CALLING)
            name = bundle.getString(ARG_NAME)
            vehicleName = bundle.getString(ARG_VEHICLE_NAME)
        }
        // A recreated instance has lost its callbacks: it closes, and the screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivClose.setOnClickListener { this@ChooseCallDialog.dismiss() }
            // A null name becomes an empty string, so the title string is still formatted, just
            // with an empty name.
            title.text = getString(R.string.communication_title_call_to, name.orEmpty())
            subTitle.text = vehicleName.orEmpty()
            // isVisible maps false to GONE, so the in-app row takes no space when the flag is off.
            gvAppCalling.isVisible = isInAppCalling

            // Each option's label and icon share one listener, so a tap on either reaches the same
            // branch in onClick.
            tvCallPhone.setOnClickListener(this@ChooseCallDialog)
            ivCall.setOnClickListener(this@ChooseCallDialog)
            tvCallWhatsapp.setOnClickListener(this@ChooseCallDialog)
            ivWhatsApp.setOnClickListener(this@ChooseCallDialog)

            tvCallWhatsapp.setOnClickListener(this@ChooseCallDialog)
            ivWhatsApp.setOnClickListener(this@ChooseCallDialog)

            tvCallViaApp.setOnClickListener(this@ChooseCallDialog)
            ivCallViaApp.setOnClickListener(this@ChooseCallDialog)
        }
    }

    /**
     * Each branch calls dismiss before the callback, so the sheet is already closing when the
     * chosen action runs. Views with other ids fall to else and do nothing.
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
            else -> Unit
        }
    }
}
