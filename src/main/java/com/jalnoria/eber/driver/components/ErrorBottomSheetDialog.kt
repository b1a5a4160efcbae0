/*
 * Shows a bottom sheet built from the dialog_error_generic layout, with an optional image, two
 * HTML-formatted texts and up to two buttons. newInstance puts the texts and image into the
 * fragment arguments and stores the two click callbacks directly on the instance. onCreate reads
 * the arguments back into fields, and onViewCreated binds those fields to the views. onStart sizes
 * the sheet from the bottomSheet view's height, and activityRef, set in onAttach, is read only to
 * resolve the padding for a URL image.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ActionPanelBinding
import app.util.AppUtils
import utils.loadUrl
import androidx.databinding.DataBindingUtil
import com.jalnoria.eber.driver.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrorel.provider.R
import java.lang.ref.WeakReference

class ErrorBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Zero means no drawable resource, so onViewCreated falls back to imageUrl or hides the image
     * view.
     */
    private var imageRes = 0
    private var imageUrl: String? = null
    private var title: String? = null
    private var message: String? = null
    private var enableText: String? = null
    private var disableText: String? = null
    private var cancelable: Boolean = false
    /**
     * Runs after h() when secondaryButton is tapped, and is a no-op unless newInstance was given
     * onClickEnable.
     */
    private var onEnableClick = {}
    private var onDisableClick = {}
    private lateinit var binding: ActionPanelBinding
    /**
     * Assigned in onAttach only when the host is a BaseActivity, and must be assigned before
     * onViewCreated reaches the URL image branch, because reading an unassigned lateinit throws.
     */
    private lateinit var activityRef: WeakReference<BaseActivity>

    /**
     * Calls h() first, then the callback that newInstance received as onClickEnable.
     */
    private fun onEnableClicked(view: View) {
        h()
        onEnableClick()
    }

    private fun onDisableClicked(view: View) {
        h()
        onDisableClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activityRef = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default, so onViewCreated hides the image, both
        // texts and both buttons; getInt also yields 0 for a missing image key.
        arguments?.let {
            imageRes = it.getInt(ARG_IMAGE)
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            enableText = it.getString(ARG_TEXT_ENABLE)
            disableText = it.getString(ARG_TEXT_DISABLE)
            imageUrl = it.getString(ARG_IMAGE_URL)

        }
        r(cancelable)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses attachToRoot false so the fragment returns the root itself; binding must exist
        // before onStart and onViewCreated read it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_error_generic, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after the view is inflated and passes the bottomSheet view's current height to a0.
        val behaviour = BottomSheetBehavior.from(binding.bottomSheet)
        behaviour.a0(binding.bottomSheet.height)
        // Open the sheet fully expanded
        BottomSheetBehavior.from(binding.bottomSheet).e0(
            BottomSheetBehavior.STATE_EXPANDED
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title fills subtitleText and the message fills titleText; a null value hides its
        // view, and any other value is parsed as HTML, so tags in it render as formatting.
        title.let { title ->
            if (title == null) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.text = AppUtils.fromHtml(title)
            }
        }
        // A nonzero imageRes wins, otherwise imageUrl is loaded, and with neither the view is
        // GONE; for example, imageRes 0 with a URL set takes the padded URL branch.
        if (imageRes == 0 && imageUrl.isNullOrEmpty()) {
            binding.ivPicture.visibility = View.GONE
        } else {
            binding.ivPicture.visibility = View.VISIBLE
            if (imageRes != 0) {
                binding.ivPicture.setImageResource(imageRes)
            } else {
                // Padding comes from the attached activity's _12sdp dimension, and falls back to 0
                // if the weak reference has been cleared.
                val padding = activityRef.get()?.resources?.getDimension(R.dimen._12sdp)?.toInt() ?: 0
                binding.ivPicture.setPadding(
                    padding, padding, padding, padding
                )
                binding.ivPicture.loadUrl(imageUrl, R.drawable.ic_error_payment)
            }
        }
        message.let { message ->
            if (message == null) {
                binding.titleText.visibility = View.GONE
            } else {
                binding.titleText.text = AppUtils.fromHtml(message)
            }
        }
        // enableText drives secondaryButton and disableText drives primaryButton; a null text
        // hides its button, so a dialog given neither text shows no buttons.
        enableText.let { text ->
            if (text == null) {
                binding.secondaryButton.visibility = View.GONE
            } else {
                binding.secondaryButton.text = text
                binding.secondaryButton.setOnClickListener {
                    onEnableClicked(it)
                }
            }
        }
        disableText.let { text ->
            if (text == null) {
                binding.primaryButton.visibility = View.GONE
            } else {
                binding.primaryButton.text = text
                binding.primaryButton.setOnClickListener {
                    onDisableClicked(it)
                }
            }
        }
    }

    companion object {

        /**
         * Every parameter has a default, so callers name only what they show; the texts and image
         * go into the Bundle, while the two lambdas are stored only as fields.
         */
        fun newInstance(
            imageRes: Int = 0,
            title: String? = null,
            message: String? = null,
            imageUrl: String? = null,
            enableText: String? = null,
            disableText: String? = null,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {}
        ): ErrorBottomSheetDialog =
            ErrorBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_IMAGE, imageRes)
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_IMAGE_URL, imageUrl)
                    putString(ARG_TEXT_ENABLE, enableText)
                    putString(ARG_TEXT_DISABLE, disableText)
                }
                onEnableClick = onClickEnable
                onDisableClick = onClickDisable
            }
    }

}

/**
 * These keys are shared by newInstance when writing the arguments and by onCreate when reading
 * them, so a key changed in one place must be changed in the other.
 */
private const val ARG_IMAGE = "argImage"

private const val ARG_TITLE = "argTitle"

private const val ARG_MESSAGE = "argMessage"

private const val ARG_TEXT_ENABLE = "argTextEnable"

private const val ARG_TEXT_DISABLE = "argTextDisable"

private const val ARG_IMAGE_URL = "argImageUrl"
