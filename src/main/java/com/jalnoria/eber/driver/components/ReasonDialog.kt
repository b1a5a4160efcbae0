/*
 * Lets the user choose one of three preset reasons or type a different one, then passes the chosen
 * text to a callback supplied through Factory.newInstance. The four radio buttons are kept
 * mutually exclusive by hand: each checked-change handler unchecks the other three, and only the
 * "other" option shows the free-text input. selectedReason holds the label of the last checked
 * preset, and onSubmitClicked sends either that label or the validated typed text. The close icon
 * and cancel button just dismiss.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import app.ui.binding.CancelTripReasonDialogBinding
import app.util.AppUtils
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.lang.ref.WeakReference

class ReasonDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; handlers reach the views through ?.,
     * so they do nothing once it is cleared.
     */
    private var binding: CancelTripReasonDialogBinding? = null
    private var charge: String? = null
    private var activity: WeakReference<BaseActivity>? = null
    /**
     * Label of the most recently checked preset. Checking "other" leaves it unchanged, because
     * submit then uses the typed text instead.
     */
    private var selectedReason = ""
    /**
     * Set only through newInstance; a dialog built any other way reports to this no-op, and one
     * the system recreates closes in onCreate.
     */
    private var onReasonSelected: (String) -> Unit = {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance sets no arguments, so for dialogs built that way this block is skipped and
        // charge stays null.
        arguments?.let { bundle ->
            charge = bundle.getString("argCharge")
        }
        // A recreated instance has lost onReasonSelected, so it closes rather than drop the reason.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CancelTripReasonDialogBinding.inflate(LayoutInflater.from(context))
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Full width with height fitted to the content, reapplied on every start.
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeIcon?.setOnClickListener(::onCloseClicked)
        binding?.reasonOneRadio?.setOnCheckedChangeListener(::onOption1Checked)
        binding?.reasonTwoRadio?.setOnCheckedChangeListener(::onOption2Checked)
        binding?.reasonThreeRadio?.setOnCheckedChangeListener(::onOption3Checked)
        binding?.otherReasonRadio?.setOnCheckedChangeListener(::onOtherChecked)
        binding?.confirmButton?.setOnClickListener(::onSubmitClicked)
        binding?.cancelButton?.setOnClickListener(::onBackClicked)
    }

/**
 * Each preset handler acts only on a check event: it hides the free-text input, records its own
 * label and unchecks the other three. Unchecking them fires their listeners with false, which they
 * ignore, so the handlers don't call each other in a loop.
 */
private fun onOption1Checked(button: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
        binding?.otherReasonInput?.visibility = View.GONE
        selectedReason = button?.text.toString()
        binding?.reasonTwoRadio?.isChecked = false
        binding?.reasonThreeRadio?.isChecked = false
        binding?.otherReasonRadio?.isChecked = false
    }
}

private fun onOption2Checked(button: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
        binding?.otherReasonInput?.visibility = View.GONE
        selectedReason = button?.text.toString()
        binding?.reasonOneRadio?.isChecked = false
        binding?.reasonThreeRadio?.isChecked = false
        binding?.otherReasonRadio?.isChecked = false
    }
}

private fun onOption3Checked(button: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
        binding?.otherReasonInput?.visibility = View.GONE
        selectedReason = button?.text.toString()
        binding?.reasonOneRadio?.isChecked = false
        binding?.reasonTwoRadio?.isChecked = false
        binding?.otherReasonRadio?.isChecked = false
    }
}

/**
 * Only shows the input and clears the presets; the typed text is read at submit time.
 */
private fun onOtherChecked(button: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
        binding?.otherReasonInput?.visibility = View.VISIBLE
        binding?.reasonOneRadio?.isChecked = false
        binding?.reasonTwoRadio?.isChecked = false
        binding?.reasonThreeRadio?.isChecked = false
    }
}

    /**
     * Example: with "other" checked and the input "   ", trimming leaves an empty string, so a
     * toast appears and the dialog stays open. With a preset checked, any typed text is ignored
     * and selectedReason is sent.
     */
    private fun onSubmitClicked(view: View) {
        val typedReason = binding?.otherReasonInput?.text.toString().trim()
        val isOtherSelected = binding?.otherReasonRadio?.isChecked == true
        if (isOtherSelected && TextUtils.isEmpty(typedReason)) {
            AppUtils.showToast(
                    requireActivity().resources.getString(R.string.msg_plz_give_valid_reason)
            , requireActivity()
            )
        } else {
            if (isOtherSelected) {
                selectedReason = typedReason
                // The callback runs before dismiss here, while PasswordDialog dismisses first.
                onReasonSelected(typedReason)
                dismiss()
            } else {
                onReasonSelected(selectedReason)
                dismiss()
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    companion object Factory {
        /**
         * The callback is stored on this instance only. No arguments bundle is set, so nothing
         * here survives the instance being recreated, which is why onCreate closes such an
         * instance.
         */
        fun newInstance(onClickEnable: (String) -> Unit): ReasonDialog {
            val d = ReasonDialog()
            d.onReasonSelected = onClickEnable
            return d
        }
    }
}
