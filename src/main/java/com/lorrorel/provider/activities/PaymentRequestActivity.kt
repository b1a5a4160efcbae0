/*
 * Shows an incoming payment request, identified by the "payment_id" intent extra, and lets the
 * user accept or reject it. onCreate asks PaymentRequestScreenModel for the details, fills the
 * payer, reason, time and amount views from its paymentDetails LiveData, and plays an alert sound
 * half a second later through a main-thread Handler. Accept and reject both call responsePayment
 * with the same id and a true or false flag. Acceptance continues to goToPaymentDetails, while
 * rejection first asks for confirmation and then finishes the screen. onDestroy drops pending
 * handler posts and stops sounds, so no alert plays after the screen is gone.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setupSnackbar
import java.text.DateFormat
import com.lorrorel.core.utils.SoundPoolUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityPaymentRequestBinding
import com.lorrorel.provider.interfaces.PaymentResponseListener
import com.lorrorel.provider.models.paymentDetailsResponse.Payment
import com.lorrorel.provider.viewmodel.PaymentRequestScreenModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentRequestActivity: Hilt_PaymentRequestActivity(), PaymentResponseListener {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPaymentRequestBinding

    @Inject
    lateinit var appImageLoader: AppImageLoader

    val baseViewModel: PaymentRequestScreenModel by viewModels()
    var soundPoolUtils: SoundPoolUtils? = null
    /**
     * Bound to the main looper so the delayed sound runs on the UI thread; onDestroy removes
     * whatever it still holds.
     */
    private val alertHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The id is read straight from the extra and may be null if the extra is missing; the same
        // read is repeated in both response calls.
        baseViewModel.getPaymentDetails(intent.getStringExtra("payment_id"))
        setUpLoading(baseViewModel)

        binding.clMain.setupSnackbar(this, baseViewModel.snackbarMessage, 0)

        // Accepting confirms the payment; the confirmed payment then goes to the details screen.
        binding.btnAccept.setOnSingleClickListener {
            baseViewModel.responsePayment(intent.getStringExtra("payment_id"), true, ::goToPaymentDetails)
        }
        binding.btnCancel.setOnSingleClickListener { confirmPaymentCancelDialog() }

        soundPoolUtils = SoundPoolUtils.getInstance(applicationContext, false)

        // The sound starts 500 ms after creation; if the activity is destroyed before then, the
        // removal in onDestroy drops it.
        alertHandler.postDelayed({
            soundPoolUtils?.playEcommercePayment()
        }, 500)

        baseViewModel.paymentDetails.observe(this) {
            // A null value leaves every view as the layout defined it.
            if (it != null) {
                binding.payerName.text = it.firstName + " " + it.lastName

                binding.payerPhone.text = it.uniqueId
                appImageLoader.load(
                    binding.payerImage,
                    it.image,
                    com.lorrorel.core.R.drawable.ic_profile_placeholder,
                    CircleCrop())

                binding.txtPaymentReason.text = it.description
                // A missing date sets the text to null and clears the field; otherwise the date
                // uses the device locale with a medium date style and a short time style.
                binding.txtTime.text = it.date?.let { date ->
                    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)
                }
                binding.txtAmount.text = it.amount.toString()
            }
        }
    }

    // Button clicks are handled by the single-click listeners set in onCreate.
    override fun onClick(v: View) {
    }

    fun confirmPaymentCancelDialog() {
        // Image and name come from payee, not from paymentDetails. listOfNotNull drops missing
        // name parts, so with no payee the name inserted into the message is empty.
        val imageUrl = baseViewModel.payee?.image
        val title = getString(R.string.feature_total_energy_reject_payment_request)

        val dialogErrorMessage = baseViewModel.payee
        val message = getString(R.string.feature_total_energy_reject_payment_message,
            listOfNotNull(dialogErrorMessage?.firstName, dialogErrorMessage?.lastName).joinToString(" "))

        // "Yes" cancels the payment and closes the screen. "No" only dismisses the sheet.
        val continueCallback: () -> Unit = {
            baseViewModel.responsePayment(intent.getStringExtra("payment_id"), false) { finish() }
        }
        val dismissCallback: () -> Unit = { }
        val btnText = getString(com.lorrorel.core.R.string.text_yes)
        val cancelText = getString(com.lorrorel.core.R.string.text_no)
        DialogErrorBottomSheet.newInstance(
            title = title,
            message = message,
            imageUrl = imageUrl, enable = btnText, disable = cancelText,
            onClickEnable = continueCallback, onClickDisable = dismissCallback)
            .show(supportFragmentManager, "dialog_error")
    }

    override fun goToPaymentDetails(payment: Payment?) {
        val intent = Intent(this@PaymentRequestActivity,
            PaymentDetailsActivity::class.java)
        intent.putExtra("payment", payment)

        // The incoming deep link is forwarded as it came, together with the original action, so
        // the details screen receives the same entry data.
        intent.data = getIntent().data
        intent.action = getIntent().action

        // A negative request code returns no result. The screen finishes right after, so going
        // back does not return to the request.
        startActivityForResult(intent, -1)
        finishAfterTransition()
    }

    override fun goWithBackArrow() {
        confirmPaymentCancelDialog()
    }

    override fun onDestroy() {
        // Pending posts are cleared before sounds stop, so the delayed alert cannot start after
        // the stop.
        alertHandler.removeCallbacksAndMessages(null)
        soundPoolUtils?.stopAllSounds()
        super.onDestroy()
    }


}
