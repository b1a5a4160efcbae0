/*
 * Builds the sale-date line for a sold product: the localized label in normal style, then the
 * item's createdAt in bold dark grey. The date uses the device locale with an unpadded day, the
 * full month name and a four-digit year.
 */
package com.lorrorel.products.product_detail

import android.graphics.Color
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.products.R
import com.lorrorel.products.models.SoldProductsItem
import java.text.SimpleDateFormat
import java.util.Locale

class ProductDetailSaleDateText(private val activity: ProductDetailActivity, private val item: SoldProductsItem) : Function0<CharSequence> {
    override fun invoke(): CharSequence {
        val label = normal(activity.getString(R.string.subscription_text_product_sale_date) + " ")
        // The colour is parsed from the hex string on every call, as is the date formatter created
        // below.
        val textColor = Color.parseColor("#2B2B2B")
        val saleDate =
            SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(
                item.createdAt,
            )
        return label.plus(bold(color(textColor, saleDate)))
    }
}
