/*
 * Handles three callbacks by kind. Kind 0 opens a bonus detail screen from the map fragment, kind
 * 1 builds a vertical-mode form state with a new boolean flag, and any other kind records an
 * autofill node's position. Each branch casts captured and obj to its expected types, so a wrong
 * pairing fails at runtime.
 */
package com.lorrorel.provider.fragments

import android.content.Intent
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import com.lorrorel.bonus.detailscreen.BonusDetailActivity
import com.lorrorel.bonus.home.ContentItem
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor

/** Runs one of several merged callbacks, selected by [kind], against [captured]. */
class MapFragmentLambda47(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                val contentItem = obj as ContentItem
                val mapFragment = this.captured as MapFragment
                val intent = Intent(mapFragment.requireContext(), BonusDetailActivity::class.java)
                // Only the item's id travels in the intent, under the "bonus_campaign" key.
                intent.putExtra("bonus_campaign", contentItem.id)
                // Android returns no result for a negative request code, so this acts as a plain
                // launch.
                mapFragment.startActivityForResult(intent, -1, null)
                return Unit
            }
            1 -> {
                val booleanValue = obj as Boolean
                val interactor = this.captured as DefaultVerticalModeFormInteractor
                // Every field except the boolean is copied from the interactor's current values.
                // Passing true gives a state identical to the current one apart from that flag.
                return VerticalModeFormInteractor.State(
                    interactor.selectedPaymentMethodCode,
                    booleanValue,
                    interactor.usBankAccountArguments,
                    interactor.formArguments,
                    interactor.formElements,
                    interactor.headerInformation
                )
            }
            else -> {
                val autofillNode = this.captured as AutofillNode
                // boundsInWindow gives the layout's rectangle in window coordinates, and that
                // rectangle replaces the node's previous bounding box.
                autofillNode.boundingBox = (obj as LayoutCoordinates).boundsInWindow()
                return Unit
            }
        }
    }
}
