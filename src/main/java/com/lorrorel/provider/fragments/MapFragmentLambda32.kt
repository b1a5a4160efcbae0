/*
 * Acts as a single Function0 whose invoke picks one of six actions by classId and casts target to
 * the type that action needs, so a mismatched target throws ClassCastException. Branches run for
 * their side effect and return Unit, except classId 3 and 4, which return a SharedPreferences and
 * an analytics helper. Branch 2 uses MapFragmentLambda34 as the camera callback of the picture
 * chooser. Any classId outside 0 to 4 falls to the address autocomplete branch.
 */
package com.lorrorel.provider.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentManager

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.ChoosePictureDialog
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.payment.product.SavingWithdrawalActivity
import com.lorrorel.provider.activities.AddDocumentDetailActivity
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.ProfileActivityLambda8
import com.lorrorel.provider.invoice.InvoiceDetailsActivity
import com.lorrorel.provider.models.FareEstimateResponse.FareEstimateResponse
import com.stripe.android.link.injection.LinkAnalyticsComponent
import com.stripe.android.uicore.elements.AddressTextFieldController

// Shared callback; classId selects which captured action runs on target.
class MapFragmentLambda32(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {

        when (classId) {
            0 -> {
                val fragment = target as MapFragment
                // Both conditions must hold; if the fragment is detached or the drawer activity is
                // not in the foreground, no screen opens and Unit is returned.
                if (fragment.isAdded && fragment.drawerActivity.appForeground) {
                    val fareEstimateResponse: FareEstimateResponse? = fragment.fareEstimateResponse
                    // Both the response and its invoices must be non-null; a null at either level
                    // skips the launch.
                    if (fareEstimateResponse != null && fareEstimateResponse.invoices != null) {
                        val drawerActivity: MainDrawerActivity = fragment.drawerActivity
                        val intent = Intent(drawerActivity, InvoiceDetailsActivity::class.java)
                        // The extra is read again through fragment.fareEstimateResponse with a
                        // safe call, not from the checked local.
                        intent.putExtra("invoice", fragment.fareEstimateResponse?.invoices)
                        // Forward the launching activity's deep link and action to the invoice screen.
                        val uri: Uri? = if (drawerActivity.intent.data != null) {
                            // The data URI is forwarded as is, so escaped characters from the
                            // launching intent reach the invoice screen still escaped.
                            drawerActivity.intent.data
                        } else {
                            null
                        }
                        intent.data = uri
                        // The action string is copied as well, so the invoice screen receives the
                        // same action, possibly null, that the drawer activity was started with.
                        intent.action = drawerActivity.intent.action
                        // A negative request code means no result comes back, so this behaves like
                        // a plain startActivity.
                        drawerActivity.startActivityForResult(intent, -1, null)
                    }
                }
                return Unit
            }
            1 -> {
                val activity = target as SavingWithdrawalActivity
                // Request code 4 is what the activity's onActivityResult receives when the
                // settings screen returns.
                activity.startActivityForResult(activity.getAppSettingsIntent(), 4)
                return Unit
            }
            2 -> {
                val activity = target as AddDocumentDetailActivity
                // The first callback is MapFragmentLambda34 with classId 2. It takes a camera
                // picture when permission is granted and requests the permission otherwise.
                val fragment: BaseBottomSheetDialogFragment = ChoosePictureDialog.newInstance(
                    MapFragmentLambda34(activity, 2),
                    ProfileActivityLambda8(activity, 2)
                )
                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                fragment.show(supportFragmentManager, "pop_up_dialog")
                return Unit
            }
            // Mode 0 is Context.MODE_PRIVATE; the preferences object itself is returned instead of
            // Unit.
            3 -> return (target as Context).getSharedPreferences("FraudDetectionDataStore", 0)
            4 -> return (target as LinkAnalyticsComponent.Builder).build().linkAnalyticsHelper
            else -> {
                (target as AddressTextFieldController).launchAutocompleteScreen()
                return Unit
            }
        }
    }
}
