/*
 * Room converters storing Date as epoch milliseconds; a null on either side becomes the current
 * time.
 */
package com.lorrorel.core.data.database.dao

import androidx.room.TypeConverter

import java.util.Date

class DateTypeConverter {
    @TypeConverter
    fun dateToLong(value: Date?): Long {
        val date = value ?: Date()
        return date.time
    }

    @TypeConverter
    fun longToDate(value: Long?): Date {
        val time = value ?: System.currentTimeMillis()
        return Date(time)
    }
}
