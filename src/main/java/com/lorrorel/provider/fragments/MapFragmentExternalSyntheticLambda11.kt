// ChallengeFragment members used here are internal to the Stripe 3DS2 SDK
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.provider.fragments

import android.graphics.Color
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.models.ProviderDetailResponse
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatEvent
import com.lorrorel.core.utils.AppLog
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Four unrelated callbacks sit behind one function type; target and input are untyped and cast in
 * each lambdaId branch.
 */
class MapFragmentExternalSyntheticLambda11(
    val target: Any?,
    val lambdaId: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val result = input as Result<*>
                // A failed Result is ignored entirely, and the badge, balance, pin and approval
                // routing are all left unchanged.
                if (result.exceptionOrNull() == null) {
                    val response = result.getOrNull() as ProviderDetailResponse
                    val fragment = target as MapFragment
                    val cartBadge = fragment.binding.lyNotification.cartBadge
                    val unreadNotifications = response.unreadNotifications
                    // A null count shows as "0". The badge is then visible only when the count
                    // string differs from "0": for example "3" shows, while null or "0" hides it.
                    cartBadge.text = unreadNotifications ?: "0"
                    val unreadNotificationsForVisibility = response.unreadNotifications
                    fragment.binding.lyNotification.cartBadge.visibility =
                        if ((unreadNotificationsForVisibility ?: "0") == "0") View.GONE else View.VISIBLE
                    // All the wallet, pin and approval handling below runs only when the response
                    // succeeded and isObsaTraUploaded is true.
                    if (response.isSuccess && response.isObsaTraUploaded) {
                        val provider = response.provider
                        val preferenceHelper = fragment.preferenceHelper
                        preferenceHelper.putWalletAmount(provider?.wallet)
                        fragment.binding.tvBalanceValue.text =
                            fragment.drawerActivity.setCurrencyPlace(provider?.wallet)
                        val typeDetails = response.typeDetails
                        // A missing provider or wallet counts as 0.0, so only a strictly negative
                        // balance such as -0.01 sets the warning flag; a balance of exactly 0.0
                        // does not.
                        fragment.isNeedOpenWarningDialog = (provider?.wallet ?: 0.0) < 0.0
                        fragment.binding.ivQrCode.isEnabled = !fragment.isNeedOpenWarningDialog
                        fragment.binding.ivHistory.isEnabled = !fragment.isNeedOpenWarningDialog
                        // While the flag is set, the QR code and history buttons are disabled and
                        // get the first tint; otherwise they are enabled with the second tint.
                        if (fragment.isNeedOpenWarningDialog) {
                            fragment.binding.ivQrCode.drawable.setTint(Color.parseColor("#769AB8"))
                            fragment.binding.ivHistory.drawable.setTint(Color.parseColor("#769AB8"))
                        } else {
                            fragment.binding.ivQrCode.drawable.setTint(Color.parseColor("#0A4372"))
                            fragment.binding.ivHistory.drawable.setTint(Color.parseColor("#0A4372"))
                            // The stored top-up warning preference is cleared only on a
                            // non-negative balance; a negative one leaves it as it was.
                            fragment.preferenceHelper.putIsOpenTopupWarningDialog(false)
                        }
                        if (fragment.googleMap != null) {
                            // If typeDetails is null, string interpolation makes the path part the
                            // text "null".
                            val pinUrl = "${fragment.preferenceHelper.imageBaseUrl}${typeDetails?.mapPinImageUrl}"
                            val linkedServices = response.currentVehicle?.linkedServices
                            try {
                                // Both subscriptions are added to the view model's composite
                                // disposable, so disposing that container cancels them.
                                val compositeDisposable =
                                    fragment.drawerActivity.mainDrawerViewModel.compositeDisposable
                                // The pin is built inside an Observable that runs on the io
                                // scheduler; its next and error handlers run on the main thread.
                                val observable = Observable.create(MapFragmentExternalSyntheticLambda40(fragment, pinUrl))
                                compositeDisposable.add(
                                    observable.subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            MapFragmentSetDriverCarPinOnNext(fragment),
                                            MapFragmentSetDriverCarPinOnError(fragment)
                                        )
                                )
                                // Linked services are streamed one at a time, filtered, then
                                // flat-mapped through the fragment. Null or empty services skip
                                // this step.
                                if (linkedServices != null && !linkedServices.isEmpty()) {
                                    fragment.drawerActivity.mainDrawerViewModel.compositeDisposable.add(
                                        Observable.fromIterable(linkedServices)
                                            .filter(MapFragmentSetDriverCarPinFilter)
                                            .flatMap(MapFragmentSetDriverCarPinMapper(fragment))
                                            .subscribe(
                                                MapFragmentSetDriverCarPinServiceOnNext,
                                                MapFragmentSetDriverCarPinServiceOnError,
                                                InvoiceFragmentExternalSyntheticLambda7()
                                            )
                                    )
                                }
                            } catch (e: Exception) {
                                // Exceptions thrown while setting up the streams are only logged
                                // under the fragment's tag, and the approval routing below still
                                // runs.
                                AppLog.handleException(fragment.TAG, e)
                            }
                        }
                        // Only isApproved == 1 can reach checkProviderOnlineStatus; any other
                        // value opens the unapproved screen with false.
                        if (1 == fragment.preferenceHelper.isApproved) {
                            // Provider type 1 also needs isPartnerApprovedByAdmin == 1 and passes
                            // its isBlocked value when that check fails. Other types go to the
                            // unapproved screen, with true, only when blocked.
                            if (fragment.preferenceHelper.providerType == 1) {
                                if (fragment.preferenceHelper.isPartnerApprovedByAdmin == 1) {
                                    fragment.checkProviderOnlineStatus()
                                } else {
                                    fragment.drawerActivity.lorrorelNavigation
                                        .goToUnApprovedActivity(fragment.preferenceHelper.isBlocked)
                                }
                            } else if (fragment.preferenceHelper.isBlocked) {
                                fragment.drawerActivity.lorrorelNavigation.goToUnApprovedActivity(true)
                            } else {
                                fragment.checkProviderOnlineStatus()
                            }
                        } else {
                            fragment.drawerActivity.lorrorelNavigation.goToUnApprovedActivity(false)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val event = input as ChatEvent
                (target as ChatActivity).lorrorelNavigation.sendEvent(event)
                return Unit
            }
            2 -> {
                val text = input as String
                // Id 2 replaces the challenge zone text with the given string.
                val challengeZoneTextView = (target as ChallengeFragment).challengeZoneTextView
                challengeZoneTextView.setText(text)
                return Unit
            }
            else -> {
                val receiver = input as SemanticsPropertyReceiver
                // The State's value is read at call time and must be a String, or the cast throws.
                receiver.contentDescription = (target as State<*>).value as String
                return Unit
            }
        }
    }
}
