/*
 * Runs one screen for either a wallet top-up or a withdrawal, chosen by the is_withdraw extra; the
 * chosen layout's views are copied into shared fields so the rest of the code never asks which
 * layout is shown. Loading runs from fetchToken through onTokenResponse, which selects a payment
 * method, sets Stripe up for card processors, and then requests limits and suggested amounts that
 * end in updateAmounts. A tap on the button is checked against those limits and sent to pay, after
 * which proceedPayment asks for a password (withdrawal), hands a card top-up to Stripe whose
 * result returns through onActivityResult, or completes at once. Each path ends in a status
 * dialog, a USSD dial, or, in the cart flow, a transaction id returned to the caller.
 */
package com.lorrorel.payment.topup

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.button.MaterialButton
import com.lorrorel.core.components.RetryErrorLayout
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.decoration.EqualSpaceItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.isCallAndPhoneStatePermissionGranted
import com.lorrorel.core.extensions.isDualSim
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.shake
import com.lorrorel.core.extensions.vibrate
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.EasyAmountGridLayoutManager
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.Const
import com.lorrorel.payment.R
import com.lorrorel.payment.components.ConfirmPasswordDialog
import com.lorrorel.payment.components.SimCardSelectionDialog
import com.lorrorel.payment.components.TopupWarningsDialog
import com.lorrorel.payment.components.WalletPaymentStatusDialog
import com.lorrorel.payment.databinding.ActivityTopupBinding
import com.lorrorel.payment.databinding.ActivityWithdrawBinding
import com.lorrorel.payment.models.EasyAmountResponse
import com.lorrorel.payment.models.FetchTokenResponse
import com.lorrorel.payment.models.Token
import com.lorrorel.payment.models.WithdrawAmountResponse
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.payment.topup.token.TokenListActivity
import com.lorrorel.payment.utils.TokenUtils
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The activity is its own click listener: onClick handles the pay button and the two views that
 * open the payment method choice.
 */
@AndroidEntryPoint
class TopUpActivity : Hilt_TopUpActivity(), View.OnClickListener {
    /**
     * Only one of binding and bindingTopup is inflated, depending on isWithdraw; reading the other
     * throws, so every direct use stays behind an isWithdraw check.
     */
    private lateinit var binding: ActivityWithdrawBinding
    private lateinit var bindingTopup: ActivityTopupBinding
    var isWithdraw: Boolean = false
    private var isFromCart = false
    /**
     * Cart amount from the intent; it prefills the disabled amount field and starts payment as
     * soon as a card token arrives.
     */
    var amount: Double = 0.0
    /**
     * Created only when the fetched method's processor is a card; it starts the confirmation in
     * proceedPayment and reads its outcome in onActivityResult.
     */
    var stripe: Stripe? = null
    /**
     * The selected payment method; setNoTokenUI sets it to null and disables the button at the
     * same time.
     */
    var token: Token? = null
    /**
     * Both limits are written only by updateAmounts and stay 0.0 until an amounts response
     * arrives; onClick treats a maximum of 0.0 as no upper bound.
     */
    private var maxTopUpAmount: Double = 0.0
    private var minTopUpAmount: Double = 0.0
    /**
     * These view fields are filled from whichever binding onCreate inflates.
     */
    private lateinit var etWalletAmount: EditText
    private lateinit var tvMsg: TextView
    private lateinit var tvMsgWallet: TextView
    private lateinit var btnTopUp: MaterialButton
    private lateinit var gvPayment: Group
    private lateinit var tvCurrency: TextView
    private lateinit var ivIcon: AppCompatImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvChange: MaterialButton
    private lateinit var rcvEasyAmounts: RecyclerView
    /**
     * Id of the withdrawal amounts entry, set only by onWithdrawalAmountResponse and sent along
     * with pay and paymentComplete.
     */
    private var withdrawalId: String? = null

