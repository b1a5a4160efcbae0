/*
 * Gson maps the sold_products JSON array into a nullable list, alongside the fields inherited from
 * BaseResponse.
 */
package com.lorrorel.products.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ProductsResponse(@SerializedName("sold_products") var soldProducts: List<SoldProductsItem>? = null) : BaseResponse()
