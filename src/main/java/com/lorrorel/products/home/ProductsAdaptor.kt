/*
 * Turns a list of sold products into RecyclerView rows, one per item. onBindViewHolder hands the
 * position to ProductViewHolder.bindData. bindData fills the name, id and image, resets shared
 * views, then styles the row by the product's contractType: funding, direct sale or subscription.
 * Tapping a row's card passes that item to onClick.
 */
package com.lorrorel.products.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.products.Const
import com.lorrorel.products.R
import com.lorrorel.products.databinding.ItemProductBinding
import com.lorrorel.products.models.SoldProductsItem

/**
 * Rows come from soldProductsList by position; appImageLoader loads each row's image and onClick
 * receives the tapped item.
 */
class ProductsAdaptor(private val appImageLoader: AppImageLoader,
                      val soldProductsList: List<SoldProductsItem>,
                      val onClick: (SoldProductsItem) -> Unit) : RecyclerView.Adapter<ProductsAdaptor.ProductViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return soldProductsList.size

    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindData(position)
    }

    /**
     * Declared inner so bindData can read the outer soldProductsList, onClick and appImageLoader.
     */
    inner class ProductViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            with(binding) {
                val context = root.context
                // productDetail may be null; every field read from it then yields null, and a null
                // contractType matches no branch below.
                val productDetail = soldProductsList[position].productDetail
                tvProductName.text = productDetail?.productName
                // Shows the localized transaction-id prefix, a space, then the item's uniqueId, so
                // uniqueId 42 is appended as " 42".
                tvProductSoldId.text = binding.root.context.getString(com.lorrorel.core.R.string.subscription_text_product_tx_id) +
                        " ${soldProductsList[position].uniqueId}"
                // The lambda captures the position at bind time and looks the item up when tapped.
                cvSoldItem.setOnClickListener {
                    onClick(soldProductsList[position])
                }
                appImageLoader.load(
                    view = ivProductImage,
                    relativeImageUrl = productDetail?.imageUrl,
                    placeHolder = R.drawable.ic_product_list_placeholder,
                    transformations = CenterCrop()
                )
                // Rows are recycled, so these lines undo what a previous item's branch may have
                // set: progress hidden, both payment groups and the divider shown, the paid label
                // hidden, and the type badge and amount texts cleared. Without them, a direct sale
                // row reused for a funding item would keep its hidden groups.
                progressBar.visibility = View.GONE
                gpPaidPayment.isVisible = true
                gpLeftPayment.isVisible = true
                tvPaid.isVisible = false
                dv.isVisible = true
                productType.background = null
                productType.text = null
                tvProductPrice.text = null
                tvProductPaid.text = null
                tvProductBalance.text = null
                // Only the three Const.ProductType values have a branch; any other or null
                // contractType leaves the row in the reset state with no type badge.
                when (productDetail?.contractType) {
                    Const.ProductType.FUNDING -> {
                        // Funding shows progress: paidPercentage is made a whole number by toInt
                        // for both the label and the bar, and the divider is hidden while the
                        // progress bar shows.
                        tvPaidPercentage.text = context
                            .getString(
                                R.string.subscription_text_paid,
                                soldProductsList[position].paidPercentage.toInt()
                            )
                        tvLeftPayment.text = context.getString(R.string.subscription_text_left_to_pay)
                        progressBar.setProgress(soldProductsList[position].paidPercentage.toInt())
                        progressBar.visibility = View.VISIBLE
                        dv.visibility = View.GONE
                        // Paid, balance and price amounts are formatted with the product's
                        // currency via CurrencyUtils.
                        tvProductPaid.text = CurrencyUtils.getInstance().getAmount(productDetail?.currency,
                            soldProductsList[position].totalPaid)
                        tvProductBalance.text = CurrencyUtils.getInstance().getAmount(productDetail?.currency,
                            soldProductsList[position].balance)
                        productType.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_product_funding)
                        productType.setTextColor(Color.parseColor("#000000"))
                        productType.text = context.getString(R.string.subscription_text_funding)
                        // show paid label when nothing is left to pay
                        if (soldProductsList[position].balance <= 0) {
                            gpLeftPayment.isVisible = false
                            tvPaid.isVisible = true
                        }
                        tvProductPrice.text = CurrencyUtils.getInstance().getAmount(productDetail?.currency,
                            productDetail?.productPrice)
                    }
                    Const.ProductType.DIRECT_SALE -> {
                        // Direct sale has nothing to track: both payment groups, the divider and
                        // progress are hidden and only the paid label shows, next to a white-text
                        // sale badge.
                        gpLeftPayment.isVisible = false
                        gpPaidPayment.isVisible = false
                        dv.isVisible = false
                        progressBar.isVisible = false
                        tvPaid.isVisible = true
                        productType.background = ContextCompat.getDrawable(
                            context, R.drawable.bg_product_sale)
                        productType.setTextColor(Color.parseColor("#FFFFFF"))
                        productType.text =
                            context.getString(R.string.subscription_text_direct_sale)
                        tvProductPrice.text = CurrencyUtils.getInstance().getAmount(productDetail?.currency,
                            productDetail?.productPrice)
                    }
                    Const.ProductType.SUBSCRIPTION -> {
                        // Plain subscriptions show only the price line, filled with
                        // minimumPaymentText rather than a formatted amount.
                        tvPaidPercentage.text =
                            context.getString(R.string.subscription_text_to_pour)
                        progressBar.visibility = View.GONE
                        gpPaidPayment.isVisible = false
                        gpLeftPayment.isVisible = false
                        dv.isVisible = false
                        tvProductPrice.text = productDetail?.minimumPaymentText
                        // Subscriptions with a term bring back the payment groups and divider: the
                        // formatted price replaces minimumPaymentText, which moves to the paid
                        // field, and the remaining label and text come from the item itself.
                        if (soldProductsList[position].productDetail?.isSubscriptionWithTerm == true) {
                            tvProductPaid.text = productDetail?.minimumPaymentText
                            gpLeftPayment.isVisible = true
                            gpPaidPayment.isVisible = true
                            dv.isVisible = true
                            tvProductPrice.text = CurrencyUtils.getInstance().getAmount(
                                currencySymbol = productDetail?.currency,
                                amount = productDetail?.productPrice)
                            tvLeftPayment.text = soldProductsList[position].remainingLabel
                            tvProductBalance.text = soldProductsList[position].remainingText
                        }
                        productType.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_product_subscription)
                        productType.setTextColor(Color.parseColor("#000000"))
                        productType.text =
                            context.getString(R.string.subscription_text_subscription)
                    }
                }
            }
        }
    }
}
