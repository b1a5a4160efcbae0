/*
 * A zero-argument function that returns the activity's ViewModelStore, read on each invoke instead
 * of being captured at construction.
 */
package com.lorrorel.provider.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class MainDrawerViewModelStoreProvider(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
