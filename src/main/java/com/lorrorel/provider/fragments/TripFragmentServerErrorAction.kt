/*
 * Runs one of four actions chosen by classId. For a TripFragment it offers a retry bottom sheet
 * after trip details fail to load. For MainDrawerActivity it clears a notification and answers a
 * pause auto-cancellation with the current location. For a Stripe saved payment item it returns
 * whether the item is modifiable. Otherwise it returns the classifier of the first KType in a
 * list.
 */
package com.lorrorel.provider.fragments

import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.provider.R
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.utils.LorrorelApplication
import com.stripe.android.paymentsheet.PaymentOptionsItem
import kotlin.reflect.KType

class TripFragmentServerErrorAction(private val target: Any?, private val classId: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (target as TripFragment).also {
                    val dialogFragment =
                        it.drawerActivity.supportFragmentManager.findFragmentByTag("dialog_server_error") as DialogErrorBottomSheet?
                    if (dialogFragment != null && dialogFragment.isVisible) return Unit
                    val bottomSheet = DialogErrorBottomSheet.newInstance(
                        com.lorrorel.core.R.drawable.ic_error_try_again,
                        it.getString(R.string.redesign_something_went_wrong_while_loading_trip_details),
                        subtitle = it.getString(com.lorrorel.core.R.string.error_please_try_again),
                        showNoButton = false,
                        positiveBtnText = it.getString(com.lorrorel.core.R.string.btn_retry),
                        action = { it.tripDetails }
                    )
                    // If the fragment is detached or the app is in the background, the sheet is
                    // created but never shown.
                    if (it.isAdded && it.drawerActivity.appForeground) bottomSheet.show(
                        it.drawerActivity.supportFragmentManager,
                        "dialog_server_error"
                    )
                }
                return Unit
            }

            1 -> {
                (target as MainDrawerActivity).also {
                    // Without a current location nothing happens, and the notification is not
                    // cleared either.
                    it.mainDrawerViewModel.currentLocation?.let { item ->
                        LorrorelApplication.clearNotification(963848480)
                        it.mainDrawerViewModel.respondToPauseAutoCancellation(item, true)
                    }
                }
                return Unit
            }

            // Cases 0 and 1 return Unit, while this case and the last return real values.
            2 -> return (target as PaymentOptionsItem.SavedPaymentMethod).displayableSavedPaymentMethod.isModifiable

            else -> return ((target as ArrayList<*>)[0] as KType).classifier
        }
    }
}
