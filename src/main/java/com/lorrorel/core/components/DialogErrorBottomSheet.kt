package com.lorrorel.core.components

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogErrorGenericBinding
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialogErrorBottomSheet :
    Hilt_DialogErrorBottomSheet<DialogErrorGenericBinding>(DialogErrorGenericBinding::inflate) {
    /**
     * Callbacks live only in these fields, not in the arguments Bundle, so a fragment the system
     * recreates from its arguments gets these no-op defaults.
     */
    private var onClickEnable: () -> Unit = {}
    private var onClickDisable: () -> Unit = {}

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Zero means no drawable resource was given; onViewCreated then falls back to imageUrl.
     */
    private var image: Int = 0
    private var title: String? = null
    private var message: String? = null
    private var enable: String? = null
    private var disable: String? = null
    private var imageUrl: String? = null
    private var isCancellable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.image = it.getInt(ARG_IMAGE)
            this.title = it.getString(ARG_TITLE)
            this.message = it.getString(ARG_MESSAGE)
            this.enable = it.getString(ARG_TEXT_ENABLE)
            this.disable = it.getString(ARG_TEXT_DISABLE)
            this.imageUrl = it.getString(ARG_IMAGE_URL)
            this.isCancellable = it.getBoolean(ARG_BOOL_IS_CANCELLABLE)
        }

        // Applies the flag from arguments on every creation. With the default false, tapping
        // outside or pressing back does not dismiss the sheet.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only null hides the title; an empty string keeps the view visible with no text.
        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = Utils.fromHtml(title!!)
        }
        // The picture and its divider are hidden only when there is neither a resource id nor a
        // non-empty URL. An empty URL counts as absent.
        if (image == 0 && (imageUrl == null || imageUrl!!.isEmpty())) {
            binding.ivPicture.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.ivPicture.visibility = View.VISIBLE
            // A resource id wins over a URL when both are set, so the URL is then ignored.
            if (image != 0) {
                binding.ivPicture.setImageResource(image)
            } else {
                appImageLoader.load(binding.ivPicture, imageUrl, R.drawable.ic_lorrorel_default)
            }
        }
        if (message == null) {
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.text = Utils.fromHtml(message!!)
        }

        if (enable == null) {
            binding.btnEnable.visibility = View.GONE
        } else {
            binding.btnEnable.text = this.enable
            // The sheet is dismissed before the callback runs, so the callback sees it already
            // closing. Hiding happens only for null; an empty label still shows a tappable button.
            binding.btnEnable.setOnClickListener { v: View? ->
                dismiss()
                onClickEnable.invoke()
            }
        }

        if (disable == null) {
            binding.btnDisable.visibility = View.GONE
        } else {
            binding.btnDisable.text = this.disable
            binding.btnDisable.setOnClickListener { v: View? ->
                dismiss()
                onClickDisable.invoke()
            }
        }
    }

    companion object {
        private const val ARG_IMAGE = "argImage"
        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_TEXT_ENABLE = "argTextEnable"
        private const val ARG_TEXT_DISABLE = "argTextDisable"
        private const val ARG_IMAGE_URL = "argImageUrl"
        private const val ARG_BOOL_IS_CANCELLABLE = "argBoolIsCancellable"

        /**
         * Function to create a Bottom sheet dialog fragment with custom dynamic information.
         *
         * @param image Optional. Image can come as both runtime resource or uri and must be send as either
         *              or another so must not be sent both at the same time.
         * @param title Optional. If not set or null the view will hide it.
         * @param message Optional. If not set or null the view will hide it.
         * @param imageUrl Optional. If neither it nor image is set the view will hide the picture.
         * @param enable Optional. If not set or null the view will hide it. The text to be set as positive
         *               button text.
         * @param disable Optional. If not set or null the view will hide it. The text to be set as negative
         *                button text.
         * @param isCancellable Optional by default is set to False. Set the boolean either to True or False for the
         *                      dialog to be cancellable by clicking outside the dialog outer boundary. Like
         *                      fragment default behavior.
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
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {}
        ): DialogErrorBottomSheet {
            // Every value goes into the arguments Bundle so it survives recreation. The two
            // callbacks below are the exception.
            val dialogGeneric = DialogErrorBottomSheet()
            val args = Bundle()
            args.putInt(ARG_IMAGE, image)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_IMAGE_URL, imageUrl)
            args.putString(ARG_TEXT_ENABLE, enable)
            args.putString(ARG_TEXT_DISABLE, disable)
            args.putBoolean(ARG_BOOL_IS_CANCELLABLE, isCancellable)
            dialogGeneric.arguments = args
            dialogGeneric.onClickEnable = onClickEnable
            dialogGeneric.onClickDisable = onClickDisable
            return dialogGeneric
        }
    }
}
