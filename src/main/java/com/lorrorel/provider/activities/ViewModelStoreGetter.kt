/*
 * A function object that gives a ViewModelLazy the activity's ViewModelStore, which holds the
 * created view models.
 */
package com.lorrorel.provider.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
