/*
 * Bottom sheet showing a title, a message, an optional picture, two option texts, an optional code
 * section and one button. The button runs a caller-supplied callback and then dismisses the sheet.
 * newIntent packs every displayed value into the arguments Bundle and keeps the callback on the
 * instance. onCreate reads the values back into fields, and onViewCreated binds them to the views.
 * A null image is stored as 0, and 0 hides the picture.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.BsSecurityPinInfoBinding
import com.lorrorel.core.extensions.loadIcon

/**
 * onClick is held only on the instance and is not stored in the arguments Bundle, so a recreated
 * instance closes in onCreate. All displayed values come from the arguments.
 */
class SecurityPinInfoDialog : BaseBottomSheetDialogFragment<BsSecurityPinInfoBinding>(BsSecurityPinInfoBinding::inflate) {

    /**
     * When arguments exist, this is set from getInt, where a missing key also yields 0. A value of
     * 0 means no picture.
     */
    var image: Int? = null
    var title: String? = null
    var message: String? = null
    var case1: String? = null
    var case2: String? = null
    var showCodeSection: Boolean = false
    /**
     * Defaults to a no-op, so the button still dismisses on an instance that never got a callback.
     */
    var onClick: (() -> Unit) = {}
    private var buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            image = it.getInt(ARG_IMAGE)
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            case1 = it.getString(ARG_CASE1)
            case2 = it.getString(ARG_CASE2)
            showCodeSection = it.getBoolean(ARG_SHOW_CODE_SECTION)
            buttonText = it.getString(ARG_BUTTON)
        }
        // A recreated instance has lost its callback: it closes, and the screen opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback runs before dismiss, while the sheet is still attached.
        binding.btnEnable.setOnClickListener {
            onClick.invoke()
            dismiss()
        }

        // The button text is replaced only when one was passed. A null value keeps the text
        // defined in the layout.
        buttonText?.let { binding.btnEnable.text = it }
        binding.tvTitle.text = title
        binding.tvMessage.text = message

        // False by default, both from newIntent's default and from getBoolean on a missing key.
        binding.clCodeSection.isVisible = showCodeSection

        binding.tvPickMessage.text = case1
        binding.tvPickMessage2.text = case2

        if (image == 0) {
            binding.ivPicture.isVisible = false
        } else {
            binding.ivPicture.loadIcon(image!!)
        }
    }

    companion object {
        const val TAG = "SecurityPinInfoDialog"

        private const val ARG_IMAGE = "argImage"
        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_CASE1 = "argCase1"
        private const val ARG_CASE2 = "argCase2"
        private const val ARG_BUTTON = "argButton"
        private const val ARG_SHOW_CODE_SECTION = "argShowCodeSection"

        fun newIntent(
            @DrawableRes image: Int?,
            title: String?,
            message: String?,
            case1: String? = null,
            case2: String? = null,
            buttonText: String?,
            showCodeSection: Boolean = false,
            onClick: (() -> Unit)
        ): SecurityPinInfoDialog {
            val fragment = SecurityPinInfoDialog()
            val args = Bundle()
            // putInt cannot store null, so a null image becomes 0, which onViewCreated treats as
            // no picture.
            args.putInt(ARG_IMAGE, image ?: 0)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_CASE1, case1)
            args.putString(ARG_CASE2, case2)
            args.putString(ARG_BUTTON, buttonText)
            args.putBoolean(ARG_SHOW_CODE_SECTION, showCodeSection)

            fragment.arguments = args
            fragment.onClick = onClick
            return fragment
        }
    }
}
