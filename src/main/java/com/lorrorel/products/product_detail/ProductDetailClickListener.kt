/*
 * Routes a click to one of three screens, chosen by classId at construction: 0 opens the withdraw
 * flow for the product shown on a ProductDetailActivity, 1 retries loading a
 * CompetitionDetailsActivity, and any other value retries loading a LeaderBoardActivity. Each
 * branch casts the activity to the type its classId expects, so a mismatched pair throws
 * ClassCastException on click.
 */
package com.lorrorel.products.product_detail

import android.view.View
import com.lorrorel.champion_league.competition.CompetitionDetailsActivity
import com.lorrorel.champion_league.leaderboard.LeaderBoardActivity
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.models.Product

class ProductDetailClickListener(private val activity: BaseActivity, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                activity as ProductDetailActivity
                val productsItem = activity.productsItem
                // Nothing happens until the activity has a productsItem; missing productDetail
                // fields go into the Product as nulls, and it is handed over together with the
                // activity's requestProductPayment.
                if (productsItem != null) {
                    activity.lorrorelNavigation.goToProductWithdrawActivity(
                        Product(
                            productsItem.uniqueId,
                            productsItem.id,
                            productsItem.balance,
                            productsItem.productDetail?.productName,
                            productsItem.productDetail?.currency,
                            productsItem.productDetail?.dailyMinimumPayment,
                            productsItem.productDetail?.contractType,
                            productsItem.productDetail?.imageUrl,
                            productsItem.totalPaid
                        ),
                        activity.requestProductPayment
                    )
                }
            }
            1 -> {
                activity as CompetitionDetailsActivity
                // Both retry branches hide the error layout and show the shimmer before reloading,
                // so the placeholder is visible while data loads.
                activity.binding.layoutError.hide()
                activity.updateShimmer()
                // The id comes from the activity's launching intent; getStringExtra yields null if
                // the extra is absent.
                activity.loadData(activity.intent.getStringExtra("competition_id"), true)
            }
            else -> {
                activity as LeaderBoardActivity
                activity.binding.layoutError.hide()
                activity.updateShimmer()
                activity.loadData(true, 1)
            }
        }
    }
}
