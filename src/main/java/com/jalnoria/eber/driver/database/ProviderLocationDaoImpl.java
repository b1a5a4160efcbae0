/*
 * Stores and reads device location samples in the providerLocation table through Room. insert adds
 * one LocationData row. getLocations reads rows back, oldest timestamp first and up to a limit.
 * countByName deletes rows at or before a given timestamp and reports how many it removed, and
 * clear empties the table. Each operation runs inside its own database transaction. The two delete
 * statements are compiled once and shared, and each use acquires one and releases it when done.
 * countByName and observeCount run nothing when called; their work happens each time the returned
 * Maybe or Single is subscribed to.
 */
package com.jalnoria.eber.driver.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnoria.eber.driver.models.websocketEvent.LocationData;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProviderLocationDaoImpl implements LocationDao {
  // The Room database that supplies every transaction and query made by this class.
  private final RoomDatabase database;

  // Turns one LocationData into an insert. Its bind method fills the seven placeholders in the
  // same column order as the SQL text.
  private final EntityInsertionAdapter<LocationData> insertionAdapter;

  // Shared delete by timestamp bound, used only by countByName.
  private final SharedSQLiteStatement deleteOlderStatement;

  // Shared unconditional delete, used only by clear.
  private final SharedSQLiteStatement deleteAllStatement;

  public ProviderLocationDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LocationData>(database) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a table constraint instead of failing.
        // nullif makes an id of 0 go in as NULL, while any other id goes in as given.
        return "INSERT OR IGNORE INTO `providerLocation` (`id`,`lat`,`lng`,`timestamp`,`bearing`,`speed`,`accuracy`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationData value) {
        // The id is a primitive value and is always bound. The other six values may be null, and
        // each is bound as SQL NULL when it is.
        stmt.bindLong(1, value.getId());
        // Nullable boxed values must be checked before binding, because unboxing a null here would
        // throw NullPointerException.
        if (value.getLat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLng());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTimestamp());
        }
        if (value.getBearing() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getBearing());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getSpeed());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAccuracy());
        }
      }
    };
    this.deleteOlderStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM providerLocation WHERE timestamp <= ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM providerLocation";
        return _query;
      }
    };
  }

  // Returns the row id reported by the insertion adapter for the new row. The transaction commits
  // only if the insert did not throw.
  @Override
  public long insert(final LocationData location) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(location);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally, so
    // it goes back for reuse even when the delete fails.
    SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  // Despite its name, this deletes every row whose timestamp is at or below the given value and
  // emits the number of rows removed. For example, if three rows have timestamps up to the bound,
  // it emits 3. The delete runs again on every subscription.
  @Override
  public Maybe<Integer> countByName(final String timestamp) {
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteOlderStatement.acquire();
        // A null bound is bound as NULL. In SQL, "timestamp <= NULL" is never true, so no rows are
        // deleted and the result is 0.
        if (timestamp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, timestamp);
        }
        // The delete runs in a transaction that commits only if it succeeds. The statement is
        // released in finally after the transaction ends.
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteOlderStatement.release(_stmt);
        }
      }
    });
  }

  // Emits the number of rows in the table when subscribed. The same query object is prepared once,
  // when this method is called, and is reused by every subscription.
  @Override
  public Single<Integer> observeCount() {
    final String _sql = "SELECT COUNT(*) FROM providerLocation";
    final RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor cursor = DBUtil.query(database, countQuery, false, null);
          try {
            Integer result = null;
            if (cursor.moveToFirst()) {
              if (cursor.isNull(0)) {
                result = null;
              } else {
                result = cursor.getInt(0);
              }
            }
            // No row, or a NULL count, makes the Single fail with EmptyResultSetException instead
            // of emitting null. The transaction is then ended without being marked successful.
            if (result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + countQuery.getSql());
            }
            database.setTransactionSuccessful();
            return result;
          } finally {
            cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // The query object is released only when the Callable is finalized, not after each run,
      // because later subscriptions still need it.
      @Override
      protected void finalize() {
        countQuery.release();
      }
    });
  }

  // Returns at most limit rows, ordered by ascending timestamp, as a new list. With limit 2 and
  // rows stamped 30, 10 and 20, it returns the rows stamped 10 and 20 in that order.
  @Override
  public List<LocationData> getLocations(int limit) {
    final String _sql = "SELECT * FROM providerLocation ORDER BY timestamp ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // In SQLite a negative LIMIT means no limit, so a negative value returns every row.
    _statement.bindLong(1, limit);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        // Columns are found by name once, before the loop. getColumnIndexOrThrow throws if the
        // result has no column with that name.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
        final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
        final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
        // The list is sized from the row count so it does not need to grow while rows are added.
        final List<LocationData> _result = new ArrayList<LocationData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LocationData _item;
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          final Long _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          }
          final Float _tmpBearing;
          if (_cursor.isNull(_cursorIndexOfBearing)) {
            _tmpBearing = null;
          } else {
            _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
          }
          final Float _tmpSpeed;
          if (_cursor.isNull(_cursorIndexOfSpeed)) {
            _tmpSpeed = null;
          } else {
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
          }
          final Float _tmpAccuracy;
          if (_cursor.isNull(_cursorIndexOfAccuracy)) {
            _tmpAccuracy = null;
          } else {
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
          }
          // The constructor takes no id, so the id is read and set on the object after it is
          // built. A NULL column becomes a null field, never 0.
          _item = new LocationData(_tmpLat,_tmpLng,_tmpTimestamp,_tmpBearing,_tmpSpeed,_tmpAccuracy);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          _result.add(_item);
        }
        // The read commits only after every row has been turned into an object. The cursor and
        // statement are released in finally whether or not reading succeeds.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }
}
