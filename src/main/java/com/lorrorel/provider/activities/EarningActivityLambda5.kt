/*
 * Runs one of two actions chosen by classId: 0 shows EarningActivity's retry layout, and any other
 * value asks MainDrawerActivity for location permission.
 */
package com.lorrorel.provider.activities

import com.lorrorel.provider.utils.requestLocationPermission

class EarningActivityLambda5 (private val activity: BaseAppCompatActivity, private val classId: Int) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                // The activity must match classId, or this cast throws.
                activity as EarningActivity

                activity.binding.layoutError.show()
            }
            else -> {
                activity as MainDrawerActivity

                activity.requestLocationPermission()
            }
        }
    }
}
