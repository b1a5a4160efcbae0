/*
 * Routes one argument to one of five behaviours chosen by `$r8$classId`, using the captured `f$0`
 * as the receiver: a MapFragment for fare estimates, a CompetitionDetailsActivity for deep links,
 * a Compose onClick setup, an ImageView for bitmaps, or a Throwable constructor for wrapping
 * exceptions. Each branch casts both `f$0` and the argument to the types it expects, so the
 * selector and the captured value must be created as a matching pair, or a ClassCastException is
 * thrown. Branches 0 to 3 return Unit, and every other id returns the newly built exception.
 */
package com.lorrorel.provider.fragments

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import com.lorrorel.champion_league.competition.CompetitionDetailsActivity
import com.lorrorel.champion_league.competition.melvoRiaCompetitionDetailResponse.CompetitionDetailContentItem
import com.lorrorel.provider.dialogs.CreateSharedStreetPickupDialog
import com.lorrorel.provider.dialogs.CreateStreetPickUpDialog
import com.lorrorel.provider.models.FareEstimateResponse.FareEstimateResponse
import java.lang.reflect.Constructor

/** Shared one-argument callback; `$r8$classId` selects which behaviour runs. */
class MapFragmentExternalSyntheticLambda15(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val fragment = `f$0` as MapFragment
                val response = obj as FareEstimateResponse
                // The response is stored on the fragment before the dialogs are checked, so it is
                // kept even when neither dialog is open.
                fragment.fareEstimateResponse = response
                val createSharedStreetPickupDialog: CreateSharedStreetPickupDialog? = fragment.createSharedStreetPickUpDialog
                if (createSharedStreetPickupDialog != null) {
                    // A failed estimate still updates the dialog, with "0" formatted in the
                    // activity's currency, instead of leaving the dialog unchanged.
                    if (response.isSuccess) {
                        createSharedStreetPickupDialog.setFareEstimate(fragment.drawerActivity.setCurrencyPlace(fragment.drawerActivity.currency, response.estimatedFare))
                    } else {
                        createSharedStreetPickupDialog.setFareEstimate(fragment.drawerActivity.setCurrencyPlace(fragment.drawerActivity.currency, "0"))
                    }
                }
                // Each dialog is checked on its own, so if both are open, both get the same
                // formatted fare.
                val createStreetPickUpDialog: CreateStreetPickUpDialog? = fragment.createStreetPickUpDialog
                if (createStreetPickUpDialog != null) {
                    if (response.isSuccess) {
                        createStreetPickUpDialog.setFareEstimate(fragment.drawerActivity.setCurrencyPlace(fragment.drawerActivity.currency, response.estimatedFare))
                    } else {
                        createStreetPickUpDialog.setFareEstimate(fragment.drawerActivity.setCurrencyPlace(fragment.drawerActivity.currency, "0"))
                    }
                }
                Unit
            }
            1 -> {
                val item = obj as CompetitionDetailContentItem
                val championLink = item.championLink
                // Items without a champion link are ignored, and no navigation happens.
                if (championLink != null) {
                    (`f$0` as CompetitionDetailsActivity).lorrorelNavigation.handleDeepLink(championLink)
                }
                Unit
            }
            2 -> {
                // The captured `f$0` must be a Function0; it is wrapped with selector 5, and the
                // wrapper is registered as the semantics click action.
                val receiver = obj as SemanticsPropertyReceiver
                @Suppress("UNCHECKED_CAST")
                receiver.onClick(action = TripFragmentExternalSyntheticLambda31(`f$0` as Function0<*>, 5) as () -> Boolean)
                Unit
            }
            3 -> {
                val bitmap = obj as Bitmap?
                val imageView = `f$0` as ImageView
                // A null bitmap hides the view with GONE, so it takes no layout space. A non-null
                // bitmap makes the view visible and is set on it.
                if (bitmap != null) {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(bitmap)
                } else {
                    imageView.visibility = View.GONE
                }
                Unit
            }
            else -> {
                // Any id not matched above lands here, so `f$0` must be a Constructor of a
                // Throwable type that has a no-argument constructor.
                val cause = obj as Throwable
                // Build a new exception of the captured type and chain the original as its cause
                val throwable = (`f$0` as Constructor<*>).newInstance() as Throwable
                // initCause throws IllegalStateException if the new instance's constructor already
                // set a cause.
                throwable.initCause(cause)
                // The chained exception is returned, not thrown, so the caller decides what to do
                // with it.
                throwable
            }
        }
    }
}
