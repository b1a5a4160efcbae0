/*
 * Callback that sets the fragment's distance limit to 500, but only when confirmed, the fragment
 * is attached and the app is in the foreground.
 */
package com.lorrorel.provider.fragments

class MapFragmentExternalSyntheticLambda1(
    val fragment: MapFragment,
    val confirmed: Boolean
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded && fragment.drawerActivity.appForeground && confirmed) {
            fragment.distanceLimit = 500
        }
    }
}
