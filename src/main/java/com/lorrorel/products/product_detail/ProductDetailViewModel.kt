/*
 * Loads paged payment history for a product into LiveData through the injected API.
 * getProductPayments builds the request from the paging counter and an optional date range, runs
 * the call on the IO scheduler, and publishes each answer or error as a Result on the main thread.
 * onRefresh lets a load through only while the last answer reported more pages.
 */
package com.lorrorel.products.product_detail

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog
import com.lorrorel.products.di.network.ProductsApi
import com.lorrorel.products.models.ProductWalletHistoryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    application: Application,
    val apiAppClient: ProductsApi
) : BaseViewModel(application) {
    private val _getProductDetailResponse = MutableLiveData<Result<ProductWalletHistoryResponse>>()
    val getProductDetailResponse: LiveData<Result<ProductWalletHistoryResponse>>
        get() = _getProductDetailResponse

    /**
     * Next page to request. It is reset to 0 only when a caller passes currentPage 0, rises by one
     * after each successful answer, and stays the same on failure, so a retry asks for the same
     * page.
     */
    private var page = 0
    /**
     * Taken from the last successful answer; it starts true so the first load through onRefresh
     * goes ahead.
     */
    private var hasMore = true
    /** True when the answer last handed out is to a page-0 request, one that cleared the list. */
    var isFirstPageAnswer = false

    fun getProductPayments(
        productId: String?,
        soldId: String?,
        startDate: String,
        endDate: String,
        currentPage: Int?
    ) {

        // Any other currentPage, including null, is ignored and the internal counter is used:
        // after pages 0 and 1 have loaded, passing 5 still requests page 2.
        if (currentPage != null && currentPage == 0)
            page = currentPage

        val requestParams = requestParams
        requestParams.put("product_id", productId)
        requestParams.put("sold_product_id", soldId)
        requestParams.put("page", page)
        requestParams.put("number_transaction_record", 20)
        // The range is sent only when both ends are non-empty; a single date on its own is
        // dropped.
        if(!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
            requestParams.put("start_date", startDate)
            requestParams.put("end_date", endDate)
        }
        compositeDisposable.add(
            apiAppClient.getProviderProductPayment(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ response ->
                    page++
                    isFirstPageAnswer = currentPage == 0
                    // Runs on the main thread because of observeOn, which setting value requires.
                    // isFirstPageAnswer is assigned just before, so observers see the flag that
                    // matches this answer.
                    _getProductDetailResponse.value = Result.success(response)
                    hasMore = response.hasMore
                }, { error ->
                    _getProductDetailResponse.value = Result.failure(error)
                    AppLog.handleException(TAG, error)
                })
        )
    }

    fun onRefresh(
        productId: String?,
        soldId: String?,
        startDate: String,
        endDate: String,
        currentPage: Int?
    ) {
        // When the last answer said there are no more pages, no request is made.
        if (hasMore)
            getProductPayments(productId, soldId, startDate, endDate, currentPage)
    }
}
