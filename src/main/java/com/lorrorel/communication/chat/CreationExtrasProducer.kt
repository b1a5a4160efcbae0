/*
 * Supplies view-model creation extras on demand: it calls the given producer when one was passed,
 * otherwise it falls back to the activity's default extras.
 */
package com.lorrorel.communication.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer:
                               (() -> CreationExtras)?, private val owner: ComponentActivity) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
