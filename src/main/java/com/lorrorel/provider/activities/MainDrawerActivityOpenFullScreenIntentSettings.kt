/*
 * Opens the system settings page for this app's full-screen intent permission, addressed with a
 * package URI built from the activity's package name.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.net.Uri

class MainDrawerActivityOpenFullScreenIntentSettings(private val activity: MainDrawerActivity) :
    () -> Any? {

    override fun invoke(): Any? {
        activity.startActivity(
            Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT").setData(
                Uri.parse("package:" + activity.packageName)
            )
        )
        return Unit
    }
}
