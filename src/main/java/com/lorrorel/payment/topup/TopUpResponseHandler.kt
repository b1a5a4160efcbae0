/*
 * Observes responses for two screens, chosen by classId. For 0, a successful BaseResponse switches
 * TopUpActivity to the no-token UI. For any other id, a successful ResponseGeneric opens
 * RegisterOtpActivity with the driver, and a failure shows the message mapped from the error code.
 */
package com.lorrorel.payment.topup

import android.content.Intent
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.provider.activities.RegisterActivity
import com.lorrorel.provider.activities.RegisterOtpActivity
import com.lorrorel.provider.models.ResponseGeneric
import com.lorrorel.provider.utils.Utils

// Shared response observer: [classId] selects which screen handles the response.
class TopUpResponseHandler(
    private val thisRef: BaseActivity,
    private val classId: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any) : Any {
        return when {
            0 == classId -> {
                if ((p1 as BaseResponse).isSuccess) (thisRef as TopUpActivity).setNoTokenUI()
                Unit
            }
            else -> {
                with(p1 as ResponseGeneric) {
                    if (this.isSuccess) {
                        with(thisRef as RegisterActivity) {
                            val intent = Intent(this, RegisterOtpActivity::class.java)
                            // The driver is passed under the key "user".
                            intent.putExtra("user", driver)
                            // Incoming link data is forwarded as it came. Missing data stays null.
                            intent.data = this.intent.data
                            intent.action = this.intent.action
                            // A negative request code makes this act like startActivity, so
                            // RegisterActivity gets no result back.
                            this.startActivityForResult(intent, -1, null)
                        }
                    } else {
                        (thisRef as RegisterActivity).registerViewModel.showErrorMsg(Utils.getErrorMsg(this.errorCode))
                    }
                }
                // Unit is returned whether or not the response succeeded.
                Unit
            }
        }
    }
}
