/*
 * Runs one of several no-argument handlers, chosen by caseId, with target cast to whatever that
 * case needs. Case 0 switches the help screen from search results back to the help list. Case 1
 * closes the drawer activity together with the activities beneath it in its task. Case 2 shows a
 * non-cancelable error sheet in SelmeViaFragment, case 3 passes a back press to Stripe's address
 * autocomplete view model, and any other caseId sends OnConfirmPressed to a CVC-recollection
 * action handler.
 */
package com.lorrorel.provider.home.help

import android.view.View
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.fragments.SelmeViaFragment
import com.lorrorel.provider.fragments.SelmeViaFragmentLambda16
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewAction

// Shared no-argument callback; caseId selects which handler runs on target.
class HelpActivityLambda5(private val target: Any?, private val caseId: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                (target as HelpActivity).apply {
                    // The two lists swap visibility, so only one is shown at a time.
                    binding.rcvHelp.visibility = View.VISIBLE
                    binding.rcvSearch.visibility = View.GONE
                }
            }
            1 -> {
                (target as MainDrawerActivity).finishAffinity()
            }
            2 -> {
                (target as SelmeViaFragment).run {
                    // isCancelable is false, so the user can leave the sheet only by tapping OK,
                    // which runs SelmeViaFragmentLambda16 case 0 on this fragment.
                    DialogErrorBottomSheet
                        .newInstance(
                            drawable = CoreR.drawable.ic_error_try_again,
                            title = getString(CoreR.string.something_went_wrong_while_loading),
                            subTitle = getString(CoreR.string.error_please_try_again),
                            btnPositive = getString(R.string.text_ok),
                            isCancelable = false,
                            onPositiveClick = {
                                SelmeViaFragmentLambda16(this, 0).invoke()
                            },
                        ).show(childFragmentManager, "dialog_server_error")
                }
            }
            3 -> {
                (target as AutocompleteViewModel).onBackPressed()
            }
            else -> {
                (target as (CvcRecollectionViewAction) -> Unit).invoke(
                    CvcRecollectionViewAction.OnConfirmPressed,
                )
            }
        }
        // Callers always receive Unit, whichever case ran.
        return Unit
    }
}
