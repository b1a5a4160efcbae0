/*
 * Shows a full-screen app update prompt that the user cannot cancel with the back button or an
 * outside touch. newInstance puts the four texts into the arguments bundle and assigns the two
 * click handlers straight to fields. onCreate reads the texts back into fields, and onViewCreated
 * puts them on the inflated views and wires the buttons. Update only calls its handler, while
 * Later dismisses the dialog and then calls its handler.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogAppUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppUpdateDialog : Hilt_AppUpdateDialog() {
    /**
     * These four texts stay null until onCreate reads them from the arguments, so a text passed as
     * null stays null when it reaches its view.
     */
    var title: String? = null
    var message: String? = null
    var disable: String? = null
    var enable: String? = null
    var onClickEnable: () -> Unit = {}
    var onClickSkip: () -> Unit = {}
    /**
     * This is assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: DialogAppUpdateBinding

    companion object {
        const val TAG = "AppUpdateDialog"
        private const val argTitle = "argTitle"
        private const val argMessage = "argMessage"
        private const val argTextEnable = "argTextEnable"
        private const val argTextDisable = "argTextDisable"

        @JvmStatic
        fun newInstance(
            title: String? = null,
            message: String? = null,
            enable: String? = null,
            disable: String? = null,
            onClickEnable: () -> Unit,
            onClickSkip: () -> Unit,
        ) = AppUpdateDialog().apply {
            // Null texts are stored as null and read back as null in onCreate.
            arguments =
                Bundle().apply {
                    putString(argTitle, title)
                    putString(argMessage, message)
                    putString(argTextEnable, enable)
                    putString(argTextDisable, disable)
                }
            this.onClickEnable = onClickEnable
            this.onClickSkip = onClickSkip
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here because the dialog is built after onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        arguments?.let {
            title = it.getString(argTitle)
            message = it.getString(argMessage)
            enable = it.getString(argTextEnable)
            disable = it.getString(argTextDisable)
        }

        // With this off, the buttons are the only way the user can act on the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        binding.subTitle.text = message
        binding.btnUpdate.text = enable
        binding.btnLater.text = disable

        // This does not dismiss, so the handler decides whether the dialog stays open.
        binding.btnUpdate.setOnClickListener { onClickEnable() }
        binding.btnLater.setOnClickListener {
            // Dismissing before the handler runs means the handler always runs with the dialog
            // already closing.
            dismiss()
            onClickSkip()
        }
    }
}