    private lateinit var ivInfo: AppCompatImageView
    /**
     * Encoded USSD code, kept in a field so the permission callback can dial it after the user
     * answers the request.
     */
    var strUSSD = ""
    /**
     * Country returned by the method screens; while it is null, getSelectedCountry falls back to
     * the stored country.
     */
    private var selectedCountry: CountryCode? = null
    /**
     * The same list instance is handed to both the grid layout manager and the suggestion adapter.
     */
    private val easyAmount = ArrayList<Double>()
    private lateinit var layoutError: RetryErrorLayout
    private var fetchToken: Boolean = true

    private val topUpViewModel: TopUpViewModel by viewModels()

    /**
     * Launches the payment method selection screen.
     */
    private val requestSelectToken =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fetchToken = false
                // A chosen method comes back as data with token and country extras and is handled
                // exactly like a new intent. A cancel while the current method still exists
                // changes nothing.
                result.data?.let { onNewIntent(it) }
            } else if (TokenUtils.tokenList.isEmpty()) {
                // Every saved method was deleted on the list screen.
                topUpViewModel.tokenList.clear()
                setNoTokenUI()
            } else if (TokenUtils.tokenList.find { it.id == token?.id } == null) {
                // The current method was deleted there: the first one left takes its place.
                topUpViewModel.tokenList.clear()
                topUpViewModel.tokenList.addAll(TokenUtils.tokenList)
                topUpViewModel.fetchToken(TokenUtils.tokenList.firstOrNull()?.id, null, isWithdraw)
            }
        }

    private val requestCallAndPhoneStatePermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            if (isGranted[Manifest.permission.CALL_PHONE] == true && isGranted[Manifest.permission.READ_PHONE_STATE] == true) {
                // Dialling is retried only when both permissions are granted; any denial leaves
                // the screen as it is and nothing is dialled.
                callUSSDCode(strUSSD)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // is_withdraw picks the layout and the flow; is_from_cart, amount and card_id together
        // drive the cart flow.
        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        isFromCart = intent.getBooleanExtra("is_from_cart", false)
        amount = intent.getDoubleExtra("amount", 0.0)
        setUpLoading(topUpViewModel)

        if (this.isWithdraw) {
            binding = ActivityWithdrawBinding.inflate(layoutInflater)
            setContentView(binding.root)
            etWalletAmount = binding.etWalletAmount
            tvCurrency = binding.tvCurrency
            rcvEasyAmounts = binding.rcvEasyAmounts
            btnTopUp = binding.btnTopUp
            tvMsgWallet = binding.clItemInvoice.tvMsgWallet
            ivIcon = binding.clItemInvoice.ivIcon

            tvTitle = binding.clItemInvoice.tvTitle
            gvPayment = binding.clItemInvoice.gvPayment
            tvMsg = binding.clItemInvoice.tvMsg
            tvChange = binding.clItemInvoice.tvChange
            ivInfo = binding.ivInfo
            layoutError = binding.layoutError
            binding.clMainWithdraw.setUpSnackBar(this, topUpViewModel.snackbarMessage)
        } else {
            bindingTopup = ActivityTopupBinding.inflate(layoutInflater)
            setContentView(bindingTopup.root)
            etWalletAmount = bindingTopup.etWalletAmount
            tvCurrency = bindingTopup.tvCurrency
            rcvEasyAmounts = bindingTopup.rcvEasyAmounts
            btnTopUp = bindingTopup.btnTopUp
            tvMsgWallet = bindingTopup.clItemInvoice.tvMsgWallet
            ivIcon = bindingTopup.clItemInvoice.ivIcon
            tvTitle = bindingTopup.clItemInvoice.tvTitle
            gvPayment = bindingTopup.clItemInvoice.gvPayment
            tvMsg = bindingTopup.clItemInvoice.tvMsg
            tvChange = bindingTopup.clItemInvoice.tvChange
            ivInfo = bindingTopup.ivInfo
            layoutError = bindingTopup.layoutError
            bindingTopup.clMainTopUp.setUpSnackBar(this, topUpViewModel.snackbarMessage)
        }
        // The error layout starts hidden and appears through onError; its retry button refetches
        // the default method.
        layoutError.hide()
        layoutError.onClickRetryButton {
            layoutError.hide()
            topUpViewModel.fetchToken(isWithdraw = isWithdraw)
        }

        // In the cart flow the amount is fixed: the field shows it (25.0 becomes "25.0", which
        // onClick parses back to 25.0), it is disabled, and the card_id extra names the method to
        // fetch.
        if (isFromCart) {
            etWalletAmount.setText(amount.toString())
            etWalletAmount.isEnabled = false
            showLoading()
            topUpViewModel.fetchToken(
                null,
                intent.getStringExtra("card_id"),
                isWithdraw
            )
        } else topUpViewModel.fetchToken(null, null, isWithdraw)

        // Analytics event for the page visit, keyed by the provider id.
        val bundle = Bundle()
        bundle.putString("driver_id", preferenceHelper.providerId)
        logEvent("visit_top_up_page", bundle)

        tvTitle.setOnClickListener(this)
        tvChange.setOnClickListener(this)
        btnTopUp.setOnSingleClickListener(this)

        if (isWithdraw) {
            binding.toolbar.title = getString(R.string.text_withdraw)
            binding.toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        } else {
            bindingTopup.toolbar.title = resources.getString(R.string.text_topup)
            bindingTopup.toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // The icon height switches between wrap here, 24dp in the add-method state and 42dp when a
        // method is selected.
        ivIcon.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The balance line is built once, from the stored wallet amount formatted by
        // setCurrencyPlace.
        tvMsgWallet.text =
            Utils.fromHtml(
                getString(
                    R.string.current_balance,
                    setCurrencyPlace(preferenceHelper.walletAmount)
                )
            )
        tvCurrency.text = CurrencyUtils.getInstance().currencySymbol
        rcvEasyAmounts.layoutManager =
            EasyAmountGridLayoutManager(this, 6, easyAmount)
        // Tapping a suggestion writes that amount into the field, where onClick later parses it.
        rcvEasyAmounts.adapter =
            EasyTagAdapter(easyAmount, false) {
                etWalletAmount.setText(it.toString())
                etWalletAmount.context.vibrate(longArrayOf(400L), -1)
            }
        rcvEasyAmounts.addItemDecoration(
            EqualSpaceItemDecoration(
                10
            )
        )

        // Each of these LiveData values holds a Result: success goes to its handler and failure
        // goes to onError.
        topUpViewModel.fetchToken.observe(this) {
            it.onSuccess { data -> onTokenResponse(data) }
            it.onFailure { e -> onError(e) }
        }

        // Completion results come from the withdrawal password dialog through paymentComplete.
        topUpViewModel.paymentCompleteResponse.observe(this) {
            it.onSuccess { data ->
                hideLoading()
                onPaymentCompleteResponse(data)
            }
            it.onFailure { e -> onError(e) }
        }

        // The pay result goes to proceedPayment, which decides the next step for the flow.
        topUpViewModel.payResponse.observe(this) {
            it.onSuccess { data -> proceedPayment(data) }
            it.onFailure { e -> onError(e) }
        }

        // The view model posts only successful confirmations; failures reach the snackbar.
        topUpViewModel.paymentConfirmResponse.observe(this) { data ->
            hideLoading()
            onPaymentConfirmResponse(data)
        }

        // A successful delete switches the screen back to the add-method state.
        topUpViewModel.deleteTokenResponse.observe(this) { data -> onDeleteTokenResponse(data) }

        // Both amounts responses end in updateAmounts, which sets the limits and the suggestions.
        topUpViewModel.easyAmountResponse.observe(this) { data -> onEasyAmountResponse(data) }

        topUpViewModel.withdrawalAmountResponse.observe(this) { data -> onWithdrawalAmountResponse(data) }

        // The limits of the current method, as the last amounts response gave them.
        ivInfo.setOnSingleClickListener {
            TopupWarningsDialog.newInstance(isWithdraw, minTopUpAmount, maxTopUpAmount)
                .show(supportFragmentManager, "TopupWarningsDialog")
        }
    }

    /**
     * Country id used both to request amounts and to match amounts entries: the chosen country if
     * there is one, else the stored one.
     */
    private fun getSelectedCountry(): String = selectedCountry?.id ?: preferenceHelper.countryId

    /**
     * With no known methods the processor list opens so one can be added; otherwise the saved list
     * opens, told which method is current. Both screens return through requestSelectToken.
     */
    private fun gotoChoosePaymentMethodActivity() {
        if (topUpViewModel.tokenList.isEmpty()) {
            val intent = Intent(this, ProcessorListActivity::class.java)
            intent.putExtra("is_withdraw", isWithdraw)
            intent.putExtra("country", selectedCountry)
            requestSelectToken.launch(intent)
        } else {
            val intent = Intent(this, TokenListActivity::class.java)
            intent.putExtra("token_id", token?.id)
            intent.putExtra("is_withdraw", isWithdraw)
            intent.putExtra("country", selectedCountry)
            requestSelectToken.launch(intent)
        }
    }

    /**
     * Also called directly from requestSelectToken with the returned data. A missing token extra
     * fetches with a null id, the same arguments as the default fetch in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        topUpViewModel.tokenList.clear()
        topUpViewModel.tokenList.addAll(TokenUtils.tokenList)
        selectedCountry = IntentCompat.getParcelableExtra(intent, "country", CountryCode::class.java)
        val selectedToken: Token? = IntentCompat.getParcelableExtra(intent, "token", Token::class.java)
        if (selectedToken != null) {
            fetchToken = false
        }
        topUpViewModel.fetchToken(selectedToken?.id, null, isWithdraw)
    }

    /**
     * Runs each time the activity comes back from being stopped, letting the view model check for
     * a pending retry.
     */
    override fun onRestart() {
        super.onRestart()
        topUpViewModel.checkForRetryRequest(isWithdraw)
    }

    /**
     * With token cleared and the button disabled, onClick cannot reach pay until a new method is
     * fetched.
     */
    private fun setNoTokenUI() {
        token = null
        gvPayment.visibility = View.GONE

        tvTitle.text =
            if (isWithdraw) getString(R.string.topup_text_no_withdrawal_method_added) else getString(R.string.topup_text_no_topup_method_added)

        tvChange.text = getString(R.string.topup_btn_add)
        btnTopUp.isEnabled = false
        ivIcon.loadIcon(R.drawable.ic_add_wallet)
        ivIcon.layoutParams.height = 24.dpToPx
    }

    /**
     * All amounts on this screen are formatted through CurrencyUtils.
     */
    fun setCurrencyPlace(amount: Any?): String = CurrencyUtils.getInstance().getAmount(amount)

    private fun goToContactSupport(details: PaymentDetails) {
        // Opens a support ticket whose subject carries the transaction number, tagged with
        // "Driver" and the country name, or an empty tag when none is stored.
        lorrorelNavigation.goToZendeskRequestTicket(getString(R.string.zendesk_subject_transaction, details.transactionNumber), listOf("Driver", preferenceHelper.countryName ?: ""))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnTopUp -> {
                // When offline, nothing is sent and only a warning is shown.
                if (isInternetConnected()) {
                    val bundle = Bundle()
                    bundle.putString(
                        "driver_id",
                        preferenceHelper.providerUniqueId
                    )
                    logEvent("attempt_top_up", bundle)
                    // Text that does not parse, such as "abc" or an empty field, becomes 0.0 and
                    // takes the first branch.
                    val amount = etWalletAmount.text.toString()
                        .trim().toDoubleOrNull() ?: 0.0
                    // Branch order matters. With min 5 and max 100, an amount of 3 shows the
                    // minimum warning, 50 pays and 150 shows the maximum warning; with max 0.0,
                    // 150 pays too. A negative amount hits the minimum branch whenever the minimum
                    // is 0 or more.
                    when {
                        amount == 0.0 -> {
                            etWalletAmount.requestFocus()
                            etWalletAmount.shake()
                            etWalletAmount.context.vibrate(longArrayOf(400L), -1)
                        }

                        amount < minTopUpAmount -> {
                            if (isWithdraw) {
                                topUpViewModel.showWarningMsg(getString(R.string.minimum_withdraw_amount_is, setCurrencyPlace(minTopUpAmount)))
                            } else {
                                topUpViewModel.showWarningMsg(getString(R.string.minimum_top_up_amount_is, setCurrencyPlace(minTopUpAmount)))
                            }
                        }

                        maxTopUpAmount == 0.0 || !(amount > maxTopUpAmount) -> {
                            // The loading state stays up until payResponse reaches proceedPayment
                            // or onError.
                            if (token != null) {
                                if (isWithdraw) {
                                    showLoading()
                                    topUpViewModel.pay(token!!, amount, withdrawalId)
                                } else {
                                    showLoading()
                                    topUpViewModel.pay(token!!, amount, withdrawalId)
                                }
                            } else {
                                topUpViewModel.showWarningMsg(getString(R.string.msg_select_payment_token))
                            }
                        }

                        else -> {
                            if (isWithdraw) {
                                topUpViewModel.showWarningMsg(getString(R.string.max_withdraw_amount_is, setCurrencyPlace(maxTopUpAmount)))
                            } else {
                                topUpViewModel.showWarningMsg(getString(R.string.max_top_up_amount_is, setCurrencyPlace(maxTopUpAmount)))
                            }
                        }
                    }
                } else {
                    topUpViewModel.showWarningMsg(getString(com.lorrorel.core.R.string.msg_no_internet))
                }
            }

            // Both the title and the change button open the method choice.
            R.id.tvTitle, R.id.tvChange -> {
                gotoChoosePaymentMethodActivity()
            }
        }
    }

    /**
     * Without both permissions this asks for them, and the callback calls back here. With them, a
     * dual-SIM device lets the user pick slot "0" or "1" first.
     */
    private fun callUSSDCode(phoneNumber: String) {
        if (isCallAndPhoneStatePermissionGranted()) {
            if (isDualSim) {
                SimCardSelectionDialog.newInstance(
                    onSim1Click = { dialUssdCode(phoneNumber, "0") },
                    onSim2Click = { dialUssdCode(phoneNumber, "1") }
                ).show(supportFragmentManager, "SimCardSelectionDialog")
            } else {
                dialUssdCode(phoneNumber, null)
            }
        } else {
            requestCallAndPhoneStatePermission.launch(arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE))
        }
    }

    @SuppressLint("MissingPermission")
    private fun dialUssdCode(
        phoneNumber: String,
        slotIndex: String?
    ) {
        // ACTION_CALL places the call directly, which is why CALL_PHONE is checked before this
        // runs.
        val ussdIntent = Intent(Intent.ACTION_CALL)
        ussdIntent.data = Uri.parse("tel:$phoneNumber")

        // The slot string is parsed as an index into the call-capable accounts, so "1" picks the
        // second account; null or an empty string leaves the choice of account to the system.
        slotIndex?.let {
            if (it.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val telecomManager =
                    getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                val phoneAccountHandleList = telecomManager.callCapablePhoneAccounts
                // Ensure the selectedSlot is valid to avoid IndexOutOfBoundsException
                phoneAccountHandleList.getOrNull(it.toInt())?.let { phoneAccountHandle ->
                    ussdIntent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandle)
                }
            }
        }

        ussdIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The screen closes whether the dialer started or threw.
        try {
            startActivity(ussdIntent)
            finishAfterTransition()
        } catch (e: Exception) {
            finishAfterTransition()
        }
    }

    /**
     * A fetched token becomes the selected method; Stripe is set up for card tokens (payment mode
     * 1). Without a token the add-method state is shown, or, from the cart, the method choice.
     */
    private fun onFetchTokenResponse(data: FetchTokenResponse) {
        layoutError.hide()
        if (data.isSuccess) {
            val token = data.token
            val processor = token?.processor
            this.token = token
            // Because onTokenResponse empties the list first, this refills it from data.tokens on
            // every response.
            setUpPaymentList(data)
            gvPayment.visibility = View.VISIBLE
            tvTitle.text = processor?.processorDisplayName
            tvMsg.text = token?.displayKey
            ivIcon.layoutParams.height = 42.dpToPx
            tvChange.text = getString(com.lorrorel.core.R.string.text_modifier)
            ivIcon.loadUrl(token?.imageUrl, R.drawable.ic_topup_default, CircleCrop())
            btnTopUp.isEnabled = true
            if (processor?.paymentMode == Const.PaymentType.CARD) {
                // The 3-D Secure challenge timeout is 5 minutes.
                val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()
                val config = PaymentAuthConfig.Builder()
                    .set3ds2Config(
                        PaymentAuthConfig.Stripe3ds2Config.Builder()
                            .setTimeout(5)
                            .setUiCustomization(uiCustomization)
                            .build()
                    )
                    .build()
                PaymentAuthConfig.init(config)
                // PaymentConfiguration must be initialised before getInstance on the next line.
                PaymentConfiguration.init(this, preferenceHelper.stripePublicKey)
                stripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)
                // From the cart with an amount the payment starts right away.
                if (isFromCart && amount != 0.0 && token != null) {
                    // This pay call does not go through onClick's amount and limit checks.
                    topUpViewModel.pay(token, amount, null)
                } else {
                    hideLoading()
                }
            } else {
                hideLoading()
            }
        } else {
            hideLoading()
            // A cart flow with no usable method sends the user straight to choosing one.
            if (isFromCart) {
                gotoChoosePaymentMethodActivity()
            } else {
                setNoTokenUI()
            }
        }
        // Suggested amounts and limits are fetched only outside the cart flow, for the selected
        // method.
        if (!isFromCart) {
            // token here is the activity field, because the local val is scoped to the success
            // branch.
            if (isWithdraw) {
                topUpViewModel.getWithdrawalAmount(getSelectedCountry(), token)
            } else {
                topUpViewModel.getEasyAmount(getSelectedCountry(), token)
            }
        }
    }

    /**
     * A successful payment shows the status dialog, after storing the new balance; a payment that
     * needs a USSD step dials its code instead. A refused payment shows the error dialog.
     */
    private fun onPaymentCompleteResponse(data: PayPaymentResponse) {
        if (data.isSuccess) {
            // A null or empty USSD code means the payment is finished and shows the dialog.
            if (TextUtils.isEmpty(data.topUpUSSD)) {
                // The new balance is stored before the dialog is shown.
                preferenceHelper.putWalletAmount(data.wallet)
                showPaymentStatus(
                    PaymentDetails(
                        data.wallet,
                        data.addedWalletAmount,
                        if (data.isPending) PaymentStatus.PENDING else PaymentStatus.SUCCESS,
                        null,
                        token?.processor?.processorDisplayName,
                        token?.displayKey,
                        data.transactionUniqueId,
                        data.transactionDate
                    )
                )
            } else {
                // Uri.encode escapes '#', so the code survives inside the tel: URI.
                strUSSD = Uri.encode(data.topUpUSSD)
                callUSSDCode(strUSSD)
            }
        } else {
            // The error dialog re-reads the typed amount from the field, and getErrorMsg turns the
            // error code into its message.
            showPaymentStatus(
                PaymentDetails(
                    null,
                    etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0,
                    PaymentStatus.ERROR,
                    getErrorMsg(data.errorCode),
                    token?.processor?.processorDisplayName,
                    token?.displayKey,
                    null,
                    null
                )
            )
        }
    }

    /**
     * Reached only after Stripe's result has been sent through paymentConfirm.
     */
    private fun onPaymentConfirmResponse(data: PaymentConfirmResponse) {
        if (isFromCart) {
            // From the cart, the transaction id goes back to the caller and no dialog is shown.
            setResult(Activity.RESULT_OK, Intent().putExtra("transaction_id", data.transactionId))
            finishAfterTransition()
        } else {
            // A null wallet keeps the stored balance unchanged.
            data.wallet?.let { preferenceHelper.putWalletAmount(it) }
            showPaymentStatus(
                PaymentDetails(
                    data.wallet,
                    data.addedWalletAmount,
                    PaymentStatus.SUCCESS,
                    null,
                    token?.processor?.processorDisplayName,
                    token?.displayKey,
                    data.transactionUniqueId,
                    data.transactionDate
                )
            )
        }
    }

    /**
     * The dialog's callbacks work as follows: close finishes the screen, history opens the wallet
     * history and then finishes, and support opens a ticket for the shown details.
     */
    private fun showPaymentStatus(details: PaymentDetails) {
        WalletPaymentStatusDialog.newInstance(
            details,
            isWithdraw,
            false,
            { finishAfterTransition() },
            { lorrorelNavigation.goToWalletHistory(); finishAfterTransition() },
            { goToContactSupport(it) }
        ).show(supportFragmentManager, "WalletPaymentStatusDialog")
    }

    private fun onDeleteTokenResponse(data: BaseResponse) {
        if (data.isSuccess) {
            setNoTokenUI()
            // After a delete, the view model also checks for a pending retry.
            topUpViewModel.checkForRetryRequest(this.isWithdraw)
        }
    }

    /**
     * This runs twice per load: once with the amounts inside the token response and again for
     * getEasyAmount's own response.
     */
    private fun onEasyAmountResponse(data: EasyAmountResponse) {
        if (!data.isSuccess) return
        // The entry of the selected country gives the limits and suggested amounts; without one
        // nothing on screen changes.
        data.topUp?.find { it.countryId == getSelectedCountry() }?.let {
            updateAmounts(it.minTopUpAmount, it.maxTopUpAmount, it.getEasyAmounts())
        }
    }

    private fun onWithdrawalAmountResponse(data: WithdrawAmountResponse) {
        if (!data.isSuccess) return
        // A response without an item keeps the previous limits and withdrawalId.
        data.withdrawalAmountItem?.let {
            withdrawalId = it.id
            updateAmounts(it.minWithdrawalAmount, it.maxWithdrawalAmount, it.getWithdrawalAmounts())
        }
    }

    /**
     * A max of 0.0 turns off the upper bound in onClick, and a min of 0.0 lets any positive amount
     * past the minimum check. The typed amount is cleared so a value entered under the previous
     * limits is not kept.
     */
    private fun updateAmounts(minimum: Double, maximum: Double, amounts: List<Double>) {
        // For example, min 10 and max 0.0 make onClick reject 5 but accept any amount of 10 or
        // more.
        minTopUpAmount = minimum
        maxTopUpAmount = maximum
        if (!isFromCart) etWalletAmount.setText("")
        (rcvEasyAmounts.layoutManager as EasyAmountGridLayoutManager).updateEasyAmounts(amounts)
        (rcvEasyAmounts.adapter as? EasyTagAdapter)?.resetPositionAndNotifyItemChanged()
    }

    /**
     * Order matters: the list is emptied before onFetchTokenResponse so setUpPaymentList refills
     * it, and then the amounts embedded in the response are applied.
     */
    private fun onTokenResponse(data: FetchTokenResponse) {
        hideLoading()
        topUpViewModel.tokenList.clear()
        onFetchTokenResponse(data)
        onEasyAmountResponse(data.easyAmountResponse)
    }

    /**
     * The list is filled only when it is empty; TokenUtils receives the list and the customer only
     * when the response has a customer.
     */
    private fun setUpPaymentList(data: FetchTokenResponse) {
        if (topUpViewModel.tokenList.isEmpty()) {
            topUpViewModel.tokenList.addAll(data.tokens)
            data.customer?.let {
                TokenUtils.setTokenList(topUpViewModel.tokenList)
                TokenUtils.setCustomer(it)
            }
        }
    }

    /**
     * A withdrawal is completed only after the password is confirmed. A top-up by card is confirmed
     * by Stripe, whose outcome arrives in onActivityResult; any other top-up is complete at once.
     */
    private fun proceedPayment(data: PayPaymentResponse) {
        hideLoading()
        if (!data.isSuccess) {
            onPaymentCompleteResponse(data)
            return
        }
        if (isWithdraw) {
            // The amount is read from the field again when the dialog is built; in the cart flow
            // the field holds the cart amount.
            val amount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
            ConfirmPasswordDialog.newInstance(
                getString(R.string.title_confirm_withdrawal),
                getString(R.string.msg_enter_password_to_confirm_withdrawal),
                getString(com.lorrorel.core.R.string.btn_submit),
                getString(com.lorrorel.core.R.string.text_cancel),
                setCurrencyPlace(amount),
                token?.displayKey
            ) { password ->
                token?.let {
                    showLoading()
                    // The password goes with the same token, amount and withdrawalId to
                    // paymentComplete, whose result reaches onPaymentCompleteResponse.
                    topUpViewModel.paymentComplete(it, amount, withdrawalId, password)
                }
            }.show(supportFragmentManager, "ConfirmPasswordDialog")
        } else if (!TextUtils.isEmpty(data.clientSecret) && !TextUtils.isEmpty(data.paymentMethodId)) {
            // Both the client secret and the payment method id are needed; Stripe's outcome
            // returns through onActivityResult.
            val paymentIntentParams =
                ConfirmPaymentIntentParams.createWithPaymentMethodId(data.paymentMethodId ?: "", data.clientSecret ?: "")
            this.stripe?.confirmPayment(this, paymentIntentParams)
        } else if (isFromCart) {
            // A cart payment that needs no Stripe step returns the pay response's transaction id
            // to the caller.
            setResult(Activity.RESULT_OK, Intent().putExtra("transaction_id", data.transactionId))
            finishAfterTransition()
        } else {
            onPaymentCompleteResponse(data)
        }
    }

    /**
     * Hides the loading state and hands the error to handleOnFailure, along with a callback that
     * shows the retry layout.
     */
    private fun onError(throwable: Throwable) {
        hideLoading()
        handleOnFailure(throwable) { layoutError.show() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stripe acts only on results for its own request codes.
        stripe?.onPaymentResult(
            requestCode, data,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    val paymentIntent = result.intent
                    // The transaction id comes from the last pay result and is null when that
                    // result failed or is missing.
                    val transactionId =
                        topUpViewModel.payResponse.value?.getOrNull()?.transactionId
                    // Only Succeeded is reported as true; every other status, listed or not, is
                    // reported as false.
                    when (paymentIntent.status) {
                        StripeIntent.Status.Succeeded -> {
                            topUpViewModel.paymentConfirm(
                                transactionId,
                                paymentIntent.id,
                                paymentIntent.paymentMethodId, true
                            )
                        }

                        StripeIntent.Status.RequiresPaymentMethod, StripeIntent.Status.RequiresAction, StripeIntent.Status.RequiresCapture,
                        StripeIntent.Status.RequiresConfirmation, StripeIntent.Status.Canceled, StripeIntent.Status.Processing -> {
                            topUpViewModel.paymentConfirm(transactionId, paymentIntent.id, paymentIntent.paymentMethodId, false)
                        }

                        else -> {
                            topUpViewModel.paymentConfirm(transactionId, paymentIntent.id, paymentIntent.paymentMethodId, false)
                        }
                    }
                }

                override fun onError(e: Exception) {
                    hideLoading()
                    // A Stripe error shows its message, or empty text when the exception has none.
                    topUpViewModel.showErrorMsg(e.localizedMessage ?: e.message ?: "")
                }
            }
        )
    }
}
