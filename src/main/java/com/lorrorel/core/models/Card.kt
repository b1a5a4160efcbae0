/*
 * Saved payment card stored in Room's payment_cards table, also read from JSON and passed between
 * components as a Parcelable. The _id column is the primary key and also has a unique index. A new
 * Card gets a random UUID unless an ID is supplied.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.data.database.dao.DateTypeConverter
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Card data model
 */
@Entity(
    tableName = "payment_cards",
    indices = [Index(value = ["_id"], unique = true)]
)
/**
 * Room cannot store Date itself, so expiryDate is saved through DateTypeConverter.
 */
@TypeConverters(
    DateTypeConverter::class
)
@Parcelize
data class Card(
    @SerializedName("card_type")
    @ColumnInfo(name = "card_type")
    var cardType: String? = null,

    @SerializedName("last_four")
    @ColumnInfo(name = "last_four")
    var lastFour: String? = null,

    @SerializedName("_id")
    @ColumnInfo(name = "_id")
    @PrimaryKey
    val cardId: String = UUID.randomUUID().toString(),

    @SerializedName("card_expiry_date")
    @ColumnInfo(name = "card_expiry_date")
    var expiryDate: Date? = null,

    @SerializedName("is_default")
    @ColumnInfo(name = "is_default")
    var isDefault: Int = 0
) : Parcelable
