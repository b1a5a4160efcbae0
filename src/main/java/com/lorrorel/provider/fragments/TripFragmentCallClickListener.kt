/*
 * Routes a click by classId: 0 makes the TripFragment call the user or merchant with true, and any
 * other value dismisses a ConfirmWithInputDialog.
 */
package com.lorrorel.provider.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.lorrorel.core.components.ConfirmWithInputDialog

class TripFragmentCallClickListener(private val fragment: Fragment, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> (fragment as TripFragment).callUserOrMerchant(true)

            else -> (fragment as ConfirmWithInputDialog).dismiss()
        }
    }
}
