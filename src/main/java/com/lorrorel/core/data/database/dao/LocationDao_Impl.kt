/*
 * Implements the location data-access interface over a Room database, storing location fixes in
 * four tables: provider_location, trip_pickup_location, trip_location and shared_trip_locations.
 * The init block builds one INSERT OR IGNORE adapter per table, each binding an entity's fields by
 * position. It also builds reusable delete statements that are acquired before each call and
 * released after it. Writes and the limited read run at once inside their own transaction. The
 * LiveData, Observable, Single and Maybe methods wrap a Callable that runs later, and the LiveData
 * and Observable ones rerun it whenever their table is invalidated. Rows are mapped back to
 * entities by looking up column indexes by name, turning the stored 0/1 flag into a Boolean and
 * reading nullable text through an isNull check.
 */
package com.lorrorel.core.data.database.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.rxjava3.EmptyResultSetException
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorrorel.core.models.locations.LocationEntity
import com.lorrorel.core.models.locations.SelmeViaLocationEntity
import com.lorrorel.core.models.locations.TripLocationsEntity
import com.lorrorel.core.models.locations.TripPickupLocationEntity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

/**
 * Takes the RoomDatabase that owns every table used here. All adapters and statements built in
 * init are tied to this same instance, so a transaction begun on __db covers the work they do.
 */
