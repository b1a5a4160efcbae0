/*
 * Handles one-argument callbacks for several screens, with classId choosing the branch and fixing
 * how target and p1 are cast. 0 stores a device token and registers it for Zendesk push, 1 routes
 * CreatePasswordActivity after a provider-detail result, 2 sets the map bottom-sheet arrow, and
 * any other value reports a card brand to a payment sheet's event reporter. Every branch returns
 * Unit, and a target or argument of the wrong type for its branch throws ClassCastException.
 */
package com.lorrorel.provider.activities

import android.text.TextUtils
import androidx.appcompat.content.res.AppCompatResources
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.FragmentMapBinding
import com.lorrorel.provider.fragments.MapFragment
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import zendesk.core.Zendesk

class MainDrawerActivityLambda41(
    private val target: Any?,
    private val classId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                val str = p1 as String
                val baseActivity: BaseActivity = target as MainDrawerActivity
                baseActivity.preferenceHelper.putDeviceToken(str)
                val _instance = Zendesk.INSTANCE
                val provider = _instance.provider()
                // With no Zendesk provider, the token is still saved but no push registration
                // happens, and Zendesk is given the value read back from preferences.
                if (provider != null) {
                    val pushRegistrationProvider = provider.pushRegistrationProvider()
                    pushRegistrationProvider?.registerWithDeviceIdentifier(
                        baseActivity.preferenceHelper.getDeviceToken(), null
                    )
                    return Unit
                }
                return Unit
            }
            1 -> {
                val result = p1 as Result<ProviderDetailResponse>
                // A failed result does nothing, and on success parseSessionToken must also accept
                // the error code before any navigation happens.
                if (result.exceptionOrNull() == null) {
                    val providerDetailResponse = result.getOrNull() as ProviderDetailResponse
                    val createPasswordActivity = target as CreatePasswordActivity
                    if (createPasswordActivity.parseSessionToken(providerDetailResponse.errorCode)) {
                        // Success with the uploaded flag stores the approval and block flags, then
                        // opens the main drawer. The uploaded flag alone opens the drawer without
                        // storing anything, and otherwise the vehicle decides. A missing provider
                        // stores approved 0 and blocked false.
                        if (providerDetailResponse.isSuccess && providerDetailResponse.isObsaTraUploaded) {
                            createPasswordActivity.preferenceHelper.putIsApproved(
                                providerDetailResponse.provider?.isApproved ?: 0
                            )
                            createPasswordActivity.preferenceHelper.putIsBlocked(
                                providerDetailResponse.provider?.isBlock ?: false
                            )
                            createPasswordActivity.goToMainDrawerActivity()
                        } else if (providerDetailResponse.isObsaTraUploaded) {
                            createPasswordActivity.goToMainDrawerActivity()
                        } else {
                            // With no vehicle, the add-vehicle screen opens with no id. A vehicle
                            // with an id and a service type opens the main drawer. An id without a
                            // service type opens add-vehicle for that id. A vehicle with an empty
                            // id does nothing.
                            val currentVehicle = providerDetailResponse.currentVehicle
                            if (currentVehicle != null) {
                                if (!TextUtils.isEmpty(currentVehicle.id)) {
                                    if (!TextUtils.isEmpty(currentVehicle.serviceType)) {
                                        createPasswordActivity.goToMainDrawerActivity()
                                    } else {
                                        createPasswordActivity.goToAddVehicleDetailActivity(
                                            currentVehicle.id
                                        )
                                    }
                                }
                            } else {
                                createPasswordActivity.goToAddVehicleDetailActivity()
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // p1 is cast only to check its type, and the views come from the fragment's own
                // binding.
                p1 as FragmentMapBinding
                val mapFragment = target as MapFragment
                // Skipped when the fragment is detached or the drawer activity is not in the
                // foreground, so no drawable is loaded for a hidden screen.
                if (mapFragment.isAdded && mapFragment.drawerActivity.appForeground) {
                    val bottomSheetBehavior = mapFragment.bottomSheetBehavior
                    // State 4 shows the up arrow, and every other state shows the down arrow.
                    if (bottomSheetBehavior.state == 4) {
                        mapFragment.binding.layoutHomeBottomsheet.ivArrow.setImageDrawable(
                            AppCompatResources.getDrawable(
                                mapFragment.drawerActivity,
                                R.drawable.arrow_up_bottomsheet
                            )
                        )
                    } else {
                        mapFragment.binding.layoutHomeBottomsheet.ivArrow.setImageDrawable(
                            AppCompatResources.getDrawable(
                                mapFragment.drawerActivity,
                                R.drawable.arrow_down_bottomsheet
                            )
                        )
                    }
                }
                return Unit
            }
            else -> {
                val cardBrand = p1 as CardBrand
                (target as BaseSheetViewModel<*>).eventReporter.onShowPaymentOptionBrands(
                    EventReporter.CardBrandChoiceEventSource.Edit, cardBrand
                )
                return Unit
            }
        }
    }
}
