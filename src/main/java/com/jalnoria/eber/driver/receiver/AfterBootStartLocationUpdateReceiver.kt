/*
 * Restarts UpdateServiceLorrorel after boot, but only when a token is stored and onlineStatus is
 * 1. Other broadcasts are ignored. The start is posted to the main looper through
 * startServiceSafely.
 */
package com.jalnoria.eber.driver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.util.AppConfig2
import app.util.AppUtils
import app.util.LogUtil
import com.jalnoria.eber.driver.UpdateServiceLorrorel

class AfterBootStartLocationUpdateReceiver : BroadcastReceiver() {
    /**
     * Uses startForegroundService when isOreoOrAbove is true and startService otherwise. Any
     * exception is logged under this class name and not rethrown, so onReceive cannot fail because
     * of it.
     */
    private fun startServiceSafely(context: Context, serviceIntent: Intent) {
        try {
            if (AppUtils.instance.isOreoOrAbove) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        } catch (e: Exception) {
            LogUtil.logException("AfterBootStartLocationUpdateReceiver", e)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val preferenceHelper = AppConfig2.Companion.instance
        if (!TextUtils.isEmpty(preferenceHelper.getToken())) {
            if (Intent.ACTION_BOOT_COMPLETED == intent.action && preferenceHelper.onlineStatus == 1) {
                val serviceIntent = Intent(context, UpdateServiceLorrorel::class.java)
                serviceIntent.action = "com.lorrorel.provider.startforeground"
                Handler(Looper.getMainLooper()).post(Runnable { startServiceSafely(context, serviceIntent) })
            }
        }
    }
}
