/*
 * Holds one account settings entry that Gson can read from its label, action and icon keys and
 * that can be written to a Parcel.
 */
package com.lorrorel.provider.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AccountSettingsItem(
    @SerializedName("label") val label: String? = null,
    @SerializedName("action") @AccountSettingsAction val action: String? =  AccountSettingsAction.NONE,
    @SerializedName("icon") @DrawableRes val icon: Int = 0
) : Parcelable
