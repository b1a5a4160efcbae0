/*
 * Holds one location point tied to a trip, stored by Room in shared_trip_locations and carried
 * through Gson and Parcelable under the same keys as LocationEntity, plus trip_id. Equality
 * compares only lat, lng, timestamp and tripId, and hashCode uses the same four fields, so
 * duplicate points collapse in sets and maps. toLocationRequestData produces the same positional
 * layout as LocationEntity.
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
 * The tripId is nullable and defaults to null, and two points with null tripId and matching
 * coordinates and time count as equal.
 */
@Parcelize
@Entity(tableName = "shared_trip_locations")
data class SelmeViaLocationEntity(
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
    val activity: String? = null,

    @field:SerializedName("trip_id")
    @ColumnInfo(name = "trip_id")
    val tripId: String? = null,

    ) : Parcelable {

    // Two points are the same when position, time and trip match, whatever their id
    override fun equals(other: Any?): Boolean {
        if (other is SelmeViaLocationEntity) {
            return other.lat == lat && other.lng == lng && other.timestamp == timestamp && other.tripId == tripId
        }
        return false
    }

    /**
     * Combines the four fields that equals compares with the 31 multiplier, so equal points get
     * equal hashes; a null tripId adds 0.
     */
    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (tripId?.hashCode() ?: 0)
        return result
    }

    /**
     * KEY_POSITIONS has no trip_id entry, so the ten-element array leaves tripId out.
     */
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
