/*
 * Mutable paging fields: a has_more flag, a page and a limit, defaulting to false or zero.
 */
package app.model2

import kg.c_2

data class Paginations(
    @c_2("has_more")
    var isHasMore: Boolean = false,

    @c_2("page")
    var page: Int = 0,

    @c_2("limit")
    var limit: Int = 0
)
