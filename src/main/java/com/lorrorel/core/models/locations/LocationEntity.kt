/*
 * Defines one recorded location point that Room stores in the provider_location table, Gson
 * serializes and Android parcels, all under the same key names. The string constants give those
 * names once, so the column, the JSON field and the KEY_POSITIONS order stay in step.
 * toLocationRequestData walks KEY_POSITIONS to turn an entity into a positional array.
 */
package com.lorrorel.core.models.locations

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Each constant is both a Room column name and a Gson key, so renaming one changes the stored
 * schema and the JSON together.
 */
const val ACTIVITY = "activity"
const val IS_MOCK = "isMock"
const val PROVIDER = "provider"
const val ACCURACY = "accuracy"
const val SPEED = "speed"
const val BEARING = "bearing"
const val LNG = "lng"
const val LAT = "lat"
const val ID = "id"
const val TIMESTAMP = "timestamp"

// Field order used by toLocationRequestData()
val KEY_POSITIONS = arrayOf(
    LAT, LNG, TIMESTAMP,
    ID, ACCURACY, BEARING,
    SPEED, PROVIDER, IS_MOCK,
    ACTIVITY
)

/**
 * The id defaults to a fresh random UUID, so an entity built without one still gets its own
 * primary key.
 */
@Parcelize
@Entity(tableName = "provider_location")
data class LocationEntity(
    @PrimaryKey
    @field:SerializedName(ID)
    @ColumnInfo(name = ID)
    val id: String = UUID.randomUUID().toString(),

    @field:SerializedName(LAT)
    @ColumnInfo(name = LAT)
    val lat: Double,

    @field:SerializedName(LNG)
    @ColumnInfo(name = LNG)
    val lng: Double,

    @field:SerializedName(TIMESTAMP)
    @ColumnInfo(name = TIMESTAMP)
    val timestamp: Long,

    @field:SerializedName(BEARING)
    @ColumnInfo(name = BEARING)
    val bearing: Float,

    @field:SerializedName(SPEED)
    @ColumnInfo(name = SPEED)
    val speed: Float,

    @field:SerializedName(PROVIDER)
    @ColumnInfo(name = PROVIDER)
    val provider: String,

    @field:SerializedName(ACCURACY)
    @ColumnInfo(name = ACCURACY)
    var accuracy: Float,

    @field:SerializedName(IS_MOCK)
    @ColumnInfo(name = IS_MOCK)
    val isMock: Boolean,

    @field:SerializedName(ACTIVITY)
    @ColumnInfo(name = ACTIVITY)
    var activity: String? = null,
) : Parcelable {

    // Returns values in KEY_POSITIONS order, so index 0 is lat and index 9 is activity; a key
    // added to KEY_POSITIONS without a branch here comes out as null.
    fun toLocationRequestData(): Array<Any?> {
        return KEY_POSITIONS.map {
            when (it) {
                LAT -> lat
                LNG -> lng
                BEARING -> bearing
                PROVIDER -> provider
                IS_MOCK -> isMock
                ACCURACY -> accuracy
                SPEED -> speed
                TIMESTAMP -> timestamp
                ID -> id
                ACTIVITY -> activity
                else -> null

            }
        }.toTypedArray()
    }
}
