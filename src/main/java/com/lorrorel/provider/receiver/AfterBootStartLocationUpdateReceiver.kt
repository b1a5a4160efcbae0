/*
 * On device boot, restarts the foreground location-update service when a session token is stored
 * and the provider is marked online. Hilt injects preferenceHelper during super.onReceive, so that
 * call must come before any preference read.
 */
package com.lorrorel.provider.receiver

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.activities.UpdateServiceLorrorel
import com.lorrorel.provider.utils.Const

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AfterBootStartLocationUpdateReceiver : Hilt_AfterBootStartLocationUpdateReceiver() {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // An empty token means no session, and any broadcast action other than boot completion is
        // ignored.
        if (!TextUtils.isEmpty(preferenceHelper.sessionToken) && intent.action == Intent.ACTION_BOOT_COMPLETED) {
            if (preferenceHelper.isProviderOnline == Const.ONLINE) {
                val i = Intent(context, UpdateServiceLorrorel::class.java)
                // Skips the start when the service already runs in the foreground, so no duplicate
                // start is issued.
                if (!Utils.isServiceRunningInForeground(context, UpdateServiceLorrorel::class.java)) {
                    // The start is posted to the main thread's queue rather than called directly
                    // inside onReceive.
                    Handler(Looper.getMainLooper()).post {
                        ContextCompat.startForegroundService(context, i)
                    }
                }
            }
        }
    }
}
