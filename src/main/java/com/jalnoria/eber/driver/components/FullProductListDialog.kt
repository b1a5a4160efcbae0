/*
 * Shows a contract's products in a bottom sheet and loads more from the server, 20 per page, when
 * the list is scrolled to the bottom or pulled to refresh. onViewCreated wires up the list and
 * listeners, then starts paging through resetPaging. loadPage sends one request at a time, and
 * onPageLoaded or onLoadError clear isLoading and stop the spinner. products, pageIndex, hasMore
 * and isLoading are the paging state these methods share.
 */
package com.jalnoria.eber.driver.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.SoldProductAdapter
import app.api.RetrofitClient
import app.model2.ProductDetail
import app.ui.binding.SwipeListFragmentBinding
import app.util.AppConfig2
import app.util.AppUtils
import app.util.LogUtil
import com.jalnoria.eber.driver.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrorel.provider.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import product.response.AllProductListResponse
import java.lang.ref.WeakReference

class FullProductListDialog : BottomSheetDialogFragment() {
    companion object ProductListDialogFactory {
        /**
         * A null contractId is stored as is and later sent as contract_id.
         */
        fun newInstance(productList: ArrayList<ProductDetail>, contractId: String?): FullProductListDialog {
            val dialog = FullProductListDialog()

            val args = Bundle()
            args.putParcelableArrayList("argProductList", productList)
            args.putString("argContractId", contractId)

            dialog.arguments = args
            return dialog
        }
    }

    private var contractId: String? = null
    private var pageIndex = 0
    /**
     * Set from the last successful response; once false, loadPage does nothing until resetPaging
     * runs.
     */
    private var hasMore = true
    /**
     * Stops scroll events fired during a request from starting a second one.
     */
    private var isLoading = false
    /**
     * Kept so resetPaging can dispose a request that is still in flight.
     */
    private var pageRequest: Disposable? = null
    private var products: ArrayList<ProductDetail>? = ArrayList()
    /**
     * Set only when the host is a BaseActivity; with any other host this lateinit stays unset, and
     * onViewCreated throws when it reads it.
     */
    private lateinit var activityRef: WeakReference<BaseActivity>
    private val disposables = qi.a_2()
    private lateinit var binding: SwipeListFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activityRef = WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            products = args.getParcelableArrayList("argProductList")
            contractId = args.getString("argContractId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_full_product_list, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        BottomSheetBehavior.from(binding.rootLayout).e0(3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // products is cleared and appended in place, so the adapter is only notified afterwards
        // and never replaced.
        binding.recyclerView.adapter = activityRef.get()?.let { SoldProductAdapter(products ?: ArrayList(), it) }

        binding.buttonAction.setOnClickListener(::onCloseClicked)

        activityRef.get()?.let { activity ->
            binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(
                    activity,
                    R.color.color_app_green
                )
            )
            binding.swipeRefresh.setOnRefreshListener { onRefreshRequested(activity) }
        }

        binding.recyclerView.viewTreeObserver?.addOnScrollChangedListener { onScrolledToBottom() }
        // This also clears any products passed in through the arguments before the first page
        // arrives.
        resetPaging()
    }

    private fun onRefreshRequested(activity: BaseActivity) {
        // When offline, the list is kept and only the spinner stops.
        if (AppUtils.isNetworkAvailable(activity)) {
            resetPaging()
        } else {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun onScrolledToBottom() {
        val view1 = binding.recyclerView.getChildAt(binding.recyclerView.childCount - 1)
        view1?.let {
            // diff is how far the last child's bottom lies below the visible area. With a list 800
            // px high, scrollY 0 and a last child ending at 800, diff is 0 and a page loads; a
            // child ending at 801 loads nothing.
            val diff = view1.bottom - (binding.recyclerView.height +
                    binding.recyclerView.scrollY)

            if (diff == 0) {
                loadPage()
            }
        }
    }

    private fun resetPaging() {
        // Disposing first stops a late response for an old page from being appended after the
        // clear.
        pageRequest?.dispose()
        isLoading = false
        pageIndex = 0
        products?.clear()
        hasMore = true
        loadPage()
    }


    fun loadPage() {
        if (!hasMore || isLoading) return

        val scanParams = HashMap<String, Any?>()
        scanParams["provider_id"] = AppConfig2.getInstance().providerId
        scanParams["token"] = AppConfig2.getInstance().accessToken
        scanParams["page"] = pageIndex
        scanParams["number_of_record"] = 20
        scanParams["contract_id"] = contractId
        binding.swipeRefresh.isRefreshing = true

        activityRef.get()?.addDeviceParams(scanParams)
        isLoading = true
        val request =
            RetrofitClient.longTimeoutService.getAllProductList(
                RetrofitClient.createJsonBody(
                    scanParams
                )
            )
                .subscribeOn(kj.a_2.c())
                .observeOn(pi.a_2.a())
                .retryWhen(this::handleRetry)
                .subscribe(this::onPageLoaded, this::onLoadError)
        pageRequest = request
        disposables.b(request)
    }

    private fun onPageLoaded(response: AllProductListResponse) {
        isLoading = false
        binding.swipeRefresh.isRefreshing = false
        // A failed response leaves pageIndex and hasMore unchanged, so the next scroll asks for
        // the same page again; after two good pages, pageIndex is 2.
        if (response.isSuccess) {
            response.products?.let { products?.addAll(it) }
            pageIndex++
            hasMore = response.hasMore()
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onLoadError(e: Throwable) {
        isLoading = false
        binding.swipeRefresh.isRefreshing = false
        LogUtil.logThrowable("TAG", e)
    }

    private fun handleRetry(errors: Observable<Throwable>): ObservableSource<*> {
        return AppUtils.applyRetryPolicy(errors)
    }

    private fun onCloseClicked(view: View) {
        h()
    }
}
