/*
 * Holds one past competition entry and makes it Parcelable by hand. writeToParcel writes five
 * fields in a fixed order, and the nested creator reads them back in that same order. Both dates
 * default to the current time when omitted and are parcelled as Serializable values.
 */
package app.competition

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kg.c_2

data class CompetitionHistoryItem(
    @c_2("competition_status")
    val competitionStatus: String? = null,
    @c_2("competition_end_date")
    val competitionEndDate: Date? = Date(),
    @c_2("competition_id")
    val competitionId: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("competition_start_date")
    val competitionStartDate: Date? = Date()
) : Parcelable {

    class CompetitionHistoryItemCreator : Parcelable.Creator<CompetitionHistoryItem> {
        override fun createFromParcel(parcel: Parcel): CompetitionHistoryItem = CompetitionHistoryItem(
            competitionStatus = parcel.readString(),
            competitionEndDate = parcel.readSerializable() as Date?,
            competitionId = parcel.readString(),
            name = parcel.readString(),
            competitionStartDate = parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<CompetitionHistoryItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel exactly. Reordering one side alone would shift every
     * later field and fail the Date casts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(competitionStatus)
        out.writeSerializable(competitionEndDate)
        out.writeString(competitionId)
        out.writeString(name)
        out.writeSerializable(competitionStartDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionHistoryItem> = CompetitionHistoryItemCreator()
    }
}
