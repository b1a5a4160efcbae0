package com.lorrorel.core

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web pages over the app in a Custom Tab.
 */
class LorrorelBrowserNavigation(private val activity: Activity) {

    /**
     * Opens [url] in a Custom Tab. [errorRedirectSchema] is the app's own scheme, which a page may
     * send the driver back to when it fails; the tab itself has no use for it.
     */
    fun openInCustomTab(url: String, errorRedirectSchema: String) {
        CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
    }
}
