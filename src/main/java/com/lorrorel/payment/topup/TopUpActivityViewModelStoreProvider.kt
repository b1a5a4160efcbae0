/*
 * Returns the activity's ViewModelStore on each call, so view models are kept in that activity's
 * store.
 */
package com.lorrorel.payment.topup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TopUpActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
