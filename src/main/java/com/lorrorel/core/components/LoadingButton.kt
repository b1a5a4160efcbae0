/*
 * Wraps an inner submit button and a loading indicator in one ConstraintLayout, and showLoading
 * and hideLoading show one of them at a time. Enabled state, click listener, text and typeface
 * given to the outer view are passed on to the inner button. The two color methods only restyle
 * that button.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewLoadingButtonBinding
import com.lorrorel.core.extensions.setOnSingleClickListener

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: ViewLoadingButtonBinding
    init {
        binding = ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this)
        context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0).apply {
            // Assigning isEnabled runs the overridden setEnabled, which reads binding, so binding
            // must already be assigned above. The attribute defaults to true when it is absent.
            isEnabled = getBoolean(R.styleable.LoadingButton_android_enabled, true)
            binding.btnSubmit.text = getString(R.styleable.LoadingButton_android_text)
            recycle()
        }
    }

    fun hideLoading() {
        binding.btnSubmit.visibility = View.VISIBLE
        binding.gvLoading.visibility = View.GONE
    }

    fun showLoading() {
        binding.btnSubmit.visibility = View.GONE
        binding.gvLoading.visibility = View.VISIBLE
    }

    /**
     * Changes only the colors, so the button stays clickable unless setEnabled(false) is also
     * called.
     */
    fun disableButtonColor() {
        binding.btnSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.shimmer_default_bg))
        binding.btnSubmit.setTextColor(Color.parseColor("#C6C6C6"))
    }

    fun enableButtonColor() {
        binding.btnSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.color_app_button))
        binding.btnSubmit.setTextColor(Color.WHITE)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.btnSubmit.isEnabled = enabled
    }

    /**
     * Replaces the layout's own listener registration, so the listener is attached to the inner
     * button instead.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.btnSubmit.setOnSingleClickListener(onClickListener)
    }

    fun setText(text: CharSequence?) {
        binding.btnSubmit.setText(text)
    }

    fun setTypeface(tf: Typeface) {
        binding.btnSubmit.typeface = tf
    }
}
