/*
 * Loads the country list and publishes each outcome as a Result through LiveData. fetchCountryList
 * serves the addressUtils cache when it is non-empty, and otherwise requests on the io scheduler
 * and publishes on the main thread. checkForRetryRequest refetches only when hasNeedToRetry
 * accepts the last published value.
 */
package com.lorrorel.payment.topup.country

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.CountryCode
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CountryListViewModel @Inject constructor(
    application: Application,
    val addressUtils: AddressUtils,
    private val coreApi: CoreApi,
) :
    BaseViewModel(application) {

    private val _countryList = MutableLiveData<Result<ArrayList<CountryCode>>>()
    val countryList: LiveData<Result<ArrayList<CountryCode>>> = _countryList

    fun checkForRetryRequest() {
        if (hasNeedToRetry(countryList.value)) fetchCountryList()
    }

    // Uses the cached list when present, otherwise loads it from the API and caches it
    fun fetchCountryList() {
        if (addressUtils.countryList.isEmpty())

            compositeDisposable.add(coreApi.getCountryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // A null country field becomes an empty list, so a successful response
                        // always publishes success.
                        val list = response.country ?: arrayListOf()
                        _countryList.value = Result.success(list)
                        // An empty list leaves the cache empty, so the next call hits the API
                        // again.
                        addressUtils.countryList.addAll(list)
                    } else {
                        // An unsuccessful response is published as an empty success rather than a
                        // failure, so the activity shows no error layout.
                        _countryList.value = Result.success(arrayListOf())
                    }
                }, { error ->
                    _countryList.value = Result.failure(error)
                })

            )
        else
            _countryList.value = Result.success(addressUtils.countryList)
    }
}
