/*
 * Sets the fragment's cameraIdeal flag back to true when a map camera animation finishes or is
 * cancelled.
 */
package com.lorrorel.provider.fragments

import com.google.android.gms.maps.GoogleMap

class SelmeViaCameraIdealCallback(private val fragment : SelmeViaFragment) : GoogleMap.CancelableCallback {
        override fun onCancel() {
                fragment.cameraIdeal = true
        }

        override fun onFinish() {
                fragment.cameraIdeal = true
        }
}
