/*
 * Puts two one-argument handlers behind one function type, picked by kind, with target as the
 * object each acts on. Kind 0 reads a pending survey response and opens the survey dialog for its
 * first entry. Any other kind reports a hidden card brand choice, from the Edit source, to the
 * customer sheet view model's event reporter.
 */
package com.lorrorel.provider.activities

import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.survey.models.UserSurveyResponse
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.customersheet.analytics.CustomerSheetEventReporter
import com.stripe.android.model.CardBrand

class MainDrawerActivityResponseFunction(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val pendingSurveyResponse = value as PendingSurveyResponse
                // The dialog opens only when the response succeeded, its list is non-null and
                // non-empty, and the first id is non-empty; every other case returns Unit.
                if (pendingSurveyResponse.isSuccess) {
                    val userSurveyResponse: Collection<UserSurveyResponse>? = pendingSurveyResponse.userSurveyResponse
                    if (userSurveyResponse != null && !userSurveyResponse.isEmpty()) {
                        val userSurveyResponse2: List<UserSurveyResponse>? = pendingSurveyResponse.userSurveyResponse
                        val id = userSurveyResponse2?.firstOrNull()?.id
                        if (id != null && id.length != 0) {
                            (target as MainDrawerActivity).openSurveyDialog(id)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val cardBrand = value as CardBrand
                (target as CustomerSheetViewModel).eventReporter.onHidePaymentOptionBrands(
                    CustomerSheetEventReporter.CardBrandChoiceEventSource.Edit,
                    cardBrand
                )
                return Unit
            }
        }
    }
}
