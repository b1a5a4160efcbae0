/*
 * Shows a product list with pull-to-refresh, an empty layout and an error layout, and opens a
 * detail screen when a product is tapped while the network is available. Each refresh shows the
 * spinner and calls viewModel.fetchProducts 300 ms later. The productsResult observer refills the
 * shared products list and tells the adapter to redraw it. onResume refreshes every time the
 * screen comes to the front, and onRestart may also fetch directly before that.
 */
package com.lorrorel.provider.activities

import adapters.ProductsAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bindings.ToolbarBinding
import com.lorrorel.provider.R
import databinding.ActivityProductsBinding
import extensions.ViewExtensions
import helpers.ResultHelper
import models.ProductDetail
import models.ProductsResponse
import viewmodels.ProductsViewModel

class ProductsActivity : BaseActivity() {

    /**
     * Handed to the adapter at construction; the observer clears and refills this same instance
     * instead of reassigning it, then calls notifyDataSetChanged.
     */
    val products = arrayListOf<ProductDetail>()

    lateinit var binding: ActivityProductsBinding
    var productAdapter: ProductsAdapter? = null
    var toolbarBinding: ToolbarBinding? = null
    val viewModel by viewModels<ProductsViewModel>()
    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsBinding.inflate(layoutInflater)

        setContentView(binding.clMain)

        toolbarBinding = binding.toolbar
        setSupportActionBar(toolbarBinding?.rootToolbar)

        toolbarActionBar = supportActionBar
        supportActionBar?.apply {
            s()
            toolbarActionBar!!.p(true)
        }

        supportActionBar?.p(true)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        // onBackPressed goes through the dispatcher, so the toolbar arrow reaches the callback
        // registered at the end of onCreate just like the system back key.
        toolbarBinding?.toolbar?.setNavigationOnClickListener { onBackPressed() }
        val title = resources.getString(R.string.text_products)
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = title
        binding.toolbar.toolbar.elevation = resources.getDimension(R.dimen._1sdp)
        bindViewModel(viewModel)
        ViewExtensions.observeMessages(binding.clMain, this, viewModel.messages, 0)

        binding.emptyLayout.hide()
        binding.emptyLayout.setOnRetryListener {
            refreshProducts()
        }
        binding.layoutError.hide()
        binding.layoutError.setOnRetryListener {
            refreshProducts()
        }
        productAdapter = ProductsAdapter(this, products) { product ->
            if (isNetworkAvailable()) {
                val intent = Intent(this, ProductDetailActivity::class.java)
                intent.apply {
                    ProductIntentConfigurer(product).invoke(this)
                    // Forwards the launching intent's data, re-parsed as is, and its action
                    // to the detail screen; data stays null when this screen was opened without
                    // any.
                    data = getIntent()?.data?.toString()?.let { uri ->
                        uri
                    }?.let { decodedUri ->
                        Uri.parse(decodedUri)
                    }
                    action = getIntent()?.action
                }
                // Android treats a negative request code like startActivity, so no result comes
                // back from the detail screen.
                startActivityForResult(intent, -1)

            } else {
                Toast.makeText(this, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT).show()
            }
        }


        binding.rcvProducts.layoutManager = LinearLayoutManager(this)
        binding.rcvProducts.adapter = productAdapter
        binding.swpRefresh.setOnRefreshListener { refreshProducts() }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.color_app_green)
        )
        viewModel.productsResult.observe(this) { result ->
            result.onSuccess { productList: ProductsResponse ->
                binding.layoutError.hide()
                binding.swpRefresh.isRefreshing = false
                // The list is replaced only when isSuccess is true. If the response is not a
                // success, the items already shown stay, for example five earlier products remain
                // visible.
                if (productList.isSuccess) {
                    products.clear()
                    // A successful response with null products leaves the list cleared, so the
                    // empty layout below is shown.
                    productList.products?.let {
                        products.addAll(it)
                    }
                }
                // Visibility is reset to "list shown" first, and the empty check below then flips
                // it back when there are no items.
                binding.emptyLayout.hide()
                binding.rcvProducts.visibility = View.VISIBLE

                if (products.isEmpty()) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.rcvProducts.visibility = View.GONE
                    binding.emptyLayout.setButtonTextColor("#179138")
                    val buttonBackground =
                        ContextCompat.getDrawable(this, R.drawable.bg_border_button)
                    binding.emptyLayout.setButtonBackground(buttonBackground)
                    // The empty state hides its retry button, so the user reloads by swiping or by
                    // returning to the screen.
                    binding.emptyLayout.setRetryButtonVisible(false)
                }

                productAdapter?.notifyDataSetChanged()
            }.onFailure { e ->
                binding.swpRefresh.isRefreshing = false
                // The spinner is stopped before handleError, which receives refreshProducts as the
                // retry action.
                handleError(e) { refreshProducts() }
            }
        }
        // Enabled from the start, but it removes itself on the first back press, so later presses
        // skip it.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCallback.remove() // Remove this callback so the dispatcher does not call it again
                onBackPressedDispatcher.onBackPressed() // Now dispatch the event to the remaining handlers
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onNavigateBack() {
        // Routed through the dispatcher so navigation-back follows the same path as the back key.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(v: View) {

    }

    override fun onResume() {
        super.onResume()
        // Also runs on first launch, right after onCreate, so the initial load happens here.
        refreshProducts()
    }

    // Shows the refresh indicator and reloads the products after a short delay
    fun refreshProducts() {
        binding.swpRefresh.isRefreshing = true

        // Each call posts its own delayed fetch on the main thread. The spinner turned on above is
        // turned off only by the observer's success or failure branch.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.fetchProducts()
        }, 300)
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs before onResume, so when a reload is needed fetchProducts is called here
        // directly and again through refreshProducts 300 ms later.
        if (ResultHelper.needsReload(viewModel.productsResult.value)) {
            viewModel.fetchProducts()
        }
    }
}
