/*
 * Shows an empty-state panel with a message, sub-message, icon and optional action button, all
 * held in one inflated view binding. Attributes from the EmptyView styleable set these once in
 * init, and the public setters and visibility helpers change them at runtime. The setters act
 * independently, so a button shown by setActionButton stays visible until hideActionButton is
 * called.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewEmptyBinding
import com.lorrorel.core.extensions.loadUrl

class EmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the layout's views to this ConstraintLayout, and
     * the property is set before init runs, so init can use it.
     */
    val binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this)

    init {
        val styledAttrs = R.styleable.EmptyView
        // With null attrs each getter below returns null or its given default, leaving the texts
        // empty.
        val typedArray = context.obtainStyledAttributes(attrs, styledAttrs, 0, 0)

        val btnText = typedArray.getString(R.styleable.EmptyView_btnText)
        binding.tvEmptyMsg.text = typedArray.getString(R.styleable.EmptyView_msgEmpty)
        binding.tvEmptySubMsg.text = typedArray.getString(R.styleable.EmptyView_subMsgEmpty)
        binding.btnAction.text = btnText

        // The button shows only when the XML text is non-empty; an absent or empty btnText leaves
        // it GONE until setActionButton is called.
        binding.btnAction.visibility = if (btnText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivEmpty.setImageResource(
            typedArray.getResourceId(R.styleable.EmptyView_iconEmpty, 0)
        )

        // Recycling must come after the last attribute read.
        typedArray.recycle()
    }

    fun hide() {
        visibility = GONE
    }

    fun hideActionButton() {
        binding.btnAction.visibility = GONE
    }

    fun hideMsg() {
        binding.tvEmptyMsg.visibility = GONE
    }

    /**
     * Function for click action
     *
     * @param onClickListener Takes view.OnClickListener
     */
    fun onClickActionButton(onClickListener: View.OnClickListener) =
        binding.btnAction.setOnClickListener(onClickListener)

    fun setActionButton(btnText: String?) {
        this.binding.btnAction.text = btnText
        // Shows the button even when btnText is null or empty, unlike the check in init.
        this.binding.btnAction.visibility = VISIBLE
    }

    fun setBackground(@DrawableRes drawableResId: Int) {
        setBackgroundResource(drawableResId)
    }

    fun setButtonBackground(btnBg: Drawable?) {
        binding.btnAction.background = btnBg
    }

    fun setButtonTextColor(txtColor: String) {
        // Color.parseColor throws IllegalArgumentException on a malformed string; "#FF0000" works.
        binding.btnAction.setTextColor(Color.parseColor(txtColor))
    }

    fun setIcon(iconUrl: String?, @DrawableRes placeHolder: Int) {
        // Only this overload caps the icon height, so setIcon(Int) leaves maxHeight as it was.
        binding.ivEmpty.maxHeight =
            context.resources.getDimension(R.dimen.empty_icon_max_height).toInt()
        binding.ivEmpty.loadUrl(iconUrl, placeHolder)
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        binding.ivEmpty.setImageResource(iconResId)
    }

    fun setMsg(msg: String?) {
        binding.tvEmptyMsg.text = msg
    }

    fun setSubMsg(subMsg: String?) {
        binding.tvEmptySubMsg.text = subMsg
    }

    fun setTextSize(textSize: Float) {
        // Only the sub-message is resized, in scaled pixels.
        binding.tvEmptySubMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    fun show() {
        visibility = VISIBLE
    }
}
