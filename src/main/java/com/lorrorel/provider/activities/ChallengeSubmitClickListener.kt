/*
 * Passes a challenge submit tap to the fragment's view model with its current challenge action. It
 * then logs an analytics event chosen by the challenge response's UI type: an OTP submit for text
 * challenges, a continue tap for out-of-band ones, and nothing for other or missing types.
 */
package com.lorrorel.provider.activities

import android.view.View
import com.stripe.android.stripe3ds2.transactions.UiType
import com.stripe.android.stripe3ds2.views.ChallengeFragment

internal class ChallengeSubmitClickListener(
    private val fragment: ChallengeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The view model is notified first; analytics runs afterwards and is skipped when the
        // delegate is null.
        fragment.viewModel.onSubmitClicked(fragment.challengeAction)

        val analyticsDelegate = fragment.analyticsDelegate
        val cresData = fragment.cresData

        when (cresData.uiType) {
            UiType.Text ->
                analyticsDelegate?.otpSubmitButtonTappedWithTransactionID(
                    transactionId = cresData.serverTransId
                )
            UiType.SingleSelect,
            UiType.MultiSelect,
            UiType.Html ->
                Unit
            UiType.OutOfBand ->
                analyticsDelegate?.oobContinueButtonTappedWithTransactionID(
                    transactionId = cresData.serverTransId
                )
            null ->
                Unit
        }
    }
}
