/*
 * Holds an optional list of TripHistory entries as a BaseResponse subtype. Equality, hash and text
 * form depend only on that list.
 */
package app.trips

import app.model2.BaseResponse
import app.model2.TripHistory
import kg.c_2

data class TripHistoryResponse(
    @c_2("trips")
    var trips: List<TripHistory>? = null
) : BaseResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripHistoryResponse) return false

        if (trips != other.trips) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash follows the list contents, so replacing trips or mutating its list changes the
        // result.
        return trips?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TripHistoryListResponse(trips=$trips)"
    }
}
