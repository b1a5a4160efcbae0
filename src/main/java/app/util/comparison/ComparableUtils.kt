package app.util.comparison

open class ComparableUtils {

    companion object {
        /**
         * Compares two nullable objects with null defined to be less than non-null.
         * Returns zero if `a` and `b` are the same object or both null.
         *
         * The same effect that null first would generate in the sorted list.
         */
        @JvmStatic
        fun <T : Comparable<*>> compareTo(a: T?, b: T?): Int {
            // The identity check also covers both being null, returning 0 before either null
            // branch.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1

            // The unchecked cast lets b be passed; comparing unrelated types fails at runtime.
            @Suppress("UNCHECKED_CAST")
            a as Comparable<Any>
            return a.compareTo(b)
        }

        /**
         * Returns a comparator that compares [Comparable] objects in natural order.
         */
        @JvmStatic
        fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>
    }
}
