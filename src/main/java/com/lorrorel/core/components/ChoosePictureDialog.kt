/*
 * A bottom sheet that lets the user pick the camera or the gallery as a picture source.
 * newInstance assigns the two handlers to fields, and the base class supplies the binding through
 * the inflate reference. onViewCreated wires the close icon to a plain dismiss. The camera and
 * gallery icons each dismiss the sheet and then call their handler.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.DialogChoosePictureBinding
import com.lorrorel.core.extensions.setOnSingleClickListener

/**
 * Description: Dialog to show option to choose image from camera or gallery.
 */
class ChoosePictureDialog : BaseBottomSheetDialogFragment<DialogChoosePictureBinding>(DialogChoosePictureBinding::inflate) {
    /**
     * Both handlers default to no-ops, so choosing an option without a handler only closes the
     * sheet.
     */
    var onClickCamera: () -> Unit = {}
    var onClickGallery: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Close calls neither handler.
            ivClose.setOnClickListener { dismiss() }

            // The sheet is dismissed before the handler runs, so the handler works with the sheet
            // already closing.
            ivCamera.setOnSingleClickListener {
                dismiss()
                onClickCamera()
            }

            ivGallery.setOnSingleClickListener {
                dismiss()
                onClickGallery()
            }
        }
    }

    companion object {
        const val TAG = "ChoosePictureDialog"

        @JvmStatic
        fun newInstance(
            onClickCamera: () -> Unit = {},
            onClickGallery: () -> Unit = {},
        ) = ChoosePictureDialog().apply {
            this.onClickCamera = onClickCamera
            this.onClickGallery = onClickGallery
        }
    }
}
