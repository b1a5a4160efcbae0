/*
 * Loads one bonus campaign's detail from the network and publishes it as LiveData, then flattens
 * the campaign template's sections into a list for display. loadData does its work on the IO
 * scheduler, maps the reply to a Result and switches to the main thread, with the loading
 * indicator shown on subscribe and hidden when the stream ends. updateDataSections is a separate
 * call that takes a response and rebuilds dataSections. loadData never fills that list itself, so
 * its skip check only takes effect after updateDataSections has run.
 */
package com.lorrorel.bonus.detailscreen

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.bonus.Const
import com.lorrorel.bonus.di.network.BonusApi
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.extensions.toResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class BonusDetailViewModel @Inject constructor(val api: BonusApi, application: Application) :
    BaseViewModel(application) {
    private val _bonusDetailResponse = MutableLiveData<BonusCampaignDetailResponse>()
    val bonusDetailResponse: LiveData<BonusCampaignDetailResponse>
        get() = _bonusDetailResponse

    /**
     * Public and mutable, and rebuilt in place by updateDataSections. It holds the kept sections
     * with synthetic "title" rows between them.
     */
    val dataSections = ArrayList<SectionItem>()

    fun loadData(loadForce: Boolean, id : String) {
        // The request is skipped only when the list already has items and loadForce is false. For
        // example, loadData(false, id) after three sections were built does nothing, while an
        // empty list always triggers a fetch.
        if (dataSections.isEmpty() || loadForce)
            compositeDisposable.add(
                api.getBonusDetailV2(id).subscribeOn(Schedulers.io())
                    .map { it.toResult() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        showLoading()
                    }
                    .doFinally {
                        hideLoading()
                    }
                    .subscribe({ result ->
                        val error = result.exceptionOrNull()
                        // A null exception means toResult produced a success. A failure Result
                        // goes to parseError with an empty callback, and stream errors reach the
                        // second subscribe lambda instead.
                        if (error == null) {
                            val response = result.getOrThrow()
                            // The response is flagged as successful before it is posted to
                            // observers.
                            response.isSuccess = true
                            _bonusDetailResponse.value = response
                        } else {
                            parseError(error) {
                            }
                        }
                    }, { throwable ->
                        parseError(throwable)
                    })
            )
    }
    /**
     * Example: sections A (known type, title "X"), B (unknown type) and C
     * ("targeted_bonus_result", title "Y") give [title row for A, A, C].
     */
    fun updateDataSections(bonusDetailResponse : BonusCampaignDetailResponse){
        // A null template or null sections yields an empty list, so dataSections ends up empty.
        val sectionArray = bonusDetailResponse.template?.sections ?: ArrayList()
        dataSections.clear()
        for (section in sectionArray) {
            // Sections whose type is not in Const.BonusDetailSectionType are dropped entirely,
            // title included.
            if (Const.BonusDetailSectionType.contains(section.type)) {
                // A titled section (except the targeted bonus result) gets a separate title row before it
                if (!TextUtils.isEmpty(section.title) && !section.type.equals("targeted_bonus_result")) {
                    val item = SectionItem(
                        type = "title",
                        mainType = section.type,
                        title = section.title,
                        subtitle = section.subtitle,
                        icon = section.icon,
                        backgroundColor = section.backgroundColor
                    )
                    dataSections.add(item)
                }
                dataSections.add(section)
            }
        }
    }
}
