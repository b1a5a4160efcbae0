/*
 * Models the JSON body of a product wallet history reply on top of BaseResponse: history entries,
 * a sold product, a product list and a has_more paging flag that defaults to false.
 */
package product.wallet

import app.config.WalletHistory
import app.model2.BaseResponse
import app.model2.ProductDetail
import com.google.gson.annotations.SerializedName
import product.response.SoldProductsItem

data class ProductWalletHistoryResponse(
    
    @SerializedName("wallet_history")
    val walletHistory: List<WalletHistory>? = null,
    
    @SerializedName("sold_product")
    var soldProduct: SoldProductsItem? = null,
    
    @SerializedName("product_lists")
    val productList: ArrayList<ProductDetail>? = null,
    
    @SerializedName("has_more")
    val hasMore: Boolean = false
) : BaseResponse()
