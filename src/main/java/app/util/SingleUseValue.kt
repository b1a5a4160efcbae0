/*
 * Hands out its value once through consume; every later call returns null.
 */
package app.util

open class SingleUseValue<T>(val value: T) {

    private var consumed = false

    fun consume(): T? {
        return if (consumed) null
        else {
            consumed = true
            value
        }
    }
}
