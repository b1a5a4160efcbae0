/*
 * Collects initializers in call order and turns them into a factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerBuilder {

    private val initializers = mutableListOf<Initializer<*>>()

    fun build(): ViewModelProvider.Factory {
        // The array is a copy, so later addInitializer calls leave this factory unchanged; for a
        // repeated class the last one added wins.
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (Extras) -> T) {
        initializers.add(Initializer(clazz.java, initializer))
    }
}
