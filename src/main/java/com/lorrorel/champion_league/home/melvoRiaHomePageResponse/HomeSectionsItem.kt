/*
 * Models one home page section: its type labels, title, description, link and the ContentItem
 * entries it shows.
 */
package com.lorrorel.champion_league.home.melvoRiaHomePageResponse

import com.google.gson.annotations.SerializedName

/**
 * type, contentSize and mainType are var, so they can be changed after parsing. contentSize
 * defaults to 0 instead of null, and showAll has no SerializedName and defaults to false.
 */
data class HomeSectionsItem(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("content")
    val content: List<ContentItem>? = null,
    @SerializedName("content_size")
    var contentSize: Int? = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("main_type")
    var mainType: String? = null,
    val showAll: Boolean = false
)
