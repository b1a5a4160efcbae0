/*
 * Loads the country list, which this class calls a vehicle list. The results are cached in
 * AddressSearchManager. If that cache holds entries, they are published straight away and no
 * request is made. Otherwise configCountries is fetched with retries, and a successful list is
 * both published and appended to the cache.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.country.CountryCode
import app.country.CountryListResponse
import app.model2.AddressSearchManager
import app.util.AppUtils
import app.util.LogUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class VehicleListViewModel(application: Application) : BaseViewModel(application) {
    private val mutableVehicleList = MutableLiveData<ArrayList<CountryCode?>?>()
    fun getVehicleList(): LiveData<ArrayList<CountryCode?>?> {
        return mutableVehicleList
    }

    fun loadVehicleList() {
        val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
        map["provider_id"] = preferences.providerId()
        map["token"] = preferences.token()
        addCommonParams(map)
        // This check is the cache: once a list has been stored, later calls never reach the
        // network.
        if (AddressSearchManager.getInstance().getResults().isEmpty()) {
            disposables.add(
                RetrofitClient.longTimeoutService.configCountries()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen { e -> retryListRequest(e) }
                    .subscribe(
                        { a -> handleListResult(a) },
                        { e -> handleListError(e) })
            )
        } else {
            mutableVehicleList.value = AddressSearchManager.getInstance().getResults()
        }
    }

    private fun retryListRequest(e: Observable<Throwable>): ObservableSource<*>? {
        return AppUtils.applyRetryPolicy(e)
    }

    /**
     * An unsuccessful response or a null list publishes nothing and leaves the cache empty, so the
     * next call requests again.
     */
    private fun handleListResult(b: CountryListResponse) {
        if (b.isSuccess()) {
            val list: ArrayList<CountryCode?>? = b.getCountries()
            if (list != null) {
                mutableVehicleList.value = list
                // The list is appended after it is published, so later calls find the cache
                // non-empty.
                AddressSearchManager.getInstance()
                    .getResults()
                    .addAll(list)
            }
        }
    }

    /**
     * Failures are only logged. Observers receive no value and no snack message is shown.
     */
    private fun handleListError(e: Throwable) {
        LogUtil.logThrowable(tag, e)
    }
}
