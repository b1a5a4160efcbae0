/*
 * Shows a pull-to-refresh list of sold products, loaded through ProductsViewModel, and switches
 * between the list, an empty layout and an error layout. Each load goes through loadData, which
 * turns the refresh spinner on and asks the view model for the list. The result arrives in the
 * getProductListResponse observer, which refills soldProductsItemList in place and tells the
 * adapter to redraw. The adapter holds that same list object, so it must be cleared and refilled,
 * never replaced. Loads start on every onResume, on a swipe, and from the empty and error layout
 * buttons.
 */
package com.lorrorel.products.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.products.R
import com.lorrorel.products.databinding.ActivityProductsBinding
import com.lorrorel.products.models.SoldProductsItem
import com.lorrorel.products.product_detail.ProductDetailActivity
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductsActivity : Hilt_ProductsActivity() {
    /**
     * Hilt fills this during super.onCreate, so it is ready by the time the adapter is built
     * below.
     */
    @Inject
    lateinit var appImageLoader: AppImageLoader
    private val productsViewModel: ProductsViewModel by viewModels()
    /**
     * Assigned first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProductsBinding
    /**
     * Backing list shared with ProductsAdaptor and read by ProductsActivityLambda6; changes made
     * here only reach the screen after notifyDataSetChanged.
     */
    val soldProductsItemList: ArrayList<SoldProductsItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.title = resources.getString(R.string.text_products)
        setUpLoading(productsViewModel)
        binding.clMain.setupSnackbar(this, productsViewModel.snackbarMessage, 0)
        binding.emptyLayout.hide()
        // Retrying from the empty state hides the list as well; the observer makes it visible
        // again once a response arrives.
        binding.emptyLayout.onClickActionButton {
            binding.emptyLayout.hide()
            binding.rcvProducts.visibility = View.GONE
            loadData()
        }
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            binding.rcvProducts.visibility = View.GONE
            loadData()
        }
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            loadData()
        }
        // A tapped row opens ProductDetailActivity with that item under the "BUNDLE" extra; when
        // offline, only the no-internet balloon appears and nothing opens.
        binding.rcvProducts.adapter = ProductsAdaptor(appImageLoader, soldProductsItemList){
            if(isInternetConnected()){
                val intent = Intent(this, ProductDetailActivity::class.java)
                intent.putExtra("BUNDLE",it)
                startActivity(intent)
            }else{
                balloon().showAlignBottom(binding.root)
            }
        }
        binding.swpRefresh.setOnRefreshListener {
            // An offline swipe stops the spinner at once, because no load will come back to stop
            // it.
            if (isInternetConnected()) loadData() else binding.swpRefresh.isRefreshing = false
        }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this, com.lorrorel.core.R.color.color_app_green
            )
        )
        // The exceptionOrNull branch handles a failure by stopping the spinner and passing the
        // offline balloon to handleOnFailure as a callback; the getOrNull branch after ?: handles
        // a response.
        productsViewModel.getProductListResponse.observe(this) {
            it.exceptionOrNull()?.run {
                binding.swpRefresh.isRefreshing = false
                handleOnFailure(this){
                    balloon().showAlignBottom(binding.root)
                }
            } ?: it.getOrNull()?.run {
                binding.layoutError.hide()
                binding.swpRefresh.isRefreshing = false
                // When isSuccess is false the list is not cleared, so the previous items stay on
                // screen, or the empty layout shows if there were none.
                if (isSuccess) {
                    soldProductsItemList.clear()
                    val products = soldProducts
                    // A null soldProducts leaves the list empty, which leads to the empty layout
                    // below.
                    products?.let { soldProductsItemList.addAll(it) }
                }
                // The list is made visible first and swapped for the empty layout only when
                // nothing is left, so each response ends with exactly one of the two showing.
                binding.emptyLayout.hide()
                binding.rcvProducts.visibility = View.VISIBLE
                if (soldProductsItemList.isEmpty()) {
                    binding.emptyLayout.show()
                    binding.rcvProducts.visibility = View.GONE
                    binding.emptyLayout.setButtonTextColor("#179138")
                    binding.emptyLayout.setButtonBackground(ContextCompat.getDrawable(this@ProductsActivity,com.lorrorel.core.R.drawable.bg_border_button))
                    // In this case the empty layout shows no action button, so reloading works
                    // only by swiping or resuming.
                    binding.emptyLayout.hideActionButton()
                }
                // A full redraw is needed because the list was changed in place with no
                // finer-grained notifications.
                binding.rcvProducts.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs before onResume, so this check happens ahead of the loadData that
        // onResume starts.
        productsViewModel.checkForRetryRequest()
    }

    /**
     * Reloads on every resume: after the first onCreate and after returning from another screen
     * such as ProductDetailActivity.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * The offline hint shown under the list when a tap or a load needs a connection.
     */
    private fun balloon(): Balloon = Balloon.Builder(this)
        .setText(getString(com.lorrorel.core.R.string.msg_no_internet))
        .setLifecycleOwner(this)
        .build()

    /**
     * Also called by the click and refresh handlers in this package. The spinner is set before the
     * request so that the observer's isRefreshing = false always comes after it.
     */
    fun loadData() {
        binding.swpRefresh.isRefreshing = true
        productsViewModel.getProductsList()
    }
}
