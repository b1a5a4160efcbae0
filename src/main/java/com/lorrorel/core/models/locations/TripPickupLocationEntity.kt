/*
 * Stores a trip's pickup location as a Room row in trip_pickup_location, serializable by Gson and
 * parcelable on Android. It mirrors the trip location entity but has no trip id column. Equality
 * and hashing rest only on latitude, longitude and timestamp. toLocationRequestData lays its
 * fields out in KEY_POSITIONS order for upload.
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
@Entity(tableName = "trip_pickup_location")
data class TripPickupLocationEntity(
  @SerializedName("id") @ColumnInfo(name = "id") @PrimaryKey val id: String = UUID.randomUUID().toString(),
  @SerializedName("lat") @ColumnInfo(name = "lat") val lat: Double,
  @SerializedName("lng") @ColumnInfo(name = "lng") val lng: Double,
  @SerializedName("timestamp") @ColumnInfo(name = "timestamp") val timestamp: Long,
  @SerializedName("bearing") @ColumnInfo(name = "bearing") val bearing: Float,
  @SerializedName("speed") @ColumnInfo(name = "speed") val speed: Float,
  @SerializedName("provider") @ColumnInfo(name = "provider") val provider: String,
  @SerializedName("accuracy") @ColumnInfo(name = "accuracy") var accuracy: Float,
  @SerializedName("isMock") @ColumnInfo(name = "isMock") val isMock: Boolean,
  @SerializedName("activity") @ColumnInfo(name = "activity") var activity: String? = null
) : Parcelable {
  // Only position and time take part in equality
  override fun equals(other: Any?): Boolean =
    other is TripPickupLocationEntity &&
      other.lat == this.lat &&
      other.lng == this.lng &&
      other.timestamp == this.timestamp

  /**
   * Adding 0.0 turns -0.0 into 0.0 before hashing. So coordinates that equals treats as equal
   * (-0.0 == 0.0) also hash alike.
   */
  override fun hashCode(): Int =
    31 * (31 * (lat + 0.0).hashCode() + (lng + 0.0).hashCode()) + timestamp.hashCode()

  /**
   * Builds an array as long as KEY_POSITIONS and fills each index from the field its key names.
   * Unknown keys stay null, and a repeated key repeats the value.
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
