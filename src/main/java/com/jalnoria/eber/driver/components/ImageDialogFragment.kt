/*
 * Full-screen dialog showing one image loaded from a URL, with a close button and a tappable
 * picture. newInstance stores the URL in the fragment arguments and the two callbacks in fields.
 * onCreate reads the URL back, onCreateView inflates the binding and onViewCreated loads the image
 * and binds the taps. Either tap dismisses the dialog and then runs its own callback.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.FullPopUpDialogBinding
import util.loadUrl
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import java.lang.ref.WeakReference

class ImageDialogFragment : DialogFragment() {
    private var binding: FullPopUpDialogBinding? = null
    private var hostRef: WeakReference<BaseActivity>? = null
    private var imageUrl: String? = null
    /**
     * Both default to no-ops, so an instance built without newInstance just dismisses on either
     * tap.
     */
    private var onCloseClick: () -> Unit = {}
    private var onImageClick: () -> Unit = {}

    private fun onCloseClicked(v: View) {
        dismiss()
        onCloseClick.invoke()
    }

    private fun onImageClicked(v: View) {
        dismiss()
        onImageClick.invoke()
    }

    companion object {
        fun newInstance(
            imageUrl: String?,
            onClickClose: () -> Unit,
            onClickImage: () -> Unit
        ): ImageDialogFragment {
            val imageDialogFragment = ImageDialogFragment()
            val args = Bundle()
            args.putString("argImage", imageUrl)
            imageDialogFragment.arguments = args

            imageDialogFragment.onCloseClick = onClickClose
            imageDialogFragment.onImageClick = onClickImage

            return imageDialogFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is BaseActivity)
            hostRef = WeakReference(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog itself is built, so the full-screen style applies
        // to it.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog)

        arguments?.let {
            // imageUrl stays null if the argument is missing.
            imageUrl = it.getString("argImage")
        }

        // Back presses and taps outside don't close it; only the two views below do.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FullPopUpDialogBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; the safe calls on
        // binding rely on it being nullable.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, to stretch it to the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.also {
            it.ivPicture.loadUrl(imageUrl, R.drawable.ic_default_call_user)

            it.ivClose.setOnClickListener { v -> onCloseClicked(v) }
            it.ivPicture.setOnClickListener { v -> onImageClicked(v) }
        }
    }
}
