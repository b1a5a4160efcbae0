/*
 * Declares storage operations for LocationData records: clearing, counting by name, inserting,
 * observing the total count, and listing by id.
 */
package com.jalnoria.eber.driver.database

import com.jalnoria.eber.driver.model.location.LocationData
import f.b.h_2
import f.b.w

interface LocationDao {
    fun clear()

    fun countByName(name: String): h_2<Int>

    fun insert(locationData: LocationData): Long

    fun observeCount(): w<Int>

    fun getLocations(id: Int): List<LocationData>
}
