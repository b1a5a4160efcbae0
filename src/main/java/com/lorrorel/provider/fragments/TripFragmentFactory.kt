/*
 * Returns a new PolylineOptions for classId 0 and Unit for any other id.
 */
package com.lorrorel.provider.fragments

import com.google.android.gms.maps.model.PolylineOptions

class TripFragmentFactory(
    private val classId: Int,
) : () -> Any {
    override fun invoke(): Any = when(classId) {
        0 -> PolylineOptions()
        else -> Unit
    }
}
