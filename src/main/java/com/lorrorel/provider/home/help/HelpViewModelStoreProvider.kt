/*
 * Returns the activity's ViewModelStore whenever invoked, exposing it as a plain function object.
 */
package com.lorrorel.provider.home.help

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HelpViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
