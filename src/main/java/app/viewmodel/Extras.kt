/*
 * Typed key-value bag handed to view model initializers; subclasses decide how lookups use map.
 */
package app.viewmodel

abstract class Extras {

    interface ExtrasKey<T>

    val map: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()


    abstract operator fun <T> get(key: ExtrasKey<T>): T?

    object EmptyExtras : Extras() {
        /**
         * Ignores map, so every lookup yields null.
         */
        override fun <T> get(key: ExtrasKey<T>): T? {
            return null
        }
    }
}
