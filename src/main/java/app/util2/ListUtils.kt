/*
 * Adds a List.reverse extension that reverses the list in place.
 */
package app.util2

import java.util.Collections

internal class ListUtils {

    companion object {
        @JvmStatic
        fun <T> List<T>.reverse() = Collections.reverse(this)
    }
}
