/*
 * Shows one product's balance and lets the user withdraw from it. The product arrives as the
 * "BUNDLE" extra, and its totalPaid is both the balance on screen and the withdrawal ceiling.
 * Preset amounts are fetched per country and fill a grid whose taps write into the amount field. A
 * tap on the button goes through onClick, which checks connectivity and the amount before calling
 * the view model's withdraw; the withdrawalResponse observer then shows an info dialog or an
 * error. Separately, callUSSDCode dials a code through ACTION_CALL, asking for a SIM when there
 * are two or more, and requests the call permissions with code 4 when they are missing, so that
 * onRequestPermissionsResult can retry or explain.
 */
package com.lorrorel.payment.product

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.decoration.EqualSpaceItemDecoration
import com.lorrorel.core.extensions.isCallAndPhoneStatePermissionGranted
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.extensions.shake
import com.lorrorel.core.extensions.vibrate
import com.lorrorel.core.models.Product
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.EasyAmountGridLayoutManager
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.R
import com.lorrorel.payment.components.SimCardSelectionDialog
import com.lorrorel.payment.components.TopupWarningsDialog
import com.lorrorel.payment.databinding.ActivityPaymentProductOldBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SavingWithdrawalActivity : Hilt_SavingWithdrawalActivity(), View.OnClickListener {
    val topUpViewModel: SavingWithdrawalViewModel by viewModels()
    lateinit var binding: ActivityPaymentProductOldBinding
    /**
     * Read from the "is_withdraw" extra and only passed on to the warnings dialog opened from the
     * info icon; a missing extra gives false.
     */
    private var isWithdraw = false

    @Inject
    lateinit var appImageLoader: AppImageLoader
    private var productsItem: Product? = null
    /**
     * Holds the code to dial while permissions are requested, so the permission result and the
     * retry button can call callUSSDCode with it again.
     */
    private var strUSSD: String = ""

    /**
     * Ceiling checked in onClick and shown by the info dialog; it is 0.0 when there is no product
     * or its totalPaid is null.
     */
    private var maxTopUpAmount: Double = 0.0

    /**
     * Preset amounts shown in the grid; the withdrawalAmountResponse observer replaces its
     * contents on every emission.
     */
    private val easyAmount: ArrayList<Double> = arrayListOf()
    val items: ArrayList<ArrayList<Double>> = arrayListOf()


    /**
     * The binding is set first because every later step touches its views, and the product extra
     * must be read before the ceiling, title and balance are derived from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentProductOldBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        intent.getBooleanExtra("is_product_payment", false)
        productsItem = IntentCompat.getParcelableExtra(intent, "BUNDLE", Product::class.java)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        setUpLoading(topUpViewModel)
        binding.clMainTopUp.setupSnackbar(
            this,
            topUpViewModel.snackbarMessage,
            Snackbar.LENGTH_LONG,
        )


        binding.btnTopUp.isEnabled = true
        productsItem = IntentCompat.getParcelableExtra(intent, "BUNDLE", Product::class.java)

        // Example: a product with totalPaid 250.0 caps withdrawals at 250.0; a null product or a
        // null totalPaid leaves 0.0.
        maxTopUpAmount = productsItem?.totalPaid ?: 0.0

        var bundle = Bundle();
        bundle.putString("driver_id", preferenceHelper.providerUniqueId)
        // Analytics event keyed by the driver's unique id, logged on each onCreate call.
        logEvent("visit_top_up_page", bundle)

        binding.btnTopUp.setOnClickListener(this)

        binding.btnTopUp.text = getString(R.string.text_withdraw)
        binding.tvTopUpLabel.text = getString(R.string.text_topup_amount)

        if (productsItem != null) {
            appImageLoader.load(
                binding.iclTopupPayment.ivIcon,
                productsItem?.imageUrl,
                placeHolder = com.lorrorel.core.R.drawable.ic_lorrorel_default
            )
        }

        binding.btnTopUp.setOnSingleClickListener(this)
        // Example: product "Bike" with uniqueId 42 reads "Bike (" + label + "42)"; with no
        // product, both parts render as the text null, because Kotlin string concatenation prints
        // null values that way.
        binding.iclTopupPayment.tvTitle.text =
            productsItem?.productName + " (" + getString(com.lorrorel.core.R.string.subscription_text_product_tx_id) + productsItem?.uniqueId + ")"
        binding.iclTopupPayment.tvTitle.setOnClickListener(null)
        binding.iclTopupPayment.tvChange.visibility = View.GONE
        // The balance shown here is the same totalPaid value that limits the withdrawal.
        binding.iclTopupPayment.tvMsg.text =
            getString(com.lorrorel.core.R.string.text_balance) + " : " + CurrencyUtils.getInstance().getAmount(productsItem?.totalPaid)
        // The wallet balance comes from preferences, not from the product, and the formatted
        // string is parsed as HTML so the resource can carry markup.
        binding.iclTopupPayment.tvMsgWallet.text = Utils.fromHtml(
            getString(
                R.string.current_balance,
                CurrencyUtils.getInstance().getAmount(preferenceHelper.walletAmount)
            )
        )

        binding.tvCurrency.text = CurrencyUtils.getInstance().currencySymbol



        binding.rcvEasyAmounts.layoutManager = EasyAmountGridLayoutManager(this, 6, easyAmount)

        binding.rcvEasyAmounts.adapter = EasyTagAdapter(easyAmount, false) { amount: Double ->
            binding.etWalletAmount.setText(CurrencyUtils.getInstance().getStringFromAmount(amount))
        }
        binding.rcvEasyAmounts.addItemDecoration(EqualSpaceItemDecoration(10))
        // Fetches presets for the stored country; they arrive through the observer below.
        topUpViewModel.getWithdrawalAmount(preferenceHelper.countryId)

        topUpViewModel.withdrawalAmountResponse.observe(this){
            // Clearing first keeps presets from piling up across emissions; a null
            // withdrawalAmountItem leaves the grid empty before the adapter is notified.
            if (easyAmount.isNotEmpty()) easyAmount.clear()
            it.withdrawalAmountItem?.let { item -> easyAmount.addAll(item.getWithdrawalAmounts()) }

            binding.rcvEasyAmounts.adapter?.notifyDataSetChanged()
        }

        // The dialog receives 0.0 as the minimum and maxTopUpAmount as the maximum, together with
        // isWithdraw.
        binding.ivInfo.setOnSingleClickListener {
            TopupWarningsDialog
                .newInstance(isWithdraw,0.0,maxTopUpAmount)
                .show(supportFragmentManager, "pop_up_dialog")
        }

        topUpViewModel.withdrawalResponse.observe(this) { result ->
            // The button disabled on submit comes back with every answer.
            binding.btnTopUp.isEnabled = true
            // A successful call still carries its own isSuccess flag. Only an answer that has
            // isSuccess and is flagged as a commission-wallet request opens WithdrawInfoDialog; a
            // successful answer without that flag shows nothing.
            result.onSuccess {
                if (it.isSuccess) {
                    if (it.isCommissionWalletRequest == true){
                        val dialog = WithdrawInfoDialog.newInstance(it.filterWithdrawInfo)
                        dialog.show(supportFragmentManager, "pop_up_dialog")
                    }
                } else {
                    // The answer's error code is turned into a message by getErrorMsg.
                    topUpViewModel.showErrorMsg(getErrorMsg(it.errorCode))
                }
            }.onFailure {
                // Any failure of the call shows the same generic message, whatever its cause.
                topUpViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.something_went_wrong))
            }
        }
    }



    /**
     * Example: on a dual-SIM phone with both permissions granted, a code opens the SIM dialog, and
     * tapping SIM 2 dials with index "1"; on a single-SIM phone it dials at once.
     */
    fun callUSSDCode(code: String?) {
        // Without both permissions the dial is not attempted. The result for code 4 retries it
        // with the code saved in strUSSD.
        if (isCallAndPhoneStatePermissionGranted()) {
            if (VERSION.SDK_INT >= VERSION_CODES.M) {
                val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                // activeModemCount takes over from the deprecated phoneCount from API 30 on; both
                // give the modem count compared below.
                val simCount = if (VERSION.SDK_INT >= VERSION_CODES.R) {
                    telephonyManager.activeModemCount
                } else {
                    @Suppress("DEPRECATION")
                    telephonyManager.phoneCount
                }

                // With more than one SIM, let the user choose which one dials
                if (simCount >= 2) {
                    val dialog = SimCardSelectionDialog.newInstance(
                        onSim1Click = { dialUssdCode(code, "0") },
                        onSim2Click = { dialUssdCode(code, "1") }
                    )
                    dialog.show(supportFragmentManager, "choose_sim_card")
                } else {
                    dialUssdCode(code, null)
                }
            } else {
                // Below API 23 no SIM choice is offered, and dialUssdCode skips the account lookup
                // as well.
                dialUssdCode(code, null)
            }
        } else {
            // A null code is saved as empty text, which a later retry dials as an empty tel: URI.
            strUSSD = code ?: ""
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE
            ), 4)
        }
    }

    @SuppressLint("MissingPermission")
    private fun dialUssdCode(encodedHash: String?, subscriptionId: String?) {
        val intent = Intent(Intent.ACTION_CALL)
        // The code goes into the URI as given, so a character that URI parsing treats specially,
        // such as #, has to arrive already encoded.
        intent.setData(Uri.parse("tel:$encodedHash"))

        // subscriptionId is the index of the call-capable phone account to use
        if (!subscriptionId.isNullOrEmpty() && VERSION.SDK_INT >= VERSION_CODES.M) {
            val telecomManager = getSystemService(TELECOM_SERVICE) as TelecomManager
            val phoneAccountHandles = telecomManager.callCapablePhoneAccounts
            // Example: "1" with three call-capable accounts picks the second; with a single
            // account, getOrNull returns null, so no account extra is added.
            val index = subscriptionId.toInt()
            phoneAccountHandles.getOrNull(index)?.let { handle ->
                intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle)
            }
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The activity finishes whether the call starts or startActivity throws, for example a
        // SecurityException when CALL_PHONE is missing, so every dial attempt ends this screen.
        try {
            startActivity(intent)
            finishAfterTransition()
        } catch (ignored: Exception) {
            finishAfterTransition()
        }
    }

    /**
     * The checks run in this order: connectivity, then an unreadable or zero amount, then a
     * negative one, then the ceiling. Only an amount that passes all of them reaches withdraw.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnTopUp -> {
                if (isInternetConnected()) {
                    var bundle = Bundle()
                    bundle.putString("driver_id", preferenceHelper.providerUniqueId)
                    logEvent("attempt_top_up", bundle)
                    // Example: " 80 " trims to 80.0, while "", "abc" or "0" become 0.0 and take
                    // the shake branch below.
                    val amount = binding.etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
                    if (amount == 0.0) {
                        binding.etWalletAmount.requestFocus()
                        binding.etWalletAmount.shake()
                        binding.etWalletAmount.vibrate(400L)
                    } else if(
                         amount < 0.0
                    ){
                        // The minimum in the message is formatted from 0.0, the same bound the
                        // check above uses.
                        val message = getString(R.string.minimum_withdraw_amount_is, CurrencyUtils.getInstance().getAmount(0.0))
                        topUpViewModel.showWarningMsg(message)
                    }else {

                        // A zero maximum means there is no upper limit
                        if (maxTopUpAmount != 0.0 && amount > maxTopUpAmount) {
                            // Example: with a ceiling of 250.0, entering 300 shows this warning,
                            // and entering 250 is sent.
                            val message = getString(R.string.max_withdraw_amount_is, CurrencyUtils.getInstance().getAmount(maxTopUpAmount))
                            topUpViewModel.showWarningMsg(message)

                        } else {

                            // Disabling the button here keeps a second tap from sending a second
                            // request before the first one is answered.
                            binding.btnTopUp.isEnabled = false
                            // soldProductId is null when the activity was opened without a
                            // product.
                            topUpViewModel.withdraw(amount = amount, soldProductId = productsItem?.id)
                        }
                    }
                } else {
                    // Without a connection only a warning is shown, and no attempt event is
                    // logged.
                    val message = getString(com.lorrorel.core.R.string.msg_no_internet)
                    topUpViewModel.showWarningMsg(message)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array means the request was interrupted; nothing happens, and the code
        // stays in strUSSD.
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                // The results follow the order of the request: index 0 is CALL_PHONE and index 1
                // is READ_PHONE_STATE.
                4 -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    callUSSDCode(strUSSD)
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    // The rationale check looks only at CALL_PHONE. True means the user can still
                    // be asked, so Retry reruns callUSSDCode; false, as after a permanent denial,
                    // leaves only the settings page.
                    if(ActivityCompat.shouldShowRequestPermissionRationale(
                            this,   Manifest.permission.CALL_PHONE)){
                        DialogBottomSheet.newInstance(
                            message = resources.getString(R.string.msg_reason_for_call_ussd_permission),
                            enable = getString(com.lorrorel.core.R.string.text_re_try),
                            disable = getString(com.lorrorel.core.R.string.text_i_am_sure),
                            onClickEnable = { callUSSDCode(strUSSD)},
                            onClickDisable = {finishAfterTransition()}
                        ).show(supportFragmentManager, "pop_up_dialog")
                    } else{
                        DialogBottomSheet.newInstance(
                            message = resources.getString(com.lorrorel.core.R.string.msg_reason_for_call_permission),
                            enable = getString(com.lorrorel.core.R.string.text_settings),
                            disable = getString(com.lorrorel.core.R.string.text_exit_caps),
                            onClickEnable = {startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))},
                            onClickDisable = {finishAfterTransition()}
                        ).show(supportFragmentManager, "pop_up_dialog")
                    }
                }
            }
        }
    }
}
