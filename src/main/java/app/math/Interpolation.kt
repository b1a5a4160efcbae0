/*
 * Interpolates linearly between a and b, e.g. lerp(2, 6, 0.25) = 3.
 */
package app.math

import mathutil.Rounding

internal fun lerp(a: Float, b: Float, amt: Float): Float {
	return (1 - amt) * a + amt * b
}

internal fun lerpInt(a: Int, b: Int, amt: Float): Int {
	return a + Rounding.round((b - a).toDouble() * amt)
}
