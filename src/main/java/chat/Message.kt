/*
 * Holds one chat message and makes it Parcelable. writeToParcel and createFromParcel must handle
 * the same fields in the same order, or every later read shifts: date, fromId, messageId, content,
 * status, then a presence flag and the optional ChatData.
 */
package chat

import alert.payload.ChatData
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kg.c_2

data class Message(@field:c_2("date") val date: Date? = null,
                   @field:c_2("from_id") val fromId: String? = null,
                   @field:c_2("message_id") val messageId: String? = null,
                   @field:c_2("content") val content: String? = null,
                   @field:c_2("status") var status: Int,
                   @field:c_2("data") var data: ChatData? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.date)
        dest.writeString(this.fromId)
        dest.writeString(this.messageId)
        dest.writeString(this.content)
        dest.writeInt(this.status)
        // A 0 or 1 flag goes before data, so the reader knows whether a ChatData payload follows;
        // a null data writes only the 0.
        if (this.data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.data!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(source: Parcel): Message {
            // The date is written with writeSerializable, so a null date comes back as null here.
            val date = source.readSerializable() as Date?
            val fromId = source.readString()
            val messageId = source.readString()
            val content = source.readString()
            val status = source.readInt()
            val flag = source.readInt()

            // Any nonzero flag counts as present, which matches the 1 written above.
            val data: ChatData? = if (flag == 0) {
                null
            } else {
                ChatData.CREATOR.createFromParcel(source)
            }

            return Message(date, fromId, messageId, content, status, data)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<out Message?> {
            return arrayOfNulls(size)
        }
    }
}
