/*
 * For classId 0, opens the wallet history from a TopUpActivity and closes that activity with its
 * exit transition. Any other classId instead returns CustomerSheetContract arguments read from a
 * CustomerSheetActivity's launching intent.
 */
package com.lorrorel.payment.topup

import androidx.appcompat.app.AppCompatActivity
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.CustomerSheetContract

class TopUpActivityLambda22(private val activity: AppCompatActivity, private val classId: Int) :
    Function0<Any?> {
    operator override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val topUpActivity = activity as TopUpActivity
                topUpActivity.lorrorelNavigation.goToWalletHistory()
                topUpActivity.finishAfterTransition()
                return Unit
            }
        }
        // Only reached when classId is not 0, since case 0 returns early.
        val intent: android.content.Intent = (activity as CustomerSheetActivity).intent
        return CustomerSheetContract.Args.fromIntent(intent)
    }
}
