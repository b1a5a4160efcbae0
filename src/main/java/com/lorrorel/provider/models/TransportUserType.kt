package com.lorrorel.provider.models

import com.google.gson.annotations.SerializedName

/**
 * Tag a trip carries when its rider is a friend or family member of the provider.
 */
enum class TransportUserType {
    @SerializedName("friend")
    FRIEND,

    @SerializedName("family")
    FAMILY
}
