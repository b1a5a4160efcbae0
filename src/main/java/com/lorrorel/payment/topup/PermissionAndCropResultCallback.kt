/*
 * Routes two kinds of result, chosen by classId. When classId is 0, the value is a permission map
 * and only its CALL_PHONE entry is acted on for TopUpActivity. Any other classId treats the value
 * as a CanHub crop result and updates AddDocumentDetailActivity. For the phone permission there
 * are three outcomes: a grant dials the stored USSD code; a denial where a rationale may still be
 * shown offers retry or acknowledge; any other denial offers opening settings or denying. Each
 * branch casts the activity and the value without checking, so classId must match the activity and
 * the launcher this callback is registered with.
 */
package com.lorrorel.payment.topup

import android.Manifest
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.payment.R
import com.lorrorel.provider.activities.AddDocumentDetailActivity
import com.lorrorel.core.R as CoreR

// Shared result callback for the call-permission request and the image crop result, selected by [classId].
class PermissionAndCropResultCallback(
    private val activity: BaseActivity,
    private val classId: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(value: Any?) {
        when (classId) {
            0 -> {
                (value as Map<String, Boolean>).forEach {
                    if (Manifest.permission.CALL_PHONE == it.key) {
                        // isAuthorized is the grant flag for CALL_PHONE alone. Other permissions
                        // in the same map are skipped.
                        it.value.also { isAuthorized ->
                            (activity as TopUpActivity).apply {
                                if (isAuthorized) {
                                    // strUSSD is read from the activity when the result arrives,
                                    // not when the request was launched.
                                    callUSSDCode(strUSSD)
                                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                        Manifest.permission.CALL_PHONE)
                                ) {
                                    // Both buttons get the same activity with id 0. The retry
                                    // handler can then request the permission again.
                                    DialogBottomSheet.newInstance(
                                        0,
                                        resources.getString(R.string.msg_reason_for_call_ussd_permission),
                                        btnPrimary = getString(CoreR.string.text_re_try),
                                        btnSecondary = getString(CoreR.string.text_i_am_sure),
                                        primaryClick = TopUpUssdRetry(this, 0),
                                        secondaryClick = TopUpUssdAcknowledge(this, 0)
                                    ).show(supportFragmentManager, "pop_up_dialog")
                                } else {
                                    // This branch is reached when the system will not show a
                                    // rationale, so the primary button points to the app settings
                                    // instead of a retry.
                                    val reason = resources.getString(CoreR.string.msg_reason_for_call_permission)
                                    val deny = getString(CoreR.string.btn_deny)
                                    DialogBottomSheet.newInstance(
                                        0,
                                        title = reason,
                                        btnPrimary = getString(CoreR.string.text_settings),
                                        btnSecondary = deny,
                                        primaryClick = TopUpUssdOpenSettings(this, 0),
                                        secondaryClick = TopUpUssdDeny(this, 0)
                                    ).show(supportFragmentManager, "pop_up_dialog")
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // The cast runs before the cancel check. A value of any other type throws
                // ClassCastException here, even a cancel.
                with(value as CropImageView.CropResult) {
                    when (value) {
                        is CropImage.CancelledResult -> Unit
                        else -> {
                            // A cancelled crop does nothing. A successful crop stores the file
                            // path and swaps the add-image panel for the uploaded-image panel. A
                            // failed crop shows the crop error message, or a generic message when
                            // there is none.
                            if (isSuccessful) (activity as AddDocumentDetailActivity).apply {
                                imagePath = getUriFilePath(this, true)
                                binding.llAddImage.visibility = View.GONE
                                binding.llUploadedImage.visibility = View.VISIBLE
                                // Only the last path segment is shown as the name. For example,
                                // "/cache/cropped/img_42.jpg" displays "img_42.jpg".
                                binding.tvUploadedImageName.text = (imagePath?.split("/") ?: ArrayList()).let { s ->
                                    s[s.size - 1]
                                }
                                // Submit is re-checked because an image now exists. Whether it
                                // enables still depends on isValidate.
                                binding.btnSubmit.isEnabled = isValidate()
                                binding.llUploadedImage.background.setTint(Color.parseColor("#EAF4ED"))
                            } else {
                                (activity as AddDocumentDetailActivity).documentViewModel.showErrorMsg(
                                    error?.message ?: activity.getString(CoreR.string.something_went_wrong)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
