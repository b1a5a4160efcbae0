/*
 * Shows a pop-up dialog with an optional title, image, message, error text and up to two buttons,
 * hiding each part whose value is absent. The factory stores the display values in the arguments
 * Bundle and keeps the click callbacks on the instance. onCreate reads the Bundle back into
 * fields, onCreateDialog builds a window sized by the full-screen flag, and onViewCreated binds
 * the fields to the inflated views. stateIsSaved is set in onSaveInstanceState and cleared in
 * onStart, so button handlers dismiss only while state is not saved but still run their callback.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.ui.binding.DialogPopUpBinding
import app.util.AppUtils
import util.loadResource
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.lang.ref.WeakReference

class MessageDialogFragment : DialogFragment() {
    /**
     * Drawable resource id; 0 means no image, and onViewCreated hides the image view.
     */
    private var image = 0
    private var title: String? = null
    private var name: String? = null
    private var error: String? = null
    private var textEnable: String? = null
    private var textDisable: String? = null
    /**
     * True between onSaveInstanceState and the next onStart; click handlers check it before
     * dismissing.
     */
    private var stateIsSaved: Boolean = false
    private var isFullScreenDialog: Boolean = false
    /**
     * When true, onViewCreated hides the close icon; the image view does not depend on it.
     */
    private var isHideImage: Boolean = false
    /**
     * Assigned in onAttach only when the host is a BaseActivity; read only when the second button
     * is hidden, to look up a margin.
     */
    private lateinit var activityRef: WeakReference<BaseActivity>

    /**
     * The callbacks default to no-ops and are kept only on the instance, not in the arguments
     * Bundle.
     */
    private var onClickEnable: () -> Unit = {}
    private var onClickDisable: () -> Unit = {}
    private var onClickClose: () -> Unit = {}

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DialogPopUpBinding? = null

    companion object Factory {
        /**
         * A null text hides its matching view; name is stored under the "argMessage" key.
         */
        fun create(
            image: Int = 0,
            title: String? = null,
            name: String? = null,
            error: String? = null,
            textEnable: String? = null,
            textDisable: String? = null,
            boolHide: Boolean = false,
            boolFullScreen: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickClose: () -> Unit = {}
        ): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            // These keys must match the ones read back in onCreate.
            fragment.arguments = Bundle().apply {
                putInt("argImage", image)
                putString("argTitle", title)
                putString("argMessage", name)
                putString("argError", error)
                putString("argTextEnable", textEnable)
                putString("argTextDisable", textDisable)
                putBoolean("argBoolHide", boolHide)
                putBoolean("argBoolFullScreen", boolFullScreen)
            }
            fragment.onClickEnable = onClickEnable
            fragment.onClickDisable = onClickDisable
            fragment.onClickClose = onClickClose
            return fragment
        }
    }

    /**
     * dismiss() after state is saved throws IllegalStateException, so it is skipped then; the
     * callback runs in both cases.
     */
    private fun onCloseClick(view: View) {
        if (!stateIsSaved) dismiss()
        onClickClose()
    }

    private fun onEnableClick(view: View) {
        if (!stateIsSaved) dismiss()
        onClickEnable()
    }

    private fun onDisableClick(view: View) {
        if (!stateIsSaved) dismiss()
        onClickDisable()
    }

    /**
     * Runs after onCreate, so isFullScreenDialog already holds the argument value. Both branches
     * build an untitled, non-cancelable dialog. Only the full-screen branch applies the
     * full_screen_dialog style and a MATCH_PARENT height; the other uses WRAP_CONTENT.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView: ViewGroup = androidx.constraintlayout.widget.e_2(activity)
        if (isFullScreenDialog) {
            contentView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val dialog =
                Dialog(requireContext(),
                    com.lorrorel.provider.R.style.full_screen_dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(contentView)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
            isCancelable = false
            return dialog
        } else {
            contentView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(contentView)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            isCancelable = false
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) activityRef = WeakReference(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the fields keep their defaults: image 0, all texts null and both flags
        // false, so every optional view is hidden.
        arguments?.run {
            image = getInt("argImage")
            title = getString("argTitle")
            name = getString("argMessage")
            error = getString("argError")
            textEnable = getString("argTextEnable")
            textDisable = getString("argTextDisable")
            isHideImage = getBoolean("argBoolHide")
            isFullScreenDialog = getBoolean("argBoolFullScreen")
        }

        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root's layout params come from the dialog window.
        binding = DialogPopUpBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Set before calling super, so the flag is already true while state is being saved.
        stateIsSaved = true
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Once started again, dismiss() can run, so the flag is cleared.
        stateIsSaved = false
        // Repeats the window sizing from onCreateDialog each time the dialog starts.
        if (isFullScreenDialog) {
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
        // The close listener is always attached; the icon is hidden only when isHideImage is set.
        binding?.closeIcon?.setOnClickListener(::onCloseClick)


        // Title text is parsed as HTML. A null title hides the view, but an empty string leaves it
        // visible.
        title?.let {
            binding?.title?.text = AppUtils.fromHtml(it)
        } ?: run {
            binding?.title?.visibility = View.GONE
        }

        if (image == 0) {
            binding?.image?.visibility = View.GONE
        } else {
            binding?.image?.visibility = View.VISIBLE
            // The minimum width is half the screen width, for example 540 px on a 1080 px wide
            // screen.
            binding?.image?.minimumWidth = AppUtils.getScreenWidth() / 2
            binding?.image?.loadResource(image)
        }


        name?.let {
            binding?.text?.text = AppUtils.fromHtml(it)
        } ?: run {
            binding?.text?.visibility = View.GONE
        }

        error?.let {
            binding?.errorText?.text = AppUtils.fromHtml(it)
        } ?: run {
            binding?.errorText?.visibility = View.GONE
        }


        // A listener is attached only when a label exists, so a hidden button has none.
        textEnable?.let {
            binding?.button1?.text = it
            binding?.button1?.setOnClickListener(this::onEnableClick)
        } ?: run {
            binding?.button1?.visibility = View.GONE
        }


        textDisable?.let {
            binding?.button2?.text = it
            binding?.button2?.setOnClickListener(this::onDisableClick)
        } ?: run {
            binding?.button2?.visibility = View.GONE
            // With the second button hidden, the first one takes the bottom spacing
             val horizontalMargin =
                 activityRef.get()?.resources?.getDimension(com.lorrorel.provider.R.dimen.activity_horizontal_padding)?.toInt()
                     ?: 0
            // If the button has no layout params, the margin is not applied.
            val layoutParams = (binding?.button1?.layoutParams as ConstraintLayout.LayoutParams?)

            layoutParams?.bottomMargin = horizontalMargin
            binding?.button1?.layoutParams = layoutParams
        }

        if (isHideImage) {
            binding?.closeIcon?.visibility = View.GONE
        }
    }
}
