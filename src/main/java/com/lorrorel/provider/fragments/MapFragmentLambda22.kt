/*
 * Holds five no-argument actions behind one Function0 object and picks one by classId, with target
 * cast to the type each branch expects. Branch 0 puts the map fragment online, but only while it
 * is attached and the app is in the foreground. Branch 1 runs the profile camera flow: it takes a
 * picture if CAMERA is already granted and otherwise asks for the permission. The remaining
 * branches return the target string, dismiss brand-choice options, or return a view from the
 * challenge fragment's binding.
 */
package com.lorrorel.provider.fragments

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lorrorel.core.R
import com.lorrorel.provider.activities.ProfileActivity
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.stripe.android.stripe3ds2.views.ChallengeFragment

class MapFragmentLambda22(
    private val target: Any?,
    private val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val mapFragment = target as MapFragment
                if (mapFragment.isAdded && mapFragment.drawerActivity.appForeground) {
                    mapFragment.goToOnline()
                }
                return Unit
            }
            1 -> {
                val profileActivity = target as ProfileActivity
                // Only a permission that is already granted leads to the camera; both denied and
                // never-asked go to the permission launcher instead.
                if (ContextCompat.checkSelfPermission(
                        profileActivity,
                        Manifest.permission.CAMERA,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The trailing lambda, when the helper calls it, shows a generic error through
                    // the profile view model.
                    profileActivity.imageHelper.takePictureFromCamera(
                        profileActivity.requestCaptureImage,
                    ) {
                        profileActivity.profileViewModel.showErrorMsg(
                            profileActivity.getString(R.string.something_went_wrong),
                        )
                    }
                } else {
                    profileActivity.requestPermission
                        .launch(Manifest.permission.CAMERA)
                }

                return Unit
            }
            // Returns the captured string unchanged; this throws if target is null or not a
            // String.
            2 -> return target as String
            3 ->
                {
                    (target as UpdatePaymentMethodInteractor).handleViewAction(
                        UpdatePaymentMethodInteractor.ViewAction.BrandChoiceOptionsDismissed,
                    )
                    return Unit
                }
            else -> return (target as ChallengeFragment).viewBinding.caChallengeZone
        }
    }
}
