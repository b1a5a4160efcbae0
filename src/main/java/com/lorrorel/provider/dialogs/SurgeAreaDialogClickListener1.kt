/*
 * Routes one click by classId. Id 0 dismisses a SurgeAreaDialog and then runs its navigate
 * callback. Any other id retries trip loading on a MainDrawerActivity. A target of the wrong type
 * makes the cast throw.
 */
package com.lorrorel.provider.dialogs

import android.view.View
import com.lorrorel.provider.activities.MainDrawerActivity

// Click listener shared by several screens; classId selects the behaviour for the given target
class SurgeAreaDialogClickListener1(private val target: Any, private val classId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                (target as SurgeAreaDialog).run {
                    dismiss()
                    onClickNavigate.invoke()
                }
            }
            else -> {
                (target as MainDrawerActivity).run {
                    // The error layout is hidden and the shimmer updated before the trips request
                    // is sent again.
                    binding.layoutError.hide()
                    updateShimmer()
                    mainDrawerViewModel.checkTripsApi()
                }
            }
        }
    }
}
