/*
 * Returns the activity's viewModelStore each time it is invoked, for use when resolving view
 * models.
 */
package com.lorrorel.pause.pause_request

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke() = activity.viewModelStore
}
