/*
 * Handles activity results for two owners chosen by classId: 0 makes a ProductDetailActivity
 * reload from scratch, and any other value treats the result as a Google Pay
 * ApiTaskResult<PaymentData> for a GooglePayPaymentMethodLauncherActivity. In that case the status
 * code is turned into a launcher Result on the activity's view model. Success with data converts
 * the payment data inside a coroutine; success without data, cancellation and every other status
 * post a result immediately, with the failure cases also sent to the error reporter.
 */
package com.lorrorel.products.product_detail

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.core.analytics.ErrorReporter
import kotlinx.coroutines.launch

class ProductDetailResultCallback(val activity: AppCompatActivity, private val classId: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(classObject: Any?) {
        when (classId) {
            0 -> {
                (activity as ProductDetailActivity).reloadFromScratch()
            }
            else -> {
                // The cast is only valid when this callback receives a Google Pay task result; any
                // other payload throws ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                val result = classObject as ApiTaskResult<PaymentData>
                with(activity as GooglePayPaymentMethodLauncherActivity) {
                    when (result.status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val paymentData = result.result
                            if (paymentData != null) {
                                // The conversion runs in the activity's lifecycleScope, so it is
                                // bound to that activity's lifecycle, and updateResult receives
                                // whatever createPaymentMethod returns.
                                lifecycleScope.launch {
                                    viewModel.updateResult(viewModel.createPaymentMethod(paymentData))
                                }
                            } else {
                                // A successful status that carries no PaymentData is reported as
                                // an unexpected event and surfaced as a failure with code 1.
                                errorReporter.report(ErrorReporter.UnexpectedErrorEvent.GOOGLE_PAY_MISSING_INTENT_DATA)
                                viewModel.updateResult(
                                    GooglePayPaymentMethodLauncher.Result.Failed(
                                        RuntimeException("Google Pay failed with missing data."),
                                        1
                                    )
                                )
                            }
                        }
                        CommonStatusCodes.CANCELED -> {
                            viewModel.updateResult(GooglePayPaymentMethodLauncher.Result.Canceled)
                        }
                        else -> {
                            // Every status other than success or cancel lands here and is reported
                            // with its code and message, with a missing message sent as an empty
                            // string; for example, code 8 with no message produces the text
                            // "Google Pay failed with error 8: ".
                            val status = result.status
                            errorReporter.report(
                                ErrorReporter.ExpectedErrorEvent.GOOGLE_PAY_FAILED,
                                additionalNonPiiParams = mapOf(
                                    "status_message" to (status.statusMessage ?: ""),
                                    "status_code" to status.statusCode.toString()
                                )
                            )
                            val error = RuntimeException(
                                "Google Pay failed with error " + status.statusCode + ": " + (status.statusMessage ?: "")
                            )
                            // Map the Play Services status code to the launcher's error code
                            val errorCode = when (status.statusCode) {
                                // For example, a network error status yields 3, a developer error
                                // yields 2, and code 8 falls through to 1.
                                CommonStatusCodes.NETWORK_ERROR -> 3
                                CommonStatusCodes.DEVELOPER_ERROR -> 2
                                else -> 1
                            }
                            viewModel.updateResult(GooglePayPaymentMethodLauncher.Result.Failed(error, errorCode))
                        }
                    }
                }
            }
        }
    }
}
