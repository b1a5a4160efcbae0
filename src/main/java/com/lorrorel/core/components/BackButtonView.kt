/*
 * A card-styled back button that inflates its own layout and sets its icon from the optional
 * BackButtonView icon attribute in XML. If that attribute is absent, it shows the ic_back_arrow
 * drawable.
 */
package com.lorrorel.core.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewBackButtonBinding
import kotlin.jvm.JvmOverloads

class BackButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    init {
        // Passing this as the parent attaches the layout's views directly to the card.
        val binding: ViewBackButtonBinding =
            ViewBackButtonBinding.inflate(LayoutInflater.from(context), this)

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.BackButtonView,
            0,
            0
        )

        binding.ivIcon.setImageResource(
            attributes.getResourceId(
                R.styleable.BackButtonView_icon,
                R.drawable.ic_back_arrow
            )
        )

        // The TypedArray is released once the icon is read and must not be used after this.
        attributes.recycle()
    }
}
