package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.R
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.utils.FontCache

class LetterImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * A null or empty imageUrl gives a letter oval when name is non-blank, else the default
     * contact icon. Color.parseColor throws on an unparseable bgColor.
     */
    fun setImageOrLetterDrawable(imageUrl: String?, name: String?, bgColor: String) {
        if (imageUrl.isNullOrEmpty()) {
            // A blank name like "  " fails this check and falls back to the default contact
            // icon.
            if (!name.isNullOrBlank()) {
                val placeholder = LetterOvalDrawable(
                    resources.getDimension(R.dimen.font_size_16sp),
                    FontCache.get(R.font.medium, context)!!
                )

                placeholder.setLetter(name.trim())
                // The drawable filters only its shape paint, so SRC_IN tints the oval and leaves
                // the letter colour as is.
                placeholder.colorFilter = PorterDuffColorFilter(
                    Color.parseColor(bgColor),
                    PorterDuff.Mode.SRC_IN
                )
                Glide.with(this).load(placeholder).into(this)
            } else {
                Glide.with(this)
                    .load(R.drawable.ic_default_contact)
                    .into(this)
            }
        } else {
            this.loadUrl(
                imageUrl,
                placeHolder = R.drawable.ic_default_contact,
                transformations = CircleCrop(),
            )
        }
    }
}
