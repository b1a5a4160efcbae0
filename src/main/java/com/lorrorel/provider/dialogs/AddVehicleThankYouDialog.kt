/*
 * Shows a full-screen, non-cancelable thank-you message after a vehicle is added. Its single
 * button runs the callback given to newInstance and then closes the dialog. The binding is created
 * in onCreateView and filled in onViewCreated, and onStart stretches the window to fill the
 * screen.
 */
package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.provider.databinding.DialogAddVehicleThankYouBinding

class AddVehicleThankYouDialog : BaseDialogFragment() {

private var binding: DialogAddVehicleThankYouBinding? = null

    /**
     * Defaults to a no-op so the button still works when no callback has been set.
     */
    private var onClickLogout: () -> Unit = {}
    companion object {
        const val TAG = "AddVehicleThankYouDialog"

        @JvmStatic
        fun newInstance(onClickLogout: () -> Unit)=
            AddVehicleThankYouDialog().apply {
                this.onClickLogout = onClickLogout
            }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog)
        arguments?.let {
            it.getString("argImage")
        }
        // Back presses and outside touches cannot close the dialog; only the button dismisses it.
        isCancelable = false
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAddVehicleThankYouBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; it makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvMessage?.text=getString(com.lorrorel.provider.R.string.text_thank_you_for_add_vehicle)
        binding?.btnLogout?.text=getString(com.lorrorel.provider.R.string.text_home)
        binding?.btnLogout?.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onClickLogout()
            dismiss()
        }
    }

}
