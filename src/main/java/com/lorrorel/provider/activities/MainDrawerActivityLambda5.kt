/*
 * Runs one of five no-argument actions chosen by classId, casting target to the type that branch
 * needs. The actions open the drawer's permission dialog, show the splash error layout, pin the
 * shared-trip bottom sheet, press a customer sheet's primary button, or set a Boolean state to
 * true.
 */
package com.lorrorel.provider.activities

import androidx.compose.runtime.MutableState
import com.lorrorel.provider.databinding.FragmentSelmeViaBinding
import com.lorrorel.provider.fragments.SelmeViaFragment
import com.stripe.android.customersheet.CustomerSheetViewAction

class MainDrawerActivityLambda5(
    private val target: Any?,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                (target as MainDrawerActivity).openPermissionDialog()
            }
            1 -> {
                (target as SplashScreenActivity).binding.layoutError.show()
            }
            2 -> {
                val selmeViaFragment = target as SelmeViaFragment
                // Binding is read only while the fragment is added.
                if (selmeViaFragment.isAdded) {
                    // The measured height of the shared user detail is written back as a fixed
                    // layout height and used as the peek height, so the undraggable sheet rests at
                    // exactly that content.
                    val height = (selmeViaFragment.binding as FragmentSelmeViaBinding)
                        .layoutSharedClientDetail.llSharedUserDetail.height
                    (selmeViaFragment.binding as FragmentSelmeViaBinding)
                        .layoutSharedClientDetail.llSharedUserDetail.layoutParams.height = height
                    selmeViaFragment.bottomSheetBehavior.setDraggable(false)
                    selmeViaFragment.bottomSheetBehavior.peekHeight = height
                    selmeViaFragment.bottomSheetBehavior.state = 4
                }
            }
            3 -> {
                (target as (CustomerSheetViewAction) -> Unit).invoke(
                    CustomerSheetViewAction.OnPrimaryButtonPressed
                )
            }
            else -> {
                (target as MutableState<Boolean>).value = true
            }
        }
        return Unit
    }
}
