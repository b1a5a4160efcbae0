/*
 * Starts either a gallery pick or a camera capture through startActivityForResult, tagging each
 * with its own request code. For a capture it first creates a uniquely named JPEG file and records
 * its path and content URI in the public fields. It then hands that URI to the camera app, so the
 * caller can read the image through those fields once the result returns.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Handles taking a picture with camera
 */
class PhotoCapture(private val context: Context) {

    companion object {
        const val REQUEST_PICK_IMAGE = 2
        const val REQUEST_IMAGE_CAPTURE = 1
    }

    /**
     * Both lateinit fields are set only after takePicture creates a file, and reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String
    lateinit var photoURI: Uri

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random characters between the timestamp prefix and .jpg, so two
        // captures in the same second still get distinct files.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    fun pickImage(activity: AppCompatActivity) {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        activity.startActivityForResult(
            intent,
            REQUEST_PICK_IMAGE
        )
    }

    fun takePicture(activity: AppCompatActivity) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(context.packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority passed is the package name, which must match a FileProvider
                    // authority declared in the manifest, or getUriForFile throws.
                    photoURI = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }
}
