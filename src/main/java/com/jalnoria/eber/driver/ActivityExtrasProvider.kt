/*
 * Supplies view-model creation extras, preferring a caller-given provider and falling back to the
 * activity's defaults.
 */
package com.jalnoria.eber.driver

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A null extrasProvider gives the activity's default extras.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
