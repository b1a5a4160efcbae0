/*
 * Returns the activity's ViewModelStore on each call, so view models kept there are scoped to the
 * activity.
 */
package com.lorrorel.products.product_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelsDefaultStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
