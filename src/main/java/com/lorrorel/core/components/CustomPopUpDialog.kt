/*
 * Shows a non-cancelable pop-up whose image, title, message, error text, two buttons and close
 * icon are each shown or hidden based on what newInstance received. newInstance puts the
 * displayable values into the arguments Bundle and keeps the three click callbacks in fields.
 * onCreate reads the Bundle back, onCreateView inflates the layout, and onViewCreated fills or
 * hides each view and wires the clicks. onStart sizes the window, and each click listener
 * dismisses the dialog.
 */
package com.lorrorel.core.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseDialogFragment
import com.lorrorel.core.databinding.DialogPopUpBinding
import com.lorrorel.core.utils.Utils

class CustomPopUpDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView and first read in onViewCreated, which runs after it, so the
     * listeners can rely on it being set.
     */
    lateinit var binding: DialogPopUpBinding

    /**
     * Drawable resource id, where 0 means no image. 0 is both the newInstance default and what
     * getInt returns when the key is absent.
     */
    private var image: Int = 0
    private var title: String? = null
    private var message: String? = null
    private var error: String? = null
    private var enable: String? = null
    private var disable: String? = null
    private var hideCloseBtn: Boolean = false
    /**
     * Defaults are empty lambdas, so a click never needs a null check even when the caller passed
     * no callback.
     */
    private var onClickEnable: () -> Unit = {}
    private var onClickDisable: () -> Unit = {}
    private var onClickClose: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            image = it.getInt(ARG_IMAGE)
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            error = it.getString(ARG_ERROR)
            enable = it.getString(ARG_TEXT_ENABLE)
            disable = it.getString(ARG_TEXT_DISABLE)
            hideCloseBtn = it.getBoolean(ARG_BOOL_HIDE)
        }
        // Back presses and touches outside do not close the dialog; only the close icon or a
        // button does.
        isCancelable = false
        // A recreated instance has lost its callbacks: it closes, and the screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view =
            Constraints(activity).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
            }
        // The Constraints view set below only gives the Dialog some content; DialogFragment
        // replaces it with the view returned by onCreateView.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val window: Window? = dialog.getWindow()
        // These window attributes are replaced in onStart, where setLayout fixes the width to the
        // screen width minus a margin.
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT

        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPopUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080 px wide screen with _32sdp resolving to 84 px gives a 996 px wide
        // dialog, leaving 84 px of the screen width outside it.
        val displayWidth = Utils.screenWidth - resources.getDimension(R.dimen._32sdp).toInt()
        dialog?.window?.setLayout(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The window background is made transparent, so only the inflated layout's own drawing is
        // visible around its edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon dismisses before running its callback, while the two buttons below run
        // their callback first and then dismiss.
        binding.ivClose.setOnClickListener {
            dismiss()
            onClickClose()
        }

        // Each text below is hidden only when null; an empty string still leaves its view visible
        // but blank.
        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = Utils.fromHtml(title!!)
        }

        if (image == 0) {
            binding.ivImage.visibility = View.GONE
        } else {
            binding.ivImage.visibility = View.VISIBLE
            binding.ivImage.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), image)
            )
        }

        if (message == null) {
            binding.tvText.visibility = View.GONE
        } else {
            binding.tvText.text = Utils.fromHtml(message!!)
        }

        if (error == null) {
            binding.tvErrorText.visibility = View.GONE
        } else {
            binding.tvErrorText.text = Utils.fromHtml(error!!)
        }

        // enable is the first button's label; null hides that button and leaves its click listener
        // unset.
        if (enable == null) {
            binding.tvButton1.visibility = View.GONE
        } else {
            binding.tvButton1.text = enable
            binding.tvButton1.setOnClickListener {
                onClickEnable()
                dismiss()
            }
        }

        if (disable == null) {
            binding.tvButton2.visibility = View.GONE
            // With only one button left, give it the bottom spacing the second button would have had
            val padding = requireContext().resources.getDimension(R.dimen.activity_horizontal_padding)
            val params = binding.tvButton1.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = padding.toInt()
            binding.tvButton1.layoutParams = params
        } else {
            binding.tvButton2.text = disable
            binding.tvButton2.setOnClickListener {
                onClickDisable()
                dismiss()
            }
        }

        // hideCloseBtn only hides the icon; the close listener set above stays attached to the
        // hidden view.
        if (hideCloseBtn) {
            binding.ivClose.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Each key is used with the same constant to write in newInstance and read in onCreate, so
         * a value only needs a key distinct from the others.
         */
        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_ERROR = "argError"
        private const val ARG_TEXT_ENABLE = "argTextEnable"
        private const val ARG_TEXT_DISABLE = "argTextDisable"
        private const val ARG_IMAGE = "argImage"
        private const val ARG_BOOL_HIDE = "argBoolHide"

        fun newInstance(
            @DrawableRes image: Int = 0,
            title: String? = null,
            message: String? = null,
            error: String? = null,
            enable: String? = null,
            disable: String? = null,
            hideCloseBtn: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickClose: () -> Unit = {}
        ) =
            CustomPopUpDialog().apply {
                // Null strings are stored as null and read back as null by getString, which is
                // what lets the null checks in onViewCreated hide the matching views.
                val args = Bundle()
                args.putInt(ARG_IMAGE, image)
                args.putString(ARG_TITLE, title)
                args.putString(ARG_MESSAGE, message)
                args.putString(ARG_ERROR, error)
                args.putString(ARG_TEXT_ENABLE, enable)
                args.putString(ARG_TEXT_DISABLE, disable)
                args.putBoolean(ARG_BOOL_HIDE, hideCloseBtn)
                arguments = args

                // Callbacks are held in fields, not in the arguments Bundle, so a recreated
                // instance falls back to the empty default lambdas and closes in onCreate.
                this.onClickEnable = onClickEnable
                this.onClickDisable = onClickDisable
                this.onClickClose = onClickClose
            }
    }
}
