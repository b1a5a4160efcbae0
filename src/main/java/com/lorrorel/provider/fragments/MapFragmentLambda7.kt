/*
 * Runs one of five callbacks, chosen by classId. Branch 0 handles the home alerts Result for
 * MapFragment. On success it restarts the carousel timer, appends the alert sections to the
 * carousel adapter, redraws the page dots and sets visibility from the fragment's homeMessages. On
 * failure it hides the whole alerts block. The other branches reject a call with a reason, show a
 * pause reason, fire a Stripe file-create analytics request, or pass an Intent to a Stripe
 * card-details helper whose result is returned.
 */
package com.lorrorel.provider.fragments

import android.content.Intent
import android.view.View
import com.lorrorel.communication.call.VoiceActivity
import com.lorrorel.core.extensions.addBottomDotsWithoutPadding
import com.lorrorel.pause.pause_request.PauseRequestActivity
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.CarouseHomeMessagesAdapter
import com.lorrorel.provider.models.HomeAlertsResponse
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.ui.core.elements.CardDetailsSectionController
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MapFragmentLambda7(
    private val captured: Any?,
    private val classId: Int,
) : (Any?) -> Any? {
    /**
     * The return type is nullable because the last branch returns the helper's result rather than
     * Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                val result = value as Result<*>
                val error = result.exceptionOrNull()
                val fragment = captured as MapFragment
                if (error == null) {
                    val homeAlertsResponse = result.getOrNull() as HomeAlertsResponse
                    // Restart the carousel timer
                    fragment.timerCompositeDisposable.clear()
                    // Clearing the composite first disposes the previous interval, so repeated
                    // responses do not leave two timers ticking. The new interval ticks every
                    // carouselInterval seconds. It is subscribed on the io scheduler and delivered
                    // on the main thread, with MapFragmentStartTimerTimer1 handling ticks and
                    // MapFragmentStartTimerTimer2 handling errors.
                    val d = Observable.interval(fragment.preferenceHelper.carouselInterval, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MapFragmentStartTimerTimer1(fragment), MapFragmentStartTimerTimer2)
                    fragment.timerCompositeDisposable.add(d)
                    (fragment.binding.layoutHomeBottomsheet.rcvAlerts.adapter as CarouseHomeMessagesAdapter).addMoreItems(
                        homeAlertsResponse.sections
                    )
                    // The dot count and the visibility rules below use homeMessages, not the
                    // response's sections. For example, 3 messages draw 3 dots with index 0
                    // highlighted.
                    val homeMessages = fragment.homeMessages
                    addBottomDotsWithoutPadding(
                        fragment.binding.layoutHomeBottomsheet.llDots,
                        homeMessages.size,
                        0,
                        R.color.color_dot_home_message,
                        R.color.color_dot_default_home_message,
                        fragment.drawerActivity.resources.getDimension(com.lorrorel.core.R.dimen._6sdp)
                    )
                    // With no messages, the carousel is hidden and the dots are removed. One
                    // message shows the carousel with its dots hidden, and two or more messages
                    // show both.
                    if (homeMessages.isEmpty()) {
                        fragment.binding.layoutHomeBottomsheet.rcvAlerts.visibility = View.GONE
                        fragment.binding.layoutHomeBottomsheet.llDots.removeAllViews()
                        fragment.binding.layoutHomeBottomsheet.llDots.visibility = View.GONE
                    } else {
                        fragment.binding.layoutHomeBottomsheet.rcvAlerts.visibility = View.VISIBLE
                        when (homeMessages.size) {
                            1 -> fragment.binding.layoutHomeBottomsheet.llDots.visibility = View.GONE
                            else -> fragment.binding.layoutHomeBottomsheet.llDots.visibility =
                                View.VISIBLE
                        }
                    }
                    // This call runs on every success, after visibility has been set.
                    fragment.updateMessagesUI()
                } else {
                    // On failure, the timer is left as it was and the whole alerts container is
                    // hidden.
                    fragment.binding.layoutHomeBottomsheet.clHomeAlerts.visibility = View.GONE
                }
                Unit
            }
            1 -> {
                val reason = value as String
                (captured as VoiceActivity).rejectCallAndGoToChat(reason)
                Unit
            }
            2 -> {
                val it = value as String
                (captured as PauseRequestActivity).binding.tvReason.text = it
                Unit
            }
            3 -> {
                (captured as StripeApiRepository).fireAnalyticsRequest(PaymentAnalyticsEvent.FileCreate)
                Unit
            }
            else -> {
                val it = value as Intent
                // The helper's return value becomes the result of invoke, unlike the other
                // branches, which return Unit.
                CardDetailsSectionElementUIKt.`CardDetailsSectionElementUI$lambda$5$lambda$4$lambda$3$lambda$2`(
                    captured as CardDetailsSectionController, it
                )
            }
        }
    }
}
