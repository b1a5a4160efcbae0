package app.util.comparison

open class FloatMath:ComparableUtils() {

    companion object {
        /**
         * Returns the maximum value among the given values or `NaN` if any of values is `NaN`.
         * If the operands represent different values, the result is the same as invoking the [Math.max] function.
         */
        @JvmStatic
        fun maxOf(a: Float, vararg other: Float): Float {
            var max = a
            // Math.max propagates NaN, so one NaN anywhere makes the result NaN.
            other.forEach { max = Math.max(max, it) }
            return max
        }

        /**
         * Returns the minimum value among the given values or `NaN` if any of values is `NaN`.
         * If the operands represent different values, the result is the same as invoking the [Math.min] function.
         */
        @JvmStatic
        fun minOf(a: Float, vararg other: Float): Float {
            var min = a
            // Math.min ranks -0.0f below 0.0f; for example, minOf(0f, -0f) gives -0f.
            other.forEach { min = Math.min(min, it) }
            return min
        }
    }
}
