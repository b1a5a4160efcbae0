/*
 * Describes one chat attachment, a URL with type, MIME type, upload flag and length. Gson maps it
 * to and from JSON by the annotated names, and Android passes it between components as a
 * Parcelable. Each nullable Boolean or Double goes into the parcel behind an int presence marker.
 */
package alert.payload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatData(
    @SerializedName("url") val url: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("mime_type") private val mimeType: String?,
    @Expose(serialize = false, deserialize = false)
    @SerializedName("isUploading") val isUploading: Boolean?,
    @SerializedName("length") val length: Double?
): Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. For each nullable non-string
     * field, a 0 marker means null; otherwise the value follows the marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(mimeType)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        // Reading null back therefore consumes one int instead of two.
        if(isUploading == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUploading) 1 else 0)
        }
        if(length == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(length)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Java sees it as the static CREATOR field that
     * Android's Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<ChatData> {
        override fun createFromParcel(parcel: Parcel): ChatData {
            return ChatData(parcel)
        }

        override fun newArray(size: Int): Array<ChatData?> {
            return arrayOfNulls(size)
        }
    }
}
