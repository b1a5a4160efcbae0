/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it at each call instead of
 * storing it at construction.
 */
package com.lorrorel.products.product_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelsDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
