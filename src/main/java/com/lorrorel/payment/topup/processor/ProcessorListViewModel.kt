/*
 * Loads what a top-up or withdraw processor screen needs and exposes each result as read-only
 * LiveData backed by a private MutableLiveData. Every call builds its parameters from
 * requestParams, runs on the io scheduler and writes its outcome on the main thread. The processor
 * and country lists are wrapped in Result so that failures reach observers and
 * checkForRetryRequest can run them again. The token and setup-intent calls publish only success
 * values and report errors through showErrorMsg. All subscriptions go into compositeDisposable.
 */
package com.lorrorel.payment.topup.processor

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.CountryCode
import com.lorrorel.payment.Const
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.models.SetupIntentCardResponse
import com.lorrorel.payment.models.Token
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class ProcessorListViewModel @Inject constructor(
    application: Application,
    val addressUtils: AddressUtils,
    val paymentApi: PaymentApi,
    val coreApi: CoreApi
) : BaseViewModel(application) {

    private val _paymentListResponse = MutableLiveData<Result<ProcessorListResponse>>()
    val paymentListResponse: LiveData<Result<ProcessorListResponse>> get() = _paymentListResponse

    private val _countryList = MutableLiveData<Result<ArrayList<CountryCode>>>()
    val countryList: LiveData<Result<ArrayList<CountryCode>>> get() = _countryList

    private val _addToken = MutableLiveData<Token>()
    val addToken: LiveData<Token> get() = _addToken

    private val _setupIntentCardResponse = MutableLiveData<SetupIntentCardResponse>()
    val setupIntentCardResponse: LiveData<SetupIntentCardResponse> get() = _setupIntentCardResponse

    /**
     * Each list is checked on its own, so one can reload while the other is kept; only a stored
     * Result that hasNeedToRetry flags is requested again.
     */
    fun checkForRetryRequest(countryId: String?, isWithdraw: Boolean) {
        if (hasNeedToRetry(paymentListResponse.value)) getPaymentTypeList(countryId, isWithdraw)
        if (hasNeedToRetry(countryList.value)) getCountryList()
    }

    fun createToken(dataMap: HashMap<String, Any?>) {
        val params = requestParams
        // The caller's entries are added after the base parameters, so a key present in both takes
        // the value from dataMap.
        params.putAll(dataMap)
        compositeDisposable.add(
            paymentApi.createToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // A successful response without a token publishes nothing, so addToken
                            // observers are not notified.
                            response.token?.run {
                                _addToken.value = this
                            }
                        } else {
                            // Server-side failures are shown by error code; errors raised by the
                            // stream fall through to the generic message below.
                            showErrorMsg(getErrorMsg(response.errorCode.toString()))
                        }
                    },
                    {
                        showErrorMsg(context.getString(R.string.something_went_wrong))
                    })
        )
    }

    fun getPaymentTypeList(countryId: String?, isWithdraw: Boolean) {
        val params = requestParams
        params["type"] = 11
        // isWithdraw picks the processor service: WITHDRAW when true, TOP_UP otherwise.
        if (isWithdraw) {
            params["processor_service"] = Const.ProcessorService.WITHDRAW
        } else {
            params["processor_service"] = Const.ProcessorService.TOP_UP
        }
        params["country_id"] = countryId
        compositeDisposable.add(
            paymentApi.getPaymentTypeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _paymentListResponse.value = Result.success(it) }, {
                    // The failure is stored, not shown, so checkForRetryRequest can find it and
                    // repeat the request.
                    _paymentListResponse.value = Result.failure(exception = it)
                })
        )
    }

    fun getSetupIntentCard() {
        val params = requestParams
        compositeDisposable.add(
            paymentApi.getSetupIntentCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // Only successful responses are published, and observers receive the
                            // whole response object.
                            _setupIntentCardResponse.value = response
                        } else {
                            showErrorMsg(getErrorMsg(response.errorCode.toString()))
                        }
                    },
                    {
                        showErrorMsg(context.getString(R.string.something_went_wrong))
                    })
        )
    }

    // JVM name differs from the countryList getter to avoid a signature clash
    @JvmName("fetchCountryList")
    fun getCountryList() {
        // The injected addressUtils.countryList works as a cache: when it is empty the list is
        // fetched from coreApi, otherwise it is reused without a network call.
        if (addressUtils.countryList.isEmpty()) {
            compositeDisposable.add(
                coreApi.getCountryList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            if (response.isSuccess) {
                                // An unsuccessful reply, or a successful one with no country list,
                                // leaves _countryList unchanged.
                                response.country?.run {
                                    _countryList.value = Result.success(this)
                                    // Filling the cache makes later calls take the else branch.
                                    addressUtils.countryList.addAll(this)
                                }
                            }
                        },
                        { _countryList.value = Result.failure(exception = it) }
                    )
            )
        } else {
            // Publishes the cached list object itself, not a copy.
            _countryList.value = Result.success(addressUtils.countryList)
        }
    }
}
