/*
 * Loads more history once the NestedScrollView is scrolled to its exact bottom, measured from its
 * last child. If either date label still shows its placeholder text, the refresh sends empty
 * dates; otherwise it sends both label texts. The product and sold ids come from the activity each
 * time.
 */
package com.lorrorel.products.product_detail

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.lorrorel.core.R

class ProductDetailScrollListener(private val activity: ProductDetailActivity) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val view: View = activity.binding.nsView.getChildAt(activity.binding.nsView.childCount - 1)
        // diff is how far the content reaches below the visible area; for example, bottom 2000,
        // height 1500 and scrollY 500 give 0, the only value that triggers a load.
        val diff: Int = view.bottom - (activity.binding.nsView.height + activity.binding.nsView.scrollY)
        if (diff == 0) {
            // A date-filtered refresh needs both dates chosen; one placeholder label is enough to
            // send empty strings for both.
            if (TextUtils.equals(
                    activity.binding.tvFromDate.text.toString(),
                    activity.resources.getString(R.string.text_from)
                ) || TextUtils.equals(
                    activity.binding.tvToDate.text.toString(),
                    activity.resources.getString(R.string.text_to)
                )
            ) {
                activity.productDetialViewModel.onRefresh(
                    activity.productId,
                    activity.soldId,
                    "",
                    "",
                    null
                )
            } else {
                activity.productDetialViewModel.onRefresh(
                    activity.productId,
                    activity.soldId,
                    activity.binding.tvFromDate.text.toString().trim(),
                    activity.binding.tvToDate.text.toString(),
                    null
                )
            }
        }
    }
}
