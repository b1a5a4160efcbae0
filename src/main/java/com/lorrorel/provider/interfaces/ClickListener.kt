/*
 * Callback receiving the clicked view, which may be null, and its position.
 */
package com.lorrorel.provider.interfaces

import android.view.View

interface ClickListener {
    fun onClick(view: View?, position: Int)
}
