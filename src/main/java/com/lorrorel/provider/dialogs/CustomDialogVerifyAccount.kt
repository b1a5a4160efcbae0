/*
 * Base class for a title-less, non-cancelable dialog that asks for a password-like entry and
 * offers an enable button and a disable button. Subclasses supply doWithEnable and doWithDisable.
 * onCreate inflates the layout, sets the texts and the hint, and registers this object as both the
 * click listener and the editor-action listener. Tapping enable and pressing the keyboard's Done
 * both dismiss the dialog and pass the trimmed field text to doWithEnable, so the two paths behave
 * the same.
 */
package com.lorrorel.provider.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogVerifyAccountBinding

/**
 * The context is force-unwrapped, so building the dialog with a null context throws at once.
 */
abstract class CustomDialogVerifyAccount(
    context: Context?,
    val title: String?,
    val positiveBtnLabel: String?,
    val negativeBtnLabel: String?,
    val hintText: String?,
) : Dialog(context!!), View.OnClickListener, TextView.OnEditorActionListener {

    private lateinit var binding: DialogVerifyAccountBinding

    /**
     * Receives the field text with leading and trailing whitespace removed, and it may be empty:
     * for example, "  " arrives as "".
     */
    abstract fun doWithEnable(text: String?)
    abstract fun doWithDisable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView below, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogVerifyAccountBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.tvDialogMessageEnable.text = title
        binding.btnDisable.text = negativeBtnLabel
        binding.btnEnable.text = positiveBtnLabel
        binding.btnDisable.setOnClickListener(this)
        binding.btnEnable.setOnClickListener(this)

        binding.etCurrentPassword.setOnEditorActionListener(this)
        binding.tilCurrentPassword.hint = hintText

        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        setCancelable(false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnDisable -> {
                dismiss()
                doWithDisable()
            }

            R.id.btnEnable -> {
                dismiss()
                doWithEnable(binding.etCurrentPassword.text.toString().trim())
            }
        }
    }

    override fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return when (view.id) {
            R.id.etCurrentPassword -> {
                // Only Done is consumed by returning true. Any other action, or an event from
                // another view, returns false so the default handling still runs.
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        dismiss()
                        doWithEnable(binding.etCurrentPassword.text.toString().trim())
                        true
                    }

                    else -> false
                }
            }

            else -> false
        }
    }
}
