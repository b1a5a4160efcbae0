/*
 * Returns the activity's default view-model factory when invoked, reading the property at each
 * call rather than at construction.
 */
package com.lorrorel.communication.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(private val owner: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = owner.defaultViewModelProviderFactory
}
