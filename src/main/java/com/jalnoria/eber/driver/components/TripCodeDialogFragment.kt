/*
 * Dialog fragment where a trip start or end code is entered and the caller validates it.
 * Factory.create sets the two callbacks and whether the start or the end texts are shown.
 * onViewCreated picks those texts and wires the close, validate and contact-support controls; the
 * latter two pass the pin view's current text to their callbacks. The caller reports the result
 * through showCodeState, which hides the progress shown on the validate tap and switches the image
 * and error text. onStart makes the window full width, with its height wrapping the content.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import app.util.AppUtils
import app.ui.binding.DialogTripCodeVerificationBinding
import java.lang.ref.WeakReference

class TripCodeDialogFragment : DialogFragment() {
    /**
     * Both callbacks default to no-ops for instances not built through Factory.create.
     */
    private var onClickEnable: (String) -> Unit = NoOpEnableCallback
    private var onClickContactSupport: (String) -> Unit = NoOpSupportCallback
    private lateinit var activity: WeakReference<BaseActivity>
    /**
     * The start-code texts are shown unless Factory.create sets this to false.
     */
    private var showStartCode = true
    private lateinit var binding: DialogTripCodeVerificationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = WeakReference(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTripCodeVerificationBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog and its window exist.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeImage.setOnClickListener {
            onCancelClick(it)
        }
        when (showStartCode) {
            true -> {
                binding.titleText.text = getString(R.string.text_trip_start_code)
                binding.text.text = getString(R.string.text_enter_trip_start_code)
            }

            false -> {
                binding.titleText.text = getString(R.string.text_trip_end_code)
                binding.text.text = getString(R.string.text_enter_trip_end_code)
            }
        }

        binding.validateButton.setOnClickListener {
            onEnableClick(it)
        }
        binding.contactSupportText.setOnClickListener {
            onContactSupportClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        h()
    }


    /**
     * Progress is turned on after the callback returns, so if the callback calls showCodeState
     * synchronously, the progress it hides is shown again here.
     */
    private fun onEnableClick(view: View) {
        onClickEnable(binding.pinView.text.toString())
        setProgressVisible(true)
    }

    private fun onContactSupportClick(view: View) {
        onClickContactSupport(binding.pinView.text.toString())
    }

    /**
     * Needs the binding, so call it only after onCreateView has run.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.progressBar.j()
        } else {
            binding.progressBar.e()
        }
    }

    /**
     * Progress is always hidden first. Image and message changes need the weakly held activity and
     * are skipped once it has been collected.
     */
    fun showCodeState(valid: Boolean, errorCode: String?) {
        setProgressVisible(false)
        if (valid) {
            binding.invalidCodeGroup.visibility = View.GONE
            activity.get()?.baseContext?.let {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_unlock_code
                    )
                )
            }
        } else {
            // Only error codes 343 and 344 show the invalid code message
            if (errorCode?.toInt() == 343 || errorCode?.toInt() == 344) {
                // For example, "343" shows the group, the lock image and AppUtils's message for
                // that code, while "500" or null leaves the previous image and text; a non-numeric
                // code makes toInt throw.
                binding.invalidCodeGroup.visibility = View.VISIBLE
                activity.get()?.baseContext?.let {
                    binding.image.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_lock_code))
                    binding.invalidCodeText.text = AppUtils.getErrorMessage(errorCode)
                }
            }
        }
    }

    companion object Factory {
        fun create(
            showStartCode: Boolean,
            onClickEnable: (String) -> Unit,
            onClickContactSupport: (String) -> Unit
        ): TripCodeDialogFragment {
            val dialog = TripCodeDialogFragment()
            dialog.onClickEnable = onClickEnable
            dialog.onClickContactSupport = onClickContactSupport
            dialog.showStartCode = showStartCode
            return dialog
        }
    }

    private object NoOpEnableCallback : (String) -> Unit {
        override fun invoke(p1: String) {
            /* NO-OP */
        }
    }

    private object NoOpSupportCallback : (String) -> Unit {
        override fun invoke(p1: String) {
            /* NO-OP */
        }
    }
}
