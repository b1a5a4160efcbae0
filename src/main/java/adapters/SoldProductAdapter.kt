/*
 * Lists sold products, each row showing a name, description, image, a price or minimum-payment
 * text, and a divider. getItemCount caps the rows at limit when limit is non-zero. bind reads the
 * product by position and uses that same count to find the last shown row. Prices use the
 * activity's two-digit decimal format, and formatAmount places them before or after the currency
 * code.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.ProductDetail
import app.ui.binding.ItemProductDetailListBinding
import app.util.AppConfig
import app.util.loadUrl
import com.jalnoria.eber.driver.BaseActivity
import com.lorrorel.provider.R

class SoldProductAdapter(
    private val soldProductsList: ArrayList<ProductDetail>,
    private val activity: BaseActivity,
    private var limit: Int? = 0
) : RecyclerView.Adapter<SoldProductAdapter.SoldProductViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoldProductViewHolder {
        val binding =
            ItemProductDetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SoldProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SoldProductViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // A limit of 0 means no cap. For example, limit 3 with 5 products gives 3 rows, and limit
        // 3 with 2 products gives 2.
        return if (limit != 0) {
            if (soldProductsList.size > limit!!) {
                limit!!
            } else {
                soldProductsList.size
            }
        } else {
            soldProductsList.size
        }

    }

    inner class SoldProductViewHolder(private val binding: ItemProductDetailListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val productDetail = soldProductsList[position]
            binding.tvProductName.text = productDetail.productName
            binding.tvProductDescription.text = productDetail.productDescription
            // The stored image path is appended to the configured base URL, and the product
            // placeholder is shown while the image loads.
            binding.ivProductImage.loadUrl(
                AppConfig.getInstance().imageBaseUrl + productDetail.imageUrl,
                R.drawable.ic_product_list_placeholder
            )
            // Direct sale and funding rows show the formatted price, and subscription rows show
            // the prepared minimum-payment text. Any other contract type leaves the balance text
            // unchanged.
            when (productDetail.contractType) {
                "direct_sale", "funding" -> {
                    binding.tvProductBalance.text = formatAmount(
                        productDetail.currency,
                        activity.twoDigitDecimalFormat.format(productDetail.productPrice)
                    )
                }

                "subscription" -> {
                    binding.tvProductBalance.text = productDetail.minimumPaymentText
                }
            }
            // The divider is reset on every bind because holders are reused. It is hidden only for
            // the last shown row.
            binding.divider.visibility = View.VISIBLE
            if (position == this@SoldProductAdapter.itemCount - 1) {
                binding.divider.visibility = View.GONE
            }
        }
    }

    /**
     * currencyPosition 1 puts the code first, as in "USD 12.50"; any other value gives "12.50
     * USD".
     */
    fun formatAmount(currencyCode: String?, amount: String): String {
        return if (AppConfig.getInstance().currencyPosition == 1) {
            "$currencyCode $amount"
        } else {
            "$amount $currencyCode"
        }
    }
}
