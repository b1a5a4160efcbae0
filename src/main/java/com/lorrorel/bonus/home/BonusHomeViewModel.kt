/*
 * Loads the bonus home sections and publishes them to the screen through bonusHomePageResponse.
 * getBonusHomePageDetail builds query parameters from the session, runs the request on the IO
 * scheduler and delivers the result on the main thread. It shows the loading state on subscribe
 * and hides it in doFinally, whether the stream succeeds or fails. The subscription is held in
 * compositeDisposable.
 */
package com.lorrorel.bonus.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.bonus.di.network.BonusApi
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.convertMapToQueryMap
import com.lorrorel.core.extensions.toResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class BonusHomeViewModel @Inject constructor(
    private val api: BonusApi, appication: Application,
) : BaseViewModel(appication) {
    val dataSections: ArrayList<HomeSection> = arrayListOf()

    /**
     * Only this class writes the response; observers see the read-only bonusHomePageResponse.
     */
    private val _bonusHomePageResponse = MutableLiveData<BonusHomePageResponse>()
    val bonusHomePageResponse: LiveData<BonusHomePageResponse>
        get() = _bonusHomePageResponse

    fun getBonusHomePageDetail() {
        val safeParams = sessionManager.getQueryRequest()
        compositeDisposable.add(
            api.getBonusHomePageDetail(safeParams.convertMapToQueryMap())
                .subscribeOn(Schedulers.io())
                .map {
                    it.toResult()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .subscribe(
                    { result ->
                        result.onSuccess {
                            // A successful body is marked isSuccess before it is posted. Setting
                            // value directly is allowed because observeOn moved delivery to the
                            // main thread.
                            it.isSuccess = true
                            _bonusHomePageResponse.value = it
                        }
                        result.onFailure { throwable ->
                            parseError(throwable) {
                                // On failure, after parseError handles the throwable, observers
                                // receive a fresh response whose sections are null.
                                _bonusHomePageResponse.value = BonusHomePageResponse()
                            }
                        }
                    }
                ) { throwable -> parseError(throwable) }
        )
    }


}
