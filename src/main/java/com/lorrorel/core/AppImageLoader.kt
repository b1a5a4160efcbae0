package com.lorrorel.core

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Image-loading entry point.
 *
 * Handles Glide (raster) loading through the [load] overloads and
 * Coil+SVG (vector) loading through [loadVectorSource].
 *
 * URL resolution:
 * - Absolute URLs are used as-is.
 * - Relative paths are prepended with [baseImageUrl].
 *
 * @param baseImageUrl Root URI prepended to relative image paths.
 */
@Singleton
class AppImageLoader @Inject constructor(
    private val baseImageUrl: Uri
) {

    // region Public API — Glide (raster / generic)

    fun load(
        view: ImageView,
        relativeImageUrl: String?,
        @DrawableRes placeHolder: Int,
        transformations: Transformation<Bitmap>? = null
    ) {
        // A null or empty path shows the placeholder. A placeholder of 0 clears the view instead,
        // since 0 is not a valid resource id.
        if (relativeImageUrl.isNullOrEmpty()) {
            if (placeHolder == 0) {
                view.setImageResource(0)
            } else {
                Glide.with(view).load(placeHolder).into(view)
            }
            return
        }

        // Absolute URLs pass through unchanged. Relative ones are appended to baseImageUrl without
        // re-encoding, e.g. base "/img" with "a/b.png" gives "/img/a/b.png".
        val isAbsoluteUri = relativeImageUrl.toUri().isAbsolute
        if (isAbsoluteUri) {
            loadImage(view, relativeImageUrl, placeHolder, transformations)
        } else {
            loadImage(
                view,
                baseImageUrl.buildUpon().appendEncodedPath(relativeImageUrl).build(),
                placeHolder,
                transformations
            )
        }
    }

    fun load(
        view: ImageView,
        imageUri: Uri?,
        @DrawableRes placeHolder: Int,
        transformations: Transformation<Bitmap>? = null
    ) {
        // Unlike the String overload, a null Uri hands placeHolder to Glide even when it is 0.
        if (imageUri != null) {
            loadImage(view, imageUri, placeHolder, transformations)
        } else {
            Glide.with(view).load(placeHolder).into(view)
        }
    }

    fun load(
        view: ImageView,
        file: File?,
        @DrawableRes placeHolder: Int,
        transformations: Transformation<Bitmap>? = null
    ) {
        // A missing file falls back to the placeholder instead of being passed to Glide.
        if (file != null && file.exists()) {
            loadImage(view, file, placeHolder, transformations)
        } else {
            Glide.with(view).load(placeHolder).into(view)
        }
    }

    // endregion

    // region Public API — Coil SVG

    /**
     * Loads an SVG from a remote URL using Coil.
     *
     * @param view        Target image view.
     * @param imageUrl    Relative path or absolute URL of the .svg resource.
     * @param placeHolder Optional drawable resource to display while loading.
     */
    fun loadVectorSource(
        view: ImageView,
        imageUrl: String?,
        placeHolder: Int? = null
    ) {
        // A new Coil ImageLoader is built on every call. The SVG decoder must be registered for
        // vector sources to decode.
        val imageLoader = ImageLoader.Builder(view.context)
            .crossfade(true)
            .components { add(SvgDecoder.Factory()) }
            .apply { placeHolder?.let { placeholder(it) } }
            .build()

        // Uses the same resolution rules as load. A null or empty URL sends null data to the
        // request.
        val resolvedUrl = if (imageUrl.isNullOrEmpty()) {
            null
        } else if (imageUrl.toUri().isAbsolute) {
            imageUrl
        } else {
            baseImageUrl.buildUpon().appendEncodedPath(imageUrl).build().toString()
        }

        imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(resolvedUrl)
                .target(view)
                .build()
        )
    }

    // endregion

    // region Helpers

    companion object {
        /**
         * Core Glide loader. Applies the disk caching strategy and the
         * given transformation:
         *
         * - [RoundedCorners], [CenterCrop], [CenterInside] → applied alone
         * - [GranularRoundedCorners] → applied after [CenterCrop]
         * - Any other type → applied, then rounded corners (radius 25px)
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        fun loadImage(
            view: ImageView,
            comparable: Comparable<*>,
            @DrawableRes placeHolder: Int,
            transformation: Transformation<Bitmap>?
        ) {
            when {
                transformation == null -> {
                    // DiskCacheStrategy.ALL is used on every branch, so both the source and the
                    // transformed result are cached.
                    Glide.with(view)
                        .load(comparable)
                        .placeholder(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view)
                }
                transformation is RoundedCorners ||
                transformation is CenterCrop     ||
                transformation is CenterInside -> {
                    Glide.with(view)
                        .load(comparable)
                        .transform(transformation)
                        .placeholder(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view)
                }
                // CenterCrop runs first, so the corner radii apply to the cropped bounds rather
                // than the source image.
                transformation is GranularRoundedCorners -> {
                    Glide.with(view)
                        .load(comparable)
                        .transform(CenterCrop(), transformation)
                        .placeholder(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view)
                }
                else -> {
                    Glide.with(view)
                        .load(comparable)
                        .transform(transformation, RoundedCorners(25))
                        .placeholder(placeHolder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view)
                }
            }
        }
    }

    // endregion
}
