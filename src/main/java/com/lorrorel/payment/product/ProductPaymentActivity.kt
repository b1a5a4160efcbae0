/*
 * Takes a payment toward a product passed in the intent. onCreate reads the intent extras, fills
 * the views and observes two results from ProductPaymentViewModel. withdrawalAmountResponse
 * supplies the quick-pick amounts and the min/max shown in the info dialog. payProductResponse
 * either opens a status dialog or hands a USSD code to callUSSDCode. That method needs CALL_PHONE
 * and READ_PHONE_STATE; without them it parks the code in strUSSD and requests both, and
 * onRequestPermissionsResult retries from that field. dialUssdCode then starts an ACTION_CALL
 * intent, bound to a SIM when one was picked, and finishes the activity.
 */
package com.lorrorel.payment.product

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import androidx.core.net.toUri
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as CoreR
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.decoration.EqualSpaceItemDecoration
import com.lorrorel.core.extensions.isCallAndPhoneStatePermissionGranted
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.requestCallAndPhoneStatePermission
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.shake
import com.lorrorel.core.extensions.vibrate
import com.lorrorel.core.models.Product
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.EasyAmountGridLayoutManager
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.R
import com.lorrorel.payment.components.SimCardSelectionDialog
import com.lorrorel.payment.components.TopupWarningsDialog
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.payment.databinding.ActivityProductPaymentBinding
import com.lorrorel.payment.topup.PaymentDetails
import com.lorrorel.payment.topup.PaymentStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Request code passed to requestPermissions in callUSSDCode and matched in
 * onRequestPermissionsResult.
 */
private const val REQUEST_CALL_USSD_PERMISSION = 4

@AndroidEntryPoint
class ProductPaymentActivity : Hilt_ProductPaymentActivity(), View.OnClickListener {
    private val productPaymentViewModel: ProductPaymentViewModel by viewModels()
    /**
     * Read from the is_product_payment extra; onClick submits a payment only when it is true.
     */
    private var isProductPayment = false
    /**
     * Read from the BUNDLE extra and may be null. It supplies the image, title, balance cap and
     * the id sent with the payment.
     */
    private var productsItem: Product? = null
    /**
     * Read from is_withdraw and only passed on to the info and status dialogs.
     */
    private var isWithdraw = false
    /**
     * These limits come from the withdrawal amount response and stay 0.0 until it arrives. They
     * are shown through TopupWarningsDialog, and onClick does not compare the amount against them.
     */
    private var minTopUpAmount = 0.0
    private var maxTopUpAmount = 0.0
    /**
     * This one list instance is handed to both the grid layout manager and the tag adapter, and it
     * starts empty.
     */
    private val easyAmount = ArrayList<Double>()
    /**
     * Holds the Uri-encoded USSD code across a permission request, so onRequestPermissionsResult
     * has something to dial.
     */
    private var strUSSD: String = ""

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private lateinit var binding: ActivityProductPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras are read before any view setup, because the product drives the image, the
        // title and the subscription lock below.
        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        isProductPayment = intent.getBooleanExtra("is_product_payment", false)
        productsItem = IntentCompat.getParcelableExtra(intent, "BUNDLE", Product::class.java)
        binding.toolbar.setNavigationOnClickListener { finishAfterTransition() }
        setUpLoading(productPaymentViewModel)
        binding.clMainTopUp.setUpSnackBar(this, productPaymentViewModel.snackbarMessage)

        // The button is enabled here at start. onClick disables it while a payment is in flight,
        // and the payProductResponse observer turns it back on.
        binding.btnTopUp.isEnabled = true

        val bundle = Bundle()
        bundle.putString("driver_id", preferenceHelper.providerUniqueId)
        logEvent("visit_top_up_page", bundle)

        binding.tvTopUpLabel.text = getString(CoreR.string.text_amount_to_pay)
        binding.btnTopUp.text = getString(CoreR.string.text_pay)

