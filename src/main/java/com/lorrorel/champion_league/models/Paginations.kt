/*
 * Gson-mapped paging state: whether more pages exist, the page number and limit.
 */
package com.lorrorel.champion_league.models

import com.google.gson.annotations.SerializedName

data class Paginations(@SerializedName("has_more") var isHasMore: Boolean = false, @SerializedName("page") var page: Int = 0, @SerializedName("limit") var limit: Int = 0)
