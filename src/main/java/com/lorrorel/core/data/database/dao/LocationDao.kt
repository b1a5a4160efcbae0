/*
 * Room data-access interface for four location tables: provider fixes, trip points, trip pickup
 * points and shared-trip points keyed by trip id. Inserts ignore conflicts, so a duplicate key
 * keeps the stored row and the call returns -1 instead of a row id. Reads come back as plain
 * lists, RxJava streams or LiveData, and the Observable queries emit again when their table
 * changes. The default methods at the end group or rename the raw delete queries;
 * clearAllTripLocations runs both deletes in one transaction, so no reader sees only one table
 * cleared.
 */
package com.lorrorel.core.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.lorrorel.core.models.locations.LocationEntity
import com.lorrorel.core.models.locations.SelmeViaLocationEntity
import com.lorrorel.core.models.locations.TripLocationsEntity
import com.lorrorel.core.models.locations.TripPickupLocationEntity

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface LocationDao {
  /**
   * Oldest rows first, capped at limit; this call is synchronous, so Room rejects it on the main
   * thread.
   */
  @Transaction @Query("SELECT * FROM provider_location ORDER BY timestamp ASC LIMIT :limit") fun getAllDBLocations(limit: Int): List<LocationEntity>

  @Transaction @Query("SELECT * FROM trip_location ORDER BY timestamp ASC ")
  fun getAllDBTripLocations(): Observable<List<TripLocationsEntity>>

  @Transaction @Query("SELECT * FROM trip_pickup_location ORDER BY timestamp ASC ")
  fun getAllDBTripPickupLocations(): Observable<List<TripPickupLocationEntity>>

  /**
   * Only the newest fix is returned, and it is null while the table is empty.
   */
  @Query("SELECT * FROM provider_location ORDER BY timestamp DESC LIMIT 1")
  fun getLastLocation(): LiveData<LocationEntity?>

  /**
   * Removes fixes stamped at or before time and emits how many rows were deleted.
   */
  @Transaction @Query("DELETE FROM provider_location WHERE timestamp <= :time") fun deleteLocation(time: String): Maybe<Int>

  @Transaction @Query("DELETE FROM provider_location") fun clearLocationTable()

  @Transaction @Query("DELETE FROM trip_location") fun clearTripLocationTable()

  @Query("DELETE FROM trip_pickup_location") fun clearPickupLocationTable()

  @Transaction @Insert(onConflict = OnConflictStrategy.IGNORE) fun insertLocation(locationData: LocationEntity): Long

  @Transaction @Insert(onConflict = OnConflictStrategy.IGNORE)
  fun insertTripLocation(locationData: TripLocationsEntity): Long

  @Transaction @Insert(onConflict = OnConflictStrategy.IGNORE)
  fun insertTripPickupLocation(locationData: TripPickupLocationEntity): Long

  @Transaction
  @Query("SELECT COUNT(*) FROM provider_location")
  fun getAllDBLocationsLength(): Single<Int>

  @Transaction @Query("SELECT COUNT(*) FROM trip_location")
  fun getAllDBTripLocationsLength(): Single<Int>

  @Transaction @Insert(onConflict = OnConflictStrategy.IGNORE)
  fun insertSelmeViaLocation(selmeViaLocationEntity: SelmeViaLocationEntity): Long

  @Transaction
  @Query("SELECT * FROM shared_trip_locations WHERE trip_id = :tripId")
  fun getSelmeViaLocationsByTripId(tripId: String): Observable<List<SelmeViaLocationEntity>>

  @Query("DELETE FROM shared_trip_locations")
  fun clearAllSelmeViaLocations()

  @Query("DELETE FROM shared_trip_locations WHERE trip_id = :tripId")
  @Transaction
  fun deleteSelmeViaLocationsByTripId(tripId: String)

  @Transaction
  fun clearAllTripLocations(){
    clearPickupLocationTable()
    clearTripLocationTable()
  }

  //Alias methods
  @Transaction
  fun clearProviderLocations(){
    clearLocationTable()
  }

  @Transaction
  fun clearPickupLocations(){
    clearPickupLocationTable()
  }

  @Transaction
  fun clearSelmeViaLocationsByTripId(tripId: String){
    deleteSelmeViaLocationsByTripId(tripId)
  }

  @Transaction
  fun clearSSPLocations(){
    clearAllSelmeViaLocations()
  }
}
