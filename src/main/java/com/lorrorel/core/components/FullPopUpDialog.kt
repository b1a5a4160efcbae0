/*
 * Shows a full-screen, cancelable dialog in one of two forms chosen from its arguments: a remote
 * image, or a local picture with a message and two buttons. A companion factory fills the argument
 * Bundle and the callback fields. onCreate reads the image key, onCreateView inflates the binding,
 * and onViewCreated picks the form by whether the resource key is present, then wires the clicks.
 * Every click listener dismisses the dialog first and then runs its callback.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogFullPopUpBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FullPopUpDialog : Hilt_FullPopUpDialog() {
    /**
     * Hilt injects this when the fragment attaches, so it is set before onViewCreated loads the
     * remote image.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * The URL for the image form; it stays null when arguments are absent or lack the key, and is
     * then passed to the loader as null.
     */
    private var image: String? = null
    private lateinit var binding: DialogFullPopUpBinding
    /**
     * The callbacks are held only in these fields, which the factories set; each defaults to a
     * no-op, so an unset one does nothing.
     */
    var onClickClose: () -> Unit = {}
    var onClickImage: () -> Unit = {}
    var onPositive: () -> Unit = {}
    var onNegative: () -> Unit = {}

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            image = it.getString(ARG_IMAGE)
        }
        // A back press or outside touch dismisses the dialog without running any callback, since
        // only the click listeners call them.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here and read in onViewCreated; reading the lateinit binding before this point
        // throws.
        binding = DialogFullPopUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no Bundle was set, so the dialog has to be built through one
        // of the factories.
        val args = requireArguments()
        if (args.containsKey(ARG_IMAGE_RES)) {
            // The message form: a local picture, the message and its two buttons.
            binding.ivPicture.setImageResource(args.getInt(ARG_IMAGE_RES))
            binding.tvMessage.text = args.getString(ARG_MESSAGE)
            binding.btnEnable.text = args.getString(ARG_POSITIVE)
            binding.btnDisable.text = args.getString(ARG_NEGATIVE)
            binding.tvMessage.visibility = View.VISIBLE
            binding.btnEnable.visibility = View.VISIBLE
            binding.btnDisable.visibility = View.VISIBLE
            binding.btnEnable.setOnClickListener {
                this.dismiss()
                onPositive()
            }
            binding.btnDisable.setOnClickListener {
                this.dismiss()
                onNegative()
            }
        } else {
            appImageLoader.loadVectorSource(
                view = binding.ivPicture,
                imageUrl = image,
                placeHolder = R.drawable.ic_carousel_default,
            )
        }
        binding.ivClose.setOnClickListener {
            this.dismiss()
            onClickClose()
        }
        // This is set in both forms, so in the message form a picture tap also dismisses and runs
        // onClickImage, which that factory leaves as a no-op.
        binding.ivPicture.setOnClickListener {
            this.dismiss()
            onClickImage()
        }
    }

    companion object {
        const val TAG = "FullPopUpDialog"
        private const val ARG_IMAGE = "argImage"
        private const val ARG_IMAGE_RES = "argImageRes"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_POSITIVE = "argPositive"
        private const val ARG_NEGATIVE = "argNegative"

        /**
         * The title argument is stored under ARG_IMAGE and is the URL the image form loads; this
         * factory never sets ARG_IMAGE_RES, so onViewCreated takes the image branch.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            onClickClose: () -> Unit = {},
            onClickImage: () -> Unit = {}
        ) = FullPopUpDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_IMAGE, title)
            }
            this.onClickClose = onClickClose
            this.onClickImage = onClickImage
        }

        /** A message with a local picture and two buttons; each button dismisses, then runs its callback. */
        @JvmStatic
        fun newInstance(
            message: String,
            imageResId: Int,
            btnPositive: String,
            btnNegative: String,
            onPositive: () -> Unit = {},
            onNegative: () -> Unit = {}
        ) = FullPopUpDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_MESSAGE, message)
                putInt(ARG_IMAGE_RES, imageResId)
                putString(ARG_POSITIVE, btnPositive)
                putString(ARG_NEGATIVE, btnNegative)
            }
            this.onPositive = onPositive
            this.onNegative = onNegative
        }
    }
}
