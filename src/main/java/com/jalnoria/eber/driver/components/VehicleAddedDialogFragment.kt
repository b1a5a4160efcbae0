/*
 * Shows a full-screen, non-cancelable dialog with a fixed thank-you message and one button whose
 * click dismisses it. Both texts come from string resources set in onViewCreated. The window is
 * sized to fill the screen each time it starts.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.DialogAddVehicleThankYouBinding
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.lang.ref.WeakReference

class VehicleAddedDialogFragment : DialogFragment() {
    private var imageUrl: String? = null
    private var activityRef: WeakReference<BaseActivity>? = null
    private var binding: DialogAddVehicleThankYouBinding? = null

    private var onClickLogout: () -> Unit = {}

    /**
     * Only the callback is set here; no arguments Bundle is attached.
     */
    companion object Factory {
        fun create(
            onClickLogout: () -> Unit,
        ): VehicleAddedDialogFragment {
            val fragment = VehicleAddedDialogFragment()
            fragment.onClickLogout = onClickLogout
            return fragment
        }
    }

    /**
     * Only dismisses the dialog; the clicked view is not used.
     */
    private fun onHomeClick(view: View) {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) activityRef = WeakReference(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
        arguments?.run {
            imageUrl = getString("argImage")
        }
        // Back presses and outside touches do not close the dialog; only the button does.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAddVehicleThankYouBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Sets both dimensions to MATCH_PARENT so the content fills the full-screen style.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.messageText?.text = getString(R.string.text_thank_you_for_add_vehicle)
        binding?.logoutButton?.text = getString(R.string.text_home)
        // The button's label is set to the home text, and its click only dismisses the dialog.
        binding?.logoutButton?.setOnClickListener(::onHomeClick)
    }
}
