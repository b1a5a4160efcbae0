/*
 * Returns the activity's default ViewModelProvider.Factory, reading it each time it is invoked.
 */
package com.lorrorel.pause.pause_request

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke() = activity.defaultViewModelProviderFactory
}
