/*
 * Base dialog for picking a picture source: it shows a layout with camera and gallery icons and
 * routes taps on them to two abstract methods that subclasses implement. onCreate inflates the
 * layout, registers the dialog itself as click listener for both icons, and widens the window to
 * full width without dimming what lies behind.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ui.binding.DialogChoosePictureBinding
import com.lorrorel.provider.R

abstract class PhotoPickerDialog(context: Context) : Dialog(context),
    View.OnClickListener {
    private lateinit var binding: DialogChoosePictureBinding
    abstract fun onCameraClick()
    abstract fun onGalleryClick()
    override fun onClick(view: View) {
        // Dispatches by view id; clicks from any other view are ignored.
        when (view.id) {
            R.id.ivCamera -> onCameraClick()
            R.id.ivGallery -> onGalleryClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogChoosePictureBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.ivGallery.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Re-applies the attributes so the width change reaches the window.
        window?.setAttributes(window?.attributes)
        window?.setDimAmount(0f)
    }
}
