/*
 * Loads the sold-products list and publishes each outcome as a Result in LiveData, wrapping either
 * the response or the error. checkForRetryRequest re-runs the request when BaseViewModel's
 * hasNeedToRetry accepts the last result.
 */
package com.lorrorel.products.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.utils.AppLog
import com.lorrorel.products.di.network.ProductsApi
import com.lorrorel.products.models.ProductsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ProductsViewModel @Inject constructor(
    application: Application,
    private val apiAppClient: ProductsApi,
) : BaseViewModel(application) {

    private val _getProductListResponse = MutableLiveData<Result<ProductsResponse>>()
    val getProductListResponse: LiveData<Result<ProductsResponse>> = _getProductListResponse

    fun checkForRetryRequest() {
        // The value is null until the first request completes.
        if (hasNeedToRetry(getProductListResponse.value)) {
            getProductsList()
        }
    }

    fun getProductsList() {
        // Runs the call on an io thread and delivers on the main thread, where setting
        // LiveData.value is allowed; loading is hidden in doFinally after success, error or
        // disposal.
        val disposable = apiAppClient.getProductSoldDetail(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally(this::hideLoading)
            .subscribe({ productsResponse ->
                _getProductListResponse.value = Result.success(productsResponse)
            }, { throwable: Throwable ->
                _getProductListResponse.value = Result.failure(throwable)
                AppLog.handleException(TAG, throwable)
            })
        // Kept in compositeDisposable, which BaseViewModel holds.
        compositeDisposable.add(disposable)
    }
}
