/*
 * A compound view that inflates layout_retry_error into itself and fills its message, sub-message,
 * retry button and image from XML attributes. Each child view is looked up once in init. Every
 * public setter then adjusts one child through a safe call, so an id missing from the layout makes
 * that setter do nothing. Hosts use these setters to size, show or hide the inner container,
 * restyle the button and attach the retry click handler.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.provider.R

class RetryErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var emptyMessage: TextView? = null
    private var emptySubMessage: TextView? = null
    private var retryButton: TextView? = null
    private var errorImage: AppCompatImageView? = null
    private var retryErrorContainer: ConstraintLayout? = null

    init {
        inflate(context, R.layout.layout_retry_error, this)
        val styledAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RetryErrorLayout)
        errorImage = findViewById(R.id.ivEmptyError)
        emptyMessage = findViewById(R.id.tvEmptyMsgError)
        emptySubMessage = findViewById(R.id.tvEmptySubMsgError)
        retryButton = findViewById(R.id.btnRetry)
        retryErrorContainer = findViewById(R.id.clRetryError)
        // Indices into R.styleable.RetryErrorLayout: 2 feeds the main message, 3 the sub-message
        // and 0 the button text, each null when the attribute is absent.
        val emptyMessageText: String? = styledAttributes.getString(2)
        val emptySubMessageText: String? = styledAttributes.getString(3)
        val retryButtonText: String? = styledAttributes.getString(0)
        // The main message stays hidden unless non-empty text was given; the sub-message and
        // button always receive their text, even when it is null.
        emptyMessage?.visibility = GONE
        if (emptyMessageText != null && !TextUtils.isEmpty(emptyMessageText)) {
            emptyMessage?.visibility = VISIBLE
            emptyMessage?.text = emptyMessageText
        }
        emptySubMessage?.text = emptySubMessageText
        retryButton?.text = retryButtonText
        // Index 1 holds the image resource, with 0 as the fallback when the attribute is absent.
        errorImage?.setImageResource(
            styledAttributes.getResourceId(1, 0)
        )
        // Recycled only after the last read, since the TypedArray must not be touched afterwards.
        styledAttributes.recycle()
    }

    /**
     * A minimum, so the container can still grow taller than this.
     */
    fun setLayoutHeight(height: Int) {
        retryErrorContainer?.minHeight = height
    }

    /**
     * A cap: the container never grows wider than this, but may be narrower.
     */
    fun setLayoutWidth(width: Int) {
        retryErrorContainer?.maxWidth = width
    }

    fun setRetryButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            retryButton?.visibility = VISIBLE
        } else {
            retryButton?.visibility = GONE
        }
    }

    fun setBackground(drawableId: Int) {
        retryErrorContainer?.setBackgroundResource(drawableId)
    }

    fun setButtonBackground(drawable: Drawable?) {
        retryButton?.setBackgroundDrawable(drawable)
    }

    fun setButtonText(text: String) {
        retryButton?.text = text
    }

    /**
     * Takes a color string such as "#FF0000"; Color.parseColor throws IllegalArgumentException on
     * one it cannot parse.
     */
    fun setButtonTextColor(colorId: String) {
        retryButton?.setTextColor(Color.parseColor(colorId))
    }


    /**
     * Only the sub-message is resized, in sp units.
     */
    fun setTextSize(size: Float) {
        emptySubMessage?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Hides only the inner container; this layout itself keeps its own visibility.
     */
    fun hideContainer() {
        retryErrorContainer?.visibility = GONE
    }

    fun setRetryClickListener(listener: View.OnClickListener) {
        retryButton?.setOnClickListener(listener)
    }

    fun showContainer() {
        retryErrorContainer?.visibility = VISIBLE
    }

}
