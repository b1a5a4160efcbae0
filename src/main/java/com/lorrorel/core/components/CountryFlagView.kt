/*
 * Displays a country's flag either as its flag text or, when that text is null or empty, as an
 * image loaded from the flag URL. The two views swap visibility so that only one is seen at a
 * time.
 */
package com.lorrorel.core.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrorel.core.R
import com.lorrorel.core.databinding.CountryFlagViewBinding
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.models.CountryCode

class CountryFlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflating with this view as the parent attaches the layout as its children.
     */
    private val binding: CountryFlagViewBinding =
        CountryFlagViewBinding.inflate(LayoutInflater.from(context), this)

    fun updateCountryFlag(countryCode: CountryCode) {
        // With no flag text, loads flagUrl with the default drawable as the placeholder and
        // corners rounded by 10 pixels.
        if (countryCode.flag.isNullOrEmpty()) {
            binding.tvCountryFlag.isVisible = false
            binding.ivCountryFlag.isVisible = true
            binding.ivCountryFlag.loadUrl(
                countryCode.flagUrl.toString(),
                R.drawable.ic_lorrorel_default,
                RoundedCorners(10),
            )
        } else {
            binding.tvCountryFlag.isVisible = true
            binding.tvCountryFlag.text = countryCode.flag
            // Invisible rather than gone, so the image view keeps its layout space while the text
            // flag shows.
            binding.ivCountryFlag.isInvisible = true
        }
    }
}
