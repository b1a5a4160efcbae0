/*
 * A bottom-sheet error dialog. newInstance puts its image, title, message, button text and two
 * flags into the arguments bundle and assigns the callbacks as fields. onCreate copies the bundle
 * into fields and applies the cancellable flag. onViewCreated then hides every view whose value is
 * absent and fills in the rest.
 */
package com.lorrorel.provider.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.DialogErrorBinding
import com.lorrorel.provider.utils.Utils

class ErrorDialog :
    BaseBottomSheetDialogFragment<DialogErrorBinding>(DialogErrorBinding::inflate) {

    private var onClickEnable: () -> Unit = {}
    lateinit var onClickDisable: () -> Unit
    lateinit var onClickClose: () -> Unit

    /**
     * Zero means "no drawable resource". It is both the default and what getInt returns when the
     * key is missing.
     */
    private var image: Int = 0
    private var imageUrl: String? = null
    private var title: String? = null
    private var message: String? = null
    private var enable: String? = null
    private var isCancellable = false
    private var isShowBackground = false

    companion object {
        fun newInstance(
            @DrawableRes image: Int = 0,
            title: String? = null,
            message: String? = null,
            imageUrl : String? = null,
            enable: String? = null,
            isCancellable: Boolean = false,
            isShowBackground: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickClose: () -> Unit = {}
        ) = ErrorDialog().also { dialog ->
            dialog.arguments = Bundle().apply {
                putInt("argImage", image)
                putString("argTitle", title)
                putString("argMessage", message)
                putString("argImageUrl", imageUrl)
                putString("argTextEnable", enable)
                putBoolean("argBoolCancellable", isCancellable)
                putBoolean("argBoolBackground", isShowBackground)
            }
            dialog.onClickEnable = onClickEnable
            dialog.onClickDisable = onClickDisable
            dialog.onClickClose = onClickClose
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            this.image = it.getInt("argImage")
            this.title = it.getString("argTitle")
            this.message = it.getString("argMessage")
            this.enable = it.getString("argTextEnable")
            this.isCancellable = it.getBoolean("argBoolCancellable")
            this.isShowBackground = it.getBoolean("argBoolBackground")
            this.imageUrl = it.getString("argImageUrl")
        }
        // isCancelable is the DialogFragment property. With the default false, the back button and
        // taps outside do not close the sheet.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = this.title
        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = Utils.fromHtml(title)
        }

        // A non-zero resource id takes precedence over imageUrl. For example, image=0 with
        // imageUrl="" hides the view, while image=0 with a URL loads the URL with the car
        // placeholder.
        if (image == 0 && imageUrl.isNullOrEmpty()) {
            binding.ivServiceType.visibility = View.GONE
        } else {
            binding.ivServiceType.visibility = View.VISIBLE
            if (image != 0) {
                binding.ivServiceType.loadIcon(image)
            } else {
                // getDimension returns pixels as a Float, which is truncated to Int. The padding
                // is applied only on the URL path, not to resource icons.
                val padding = requireContext().resources.getDimension(R.dimen._12sdp).toInt()
                binding.ivServiceType.setPadding(padding, padding, padding, padding)
                binding.ivServiceType.loadUrl(imageUrl,com.lorrorel.core.R.drawable.car_placeholder)
            }
        }

        val message = this.message
        if (message == null) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.text = Utils.fromHtml(message)
        }

        // Without button text the button stays hidden, so onClickEnable can never be invoked.
        if (enable == null) {
            binding.btnOk.visibility = View.GONE
        } else {
            binding.btnOk.text = enable
            binding.btnOk.setOnClickListener {
                onClickEnable.invoke()
                this.dismiss()
            }
        }

        // One flag controls both decorative image layers together.
        if (isShowBackground) {
            binding.ivBackground.visibility = View.VISIBLE
            binding.ivForground.visibility = View.VISIBLE
        } else {
            binding.ivBackground.visibility = View.GONE
            binding.ivForground.visibility = View.GONE
        }
    }
}
