/*
 * Lets a driver add money to the wallet, withdraw from it, or pay off a product balance; intent
 * extras read in onCreate pick the mode and one of two layouts whose views fill the shared fields.
 * A chosen payment method comes back through onNewIntent or onActivityResult, both ending in
 * viewModel.fetchTokenDetails, whose summary reaches onCardSetupResult to show the method, maybe
 * set up Stripe, and load preset amounts. Presets live in easyAmounts and are grouped into grid
 * rows for the span lookup. onClick checks the typed amount and submits through the view model,
 * and five LiveData observers route results to dialogs, USSD dialing or a Stripe confirmation.
 */
package com.jalnoria.eber.driver

import adapters.AmountAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetrofitClient
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.jalnoria.eber.driver.components.MyAppTitleFontTextView
import com.jalnoria.eber.driver.components.MyFontButton
import com.jalnoria.eber.driver.components.MyFontEdittextView
import com.jalnoria.eber.driver.components.MyFontTextView
import com.jalnoria.eber.driver.components.PasswordDialog
import com.lorrorel.provider.R
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import app.country.CountryCode
import app.ui.binding.TopUpActivityBinding
import app.ui.binding.WithdrawBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.model2.ItemStore
import payment.PaymentResponse
import app.processors.Processor
import product.response.SoldProductsItem
import app.token.Token
import tokendetails.TokenDetailResponse
import app.topup.EasyAmountResponse
import app.topup.TopUpItem
import app.util.ActivityUtils
import app.util.AppUtils
import app.util.ItemSpacingDecoration
import app.util.LogUtil
import utils.loadImageWithTransform
import utils.loadResource
import utils.loadUrl
import utils.observeSnackbar
import utils.shakeView
import utils.vibrateView
import app.viewmodel2.PaymentViewModel
import wallet.WalletUpdateResponse
import withdrawal.response.WithdrawAmountResponse
import java.text.DecimalFormat

/**
 * The lateinit view fields are assigned in both branches of onCreate from whichever binding it
 * inflates, so no method may touch them before onCreate has chosen a layout.
 */
class TopUpActivity : BaseActivity() {
    private lateinit var tvTitle: MyAppTitleFontTextView
    private lateinit var tvChange: MyFontTextView
    private lateinit var btnTopUp: MyFontButton
    private lateinit var tvMsgWallet: MyFontTextView
    private lateinit var tvCurrency: MyAppTitleFontTextView
    private lateinit var rcvEasyAmounts: RecyclerView
    private lateinit var etWalletAmount: MyFontEdittextView
    private lateinit var tvMaxAmount: MyFontTextView

    private lateinit var tvMax: MyFontTextView
    private lateinit var tvMinAmount: MyFontTextView
    private lateinit var tvMsg: MyFontTextView
    private lateinit var ivIcon: AppCompatImageView
    private lateinit var tvTopup: MyFontTextView
    private lateinit var tvTopUpLabel: MyFontTextView

    /**
     * Stays null until initStripe runs for a processor of type 1; the stripe?. calls in
     * onTopUpResult and onActivityResult do nothing while it is null.
     */
    private var stripe: Stripe? = null
    /**
     * Limits come from the loaded amount data; a maxTopUpAmount of 0.0 means no upper limit, so
     * onClick skips the max check and the max labels are hidden.
     */
    private var minTopUpAmount = 0.0
    private var maxTopUpAmount = 0.0

    private lateinit var clMinRecharge:ConstraintLayout
    private var country: CountryCode? = null
    /**
     * Both mode flags are read once from intent extras in onCreate and decide the layout, titles
     * and which loader and messages are used.
     */
    private var isWithdraw = false
    private var isProductPayment = false
    /**
     * Set by showSelectedPayment and cleared by resetPaymentMethod; its id is passed to the
     * payment list screen and the token itself is sent with each submission.
     */
    private var selectedToken: Token? = null
    private var selectedCard: Processor? = null
    /**
     * Filled only from the detail returned for withdraw amounts and forwarded to submitWithdrawal
     * and confirmWithdrawal.
     */
    private var countryId: String? = null
    private var product: SoldProductsItem? = null
    /**
     * Holds the already encoded USSD code so onCallPermissionResult can dial it once the call
     * permission is granted.
     */
    private var topUpUssd = ""
    private var easyAmounts = ArrayList<Double>()
    /**
     * Accumulates per-country amount entries from every loadEasyAmounts response; showEasyAmounts
     * reads from it without calling the server.
     */
    private var walletList = ArrayList<TopUpItem>()
    /**
     * Turns false once onNewIntent delivers a token, after which a cancelled method list no longer
     * falls back to the first stored token in onActivityResult.
     */
    private var isPermissionAllowed = true
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Marks results coming from TokenListActivity so onActivityResult refreshes tokens only for
     * that screen.
     */
    private val requestCodeTopUp = 666
    /**
     * Each inner list is one grid row of amounts taken from easyAmounts in order; the span lookup
     * in onCreate reads it to size cells.
     */
    val easyAmountGroups = ArrayList<ArrayList<Double>>()
    /**
     * Used only to measure how wide an amount prints, with grouping separators counted: 500.0
     * gives "500" (3 characters) and 1500.0 gives "1,500" (5) with a comma separator.
     */
    private val amountFormat = DecimalFormat("###,###")

    private lateinit var bindingWithdrawal: WithdrawBinding
    private lateinit var bindingTopUp: TopUpActivityBinding

