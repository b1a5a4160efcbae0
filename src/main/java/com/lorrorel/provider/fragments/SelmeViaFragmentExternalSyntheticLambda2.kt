/*
 * Six response and event handlers share this class, chosen by classId, each casting the captured
 * owner and the argument p0 to the types its branch expects. Id 0 stores a fare estimate and shows
 * it in the street pick-up dialog, id 1 reloads a city list and restores the cities selected
 * earlier, id 2 records a new payment token and either returns it to the caller or opens top-up,
 * and id 3 moves from email entry to password creation. Id 4 requests focus and any other id
 * invokes a captured function; every branch returns Unit.
 */
package com.lorrorel.provider.fragments

import android.content.Intent
import androidx.compose.ui.focus.FocusRequester
import androidx.core.content.IntentCompat
import com.lorrorel.champion_league.halloffame.HallOfFameFilterActivity
import com.lorrorel.core.models.City
import com.lorrorel.core.models.CityListResponse
import com.lorrorel.payment.models.Token
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.payment.utils.TokenUtils
import com.lorrorel.provider.activities.EnterEmailActivity
import com.lorrorel.provider.activities.RegisterCreatePasswordActivity
import com.lorrorel.provider.models.FareEstimateResponse.FareEstimateResponse
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.utils.Utils

/**
 * Shared one-argument function object; [classId] selects which body runs on [captured].
 */
class SelmeViaFragmentExternalSyntheticLambda2(
    val captured: Any?,
    val classId: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (classId) {
            0 -> {
                val response = p0 as FareEstimateResponse
                val fragment = captured as SelmeViaFragment
                // Stored before the dialog check so the estimate is kept even with no street
                // pick-up dialog open; the invoice action of
                // SelmeViaFragmentExternalSyntheticLambda12 reads it later.
                fragment.fareEstimateResponse = response
                val createStreetPickUpDialog = fragment.createStreetPickUpDialog
                if (createStreetPickUpDialog != null) {
                    if (response.isSuccess) {
                        createStreetPickUpDialog.setFareEstimate(
                            fragment.drawerActivity.setCurrencyPlace(
                                fragment.drawerActivity.currency,
                                response.estimatedFare
                            )
                        )
                    } else {
                        // A failed estimate shows "0" formatted with the activity currency rather
                        // than leaving an earlier fare in the dialog.
                        createStreetPickUpDialog.setFareEstimate(
                            fragment.drawerActivity.setCurrencyPlace(fragment.drawerActivity.currency, "0")
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val response = p0 as CityListResponse
                if (response.isSuccess) {
                    val activity = captured as HallOfFameFilterActivity
                    // Clearing first keeps repeated loads from duplicating entries; a null city in
                    // the response leaves the list empty.
                    activity.cityList.clear()
                    val city = response.city
                    val cityList = activity.cityList
                    if (city != null) {
                        cityList.addAll(city)
                    }
                    val parcelableArrayListExtra =
                        IntentCompat.getParcelableArrayListExtra(activity.intent, "city", City::class.java)
                    // The "city" extra holds cities chosen before this screen opened; it is read
                    // once for the emptiness check and again for the marking loop.
                    if (parcelableArrayListExtra != null && !parcelableArrayListExtra.isEmpty()) {
                        val selectedCities =
                            IntentCompat.getParcelableArrayListExtra(activity.intent, "city", City::class.java)
                        if (selectedCities != null) {
                            // Mark the previously selected cities in the freshly loaded list
                            for (selectedCity in selectedCities) {
                                // Matching is by id and each selected city marks at most its first
                                // matching entry; ids missing from the list are ignored. Example:
                                // selected ids 3 and 7 against list ids 1, 3, 5 mark only 3.
                                for (listCity in cityList) {
                                    if (selectedCity.id == listCity.id) {
                                        listCity.isSelected = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // A full refresh is used because both the list contents and the selection
                    // flags may have changed.
                    activity.binding.rcvCity.adapter?.notifyDataSetChanged()
                    activity.services
                }
                return Unit
            }
            2 -> {
                val token = p0 as Token?
                val activity = captured as ProcessorListActivity
                activity.hideLoading()
                if (token != null) {
                    token.isSelected = true
                }
                if (token != null) {
                    token.processorName = activity.selectedProcessor?.processorDisplayName
                }
                // The token is added to TokenUtils.tokenList whether or not it is null.
                TokenUtils.tokenList.add(token)
                // Opened from neither home nor register or referral, the screen hands the token
                // back with result code -1 (RESULT_OK) and closes; otherwise it moves on to
                // top-up, passing the withdraw flag.
                if (!activity.isFromHome && !activity.isFromRegisterOrReferral) {
                    val intent = Intent()
                    intent.putExtra("token", token)
                    activity.setResult(-1, intent)
                    activity.finishAfterTransition()
                } else {
                    activity.lorrorelNavigation.goToTopUpActivity(activity.isWithdraw)
                }
                return Unit
            }
            3 -> {
                val generic = p0 as ResponseGeneric
                val activity = captured as EnterEmailActivity
                // On success the driver data gathered so far goes to password creation with the
                // incoming deep link data; on failure the error code is mapped to a message.
                if (generic.isSuccess) {
                    val intent = Intent(activity, RegisterCreatePasswordActivity::class.java)
                    intent.putExtra("user", activity.driver)
                    // Forward the caller's deep link data and action to the launched screen
                    intent.data = activity.intent.data
                    intent.action = activity.intent.action
                    activity.startActivityForResult(intent, -1, null)
                } else {
                    activity.enterEmailViewModel.showErrorMsg(Utils.getErrorMsg(generic.errorCode))
                }
                return Unit
            }
            // This branch and the default ignore p0 and act only on the captured value.
            4 -> {
                (captured as FocusRequester).requestFocus()
                return Unit
            }
            else -> {
                (captured as () -> Any?).invoke()
                return Unit
            }
        }
    }
}
