/*
 * Holds a routing response parsed by Gson: routes (also filled from a "trips" key), a distance
 * matrix and waypoints. optimizeRoute orders stops using the square matrix passed to it, with a
 * greedy nearest-neighbour pass followed by 2-opt reversals. equals and hashCode are written out
 * because the array fields would otherwise compare by reference.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class OSRMRouteResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName(
        value = "routes",
        alternate = ["trips"]
    ) val routes: List<Route>? = null,
    @SerializedName("distances") val distances: Array<DoubleArray>? = null,
    @SerializedName("waypoints") val waypoints: Array<WayPoint>? = null,
) : BaseResponse() {

    // Implement the Nearest Neighbor algorithm to find a good route
    fun optimizeRoute(distances: Array<DoubleArray>): IntArray {
        // Entry [a][b] is the distance from stop a to stop b, and the matrix must be n by n. Stop
        // 0 stays first because later reversals start at position 1 or after.
        val n = distances.size
        val route = IntArray(n)
        route[0] = 0 // Start at place 0
        val visited = hashSetOf(0)

        // For [[0,5,2],[5,0,4],[2,4,0]], the greedy pass picks stop 2 (distance 2) and then stop
        // 1, giving [0,2,1].
        for (i in 1 until n) {
            var nearest = -1
            var minDistance = Double.MAX_VALUE
            // Only a strictly smaller distance replaces the current best, so on a tie the lowest
            // index wins.
            for (j in 0 until n) {
                val distance = distances[route[i - 1]][j]
                // The current stop itself (the diagonal) is never chosen as the next stop.
                if (!visited.contains(j) && distance < minDistance && j != route[i - 1]) {
                    minDistance = distance
                    nearest = j
                }
            }
            route[i] = nearest
            visited.add(nearest)
        }

        // Implement the 2-opt algorithm to improve the initial route
        var improved: Boolean
        do {
            improved = false
            // The path is open and no edge back to stop 0 is tested, so with fewer than four stops
            // no pair of edges qualifies and the greedy order is returned unchanged.
            for (i in 0 until n - 2) {
                for (j in i + 2 until n - 1) {
                    // Positions i+1..j are reversed only when this strictly shortens the two
                    // edges. The loop repeats until a full pass changes nothing.
                    if (distances[route[i]][route[i + 1]] + distances[route[j]][route[j + 1]] >
                        distances[route[i]][route[j]] + distances[route[i + 1]][route[j + 1]]
                    ) {
                        // Swap edges i--i+1 and j--j+1
                        var start = i + 1
                        var end = j
                        while (start < end) {
                            route[start] = route[end].also { route[end] = route[start] }
                            start++
                            end--
                        }
                        improved = true
                    }
                }
            }
        } while (improved)
        return route
    }

    override fun toString(): String {
        return "OSRMRouteResponse(code=$code, routes=$routes, distances=${distances.contentToString()}, waypoints=${waypoints.contentToString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OSRMRouteResponse

        if (code != other.code) return false
        if (routes != other.routes) return false
        // distances is nested, so it needs a deep comparison, while waypoints is compared element
        // by element.
        if (!distances.contentDeepEquals(other.distances)) return false
        if (!waypoints.contentEquals(other.waypoints)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (routes?.hashCode() ?: 0)
        // Hashes follow the comparisons in equals, and null fields add 0.
        result = 31 * result + (distances?.contentDeepHashCode() ?: 0)
        result = 31 * result + (waypoints?.contentHashCode() ?: 0)
        return result
    }
}
