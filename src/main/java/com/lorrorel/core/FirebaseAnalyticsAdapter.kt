/*
 * Contract for logging named analytics events with a Bundle and for recording activity or fragment
 * screen views.
 */
package com.lorrorel.core

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

interface FirebaseAnalyticsAdapter {
    fun logEvent(name: String, bundle: Bundle)
    fun screenViewAnalytics(activity: ComponentActivity)
    fun screenViewAnalytics(fragment: Fragment)
}
