/*
 * Rotates Glide-loaded bitmaps by a fixed angle and ignores the requested output size.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide Transformation to rotate images.
 *
 * @param degrees Degrees to rotate the bitmap
 */
class RotateTransformation(private val degrees : Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix()

        matrix.postRotate(degrees)

        // The matrix makes the new bitmap fit the rotated bounds, so a 90-degree rotation swaps
        // width and height. The filter flag smooths the result.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The angle is included in the cache key so that different rotations of the same image are
        // cached separately.
        messageDigest.update("rotate$degrees".toByteArray())
    }
}
