/*
 * Lists sold products and lays out each row by the product's contractType (funding, direct_sale or
 * subscription), each with its own badge drawable, badge text colour and set of visible price,
 * paid and balance fields. bind first puts the progress bar, payment groups, paid marker and
 * divider into one default visibility state and clears the badge and amount texts. The matching
 * branch then shows or hides groups and fills the amounts. Money is formatted with the activity's
 * twoDigitDecimalFormat and placed beside the currency by formatAmountWithCurrency, which reads
 * the currency position from AppConfig2.
 */
package adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.ui.binding.ProductItemBinding
import app.util.AppConfig2
import app.util.loadUrl
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R
import product.response.SoldProductsItem

class SoldProductsAdapter(
    private val soldProductsList: List<SoldProductsItem>,
    private val activity: BaseActivity,
    private val onClick: (SoldProductsItem) -> Unit

) : RecyclerView.Adapter<SoldProductsAdapter.SoldProductViewHolder>() {

    inner class SoldProductViewHolder(private val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The holder is its own listener; onClick looks up the item from
            // absoluteAdapterPosition at tap time instead of keeping it from bind.
            binding.cvSoldItem.setOnClickListener(this)
        }

        fun bind(position: Int) {
            // productDetail may be null; the name is then set to null and the when below falls to
            // the empty else branch, so the default state stays.
            val productDetail = soldProductsList[position].productDetail
            binding.productName.text = productDetail?.productName
            // The localized label and the item's uniqueId are joined with a single space.
            binding.productSoldId.text = "${binding.root.context.getString(
                    R.string.subscription_text_product_tx_id
                )
            } ${soldProductsList[position].uniqueId}"
            binding.ivProductImage.loadUrl(
                    "${AppConfig2.Companion.getInstance().getImageBaseUrl()}${productDetail?.imageUrl}",
                    R.drawable.ic_product_list_placeholder
                )

            // Default state before the branch: progress hidden, both payment groups and the
            // divider shown, paid marker hidden, and badge and amount texts cleared.
            binding.progressBar.visibility = View.GONE
            binding.paidPaymentGroup.visibility = View.VISIBLE
            binding.leftPaymentGroup.visibility = View.VISIBLE
            binding.paid.visibility = View.GONE
            binding.divider.visibility = View.VISIBLE
            binding.productType.background = null
            binding.productType.text = null
            binding.productPrice.text = null
            binding.productPaid.text = null
            binding.productBalance.text = null

            // Inside the named branches productDetail is smart-cast to non-null, since a null
            // productDetail gives a null contractType and lands in else.
            when (productDetail?.contractType) {
                "funding" -> {
                    // paidPercentage is truncated by toInt; for example 66.7 shows as 66 in both
                    // the label and the progress bar.
                    binding.paidPercentage.text = activity.getString(R.string.subscription_text_paid
                        , soldProductsList[position].paidPercentage.toInt())
                    binding.leftPayment.text =
                        activity.getString(R.string.subscription_text_left_to_pay)
                    binding.progressBar.progress = soldProductsList[position].paidPercentage.toInt()
                    binding.progressBar.visibility = View.VISIBLE
                    binding.divider.visibility = View.GONE
                    binding.productPaid.text = formatAmountWithCurrency(
                            productDetail.currency,
                            activity.twoDigitDecimalFormat.format(soldProductsList[position].totalPaid)
                        )
                    binding.productBalance.text = formatAmountWithCurrency(
                            productDetail.currency,
                            activity.twoDigitDecimalFormat.format(soldProductsList[position].balance)
                        )
                    binding.productType.background =
                        ContextCompat.getDrawable(
                            activity, R.drawable.bg_product_funding
                        )
                    binding.productType.setTextColor(Color.parseColor("#000000"))
                    binding.productType.text =
                        activity.getString(R.string.subscription_text_funding)
                    // A zero or negative balance replaces the left-to-pay group with the paid
                    // marker; for example a balance of 0.0 shows the marker instead of a 0.00
                    // balance.
                    if (soldProductsList[position].balance <= 0.0) {
                        binding.leftPaymentGroup.visibility = View.GONE
                        binding.paid.visibility = View.VISIBLE
                    }
                    binding.productPrice.text = formatAmountWithCurrency(
                        productDetail.currency,
                        activity.twoDigitDecimalFormat.format(productDetail.productPrice)
                    )

                }

                "direct_sale" -> {
                    // Direct sales show only the badge, the price and the paid marker; every
                    // payment-breakdown view is hidden.
                    binding.leftPaymentGroup.visibility = View.GONE
                    binding.paidPaymentGroup.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.paid.visibility = View.VISIBLE
                    binding.productType.background =
                        ContextCompat.getDrawable(
                            activity, R.drawable.bg_product_sale
                        )
                    binding.productType.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.productType.text =
                        activity.getString(R.string.subscription_text_direct_sale)
                    binding.productPrice.text = formatAmountWithCurrency(
                        productDetail.currency,
                        activity.twoDigitDecimalFormat.format(productDetail.productPrice)
                    )

                }

                "subscription" -> {
                    // Subscriptions start with the minimum-payment text as the price and with the
                    // payment groups, divider and progress bar hidden.
                    binding.paidPercentage.text = activity.getString(
                        R.string.subscription_text_to_pour
                    )
                    binding.progressBar.visibility = View.GONE
                    binding.paidPaymentGroup.visibility = View.GONE
                    binding.leftPaymentGroup.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                    binding.productPrice.text = productDetail.minimumPaymentText
                    // When subscriptionTerm is true, the row becomes a breakdown. The price
                    // becomes the formatted productPrice, the paid field shows the minimum-payment
                    // text, and the remaining label and text are taken as-is from the item.
                    if (soldProductsList[position].productDetail?.subscriptionTerm ==  true) {
                        binding.productPaid.text = productDetail.minimumPaymentText
                        binding.leftPaymentGroup.visibility = View.VISIBLE
                        binding.paidPaymentGroup.visibility = View.VISIBLE
                        binding.divider.visibility = View.VISIBLE
                        binding.productPrice.text = formatAmountWithCurrency(
                            productDetail.currency,
                            activity.twoDigitDecimalFormat.format(productDetail.productPrice)
                        )
                        binding.leftPayment.text =
                            soldProductsList[position].remainingLabel
                        binding.productBalance.text =
                            soldProductsList[position].remainingText
                    }

                    binding.productType.background =
                        ContextCompat.getDrawable(
                            activity, R.drawable.bg_product_subscription
                        )
                    binding.productType.setTextColor(Color.parseColor("#000000"))
                    binding.productType.text =
                        activity.getString(R.string.subscription_text_subscription)
                }
                else ->{

                }
            }

        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.cvSoldItem ->{
                    // The this@SoldProductsAdapter qualifier selects the adapter's onClick lambda,
                    // which the holder's own onClick(View) would otherwise shadow.
                    this@SoldProductsAdapter.onClick(soldProductsList[absoluteAdapterPosition])
                }
            }
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SoldProductViewHolder {
        val binding = ProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SoldProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SoldProductViewHolder, position: Int) {
        holder.bind(position)
    }

    // currency goes before the amount when the configured position is 1, after it otherwise
    fun formatAmountWithCurrency(currency: String?, amount: String): String {
        // Example: currency "EUR" and amount "12.50" give "EUR 12.50" when the position is 1 and
        // "12.50 EUR" for any other value.
        return if (AppConfig2.Companion.getInstance().getCurrencyPosition() == 1) {
            "$currency $amount"
        } else {
            "$amount $currency"
        }
    }

    override fun getItemCount(): Int {
        return soldProductsList.size
    }
}
