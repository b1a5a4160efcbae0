/*
 * Groups a section's header data with its list of content entries.
 */
package melvoria

import kg.c_2

/**
 * showAll has no key annotation and defaults to false. contentSize starts at 0 instead of null.
 */
data class HomeSectionsItem(
        @c_2("link")
		val link: String? = null,
        @c_2("description")
		val description: String? = null,
        @c_2("type")
		var type: String? = null,
        @c_2("content")
		val content: List<ContentItem>? = null,
        @c_2("content_size")
		var contentSize: Int? = 0,
        @c_2("title")
		val title: String? = null,
        @c_2("main_type")
		var mainType: String? = null,
	val showAll: Boolean = false

)
