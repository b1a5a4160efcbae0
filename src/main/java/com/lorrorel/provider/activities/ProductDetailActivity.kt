package com.lorrorel.provider.activities

import android.content.res.Resources
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrorel.provider.R
import com.lorrorel.provider.utils.formatErrorMessage
import responses.ProductDetailResponse
import ui.ItemComparator

class ProductDetailActivity  {

    /**
     * Consumer that ignores the emitted string.
     */
    private object StatusStringConsumer : du.g_2<String> {
        override fun accept(t: String) {
        }
    }

    /**
     * Consumer that ignores the emitted string.
     */
    private object MessageStringConsumer : du.g_2<String> {
        override fun accept(t: String) {
        }
    }

    /**
     * Applies a loaded product detail result to the activity's views.
     */
    class ProductDetailResultHandler(private val activity: ProductDetailActivity) {
        /**
         * Applies a product detail result. The spinner stops before the result is inspected, so it
         * stops on failure too.
         */
        operator fun invoke(result: Result<ProductDetailResponse>) {
            activity.binding.swipeRefreshLayout.isRefreshing = false
            result.onSuccess { response ->
                updateAppBarScroll(activity, false)
                activity.binding.errorLayout.hideError()
                if (response.success) {
                    activity.adapter?.filterType = activity.currentFilter().type
                    // Items are appended, and null items leave the list unchanged. The whole list
                    // is then re-sorted with ProductItemOrder.
                    response.items?.let { activity.items.addAll(it) }
                    activity.items.sortWith(ItemComparator(ProductItemOrder))
                    activity.bindProduct(response.product, response.stats)
                } else {
                    // The message is posted only when shouldShowError accepts it.
                    if (activity.shouldShowError(response.message)) activity.viewModel.postMessage(formatErrorMessage("${response.message}"))
                }
                // Both empty states are hidden and results shown before deciding which view an
                // empty list needs.
                activity.adapter?.notifyDataSetChanged()
                activity.binding.noResultLayout.hideError()
                activity.binding.emptyLayout.hideError()
                activity.binding.resultsContainer.visibility = View.VISIBLE
                if (activity.items.isEmpty()) {
                    activity.binding.resultsContainer.visibility = View.GONE
                    // When both date labels differ from their "from"/"to" placeholder text, a date
                    // range is set. An empty result then shows the no-result layout instead of the
                    // plain empty layout.
                    if (!TextUtils.equals(
                            activity.binding.fromDateText.text.toString(),
                            activity.resources.getString(R.string.text_from)
                        )
                    ) {
                        if (!TextUtils.equals(
                                activity.binding.toDateText.text.toString(),
                                activity.resources.getString(R.string.text_to)
                            )
                        ) {
                            activity.binding.noResultLayout.visibility = View.VISIBLE
                            val displayMetrics: DisplayMetrics =
                                Resources.getSystem().displayMetrics
                            // A third of the device screen height, e.g. 2400 px gives 800 px.
                            val height = (displayMetrics.heightPixels / 3)
                            activity.binding.noResultLayout.setLayoutHeight(height)
                            activity.binding.noResultLayout.setButtonTextColor("#179138")
                            val buttonBg =
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.bg_border_button
                                )
                            activity.binding.noResultLayout.setButtonBackground(buttonBg)
                            activity.binding.noResultLayout.showButton(true)
                            // This button navigates back rather than reloading.
                            activity.binding.noResultLayout.setOnRetryClickListener { activity.onBackPressed() }
                            // Returning here keeps the empty layout hidden.
                            return
                        }
                    }
                    activity.binding.emptyLayout.visibility = View.VISIBLE
                    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
                    val height = (displayMetrics.heightPixels / 3)
                    activity.binding.emptyLayout.setLayoutHeight(height)
                }
            }
                .onFailure  { t: Throwable -> activity.showError(t, ProductDetailRetryAction(activity)) }
        }
    }

}
