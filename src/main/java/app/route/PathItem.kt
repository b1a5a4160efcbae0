/*
 * Describes one route option by a distance, an integer time and an optional points string.
 * Equality and hashing use all three fields.
 */
package app.route

import kg.c_2

data class PathItem(
    @c_2("distance")
    val distance: Double = 0.0,
    @c_2("time")
    val time: Int = 0,
    @c_2("points")
    val points: String? = null

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathItem) return false

        if (distance != other.distance) return false
        if (time != other.time) return false
        if (points != other.points) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the boxed Double hash of distance, then folds in time directly as an int and
        // points as 0 when it is null.
        var result = distance.hashCode()
        result = 31 * result + time
        result = 31 * result + (points?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is PathsItem rather than the class name.
        return "PathsItem(distance=$distance, time=$time, points=$points)"
    }
}
