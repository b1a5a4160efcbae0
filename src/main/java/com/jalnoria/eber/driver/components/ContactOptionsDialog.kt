/*
 * Abstract dialog that offers three ways to reach someone (phone, in-app call and WhatsApp) and
 * leaves each action to a subclass. onCreate inflates the layout, makes the close icon dismiss the
 * dialog, shows or hides the call group by the constructor flag, and registers the dialog as click
 * listener on the three text views. onClick then routes by view id to the matching abstract
 * handler.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.lorrorel.provider.R
import app.ui.binding.ChooseCallerDialogBinding

abstract class ContactOptionsDialog(
    context: Context,
    private val showSecondaryAction: Boolean
) : Dialog(context), View.OnClickListener {

    private lateinit var binding: ChooseCallerDialogBinding

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCallPhone -> onCallPhone()
            R.id.tvCallViaApp -> onCallViaApp()
            R.id.tvCallWhatsapp -> onCallWhatsapp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ChooseCallerDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.closeIcon.setOnClickListener {
            onDismissClick(it)
        }
        // The flag is fixed at construction, and GONE rather than INVISIBLE also frees the group's
        // layout space.
        when (showSecondaryAction) {
            true -> {
                binding.callGroup.visibility = View.VISIBLE
            }

            false -> {
                binding.callGroup.visibility = View.GONE
            }
        }
        binding.callPhoneText.setOnClickListener(this)
        binding.callWhatsappText.setOnClickListener(this)
        binding.callViaAppText.setOnClickListener(this)
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    abstract fun onCallPhone()
    abstract fun onCallViaApp()
    abstract fun onCallWhatsapp()
}
