/*
 * On click, opens DialogFullProductList with the given list and the current product's contractId,
 * which is null when the activity has no productsItem, under the tag "dialog_products_list".
 */
package com.lorrorel.products.product_detail

import android.view.View
import com.lorrorel.products.models.ProductDetail

class ProductDetailProductsClickListener(
    private val list: ArrayList<ProductDetail>,
    private val activity: ProductDetailActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        DialogFullProductList.newInstance(list, activity.productsItem?.productDetail?.contractId)
            .also {
                it.show(
                    activity.supportFragmentManager,
                    "dialog_products_list"
                )
            }
    }
}
