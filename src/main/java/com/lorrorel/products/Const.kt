/*
 * Holds string constants: the contract type values ProductsAdaptor matches when binding rows, and
 * two dialog tag names.
 */
package com.lorrorel.products

object Const {

    object ProductType {
        const val DIRECT_SALE = "direct_sale"
        const val SUBSCRIPTION = "subscription"
        const val FUNDING = "funding"
    }

    object Tag {
        const val DIALOG_PRODUCTS_LIST = "dialog_products_list"
        const val DIALOG_PRODUCT_DESCRIPTION = "dialog_product_description"
    }
}
