/*
 * Assistance record parsed from JSON: an active flag plus sold product and product IDs, all
 * nullable.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class Assistance(
    @SerializedName("is_active")
    val isActive: Boolean? = false,
    @SerializedName("sold_product_id")
    val soldProductId: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
)
