/*
 * Singleton comparator that delegates to each element's own compareTo, and whose reversed()
 * returns the ReverseOrder singleton.
 */
package app.util.comparison

internal object NaturalOrder : Comparator<Comparable<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
