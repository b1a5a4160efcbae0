/*
 * Shows a contract's products in a dialog with pull-to-refresh and scroll-driven paging. The list
 * passed in through the arguments is read in onCreate, then cleared in onViewCreated, which loads
 * page 0 from ProductsApi. Each successful page of up to 20 records is appended to productList,
 * and the adapter is notified. productListPage, hasMore and pageRequest are shared by the first
 * load, the refresh listener and the scroll listener, and all three go through getProductsList.
 * Results arrive on the main thread, and every request is added to compositeDisposable, which
 * onDestroy disposes.
 */
package com.lorrorel.products.product_detail

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.utils.AppLog
import com.lorrorel.products.databinding.DialogFullProductListBinding
import com.lorrorel.products.di.network.ProductsApi
import com.lorrorel.products.models.AllProductListResponse
import com.lorrorel.products.models.ProductDetail
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class DialogFullProductList :
    Hilt_DialogFullProductList<DialogFullProductListBinding>(DialogFullProductListBinding::inflate) {
    companion object {
        /**
         * The bundle keys written here must match the ones onCreate reads back.
         */
        fun newInstance(productList: ArrayList<ProductDetail>, contractId: String?): DialogFullProductList {
            val args = Bundle()
            args.putParcelableArrayList("argProductList", productList)
            args.putString("argContractId", contractId)
            val fragment = DialogFullProductList()
            fragment.arguments = args

            return fragment
        }
    }
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var appApi: Lazy<ProductsApi>
    @Inject lateinit var appImageLoader: AppImageLoader
    private var productListPage = 0
    private var productList: ArrayList<ProductDetail>? = ArrayList()
    private var contractId :String? = null
    private var hasMore = true
    private var pageRequest: Disposable? = null
    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This yields null if the key is absent, so onViewCreated falls back to an empty list
            // for the adapter.
            productList = BundleCompat.getParcelableArrayList(it, "argProductList", ProductDetail::class.java)
            contractId = it.getString("argContractId")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops any pending request from delivering a result to this fragment after it
        // is destroyed.
        compositeDisposable.dispose()
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcvProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvProducts.adapter = ProductsDetailListAdapter(appImageLoader, productList ?: ArrayList())
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.color_app_green)
        )

        //data refresh
        binding.swpRefresh.setOnRefreshListener {
            // The request in flight is disposed before the list is cleared, so a late response
            // cannot append a stale page. Disposing also marks it disposed, which lets the gate in
            // getProductsList pass for the fresh page 0.
            pageRequest?.dispose()
            productListPage = 0
            productList?.clear()
            hasMore = true
            getProductsList()
        }

        // Load the next page once the last item is scrolled to the bottom
        binding.rcvProducts.viewTreeObserver?.addOnScrollChangedListener {
            // getChildAt returns null when the list has no children yet, and the listener then
            // does nothing.
            val lastChild = binding.rcvProducts.getChildAt(binding.rcvProducts.childCount - 1)
                ?: return@addOnScrollChangedListener
            // For example, if the last child's bottom is 1200, scrollY is 0 and the height is
            // 1200, the difference is 0 and the next page is asked for. The listener fires on
            // every scroll change, so repeats are filtered by the gate in getProductsList.
            val diff = lastChild.bottom -
                    (binding.rcvProducts.scrollY + binding.rcvProducts.height)
            if (diff == 0) {
                getProductsList()
            }
        }
        // The initial load resets the paging state and clears the list that came from the
        // arguments, so the view shows server data from page 0.
        productListPage = 0
        productList?.clear()
        hasMore = true
        getProductsList()
    }

    private fun getProductsList(){
        // Once the server reports no more pages, scrolling stops issuing requests until a refresh
        // sets this flag again. A page still loading is not asked for again (a finished request
        // reads as disposed).
        if (hasMore && pageRequest?.isDisposed != false){
            binding.swpRefresh.isRefreshing = true
            val sessionRequest=sessionManager.getSessionRequest()
            sessionRequest["page"]=productListPage
            // Page size is fixed at 20 records per request, and page is the zero-based counter
            // advanced after each success.
            sessionRequest["number_of_record"]=20
            sessionRequest["contract_id"] = contractId
            compositeDisposable.add(
                appApi.get().getProductList(sessionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: AllProductListResponse ->
                    binding.swpRefresh.isRefreshing = false
                    if (response.isSuccess) {
                        response.products?.let { productList?.addAll(it) }
                        // The counter only moves on success, so a failed or unsuccessful page is
                        // asked for again on the next scroll or refresh.
                        productListPage++
                        hasMore = response.hasMore
                    }
                    // The adapter is notified even when isSuccess is false, so the view stays in
                    // step with any clearing done by a refresh.
                    binding.rcvProducts.adapter?.notifyDataSetChanged()
                }) { throwable ->
                    binding.swpRefresh.isRefreshing = false
                    AppLog.handleException("TAG", throwable)
                }.also { pageRequest = it })
        }
    }

}
