/*
 * A settings row view that inflates a title, a description, a divider and a switch into itself,
 * then fills the title and description from XML attributes. Once built, callers change the texts,
 * the switch state and the divider's visibility through small setters. Switch toggles reach
 * callers through a listener that is passed straight on to the switch.
 */
package com.lorrorel.provider.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.materialswitch.MaterialSwitch
import com.lorrorel.provider.R
import kotlin.jvm.JvmOverloads

class NotificationSettingsLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val tvTitle: TextView
    private val tvDesc: TextView
    private val divider: View
    private val swSound: MaterialSwitch

    init {
        // Inflating must come first, because the findViewById calls below look up children that
        // this call adds to this layout.
        inflate(context, R.layout.layout_notification_settings, this)
        // The typed array is recycled at the end of init, only after both strings have been read.
        val attr = context.obtainStyledAttributes(attributeSet , R.styleable.NotificationSettingsLayout)
        tvTitle = findViewById(R.id.tvTitle)
        tvDesc = findViewById(R.id.tvDesc)
        divider = findViewById(R.id.divider)
        swSound = findViewById(R.id.swSound)
        // getString returns null for an absent attribute, which leaves that text view empty.
        val mTitle: String? = attr.getString(R.styleable.NotificationSettingsLayout_title)
        val mDesc: String? = attr.getString(R.styleable.NotificationSettingsLayout_message)
        tvTitle.text = mTitle
        tvDesc.text = mDesc
        attr.recycle()
    }

    fun setDesc(desc: String?) {
        tvDesc.text = desc
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    /**
     * As with any CompoundButton, changing the state here also calls an attached change listener.
     */
    fun setChecked(isChecked: Boolean) {
        swSound.isChecked = isChecked
    }

    fun hideDivider() {
        // GONE takes the divider out of layout, so it leaves no empty space.
        divider.visibility = GONE
    }

    /**
     * Passing null removes the current listener.
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        swSound.setOnCheckedChangeListener(onCheckedChangeListener)
    }
}
