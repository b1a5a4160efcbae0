/*
 * Holds six no-argument actions behind one Function0 object and picks one by classId, casting
 * target to the type each branch needs. The branches show a location tooltip, build styled
 * product-id text, stop an incentive refresh and show its error layout, return the Link store
 * preferences, return a challenge view, or set a Boolean state to false. Branches without their
 * own return fall through to the final Unit.
 */
package com.lorrorel.provider.fragments

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.MutableState
import com.lorrorel.core.R
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.products.product_detail.ProductDetailActivity
import com.lorrorel.provider.activities.IncentiveActivity
import com.stripe.android.link.account.LinkStore
import com.stripe.android.stripe3ds2.views.ChallengeFragment

class MapFragmentLambda23(
    private val target: Any?,
    private val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            // The tooltip call's value is dropped, and this branch ends at the final return Unit.
            0 -> (target as MapFragment).showCurrentLocationToolTip()
            1 -> {
                // The label and a space are in normal weight, followed by the unique id in bold
                // and a fixed colour; a null productsItem gives the text "null", because toString
                // is called on the null id.
                return normal((target as ProductDetailActivity).getString(R.string.subscription_text_product_tx_id) + " ") +
                    bold(color(Color.parseColor("#2B2B2B"), target.productsItem?.uniqueId.toString()))
            }

            2 -> {
                (target as IncentiveActivity).binding.swpRefresh.isRefreshing = false
                // target is smart-cast to IncentiveActivity by the line above, so the spinner
                // stops before the error layout is shown.
                target.binding.layoutError.show()
                return Unit
            }
            3 -> return (target as Context).getSharedPreferences(
                "PaymentSheet_LinkStore",
                0,
            )
            4 -> return (target as ChallengeFragment).viewBinding.caBrandZone
            else -> (target as MutableState<Boolean>).value = false
        }
        return Unit
    }
}
