/*
 * Supplies view model creation extras from the given producer, or from the activity's
 * defaultViewModelCreationExtras when that producer is null.
 */
package com.lorrorel.pause.pause_request

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
}
