/*
 * Singleton comparator that swaps its arguments, calling b.compareTo(a) for descending order, and
 * whose reversed() returns NaturalOrder.
 */
package app.util.comparison

internal object ReverseOrder : Comparator<Comparable<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
