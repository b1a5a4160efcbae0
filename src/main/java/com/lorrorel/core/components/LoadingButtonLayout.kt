/*
 * Pairs a submit button with a loading indicator whose visibility is swapped, and can also show an
 * icon and a top shadow. The button text comes from the custom btnLoadingText attribute. Enabling,
 * clicks, text and text size go through this class's own named methods rather than overrides, so
 * isEnabled or setOnClickListener on this layout affect only the outer view.
 */
package com.lorrorel.core.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewButtonLoadingBinding
import com.lorrorel.core.extensions.setOnSingleClickListener

class LoadingButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewButtonLoadingBinding

    init {
        binding = ViewButtonLoadingBinding.inflate(LayoutInflater.from(context), this)
        context.obtainStyledAttributes(attrs, R.styleable.LoadingButtonView, 0, 0).apply {
            binding.btnSubmit.text = getString(R.styleable.LoadingButtonView_btnLoadingText)
            recycle()
        }
    }

    fun showLoading() {
        binding.btnSubmit.visibility = View.GONE
        binding.gvLoading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.btnSubmit.visibility = View.VISIBLE
        binding.gvLoading.visibility = View.GONE
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.ivIcon.visibility = View.VISIBLE
        binding.ivIcon.setImageResource(icon)
    }

    /**
     * Disables only the inner button and leaves the layout's own enabled state unchanged.
     */
    fun disableButton() {
        binding.btnSubmit.isEnabled = false
    }

    fun enableButton() {
        binding.btnSubmit.isEnabled = true
    }

    fun onClickButton(onClickListener: OnClickListener) {
        binding.btnSubmit.setOnSingleClickListener(onClickListener)
    }

    fun setButtonText(btnText: String) {
        binding.btnSubmit.text = btnText
    }

    /**
     * The value goes to TextView.setTextSize, so it is read in scaled pixels.
     */
    fun setButtonTextSize(size: Float) {
        binding.btnSubmit.textSize = size
    }


    fun showButtonTopShadow() {
        binding.viewShadow.visibility = View.VISIBLE
    }
}
