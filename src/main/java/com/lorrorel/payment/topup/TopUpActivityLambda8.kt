// The phone number branch reads members that Stripe's ui-core keeps internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lorrorel.payment.topup

import android.app.Activity
import android.net.Uri
import android.content.Intent
import android.text.TextUtils
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CityTypesItem
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CompetitionTypeFilter
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.core.components.CustomPopUpDialog
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.models.City
import com.lorrorel.core.utils.AppLog
import com.lorrorel.payment.components.ConfirmPasswordDialog
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.provider.activities.MainDrawerActivity
import com.lorrorel.provider.activities.MainDrawerActivityLambda59
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import kotlin.text.`StringsKt___StringsKt$$ExternalSyntheticLambda3`

/**
 * Callback shared by several screens; [classId] selects which one runs against [target].
 */
class TopUpActivityLambda8(
    val target: Any,
    val classId: Int,
) : Function1<Any?, Any?> {

    /**
     * Runs the branch picked by classId. Branches 0 to 2 do their work and return Unit, and any
     * other id returns the value from PhoneNumberFormatter.lengthForCountry. Each branch casts
     * target and p1 to the types it expects, so pairing a classId with the wrong target or
     * argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {

        // The ids are 0 for a top-up payment result, 1 for Hall of Fame filters, 2 for the app
        // guard state, and anything else for the phone number length lookup.
        when (classId) {
            // Handles a pay response on TopUpActivity. A successful response goes to the
            // withdrawal password, back to the cart, to a status dialog, or to a USSD call. Error
            // codes 340 and 341 offer to remove the card. Other failures either show an error
            // dialog or continue to Stripe payment confirmation.
            0 -> {
                    val topUpActivity = target as TopUpActivity
                    // The cast checks only that p1 is a Result, because generic types are erased
                    // at runtime. A Result holding something other than PayPaymentResponse fails
                    // later, at getOrThrow or at the first property read.
                    val result = p1 as Result<PayPaymentResponse>?

                    topUpActivity.hideLoading()
                    // A Result that carries an exception skips every branch below and ends at the
                    // generic error message at the bottom of this case.
                    if (result!!.exceptionOrNull() == null) {
                        // This cannot throw, because exceptionOrNull was just checked to be null.
                        val payResponse = result.getOrThrow()
                        // isSuccess is the server's own verdict, which is separate from whether
                        // the request itself completed.
                        if (payResponse.isSuccess) {
                            // A withdrawal is not finished yet: the user must confirm it with
                            // their password in the dialog built below.
                            if (topUpActivity.isWithdraw) {
                                // The amount is re-read from the input field: trimmed, then
                                // parsed, with 0.0 when parsing fails. For example, " 12.5 " gives
                                // 12.5, while "" or "abc" gives 0.0.
                                val amount =
                                    topUpActivity.etWalletAmount.text.toString().trim()
                                        .toDoubleOrNull() ?: 0.0

                                // The dialog gets the amount formatted by setCurrencyPlace and the
                                // card's displayKey, which is null when there is no token. Its
                                // callback, TopUpActivityLambda24, is built from the activity and
                                // the same parsed amount.
                                val fragment =
                                    ConfirmPasswordDialog.newInstance(
                                        topUpActivity.getString(com.lorrorel.payment.R.string.title_confirm_withdrawal),
                                        topUpActivity.getString(com.lorrorel.payment.R.string.msg_enter_password_to_confirm_withdrawal),
                                        topUpActivity.getString(com.lorrorel.core.R.string.btn_submit),
                                        topUpActivity.getString(com.lorrorel.core.R.string.text_cancel),
                                        topUpActivity.setCurrencyPlace(amount),
                                        topUpActivity.token?.displayKey,
                                        TopUpActivityLambda24(
                                            topUpActivity,
                                            amount
                                        )
                                    )

                                // The fragment is shown under the tag "ConfirmPasswordDialog".
                                fragment.show(topUpActivity.supportFragmentManager, "ConfirmPasswordDialog")
                            } else {
                                // When opened from the cart, the activity returns to its caller
                                // instead of showing a status dialog.
                                if (topUpActivity.isFromCart) {
                                    // The transaction id comes from the value the view model holds
                                    // in payResponse, not from the local payResponse. It is null
                                    // when that value is missing or is a failure.
                                    val intent = Intent()
                                    intent.putExtra(
                                        "transaction_id",
                                        topUpActivity.topUpViewModel.payResponse.value?.getOrNull()?.transactionId
                                    )
                                    // RESULT_OK is set before finishing, so the caller receives
                                    // the intent carrying the id.
                                    topUpActivity.setResult(Activity.RESULT_OK, intent)
                                    // finishAfterTransition closes the activity and runs its exit
                                    // transition, if one is set.
                                    topUpActivity.finishAfterTransition()
                                } else {
                                    // TextUtils.isEmpty is true for both null and "", so any
                                    // response without a USSD code takes the status dialog path.
                                    if (TextUtils.isEmpty(payResponse.topUpUSSD)) {
                                        // The new wallet balance is stored in preferences before
                                        // the dialog shows it.
                                        topUpActivity.preferenceHelper.putWalletAmount(payResponse.wallet)

                                        // The status is PENDING when the server flags the payment
                                        // as pending, otherwise SUCCESS. The card fields are null
                                        // when there is no token.
                                        val paymentDetails =
                                            PaymentDetails(
                                                topUpBalance = payResponse.wallet,
                                                topUpAmount = payResponse.addedWalletAmount,
                                                paymentStatus = if (payResponse.isPending) PaymentStatus.PENDING else PaymentStatus.SUCCESS,
                                                topUpProcessorName = topUpActivity.token?.processor?.processorDisplayName,
                                                topUpCardNumber = topUpActivity.token?.displayKey,
                                                transactionUniqueId = payResponse.transactionUniqueId,
                                                transactionDate = payResponse.transactionDate
                                            )

                                        // Each of the three callbacks is built from the activity
                                        // and the id 0.
                                        val fragment =
                                            WalletPaymentStatusDialog
                                                .newInstance(
                                                    paymentDetails = paymentDetails,
                                                    isWithdraw = topUpActivity.isWithdraw,

                                                    onConfirm = TopUpActivityLambda25(
                                                        topUpActivity,
                                                        0
                                                    ),

                                                    onWalletSelected = TopUpActivityLambda26(
                                                        topUpActivity,
                                                        0
                                                    ),

                                                    onCardAuthenticationError = TopUpActivityLambda27(
                                                        topUpActivity,
                                                        0
                                                    ),
                                                )

                                        // The fragment is shown under the tag
                                        // "WalletPaymentStatusDialog".
                                        fragment.show(topUpActivity.supportFragmentManager, "WalletPaymentStatusDialog")
                                    } else {
                                        // Uri.encode percent-encodes reserved characters, for
                                        // example '#' becomes %23. The encoded string is stored on
                                        // the activity and also passed to callUSSDCode.
                                        topUpActivity.strUSSD = Uri.encode(payResponse.topUpUSSD)
                                        topUpActivity.callUSSDCode(topUpActivity.strUSSD)
                                    }
                                }
                            }
                        } else if (payResponse.errorCode == "340" || payResponse.errorCode == "341") {
                            // These start empty, but the outer condition guarantees that one of
                            // the two cases below fills them.
                            var title = ""
                            var message = ""
                            var tag = ""
                            // Code 340 means a failed card authentication and 341 an expired card.
                            // Each gets its own text and its own fragment tag.
                            when (payResponse.errorCode) {
                                "340" -> {
                                    title = topUpActivity.getString(com.lorrorel.core.R.string.text_card_authentication_failed)
                                    message = topUpActivity.getString(com.lorrorel.core.R.string.message_card_auth_failed_remove)
                                    tag = "pop_up_card_authentication"
                                }

                                "341" -> {
                                    title = topUpActivity.getString(com.lorrorel.core.R.string.text_card_expire)
                                    message =
                                        topUpActivity.getString(com.lorrorel.core.R.string.message_card_expired_remove)
                                    tag = "pop_up_card_expired"
                                }
                            }
                            // The positive button, "remove card", runs TopUpActivityLambda36,
                            // which is built from the activity and the id 0.
                            val fragment =
                                CustomPopUpDialog.newInstance(
                                    fragmentTitle = title,
                                    fragmentMsg = message,
                                    positiveBtnName = topUpActivity.getString(com.lorrorel.core.R.string.text_remove_card),
                                    negativeBtnName = topUpActivity.getString(com.lorrorel.core.R.string.text_cancel),
                                    onPositiveClick = TopUpActivityLambda36(
                                        topUpActivity,
                                        0
                                    ),
                                )

                            // Using different tags keeps the authentication popup and the expiry
                            // popup apart in the fragment manager.
                            fragment.show(topUpActivity.supportFragmentManager, tag)
                        } else {
                            // With neither a payment method id nor a client secret there is
                            // nothing to confirm, so the failure is shown at once.
                            if (TextUtils.isEmpty(payResponse.paymentMethodId) && TextUtils.isEmpty(
                                    payResponse.clientSecret
                                )
                            ) {
                                // This is the same parsing as in the withdrawal branch: trimmed
                                // text, with 0.0 when it is not a number.
                                val amount =
                                    topUpActivity.etWalletAmount.text.toString().trim()
                                        .toDoubleOrNull() ?: 0.0

                                // The message text mapped from errorCode comes first. When the
                                // server also sent a message, it is added after a space. For
                                // example, a mapped "Declined" plus "Insufficient funds" gives
                                // "Declined Insufficient funds".
                                val errorMsg = if (TextUtils.isEmpty(payResponse.errorMessage))
                                    topUpActivity.getErrorMsg(payResponse.errorCode) else topUpActivity.getErrorMsg(
                                    payResponse.errorCode
                                ) + " " + payResponse.errorMessage
                                // An error status carries only the entered amount, the message and
                                // the card fields. It has no balance and no transaction id.
                                val paymentDetails =
                                    PaymentDetails(
                                        topUpAmount = amount,
                                        paymentStatus = PaymentStatus.ERROR,
                                        message = errorMsg,
                                        topUpProcessorName = topUpActivity.token?.processor?.processorDisplayName,
                                        topUpCardNumber = topUpActivity.token?.displayKey
                                    )

                                // Unlike the success dialog, this one gets no
                                // onCardAuthenticationError callback. onConfirm uses
                                // StringsKt___StringsKt$$ExternalSyntheticLambda3 with the
                                // activity and 2.
                                val fragment =
                                    WalletPaymentStatusDialog
                                        .newInstance(
                                            paymentDetails = paymentDetails,
                                            isWithdraw = topUpActivity.isWithdraw,
                                            onConfirm = `StringsKt___StringsKt$$ExternalSyntheticLambda3`(
                                                topUpActivity,
                                                2
                                            ),
                                            onWalletSelected = TopUpActivityLambda29(
                                                topUpActivity,
                                                0
                                            )
                                        )

                                // The fragment is shown under the tag "payment_dialog".
                                fragment.show(topUpActivity.supportFragmentManager, "payment_dialog")
                            } else {
                                // Both values must be non-null. When only one of them is present,
                                // for example a client secret with a null method id, nothing
                                // further happens in this branch.
                                if (payResponse.paymentMethodId != null && payResponse.clientSecret != null) {
                                    // The loading indicator was hidden at the start of this case,
                                    // so it is shown again while confirmation runs.
                                    topUpActivity.showLoading()
                                    // createWithPaymentMethodId pairs the server's saved payment
                                    // method id with the PaymentIntent client secret.
                                    val confirmPaymentIntentParams: ConfirmPaymentIntentParams =
                                        ConfirmPaymentIntentParams
                                            .createWithPaymentMethodId(
                                                payResponse.paymentMethodId,
                                                payResponse.clientSecret
                                            )
                                    // Because of the safe call, a null stripe skips the
                                    // confirmation.
                                    topUpActivity.stripe?.confirmPayment(
                                        topUpActivity,
                                        confirmPaymentIntentParams
                                    )
                                }
                            }
                        }

                    } else {
                        // A Result that failed on the transport level shows only a generic message
                        // through the view model.
                        topUpActivity.topUpViewModel.showErrorMsg(topUpActivity.getString(com.lorrorel.core.R.string.something_went_wrong))
                    }
                    // Returning Unit satisfies Function1<Any?, Any?>, since invoke must return
                    // Any?.
                    return Unit
            }

            // Rebuilds the HallOfFameActivity filter selections from a list of content items.
            1 -> {
                // Only the ArrayList type is checked here. The element type is assumed.
                p1 as ArrayList<HallOfFameContentItem>?

                val activity = target as HallOfFameActivity

                // All four filter states are reset before the refill, so a null or empty list
                // leaves every filter cleared.
                activity.countryID = null
                activity.cityList.clear()
                activity.servicesList.clear()
                activity.typeList.clear()
                if (p1?.isNotEmpty() == true) {
                    // Each item is routed by filterType. Types that match no case are ignored. If
                    // several "country" items appear, the last one sets countryID. Cities,
                    // services and competition types are added as selected.
                    for (city in p1) {
                        when (city.filterType) {
                            "city" -> activity.cityList.add(
                                City(
                                    city.filterName,
                                    city.filterId,
                                    true
                                )
                            )

                            "country" -> activity.countryID = city.filterId

                            "service" -> activity.servicesList.add(
                                CityTypesItem(
                                    serviceType = city.filterName,
                                    serviceId = city.filterId,
                                    isSelected = true
                                )
                            )

                            "competition_type" -> activity.typeList.add(
                                CompetitionTypeFilter(
                                    city.filterId,
                                    city.filterName,
                                    true
                                )
                            )
                        }
                    }
                }

                // Returning Unit here likewise satisfies Function1<Any?, Any?>.
                return Unit

            }

            // Switches the app guard state on MainDrawerActivity. true forces offline mode and
            // shows a blocking sheet, and false dismisses that sheet.
            2 -> {
                // A null p1 fails this non-null cast.
                p1 as Boolean

                val activity = target as MainDrawerActivity

                if (p1) {
                    // Offline mode is forced whether or not the sheet is shown below.
                    activity.mainDrawerViewModel.putForceOffline()

                    try {
                        // The tag check keeps a second sheet from stacking on top of one already
                        // shown.
                        if (activity.supportFragmentManager.findFragmentByTag("dialog_app_guard") !is DialogBottomSheet) {

                            // Because cancelable is false, the only way out is the positive
                            // button. It runs MainDrawerActivityLambda59, built from the activity
                            // and the id 0.
                            val fragment =
                                DialogBottomSheet
                                    .newInstance(
                                        description = activity.getString(com.lorrorel.provider.R.string.text_app_guard_this_apps_incompatible_to_use),
                                        positiveBtnText = activity.resources.getString(com.lorrorel.core.R.string.btn_contact_support),
                                        showScrollIndicator = false,
                                        cancelable = false,
                                        onPositiveClick = MainDrawerActivityLambda59(
                                            activity,
                                            0
                                        ),
                                    )

                            // The sheet is shown only while appForeground is true. Otherwise it is
                            // built but not shown.
                            if (activity.appForeground) fragment.show(activity.supportFragmentManager, "dialog_app_guard")

                        }
                    } catch (e: Exception) {
                        // Any exception while finding or showing the fragment is logged, not
                        // rethrown.
                        AppLog.handleException(activity.TAG, e)
                    }
                } else {
                    try {
                        // Dismissal is likewise skipped while the app is not in the foreground.
                        if (activity.appForeground) {
                            val fragment =
                                activity.supportFragmentManager.findFragmentByTag("dialog_app_guard")
                            // The type check also covers the case where no fragment has that tag,
                            // since findFragmentByTag then returns null.
                            if (fragment is DialogBottomSheet) {
                                fragment.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        // Errors during dismissal are logged the same way.
                        AppLog.handleException(activity.TAG, e)
                    }
                }

                // Returning Unit here likewise satisfies Function1<Any?, Any?>.
                return Unit
            }

            else -> {
                // Any classId other than 0, 1 or 2 lands here, with p1 as an index into the
                // controller's country list.
                p1 as Int

                // Takes the country at index p1 from the controller's countryConfig, reads its
                // code value, and returns PhoneNumberFormatter.lengthForCountry for that code. An
                // index outside the list throws.
                return PhoneNumberFormatter
                    .lengthForCountry(
                        (target as PhoneNumberController)
                            .countryConfig
                            .countries[p1]
                            .code
                            .value
                    )
            }
        }
    }
}
