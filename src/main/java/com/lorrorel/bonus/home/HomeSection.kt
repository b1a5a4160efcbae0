/*
 * Describes one home section from Gson: its name and description, their colours, a type tag and
 * the ContentItem entries it shows.
 */
package com.lorrorel.bonus.home

import com.google.gson.annotations.SerializedName

data class HomeSection(
    @SerializedName("content")
    val content: List<ContentItem>? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("section_background_color")
    val sectionBackgroundColor: String? = "FFFFFF",
    @SerializedName("section_description_color")
    val sectionDescriptionColor: String? = "#5E665F",
    @SerializedName("section_name_color")
    val sectionNameColor: String? = "#112113",
    @SerializedName("type")
    val type: String? = null
)
