/*
 * Handles the crop result for PauseRequestActivity. A cancelled crop does nothing. A successful
 * crop stores the file path, swaps the add-image row for the uploaded-image row, loads a preview,
 * shows the file name, re-checks the submit button and tints the row. A failure shows the error
 * message through the view model.
 */
package com.lorrorel.pause.pause_request

import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.lorrorel.core.R
import java.io.File

class CropResultCallback(private val activity: PauseRequestActivity) :
    ActivityResultCallback<CropImageView.CropResult> {
    override fun onActivityResult(result: CropImageView.CropResult) {
        when {
            // Checked before isSuccessful, so a cancelled crop falls into neither the success
            // branch nor the error branch.
            result is CropImage.CancelledResult -> {}
            result.isSuccessful -> {
                activity.imagePath = result.getUriFilePath(
                    activity,
                    true
                )
                activity.binding.llAddImage.visibility = View.GONE
                activity.binding.llUploadedImage.visibility = View.VISIBLE
                // A null imagePath passes a null File to the loader.
                activity.appImageLoader.load(
                    activity.binding.ivChangeDocumentImage,
                    activity.imagePath?.let(::File),
                    R.drawable.ic_edit_document,
                    CenterCrop()
                )
                // Splitting a path such as a/b/photo.jpg on slashes gives [a, b, photo.jpg], so
                // the last element is the file name shown below. A null path gives an empty list.
                val imagePathFileName =
                    activity.imagePath?.split("/") ?: ArrayList()
                activity.binding.tvUploadedImageName.text =
                    imagePathFileName[imagePathFileName.lastIndex]
                // Submit availability is recomputed now that an image path is set.
                activity.binding.btnSubmit.isEnabled =
                    activity.isValidate()
                activity.binding.llUploadedImage.background
                    .setTint(
                        Color.parseColor("#EAF4ED")
                    )
            }
            else -> {
                activity.pauseRequestViewModel.showErrorMsg(
                    result.error?.message ?: activity.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
