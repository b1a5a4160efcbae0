/*
 * Supplies the wrapped activity's ViewModelStore, read at call time on each invocation.
 */
package com.jalnoria.eber.driver

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLoader(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
