/*
 * A dialog whose start button runs a caller-supplied callback and then closes, and whose close
 * icon only closes it. The callback is kept in a plain field set by newInstance rather than in the
 * arguments bundle. If the system recreates the dialog, the field falls back to the empty default.
 */
package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.provider.databinding.DialogAboutDocumentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class DocumentAboutDialog: Hilt_DocumentAboutDialog<DialogAboutDocumentBinding>(DialogAboutDocumentBinding::inflate) {
    private var onClickEnable: () -> Unit = {}

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStart.setOnClickListener {
            // The callback runs first, then the dialog dismisses itself.
            onClickEnable.invoke()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "DocumentAboutDialog"
        @JvmStatic
        fun newInstance(
            onClickEnable: () -> Unit = {}
        ) =
            DocumentAboutDialog().also { dialog ->
                dialog.onClickEnable = onClickEnable
            }
    }
}
