/*
 * Shows a loading dialog from the dialog_loading layout that the user cannot dismiss with back
 * press or an outside touch, drawn on a transparent window with no dimming behind it.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.lorrorel.provider.R

class LoadingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.dialog_loading)
        dialog.setCancelable(false)
        val window: Window? = dialog.window
        // The window can be null, hence the safe call. Clearing the background and the dim lets
        // only the layout's own content show.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        r(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