    /**
     * Sends the user id, session token and card token id; on success the screen falls back to the
     * no-method state, otherwise the server error code is mapped to a message.
     */
    fun deletePaymentCard(token: Token?) {
        startLoading()
        val map = HashMap<String, Any?>()
        map["user_id"] = prefs.getUserId()
        map["token"] = prefs.getSessionToken()
        map["token_id"] = token?.id
        addCommonParams(map)
        // The subscription is stored in the view model's disposables collection, not held by the
        // activity.
        viewModel.disposables.add(
            RetrofitClient.apiService.deleteCard(RetrofitClient.createRequestBody(map))
                .subscribeOn(kj.a_2.c())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { AppUtils.retryOnError(it) }
                .subscribe({ response ->
                    stopLoading()
                    if (response.success) {
                        resetPaymentMethod()
                    } else {
                        viewModel.showError(AppUtils.getErrorMessage(response.errorCode.toString()))
                    }
                }, { error ->
                    LogUtil.handleThrowable(tag, error)
                    stopLoading()
                })
        )
    }

    @SuppressLint("CheckResult")
    private fun loadEasyAmounts(selectedCountryId: String) {
        startLoading()
        val map = HashMap<String, Any?>()
        map["provider_id"] = prefs.getProviderId()
        map["token"] = prefs.getSessionToken()
        map["country_id"] = selectedCountryId
        map["processor_id"] = selectedToken?.processor?.id
        viewModel.disposables.add(
            RetrofitClient.apiService.getEasyAmounts(RetrofitClient.createRequestBody(map))
                .subscribeOn(kj.a_2.c())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { AppUtils.retryOnError(it) }
                .subscribe({ onEasyAmountsLoaded(it) }, { error ->
                    LogUtil.handleThrowable(tag, error)
                    stopLoading()
                })
        )
    }

    /**
     * Requests amounts for withdraw mode, and product payment mode in onCreate uses it as well;
     * the request carries only the country and processor, and the response goes to
     * onWithdrawAmountsLoaded.
     */
    private fun requestWithdrawal(selectedCountryId: String) {
        startLoading()
        val map = HashMap<String, Any?>()
        map["country_id"] = selectedCountryId
        map["processor_id"] = selectedToken?.processor?.id
        viewModel.disposables.add(
            RetrofitClient.apiService.getWithdrawAmounts(RetrofitClient.createRequestBody(map))
                .subscribeOn(kj.a_2.c())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { AppUtils.retryOnError(it) }
                .subscribe({ onWithdrawAmountsLoaded(it) }, { error ->
                    LogUtil.handleThrowable(tag, error)
                    stopLoading()
                })
        )
    }

    private fun onEasyAmountsLoaded(response: EasyAmountResponse) {
        stopLoading()
        if (response.success) {
            // walletList keeps growing across loads, and showEasyAmounts takes the first entry
            // matching the country, so new entries go in front and win over earlier ones.
            response.items?.let { walletList.addAll(0, it) }
            // country is set by onNewIntent; until then the saved country id is used.
            showEasyAmounts(country?.id ?: prefs.getCountryId())
        }
    }

