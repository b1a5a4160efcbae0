/*
 * Returns the activity's default view-model factory each time it is invoked, as a function object.
 */
package com.lorrorel.provider.home.help

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HelpFactoryProvider(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
