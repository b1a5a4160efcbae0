/*
 * Response listing visual URIs alongside the status fields inherited from BaseResponse.
 */
package com.lorrorel.core.models

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class AppVisualsResponse(
    @SerializedName("visuals")
    val visuals: List<Uri>
) : BaseResponse()
