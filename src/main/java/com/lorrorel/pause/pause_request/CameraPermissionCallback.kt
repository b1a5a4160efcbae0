/*
 * Acts as a no-argument function whose result depends on classId. A value of 0 starts a camera
 * capture on PauseRequestActivity when the camera permission is granted and otherwise launches the
 * permission request, returning Unit. Any other value returns stripeAccountId from a Provider of
 * PaymentConfiguration.
 */
package com.lorrorel.pause.pause_request

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lorrorel.core.R
import com.stripe.android.PaymentConfiguration
import javax.inject.Provider

class CameraPermissionCallback(private val classId: Int, private val target: Any) : () -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (classId) {
    0 -> {
      val activity = target as PauseRequestActivity
      // Capture directly when the camera permission is granted, otherwise ask for it first
      if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        activity.imageHelper.takePictureFromCamera(activity.requestCaptureImage) {
          // Shows a generic error through the view model whenever takePictureFromCamera invokes
          // this lambda.
          activity.pauseRequestViewModel.showErrorMsg(activity.getString(R.string.something_went_wrong))
        }
      } else {
        activity.requestPermission.launch(Manifest.permission.CAMERA)
      }
      // Unit gives this branch a value, so the when expression can serve as the Any? return.
      Unit
    }
    else -> (target as Provider<PaymentConfiguration>).get().stripeAccountId
  }
}
