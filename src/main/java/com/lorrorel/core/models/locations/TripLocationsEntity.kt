/*
 * Stores one recorded trip location fix as a Room row in trip_location, serializable by Gson and
 * parcelable on Android. Equality and hashing use only latitude, longitude and timestamp. So two
 * fixes with different ids, or different speed or accuracy, count as one in sets and maps when
 * place and time match. toLocationRequestData flattens a fix into an array ordered by the shared
 * KEY_POSITIONS list, the same key order TripLocationsToUpload sends by default.
 */
package com.lorrorel.core.models.locations

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "trip_location")
data class TripLocationsEntity(
  @SerializedName("id") @ColumnInfo(name = "id") @PrimaryKey val id: String = UUID.randomUUID().toString(),
  @SerializedName("lat") @ColumnInfo(name = "lat") val lat: Double,
  @SerializedName("lng") @ColumnInfo(name = "lng") val lng: Double,
  @SerializedName("timestamp") @ColumnInfo(name = "timestamp") val timestamp: Long,
  @SerializedName("bearing") @ColumnInfo(name = "bearing") val bearing: Float,
  @SerializedName("speed") @ColumnInfo(name = "speed") val speed: Float,
  @SerializedName("provider") @ColumnInfo(name = "provider") val provider: String,
  @SerializedName("accuracy") @ColumnInfo(name = "accuracy") var accuracy: Float,
  @SerializedName("isMock") @ColumnInfo(name = "isMock") val isMock: Boolean,
  @SerializedName("activity") @ColumnInfo(name = "activity") var activity: String? = null,
  @SerializedName("trip_id") @ColumnInfo(name = "trip_id") var tripId: String? = null
) : Parcelable {
  // Only position and time take part in equality
  override fun equals(other: Any?): Boolean =
    other is TripLocationsEntity && other.lat == this.lat && other.lng == this.lng && other.timestamp == this.timestamp

  /**
   * Folds the three fields that equals compares, using multiplier 31, so fields outside equality
   * never change the hash.
   */
  override fun hashCode(): Int = 31 * (31 * lat.hashCode() + lng.hashCode()) + timestamp.hashCode()

  /**
   * Each slot takes the field named by the key at the same index, and tripId is never written. A
   * key that matches no branch leaves its slot null. For keys [lat, timestamp], a fix at 52.1
   * taken at 1000 gives [52.1, 1000].
   */
  fun toLocationRequestData(): Array<Any?> {
    val values = arrayOfNulls<Any>(KEY_POSITIONS.size)
    KEY_POSITIONS.forEachIndexed { index, key ->
      when (key) {
        "accuracy" -> values[index] = accuracy
        "activity" -> values[index] = activity
        "isMock" -> values[index] = isMock
        "provider" -> values[index] = provider
        "bearing" -> values[index] = bearing
        "id" -> values[index] = id
        "lat" -> values[index] = lat
        "lng" -> values[index] = lng
        "timestamp" -> values[index] = timestamp
        "speed" -> values[index] = speed
      }
    }
    return values
  }
}
