/*
 * Runs one of two location actions picked by classId. 0 asks MainDrawerActivity's permission
 * launcher for fine and coarse location, and any other value has an AddressSelectionActivity check
 * its location setting.
 */
package com.lorrorel.provider.activities

import com.lorrorel.communication.chat.AddressSelectionActivity
import com.lorrorel.core.base.BaseActivity

/**
 * The activity must be the type that its classId branch casts to, or invoke throws
 * ClassCastException.
 */
class MainDrawerActivityLambda4(
    private val activity: BaseActivity,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0 -> {
                (activity as MainDrawerActivity).requestPermission.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
            }
            else -> {
                (activity as AddressSelectionActivity).checkLocationSetting()
            }
        }
        return Unit
    }
}
