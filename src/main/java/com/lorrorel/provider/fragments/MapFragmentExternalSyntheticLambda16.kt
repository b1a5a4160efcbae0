/*
 * Runs one of three no-argument actions on the captured `f$0`, chosen by `$r8$classId`. The
 * actions are sizing a MapFragment's bottom sheet, renewing a Stripe analytics session id kept in
 * a SavedStateHandle, and reading payment launcher arguments from an activity's intent. Only the
 * last branch returns a value, which covers every id other than 0 and 1; the other branches return
 * Unit.
 */
package com.lorrorel.provider.fragments

import androidx.lifecycle.SavedStateHandle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentMapBinding
import com.stripe.android.analytics.Session
import com.stripe.android.core.networking.AnalyticsRequestFactory
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import java.util.UUID

/** Shared no-argument callback; `$r8$classId` selects which behaviour runs. */
class MapFragmentExternalSyntheticLambda16(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val fragment = `f$0` as MapFragment
                // The work is skipped unless the fragment is attached, because reading
                // fragment.resources throws when it is not.
                if (fragment.isAdded) {
                    val alertsHeight = (fragment.binding as FragmentMapBinding).layoutHomeBottomsheet.clHomeAlerts.height
                    // The peek height is the sum of the champion detail, alerts and arrow heights
                    // plus the _20sdp dimension. For example, 120 + 40 + 24 + 30 px gives 214 px.
                    // Views that have not been laid out yet report a height of 0.
                    val peakHeight = (fragment.binding as FragmentMapBinding).layoutHomeBottomsheet.llChampionDetail.height + alertsHeight +
                            (fragment.binding as FragmentMapBinding).layoutHomeBottomsheet.ivArrow.height +
                            fragment.resources.getDimension(R.dimen._20sdp).toInt()
                    fragment.resetPeekHeight(peakHeight)
                    // The sheet is collapsed after the new peek height is set, so it settles at
                    // that height.
                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                Unit
            }
            1 -> {
                val handle = `f$0` as SavedStateHandle
                val session = handle.get<Session>("STRIPE_ANALYTICS_LOCAL_SESSION")
                // If no session is stored under the key, nothing changes.
                if (session != null) {
                    // An Observer session is left as it is. Only an Owner gets a new id, and the
                    // same UUID is passed to AnalyticsRequestFactory and stored back in the
                    // handle, so the two stay equal.
                    when (session) {
                        is Session.Owner -> {
                            // The owning side starts a fresh analytics session id
                            val randomUUID = UUID.randomUUID()
                            AnalyticsRequestFactory.setSessionId(randomUUID)
                            val uuid = randomUUID.toString()
                            handle["STRIPE_ANALYTICS_LOCAL_SESSION"] = Session.Owner(uuid)
                        }
                        is Session.Observer -> Unit
                    }
                }
                Unit
            }
            else -> PaymentLauncherContract.Args.fromIntent((`f$0` as PaymentLauncherConfirmationActivity).intent)
        }
    }
}
