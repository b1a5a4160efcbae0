/*
 * Room type converter that stores a list of TripLocationsEntity as a JSON text column and reads it
 * back, with Gson doing both directions.
 */
package com.lorrorel.core.models.locations

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LocationConverter {

    @TypeConverter
    fun fromString(value: String?): ArrayList<TripLocationsEntity> {
        // The TypeToken keeps the generic element type, which a plain class lookup would lose.
        val listType = object :
            TypeToken<ArrayList<TripLocationsEntity>>() {}.type

        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun toArrayList(list: ArrayList<TripLocationsEntity>?): String {
        return Gson().toJson(list)
    }
}
