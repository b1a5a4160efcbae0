/*
 * Gson maps the JSON keys "products" and "has_more" into this response, which extends the shared
 * BaseResponse.
 */
package com.lorrorel.products.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * products is nullable, so callers must handle an absent list.
 */
data class AllProductListResponse(
    @SerializedName("products")
    var products: List<ProductDetail>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean = false
):BaseResponse()
