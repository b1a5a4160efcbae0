/*
 * Declares local Location2 storage: query or total counts, offset-based page loading, single
 * inserts and clearing.
 */
package app.data.source

import alert.payload.Location2
import io.reactivex.j_2
import io.reactivex.y_2

interface LocalDataSource {
    fun observeCount(query: String): j_2<Int>
    fun countAll(): y_2<Int>
    fun loadPage(offset: Int): List<Location2>
    fun insert(entity: Location2): Long
    fun clear()
}
