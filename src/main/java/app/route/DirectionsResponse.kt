/*
 * Wraps an optional list of PathItem routes. Two responses are equal when both lists are null, or
 * when they hold equal items in the same order.
 */
package app.route

import kg.c_2

class DirectionsResponse (
    @c_2("paths")
    val paths: List<PathItem>? = null

){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionsResponse) return false

        if (paths != other.paths) return false

        return true
    }

    override fun hashCode(): Int {
        return paths?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DirectionGHResponse(paths=$paths)"
    }
}
