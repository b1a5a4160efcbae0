/*
 * A zero-argument function that returns the activity's default ViewModel factory, read when it is
 * invoked rather than when it is built.
 */
package com.lorrorel.provider.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class MainDrawerViewModelFactoryProvider(val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
