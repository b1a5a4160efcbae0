/*
 * Supplies the wrapped activity's default ViewModel factory. It reads the factory on each call,
 * not at construction.
 */
package com.jalnoria.eber.driver

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryLoader(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
