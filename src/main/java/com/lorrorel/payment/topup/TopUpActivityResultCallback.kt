/*
 * Receives activity results for two screens, chosen by classId. For 0, on TopUpActivity, it first
 * mirrors the TokenUtils token list into the view model. It then takes the first matching outcome:
 * an OK result fetches the returned token; an empty list shows the no-token UI; a selected token
 * no longer in the list fetches the first token when fetchToken is set. Any other classId, on
 * AddDocumentDetailActivity, opens the camera after an OK result, or requests camera permission if
 * it is not yet granted.
 */
package com.lorrorel.payment.topup

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.payment.models.Token
import com.lorrorel.payment.utils.TokenUtils
import com.lorrorel.provider.activities.AddDocumentDetailActivity

// Shared activity-result callback: [classId] selects which screen handles the result.
class TopUpActivityResultCallback(
    private val activity: BaseActivity,
    private val classId: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (classId) {
            0 -> {
                (activity as TopUpActivity).apply {
                    // The list is cleared and refilled before the branch choice. The view model
                    // therefore matches TokenUtils even when no branch below runs.
                    topUpViewModel.tokenList.clear()
                    topUpViewModel.tokenList.addAll(TokenUtils.tokenList)

                    // The order matters. An OK result is handled even if the token list is empty,
                    // and the missing-token check only runs for a non-empty list.
                    when {
                        result.resultCode == Activity.RESULT_OK -> {
                            // The "token" extra may be absent, in which case fetchToken gets a
                            // null id.
                            val token = result.data?.let { IntentCompat.getParcelableExtra(it, "token", Token::class.java) }
                            topUpViewModel.fetchToken(token?.id, null, isWithdraw)
                        }

                        TokenUtils.tokenList.isEmpty() -> {
                            setNoTokenUI()
                        }

                        // For example, if the selected id is 7 and the list holds ids 3 and 5,
                        // this matches and id 3 is fetched. If fetchToken is false, nothing is
                        // fetched.
                        TokenUtils.tokenList.find { it.id == this.token?.id } == null -> {
                            if (fetchToken) {
                                val token = TokenUtils.tokenList.firstOrNull()
                                topUpViewModel.fetchToken(token?.id, isWithdraw = isWithdraw)
                            }
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    (activity as AddDocumentDetailActivity).apply {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // The captured image is handed to ImageCaptureCallback with id 1.
                            imageHelper.takePictureFromCamera(
                                this.requestCaptureImage,
                                ImageCaptureCallback(this, 1)
                            )
                        } else {
                            requestPermission.launch(Manifest.permission.CAMERA)
                        }
                    }
                }
            }
        }
    }
}
