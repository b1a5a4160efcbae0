/*
 * Holds a details reply: a success flag, an optional error code and an optional BlockDetail.
 */
package app.solbetra

import com.google.gson.annotations.SerializedName

data class GetSolbeTraDetailsResponse(
    @SerializedName("block_detail")
    val blockDetail: BlockDetail? = null,
    @SerializedName("success")
    val isSuccess: Boolean = false,
    @SerializedName("error_code")
    val errorCode: String? = null
)
