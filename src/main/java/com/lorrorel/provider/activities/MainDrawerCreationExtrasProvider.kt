package com.lorrorel.provider.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

/**
 * A zero-argument lambda; the producer runs again on every call and its result is not cached.
 */
class MainDrawerCreationExtrasProvider(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    // Falls back to the activity's default extras when no producer is given or it yields null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
