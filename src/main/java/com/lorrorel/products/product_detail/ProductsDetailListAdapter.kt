/*
 * Shows a list of sold products in a RecyclerView, optionally capped to a maximum number of rows.
 * Each holder reads its row from the shared list by position, loads the image through the injected
 * loader and picks the price text by contract type. It then hides the divider on the last shown
 * row, using the adapter's capped count.
 */
package com.lorrorel.products.product_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.products.R
import com.lorrorel.products.databinding.ItemProductDetailListBinding
import com.lorrorel.products.models.ProductDetail

class ProductsDetailListAdapter(private val appImageLoader: AppImageLoader, private val soldProductsList:ArrayList<ProductDetail>, private val maxVisibleItem: Int? = 0): RecyclerView.Adapter<ProductsDetailListAdapter.ProductViewHolder>() {

    override fun getItemCount(): Int {
        // A cap of 0 shows every product. Otherwise the smaller of the cap and the list size is
        // used, so 5 products with a cap of 3 give 3 rows, and 2 products with a cap of 3 give 2.
        return if (maxVisibleItem != 0 && (soldProductsList.size > maxVisibleItem!!)) {
            maxVisibleItem

        } else soldProductsList.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemProductDetailListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ProductViewHolder(binding)
    }
    inner class ProductViewHolder(val binding:ItemProductDetailListBinding):RecyclerView.ViewHolder(binding.root){
        fun bindData(position:Int){
            val productDetail = soldProductsList[position]
            binding.tvProductName.text = productDetail.productName
            binding.tvProductDescription.text = productDetail.productDescription

            appImageLoader.load(
                binding.ivProductImage,
                productDetail.imageUrl,
                placeHolder = R.drawable.ic_product_list_placeholder,
            )
            // Direct sales and funding both show the price formatted in the product's currency,
            // and subscriptions show the prepared minimum-payment text; only these three types set
            // the balance text.
            when (productDetail.contractType) {
                "direct_sale" ->{
                    binding.tvProductBalance.text = CurrencyUtils.getInstance().getAmount(productDetail.currency,productDetail.productPrice)
                }
                "subscription" ->{
                    binding.tvProductBalance.text = productDetail.minimumPaymentText
                }
                "funding" -> {
                    binding.tvProductBalance.text = CurrencyUtils.getInstance().getAmount(productDetail.currency,productDetail.productPrice)
                }

            }
            // Holders are recycled, so the divider is made visible again before it is hidden for
            // the last shown row.
            binding.dv.visibility = View.VISIBLE
            // The check uses the capped count, so with a cap of 3 the row at position 2 loses its
            // divider even when more products exist.
            if (position == this@ProductsDetailListAdapter.itemCount - 1)
            {
                binding.dv.visibility = View.GONE
            }
        }
    }
}
