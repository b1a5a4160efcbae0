/*
 * Function1 whose result depends on classId. Case 0 casts the argument to String and returns Unit.
 * Case 1 returns the amount from PaymentMethodMetadata, or null. Any other classId casts the
 * argument to PrimaryButton.UIState and returns null.
 */
package com.lorrorel.communication.call

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.ui.PrimaryButton

class QuickCallReplyDialogLambda0(private val classId: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p0: Any?): Any? = when (classId) {
    0 -> {
      p0 as String
      Unit
    }
    1 -> (p0 as PaymentMethodMetadata?)?.amount()
    else -> {
      p0 as PrimaryButton.UIState?
      null
    }
  }
}
