/*
 * newInstance puts the title in the arguments and the callback in a field; onCreate reads the
 * title back and onViewCreated shows it as both heading and hint.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.DialogEnterDetailBinding
import com.lorrorel.core.extensions.hideKeyboard

/**
 * Bottom sheet asking for one line of text under [title]; a non-empty text goes to
 * [onClickEnable] and closes the sheet.
 */
class CustomEnterDetailDialog :
    BaseBottomSheetDialogFragment<DialogEnterDetailBinding>(DialogEnterDetailBinding::inflate) {

    private var title: String? = null
    /**
     * Held only in this field, so a sheet the system recreates falls back to the no-op default,
     * and its button then only hides the keyboard and closes.
     */
    var onClickEnable: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation, so the title is restored even when the callback is not.
        title = arguments?.getString(ARG_TITLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.etDetail.hint = title
        binding.ivClose.setOnClickListener {
            requireActivity().hideKeyboard()
            dismiss()
        }
        binding.btnEnable.setOnClickListener {
            // Empty input keeps the sheet open; the text is passed untrimmed.
            if (TextUtils.isEmpty(binding.etDetail.text)) return@setOnClickListener
            // The callback runs before the keyboard hides and the sheet closes.
            onClickEnable.invoke(binding.etDetail.text.toString())
            requireActivity().hideKeyboard()
            dismiss()
        }
    }

    companion object {
        private const val ARG_TITLE = "argTitle"

        @JvmStatic
        fun newInstance(title: String?, onClickEnable: (String) -> Unit) = CustomEnterDetailDialog().apply {
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
            this.onClickEnable = onClickEnable
        }
    }
}
