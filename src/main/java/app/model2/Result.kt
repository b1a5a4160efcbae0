/*
 * Sealed outcome in which Success carries a value and Empty is a singleton with none.
 */
package app.model2

sealed class Result<out T> {
    class Success<out T>(val value: T): Result<T>()
    object Empty: Result<Nothing>()
}
