package com.lorrorel.champion_league.halloffame

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.champion_league.di.network.MelvoRiaApi
import com.lorrorel.champion_league.halloffame.melvoRiaHallOfFameResponse.CityTypesResponse
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.di.network.CoreApi
import com.lorrorel.core.models.CityListResponse
import com.lorrorel.core.utils.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class HallOfFameFilterViewModel @Inject constructor(
    application: Application,
    private val apiAppClient: MelvoRiaApi,
    private val coreApi: CoreApi
) : BaseViewModel(application) {

    private val _getFilterdServices = MutableLiveData<CityTypesResponse>()
    val getFilterdServices: LiveData<CityTypesResponse> = _getFilterdServices

    private val _getCityListResponse = MutableLiveData<CityListResponse>()
    val getCityListResponse: LiveData<CityListResponse> = _getCityListResponse
    private var servicesRequestId = 0


    /**
     * Sends requestParams plus the country name and id. Either may be null and goes into the
     * map as is.
     */
    fun getCityListSelectedCountry(countryName: String?, countryId: String?) {
        val param = requestParams
        param["country"] = countryName
        param["country_id"] = countryId
        compositeDisposable.add(coreApi.getCityList(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Assigning value must happen on the main thread, which is why the chain observes
                // on AndroidSchedulers.mainThread(). An error empties the list, so the cities of
                // the previous country are not kept.
                _getCityListResponse.value = it
            }, {
                AppLog.handleException(TAG, it)
                _getCityListResponse.value = CityListResponse()
            })
        )
    }


    /**
     * mapService is sent unchanged, without the requestParams base used for the city list.
     */
    fun getServices(mapService: HashMap<String, Any?>) {
        val requestId = ++servicesRequestId
        compositeDisposable.add(apiAppClient.getFilterdServices(mapService)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (requestId == servicesRequestId) _getFilterdServices.value = it
            }, {
                AppLog.handleException(TAG, it)
            })
        )
    }
}
