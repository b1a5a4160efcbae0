/*
 * Handles a multi-permission request result, looking only at the fine location entry and ignoring
 * every other key in the map.
 */
package com.lorrorel.provider.activities

import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat

class LocationPermissionsCallback(
    private val activity: MainDrawerActivity
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        for ((permission, granted) in permissions) {
            if (permission == "android.permission.ACCESS_FINE_LOCATION") {
                if (granted) {
                    activity.mainDrawerViewModel.startLocationUpdate()
                    continue
                }
                // Granted starts location updates; a denial with a rationale reopens the
                // permission dialog; a denial without one, as after "don't ask again", opens the
                // notify dialog with false.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    activity.openPermissionDialog()
                    continue
                }
                activity.openPermissionNotifyDialog(false)
            }
        }
    }
}
