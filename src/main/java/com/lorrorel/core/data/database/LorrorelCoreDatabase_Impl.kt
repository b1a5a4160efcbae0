/*
 * Implements LorrorelCoreDatabase by giving Room the SQL and the checks for its five tables.
 * createOpenHelper wraps a RoomOpenHelper delegate whose hooks Room calls as the file opens:
 * createAllTables on a new file, migrations between onPreMigrate and onPostMigrate when the stored
 * version differs from 19, and then onValidateSchema, which compares each live table with the
 * expected shape. The same table names recur in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or changing a table means
 * editing all of them together, along with the identity hash. The DAO is built lazily and shared
 * for the life of this instance.
 */
package com.lorrorel.core.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.RoomDatabase

import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.data.database.dao.LocationDao_Impl

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

@Suppress("ClassName")
@SuppressWarnings(value = ["unchecked", "deprecation"])
class LorrorelCoreDatabase_Impl : LorrorelCoreDatabase() {
  /**
   * Built on the first locationDao() call with this database as its argument; Kotlin's default
   * lazy is synchronized, so concurrent first calls still yield a single DAO instance.
   */
  @JvmField
  val _locationDao: Lazy<LocationDao> = lazy {
    LocationDao_Impl(this)
  }

  /**
   * Wires a RoomOpenHelper into the configured SQLite helper; the delegate hooks below run when
   * that helper actually opens the file.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 19 given to the delegate is the version RoomOpenHelper writes to a new file and compares
    // with the stored one, so it must equal the version in the @Database annotation; for example,
    // a file stored at 18 takes the migration path and is then validated.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(19) {
      // Runs on a fresh file, and again after dropAllTables during destructive fallback; IF NOT
      // EXISTS keeps the room_master_table statement from failing, since dropAllTables leaves that
      // table in place.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_cards` (`card_type` TEXT, `last_four` TEXT, `_id` TEXT NOT NULL, `card_expiry_date` INTEGER, `is_default` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
        // onValidateSchema expects this index under exactly this name, so removing or renaming it
        // here makes validation fail on the next open.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_payment_cards__id` ON `payment_cards` (`_id`)")
        // The four location tables share the same ten columns; trip_location and
        // shared_trip_locations add a nullable trip_id, and none has a foreign key or index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `provider_location` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `bearing` REAL NOT NULL, `speed` REAL NOT NULL, `provider` TEXT NOT NULL, `accuracy` REAL NOT NULL, `isMock` INTEGER NOT NULL, `activity` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_pickup_location` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `bearing` REAL NOT NULL, `speed` REAL NOT NULL, `provider` TEXT NOT NULL, `accuracy` REAL NOT NULL, `isMock` INTEGER NOT NULL, `activity` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_location` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `bearing` REAL NOT NULL, `speed` REAL NOT NULL, `provider` TEXT NOT NULL, `accuracy` REAL NOT NULL, `isMock` INTEGER NOT NULL, `activity` TEXT, `trip_id` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `shared_trip_locations` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `bearing` REAL NOT NULL, `speed` REAL NOT NULL, `provider` TEXT NOT NULL, `accuracy` REAL NOT NULL, `isMock` INTEGER NOT NULL, `activity` TEXT, `trip_id` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash in a single row keyed 42, and INSERT OR REPLACE overwrites that
        // row when tables are recreated; RoomOpenHelper compares it with the hash passed after the
        // delegate to catch a schema that changed without a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d57a569cdb62c9162928d0cbf644dd7')")
      }

      // Called by RoomOpenHelper when no migration path exists and destructive fallback is
      // allowed; it drops the five entity tables but not room_master_table, createAllTables then
      // runs, and every stored row is lost.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `payment_cards`")
        db.execSQL("DROP TABLE IF EXISTS `provider_location`")
        db.execSQL("DROP TABLE IF EXISTS `trip_pickup_location`")
        db.execSQL("DROP TABLE IF EXISTS `trip_location`")
        db.execSQL("DROP TABLE IF EXISTS `shared_trip_locations`")
        // Callbacks hear of the destructive migration after the drop; mCallbacks is null when none
        // were registered, hence the check.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks registered on the builder can seed
      // rows into tables that already exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Keeps the opened connection on the database object first, then sets up the invalidation
      // tracker on it, so both are ready before user onOpen callbacks touch the database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes any FTS sync triggers from the file before migration SQL runs.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing runs after migrations, so onValidateSchema is the next check.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Rebuilds each table's expected TableInfo and compares it with what TableInfo.read finds in
      // the file, returning on the first mismatch; tables are checked in this fixed order, so a
      // failure names only the first bad table, and Room treats a false result as a failed
      // migration and fails the open with the Expected/Found text.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsPaymentCards: HashMap<String, TableInfo.Column> = HashMap(5)
        // Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom): a nullable
        // non-key column like card_type gets false and 0, while _id, TEXT NOT NULL and the sole
        // key, gets true and 1; capacity 5 matches the column count.
        _columnsPaymentCards.put("card_type", TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentCards.put("last_four", TableInfo.Column("last_four", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentCards.put("_id", TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentCards.put("card_expiry_date", TableInfo.Column("card_expiry_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentCards.put("is_default", TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaymentCards: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // The expected index set must equal the one read from the file, so the index created in
        // createAllTables has to be listed here with the same name, unique flag, column and ASC
        // order.
        val _indicesPaymentCards: HashSet<TableInfo.Index> = HashSet(1)
        _indicesPaymentCards.add(TableInfo.Index("index_payment_cards__id", true, listOf("_id"),
            listOf("ASC")))
        val _infoPaymentCards: TableInfo = TableInfo("payment_cards", _columnsPaymentCards,
            _foreignKeysPaymentCards, _indicesPaymentCards)
        val _existingPaymentCards: TableInfo = TableInfo.read(db, "payment_cards")
        // Equality covers columns, foreign keys and indices; if a migration left activity as NOT
        // NULL, for example, the read column would have notNull true, equals would fail and this
        // result would carry both descriptions.
        if (!_infoPaymentCards.equals(_existingPaymentCards)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |payment_cards(com.lorrorel.core.models.Card).
              | Expected:
              |""".trimMargin() + _infoPaymentCards + """

              | Found:
              |""".trimMargin() + _existingPaymentCards)
        }
        // Same ten-column shape as the other location tables; each table is checked separately
        // because each can drift on its own.
        val _columnsProviderLocation: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsProviderLocation.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviderLocation.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviderLocation.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviderLocation.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviderLocation.put("bearing", TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviderLocation.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviderLocation.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviderLocation.put("accuracy", TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviderLocation.put("isMock", TableInfo.Column("isMock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProviderLocation.put("activity", TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProviderLocation: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesProviderLocation: HashSet<TableInfo.Index> = HashSet(0)
        val _infoProviderLocation: TableInfo = TableInfo("provider_location",
            _columnsProviderLocation, _foreignKeysProviderLocation, _indicesProviderLocation)
        val _existingProviderLocation: TableInfo = TableInfo.read(db, "provider_location")
        if (!_infoProviderLocation.equals(_existingProviderLocation)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |provider_location(com.lorrorel.core.models.locations.LocationEntity).
              | Expected:
              |""".trimMargin() + _infoProviderLocation + """

              | Found:
              |""".trimMargin() + _existingProviderLocation)
        }
        val _columnsTripPickupLocation: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsTripPickupLocation.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripPickupLocation.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripPickupLocation.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripPickupLocation.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripPickupLocation.put("bearing", TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripPickupLocation.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripPickupLocation.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripPickupLocation.put("accuracy", TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripPickupLocation.put("isMock", TableInfo.Column("isMock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripPickupLocation.put("activity", TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTripPickupLocation: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTripPickupLocation: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTripPickupLocation: TableInfo = TableInfo("trip_pickup_location",
            _columnsTripPickupLocation, _foreignKeysTripPickupLocation, _indicesTripPickupLocation)
        val _existingTripPickupLocation: TableInfo = TableInfo.read(db, "trip_pickup_location")
        if (!_infoTripPickupLocation.equals(_existingTripPickupLocation)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |trip_pickup_location(com.lorrorel.core.models.locations.TripPickupLocationEntity).
              | Expected:
              |""".trimMargin() + _infoTripPickupLocation + """

              | Found:
              |""".trimMargin() + _existingTripPickupLocation)
        }
        // Capacity 11: the ten shared location columns plus trip_id.
        val _columnsTripLocation: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsTripLocation.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("bearing", TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("accuracy", TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("isMock", TableInfo.Column("isMock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("activity", TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripLocation.put("trip_id", TableInfo.Column("trip_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTripLocation: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTripLocation: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTripLocation: TableInfo = TableInfo("trip_location", _columnsTripLocation,
            _foreignKeysTripLocation, _indicesTripLocation)
        val _existingTripLocation: TableInfo = TableInfo.read(db, "trip_location")
        if (!_infoTripLocation.equals(_existingTripLocation)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |trip_location(com.lorrorel.core.models.locations.TripLocationsEntity).
              | Expected:
              |""".trimMargin() + _infoTripLocation + """

              | Found:
              |""".trimMargin() + _existingTripLocation)
        }
        // Variable names follow SelmeViaLocationEntity while the table checked is
        // shared_trip_locations, the name used in createAllTables and the other methods.
        val _columnsSelmeViaLocations: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsSelmeViaLocations.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("bearing", TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("accuracy", TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("isMock", TableInfo.Column("isMock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("activity", TableInfo.Column("activity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelmeViaLocations.put("trip_id", TableInfo.Column("trip_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelmeViaLocations: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSelmeViaLocations: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSelmeViaLocations: TableInfo = TableInfo("shared_trip_locations",
            _columnsSelmeViaLocations, _foreignKeysSelmeViaLocations, _indicesSelmeViaLocations)
        val _existingSelmeViaLocations: TableInfo = TableInfo.read(db, "shared_trip_locations")
        if (!_infoSelmeViaLocations.equals(_existingSelmeViaLocations)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |shared_trip_locations(com.lorrorel.core.models.locations.SelmeViaLocationEntity).
              | Expected:
              |""".trimMargin() + _infoSelmeViaLocations + """

              | Found:
              |""".trimMargin() + _existingSelmeViaLocations)
        }
        // Reached only when all five tables matched; the null message means no error.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "3d57a569cdb62c9162928d0cbf644dd7", "85e4afdea2cc52cddfce0734dc4f2622")
    // The config's name decides which file is opened, and the callback routes every open through
    // the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory from the config chooses the SQLite implementation; this method only assembles
    // and returns the helper.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Watches the five entity tables so observers of them are notified after writes; both maps are
   * empty because there are no FTS shadow tables or views to translate.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment_cards",
        "provider_location", "trip_pickup_location", "trip_location", "shared_trip_locations")
  }

  /**
   * Empties all five tables in one transaction while keeping their schema and the identity row.
   */
  public override fun clearAllTables() {
    // Throws if called on the main thread unless main-thread queries were allowed, since the
    // deletes and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // Using RoomDatabase's begin and end rather than the raw connection lets the invalidation
      // tracker see the change when the transaction ends.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `payment_cards`")
      _db.execSQL("DELETE FROM `provider_location`")
      _db.execSQL("DELETE FROM `trip_pickup_location`")
      _db.execSQL("DELETE FROM `trip_location`")
      _db.execSQL("DELETE FROM `shared_trip_locations`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even if a DELETE throws; without setTransactionSuccessful the deletes roll back, but
      // the checkpoint and VACUUM below still run.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so when the caller holds an outer transaction
      // the space is not reclaimed but the call still completes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO to the converter classes its implementation declares, letting Room check when
   * the database is built that those converters were supplied.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(LocationDao::class.java, LocationDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no auto-migrations, so any version change has to be covered by migrations given to the
   * builder or by destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built DAO.
   */
  public override fun locationDao(): LocationDao = _locationDao.value
}
