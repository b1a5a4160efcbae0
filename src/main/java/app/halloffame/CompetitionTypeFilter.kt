/*
 * Holds one competition filter's id and name with a mutable selection flag, and is Parcelable so
 * it can go in a Bundle.
 */
package app.halloffame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionTypeFilter(
    @SerializedName("filter_id")
    val filterId: String? = null,
    @SerializedName("filter_name")
    val filterName: String? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = false
) : Parcelable
