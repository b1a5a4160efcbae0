package com.lorrorel.provider.fragments

import android.content.Intent
import io.reactivex.rxjava3.disposables.Disposable

/** Goes online and starts the timer, but only while the fragment is attached and the app is in the foreground. */
class MapFragmentLambda53(val mapFragment: MapFragment, val intent: Intent) : () -> Any? {

    override fun invoke(): Any? {
        val mapFragment = this.mapFragment
        // When the fragment is detached or the app is in the background, nothing runs and nothing
        // retries from here.
        if (mapFragment.isAdded) {
            val drawerActivity = mapFragment.drawerActivity
            if (!drawerActivity.appForeground) {
                return Unit
            }
            mapFragment.goToOnline()
            val disposable: Disposable = MapFragment.timerTask().subscribe(MapFragmentNotificationIntentAction(mapFragment, this.intent))
            // Adding the subscription to timerCompositeDisposable lets clearing that container
            // stop the timer.
            mapFragment.timerCompositeDisposable.add(disposable)
        }
        return Unit
    }
}
