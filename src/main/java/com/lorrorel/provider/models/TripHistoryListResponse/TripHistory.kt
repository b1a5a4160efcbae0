/*
 * Sealed list rows: TitleItem headers with month and count, and TripListItem holding a group's
 * trips.
 */
package com.lorrorel.provider.models.TripHistoryListResponse

sealed class TripHistory {

    //Title
    data class TitleItem(
        val month: String?,
        var count: Int
    ) : TripHistory()

    // Order
    data class TripListItem(
        val orders: MutableList<TripsItem>
    ) : TripHistory()
}
