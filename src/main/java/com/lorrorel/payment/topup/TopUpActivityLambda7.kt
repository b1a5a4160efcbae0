/*
 * Adapts four unrelated callbacks to one (Any?) -> Any? function type, with the integer classId
 * choosing which handler runs and target being cast to the object that handler needs. Case 0
 * handles a top-up payment result on TopUpActivity: it shows a status dialog or dials a USSD code.
 * Case 1 removes a filter from HallOfFameActivity and reloads. Case 2 passes a location to
 * MainDrawerActivity. Any other id builds a phone-number formatter from a PhoneNumberController.
 * The target and arg types must match the classId, or the casts throw ClassCastException.
 */
package com.lorrorel.payment.topup

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import com.lorrorel.champion_league.halloffame.HallOfFameActivity
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.HallOfFameContentItem
import com.lorrorel.core.R
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.provider.activities.MainDrawerActivity
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberFormatter

/**
 * Holds one receiver and a handler id. The same class serves every case, so classId must stay
 * paired with the matching target type when the instance is created.
 */
class TopUpActivityLambda7(
    private val target: Any,
    private val classId: Int
) : (Any?) -> Any? {

    /**
     * Every branch except the last returns Unit. The else branch returns the formatter, so callers
     * of that case read the result.
     */
    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            0 -> {
                val result = arg as Result<*>
                val activity = target as TopUpActivity
                // Loading is hidden before branching, so it is cleared on success, on a failed
                // response and on an exception.
                activity.hideLoading()
                // A null exception means the call completed. The payload is then cast non-null to
                // PayPaymentResponse, so a successful Result must carry a response.
                if(result.exceptionOrNull()==null) {
                    val response = result.getOrNull() as PayPaymentResponse
                    val isSuccess = response.isSuccess
                    if (isSuccess) {
                        // TextUtils.isEmpty is true for both null and "". A response without a
                        // USSD code takes the wallet path, and any non-empty code is dialed
                        // instead.
                        if (TextUtils.isEmpty(response.topUpUSSD)) {
                            // The stored wallet balance is updated before the dialog opens, so the
                            // rest of the app sees the new amount even if the dialog is never
                            // confirmed.
                            activity.preferenceHelper.putWalletAmount(response.wallet)

                            // A pending response still counts as success here. It is only labelled
                            // PENDING rather than SUCCESS in the dialog.
                            val paymentDetails = PaymentDetails(
                                amount = response.wallet,
                                withdrawAmount = response.withdrawWalletAmount,
                                paymentStatus = if (response.isPending) PaymentStatus.PENDING else PaymentStatus.SUCCESS,
                                processor = activity.token?.processor?.processorDisplayName,
                                cardDisplayLabel = activity.token?.displayKey,
                                transactionUniqueId = response.transactionUniqueId,
                                transactionDate = response.transactionDate
                            )

                            // Dismissing the dialog returns RESULT_OK with the amount to the
                            // caller and closes the activity. The primary action and the close
                            // action only call dismiss on the activity.
                            val paymentDialog = WalletPaymentStatusDialog.newInstance(
                                paymentDetails,
                                activity.isWithdraw,
                                primaryActionClicked = {
                                    activity.dismiss()
                                    activity.onPaymentDismissListener?.onPaymentDismiss(this, activity.amount)
                                },
                                onDismissListener = {
                                    activity.setResult(
                                        Activity.RESULT_OK,
                                        Intent().putExtra(Constants.EXTRA_AMOUNT, activity.amount)
                                    )
                                    activity.finish()
                                },
                                closeDialog = {
                                    activity.dismiss()
                                }
                            )

                            paymentDialog.show(activity.supportFragmentManager, "WalletPaymentStatusDialog")
                        } else {
                            // Uri.encode escapes characters such as '#' that would otherwise break
                            // a tel: style URI. The encoded value is kept in strUSSD and then
                            // dialed.
                            activity.strUSSD = Uri.encode(response.topUpUSSD)
                            activity.callUSSDCode(activity.strUSSD)
                        }

                    } else {
                        // The failure amount comes from the input field, not the response. For
                        // example, " 12.5 " trims and parses to 12.5, and empty or non-numeric
                        // text falls back to 0.0.
                        val paymentDetails = PaymentDetails(
                            withdrawAmount = activity.etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0,
                            paymentStatus = PaymentStatus.ERROR,
                            errorMsg = activity.getErrorMsg(response.errorCode),
                            processor = activity.token?.processor?.processorDisplayName,
                            cardDisplayLabel = activity.token?.displayKey
                        )

                        val paymentDialog = WalletPaymentStatusDialog.newInstance(
                            paymentDetails,
                            activity.isWithdraw,
                            primaryActionClicked = {
                                activity.dismiss()
                                activity.onPaymentDismissListener?.onPaymentDismiss(this, activity.amount)
                            },
                            onDismissListener = {
                                activity.setResult(
                                    Activity.RESULT_CANCELED, Intent().putExtra(
                                        Constants.EXTRA_ERROR_MESSAGE,
                                        activity.getErrorMsg(response.errorCode)
                                    )
                                )
                                activity.finish()
                            }
                        )

                        paymentDialog.show(activity.supportFragmentManager, "payment_dialog")
                    }
                }else {
                    // Covers a Result that carries an exception, such as a failed network call,
                    // with a generic message instead of a dialog.
                    activity.topUpViewModel.showErrorMsg(activity.getString(R.string.something_went_wrong))
                }
                Unit
            }
            1 -> {
                val clickedItem = arg as HallOfFameContentItem
                // Each filterType clears the matching selection. Unknown types change nothing but
                // still trigger the reload below.
                when (clickedItem.filterType) {
                    "city" -> {
                        // Matches by equals on the id, so a null filterId only finds an entry
                        // whose id is also null. Only the first match is removed.
                        val itemToRemove = (target as HallOfFameActivity).cityList.find { it.id.equals(clickedItem.filterId) }
                        itemToRemove?.let { target.cityList.remove(it) }
                    }
                    "country" -> {
                        (target as HallOfFameActivity).countryID = null
                    }
                    "competition_type" -> {
                        val itemToRemove = (target as HallOfFameActivity).typeList.find { it.filterId.equals(clickedItem.filterId) }
                        itemToRemove?.let { target.typeList.remove(it) }
                    }
                    "service" -> {
                        val itemToRemove = (target as HallOfFameActivity).servicesList.find { it.id.equals(clickedItem.filterId) }
                        itemToRemove?.let { target.servicesList.remove(it) }
                    }
                    else -> {}
                }

                (target as HallOfFameActivity).loadData(
                    couriersFilterData = null,
                    needFiltering = true,
                    1
                )

                // The shimmer adapter and disabled toolbar icon show a loading state until
                // loadData delivers new results.
                target.binding.rcvSections.adapter = target.shimmerAdapter
                target.availableToolBarIcon(false)
                Unit
            }
            2 -> {
                // A null location is ignored, so locationFilter is never called without a fix.
                val it = arg as Location?
                if(it != null) {
                    (target as MainDrawerActivity).locationFilter(it)
                }
                Unit
            }
            else -> {
                val index = arg as Int
                PhoneNumberController.Companion
                // The index must lie within 0 until countries.size, or list access throws. The
                // chosen country's code then picks the formatter that is returned.
                val code = (target as PhoneNumberController).countryConfig.countries[index].code
                PhoneNumberFormatter.Companion.forCountry(code.value)
            }
        }
    }
}
