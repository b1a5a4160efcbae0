/*
 * Declares the Room database over five entity tables at schema version 19, with LocationConverter
 * applied to column conversion and one DAO accessor; LorrorelCoreDatabase_Impl supplies the
 * concrete tables and DAO.
 */
package com.lorrorel.core.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lorrorel.core.data.database.dao.LocationDao
import com.lorrorel.core.models.Card
import com.lorrorel.core.models.locations.LocationConverter
import com.lorrorel.core.models.locations.LocationEntity
import com.lorrorel.core.models.locations.SelmeViaLocationEntity
import com.lorrorel.core.models.locations.TripLocationsEntity
import com.lorrorel.core.models.locations.TripPickupLocationEntity

@Database(
    entities = [Card::class, LocationEntity::class, TripPickupLocationEntity::class, TripLocationsEntity::class, SelmeViaLocationEntity::class],
    version = 19,
    exportSchema = false
)
@TypeConverters(LocationConverter::class)
abstract class LorrorelCoreDatabase : RoomDatabase() {

    abstract fun locationDao(): LocationDao

    companion object {
        /**
         * File name the database is opened under; changing it opens a different, empty file.
         */
        const val DATABASE_NAME = "lorrorel_champion_app.db"
    }

}
