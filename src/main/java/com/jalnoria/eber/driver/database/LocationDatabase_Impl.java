/*
 * Backs a Room database whose single providerLocation table holds location samples (latitude,
 * longitude, timestamp, bearing, speed, accuracy), keyed by an autoincrement id. Room calls
 * createOpenHelper to build the SQLite helper. Its delegate creates, drops, opens and validates
 * that table, and passes each lifecycle event on to the registered callbacks. onOpen stores the
 * opened database and starts the invalidation tracker made by createInvalidationTracker, which
 * watches providerLocation. locationDao builds the DAO lazily, once, and every caller shares it.
 */
package com.jalnoria.eber.driver.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.source.LocalDataSource;
import source.LocalDataSource_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocationDatabase_Impl extends LocationDatabase {
    /**
     * Marked volatile so the unlocked first check in locationDao sees a fully published instance.
     */
    private volatile LocalDataSource locationDao;

    @Override
    public LocalDataSource locationDao() {
        // Double-checked locking: once the DAO exists, this fast path skips the lock. The second
        // check inside the lock stops two threads that both passed the first check from each
        // building a DAO.
        if (locationDao != null) {
            return locationDao;
        }
        synchronized (this) {
            if (locationDao == null) {
                locationDao = new LocalDataSource_Impl(this);
            }
            return locationDao;
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables and no views, so both maps are empty and only
        // providerLocation is observed for changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "providerLocation");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 4 is the schema version that Room compares with the version on disk to decide whether
        // migrations run.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `providerLocation` (`lat` REAL, `lng` REAL, `timestamp` INTEGER, `bearing` REAL, `speed` REAL, `accuracy` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_providerLocation_id` ON `providerLocation` (`id`)");
                // room_master_table keeps the identity hash in its row with id 42. On later opens,
                // Room compares that stored value with the hash passed to the helper below to
                // detect a schema change that was not migrated.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19713f215eb7d15efafa17e59aed92cf')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `providerLocation`");
                // mCallbacks is null when no callbacks were added, hence this guard before each
                // loop.
                if (LocationDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = LocationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // Tables are dropped during a destructive migration, so each callback is
                        // told that the existing rows are gone.
                        LocationDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (LocationDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = LocationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        LocationDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker is initialised, because the tracker
                // works through this instance.
                LocationDatabase_Impl.this.mDatabase = db;
                LocationDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (LocationDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = LocationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        LocationDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Runs after migrations to drop Room's FTS sync triggers; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Describes the expected layout: each column's type, its not-null flag and its
                // primary-key position. Only id has position 1 and is not-null; every other column
                // may be null.
                final HashMap<String, TableInfo.Column> _columnsProviderLocation = new HashMap<String, TableInfo.Column>(7);
                _columnsProviderLocation.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
                _columnsProviderLocation.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
                _columnsProviderLocation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
                _columnsProviderLocation.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0, null, 1));
                _columnsProviderLocation.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, 1));
                _columnsProviderLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, 1));
                _columnsProviderLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProviderLocation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProviderLocation = new HashSet<TableInfo.Index>(1);
                _indicesProviderLocation.add(new TableInfo.Index("index_providerLocation_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoProviderLocation = new TableInfo("providerLocation", _columnsProviderLocation, _foreignKeysProviderLocation, _indicesProviderLocation);
                // TableInfo.read inspects the live table. Any difference in columns, foreign keys
                // or indices fails the comparison, and the result carries both layouts in its
                // message.
                final TableInfo _existingProviderLocation = TableInfo.read(db, "providerLocation");
                if (!_infoProviderLocation.equals(_existingProviderLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "providerLocation(com.jalnoria.eber.driver.models.websocketEvent.Location).\n"
                            + " Expected:\n" + _infoProviderLocation + "\n"
                            + " Found:\n" + _existingProviderLocation);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "19713f215eb7d15efafa17e59aed92cf", "ac18ba304898345b3397e3b504c527a0");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory from the builder configuration picks the concrete SQLite helper, and
        // config.name chooses the database file.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converter classes the DAO depends on, keyed by the DAO type, so Room can check
        // that they were supplied.
        _typeConvertersMap.put(LocalDataSource.class, LocalDataSource_Impl.getDependencies());
        return _typeConvertersMap;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto migrations are declared, so Room is offered none, and no specs are required
        // below.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }
}
