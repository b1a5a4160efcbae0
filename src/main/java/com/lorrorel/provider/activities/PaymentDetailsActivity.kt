/*
 * Shows one payment, taken either from a Payment parcelable in the intent or loaded by the view
 * model from an id. The view model's paymentDetails LiveData drives the display through
 * initialisePaymentDetails. Its loading and snackbar message streams are connected to this screen
 * and its root layout.
 */
package com.lorrorel.provider.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.provider.databinding.ActivityPaymentDetailsBinding
import com.lorrorel.provider.models.paymentDetailsResponse.Payment
import com.lorrorel.provider.viewmodel.PaymentDetailScreenModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the details of a payment.
 */
@AndroidEntryPoint
class PaymentDetailsActivity : Hilt_PaymentDetailsActivity() {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    lateinit var binding: ActivityPaymentDetailsBinding

    /**
     * The view model is created on first access and scoped to this activity, so it survives
     * configuration changes.
     */
    private val paymentDetailModel by viewModels<PaymentDetailScreenModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Get payment details (can come from either field)
        IntentCompat.getParcelableExtra(intent, "payment", Payment::class.java)?.let {
            paymentDetailModel.setPaymentDetails(it)
        } ?: paymentDetailModel.getPaymentDetails(intent.getStringExtra("payment_id"))
        setUpLoading(paymentDetailModel)
        binding.clMain.setupSnackbar(this, paymentDetailModel.snackbarMessage, 0)
        // Events
        binding.btnClose.setOnSingleClickListener { finish() }
        // Observe data
        paymentDetailModel.paymentDetails.observe(this, ::initialisePaymentDetails)
    }

    private fun initialisePaymentDetails(payment: Payment?) {
    }

    override fun goWithBackArrow() = onBackPressedDispatcher.onBackPressed()
    override fun onClick(v: View) = Unit
}
