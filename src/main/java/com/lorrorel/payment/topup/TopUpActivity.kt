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
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.lorrorel.core.components.RetryErrorLayout
import com.lorrorel.core.components.adapter.EasyTagAdapter
import com.lorrorel.core.decoration.EqualSpaceItemDecoration
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.isCallAndPhoneStatePermissionGranted
import com.lorrorel.core.extensions.isDualSim
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.shake
import com.lorrorel.core.extensions.vibrate
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.EasyAmountGridLayoutManager
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.R
import com.lorrorel.payment.components.SimCardSelectionDialog
import com.lorrorel.payment.databinding.ActivityTopupBinding
import com.lorrorel.payment.databinding.ActivityWithdrawBinding
import com.lorrorel.payment.models.Token
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.payment.topup.token.TokenListActivity
import com.lorrorel.payment.utils.TokenUtils
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopUpActivity : Hilt_TopUpActivity(), View.OnClickListener {
    private lateinit var binding: ActivityWithdrawBinding
    private lateinit var bindingTopup: ActivityTopupBinding
    var isWithdraw: Boolean = false
    private var isFromCart = false
    var amount: Double = 0.0
    var stripe: Stripe? = null
    var token: Token? = null
    private var maxTopUpAmount: Double = 0.0
    private var minTopUpAmount: Double = 0.0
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
    private var withdrawalId: String? = null

    private lateinit var ivInfo: AppCompatImageView
    var strUSSD = ""
    private var selectedCountry: CountryCode? = null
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
                // Keeps the current token, so onFetchTokenResponse does not replace it with the
                // first token of the refreshed list.
                fetchToken = false
                // The result intent is handled like a relaunch. onNewIntent reads "country" and
                // "token" from it and refetches tokens.
                result.data?.let { onNewIntent(it) }
            }
        }

    private val requestCallAndPhoneStatePermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            if (isGranted[Manifest.permission.CALL_PHONE] == true && isGranted[Manifest.permission.READ_PHONE_STATE] == true) {
                // Dialling only resumes when both permissions are granted. If either is denied,
                // nothing happens and no message is shown.
                callUSSDCode(strUSSD)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        isFromCart = intent.getBooleanExtra("is_from_cart", false)
        amount = intent.getDoubleExtra("amount", 0.0)
        setUpLoading(topUpViewModel)

        // The views are bound to shared lateinit fields, so the rest of the class does not depend
        // on which layout was inflated.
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
            setUpSnackBar(binding.clMainWithdraw, this, topUpViewModel.snackbarMessage)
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
            setUpSnackBar(bindingTopup.clMainTopUp, this, topUpViewModel.snackbarMessage)
        }
        layoutError.hide()
        layoutError.onClickRetryButton {
            topUpViewModel.checkForRetryRequest(isWithdraw)
        }

        // When coming from the cart, the amount is fixed and the field is disabled, so the user
        // cannot change what is paid. The "card_id" extra is forwarded to the token fetch.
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

        // setNoTokenUI shrinks the icon to 24dp, so the default height is set here.
        ivIcon.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tvMsgWallet.text =
            Utils.fromHtml(
                getString(
                    R.string.current_balance,
                    setCurrencyPlace(preferenceHelper.walletAmount)
                )
            )
        tvCurrency.text = CurrencyUtils.instance.currencySymbol
        // easyAmount is the same list instance given to the layout manager and the adapter. It
        // starts empty and is filled later by onEasyAmountResponse.
        rcvEasyAmounts.layoutManager =
            EasyAmountGridLayoutManager(this, 6, easyAmount)
        rcvEasyAmounts.adapter =
            EasyTagAdapter(easyAmount, false) {
                etWalletAmount.setText(it.toString())
                vibrate(etWalletAmount.context, longArrayOf(400L), -1)
            }
        rcvEasyAmounts.addItemDecoration(
            EqualSpaceItemDecoration(
                10
            )
        )

        topUpViewModel.fetchToken.observe(this) {
            it.onSuccess { data -> onTokenResponse(data) }
            it.onFailure { e -> onError(e) }
        }

        topUpViewModel.paymentCompleteResponse.observe(this) {
            it.onSuccess { data ->
                hideLoading()
                onPaymentCompleteResponse(data)
            }
            it.onFailure { e -> onError(e) }
        }

        topUpViewModel.payResponse.observe(this) {
            it.onSuccess { data -> proceedPayment(data) }
            it.onFailure { e -> onError(e) }
        }

        // After a confirmation, the same refresh used by the retry button reloads the screen
        // state.
        topUpViewModel.paymentConfirmResponse.observe(this) {
            it.onSuccess {
                hideLoading()
                topUpViewModel.checkForRetryRequest(isWithdraw)
            }
            it.onFailure { e -> onError(e) }
        }

        topUpViewModel.deleteTokenResponse.observe(this) {
            it.onSuccess { data -> onDeleteTokenResponse(data) }
            it.onFailure { e -> onError(e) }
        }

        topUpViewModel.easyAmountResponse.observe(this) {
            it.onSuccess { data -> onEasyAmountResponse(data) }
            it.onFailure { e -> onError(e) }
        }

        topUpViewModel.withdrawalAmountResponse.observe(this) {
            it.onSuccess { data -> onWithdrawalAmountResponse(data) }
            it.onFailure { e -> onError(e) }
        }
        ivInfo.setOnSingleClickListener {
        }
    }

    /**
     * Falls back to the stored country when no country has been picked on the selection screen.
     */
    private fun getSelectedCountry(): String = selectedCountry?.id ?: preferenceHelper.countryId

    private fun gotoChoosePaymentMethodActivity() {
        // With no saved tokens, the user is sent to add a processor. Otherwise the token list
        // opens with the current token id so it can be marked.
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

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The token list is reloaded from TokenUtils, the copy that setUpPaymentList stores.
        topUpViewModel.tokenList.clear()
        topUpViewModel.tokenList.addAll(TokenUtils.getTokenList())
        selectedCountry = IntentCompat.getParcelableExtra(intent, "country", CountryCode::class.java)
        val selectedToken: Token? = IntentCompat.getParcelableExtra(intent, "token", Token::class.java)
        if (selectedToken != null) {
            fetchToken = false
        }
        topUpViewModel.fetchToken(selectedToken?.id, null, isWithdraw)
    }

    override fun onRestart() {
        super.onRestart()
        topUpViewModel.checkForRetryRequest(isWithdraw)
    }

    private fun setNoTokenUI() {
        token = null
        gvPayment.visibility = View.GONE

        tvTitle.text =
            if (isWithdraw) getString(R.string.topup_text_no_withdrawal_method_added) else getString(R.string.topup_text_no_topup_method_added)

        tvChange.text = getString(R.string.topup_btn_add)
        btnTopUp.isEnabled = false
        loadIcon(ivIcon, R.drawable.ic_add_wallet)
        // The add-method placeholder icon is drawn at 24dp. onCreate restores WRAP_CONTENT.
        ivIcon.layoutParams.height = 24.getDpToPx()
    }

    fun setCurrencyPlace(amount: Any?): String = CurrencyUtils.instance.getAmount(amount)

    private fun goToContactSupport(details: PaymentDetails) {
        lorrorelNavigation.goToZendeskRequestTicket(getString(R.string.zendesk_subject_transaction, details.transactionNumber), listOf("Driver", preferenceHelper.countryName ?: ""))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnTopUp -> {
                if (isInternetConnected()) {
                    val bundle = Bundle()
                    bundle.putString(
                        "driver_id",
                        preferenceHelper.providerUniqueId
                    )
                    logEvent("attempt_top_up", bundle)
                    // This local amount shadows the property. Empty or unparsable text becomes 0.0
                    // and is handled like a zero entry.
                    val amount = etWalletAmount.text.toString()
                        .trim().toDoubleOrNull() ?: 0.0
                    // The checks run in order: zero, below the minimum, within the maximum, then
                    // over the maximum. For example, with min 500 and max 0, an entry of 1,000,000
                    // goes to payment because a max of 0 means no upper limit.
                    when {
                        amount == 0.0 -> {
                            etWalletAmount.requestFocus()
                            shake(etWalletAmount)
                            vibrate(etWalletAmount.context, longArrayOf(400L), -1)
                        }

                        amount < minTopUpAmount -> {
                            if (isWithdraw) {
                                topUpViewModel.showWarningMsg(getString(R.string.minimum_withdraw_amount_is, setCurrencyPlace(minTopUpAmount)))
                            } else {
                                topUpViewModel.showWarningMsg(getString(R.string.minimum_top_up_amount_is, setCurrencyPlace(minTopUpAmount)))
                            }
                        }

                        // An amount equal to the maximum is accepted. Only a value strictly
                        // greater than the maximum falls through to the max warning.
                        maxTopUpAmount == 0.0 || !(amount > maxTopUpAmount) -> {
                            if (token != null) {
                                if (isWithdraw) {
                                    showLoading()
                                    // withdrawalId stays null unless onWithdrawalAmountResponse
                                    // has set it.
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

            R.id.tvTitle, R.id.tvChange -> {
                gotoChoosePaymentMethodActivity()
            }
        }
    }

    /**
     * The permission result callback calls back into this method with strUSSD. On dual-SIM devices
     * the user picks a slot, and dismissing the dialog still dials, using the default account.
     */
    private fun callUSSDCode(phoneNumber: String) {
        if (isCallAndPhoneStatePermissionGranted(this)) {
            if (isDualSim(this)) {
                SimCardSelectionDialog.newInstance(
                    onSelected = { slotIndex ->
                        dialUssdCode(phoneNumber, slotIndex)
                    },
                    onDismissed = {
                        dialUssdCode(phoneNumber, null)
                    }
                ).show(supportFragmentManager, "SimCardSelectionDialog")
            } else {
                dialUssdCode(phoneNumber, null)
            }
        } else {
            requestCallAndPhoneStatePermission.launch(arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE))
        }
    }

    /**
     * Lint is suppressed because callUSSDCode checks CALL_PHONE and READ_PHONE_STATE before
     * calling this.
     */
    @SuppressLint("MissingPermission")
    private fun dialUssdCode(
        phoneNumber: String,
        slotIndex: String?
    ) {
        val ussdIntent = Intent(Intent.ACTION_CALL)
        ussdIntent.data = Uri.parse("tel:$phoneNumber")

        slotIndex?.let {
            // A null or empty slot leaves the call on the system's default account. An index past
            // the end of callCapablePhoneAccounts adds no account extra either.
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

        // NEW_TASK starts the dialer in its own task, separate from this activity.
        ussdIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The screen is closed whether or not the dialer could be started.
        try {
            startActivity(ussdIntent)
            finishAfterTransition()
        } catch (e: Exception) {
            finishAfterTransition()
        }
    }

    /**
     * An empty token list shows the add-method state and disables the pay button.
     */
    private fun onFetchTokenResponse(data: FetchTokenResponse) {
        if (data.tokens.isEmpty()) {
            setNoTokenUI()
            topUpViewModel.checkForRetryRequest(this.isWithdraw)
        } else {
            gvPayment.visibility = View.VISIBLE
            btnTopUp.isEnabled = true
            // The first returned token becomes the default only when no selection has been kept.
            if (fetchToken) {
                token = data.tokens[0]
            }
            setUpPaymentList(data)
        }
    }

    private data class PromotionBalance(
        var amount: Double = 0.0
    )

    private fun onPaymentCompleteResponse(data: PaymentCompleteResponse) {
        if (data.customer.paymentCards.isNotEmpty()) {
            topUpViewModel.tokenList.clear()
            // Metadata is converted with toString before parsing. A missing metadata map or key
            // yields the text "null", which Gson parses to null, so the promotion balance is
            // stored as 0.0.
            val promotionBalance = Gson().fromJson(
                data.customer.metadata?.get(
                    "promotion_balance"
                ).toString(), PromotionBalance::class.java
            )
            CurrencyUtils.instance.removeCurrency()
            preferenceHelper.setWalletAmount(data.customer.accountBalance.toDouble())
            preferenceHelper.setPromotionBalance((promotionBalance?.amount ?: 0.0))
            CurrencyUtils.instance.putCurrency()
            topUpViewModel.tokenList.addAll(data.customer.paymentCards)
            // After the wallet is updated, tokens are fetched again to refresh the screen.
            topUpViewModel.fetchToken(null, null, isWithdraw)
        }
    }

    private fun onDeleteTokenResponse(data: DeleteTokenResponse) {
        if (data.deleted) {
            topUpViewModel.showSnackbarMsg(
                getString(R.string.msg_token_deleted)
            )
            topUpViewModel.checkForRetryRequest(this.isWithdraw)
        }
    }

    private fun onEasyAmountResponse(data: EasyAmountResponse) {
        // Unparsable limits become 0.0. A max of 0.0 turns off the upper bound in onClick, and a
        // min of 0.0 lets any positive amount past the minimum check.
        minTopUpAmount = data.minimumAmount.toDoubleOrNull() ?: 0.0
        maxTopUpAmount = data.maximumAmount?.toDoubleOrNull() ?: 0.0
        if( Utils.isMetaVenezuela() ) {
            tvMsg.text =
                if (isWithdraw) getString(R.string.minimum_max_withdraw_amount)
                else getString(R.string.minimum_max_top_up_amount)
            tvMsg.visibility = View.VISIBLE
        } else {
            // The limits message is hidden when either bound is 0.0.
            if ((maxTopUpAmount == 0.0) || (minTopUpAmount == 0.0)) tvMsg.visibility = View.GONE else {
                // Formatted strings are compared, so bounds that display the same, such as 500 and
                // 500.00, show only the minimum message.
                if (setCurrencyPlace(maxTopUpAmount) == setCurrencyPlace(minTopUpAmount))
                    tvMsg.text =
                        if (isWithdraw) getString(R.string.minimum_withdraw_amount_is, setCurrencyPlace(minTopUpAmount))
                        else getString(R.string.minimum_top_up_amount_is, setCurrencyPlace(minTopUpAmount))
                else {
                    tvMsg.text =
                        if (isWithdraw) {
                            getString(R.string.minimum_max_withdraw_amount)
                        }
                        else {
                            getString(R.string.minimum_max_top_up_amount)
                        }
                }
                tvMsg.visibility = View.VISIBLE
            }
        }
        // New amounts are appended to the list the grid and adapter already hold.
        easyAmount.addAll(data.easyAmount)
        rcvEasyAmounts.adapter?.notifyDataSetChanged()
    }

    private fun onWithdrawalAmountResponse(data: WithdrawalAmountResponse) {
        data.forEach {
            // forEach does not stop, so when several entries match findFirst, the last match's id
            // is kept.
            if (it.findFirst()) withdrawalId = it.id
        }
        // Expects at least one entry whose limits are non-null. An empty list or null limits
        // throws.
        onEasyAmountResponse(data[0].limits!!)
    }

    private fun onTokenResponse(data: FetchTokenResponse) {
        hideLoading()
        // The token list is cleared first so that setUpPaymentList refills it from this response.
        topUpViewModel.tokenList.clear()
        onFetchTokenResponse(data)
        onEasyAmountResponse(data.easyAmountResponse)
    }

    private fun setUpPaymentList(data: FetchTokenResponse) {
        // Tokens are stored in TokenUtils only when the response carries a customer.
        if (topUpViewModel.tokenList.isEmpty()) {
            topUpViewModel.tokenList.addAll(data.tokens)
            data.customer?.let {
                TokenUtils.setTokenList(topUpViewModel.tokenList)
                TokenUtils.setCustomer(it)
            }
        }
    }

    private fun proceedPayment(data: PayPaymentResponse) {
        // "confirm_payment" hands the intent to Stripe, and the outcome arrives in
        // onActivityResult. Any other non-blank action polls for completion. A blank action ends
        // the flow here.
        when (val nextAction = data.nextAction) {
            "confirm_payment" -> {
                val paymentIntentParams =
                    ConfirmPaymentIntentParams.createWithPaymentMethodId(data.paymentMethodId, data.paymentIntent)
                // If stripe is null, this call does nothing and no confirmation follows.
                this.stripe?.confirmPayment(this, paymentIntentParams)
                return
            }

            else -> {
                if (nextAction.isNotBlank()) {
                    recursivePayment(data)
                }
            }
        }
    }

    private fun recursivePayment(data: PayPaymentResponse) {
        topUpViewModel.checkForPaymentCompletion(data.transactionId)
    }

    private fun onError(throwable: Throwable) {
        hideLoading()
        layoutError.showError(throwable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe?.onPaymentResult(
            requestCode, data,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    val paymentIntent = result.intent
                    val transactionId =
                        topUpViewModel.payResponse.value?.getOrNull()?.transactionId
                    when (paymentIntent.status) {
                        // Only Succeeded is confirmed as paid. Every other status is reported to
                        // the server as not paid.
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
                    // Falls back to an empty message when the exception carries no text.
                    topUpViewModel.showErrorMsg(e.localizedMessage ?: e.message ?: "")
                }
            }
        )
    }
}
