/*
 * When invoked, closes the held activity and every activity below it in the current task that
 * shares its affinity.
 */
package com.jalnoria.eber.driver

import android.app.Activity

class FinishAffinityAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finishAffinity()
    }
}
