/*
 * Represents one titled section of a grouped competition response, holding its link, description,
 * type and a list of content items. Hand-written equals, hashCode and toString replace the
 * generated data-class ones.
 */
package com.lorrorel.champion_league.competition.melvoRiaGroupedCompetitionsResponse

import com.google.gson.annotations.SerializedName

data class GroupedCompetitionSectionItem(
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content")
        val content: List<GroupedCompetitionsContentItem>? = null)
{
    /**
     * Sections are equal when all five properties match. The content lists compare element by
     * element in order through List.equals, so the same items in a different order make two
     * sections unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GroupedCompetitionSectionItem) return false

        if (link != other.link) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = link?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        // The list's hash depends on each element's hashCode, so how the items hash feeds into the
        // section's hash.
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupedCompetitionSectionItem(link=$link, description=$description, type=$type, title=$title, content=$content)"
    }
}
