/*
 * Gson fills this response from JSON: a wallet history list, one sold product, a product list and
 * a has_more flag, on top of BaseResponse.
 */
package com.lorrorel.products.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * A key missing from the JSON leaves its field null, or hasMore false.
 */
data class ProductWalletHistoryResponse(
    @SerializedName("wallet_history") val walletHistory: List<WalletHistory>? = null,
    @SerializedName("sold_product") var soldProduct: SoldProductsItem? = null,
    @SerializedName("product_lists") val productList: ArrayList<ProductDetail>? = null,
    @SerializedName("has_more") val hasMore: Boolean = false,
) : BaseResponse()
