/*
 * Lazily builds one shared Room database, eberProvider.db, and returns the same instance to every
 * later caller.
 */
package com.jalnoria.eber.driver.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.AppDao

abstract class LocationDatabase() : RoomDatabase() {
    abstract fun locationDao(): AppDao

    companion object {
        @Volatile
        private var instance: LocationDatabase? = null

        fun getDatabase(context: Context): LocationDatabase {
            // The outer check skips the lock once the database exists; the inner check stops two
            // threads that both passed it from building twice.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = Room.databaseBuilder(
                        context,
                        LocationDatabase::class.java,
                        "eberProvider.db"
                    ).e().d()
                }
            }
            return instance as LocationDatabase
        }
    }
}
