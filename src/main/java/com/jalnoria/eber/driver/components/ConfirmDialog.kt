/*
 * Shows a modal, non-cancelable confirmation with a title, a message and up to two buttons, each
 * of which dismisses the dialog before running the callback the caller passed in.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.ui.binding.DialogBigLabelBinding

class ConfirmDialog(
    context: Context,
    private val title : String?,
    private val message : String?,
    private val positiveText: String?,
    private val negativeText: String?,
    private val onClickPositive: () -> Unit,
    private val onClickNegative: () -> Unit,
) : Dialog(context) {

    private lateinit var binding: DialogBigLabelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogBigLabelBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.yesButton.text = positiveText
        binding.noButton.text = negativeText
        binding.noButton.setOnClickListener(this::onNegativeClick)
        // A null or empty negative label removes the no button, leaving only the positive choice.
        if (TextUtils.isEmpty(negativeText)) {
            binding.noButton.visibility = View.GONE
        }
        binding.yesButton.setOnClickListener(this::onPositiveClick)
        binding.labelText.text = title
        binding.messageText.text = message
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Back presses and outside taps are ignored, so the dialog closes only through its
        // buttons.
        setCancelable(false)
    }

    private fun onNegativeClick(view: View) {
        dismiss()
        onClickNegative.invoke()
    }

    private fun onPositiveClick(view: View) {
        dismiss()
        onClickPositive.invoke()
    }
}
