/*
 * Fetches one notification's details by push id through NotificationApi and publishes the outcome,
 * success or error, as a Result in LiveData. Callers set pushId and then call
 * getNotificationDetails. checkForRetryRequest reissues the same request only when hasNeedToRetry
 * judges the last stored Result to need it. Each subscription is added to the compositeDisposable
 * inherited from BaseViewModel.
 */
package com.lorrorel.notification.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.notification.di.network.NotificationApi
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class NotificationDetailsViewModel
@Inject
constructor(application: Application, val notificationApi: NotificationApi) :
  BaseViewModel(application) {
  // Read only when a request is built, so it must be set before getNotificationDetails or
  // checkForRetryRequest runs.
  var pushId: String? = null
  private val _notificationDetailsResponse = MutableLiveData<Result<GetNotificationResponse>>()
  val notificationDetailsResponse: LiveData<Result<GetNotificationResponse>>
    get() = _notificationDetailsResponse

  fun checkForRetryRequest() {
    if (hasNeedToRetry(_notificationDetailsResponse.value)) {
      getNotificationDetails()
    }
  }

  fun getNotificationDetails() {
    val requestParams = requestParams

    requestParams["push_id"] = pushId
    // The call runs on the io scheduler and delivers on the main thread, so the LiveData value can
    // be assigned directly. Errors are stored as Result.failure, so observers get both outcomes
    // from one LiveData.
    compositeDisposable.add(
      notificationApi
        .getNotificationDetails(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { data -> _notificationDetailsResponse.value = Result.success(data) },
          { failure ->
            _notificationDetailsResponse.value = Result.failure(failure)
          }
        )
    )
  }
}
