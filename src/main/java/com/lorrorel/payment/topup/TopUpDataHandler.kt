/*
 * Acts as a one-argument function whose behaviour is fixed by classId, with the target set at
 * construction. Ids 0 to 2 each take a response and update a screen: easy amounts on
 * TopUpActivity, cities on RegisterActivity, and survey content on LorrorelSurveyAlertDialog.
 * These ids return Unit. Id 3 maps a payment method code to the form type for the Stripe vertical
 * payment layout. Any other id returns whether p1 is an element of target as an array. All casts
 * are unchecked, so the id, target and argument type must agree.
 */
package com.lorrorel.payment.topup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.models.CityListResponse
import com.lorrorel.core.utils.EasyAmountGridLayoutManager
import com.lorrorel.payment.models.EasyAmountResponse
import com.lorrorel.provider.activities.RegisterActivity
import com.lorrorel.survey.LorrorelSurveyAlertContent
import com.lorrorel.survey.LorrorelSurveyAlertDialog
import com.lorrorel.survey.databinding.DialogLorrorelSurveyAlertBinding
import com.lorrorel.survey.models.PendingSurveyResponse
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.paymentsheet.FormHelper
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor

// Shared single-argument callback: [classId] selects which handler runs on [target].
class TopUpDataHandler(
    private val target: Any,
    private val classId: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when {
            0 == classId -> {
                val it = p1 as EasyAmountResponse
                // An unsuccessful response leaves the screen unchanged.
                if (it.isSuccess) {
                    (target as TopUpActivity).run {
                        // Only the top-up entry whose countryId exactly equals selectedCountry,
                        // case included, is applied. No match changes nothing.
                        selectedCountry.let { country ->
                            it.topUp?.find { item -> item.countryId.equals(country, ignoreCase = false) }
                                ?.apply {
                                    // The typed amount is cleared at the same time the amount
                                    // chips and limits are replaced.
                                    this@run.etWalletAmount.setText("")
                                    (rcvEasyAmounts.layoutManager as EasyAmountGridLayoutManager).updateEasyAmounts(this.easyAmounts)
                                    // The new minimum and maximum replace the previous country's
                                    // limits on the activity.
                                    this@run.minTopUpAmount = this.minTopUpAmount
                                    this@run.maxTopUpAmount = this.maxTopUpAmount
                                    (rcvEasyAmounts.adapter as? EasyTagAdapter)?.resetPositionAndNotifyItemChanged()
                                }
                        }
                    }
                }
                Unit
            }
            1 == classId -> {
                val response = p1 as CityListResponse
                if (response.isSuccess) {
                    (target as RegisterActivity).apply {
                        // Clearing happens only on success. A failed response keeps the old list,
                        // while a success with null city leaves it empty.
                        cityList.clear()
                        response.city?.let { cityList.addAll(it) }
                    }
                }
                Unit
            }
            2 == classId -> {
                with(p1 as PendingSurveyResponse) {
                    // A successful survey response fills the compose view, and any other response
                    // dismisses the dialog.
                    if (this.isSuccess) (target as LorrorelSurveyAlertDialog).apply {
                        with((binding as DialogLorrorelSurveyAlertBinding).composeView) {
                            // The composition is disposed when the view tree's lifecycle is
                            // destroyed, not when the view detaches.
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            setContent(
                                composableLambdaInstance(-960111339, true, LorrorelSurveyAlertContent(this@apply, this@with))
                                    as (@Composable () -> Unit)
                            )
                        }
                    } else {
                        (target as LorrorelSurveyAlertDialog).dismiss()
                    }
                }
                Unit
            }
            3 == classId -> {
                with(target as FormHelper) {
                    val selectedPaymentMethodCode = p1 as String
                    // Methods that need a form return UserInteractionRequired. For the rest, a
                    // mandate text, if any element has one, decides between MandateOnly and Empty.
                    if (!requiresFormScreen(selectedPaymentMethodCode)) {
                        var mandateText: ResolvableString? = null
                        // The first element with a mandate text wins. For example, elements with
                        // texts null, A and B yield A.
                        for (elements in formElementsForCode(selectedPaymentMethodCode)) {
                            val elementMandateText = elements.mandateText
                            if (elementMandateText != null) {
                                mandateText = elementMandateText
                                break
                            }
                        }
                        if (mandateText == null) DefaultPaymentMethodVerticalLayoutInteractor.FormType.Empty
                        else DefaultPaymentMethodVerticalLayoutInteractor.FormType.MandateOnly(mandateText)
                    } else DefaultPaymentMethodVerticalLayoutInteractor.FormType.UserInteractionRequired
                }
            }
            else -> (target as Array<Any>).contains(p1)
        }
    }
}
