/*
 * Stores campaign data from an incoming intent in AppConfig2 preferences. onStartCommand fills a
 * map with the Firebase instance id, the advertising id when set, the Firebase project id and the
 * device type. It then merges the intent's query parameters over that map, so matching keys
 * replace the defaults. The work runs directly in onStartCommand, which then calls stopSelf and
 * returns START_NOT_STICKY.
 */
package com.jalnoria.eber.driver.services

import android.app.IntentService
import android.content.Intent
import android.text.TextUtils
import app.util.ActivityUtils
import app.util.AppConfig2
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit
import qi.a_2

class UploadUtmIntentService : IntentService(UploadUtmIntentService::class.java.simpleName) {
    private val TAG: String = UploadUtmIntentService::class.java.getSimpleName()
    private val analytics by lazy { a_2() }
    override fun onDestroy() {
        analytics.dispose()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val preferenceHelper = AppConfig2.Companion.instance
        val queryParams: MutableMap<String, Any?> = HashMap()
        queryParams["firebaseInstanceId"] = preferenceHelper.firebaseInstanceId
        if (!TextUtils.isEmpty(preferenceHelper.advertisingId)) {
            queryParams["advertising_id"] = preferenceHelper.advertisingId
        }
        queryParams["project_id"] = FirebaseApp.getInstance().options.projectId
        queryParams["device_type"] = "android"
        if (intent != null) {
            val map = ActivityUtils.getQueryParameters(intent)
            if (map != null) queryParams.putAll(map)
        }
        if (queryParams["campaign_id"] is String && !TextUtils.isEmpty(queryParams["campaign_id"].toString())) {
            preferenceHelper.campaignId = queryParams["campaign_id"].toString()
            // Only a non-empty String campaign_id gets here. Expiry is now plus expiry days; for
            // example, "3" adds 259200000 ms. A missing key becomes "null", which fails
            // toLongOrNull like any non-numeric value, so the expiry falls back to 1 day.
            preferenceHelper.campaignExpiry = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(
                queryParams["expiry"].toString().toLongOrNull() ?: 1
            )
        }
        stopSelf()
        return START_NOT_STICKY
    }

    override fun onHandleIntent(intent: Intent?) {}
}
