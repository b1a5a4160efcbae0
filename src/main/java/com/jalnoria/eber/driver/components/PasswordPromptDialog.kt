/*
 * Asks for a password in a dialog that cannot be cancelled and reports the result to a subclass.
 * Tapping btnEnable, or pressing Done in the field, dismisses the dialog and passes the trimmed
 * text to onPasswordEntered; btnDisable dismisses it and calls onDisable. The caller supplies the
 * title, button labels and hint.
 */
package com.jalnoria.eber.driver.components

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
import app.ui.binding.VerifyAccountDialogBinding

/**
 * context must not be null; the !! throws before the dialog is built.
 */
abstract class PasswordPromptDialog(context: Context?,
                                    private val title: String?,
                                    private val disableText : String?,
                                    private val enableText : String?,
                                    private val hint : String?) : Dialog(context!!),
    View.OnClickListener,
    TextView.OnEditorActionListener
{

    private lateinit var binding: VerifyAccountDialogBinding

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnDisable -> {
                // Dismissal comes before the callback here, in the other branch and in
                // onEditorAction, so the dialog is closed whatever the callback does.
                dismiss()
                onDisable()
            }

            R.id.btnEnable -> {
                dismiss()
                // Surrounding spaces are trimmed, so "  abc " arrives as "abc" and blank input
                // arrives as an empty string.
                onPasswordEntered(binding.etCurrentPassword.text.toString().trim())
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = VerifyAccountDialogBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)

        binding.tvDialogMessageEnable.text = title
        binding.btnDisable.text = disableText
        binding.btnEnable.text = enableText
        binding.btnDisable.setOnClickListener(this)
        binding.btnEnable.setOnClickListener(this)
        binding.etCurrentPassword.setOnEditorActionListener(this)
        binding.tilCurrentPassword.hint=hint
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Back presses and outside taps do nothing; only the two buttons or Done close the dialog.
        setCancelable(false)
    }


    abstract fun onDisable()

    abstract fun onPasswordEntered(password: String)

    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {

        when (v.id) {

            R.id.etCurrentPassword -> {

                // Any other action returns false, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    dismiss()

                    onPasswordEntered(
                        binding.etCurrentPassword.text.toString().trim()
                    )

                    return true
                }
            }
        }

        return false
    }

}
