/*
 * Shows a non-cancelable Material alert dialog with a title, a message and one or two buttons,
 * using a custom layout. newInstance puts the four texts into the arguments bundle and stores the
 * two callbacks in fields. onCreate reads the texts back into fields, and onCreateDialog binds
 * them to the layout and wires the buttons. Each button dismisses the dialog before running its
 * callback, so a callback can safely open another dialog.
 */
package com.lorrorel.provider.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.provider.databinding.DialogBigLabelBinding
import kotlin.jvm.JvmStatic

class CustomDialogBigLabel : BaseDialogFragment() {
    private var label: String? = null
    private var message: String? = null
    private var positiveBtnLabel: String? = null
    private var negativeBtnLabel: String? = null

    /**
     * The callbacks are kept only in these fields and are never written to the bundle, so an
     * instance the framework recreates from its arguments has the no-op defaults.
     */
    var onClickPositive: () -> Unit = {}
    var onClickNegative: () -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance(
            dialogLabel: String? = null,
            dialogMessage: String? = null,
            positiveBtnLabel: String? = null,
            negativeBtnLabel: String? = null,
            onClickPositive: () -> Unit = {},
            onClickNegative: () -> Unit = {}
        ) =
            CustomDialogBigLabel().apply {
                arguments = Bundle().apply {
                    putString("argLabel", dialogLabel)
                    putString("argMessage", dialogMessage)
                    putString("argPositiveButton", positiveBtnLabel)
                    putString("argNegativeButton", negativeBtnLabel)
                }
                this.onClickPositive = onClickPositive
                this.onClickNegative = onClickNegative
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            label = it.getString("argLabel")
            message = it.getString("argMessage")
            positiveBtnLabel = it.getString("argPositiveButton")
            negativeBtnLabel = it.getString("argNegativeButton")
        }
        // With cancel turned off, the back key and taps outside the dialog do not close it, so
        // only the two buttons can.
        setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?, ): Dialog {
        val binding = DialogBigLabelBinding.inflate(layoutInflater)
        binding.btnYes.text = positiveBtnLabel
        binding.btnNo.text = negativeBtnLabel

        binding.btnNo.setOnClickListener {
            dismiss()
            onClickNegative()
        }
        // isEmpty is true for both null and "", so passing no negative label gives a single-button
        // dialog. The positive button is always shown, even when its label is null.
        if (TextUtils.isEmpty(negativeBtnLabel))
            binding.btnNo.visibility = View.GONE
        binding.btnYes.setOnClickListener() {
            dismiss()
            onClickPositive()
        }
        binding.tvDialogLabel.text = label
        binding.tvDialogMessage.text = message

        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.BaseMaterialAlertDialog)
            .setView(binding.root)
            .create()

        dialog.window?.apply {
            // Assigning the changed params back to attributes applies them to the window. If
            // attributes is null, the window is left as it was.
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT // Dialog width same as its parent (fills screen)
                height = WindowManager.LayoutParams.WRAP_CONTENT // Height wraps its content
            }
        }

        return dialog
    }
}
