/*
 * Holds one MapFragment and one Intent as an RxJava Action; run passes the intent to the drawer
 * activity's notification handler.
 */
package com.lorrorel.provider.fragments

import android.content.Intent
import io.reactivex.rxjava3.functions.Action

class MapFragmentNotificationIntentAction(
    private val fragment: MapFragment,
    private val intent: Intent,
) : Action {
    override fun run() {
        fragment.drawerActivity.handleNotificationIntent(intent)
    }
}
