/*
 * Holds one section of a competitions list, with its entries kept in content as
 * CompetitionListContentItem objects. showAll has no SerializedName annotation, so it has no JSON
 * key of its own.
 */
package com.lorrorel.champion_league.competition.melvoRiaCompetitionsListResponse

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * type and mainType are var, so they can be reassigned after construction, while every other field
 * is read-only.
 */
data class CompetitionListSectionItem(
        @SerializedName("link") val link: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("content") val content: ArrayList<CompetitionListContentItem>? = ArrayList(),
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("main_type") var mainType: String? = null,
        val showAll: Boolean = false) {

    /**
     * Lists all eight constructor fields, with the content entries printed through their own
     * toString.
     */
    override fun toString(): String {
        return "CompetitionListSectionItem(link=$link, description=$description, title=$title, type=$type, content=$content, icon=$icon, mainType=$mainType, showAll=$showAll)"
    }
}
