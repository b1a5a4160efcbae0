/*
 * Loads all of the provider's documents and exposes the outcome as LiveData holding a Result. The
 * request uses the shared Rx pattern: io scheduler, main-thread delivery, loading shown and hidden
 * around the call, and the subscription kept in compositeDisposable. checkForRetryRequest repeats
 * the load when hasNeedToRetry accepts the last stored Result.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.provider.models.ProviderDocumentResponse.ProviderDocumentResponse
import com.lorrorel.provider.parse.ApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class DocumentViewModel @Inject constructor(application: Application): BaseViewModel(application) {


    val _providerDocumentResponse = MutableLiveData<Result<ProviderDocumentResponse>>()
    val providerDocumentResponse: LiveData<Result<ProviderDocumentResponse>> = _providerDocumentResponse



    /**
     * this function will check if the endpoint has to retry in case of failure
     * */
    fun checkForRetryRequest(){
        // getProviderDocument stores failures as Result.failure, so a failed load is the value
        // hasNeedToRetry sees here.
        if(hasNeedToRetry(providerDocumentResponse.value)){
            getProviderDocument()
        }
    }


    /**
     * Get all provider's documents.
     */
    fun getProviderDocument() {
        val param = requestParams
        // The request body is built from requestParams with no extra keys.
        compositeDisposable.add(
            apiAppClient.getProviderDocument(ApiClient.makeGSONRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(Consumer {
                    // Both branches store a Result and show no message, so the observer must
                    // handle errors itself.
                    _providerDocumentResponse.value = Result.success(it)
                }, Consumer {
                    _providerDocumentResponse.value = Result.failure(it)
                })
        )
    }
}
