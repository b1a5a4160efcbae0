/*
 * Gson model for the sold_products array; the list stays null when the key is absent.
 */
package product.response

import app.model2.BaseResponse
import com.google.gson.annotations.SerializedName

data class ProductsResponse(
    @SerializedName("sold_products") var soldProducts: List<SoldProductsItem>? = null
) : BaseResponse()
