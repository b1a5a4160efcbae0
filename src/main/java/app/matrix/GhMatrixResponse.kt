/*
 * Holds two nested integer grids, distances and times, whose cells may be null.
 */
package app.matrix

import kg.c_2

data class GhMatrixResponse(
    @c_2("distances")
    val distances: List<List<Int?>>? = null,
    @c_2("times")
    val times: List<List<Int?>>? = null
)
