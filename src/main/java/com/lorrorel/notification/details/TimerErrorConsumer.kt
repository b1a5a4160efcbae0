package com.lorrorel.notification.details

import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.fragments.SelmeViaFragment
import io.reactivex.rxjava3.functions.Consumer

// classID 0 logs for the notification activity, any other value for SelmeViaFragment
class TimerErrorConsumer(private val obj: Any, private val classID: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // obj must match classID: 0 needs a NotificationItemActivity and any other value a
        // SelmeViaFragment, otherwise the cast throws ClassCastException.
        when (classID) {
            0 -> {
                val mObj = obj as NotificationItemActivity
                AppLog.handleException(mObj.TAG, t)
            }
            else -> {
                val mObj = obj as SelmeViaFragment
                AppLog.handleException(mObj.TAG, t)
            }
        }
    }
}
