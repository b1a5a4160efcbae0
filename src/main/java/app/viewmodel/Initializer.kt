/*
 * Pairs a ViewModel class with a function building it from Extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class Initializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (Extras) -> T
)
