/*
 * Click listener that acts on the object passed as target, chosen by classId; the clicked view v
 * is never read.
 */
package com.lorrorel.provider.fragments

import android.view.View

import com.lorrorel.provider.dialogs.DocumentAboutDialog
import com.skydoves.balloon.Balloon
import com.stripe.android.stripe3ds2.views.InformationZoneView

class TripFragmentClickListener(
    private val target: Any?,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(classId) {
            0 -> (target as Balloon).dismiss()
            1 -> (target as DocumentAboutDialog).dismiss()
            else -> with (target as InformationZoneView) {
                // Every id other than 0 and 1 lands here, so target must then be an
                // InformationZoneView or the cast throws.
                toggleView(whyArrow, whyLabel, whyText)
            }
        }
    }

}
