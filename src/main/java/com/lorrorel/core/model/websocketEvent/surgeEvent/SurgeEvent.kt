/*
 * Parcelable Gson model of a surge websocket event.
 */
package com.lorrorel.core.model.websocketEvent.surgeEvent

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * A missing "surges" key keeps the default empty list, and action and event stay null when absent.
 */
@Parcelize
data class SurgeEvent(

    @SuppressLint("SupportAnnotationUsage")
    @SerializedName("surges")
    val surges: ArrayList<String> = arrayListOf(),

    @SuppressLint("SupportAnnotationUsage")
    @SerializedName("action")
    @SurgeAction
    val action: String? = null,

    @SuppressLint("SupportAnnotationUsage")
    @SerializedName("event")
    var event: String? = null
) : Parcelable
