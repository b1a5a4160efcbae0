/*
 * Sends analytics events to Firebase. Both screen-view methods build a bundle with the screen name
 * resolved by FirebaseAnalyticHelper and pass it through logEvent, so every event reaches Firebase
 * through that one call.
 */
package com.lorrorel.provider.di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.provider.utils.FirebaseAnalyticHelper
import javax.inject.Inject

class FirebaseAnalyticsAdapterImp @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) : FirebaseAnalyticsAdapter {

    override fun logEvent(name: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(name, bundle)
    }

    override fun screenViewAnalytics(activity: ComponentActivity) {
        val bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                FirebaseAnalyticHelper.getScreenNameByActivity(activity)
            )
        }
        // Activities report only the screen name; the fragment variant also adds the class name.
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun screenViewAnalytics(fragment: Fragment) {
        val bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                FirebaseAnalyticHelper.getScreenNameByFragments(fragment)
            )
            // simpleName comes from the fragment's runtime class, so a subclass reports its own
            // name.
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.javaClass.simpleName)
        }
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

}
