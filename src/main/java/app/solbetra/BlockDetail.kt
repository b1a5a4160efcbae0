/*
 * Carries a block's end time and message; endTime defaults to construction time.
 */
package app.solbetra

import java.util.Date

import com.google.gson.annotations.SerializedName

data class BlockDetail(
    @SerializedName("end_time")
    val endTime: Date? = Date(),
    @SerializedName("message")
    val message: String? = null
)
