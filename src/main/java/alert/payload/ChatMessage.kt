/*
 * Chat message envelope whose event name defaults to "CHAT", serialized to JSON under the
 * annotated names and also parceled. An optional ChatData attachment is written inline through its
 * own writeToParcel and read back through ChatData.createFromParcel, so the two classes' layouts
 * must stay in step. The private id is readable only through the id getter.
 */
package alert.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChatMessage(
    @SerializedName("id") private val messageId: String? = null,
    @SerializedName("event") private val event: String = "CHAT",
    @SerializedName("action") val action: String?,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") private val to: String? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("chat_id") val chatId: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("data") var data: ChatData? = null,
    @SerializedName("alert") val alert: Boolean? = false,
    @SerializedName("trip") var trip: String? = null
): Parcelable {
    val id: String?
        get() = messageId

    /**
     * Reads the eight strings in declaration order, then a marker followed by ChatData's own
     * fields, then the alert marker and value, and finally trip. The event slot is read with !!,
     * so a parcel holding null there throws NullPointerException. writeToParcel writes event from
     * a non-null property, so a round trip through this class keeps it non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChatData.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(event)
        parcel.writeString(action)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(topic)
        parcel.writeString(chatId)
        parcel.writeString(content)
        // data is a var, so the compiler cannot smart-cast it after the null check; the !!
        // supplies the non-null type.
        if(data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
        // alert defaults to false but can be null. Null writes only a 0 marker and reads back as
        // null, not false.
        if(alert == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (alert) 1 else 0)
        }
        // trip is written last, which is why the reading constructor reads it last.
        parcel.writeString(trip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatMessage> {
            override fun createFromParcel(parcel: Parcel): ChatMessage {
                return ChatMessage(parcel)
            }

            override fun newArray(size: Int): Array<ChatMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
