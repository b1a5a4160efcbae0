/*
 * A function object that gives a ViewModelLazy the activity's default view model factory, fetched
 * each time it is invoked.
 */
package com.lorrorel.provider.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
