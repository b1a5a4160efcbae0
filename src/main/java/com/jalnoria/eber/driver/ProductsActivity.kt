/*
 * Shows the products sold, loaded through StatusViewModel, in a pull-to-refresh list that turns
 * into an empty layout when nothing comes back. Resuming, a swipe and the empty layout's button
 * all go through fetchProducts, which starts the spinner and asks the view model to load after a
 * short delay. The status observer stops the spinner, refills the shared products list on success,
 * then switches between the list and the empty layout and redraws the adapter. Tapping an item
 * opens ProductDetailActivity, but only while the network is available.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SoldProductsAdapter
import com.lorrorel.provider.R
import app.ui.binding.ActivityProductsBinding
import app.ui.binding.ToolbarTitleBinding
import app.util.AppUtils
import util.observeSnackbar
import app.viewmodel2.StatusViewModel
import product.response.SoldProductsItem

class ProductsActivity : BaseActivity() {
    private lateinit var binding: ActivityProductsBinding
    private var adapter: SoldProductsAdapter? = null
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val products = arrayListOf<SoldProductsItem>()
    private var toolbarBinding: ToolbarTitleBinding? = null

    private val viewModel: StatusViewModel by viewModels()

    fun showTitle(title: String) {
        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.text = title
        binding.toolbar.toolbar.elevation =
            resources.getDimension(R.dimen._1sdp)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        showTitle(resources.getString(R.string.text_products))
        observeSnackbar(binding.clMain, this, viewModel.error, 0)
        // Stays hidden until the first status result decides between the list and the empty view.
        binding.emptyLayout.hide()
        binding.emptyLayout.setOnButtonClickListener {
            fetchProducts(true)
        }

        adapter = SoldProductsAdapter(products, this) { soldProduct ->
            if (isNetworkAvailable()) {
                val intent = Intent(this, ProductDetailActivity::class.java)
                // The tapped item travels under the "BUNDLE" key, and this activity's own intent
                // data and action are passed on with it.
                intent.putExtra("BUNDLE", soldProduct)
                intent.data = getIntent().data
                intent.action = getIntent().action
                // A negative request code means no result comes back to this activity.
                startActivityForResult(intent, -1, null)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                AppUtils.showNoInternetToast(this)
            }
        }

        binding.productsList.layoutManager = LinearLayoutManager(this)
        binding.productsList.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            if (AppUtils.isNetworkAvailable(this)) {
                fetchProducts(true)
            } else {
                // With no network the swipe is ignored, and the spinner is stopped so it does not
                // keep spinning.
                binding.refreshLayout.isRefreshing = false
            }
        }
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.color_app_green)
        )

        // On failure the old items stay as they were. On success with null soldProducts, the list
        // is cleared and the empty layout appears.
        viewModel.status.observe(this) { it ->
            binding.refreshLayout.isRefreshing = false
            if (it.isSuccess) {
                products.clear()
                it.soldProducts?.let { it1 -> products.addAll(it1) }
            }
            updateEmptyState()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail screen, so the list is loaded
        // again each time.
        fetchProducts(true)
    }

    override fun onClick(v: View) {

    }

    override fun onNavigationClicked() {
        onBackPressed()
        // Reverse slide, matching the one used when the detail screen opened.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    protected fun setupToolbar() {
        toolbarBinding = binding.toolbar
        setSupportActionBar(binding.toolbar.root)
        actionBarCompat = supportActionBar
        val actionBar: ActionBar? = actionBarCompat
        if (actionBar != null) {
            actionBar.y(false)
            actionBar.v(true)
        }
        val supportActionBar: ActionBar? = this.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.v(true)
        }
        // toolbarBinding was just set from binding.toolbar, so this branch always runs.
        if (toolbarBinding != null) {
            toolbarBinding!!.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
            toolbarBinding!!.toolbar.setNavigationOnClickListener { view1: View? ->
                onNavigationClicked()
            }
        }
    }


    private fun fetchProducts(showLoader: Boolean) {
        // Every current caller passes true, so the spinner always starts here.
        if (showLoader) binding.refreshLayout.isRefreshing = true
        // Each call posts its own delayed load, so calls that come close together each trigger
        // loadStatus once.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.loadStatus()
        }, 300)
    }

    private fun updateEmptyState() {
        // Reset to the list-visible state first, so either state can be reached whatever was shown
        // before.
        binding.emptyLayout.hide()
        binding.productsList.visibility = View.VISIBLE

        if (products.isEmpty()) {
            binding.emptyLayout.show()
            binding.productsList.visibility = View.GONE
            binding.emptyLayout.setButtonTextColor("#179138")
            binding.emptyLayout.setButtonBackground(
                ContextCompat.getDrawable(
                    this, R.drawable.bg_border_button
                )
            )
            // Only the empty layout's own loader is hidden; the swipe spinner was already stopped
            // by the observer.
            binding.emptyLayout.showLoader(false)
        }
    }
}
