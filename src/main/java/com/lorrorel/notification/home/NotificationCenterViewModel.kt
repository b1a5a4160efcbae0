/*
 * Loads notification pages from NotificationApi on the io scheduler and posts each outcome,
 * success or failure, as a Result into notificationsResponse on the main thread. The LiveData
 * keeps only the latest page, so callers that need the whole list must collect the pages
 * themselves.
 */
package com.lorrorel.notification.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.notification.di.network.NotificationApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NotificationCenterViewModel @Inject constructor(
    application: Application,
    private val notificationApi: NotificationApi
) : BaseViewModel(application) {

    private val _notificationsResponse = MutableLiveData<Result<NotificationsResponse>>()
    val notificationsResponse: LiveData<Result<NotificationsResponse>> = _notificationsResponse

    /**
     * A retry always restarts from page 1, whatever page last failed.
     */
    fun checkForRetryRequest() {
        if (hasNeedToRetry(notificationsResponse.value)) {
            getNotificationList(1)
        }
    }

    fun getNotificationList(pageNumber: Int) {
        // The page number goes into the map from requestParams under "page"; a call with 3 sends
        // page=3.
        val params = requestParams
        params["page"] = pageNumber
        notificationApi
            .getNotifications(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> _notificationsResponse.value = Result.success(response) },
                { throwable -> _notificationsResponse.value = Result.failure(throwable) }
            )
            .apply { compositeDisposable.add(this) }
    }
}
