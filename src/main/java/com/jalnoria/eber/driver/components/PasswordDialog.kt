/*
 * Shows a non-cancelable password prompt and passes the typed password to a callback the caller
 * supplies. Callers build it through Factory.newInstance, which puts the texts and flags into the
 * arguments bundle and stores the callback on the instance. onCreate copies the bundle into
 * fields, and onViewCreated uses those fields to fill in or hide the title, message, two buttons
 * and close icon. The fullScreen flag picks both the dialog style in onCreateDialog and the window
 * size applied again in onStart. The confirm button forwards the password only when the field is
 * non-empty, while the close icon and second button just dismiss.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.binding.ConfirmPasswordDialogBinding
import app.util.AppUtils
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.lang.ref.WeakReference

class PasswordDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?., so calls outside
     * that span do nothing.
     */
    private var binding: ConfirmPasswordDialogBinding? = null
    /**
     * Set only when the host is a BaseActivity; because it is lateinit, a dialog shown without
     * disableText needs such a host, since onViewCreated reads it in that case.
     */
    private lateinit var activity: WeakReference<BaseActivity>
    private var title: String? = null
    private var message: String? = null
    private var enableText: String? = null
    private var disableText: String? = null
    private var hideImage: Boolean = false
    private var fullScreen: Boolean = false
    /**
     * Assigned only by newInstance and not kept in the arguments bundle, so an instance created
     * any other way keeps this no-op.
     */
    private var onPasswordEntered: (String) -> Unit = {}

    /**
     * Runs after onCreate, so fullScreen has already been read from the arguments. Both branches
     * remove the title bar and block cancelling, and differ only in the full_screen_dialog style
     * and whether the height is MATCH_PARENT or WRAP_CONTENT.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val mainLayout: ViewGroup = androidx.constraintlayout.widget.e_2(getActivity())

        if (fullScreen) {
            mainLayout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            val dialog = Dialog(requireContext(), R.style.full_screen_dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(mainLayout)
            val window = dialog.window
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            isCancelable = false
            return dialog
        } else {
            mainLayout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(mainLayout)
            val window = dialog.window
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            isCancelable = false
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys read as null strings and false flags, so a dialog without arguments hides
        // every optional part and uses the regular size.
        arguments?.let { bundle ->
            title = bundle.getString("argTitle")
            message = bundle.getString("argMsg")
            enableText = bundle.getString("argTextEnable")
            disableText = bundle.getString("argTextDisable")
            hideImage = bundle.getBoolean("argBoolHide")
            fullScreen = bundle.getBoolean("argBoolFullScreen")
        }
        // Blocks back-press and outside-touch dismissal, so only the click handlers below close
        // the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; DialogFragment places the returned root inside the
        // dialog created above.
        binding = ConfirmPasswordDialogBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views with the destroyed view hierarchy; any later handler call then finds
        // null and does nothing.
        binding = null
    }

    /**
     * Reapplies the window size on every start, using the same width and height as the matching
     * branch in onCreateDialog.
     */
    override fun onStart() {
        super.onStart()
        if (fullScreen) {
            dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivClose?.setOnClickListener(::onCloseClicked)

        // Only null hides the title; any non-null text, even an empty one, is shown after passing
        // through AppUtils.fromHtml.
        if (title == null) {
            binding?.title?.visibility = View.GONE
        } else {
            binding?.title?.text = title?.let { AppUtils.fromHtml(it) }
        }

        if (message == null) {
            binding?.text?.visibility = View.GONE
        } else {
            binding?.text?.text = message?.let { AppUtils.fromHtml(it) }
        }

        // Without enableText, the confirm button is hidden and gets no handler, so no password can
        // be submitted.
        if (enableText == null) {
            binding?.button1?.visibility = View.GONE
        } else {
            binding?.button1?.text = enableText
            binding?.button1?.setOnClickListener(::onEnableClicked)
        }

        // With only one button, button1 gets a bottom margin of activity_horizontal_padding in
        // pixels, or 0 if the activity is gone. For example, 16dp at density 2.0 gives 32.0, and
        // toInt makes it 32.
        if (disableText == null) {
            binding?.button2?.visibility = View.GONE
            val padding = activity.get()?.resources
                ?.getDimension(R.dimen.activity_horizontal_padding)?.toInt() ?: 0
            // button1 must sit in a ConstraintLayout, or this cast throws.
            val params =
                binding?.button1?.layoutParams as ConstraintLayout.LayoutParams?
            params?.bottomMargin = padding
            binding?.button1?.layoutParams = params
        } else {
            binding?.button2?.text = disableText
            binding?.button2?.setOnClickListener(::onCancelClicked)
        }

        if (hideImage) {
            binding?.ivClose?.visibility = View.GONE
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Empty input sets an error on the field and keeps the dialog open; otherwise the dialog is
     * dismissed first and then the text goes to the callback.
     */
    private fun onEnableClicked(view: View) {
        if (!TextUtils.isEmpty(binding?.etPassword?.text.toString())) {
            dismiss()
            onPasswordEntered(binding?.etPassword?.text.toString())
        } else {
            binding?.etPassword?.error = getString(R.string.enter_a_password)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * The only way shown here to attach a callback. Each text left null hides its view, and the
     * flag defaults give a regular-sized dialog with the close icon visible.
     */
    companion object Factory {
        fun newInstance(
            title: String? = null,
            message: String? = null,
            enableText: String? = null,
            disableText: String? = null,
            hideImage: Boolean = false,
            fullScreen: Boolean = false,
            onClickEnable: ((String) -> Unit) = { _ -> },
        ): PasswordDialog {
            val dialog = PasswordDialog()
            dialog.arguments = Bundle().apply {
                putString("argTitle", title)
                putString("argMsg", message)
                putString("argTextEnable", enableText)
                putString("argTextDisable", disableText)
                putBoolean("argBoolHide", hideImage)
                putBoolean("argBoolFullScreen", fullScreen)
            }
            dialog.onPasswordEntered = onClickEnable
            return dialog
        }
    }
}
