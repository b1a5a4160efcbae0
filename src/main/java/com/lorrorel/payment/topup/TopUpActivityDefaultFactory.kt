/*
 * Gives the activity's default ViewModelProvider.Factory, read from the activity each time it is
 * called.
 */
package com.lorrorel.payment.topup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TopUpActivityDefaultFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
