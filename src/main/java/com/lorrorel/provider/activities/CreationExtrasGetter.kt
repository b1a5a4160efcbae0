/*
 * A function object that gives a ViewModelLazy the activity's default creation extras, read anew
 * on each call.
 */
package com.lorrorel.provider.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
