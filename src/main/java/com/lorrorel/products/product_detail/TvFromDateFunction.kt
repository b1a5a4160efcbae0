/*
 * Maps the from-date field's text for an RxJava stream: blank or whitespace-only text yields an
 * empty string, otherwise it calls applyFilter(false) and passes the text on.
 */
package com.lorrorel.products.product_detail

import android.text.TextUtils
import io.reactivex.rxjava3.functions.Function

internal class TvFromDateFunction(private val activity: ProductDetailActivity) : Function<CharSequence, String> {
    override fun apply(charSequence: CharSequence): String {
        if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence.trim())) {
            activity.applyFilter(false)
            return charSequence.toString()
        }
        return ""
    }
}
