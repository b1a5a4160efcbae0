/*
 * Handles an ActivityResult for TripFragment. If the result is RESULT_OK or RECORD_AUDIO is now
 * granted, it either clicks ivCall again or asks for the permission once more.
 */
package com.lorrorel.provider.fragments

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

class TripFragmentMicrophoneResultCallback(private val fragment: TripFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK is ignored unless the permission is now granted.
        if (result.resultCode == Activity.RESULT_OK ||
            ContextCompat.checkSelfPermission(fragment.requireContext(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // The permission is checked again because the outer condition also lets RESULT_OK
            // through without a grant.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                // click the call icon again
                fragment.ivCall?.performClick()
            } else {
                // This is reached only for RESULT_OK while the permission is still missing. A
                // cancelled result without the permission never gets here, so no new request is
                // made.
                fragment.requestMicrophonePermission.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }
}
