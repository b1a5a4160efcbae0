/*
 * A function object that does one of three unrelated jobs, chosen by classId; first and second are
 * captured values whose types depend on that id. Id 0 merges a field map into the provider's trip
 * request and sends it. Id 1 builds a Stripe preferences repository, and any other id ties a
 * polling observer to a lifecycle for the life of a DisposableEffect. Arguments of the wrong type
 * fail with ClassCastException at the casts.
 */
package com.lorrorel.provider.fragments

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.models.SharedServiceConfigResponse.SharedServiceConfigResponse
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.utils.Utils
import com.stripe.android.paymentsheet.DefaultPrefsRepository
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingLifecycleObserver
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext

class SelmeViaFragmentFunction(
  val classId: Int,
  val first: Any?,
  val second: Any?
) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    return when (classId) {
      // p1 must be a mutable map of extra fields, first the shared service config and second the
      // fragment.
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val data = p1 as HashMap<String, Any?>
        val config = first as SharedServiceConfigResponse
        val fragment = second as SelmeViaFragment
        // The map is copied over the base body afterwards, so these keys and any caller fields
        // replace base values with the same key.
        data["service_type"] = config.serviceType
        data["trip_type"] = 14

        // The base body from the view model is filled in with location, pickup address, device
        // time zone and payment mode 1. Latitude and longitude are null when no current location
        // is known.
        val body = fragment.drawerActivity.mainDrawerViewModel.getRequestParams()
        body["latitude"] = fragment.drawerActivity.mainDrawerViewModel.currentLocation?.latitude
        body["longitude"] = fragment.drawerActivity.mainDrawerViewModel.currentLocation?.longitude
        body["source_address"] = fragment.pickupAddress
        body["first_name"] = ""
        body["timezone"] = Utils.getTimeZoneName()
        body["payment_mode"] = 1
        body.putAll(data)
        val surgeStart = fragment.drawerActivity.surgeStartTime
        val surgeEnd = fragment.drawerActivity.surgeEndTime
        val currentServerTime = fragment.drawerActivity.serverTime
        // The surge flag is false if either surge bound is empty or the activity is not in surge
        // hours. Otherwise the server time is formatted in the city time zone, parsed back, and
        // its hour tested against the window; a ParseException is logged and counts as false.
        val hasTime = try {
            if (TextUtils.isEmpty(surgeStart) || TextUtils.isEmpty(surgeEnd) || !fragment.drawerActivity.isSurgeHours)
                false
            else {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone(fragment.drawerActivity.cityTimeZone)
                val currentServerTimeData = sdf.format(currentServerTime)
                val tripServerTime = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(currentServerTimeData)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = tripServerTime.time
                val hour = calendar[Calendar.HOUR_OF_DAY]
                // A start above the end means the window wraps midnight. Start 22 and end 4
                // cover 22–23 and 0–4, while start 9 and end 17 cover 9 through 17.
                if (surgeStart!!.toInt() > surgeEnd!!.toInt()) {
                    surgeStart.toString().toInt() <= hour || hour <= surgeEnd.toString()
                        .toInt()
                } else {
                    surgeStart.toString().toInt() <= hour && hour <= surgeEnd.toString()
                        .toInt()
                }
            }
        } catch (e: ParseException) {
            AppLog.handleException(fragment.TAG, e)
            false
        }
        body["is_surge_hours"] = if (hasTime) 1 else 0
        // The request runs on the io scheduler, its result is handled on the main thread, and the
        // subscription is held in the view model's composite disposable.
        fragment.drawerActivity.mainDrawerViewModel.compositeDisposable.add(
            fragment.drawerActivity.mainDrawerViewModel.apiAppClient
                .providerCreateTrip(ApiClient.makeGSONRequestBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CreateTripSuccessConsumer(fragment),
                    CreateTripErrorConsumer(fragment)
                )
        )
        // The analytics event is logged as soon as the request is queued, before any response, so
        // it records every attempt whatever the outcome.
        val bundle = Bundle()
        bundle.putString("driver_id", fragment.preferenceHelper.providerUniqueId)
        fragment.drawerActivity.logEvent("booking_request", bundle)
        Unit
      }
      // A null configuration gives a null customer id; first is the Context and second the
      // CoroutineContext.
      1 -> {
        val configuration = p1 as PaymentSheet.CustomerConfiguration?
        DefaultPrefsRepository(first as Context, configuration?.id, second as CoroutineContext)
      }
      else -> {
        // The observer is added at once and removed in onDispose, so it stays registered only
        // while the effect is in the composition.
        val scope = p1 as DisposableEffectScope
        val observer = PollingLifecycleObserver(first as PollingViewModel)
        val owner = second as LifecycleOwner
        owner.lifecycle.addObserver(observer)
        scope.onDispose { owner.lifecycle.removeObserver(observer) }
      }
    }
  }
}