    /**
     * Only the first grant result is read, since dialPhone asks for the single CALL_PHONE
     * permission.
     */
    private fun onCallPermissionResult(grantResults: IntArray) {
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialPhone(topUpUssd)
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // Permission is denied
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                // In an educational UI, explain the permission's use
                showCallPermissionRationale()
            } else {
                //user select never ask again option for permission
                showSettingsDialog(4)
            }
        }
    }

    /**
     * requestCode is handed back to startActivityForResult for the settings screen; choosing the
     * secondary button closes every activity in the task with finishAffinity.
     */
    private fun showSettingsDialog(requestCode: Int) {
        val msg = resources.getString(R.string.msg_reason_for_call_permission)
        val exit = getString(R.string.text_exit_caps)
        MessageDialogFragment.create(
            title = msg,
            buttonTextPrimary = getString(R.string.text_settings),
            buttonTextSecondary = exit,
            showSecondaryButton = true,
            primaryAction = { startActivityForResult(createAppSettingsIntent(), requestCode) },
            secondaryAction = { finishAffinity() }
        ).show(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * Retry asks for the call permission again through ActivityUtils; the other button closes the
     * whole task.
     */
    private fun showCallPermissionRationale() {
        val exit = getString(R.string.text_i_am_sure)
        MessageDialogFragment.create(
            title = resources.getString(R.string.msg_reason_for_call_ussd_permission),
            buttonTextPrimary = getString(R.string.text_re_try),
            buttonTextSecondary = exit,
            showSecondaryButton = true,
            primaryAction = { ActivityUtils.requestCallPermission(this) },
            secondaryAction = { finishAffinity() }
        ).show(supportFragmentManager, "pop_up_dialog")
    }

    /**
     * Without the permission it asks for it with code 4 and returns, and
     * onRequestPermissionsResult routes code 4 back to onCallPermissionResult, which dials
     * topUpUssd, so callers set topUpUssd first.
     */
    private fun dialPhone(ussd: String) {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                4
            )
        } else {
            // ACTION_CALL places the call directly rather than opening the dialer, which is why
            // CALL_PHONE is checked above; the screen then finishes.
            val intent = Intent(Intent.ACTION_CALL)
            // Callers pass a Uri.encode'd code so characters such as # reach the dialer instead of
            // being read as a URI fragment.
            intent.data = Uri.parse("tel:$ussd")
            startActivity(intent)
            finish()
        }
    }

    private fun initStripe() {
        // The 3DS2 settings are registered globally with PaymentAuthConfig before any payment is
        // confirmed, so they apply to the later confirmPayment call.
        val stripe3ds2Config = PaymentAuthConfig.Stripe3ds2Config.Builder()
            .setTimeout(5)
            .setUiCustomization(
                PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                    .build()
            )
            .build()
        PaymentAuthConfig.init(
            PaymentAuthConfig.Builder()
                .set3ds2Config(stripe3ds2Config)
                .build()
        )
        // The publishable key is read from prefs into PaymentConfiguration, and the Stripe client
        // is built from the key read back from that configuration.
        PaymentConfiguration.init(this, prefs.getStripeKey())
        stripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)
    }

    /**
     * buttonTextSecondary is passed as the dialog description, which carries the error text on
     * failures and is null on success.
     */
    private fun showResultDialog(
        iconRes: Int,
        title: String,
        msg: String,
        buttonTextSecondary: String?,
        buttonTextPrimary: String,
        paymentSuccess: Boolean
    ) {
        // The primary button opens wallet history only when the payment succeeded; the trailing
        // lambda, the last argument to create, finishes the screen.
        MessageDialogFragment.create(
            iconRes, title, msg,
            description = buttonTextSecondary,
            buttonTextPrimary = buttonTextPrimary,
            showPrimaryButton = true,
            primaryAction = {
                if (paymentSuccess) {
                    startActivity(Intent(this, WalletHistoryActivity::class.java))
                }
            }
        ) { finish() }.show(supportFragmentManager, "payment_dialog")

    }

    // Groups the easy amounts into grid rows: short amounts share a row three at a time, longer ones fewer
    private fun buildEasyAmountGroups() {
        // Only ever appends to the last group, so groups are runs of neighbours in sorted order
        // and the size check ignores how long earlier members are. Example: 100, 200, 300, 400,
        // 1500 gives [100, 200, 300] and then [400, 1500], because 1500 prints as five characters
        // and joins a group of one.
        easyAmountGroups.clear()

        easyAmounts.forEach { amount ->
            val formatted = amountFormat.format(amount)
            val digits = formatted.length

            val canAddToGroup = when {
                // A last group of size 2 or less still has room, so short amounts end up three to
                // a row.
                digits <= 3 -> easyAmountGroups.isNotEmpty() && easyAmountGroups.last().size <= 2
                digits == 4 -> easyAmountGroups.isNotEmpty() && easyAmountGroups.last().size < 3
                else -> easyAmountGroups.isNotEmpty() && easyAmountGroups.last().size < 2
            }

            if (canAddToGroup) {
                easyAmountGroups.last().add(amount)
            } else {
                val newGroup = arrayListOf(amount)
                easyAmountGroups.add(newGroup)
            }
        }
    }

    /**
     * Runs on every summary emission; amounts are loaded whether or not the token lookup
     * succeeded, so the grid reflects the current country either way.
     */
    private fun onCardSetupResult(response: TokenDetailResponse) {
        stopLoading()
        if (response.success) {
            showSelectedPayment(response.token, response.token?.processor)
            // Processor type 1 pays through Stripe
            if (response.token?.processor?.processorType == 1) {
                initStripe()
            }
        } else {
            resetPaymentMethod()
        }
        // The loader stopped above is restarted by the amount request that follows.
        if (isWithdraw) {
            requestWithdrawal(country?.id ?: prefs.getCountryId())
        } else {
            loadEasyAmounts(country?.id ?: prefs.getCountryId())
        }
    }

    /**
     * Handles the refund state; a failure with no error code returns without any dialog, and a
     * success carrying a USSD code dials it instead of showing a result.
     */
    private fun onWithdrawResult(response: PaymentResponse) {
        stopLoading()
        if (!response.success && TextUtils.isEmpty(response.errorCode)) {
            return
        }
        if (response.success) {
            // Without a USSD code the server-reported added amount is shown, as pending or
            // completed according to isPending.
            if (TextUtils.isEmpty(response.topUpUSSD)) {
                val wallet = twoDigitDecimalFormat.format(response.addedWalletAmount)
                val message: String
                val buttonText: String
                val title: String
                val iconRes: Int
                if (response.isPending) {
                    buttonText = getString(R.string.btn_pending_transaction)
                    title = getString(R.string.title_withdraw_pending)
                    message = getString(R.string.msg_withdraw_pending, setCurrencyPlace(wallet))
                    iconRes = R.drawable.ic_pending_payment
                } else {
                    buttonText = getString(R.string.btn_success_transaction)
                    title = getString(R.string.title_withdraw_success)
                    message = getString(R.string.msg_withdraw_success, setCurrencyPlace(wallet))
                    iconRes = R.drawable.ic_success_payment
                }
                showResultDialog(iconRes, title, message, null, buttonText, response.success)
            } else {
                val ussd = Uri.encode(response.topUpUSSD)
                topUpUssd = ussd
                dialPhone(ussd)
            }
        } else {
            // On failure the amount comes from the typed text, with blank or unparseable input
            // shown as 0.
            val walletAmount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
            val wallet = twoDigitDecimalFormat.format(walletAmount)
            val buttonText = getString(R.string.btn_failed_transaction)
            val title = getString(R.string.title_withdraw_failed)
            val message = getString(R.string.msg_withdraw_failed, setCurrencyPlace(wallet))
            showResultDialog(
                R.drawable.ic_error_payment,
                title,
                message,
                AppUtils.getErrorMessage(response.errorCode),
                buttonText,
                response.success
            )
        }
    }

    /**
     * Handles the top-up state used for product payments; the success message quotes the typed
     * amount, not a server value.
     */
    private fun onProductPaymentResult(response: PaymentResponse) {
        stopLoading()
        if (!response.success && TextUtils.isEmpty(response.errorCode)) {
            return
        }
        val walletAmount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
        val wallet = twoDigitDecimalFormat.format(walletAmount)
        if (response.success) {
            val buttonText = getString(R.string.btn_success_transaction)
            val title = getString(R.string.title_product_payment_successful)
            val message = getString(R.string.msg_product_payment_success, setCurrencyPlace(wallet))
            showResultDialog(R.drawable.ic_success_payment, title, message, null, buttonText, response.success)
        } else {
            val buttonText = getString(R.string.btn_failed_transaction)
            val title = getString(R.string.title_product_payment_failed)
            val message = getString(R.string.msg_product_payment_failed)
            showResultDialog(
                R.drawable.ic_error_payment,
                title,
                message,
                if (TextUtils.isEmpty(response.errorMessage)) AppUtils.getErrorMessage(response.errorCode)
                else AppUtils.getErrorMessage(response.errorCode) + " " + response.errorMessage,
                buttonText,
                response.success
            )
        }
    }

    /**
     * Handles the payment state: in withdraw mode a success here only opens the password dialog,
     * and confirmWithdrawal sends the actual request with the entered password.
     */
    private fun onTopUpResult(response: PaymentResponse) {
        stopLoading()
        if (!response.success && TextUtils.isEmpty(response.errorCode)) {
            return
        }
        if (response.success) {
            if (isWithdraw) {
                val amount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
                PasswordDialog.create(
                    getString(R.string.title_confirm_withdrawal),
                    getString(
                        R.string.msg_confirm_withdrawal,
                        setCurrencyPlace(amount),
                        selectedToken?.displayKey,
                        selectedToken?.processor?.getProcessorDisplayName()
                    ),
                    getString(R.string.text_confirm),
                    getString(R.string.text_cancel),
                    onConfirm = { password ->
                        hideKeyboard()
                        startLoading()
                        viewModel.confirmWithdrawal(
                            selectedToken,
                            amount,
                            countryId,
                            getValidCachedToken(),
                            password
                        )
                    }
                ).show(supportFragmentManager, "dialog_confirm_password")
            } else if (TextUtils.isEmpty(response.topUpUSSD)) {
                val wallet = twoDigitDecimalFormat.format(response.addedWalletAmount)
                val iconRes: Int
                val buttonText: String
                val title: String
                val message: String
                if (response.isPending) {
                    iconRes = R.drawable.ic_pending_payment
                    buttonText = getString(R.string.btn_pending_transaction)
                    title = getString(R.string.title_topup_pending)
                    message = getString(R.string.msg_topup_pending, setCurrencyPlace(wallet))
                } else {
                    iconRes = R.drawable.ic_success_payment
                    buttonText = getString(R.string.btn_success_transaction)
                    title = getString(R.string.title_topup_success)
                    message = getString(R.string.msg_topup_success, setCurrencyPlace(wallet))
                }
                showResultDialog(iconRes, title, message, null, buttonText, response.success)
            } else {
                val ussd = Uri.encode(response.topUpUSSD)
                topUpUssd = ussd
                dialPhone(ussd)
            }
        } else if (!response.errorCode.equals("340") && !response.errorCode.equals("341")) {
            // A failure with neither a payment method id nor a client secret is final; when either
            // is present the payment is treated as needing Stripe confirmation.
            if (TextUtils.isEmpty(response.paymentMethodId) && TextUtils.isEmpty(response.clientSecret)) {
                val walletAmount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
                val wallet = twoDigitDecimalFormat.format(walletAmount)
                val buttonText = getString(R.string.btn_failed_transaction)
                val title: String
                val message: String
                if (isWithdraw) {
                    title = getString(R.string.title_withdraw_failed)
                    message = getString(R.string.msg_withdraw_failed, setCurrencyPlace(wallet))
                } else {
                    title = getString(R.string.title_topup_failed)
                    message = getString(R.string.msg_topup_failed, setCurrencyPlace(wallet))
                }
                showResultDialog(
                    R.drawable.ic_error_payment,
                    title,
                    message,
                    if (TextUtils.isEmpty(response.errorMessage)) AppUtils.getErrorMessage(response.errorCode)
                    else AppUtils.getErrorMessage(response.errorCode) + " " + response.errorMessage,
                    buttonText,
                    response.success
                )
            } else {
                val paymentMethodId = response.paymentMethodId
                val clientSecret = response.clientSecret
                // If only one of the two values is present, neither a dialog nor a Stripe call
                // follows.
                if (paymentMethodId != null && clientSecret != null) {
                    // The payment needs a further Stripe confirmation step
                    startLoading()
                    val params = ConfirmPaymentIntentParams.createWithPaymentMethodId(
                        paymentMethodId,
                        clientSecret
                    )
                    // Stripe runs its authentication flow and the outcome arrives in
                    // onActivityResult; the loader started here stays on until then.
                    stripe?.confirmPayment(this, params)
                }
            }
        } else {
            showPaymentError(response)
        }
    }

    /**
     * Handles the result of confirmPayment sent after Stripe authentication; a failure with no
     * error code returns silently.
     */
    private fun onWalletUpdateResult(response: WalletUpdateResponse) {
        stopLoading()
        if (!response.success && TextUtils.isEmpty(response.errorCode)) {
            return
        }
        if (response.success) {
            // The added amount is read from the last payment state, i.e. the response that started
            // the Stripe confirmation.
            val wallet = twoDigitDecimalFormat.format(viewModel.getPaymentState().value?.addedWalletAmount)
            val buttonText = getString(R.string.btn_success_transaction)
            val title = getString(R.string.title_topup_success)
            val message = getString(R.string.msg_topup_success, setCurrencyPlace(wallet))
            showResultDialog(R.drawable.ic_success_payment, title, message, null, buttonText, response.success)
        } else {
            val walletAmount = etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
            val wallet = twoDigitDecimalFormat.format(walletAmount)
            val buttonText = getString(R.string.btn_failed_transaction)
            val title: String
            val message: String
            if (isWithdraw) {
                title = getString(R.string.title_withdraw_failed)
                message = getString(R.string.msg_withdraw_failed, setCurrencyPlace(wallet))
            } else {
                title = getString(R.string.title_topup_failed)
                message = getString(R.string.msg_topup_failed, setCurrencyPlace(wallet))
            }
            showResultDialog(
                R.drawable.ic_error_payment,
                title,
                message,
                AppUtils.getErrorMessage(response.errorCode),
                buttonText,
                response.success
            )
        }
    }

    /**
     * Rebuilds the preset list from cached walletList without a network call; the country match
     * ignores case and the typed amount is cleared.
     */
    private fun showEasyAmounts(selectedCountryId: String) {
        easyAmounts.clear()
        etWalletAmount.setText("")
        val item = walletList.firstOrNull { it.countryId.equals(selectedCountryId, true) }
        if (item != null) {
            // Up to eight optional amounts; nulls are skipped, and the list is sorted before
            // grouping because grouping depends on order.
            item.firstAmount?.let { easyAmounts.add(it.toDouble()) }
            item.secondAmount?.let { easyAmounts.add(it.toDouble()) }
            item.thirdAmount?.let { easyAmounts.add(it.toDouble()) }
            item.fourthAmount?.let { easyAmounts.add(it.toDouble()) }
            item.fifthAmount?.let { easyAmounts.add(it.toDouble()) }
            item.sixthAmount?.let { easyAmounts.add(it.toDouble()) }
            item.seventhAmount?.let { easyAmounts.add(it.toDouble()) }
            item.eighthAmount?.let { easyAmounts.add(it.toDouble()) }
            easyAmounts.sort()
            buildEasyAmountGroups()
            minTopUpAmount = item.minAmount
            maxTopUpAmount = item.maxAmount
            if (maxTopUpAmount == 0.0) {
                tvMaxAmount.visibility = View.GONE
                tvMax.visibility = View.GONE
            } else {
                tvMaxAmount.visibility = View.VISIBLE
                tvMax.visibility = View.VISIBLE
            }
            tvMaxAmount.text = setCurrencyPlace(maxTopUpAmount)
            tvMinAmount.text = setCurrencyPlace(minTopUpAmount)
            (rcvEasyAmounts.adapter as AmountAdapter?)?.clearSelection()
            rcvEasyAmounts.adapter?.notifyDataSetChanged()
        } else {
            // With no entry for the country easyAmounts stays empty, so the grid empties while the
            // previous min and max limits are kept.
            buildEasyAmountGroups()
            rcvEasyAmounts.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Like showEasyAmounts but fed by one server detail; it also records countryId for the
     * withdrawal requests.
     */
    private fun onWithdrawAmountsLoaded(response: WithdrawAmountResponse) {
        stopLoading()
        easyAmounts.clear()
        etWalletAmount.setText("")
        if (response.success) {
            val detail = response.detail
            if (detail != null) {
                countryId = detail.countryId
                detail.firstAmount?.let { easyAmounts.add(it.toDouble()) }
                detail.secondAmount?.let { easyAmounts.add(it.toDouble()) }
                detail.thirdAmount?.let { easyAmounts.add(it.toDouble()) }
                detail.fourthAmount?.let { easyAmounts.add(it.toDouble()) }
                detail.fifthAmount?.let { easyAmounts.add(it.toDouble()) }
                detail.sixthAmount?.let { easyAmounts.add(it.toDouble()) }
                detail.seventhAmount?.let { easyAmounts.add(it.toDouble()) }
                detail.eighthAmount?.let { easyAmounts.add(it.toDouble()) }
                easyAmounts.sort()
                buildEasyAmountGroups()
                minTopUpAmount = detail.minAmount
                maxTopUpAmount = detail.maxAmount
                if (maxTopUpAmount == 0.0) {
                    tvMaxAmount.visibility = View.GONE
                    tvMax.visibility = View.GONE
                } else {
                    tvMaxAmount.visibility = View.VISIBLE
                    tvMax.visibility = View.VISIBLE
                }
                tvMaxAmount.text = setCurrencyPlace(maxTopUpAmount)
                tvMinAmount.text = setCurrencyPlace(minTopUpAmount)
                (rcvEasyAmounts.adapter as AmountAdapter?)?.clearSelection()
                rcvEasyAmounts.adapter?.notifyDataSetChanged()
            }
        }
        // On failure or a missing detail easyAmounts is already empty, so this empties the groups
        // and grid; on success it rebuilds the same groups again.
        buildEasyAmountGroups()
        rcvEasyAmounts.adapter?.notifyDataSetChanged()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Shows the token's own image when it has one, else the processor logo, both prefixed with the
     * base URL and falling back to the ellipse drawable.
     */
    private fun showSelectedPayment(token: Token?, card: Processor?) {
        selectedToken = token
        selectedCard = card
        tvMsg.visibility = View.VISIBLE
        tvChange.visibility = View.VISIBLE
        tvTitle.text = card?.getProcessorDisplayName()
        tvMsg.text = token?.displayKey
        if (token?.imageUrl.isNullOrEmpty()) {
            ivIcon.loadUrl(
                prefs.getBaseUrl() + card?.logoUrl,
                R.drawable.ellipse
            )
        } else {
            ivIcon.loadImageWithTransform(
                prefs.getBaseUrl() + token?.imageUrl,
                R.drawable.ellipse,
                com.bumptech.glide.load.resource.bitmap.y_2(10)
            )
        }
    }

    /**
     * Clears selectedToken only; selectedCard keeps its last value. The title prompt depends on
     * the mode.
     */
    private fun resetPaymentMethod() {
        selectedToken = null
        tvMsg.visibility = View.GONE
        tvChange.visibility = View.GONE
        if (isWithdraw) {
            tvTitle.text = getString(R.string.choose_withdraw_method)
        } else {
            tvTitle.text = getString(R.string.choose_topup_method)
        }
        ivIcon.loadResource(R.drawable.ic_payment_method)

    }

    /**
     * With stored tokens the list screen is opened with requestCodeTopUp so onActivityResult
     * reloads the selection; otherwise the method screen is started with request code -1, which
     * returns no activity result, leaving onNewIntent to read a returned country and token.
     */
    private fun openPaymentMethodScreen() {
        if (viewModel.tokens.isNotEmpty()) {
            val intent = Intent(this, TokenListActivity::class.java)
            intent.putExtra("token", prefs.getSessionToken())
            intent.putExtra("token_id", selectedToken?.id)
            intent.putExtra("is_from_topup", true)
            intent.putExtra("is_withdraw", isWithdraw)
            // The launching intent's data and action are forwarded to the next screen.
            intent.data = getIntent().data
            intent.action = getIntent().action
            startActivityForResult(intent, requestCodeTopUp, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            val intent = Intent(this, TopUpMethodActivity::class.java)
            intent.putExtra("is_withdraw", isWithdraw)
            intent.putExtra("country", country)
            intent.data = getIntent().data
            intent.action = getIntent().action
            startActivityForResult(intent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnTopUp -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    val amount =
                        etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
                    // Product payments are limited only by the product balance, and a balance of
                    // 0.0 skips that check.
                    if (isProductPayment) {
                        if (amount == 0.0) {
                            etWalletAmount.requestFocus()
                            etWalletAmount.shakeView()
                            etWalletAmount.vibrateView(400L)
                        } else {
                            if (product?.balance != 0.0) {
                                if (amount > product?.balance!!) {
                                    val errorMsg =
                                        getString(
                                            R.string.max_product_amount_is,
                                            setCurrencyPlace(product?.balance)
                                        )
                                    viewModel.showWarning(errorMsg)
                                    return
                                }

                            }
                            startLoading()
                            viewModel.submitTopUp(
                                amount,
                                product?.getId()
                            )
                        }
                    } else {
                        // The attempt event is logged before validation, so rejected amounts are
                        // counted too.
                        val bundle = Bundle()
                        bundle.putString("driver_id", prefs.getDriverId())
                        firebaseAnalytics?.logEvent("attempt_top_up", bundle)
                        if (amount == 0.0) {
                            etWalletAmount.requestFocus()
                            etWalletAmount.shakeView()
                            etWalletAmount.vibrateView(400L)
                        } else {
                            // Minimum is checked before maximum. Example with min 50 and max 5000:
                            // 20 warns about the minimum, 6000 about the maximum, 100 is
                            // submitted.
                            if (amount < minTopUpAmount) {
                                val errorMsg = if (isWithdraw) {
                                    getString(
                                        R.string.minimum_withdraw_amount_is,
                                        setCurrencyPlace(minTopUpAmount)
                                    )
                                } else {
                                    getString(
                                        R.string.minimum_top_up_amount_is,
                                        setCurrencyPlace(minTopUpAmount)
                                    )
                                }

                                viewModel.showWarning(errorMsg)
                            } else {
                                if (maxTopUpAmount != 0.0) {
                                    if (amount > maxTopUpAmount) {
                                        val errorMsg = if (isWithdraw) {
                                            getString(
                                                R.string.max_withdraw_amount_is,
                                                setCurrencyPlace(maxTopUpAmount)
                                            )
                                        } else {
                                            getString(
                                                R.string.max_top_up_amount_is,
                                                setCurrencyPlace(maxTopUpAmount)
                                            )
                                        }
                                        viewModel.showWarning(errorMsg)
                                        return
                                    }
                                }
                                startLoading()
                                // Top-up and withdraw share this call, distinguished by the view
                                // model; the typed amount, selected token and countryId are sent
                                // with a cached token from getValidCachedToken.
                                viewModel.submitWithdrawal(
                                    selectedToken,
                                    amount,
                                    countryId,
                                    getValidCachedToken()
                                )


                            }
                        }
                    }
                } else {
                    val msgNoInternet = getString(R.string.msg_no_internet)
                    viewModel.showWarning(msgNoInternet)
                }


            }
            // Both the title and the change link open the payment method picker.
            R.id.tvTitle, R.id.tvChange -> openPaymentMethodScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mode extras are read before inflating because the layout depends on isWithdraw.
        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        isProductPayment = intent.getBooleanExtra("is_product_payment", false)
        product = intent.extras?.getParcelable("BUNDLE")

        if (isWithdraw) {
            bindingWithdrawal = WithdrawBinding.inflate(layoutInflater)
            setContentView(bindingWithdrawal.root)

            // Errors posted to viewModel.error appear as snackbars on the root layout of the
            // chosen binding.
            bindingWithdrawal.clMainWithdraw.observeSnackbar(
                this,
                viewModel.error,
                0
            )

            tvTitle = bindingWithdrawal.layoutSelectedPayment.tvTitle
            tvChange = bindingWithdrawal.layoutSelectedPayment.tvChange
            btnTopUp = bindingWithdrawal.btnTopUp
            tvMsgWallet = bindingWithdrawal.layoutSelectedPayment.tvMsgWallet
            tvCurrency = bindingWithdrawal.tvCurrency
            rcvEasyAmounts = bindingWithdrawal.rcvEasyAmounts
            etWalletAmount = bindingWithdrawal.etWalletAmount
            tvMaxAmount = bindingWithdrawal.tvMaxAmount
            tvMax = bindingWithdrawal.tvMax
            tvMinAmount = bindingWithdrawal.tvMinAmount
            tvMsg = bindingWithdrawal.layoutSelectedPayment.tvMsg
            ivIcon = bindingWithdrawal.layoutSelectedPayment.ivIcon
            clMinRecharge=bindingWithdrawal.clMinRecharge
            tvTopup=bindingWithdrawal.tvTopup
            tvTopUpLabel=bindingWithdrawal.tvTopUpLabel
        } else {
            bindingTopUp = TopUpActivityBinding.inflate(layoutInflater)
            setContentView(bindingTopUp.root)

            bindingTopUp.clMainTopUp.observeSnackbar(
                this,
                viewModel.error,
                0
            )

            tvTitle = bindingTopUp.layoutSelectedPayment.tvTitle
            tvChange = bindingTopUp.layoutSelectedPayment.tvChange
            btnTopUp = bindingTopUp.btnTopUp
            tvMsgWallet = bindingTopUp.layoutSelectedPayment.tvMsgWallet
            tvCurrency = bindingTopUp.tvCurrency
            rcvEasyAmounts = bindingTopUp.rcvEasyAmounts
            etWalletAmount = bindingTopUp.etWalletAmount
            tvMaxAmount = bindingTopUp.tvMaxAmount
            tvMax = bindingTopUp.tvMax
            tvMinAmount = bindingTopUp.tvMinAmount
            tvMsg = bindingTopUp.layoutSelectedPayment.tvMsg
            ivIcon = bindingTopUp.layoutSelectedPayment.ivIcon
            clMinRecharge=bindingTopUp.clMinRecharge
            tvTopup=bindingTopUp.tvTopup
            tvTopUpLabel=bindingTopUp.tvTopUpLabel
        }

        firebaseAnalytics?.logEvent("visit_top_up_page", Bundle().apply {
            putString("driver_id", prefs.getDriverId())
        })

        tvTitle.setOnClickListener(this)
        tvChange.setOnClickListener(this)
        btnTopUp.setOnClickListener(this)
        toggleKeyboard()

        // Product mode fixes the title to the product and transaction id, hides the change link
        // and minimum block, and loads amounts through requestWithdrawal rather than from a chosen
        // method.
        if (isProductPayment) {
            setToolbarTitle(getString(R.string.text_product_payment))
            tvTopup.text = getString(R.string.text_lorrorel_product_payment)
            tvTopUpLabel.text = getString(R.string.text_amount_to_pay)
            btnTopUp.text = getString(R.string.text_pay)
            if (product != null) {
                ivIcon.let {
                    ivIcon.loadUrl(
                        prefs.getBaseUrl() + product?.productDetail?.getImageUrl(),
                        R.drawable.ellipse
                    )
                }
            }
            tvTitle.text =
                product?.productDetail?.getProductName() + " (" + getString(R.string.text_product_tx_id) + product?.uniqueId + ')'
            // Removes the click listener set on the title a few lines earlier, so tapping it no
            // longer opens the method picker; the earlier assignment must stay before this one.
            tvTitle.setOnClickListener(null)
            tvMsg.text = getString(R.string.text_balance) + " : " +
                    "${
                        formatName(
                            product?.productDetail?.getCurrency(),
                            twoDigitDecimalFormat.format(product?.balance)
                        )
                    }"
            tvChange.visibility = View.GONE
            clMinRecharge.visibility = View.GONE
            requestWithdrawal(country?.id ?: prefs.getCountryId())

        } else {
            if (isWithdraw) {
                viewModel.loadTokens(isWithdraw)
                setToolbarTitle(getString(R.string.text_withdraw))
            } else {
                viewModel.loadTokens(isWithdraw)
                setToolbarTitle(resources.getString(R.string.text_topup))
            }

        }



        // A missing or unparseable balance falls back to the Int 0, so bal is typed as a Number.
        val bal = prefs.getWalletBalance()?.toDoubleOrNull() ?: 0
        val message = getString(R.string.current_balance, setCurrencyPlace(bal))
        tvMsgWallet.text = AppUtils.fromHtml(message)

        // Six columns divide evenly by group sizes 1, 2 and 3, giving spans of 6, 3 and 2.
        val spanCount = 6
        val layoutManager = GridLayoutManager(this, spanCount)

        // Amounts in the same group share one grid row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Looks the amount up by value, so equal amounts take the span of the first group
                // that contains that value; an amount in no group fills the whole row.
                val amount = easyAmounts[position]
                easyAmountGroups.forEach { group ->
                    if (group.contains(amount)) {
                        return spanCount / group.size
                    }
                }
                return spanCount
            }
        }


        tvCurrency.text = prefs.getCurrency()
        rcvEasyAmounts.layoutManager = layoutManager
        // The adapter shares the easyAmounts list instance, so in-place clear and add show up
        // after notifyDataSetChanged; a tap copies the amount into the input field.
        rcvEasyAmounts.adapter = AmountAdapter(this, easyAmounts) { amount ->
            etWalletAmount.setText(amount.toString())
            rcvEasyAmounts.adapter?.notifyDataSetChanged()
        }
        rcvEasyAmounts.addItemDecoration(ItemSpacingDecoration(10))
        // Each view model stream has its own handler: summary, refund, top-up, payment and
        // payment-result states.
        viewModel.getSummary().observe(this) { result ->
            onCardSetupResult(result)
        }
        viewModel.getRefundState().observe(this) { result ->
            onWithdrawResult(result)
        }
        viewModel.getTopUpState().observe(this) { result ->
            onProductPaymentResult(result)
        }
        viewModel.getPaymentState().observe(this) { result ->
            onTopUpResult(result)
        }
        viewModel.getPaymentResult().observe(this) { result ->
            onWalletUpdateResult(result)
        }


    }

    /**
     * Receives a country and token from the method screen; the stored token list is reloaded first
     * so later lookups see the new entries.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.tokens.clear()
        viewModel.tokens.addAll(ItemStore.getItems())
        country = intent.getParcelableExtra("country")
        val token: Token? = intent.getParcelableExtra("token")
        if (token != null) {
            // A token delivered here blocks the first-token fallback in onActivityResult.
            isPermissionAllowed = false
        }
        // Called even with a null token id; the resulting summary triggers onCardSetupResult,
        // which loads amounts again.
        viewModel.fetchTokenDetails(token?.id)
        // Withdraw mode asks the server again, while top-up reuses the cached walletList.
        if (isWithdraw) {
            requestWithdrawal(country?.id ?: prefs.getCountryId())
        } else {
            showEasyAmounts(country?.id ?: prefs.getCountryId())
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted permission request delivers empty result arrays, which would make
        // grantResults[0] fail in onCallPermissionResult.
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                4 -> onCallPermissionResult(
                    grantResults
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is offered to Stripe, which acts only on results of its own confirmation
        // flow.
        stripe?.onPaymentResult(
            requestCode, data,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    val paymentIntent = result.intent
                    when (paymentIntent.status) {
                        StripeIntent.Status.Succeeded -> {
                            // Both branches report to the server with the last payment request id;
                            // the final flag only tells whether the intent reached Succeeded.
                            viewModel.confirmPayment(
                                viewModel.getPaymentState().value?.requestId,
                                paymentIntent.id,
                                paymentIntent.paymentMethodId,
                                getValidCachedToken(),
                                true
                            )
                        }

                        else -> {
                            viewModel.confirmPayment(
                                viewModel.getPaymentState().value?.requestId,
                                paymentIntent.id,
                                paymentIntent.paymentMethodId,
                                getValidCachedToken(),
                                false
                            )
                        }
                    }
                }

                // The loader from the confirmation step is stopped and the exception text, or an
                // empty string, is shown.
                override fun onError(e: Exception) {
                    stopLoading()
                    viewModel.showError(e.localizedMessage ?: e.message ?: "")
                }
            }
        )
        if (requestCode == requestCodeTopUp) {
            viewModel.tokens.clear()
            viewModel.tokens.addAll(ItemStore.getItems())
            // A confirmed selection reloads that token's details, which flow back through
            // onCardSetupResult.
            if (resultCode == Activity.RESULT_OK) {
                val token = data?.getParcelableExtra<Token>("token")
                viewModel.fetchTokenDetails(token?.id)
            } else if (ItemStore.getItems().isNotEmpty()) {
                // On cancel, if the previously selected token is gone from the store and no token
                // came through onNewIntent, the first stored token is selected instead.
                val currentToken = ItemStore.getItems().firstOrNull { it.id == selectedToken?.id }
                if (currentToken == null && isPermissionAllowed) {
                    LogUtil.e(tag, " this case is called")
                    viewModel.fetchTokenDetails(ItemStore.getItems()[0].id)
                }

            } else {
                // Reached when the store has no tokens left, so no method can be shown.
                resetPaymentMethod()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are registered on every resume so this screen receives connectivity changes
        // through setLoading.
        setProviderListener(this)
        setConnectionListener(this)
    }

    /**
     * isConnected reports connectivity, not loading: it shows or dismisses the no-internet dialog.
     */
    override fun setLoading(isConnected: Boolean) {
        if (isConnected) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * For any code other than the two handled cases the title, message and fragment tag stay
     * empty.
     */
    fun showPaymentError(paymentResponse: PaymentResponse) {
        var title = ""
        var message = ""
        var tag = ""

        when (paymentResponse.errorCode) {
            "340" -> {
                title = getString(R.string.text_card_authentication_failed)
                message = getString(R.string.message_card_auth_failed_remove)
                tag = "pop_up_card_authantication"
            }

            "341" -> {
                title = getString(R.string.text_card_expire)
                message = getString(R.string.message_card_expired_remove)
                tag = "pop_up_card_expired"
            }
        }

        MessageDialogFragment.create(
            title = title,
            message = message,
            buttonTextPrimary = getString(R.string.text_remove_card),
            buttonTextSecondary = getString(R.string.text_cancel),
            primaryAction = { deletePaymentCard(selectedToken) }
        ).show(supportFragmentManager, tag)
    }

    /**
     * Toolbar back uses the same path as the system back so the slide-out animation runs.
     */
    override fun onToolbarBackClick() {
        onBackPressed()
    }
}
