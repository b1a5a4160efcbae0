/*
 * Shows a dialog built from optional parts: a title, a message, a picture, a close icon and up to
 * two buttons. newInstance stores every display option in the arguments bundle and keeps the two
 * click callbacks in fields. onCreate reads the bundle back into fields. onViewCreated then turns
 * those fields into visibility, text, margins, constraints and click listeners. Each button first
 * dismisses the dialog and then runs its callback.
 */
package com.lorrorel.core.components

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogBottomSheetBinding
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Hilt fills appImageLoader when the fragment attaches, which is before onViewCreated uses it.
 */
@AndroidEntryPoint
class DialogBottomSheet :
    Hilt_DialogBottomSheet<DialogBottomSheetBinding>(DialogBottomSheetBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * These stay no-ops unless newInstance sets them, so a button on a sheet created any other way
     * only dismisses.
     */
    private var onClickEnable: () -> Unit = {}
    private var onClickDisable: () -> Unit = {}
    /**
     * 0 means no drawable resource, and then imageUrl decides whether a picture shows.
     */
    private var image = 0
    private var title: String? = null
    private var message: String? = null
    private var imageUrl: String? = null
    private var enable: String? = null
    private var disable: String? = null
    private var isCancellable: Boolean = false
    private var isDeleteAccount: Boolean = false
    private var isShowCancelIcon: Boolean = false
    private var hasDisableBorderless: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys read back as 0, null or false, which match the defaults that
            // newInstance writes.
            image = it.getInt(ARG_IMAGE)
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            enable = it.getString(ARG_ENABLE)
            disable = it.getString(ARG_DISABLE)
            imageUrl = it.getString(ARG_IMAGE_URL)
            isCancellable = it.getBoolean(ARG_IS_CANCELLABLE)
            isDeleteAccount = it.getBoolean(ARG_IS_DELETE_ACCOUNT)
            isShowCancelIcon = it.getBoolean(ARG_IS_SHOW_CANCEL_ICON)
            hasDisableBorderless = it.getBoolean(ARG_HAS_DISABLE_BORDERLESS)
        }
        // This defaults to false, so unless the caller asks otherwise, back presses and outside
        // taps leave the dialog open.
        isCancelable = isCancellable
        // A recreated sheet with buttons has lost their callbacks: it closes, and the screen opens it again.
        if (savedInstanceState != null && (enable != null || disable != null)) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The local copy lets the compiler smart-cast the nullable field to String.
        val title = this.title
        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = Utils.fromHtml(title)
        }

        binding.ivClose.isVisible = isShowCancelIcon
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The picture is hidden only when there is neither a drawable nor a URL, so image 0 with
        // imageUrl "" hides it. With the close icon shown, the title moves down 36dp and the texts
        // align to the start.
        if (image == 0 && imageUrl.isNullOrEmpty()) {
            binding.ivPicture.visibility = View.GONE
            if (isShowCancelIcon) {
                binding.tvTitle.setMarginsExt(top = 36.dpToPx)
                binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                binding.tvMessage.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            } else {
                binding.tvTitle.setMarginsExt(top = 24.dpToPx)
            }
        } else {
            binding.ivPicture.visibility = View.VISIBLE
            // clone copies the root's current constraints, so only the title's end changes and now
            // stops at guidelineEnd instead of overlapping the picture.
            if (title.isNullOrEmpty().not()) {
                ConstraintSet().apply {
                    clone(binding.root)
                    connect(binding.tvTitle.id, ConstraintSet.END, binding.guidelineEnd.id, ConstraintSet.END)
                    applyTo(binding.root)
                }
            }
            // A drawable takes precedence when both a drawable and a URL are given. The URL path
            // goes through the injected loader with ic_lorrorel_default as its third argument.
            if (image == 0) {
                appImageLoader.load(
                    binding.ivPicture,
                    imageUrl,
                    R.drawable.ic_lorrorel_default
                )
            } else {
                binding.ivPicture.setImageResource(image)
            }
        }

        val message = this.message
        if (message == null) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.text = Utils.fromHtml(message)
            // A null title hides tvTitle, but an empty title still shows an empty tvTitle. In both
            // cases the message grows to 16sp and changes colour.
            if (title.isNullOrEmpty()) {
                binding.tvMessage.textSize = 16f
                binding.tvMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.racing_green))
            }
        }

        if (enable == null) {
            binding.btnEnable.visibility = View.GONE
        } else {
            binding.btnEnable.text = enable
            binding.btnEnable.setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback is free to
                // show other UI.
                dismiss()
                onClickEnable.invoke()
            }

            // This tint applies only when an enable button exists, and isDeleteAccount has no
            // other effect.
            if (isDeleteAccount) {
                binding.btnEnable.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#CC333E"))
            }
        }

        if (disable == null) {
            binding.btnDisable.visibility = View.GONE
        } else {
            // This stroke change matters only when the disable button is shown.
            if (hasDisableBorderless) {
                binding.btnDisable.strokeColor = ColorStateList.valueOf(Color.WHITE)
            }
            binding.btnDisable.text = disable
            binding.btnDisable.setOnClickListener {
                dismiss()
                onClickDisable.invoke()
            }
        }

        // With no buttons, the message gets a 36dp bottom margin instead. This does nothing
        // visible if the message itself is GONE.
        if (enable == null && disable == null) {
            binding.tvMessage.setMarginsExt(bottom = 36.dpToPx)
        }
    }

    companion object {
        /**
         * The same keys are written by newInstance and read in onCreate, so renaming one side
         * silently drops that option.
         */
        private const val ARG_IMAGE = "argImage"
        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_IMAGE_URL = "argImageUrl"
        private const val ARG_ENABLE = "argTextEnable"
        private const val ARG_DISABLE = "argTextDisable"
        private const val ARG_IS_CANCELLABLE = "argBoolIsCancellable"
        private const val ARG_IS_DELETE_ACCOUNT = "argIsDeleteAccount"
        private const val ARG_IS_SHOW_CANCEL_ICON = "argIsShowCancelIcon"
        private const val ARG_HAS_DISABLE_BORDERLESS = "argHasDisableBorderless"

        /**
         * Every parameter is optional. Called with all defaults, the result has no title, message,
         * picture, close icon or buttons.
         */
        @JvmStatic
        fun newInstance(
            @DrawableRes image: Int = 0,
            title: String? = null,
            message: String? = null,
            imageUrl: String? = null,
            enable: String? = null,
            disable: String? = null,
            isCancellable: Boolean = false,
            isDeleteAccount: Boolean = false,
            isShowCancelIcon: Boolean = false,
            hasDisableBorderless: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {}
        ): DialogBottomSheet {
            return DialogBottomSheet().apply {
                // bundleOf stores null strings as null, and getString returns them as null, so a
                // null option hides its view.
                arguments = bundleOf(
                    ARG_IMAGE to image,
                    ARG_TITLE to title,
                    ARG_MESSAGE to message,
                    ARG_IMAGE_URL to imageUrl,
                    ARG_ENABLE to enable,
                    ARG_DISABLE to disable,
                    ARG_IS_CANCELLABLE to isCancellable,
                    ARG_IS_DELETE_ACCOUNT to isDeleteAccount,
                    ARG_IS_SHOW_CANCEL_ICON to isShowCancelIcon,
                    ARG_HAS_DISABLE_BORDERLESS to hasDisableBorderless
                )
                // The callbacks live only in fields, not in the arguments bundle, so a sheet the
                // system recreates from its arguments gets the default no-op lambdas, and closes in
                // onCreate when it has a button.
                this.onClickEnable = onClickEnable
                this.onClickDisable = onClickDisable
            }
        }
    }

}
