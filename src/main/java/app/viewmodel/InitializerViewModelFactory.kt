package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Simple helper for implementing [ViewModelProvider.Factory] from a set of [Initializer]s.
 * When several initializers match the requested class, the last one wins.
 */
class InitializerViewModelFactory(private vararg val initializers: Initializer<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T {
        var viewModel: T? = null
        // No early exit: every matching initializer runs, and the last match's result is kept.
        for (initializer in initializers) {
            // Exact class equality only; a subclass or superclass does not match.
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        // Reached when no initializer's class equals modelClass.
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        return viewModel
    }
}
