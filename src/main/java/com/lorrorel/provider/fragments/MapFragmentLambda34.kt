/*
 * Dispatches on classId to one of five actions and casts target per branch. Branches 0 to 2 return
 * Unit. Branch 3 returns a Dp elevation, and any other classId returns an iterator over an
 * Iterable target. Branch 2 is the camera callback that MapFragmentLambda32 hands to the picture
 * chooser.
 */
package com.lorrorel.provider.fragments

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat

import com.lorrorel.core.extensions.requestCallAndPhoneStatePermission
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.payment.product.SavingWithdrawalActivity
import com.lorrorel.provider.activities.AddDocumentDetailActivity
import com.lorrorel.provider.utils.Utils

import kotlin.collections.unsigned.`UArraysKt___UArraysKt$$ExternalSyntheticLambda1`

// Shared callback; classId selects which captured action runs on target.
class MapFragmentLambda34(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {

        when (classId) {
            0 -> {
                val fragment = target as MapFragment
                // Without a connection only a toast is shown, so navigation never starts offline.
                if (fragment.drawerActivity.isInternetConnected()) {
                    // Both ids are read from preferenceHelper at the moment of the tap.
                    fragment.drawerActivity.lorrorelNavigation.goToProductDetailsActivity(
                        fragment.preferenceHelper.assistanceProductId,
                        fragment.preferenceHelper.assistanceProductSoldId
                    )
                } else {
                    Utils.showNoInternetToast(fragment.drawerActivity)
                }
                return Unit
            }
            1 -> {
                (target as SavingWithdrawalActivity).requestCallAndPhoneStatePermission()
                return Unit
            }
            2 -> {
                val activity = target as AddDocumentDetailActivity
                // 0 equals PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                    // The capture launcher and a follow-up callback built from the activity are
                    // handed to imageHelper.
                    val imageHelper: ImageHelper = activity.imageHelper
                    imageHelper.takePictureFromCamera(
                        activity.requestCaptureImage,
                        `UArraysKt___UArraysKt$$ExternalSyntheticLambda1`(activity, 1)
                    )
                } else {
                    // Without permission no picture is taken in this call; only the permission
                    // request is launched.
                    activity.requestPermission.launch("android.permission.CAMERA")
                }
                return Unit
            }
            // Elevation shown once the content has been scrolled.
            3 -> return if ((target as ScrollState).value > 0) Dp(8f) else Dp(0f)
            else -> return (target as Iterable<*>).iterator()
        }
    }
}
