/*
 * A switch whose checked state code can change without notifying its listener, by wrapping each
 * listener in a check of a flag that setCheckedNotify sets around its own change.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class MySwitchCompat(context: Context, attrs: AttributeSet?) : SwitchCompat(context,attrs)
{
    /**
     * True only while setCheckedNotify runs with notifyListener false.
     */
    private var suppressListener: Boolean = false

    /**
     * The flag is cleared right after, so user toggles still reach the listener.
     */
    fun setCheckedNotify(checked: Boolean, notifyListener: Boolean) {
        suppressListener = !notifyListener
        isChecked = checked
        suppressListener = false
    }

    /**
     * A null listener is wrapped too.
     */
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // the wrapped listener is not called while notification is suppressed
                if (suppressListener) {
                    return
                }
                listener?.onCheckedChanged(buttonView, isChecked)
            }

        })

    }
}
