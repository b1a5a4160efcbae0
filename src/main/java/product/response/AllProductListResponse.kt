/*
 * Gson model for a product list reply: a nullable list of product details plus a has_more flag
 * that is false when the key is absent.
 */
package product.response

import app.model2.BaseResponse
import app.model2.ProductDetail
import com.google.gson.annotations.SerializedName

data class AllProductListResponse(
    @SerializedName("products")
    var products: List<ProductDetail>? = null,

    @SerializedName("has_more")
    val hasMore: Boolean = false
) : BaseResponse()
