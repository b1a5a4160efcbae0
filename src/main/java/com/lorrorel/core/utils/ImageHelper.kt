/*
 * Opens the system gallery picker for any image type, or starts a camera capture into a new file.
 * For the camera, it creates an empty timestamped JPEG in the app's external Pictures directory.
 * It wraps that file in a FileProvider content Uri, using the package name as the authority, and
 * launches the capture with that Uri. The Uri is stored so getPhotoUri can return it once the
 * capture result arrives.
 */
package com.lorrorel.core.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageHelper(private val context: Context) {
    private var photoURI: Uri? = null
    fun choosePhotoFromGallery(requestPickImage: ActivityResultLauncher<String>) {
        requestPickImage.launch("image/*")
    }

    fun takePictureFromCamera(requestPicture: ActivityResultLauncher<Uri>, onError: () -> Unit) {
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            null
        }
        // If the file cannot be created or FileProvider rejects it, onError runs and the camera is
        // not launched; in the rejected case photoURI keeps whatever value it had before.
        if (photoFile == null) {
            onError()
        } else {
            try {
                photoURI = FileProvider.getUriForFile(
                    context,
                    context.packageName,
                    photoFile
                )
                if (photoURI != null)
                    requestPicture.launch(photoURI!!)
                else
                    onError()
            } catch (e: IllegalArgumentException) {
                onError()
            }

        }
    }


    fun getPhotoUri(): Uri? {
        return photoURI
    }


    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)


        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }
}