        // With no product, the image and subscription handling are skipped, but the title and
        // balance lines below still run.
        if (productsItem != null) {
            appImageLoader.load(
                view = binding.iclTopupPayment.ivIcon,
                relativeImageUrl = productsItem?.imageUrl,
                placeHolder = CoreR.drawable.ic_lorrorel_default
            )

            // A subscription fixes the amount at dailyMinimumPayment, cut to a whole number by
            // toLong, so 12.75 shows as "12". The field is disabled and the quick picks are
            // hidden, so the amount can't be changed.
            if (productsItem?.contractType == "subscription") {
                binding.etWalletAmount.isEnabled = false
                binding.etWalletAmount.setText(productsItem?.dailyMinimumPayment?.toLong().toString())
                binding.gpEasyAmount.visibility = View.GONE
            }
        }

        binding.btnTopUp.setOnSingleClickListener(this)

        binding.iclTopupPayment.tvTitle.text =
            "${productsItem?.productName} (${getString(CoreR.string.subscription_text_product_tx_id)}${productsItem?.uniqueId})"
        // The header is read-only on this screen: its title has no click handler and the change
        // label is hidden.
        binding.iclTopupPayment.tvTitle.setOnClickListener(null)
        binding.iclTopupPayment.tvChange.visibility = View.GONE
        binding.iclTopupPayment.tvMsg.text =
            "${getString(CoreR.string.text_balance)} : ${
                CurrencyUtils.getInstance().getAmount(productsItem?.balance)
            }"
        binding.iclTopupPayment.tvMsgWallet.text =
            Utils.fromHtml(
                getString(
                    R.string.current_balance,
                    CurrencyUtils.getInstance().getAmount(preferenceHelper.walletAmount)
                )
            )
        binding.tvCurrency.text = CurrencyUtils.getInstance().currencySymbol

        binding.rcvEasyAmounts.layoutManager =
            EasyAmountGridLayoutManager(this, 6, easyAmount)
        binding.rcvEasyAmounts.adapter =
            EasyTagAdapter(easyAmount, false) {
                binding.etWalletAmount.setText(it.toString())
            }
        binding.rcvEasyAmounts.addItemDecoration(EqualSpaceItemDecoration(10))

        // Requested once per onCreate for the stored country, with null as the second argument.
        // The observer below fills the quick picks and the limits.
        productPaymentViewModel.getWithdrawalAmount(preferenceHelper.countryId, null)

        productPaymentViewModel.withdrawalAmountResponse.observe(this) {
            // A failed response or a null item leaves the quick picks and the limits as they were,
            // which is empty and 0.0 on first load.
            if (it.isSuccess) {
                it.withdrawalAmountItem?.let { withdrawalAmountItem ->
                    (binding.rcvEasyAmounts.layoutManager as EasyAmountGridLayoutManager)
                        .updateEasyAmounts(withdrawalAmountItem.getWithdrawalAmounts())
                    minTopUpAmount = withdrawalAmountItem.minWithdrawalAmount
                    maxTopUpAmount = withdrawalAmountItem.maxWithdrawalAmount
                    (binding.rcvEasyAmounts.adapter as EasyTagAdapter?)?.resetPositionAndNotifyItemChanged()
                }
            }
        }

        // The dialog gets the limits held at the moment of the tap, so a tap before the response
        // arrives shows 0.0 for both.
        binding.ivInfo.setOnSingleClickListener {
            TopupWarningsDialog.newInstance(isWithdraw, minTopUpAmount, maxTopUpAmount)
                .show(supportFragmentManager, "pop_up_dialog")
        }

        productPaymentViewModel.payProductResponse.observe(this) { result ->
            hideLoading()
            // The button disabled on submit comes back with every answer.
            binding.btnTopUp.isEnabled = true
            // result is a Kotlin Result. onSuccess covers any server reply, including a refused
            // payment flagged by isSuccess false. onFailure covers a thrown error, which only gets
            // a generic message.
            result.onSuccess { response ->
                if (response.isSuccess) {
                    // An empty topUpUSSD means the payment finished without a dial step: the new
                    // balance is stored and the status dialog shown. Otherwise the USSD code is
                    // dialled, encoded so that '#' survives in the tel: URI.
                    if (TextUtils.isEmpty(response.topUpUSSD)) {
                        // The server's wallet figure replaces the stored wallet amount before the
                        // dialog opens. Two of the callbacks finish the activity, and the third
                        // passes the shown details to goToContactSupport.
                        preferenceHelper.putWalletAmount(response.wallet)
                        WalletPaymentStatusDialog.newInstance(
                            PaymentDetails(
                                response.wallet,
                                response.addedWalletAmount,
                                if (response.isPending) PaymentStatus.PENDING else PaymentStatus.SUCCESS,
                                null,
                                productsItem?.productName,
                                "",
                                response.transactionUniqueId,
                                response.transactionDate
                            ),
                            isWithdraw,
                            true,
                            { finishAfterTransition() },
                            { finishAfterTransition() },
                            { details -> goToContactSupport(details) }
                        ).show(supportFragmentManager, "payment_dialog")
                    } else {
                        // The encoded code is kept in the field as well as passed on, so a later
                        // permission grant can dial it again.
                        strUSSD = Uri.encode(response.topUpUSSD)
                        callUSSDCode(strUSSD)
                    }
                } else {
                    // The error dialog appears only when both paymentMethodId and clientSecret are
                    // empty. If either one is present, nothing is shown for the failed response.
                    if (TextUtils.isEmpty(response.paymentMethodId) && TextUtils.isEmpty(response.clientSecret)) {
                        // The localized text for errorCode comes first; a server errorMessage follows.
                        val errorDesc = if (TextUtils.isEmpty(response.errorMessage))
                            getErrorMsg(response.errorCode)
                        else
                            getErrorMsg(response.errorCode) + " " + response.errorMessage
                        // The amount shown is read again from the input field and falls back to
                        // 0.0 if it doesn't parse. This dialog is built without the callbacks
                        // given in the success case.
                        WalletPaymentStatusDialog.newInstance(
                            PaymentDetails(
                                null,
                                binding.etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0,
                                PaymentStatus.ERROR,
                                errorDesc,
                                productsItem?.productName,
                                "",
                                null,
                                null
                            ),
                            isWithdraw,
                            true
                        ).show(supportFragmentManager, "payment_dialog")
                    }
                }
            }.onFailure {
                // The button was already re-enabled at the top of the observer, so the user can
                // tap pay again after this message.
                productPaymentViewModel.showErrorMsg(getString(CoreR.string.something_went_wrong))
            }
        }
    }

    /**
     * Opens a support ticket whose subject includes the transaction number. Its tags are "Driver"
     * and the stored country name, or an empty string when no country is stored.
     */
    private fun goToContactSupport(details: PaymentDetails) {
        lorrorelNavigation.goToZendeskRequestTicket(
            getString(R.string.zendesk_subject_transaction, details.transactionNumber),
            listOf("Driver", preferenceHelper.countryName ?: "")
        )
    }

    /**
     * Only the pay button is handled. The amount is the trimmed field text parsed as a Double, and
     * empty or unparsable text counts as 0.0.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.btnTopUp) {

            if (isInternetConnected()) {
                val etWalletAmount = binding.etWalletAmount.text.toString().trim()
                val amount = etWalletAmount.toDoubleOrNull() ?: 0.0

                if (isProductPayment) {
                    // A zero amount, including one from bad text, focuses, shakes and vibrates the
                    // field instead of submitting.
                    if (amount == 0.0) {
                        binding.etWalletAmount.requestFocus()
                        binding.etWalletAmount.shake()
                        binding.etWalletAmount.vibrate(400)
                    } else {
                        // A product balance of 0.0 skips the cap; otherwise the amount may not
                        // exceed the balance. Example: with a balance of 500.0, an input of 600
                        // shows the max-amount warning and returns, while 500 goes ahead.
                        if (productsItem?.balance != 0.0) {
                            if (amount > productsItem?.balance!!) {
                                productPaymentViewModel.showWarningMsg(
                                    getString(
                                        CoreR.string.max_product_amount_is,
                                        CurrencyUtils.getInstance().getAmount(productsItem?.balance)
                                    )
                                )
                                return
                            }
                        }
                        // Disabled before the request so repeated taps can't submit twice; the
                        // response observer enables it again.
                        binding.btnTopUp.isEnabled = false
                        productPaymentViewModel.payProduct(amount, productsItem?.id)
                    }
                }
            } else {
                // Offline taps only show a warning, and nothing is submitted.
                productPaymentViewModel.showWarningMsg(getString(CoreR.string.msg_no_internet))
            }
        }
    }

    /**
     * If both phone permissions are granted, it dials directly or through a SIM picker. Otherwise
     * it stores the code and requests both, and onRequestPermissionsResult calls back into this
     * method once they are granted.
     */
    private fun callUSSDCode(strUSSD: String) {
        if (isCallAndPhoneStatePermissionGranted()) {
            // Let the user pick a SIM when the device has more than one modem
            val hasMultiSim = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val telephonyManager =
                    getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                val activeModemCount =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        telephonyManager.activeModemCount
                    else
                        telephonyManager.phoneCount
                // On API 30 and up the count comes from activeModemCount, and before that from
                // phoneCount. A device reporting 2 gets the picker; below API 23 the check is
                // skipped and the answer is false.
                activeModemCount >= 2
            } else {
                false
            }

            if (hasMultiSim) {
                // The two choices pass the slot strings "0" and "1". dialUssdCode uses them as
                // indexes into the call-capable phone accounts.
                SimCardSelectionDialog.newInstance(
                    { dialUssdCode(strUSSD, "0") },
                    { dialUssdCode(strUSSD, "1") },
                )
                    .show(supportFragmentManager, "choose_sim_card")
            } else {
                // A single modem dials without a slot, so no phone account extra is added to the
                // intent.
                dialUssdCode(strUSSD, null)

            }
        } else {
            this.strUSSD = strUSSD
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE),
                REQUEST_CALL_USSD_PERMISSION
            )
        }
    }

    /**
     * Builds an ACTION_CALL intent for tel:<code>. Its only caller, callUSSDCode, reaches it only
     * after the phone permissions check passes.
     */
    @SuppressLint("MissingPermission")
    private fun dialUssdCode(ussdCode: String, slotNo: String?) {
        val intent = Intent(Intent.ACTION_CALL).apply {
            data = "tel:$ussdCode".toUri()

            if (!slotNo.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val telecomManager =
                    getSystemService(TELECOM_SERVICE) as TelecomManager
                val accounts = telecomManager.callCapablePhoneAccounts
                // getOrNull turns an out-of-range slot into null instead of throwing. With one
                // account, slot "1" gives null and the call goes out with no account chosen.
                val pHandle = accounts.getOrNull(slotNo.toInt())
                if (pHandle != null) {
                    putExtra(
                        TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                        pHandle,
                    )
                }
            }

            // Assigning flags replaces any flags set on the intent before, leaving only NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // The activity finishes once the dial intent starts. If it throws, for example when no
        // activity handles ACTION_CALL, an error message is shown and the screen stays open.
        try {
            startActivity(intent)
            finishAfterTransition()
        } catch (_: Exception) {
            productPaymentViewModel.showErrorMsg(getString(CoreR.string.something_went_wrong))
        }
    }

    /**
     * The results come in the order requested: index 0 is CALL_PHONE and index 1 is
     * READ_PHONE_STATE. An empty array changes nothing on screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CALL_USSD_PERMISSION -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        // When both are granted, the stored code goes through callUSSDCode again,
                        // now taking the dialling branch.
                        callUSSDCode(strUSSD)
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                        // The rationale check looks at CALL_PHONE alone, whichever permission was
                        // denied. When it is true, retry asks for the permissions again, and
                        // declining closes the whole task with finishAffinity.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.CALL_PHONE
                            )
                        ) {
                            DialogBottomSheet.newInstance(
                                message = resources.getString(R.string.msg_reason_for_call_ussd_permission),
                                enable = getString(CoreR.string.text_re_try),
                                disable = getString(CoreR.string.text_i_am_sure),
                                onClickEnable = {
                                    requestCallAndPhoneStatePermission()
                                },
                                onClickDisable = {
                                    this.finishAffinity()
                                }
                            ).show(supportFragmentManager, "pop_up_dialog")
                        } else {
                            // Without a rationale, this sheet offers the app's details page in
                            // system settings instead of a new prompt. Both buttons end with
                            // finishAffinity.
                            DialogBottomSheet.newInstance(
                                message = resources.getString(CoreR.string.msg_reason_for_call_permission),
                                enable = getString(CoreR.string.text_settings),
                                disable = getString(CoreR.string.text_exit_caps),
                                onClickEnable = {
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                    finishAffinity()
                                },
                                onClickDisable = { finishAffinity() }
                            ).show(supportFragmentManager, "pop_up_dialog")
                        }
                    }
                }
            }
        }
    }
}
