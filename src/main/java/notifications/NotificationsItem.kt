/*
 * Represents one notification that is decoded from JSON and can also be passed through Android
 * Parcels. writeToParcel and ItemCreator.createFromParcel must handle the fields in the same
 * order: date, read flag, expiry date, id, message, push id, and then an audio marker followed by
 * the audio data.
 */
package notifications

import alert.payload.DisplayNotification
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kg.c_2

data class NotificationsItem(
        @c_2("date")
        val date: Date? = Date(),
        @c_2("is_read")
        var isRead: Boolean = false,
        @c_2("expiry_date")
        val expiryDate: Date? = null,
        @c_2("_id")
        val id: String? = null,
        @c_2("message")
        val message: String? = null,
        @c_2("push_id")
        val pushId: String? = null,
        @c_2("audio")
        val audio: DisplayNotification.Content.Audio? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        // The read flag is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeSerializable(expiryDate)
        parcel.writeString(id)
        parcel.writeString(message)
        parcel.writeString(pushId)
        // A 0 marks missing audio. A 1 comes before the audio's own parcel data, which the reader
        // consumes only when the marker is nonzero.
        if (audio == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            audio.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsItem> = ItemCreator()
    }

    class ItemCreator : Parcelable.Creator<NotificationsItem> {

        override fun createFromParcel(parcel: Parcel) = NotificationsItem(
                date = parcel.readSerializable() as Date?,
                isRead = parcel.readInt() != 0,
                expiryDate = parcel.readSerializable() as Date?,
                id = parcel.readString(),
                message = parcel.readString(),
                pushId = parcel.readString(),
                audio = if (parcel.readInt() == 0) null else DisplayNotification.Content.Audio.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<NotificationsItem>(size)

    }
}
