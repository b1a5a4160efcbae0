/*
 * Supplies creation extras for a view model: the producer's result when a producer was given,
 * otherwise the activity's default creation extras.
 */
package com.lorrorel.payment.topup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TopUpActivityCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    extrasProducer?.invoke()?.let { return it }
    return activity.defaultViewModelCreationExtras
  }
}
