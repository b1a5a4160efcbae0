/*
 * Shows a bottom sheet with a message and a slide-to-act control. The message travels through the
 * fragment's arguments Bundle: newInstance stores it, onCreate reads it into a field, and
 * onViewCreated applies it to the text view. The completion callback is assigned straight to a
 * field by newInstance. Sliding to the end runs that callback and then dismisses the sheet, while
 * the close icon dismisses without calling it.
 */
package com.lorrorel.provider.components

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.provider.databinding.DialogSliderActionBottomsheetBinding
import kotlin.jvm.JvmStatic

class DialogSliderActionBottomSheet :
    BaseBottomSheetDialogFragment<DialogSliderActionBottomsheetBinding>(DialogSliderActionBottomsheetBinding::inflate) {

    private var message: String? = null
    /**
     * Defaults to a no-op, so a completed slide still dismisses the sheet when newInstance gets no
     * callback.
     */
    private var onSlideComplete: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_MESSAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        // A null or empty message leaves whatever text the layout already gives textOffline.
        message?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.textOffline.setText(message)
            }
        }

        binding.svToChangeOnlineStatus.apply {
            onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    // The callback runs before dismiss is requested.
                    onSlideComplete.invoke()
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val TAG = "DialogSliderActionBottomSheet"
        private const val ARG_MESSAGE = "argMessage"

        @JvmStatic
        fun newInstance(
            message: String,
            onSlideComplete: () -> Unit = {}
        ) = DialogSliderActionBottomSheet().apply {
            // Storing the message in arguments lets onCreate read it back under ARG_MESSAGE.
            arguments = Bundle().apply {
                putString(ARG_MESSAGE, message)
            }
            this.onSlideComplete = onSlideComplete
        }
    }

}
