/*
 * Shows an error state with an icon, a main message, an optional second message and a retry
 * button, all filled once from XML attributes when the view is built. Callers then toggle the
 * whole layout with show and hide, register the retry action and can recolor the button.
 */
package com.lorrorel.core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewRetryErrorBinding

class RetryErrorLayout : ConstraintLayout {

    /**
     * Inflated with this layout as its parent. Property initializers run right after the super
     * call, so the binding is ready before the constructor body reads the attributes.
     */
    val binding: ViewRetryErrorBinding = ViewRetryErrorBinding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.RetryErrorView, 0, 0
        )

        val msg = array.getString(R.styleable.RetryErrorView_msg)
        val subMsg = array.getString(R.styleable.RetryErrorView_subMsg)
        val btnText = array.getString(R.styleable.RetryErrorView_btnText)

        binding.tvEmptyMsgError.text = msg
        // A missing or empty subMsg attribute hides the second text view instead of leaving an
        // empty line.
        binding.tvEmptySubMsgError.isVisible = !subMsg.isNullOrEmpty()
        binding.tvEmptySubMsgError.text = subMsg
        binding.btnRetry.text = btnText

        // Yields 0 when the icon attribute is absent, and setImageResource(0) then leaves the
        // image view with no drawable.
        val iconRes = array.getResourceId(R.styleable.RetryErrorView_icon, 0)
        binding.ivEmptyError.setImageResource(iconRes)

        array.recycle()
    }

    fun hide() {
        this.isVisible = false
    }

    fun onClickRetryButton(onClickListener: View.OnClickListener) {
        hide()
        binding.btnRetry.setOnClickListener(onClickListener)
    }

    fun setRetryButtonBackground(@ColorInt bgColor: Int) {
        binding.btnRetry.backgroundTintList = ColorStateList.valueOf(bgColor)
    }

    fun show() {
        this.isVisible = true
    }
}
