/*
 * Returns the activity's view-model store, read afresh at each invocation.
 */
package com.lorrorel.communication.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val owner: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = owner.viewModelStore
}
