/*
 * Kind 0 handles the result of fetching a payment token for TopUpActivity. On success it fills the
 * payment card, sets up Stripe for payment mode 1, then either pays at once or hides loading, and
 * finally requests amount suggestions. On failure it hands the error to handleOnFailure. Kind 1
 * wraps `value` in a custom-button UI-state action, and any other kind maps a payment method code
 * to the form type the vertical layout needs.
 */
package com.lorrorel.payment.topup

import android.view.View
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.payment.models.FetchTokenResponse
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.paymentsheet.FormHelper
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor

/**
 * Shared one-argument callback; [kind] selects which action runs on [target].
 */
class TopUpActivityLambda6(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<FetchTokenResponse>
                // Failure is checked first, so getOrThrow on the next branch cannot throw.
                val error = result.exceptionOrNull()
                val activity = target as TopUpActivity
                if (error == null) {
                    val response = result.getOrThrow()
                    // The error layout is hidden for any response that arrives, even one whose
                    // isSuccess is false.
                    activity.layoutError.hide()
                    if (response.isSuccess) {
                        val token = response.token
                        val processor = response.token?.processor
                        // The stored token is what later deleteToken and amount requests use. It
                        // can be null even when isSuccess is true.
                        activity.token = token
                        activity.gvPayment.visibility = View.VISIBLE
                        activity.tvTitle.text = processor?.processorDisplayName
                        activity.tvMsg.text = token?.displayKey
                        // dpToPx converts 42 dp to pixels for the current screen density.
                        activity.ivIcon.layoutParams.height = 42.dpToPx
                        activity.tvChange.text = activity.getString(com.lorrorel.core.R.string.text_modifier)
                        activity.ivIcon.loadUrl(
                            token?.imageUrl,
                            com.lorrorel.payment.R.drawable.ic_topup_default,
                            CircleCrop()
                        )
                        activity.btnTopUp.isEnabled = true
                        // Payment mode 1 goes through Stripe.
                        if (response.token?.processor?.paymentMode == 1) {
                            // The 3DS2 settings (timeout 5, default UI customization) are
                            // initialized globally before the Stripe instance is created.
                            val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()
                            val config = PaymentAuthConfig.Builder()
                                .set3ds2Config(
                                    PaymentAuthConfig.Stripe3ds2Config.Builder()
                                        .setTimeout(5)
                                        .setUiCustomization(uiCustomization)
                                        .build()
                                )
                                .build()
                            PaymentAuthConfig.init(config)
                            // getInstance on the next line reads back the configuration set here,
                            // so this call must come first.
                            PaymentConfiguration.init(activity, activity.preferenceHelper.stripePublicKey)
                            activity.stripe = Stripe(activity, PaymentConfiguration.getInstance(activity).publishableKey)
                            // For example, a cart flow with amount 12.5 pays immediately with the
                            // fetched token and loading is not hidden on this path. An amount of
                            // 0.0, or not coming from the cart, just hides loading.
                            if (activity.isFromCart && activity.amount != 0.0) {
                                activity.topUpViewModel.pay(response.token, activity.amount, null)
                            } else {
                                activity.hideLoading()
                            }
                        } else {
                            activity.hideLoading()
                        }
                    } else {
                        // An unsuccessful response sends the cart flow to payment method selection
                        // and shows the no-token layout otherwise.
                        activity.hideLoading()
                        if (activity.isFromCart) {
                            activity.gotoChoosePaymentMethodActivity()
                        } else {
                            activity.setNoTokenUI()
                        }
                    }
                    // This runs after both successful and unsuccessful responses. It uses
                    // activity.token, which keeps its earlier value when isSuccess is false.
                    // Withdrawal amounts or easy amounts are requested for selectedCountry.
                    if (!activity.isFromCart) {
                        if (activity.isWithdraw) {
                            activity.topUpViewModel.getWithdrawalAmount(activity.selectedCountry, activity.token)
                        } else {
                            activity.topUpViewModel.getEasyAmount(activity.selectedCountry, activity.token)
                        }
                    }
                } else {
                    // The error is passed along with a callback built from TopUpActivityLambda16
                    // with kind 0.
                    activity.handleOnFailure(error, TopUpActivityLambda16(activity, 0))
                }
                return Unit
            }
            1 -> {
                // castTo lets `value` take the constructor's parameter type without a named cast.
                val state = CustomerSheetViewAction.OnUpdateCustomButtonUIState(value.castTo())
                (target as CustomerSheetViewModel).handleViewAction(state)
                return Unit
            }
            else -> {
                val code = value as String
                val helper = target as FormHelper
                // Codes that need a form screen always give UserInteractionRequired. For other
                // codes, mandate text decides between MandateOnly and Empty.
                if (!helper.requiresFormScreen(code)) {
                    // firstNotNullOfOrNull stops at the first element that has mandate text. With
                    // no such element, or no elements at all, the result is null and the form type
                    // is Empty.
                    val mandateText = helper.formElementsForCode(code).firstNotNullOfOrNull { it.mandateText }
                    return if (mandateText == null) {
                        DefaultPaymentMethodVerticalLayoutInteractor.FormType.Empty
                    } else {
                        DefaultPaymentMethodVerticalLayoutInteractor.FormType.MandateOnly(mandateText)
                    }
                }
                return DefaultPaymentMethodVerticalLayoutInteractor.FormType.UserInteractionRequired
            }
        }
    }
}

/** Unchecked cast to whatever type the call site expects. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.castTo(): T = this as T
