/*
 * Supplies the activity's view-model store, read from the activity each time it is invoked.
 */
package com.jalnoria.eber.driver

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