public class LocationDao_Impl(
  __db: RoomDatabase,
) : LocationDao {
  /**
   * Shared by every method for transactions, queries and the invalidation tracker. It is assigned
   * first in init because each adapter and statement below is constructed with it.
   */
  private val __db: RoomDatabase

  /**
   * Inserts into provider_location. The adapter is kept for the life of the DAO, so each insert
   * only rebinds the ten parameters.
   */
  private val __insertionAdapterOfLocationEntity: EntityInsertionAdapter<LocationEntity>

  /**
   * Uses the same ten-column layout as the provider adapter, but writes to trip_pickup_location.
   */
  private val __insertionAdapterOfTripPickupLocationEntity:
      EntityInsertionAdapter<TripPickupLocationEntity>

  /**
   * Adds an eleventh column, trip_id, to the ten columns shared by the other location tables.
   */
  private val __insertionAdapterOfTripLocationsEntity: EntityInsertionAdapter<TripLocationsEntity>

  /**
   * Writes shared_trip_locations with the same eleven columns as trip_location.
   */
  private val __insertionAdapterOfSelmeViaLocationEntity:
      EntityInsertionAdapter<SelmeViaLocationEntity>

  /**
   * Has one placeholder, which deleteLocation binds after acquire and before execute. The
   * statement object is shared, so it must be released before another call can reuse it.
   */
  private val __preparedStmtOfDeleteLocation: SharedSQLiteStatement

  /**
   * Deletes every provider row and takes no parameters. clearLocationTable acquires and releases
   * it.
   */
  private val __preparedStmtOfClearLocationTable: SharedSQLiteStatement

  private val __preparedStmtOfClearPickupLocationTable: SharedSQLiteStatement

  private val __preparedStmtOfClearTripLocationTable: SharedSQLiteStatement

  /**
   * Has one trip_id placeholder, which deleteSelmeViaLocationsByTripId rebinds on each call.
   */
  private val __preparedStmtOfDeleteSelmeViaLocationsByTripId: SharedSQLiteStatement

  private val __preparedStmtOfClearAllSelmeViaLocations: SharedSQLiteStatement
  init {
    this.__db = __db
    // With OR IGNORE, a row that would violate a constraint, such as a repeated unique key, is
    // skipped without error. The stored row is left as it was, not replaced.
    this.__insertionAdapterOfLocationEntity = object :
        EntityInsertionAdapter<LocationEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `provider_location` (`id`,`lat`,`lng`,`timestamp`,`bearing`,`speed`,`provider`,`accuracy`,`isMock`,`activity`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes start at 1 and follow the column list in createQuery. Adding a column
      // means changing both the list and every index after it.
      protected override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        statement.bindString(1, entity.id)
        statement.bindDouble(2, entity.lat)
        statement.bindDouble(3, entity.lng)
        statement.bindLong(4, entity.timestamp)
        // Float fields are widened to double for binding. The read path narrows them back with
        // getFloat.
        statement.bindDouble(5, entity.bearing.toDouble())
        statement.bindDouble(6, entity.speed.toDouble())
        statement.bindString(7, entity.provider)
        statement.bindDouble(8, entity.accuracy.toDouble())
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read paths treat any
        // non-zero value as true.
        val _tmp: Int = if (entity.isMock) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        // Copied to a local so the null check and the bind see the same value. A null activity is
        // stored as SQL NULL.
        val _tmpActivity: String? = entity.activity
        if (_tmpActivity == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpActivity)
        }
      }
    }
    // The binding mirrors the provider adapter exactly. Keep the two in step if either entity
    // gains a column.
    this.__insertionAdapterOfTripPickupLocationEntity = object :
        EntityInsertionAdapter<TripPickupLocationEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `trip_pickup_location` (`id`,`lat`,`lng`,`timestamp`,`bearing`,`speed`,`provider`,`accuracy`,`isMock`,`activity`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TripPickupLocationEntity) {
        statement.bindString(1, entity.id)
        statement.bindDouble(2, entity.lat)
        statement.bindDouble(3, entity.lng)
        statement.bindLong(4, entity.timestamp)
        statement.bindDouble(5, entity.bearing.toDouble())
        statement.bindDouble(6, entity.speed.toDouble())
        statement.bindString(7, entity.provider)
        statement.bindDouble(8, entity.accuracy.toDouble())
        val _tmp: Int = if (entity.isMock) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmpActivity: String? = entity.activity
        if (_tmpActivity == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpActivity)
        }
      }
    }
    // Binds the same first ten positions as the other adapters, then trip_id at position 11.
    this.__insertionAdapterOfTripLocationsEntity = object :
        EntityInsertionAdapter<TripLocationsEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `trip_location` (`id`,`lat`,`lng`,`timestamp`,`bearing`,`speed`,`provider`,`accuracy`,`isMock`,`activity`,`trip_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TripLocationsEntity) {
        statement.bindString(1, entity.id)
        statement.bindDouble(2, entity.lat)
        statement.bindDouble(3, entity.lng)
        statement.bindLong(4, entity.timestamp)
        statement.bindDouble(5, entity.bearing.toDouble())
        statement.bindDouble(6, entity.speed.toDouble())
        statement.bindString(7, entity.provider)
        statement.bindDouble(8, entity.accuracy.toDouble())
        val _tmp: Int = if (entity.isMock) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmpActivity: String? = entity.activity
        if (_tmpActivity == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpActivity)
        }
        // A null trip id is stored as NULL. Such rows are never matched by a trip_id = ? filter,
        // because NULL never compares equal to a value.
        val _tmpTripId: String? = entity.tripId
        if (_tmpTripId == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpTripId)
        }
      }
    }
    // Binding matches the trip_location adapter position for position; only the target table
    // differs.
    this.__insertionAdapterOfSelmeViaLocationEntity = object :
        EntityInsertionAdapter<SelmeViaLocationEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `shared_trip_locations` (`id`,`lat`,`lng`,`timestamp`,`bearing`,`speed`,`provider`,`accuracy`,`isMock`,`activity`,`trip_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SelmeViaLocationEntity) {
        statement.bindString(1, entity.id)
        statement.bindDouble(2, entity.lat)
        statement.bindDouble(3, entity.lng)
        statement.bindLong(4, entity.timestamp)
        statement.bindDouble(5, entity.bearing.toDouble())
        statement.bindDouble(6, entity.speed.toDouble())
        statement.bindString(7, entity.provider)
        statement.bindDouble(8, entity.accuracy.toDouble())
        val _tmp: Int = if (entity.isMock) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmpActivity: String? = entity.activity
        if (_tmpActivity == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpActivity)
        }
        // As with trip_location, a missing trip id binds NULL. The trip-scoped delete and query
        // below cannot match it.
        val _tmpTripId: String? = entity.tripId
        if (_tmpTripId == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpTripId)
        }
      }
    }
    // Removes rows whose timestamp is at or before the bound value. For example, with rows at 100,
    // 200 and 300 and a bound value of 200, the first two go and 2 is reported.
    this.__preparedStmtOfDeleteLocation = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM provider_location WHERE timestamp <= ?"
    }
    this.__preparedStmtOfClearLocationTable = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM provider_location"
    }
    this.__preparedStmtOfClearPickupLocationTable = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM trip_pickup_location"
    }
    this.__preparedStmtOfClearTripLocationTable = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM trip_location"
    }
    // Removes only one trip's shared locations and leaves rows for other trips in place.
    this.__preparedStmtOfDeleteSelmeViaLocationsByTripId = object :
        SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM shared_trip_locations WHERE trip_id = ?"
    }
    this.__preparedStmtOfClearAllSelmeViaLocations = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM shared_trip_locations"
    }
  }

  /**
   * Acquires the shared statement, runs it inside a transaction, and releases it in the outer
   * finally. That way it is returned even when the delete or the transaction throws.
   */
  public override fun clearLocationTable() {
    // Rejects this blocking call when the current thread is inside a coroutine-based Room
    // transaction.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearLocationTable.acquire()
    try {
      // setTransactionSuccessful is reached only if the delete returns normally. Otherwise
      // endTransaction rolls the delete back.
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClearLocationTable.release(_stmt)
    }
  }

  /**
   * Follows the same acquire, transact and release sequence as clearLocationTable, applied to
   * trip_pickup_location.
   */
  public override fun clearPickupLocationTable() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearPickupLocationTable.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClearPickupLocationTable.release(_stmt)
    }
  }

  /**
   * Empties trip_location with the same pattern. The row count from executeUpdateDelete is
   * discarded.
   */
  public override fun clearTripLocationTable() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearTripLocationTable.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClearTripLocationTable.release(_stmt)
    }
  }

  /**
   * Runs one insert in its own transaction and returns the new rowid. When OR IGNORE skips a
   * conflicting row, no row is inserted and the Android statement reports -1 instead of a rowid.
   */
  public override fun insertLocation(locationData: LocationEntity): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The return comes before endTransaction, but the finally block still runs first. It commits
      // because the success flag is already set.
      val _result: Long = __insertionAdapterOfLocationEntity.insertAndReturnId(locationData)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Uses the same single-row transactional insert for the pickup table. It returns the rowid, or
   * -1 when the row is ignored.
   */
  public override fun insertTripPickupLocation(locationData: TripPickupLocationEntity): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfTripPickupLocationEntity.insertAndReturnId(locationData)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts one trip point. trip_id comes from the entity itself, not from a separate argument.
   */
  public override fun insertTripLocation(locationData: TripLocationsEntity): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfTripLocationsEntity.insertAndReturnId(locationData)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts one shared-trip point and returns its rowid, or -1 when the conflict clause skips it.
   */
  public override fun insertSelmeViaLocation(selmeViaLocationEntity: SelmeViaLocationEntity): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long =
          __insertionAdapterOfSelmeViaLocationEntity.insertAndReturnId(selmeViaLocationEntity)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Nothing touches the database when this method is called. Maybe.fromCallable runs the delete on
   * each subscription and emits the number of deleted rows, which is 0, not empty, when nothing
   * matched.
   */
  public override fun deleteLocation(time: String): Maybe<Int> = Maybe.fromCallable<Int>(object : Callable<Int> {
      public override fun call(): Int {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteLocation.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, time)
        try {
          __db.beginTransaction()
          try {
            // executeUpdateDelete returns the number of rows removed, and that number becomes the
            // emitted value.
            val _result: Int = _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
            return _result
          } finally {
            __db.endTransaction()
          }
        } finally {
          // Released after the transaction ends, whatever happened, so a later subscription can
          // acquire the shared statement again.
          __preparedStmtOfDeleteLocation.release(_stmt)
        }
      }
    })

  /**
   * Builds a LiveData that reruns the query whenever provider_location is invalidated. It yields
   * the fix with the greatest timestamp, or null when the table is empty.
   */
  public override fun getLastLocation(): LiveData<LocationEntity?> {
    val _sql: String =
        "SELECT * FROM provider_location ORDER BY timestamp DESC LIMIT 1"
    // Taken from Room's query pool with zero arguments. The LiveData may run the Callable many
    // times, so the query is released only in finalize, not after the first run.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return __db.invalidationTracker.createLiveData(arrayOf("provider_location"), false, object :
        Callable<LocationEntity?> {
      public override fun call(): LocationEntity? {
        // Passing false asks for no copy of the cursor, and no cancellation signal is given.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up by name because SELECT * gives no fixed column order.
          // getColumnIndexOrThrow fails at once if the table lacks one of these columns.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "lat")
          val _cursorIndexOfLng: Int = getColumnIndexOrThrow(_cursor, "lng")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _cursorIndexOfBearing: Int = getColumnIndexOrThrow(_cursor, "bearing")
          val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_cursor, "speed")
          val _cursorIndexOfProvider: Int = getColumnIndexOrThrow(_cursor, "provider")
          val _cursorIndexOfAccuracy: Int = getColumnIndexOrThrow(_cursor, "accuracy")
          val _cursorIndexOfIsMock: Int = getColumnIndexOrThrow(_cursor, "isMock")
          val _cursorIndexOfActivity: Int = getColumnIndexOrThrow(_cursor, "activity")
          val _result: LocationEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpLat: Double
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat)
            val _tmpLng: Double
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng)
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            val _tmpBearing: Float
            _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing)
            val _tmpSpeed: Float
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed)
            val _tmpProvider: String
            _tmpProvider = _cursor.getString(_cursorIndexOfProvider)
            val _tmpAccuracy: Float
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
            val _tmpIsMock: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsMock)
            // Any non-zero stored value reads as true, so a stored 1 and any other non-zero
            // integer both mean a mock fix.
            _tmpIsMock = _tmp != 0
            val _tmpActivity: String?
            if (_cursor.isNull(_cursorIndexOfActivity)) {
              _tmpActivity = null
            } else {
              _tmpActivity = _cursor.getString(_cursorIndexOfActivity)
            }
            _result = LocationEntity(_tmpId,_tmpLat,_tmpLng,_tmpTimestamp,_tmpBearing,_tmpSpeed,_tmpProvider,_tmpAccuracy,_tmpIsMock,_tmpActivity)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closed in finally so the cursor is freed even when an index lookup or a conversion
          // throws.
          _cursor.close()
        }
      }

      // Returns the pooled statement to Room once the Callable is garbage collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the whole pickup table, oldest first, on subscribe and again on each change to
   * trip_pickup_location. An empty table emits an empty list.
   */
  public override fun getAllDBTripPickupLocations(): Observable<List<TripPickupLocationEntity>> {
    val _sql: String = "SELECT * FROM trip_pickup_location ORDER BY timestamp ASC "
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return RxRoom.createObservable(__db, true, arrayOf("trip_pickup_location"), object :
        Callable<List<TripPickupLocationEntity>> {
      public override fun call(): List<TripPickupLocationEntity> {
        // The read runs inside its own transaction, so every row in one emission comes from the
        // same state of the table.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "lat")
            val _cursorIndexOfLng: Int = getColumnIndexOrThrow(_cursor, "lng")
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
            val _cursorIndexOfBearing: Int = getColumnIndexOrThrow(_cursor, "bearing")
            val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_cursor, "speed")
            val _cursorIndexOfProvider: Int = getColumnIndexOrThrow(_cursor, "provider")
            val _cursorIndexOfAccuracy: Int = getColumnIndexOrThrow(_cursor, "accuracy")
            val _cursorIndexOfIsMock: Int = getColumnIndexOrThrow(_cursor, "isMock")
            val _cursorIndexOfActivity: Int = getColumnIndexOrThrow(_cursor, "activity")
            // Presizes the list to the row count, so adding every row never makes it grow.
            val _result: MutableList<TripPickupLocationEntity> = ArrayList<TripPickupLocationEntity>(_cursor.getCount())
            // The cursor starts before the first row, so the loop visits each row once and does
            // not run at all on an empty result.
            while (_cursor.moveToNext()) {
              val _item: TripPickupLocationEntity
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpLat: Double
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat)
              val _tmpLng: Double
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng)
              val _tmpTimestamp: Long
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
              val _tmpBearing: Float
              _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing)
              val _tmpSpeed: Float
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed)
              val _tmpProvider: String
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider)
              val _tmpAccuracy: Float
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
              val _tmpIsMock: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfIsMock)
              _tmpIsMock = _tmp != 0
              val _tmpActivity: String?
              if (_cursor.isNull(_cursorIndexOfActivity)) {
                _tmpActivity = null
              } else {
                _tmpActivity = _cursor.getString(_cursorIndexOfActivity)
              }
              _item = TripPickupLocationEntity(_tmpId,_tmpLat,_tmpLng,_tmpTimestamp,_tmpBearing,_tmpSpeed,_tmpProvider,_tmpAccuracy,_tmpIsMock,_tmpActivity)
              _result.add(_item)
            }
            // Success is marked only after every row is mapped. If a conversion fails, the
            // transaction ends without the flag and the exception reaches the Observable as an
            // error.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Performs the same reactive read as the pickup list, but over trip_location and across all
   * trips at once, including each row's trip_id.
   */
  public override fun getAllDBTripLocations(): Observable<List<TripLocationsEntity>> {
    val _sql: String = "SELECT * FROM trip_location ORDER BY timestamp ASC "
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return RxRoom.createObservable(__db, true, arrayOf("trip_location"), object :
        Callable<List<TripLocationsEntity>> {
      public override fun call(): List<TripLocationsEntity> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "lat")
            val _cursorIndexOfLng: Int = getColumnIndexOrThrow(_cursor, "lng")
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
            val _cursorIndexOfBearing: Int = getColumnIndexOrThrow(_cursor, "bearing")
            val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_cursor, "speed")
            val _cursorIndexOfProvider: Int = getColumnIndexOrThrow(_cursor, "provider")
            val _cursorIndexOfAccuracy: Int = getColumnIndexOrThrow(_cursor, "accuracy")
            val _cursorIndexOfIsMock: Int = getColumnIndexOrThrow(_cursor, "isMock")
            val _cursorIndexOfActivity: Int = getColumnIndexOrThrow(_cursor, "activity")
            // trip_id is the eleventh column. Apart from activity, it is the only column read as
            // nullable.
            val _cursorIndexOfTripId: Int = getColumnIndexOrThrow(_cursor, "trip_id")
            val _result: MutableList<TripLocationsEntity> = ArrayList<TripLocationsEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: TripLocationsEntity
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpLat: Double
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat)
              val _tmpLng: Double
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng)
              val _tmpTimestamp: Long
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
              val _tmpBearing: Float
              _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing)
              val _tmpSpeed: Float
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed)
              val _tmpProvider: String
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider)
              val _tmpAccuracy: Float
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
              val _tmpIsMock: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfIsMock)
              _tmpIsMock = _tmp != 0
              val _tmpActivity: String?
              if (_cursor.isNull(_cursorIndexOfActivity)) {
                _tmpActivity = null
              } else {
                _tmpActivity = _cursor.getString(_cursorIndexOfActivity)
              }
              // Null trip ids stay null here, matching how the adapter stored them.
              val _tmpTripId: String?
              if (_cursor.isNull(_cursorIndexOfTripId)) {
                _tmpTripId = null
              } else {
                _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
              }
              _item = TripLocationsEntity(_tmpId,_tmpLat,_tmpLng,_tmpTimestamp,_tmpBearing,_tmpSpeed,_tmpProvider,_tmpAccuracy,_tmpIsMock,_tmpActivity,_tmpTripId)
              _result.add(_item)
            }
            // Success is set only after the loop has finished, so a partial list is never
            // returned.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Builds a Single that counts trip_location rows once per subscription. Unlike the Observables,
   * it does not rerun when the table changes.
   */
  public override fun getAllDBTripLocationsLength(): Single<Int> {
    val _sql: String = "SELECT COUNT(*) FROM trip_location"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return RxRoom.createSingle(object : Callable<Int> {
      public override fun call(): Int {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _result: Int?
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
              _result = _cursor.getInt(0)
            } else {
              _result = null
            }
            // Guard for a result with no usable row: the Single then fails with
            // EmptyResultSetException instead of emitting.
            if (_result == null) {
              throw EmptyResultSetException("Query returned empty result set: " + _statement.sql)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      // Releases the pooled statement when the Callable is collected, so one acquired query serves
      // every subscription of this Single.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Counts provider_location the same way. For example, three stored fixes make the Single emit 3.
   */
  public override fun getAllDBLocationsLength(): Single<Int> {
    val _sql: String = "SELECT COUNT(*) FROM provider_location"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return RxRoom.createSingle(object : Callable<Int> {
      public override fun call(): Int {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _result: Int?
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
              _result = _cursor.getInt(0)
            } else {
              _result = null
            }
            if (_result == null) {
              throw EmptyResultSetException("Query returned empty result set: " + _statement.sql)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Blocking call that returns at most limit provider rows, oldest first. For example, limit 2
   * over fixes at 300, 100 and 200 returns the ones at 100 and 200. In SQLite a negative limit
   * means no limit, so every row is returned.
   */
  public override fun getAllDBLocations(limit: Int): List<LocationEntity> {
    val _sql: String =
        "SELECT * FROM provider_location ORDER BY timestamp ASC LIMIT ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The limit is the only argument and is bound at index 1 before the query runs.
    _statement.bindLong(_argIndex, limit.toLong())
    // The check runs before the transaction starts, so misuse fails before any database work is
    // done.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "lat")
        val _cursorIndexOfLng: Int = getColumnIndexOrThrow(_cursor, "lng")
        val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
        val _cursorIndexOfBearing: Int = getColumnIndexOrThrow(_cursor, "bearing")
        val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_cursor, "speed")
        val _cursorIndexOfProvider: Int = getColumnIndexOrThrow(_cursor, "provider")
        val _cursorIndexOfAccuracy: Int = getColumnIndexOrThrow(_cursor, "accuracy")
        val _cursorIndexOfIsMock: Int = getColumnIndexOrThrow(_cursor, "isMock")
        val _cursorIndexOfActivity: Int = getColumnIndexOrThrow(_cursor, "activity")
        // Sized from the cursor count, which never exceeds the bound limit.
        val _result: MutableList<LocationEntity> = ArrayList<LocationEntity>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: LocationEntity
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpLat: Double
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat)
          val _tmpLng: Double
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng)
          val _tmpTimestamp: Long
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
          val _tmpBearing: Float
          _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing)
          val _tmpSpeed: Float
          _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed)
          val _tmpProvider: String
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider)
          val _tmpAccuracy: Float
          _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
          val _tmpIsMock: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfIsMock)
          _tmpIsMock = _tmp != 0
          val _tmpActivity: String?
          if (_cursor.isNull(_cursorIndexOfActivity)) {
            _tmpActivity = null
          } else {
            _tmpActivity = _cursor.getString(_cursorIndexOfActivity)
          }
          // Rebuilds each entity with the constructor arguments in the same order as the adapter's
          // bind positions.
          _item = LocationEntity(_tmpId,_tmpLat,_tmpLng,_tmpTimestamp,_tmpBearing,_tmpSpeed,_tmpProvider,_tmpAccuracy,_tmpIsMock,_tmpActivity)
          _result.add(_item)
        }
        __db.setTransactionSuccessful()
        return _result
      } finally {
        _cursor.close()
        // Unlike the reactive reads, this query runs once, so the pooled statement is released
        // right after the cursor closes.
        _statement.release()
      }
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Emits one trip's shared points on subscribe and after each change to shared_trip_locations.
   * The query has no ORDER BY, so the rows come back in whatever order SQLite returns them.
   */
  public override fun getSelmeViaLocationsByTripId(tripId: String):
      Observable<List<SelmeViaLocationEntity>> {
    val _sql: String = "SELECT * FROM shared_trip_locations WHERE trip_id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound once when the Observable is built, so every rerun queries the same trip.
    _statement.bindString(_argIndex, tripId)
    return RxRoom.createObservable(__db, true, arrayOf("shared_trip_locations"), object :
        Callable<List<SelmeViaLocationEntity>> {
      public override fun call(): List<SelmeViaLocationEntity> {
        // Each rerun reads inside its own transaction, as the other Observable reads do.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfLat: Int = getColumnIndexOrThrow(_cursor, "lat")
            val _cursorIndexOfLng: Int = getColumnIndexOrThrow(_cursor, "lng")
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
            val _cursorIndexOfBearing: Int = getColumnIndexOrThrow(_cursor, "bearing")
            val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_cursor, "speed")
            val _cursorIndexOfProvider: Int = getColumnIndexOrThrow(_cursor, "provider")
            val _cursorIndexOfAccuracy: Int = getColumnIndexOrThrow(_cursor, "accuracy")
            val _cursorIndexOfIsMock: Int = getColumnIndexOrThrow(_cursor, "isMock")
            val _cursorIndexOfActivity: Int = getColumnIndexOrThrow(_cursor, "activity")
            val _cursorIndexOfTripId: Int = getColumnIndexOrThrow(_cursor, "trip_id")
            val _result: MutableList<SelmeViaLocationEntity> =
                ArrayList<SelmeViaLocationEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: SelmeViaLocationEntity
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpLat: Double
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat)
              val _tmpLng: Double
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng)
              val _tmpTimestamp: Long
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
              val _tmpBearing: Float
              _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing)
              val _tmpSpeed: Float
              _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed)
              val _tmpProvider: String
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider)
              val _tmpAccuracy: Float
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy)
              val _tmpIsMock: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfIsMock)
              _tmpIsMock = _tmp != 0
              val _tmpActivity: String?
              if (_cursor.isNull(_cursorIndexOfActivity)) {
                _tmpActivity = null
              } else {
                _tmpActivity = _cursor.getString(_cursorIndexOfActivity)
              }
              val _tmpTripId: String?
              if (_cursor.isNull(_cursorIndexOfTripId)) {
                _tmpTripId = null
              } else {
                _tmpTripId = _cursor.getString(_cursorIndexOfTripId)
              }
              _item = SelmeViaLocationEntity(_tmpId,_tmpLat,_tmpLng,_tmpTimestamp,_tmpBearing,_tmpSpeed,_tmpProvider,_tmpAccuracy,_tmpIsMock,_tmpActivity,_tmpTripId)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      // Uses the same finalize release as the other reactive reads, since the query is rerun for
      // as long as the Observable lives.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  // The following clear* methods run the interface's default implementation in one transaction.
  public override fun clearAllTripLocations() {
    // Any transaction opened inside the inherited body nests in this one. Nothing is committed
    // until this outer success flag is set.
    __db.beginTransaction()
    try {
      super.clearAllTripLocations()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Wraps the inherited body in one transaction. If that body throws, the success flag is never
   * set and its changes are rolled back.
   */
  public override fun clearPickupLocations() {
    __db.beginTransaction()
    try {
      super.clearPickupLocations()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Wraps the inherited body in a single transaction in the same way, so it commits all at once or
   * not at all.
   */
  public override fun clearProviderLocations() {
    __db.beginTransaction()
    try {
      super.clearProviderLocations()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The inherited body runs under one transaction, so a failure partway through leaves the tables
   * as they were before the call.
   */
  public override fun clearSSPLocations() {
    __db.beginTransaction()
    try {
      super.clearSSPLocations()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Removes every shared trip location for all trips. Use deleteSelmeViaLocationsByTripId to
   * limit the delete to one trip.
   */
  public override fun clearAllSelmeViaLocations() {
    // The delete has no WHERE clause, so it also removes rows stored with a NULL trip_id.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAllSelmeViaLocations.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClearAllSelmeViaLocations.release(_stmt)
    }
  }

  /**
   * Deletes only rows whose trip_id equals the argument. Rows with a NULL trip_id are never
   * removed here, and an id with no rows deletes nothing without error.
   */
  public override fun deleteSelmeViaLocationsByTripId(tripId: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement =
        __preparedStmtOfDeleteSelmeViaLocationsByTripId.acquire()
    var _argIndex: Int = 1
    // The shared statement keeps its last binding, so the trip id is rebound on every call before
    // execution.
    _stmt.bindString(_argIndex, tripId)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteSelmeViaLocationsByTripId.release(_stmt)
    }
  }

  /**
   * Wraps the interface's default body in a transaction, so each call to
   * deleteSelmeViaLocationsByTripId inside it joins this transaction. They commit or roll back
   * together.
   */
  public override fun clearSelmeViaLocationsByTripId(tripId: String) {
    // If the inherited body throws, the success flag is never set and endTransaction rolls back
    // every change made inside it.
    __db.beginTransaction()
    try {
      super.clearSelmeViaLocationsByTripId(tripId)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Every column is bound and read with the plain string, double, float, long or integer-flag
   * accessors shown above, so no type converter classes are listed.
   */
  public companion object {
    @JvmStatic
    public val requiredConverters: List<Class<*>>
      get() = emptyList()
  }
}
