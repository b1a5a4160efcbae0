/*
 * Shows a bottom sheet message with an optional title, image, HTML-formatted message, one action
 * button and a background image. newInstance writes the display values into the argument bundle
 * and sets the click lambdas as fields. onCreate reads the bundle back and passes the cancellable
 * flag to r. onViewCreated applies the values to the ErrorDialogBinding views, and onStart hands
 * the sheet's height to a0 and STATE_EXPANDED to e0 on its BottomSheetBehavior. The stateSaved
 * flag is set in onSaveInstanceState and cleared in onStart, and it decides whether the enable
 * click calls h().
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.ui.binding.ErrorDialogBinding
import app.util.AppUtils
import util.loadResource
import util.loadUrl
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference

class MessageBottomSheet : BottomSheetDialogFragment() {
    /**
     * Assigned only when the host context is a BaseActivity; onViewCreated reads it for the
     * padding of URL-loaded images.
     */
    private lateinit var activityRef: WeakReference<BaseActivity>
    /**
     * Zero means no drawable resource, so onViewCreated falls back to imageUrl or hides the image
     * view.
     */
    private var imageRes: Int = 0
    private var title: String? = null
    private var message: String? = null
    private var enableText: String? = null
    private var cancellable : Boolean = false
    private var showBackground : Boolean = false
    /**
     * Becomes true once onSaveInstanceState has run and is cleared in onStart; the enable click checks it
     * before calling h().
     */
    private var stateSaved = false
    private var imageUrl : String?=null
    private lateinit var binding: ErrorDialogBinding
    /**
     * These lambdas are plain fields and not in the arguments, so they hold the empty defaults
     * unless newInstance set them on this instance.
     */
    private var onClickEnable :() -> Unit = {}
    private var onClickDisable :() -> Unit ={}
    private var onClickClose : () -> Unit ={}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activityRef = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in newInstance, including the "argBoolCanellable"
        // spelling; a missing key reads as 0, null or false.
        arguments?.let {
            imageRes = it.getInt("argImage")
            title = it.getString("argTitle")
            message = it.getString("argMessage")
            enableText = it.getString("argTextEnable")
            cancellable = it.getBoolean("argBoolCanellable")
            showBackground = it.getBoolean("argBoolBackground")
            imageUrl = it.getString("argImageUrl")
        }
        r(cancellable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ErrorDialogBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        stateSaved = true
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        stateSaved = false
        // binding is available here because onCreateView runs before onStart; both
        // BottomSheetBehavior lookups use the same llError.bottomSheet view.
        val frameLayout = binding.llError.bottomSheet
        val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
        bottomSheetBehavior.a0(frameLayout.height)
        BottomSheetBehavior.from(frameLayout).e0(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a null title hides the view; an empty string is still shown after passing through
        // fromHtml.
        title?.run {
            binding.llError.tvTitle.apply {
                text = AppUtils.instance.fromHtml(this@run)
            }
        } ?: run { binding.llError.tvTitle.visibility = View.GONE }

        // The drawable takes priority over the URL: imageRes = 0 with imageUrl = "" hides the
        // image, while a nonzero imageRes loads the resource even when a URL is also given.
        if (imageRes == 0&&imageUrl.isNullOrEmpty()) {
            binding.llError.ivServiceType.visibility = View.GONE
        } else {
            binding.llError.ivServiceType.visibility = View.VISIBLE
            if(imageRes!=0){
                binding.llError.ivServiceType.loadResource(imageRes)
            }else{
                // The padding falls back to 0 when the weak reference no longer holds an activity.
                val size=activityRef.get()?.resources?.getDimension(R.dimen._12sdp)?.toInt()?:0
                binding.llError.ivServiceType.setPadding(size,size,size,size)
                binding.llError.ivServiceType.loadUrl(imageUrl,R.drawable.car_placeholder)
            }

        }

        message?.run {
            binding.llError.tvMessage.apply {
                text = AppUtils.instance.fromHtml(this@run)
            }
        } ?: run { binding.llError.tvMessage.visibility = View.GONE }

        // Only null hides the button; an empty enableText still shows it, with no label.
        if (enableText == null) {
            binding.llError.btnEnable.visibility = View.GONE
        } else {
            binding.llError.btnEnable.apply {
                text = enableText
                // onClickEnable runs on every click, while h() is skipped if state has been saved
                // since the last onStart.
                setOnClickListener {
                    if(!stateSaved)
                    h()
                    onClickEnable.invoke()
                }
            }
        }
        // The background image and its overlay are always shown or hidden together.
        if (showBackground) {
            binding.llError.ivBackground.visibility = View.VISIBLE
            binding.llError.ivBackgroundOverlay.visibility = View.VISIBLE
        } else {
            binding.llError.ivBackground.visibility = View.GONE
            binding.llError.ivBackgroundOverlay.visibility = View.GONE
        }

    }
    companion object {
        fun newInstance(
            @DrawableRes image: Int = 0,
            title: String? = null,
            message: String? = null,
            imageUrl: String? = null,
            enableText: String? = null,
            disableText: String? = null,
            cancellable: Boolean = false,
            showBackground: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
            onClickClose: () -> Unit = {}
        ): MessageBottomSheet {
            // The arguments are set before the instance is returned, so onCreate can read them.
            val dailog = MessageBottomSheet().apply {
                this.arguments = Bundle().apply {
                    putInt("argImage", image)
                    putString("argTitle", title)
                    putString("argMessage", message)
                    putString("argImageUrl", imageUrl)
                    putString("argTextEnable", enableText)
                    putBoolean("argBoolCanellable", cancellable)
                    putBoolean("argBoolBackground", showBackground)
                }
                this.onClickEnable = onClickEnable
                this.onClickDisable = onClickDisable
                this.onClickClose = onClickClose
            }

            return dailog
        }
    }
}
