/*
 * Lets a driver withdraw money from a product wallet passed in the launching intent, picking a
 * preset amount or typing one. onCreate reads the wallet and caps the maximum at its totalPaid,
 * binds the labels, then calls loadAmounts. The server reply reaches onAmountsLoaded on the main
 * thread, which fills amounts and amountGroups and tightens the limits. The grid's span lookup
 * reads both lists, so they must be rebuilt together before the adapter is notified. onClick
 * checks the typed amount against minAmount and maxAmount and hands it to the view model, whose
 * topUpData result flows through onTopUpResult into a dialog.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import adapters.AmountChipAdapter
import app.api.RetrofitClient
import app.model2.BaseResponse
import app.ui.binding.ActivityProductPaymentBinding
import app.ui.binding.ToolbarTitleBinding
import app.util.AppUtils
import app.util.EmptyIntentBlock
import app.util.ItemSpacingDecoration
import app.util.LogUtil
import app.util.loadResource
import app.util.loadUrl
import app.util.observeSnackbar
import app.util.shakeView
import app.util.vibrateView
import app.viewmodel2.WalletTopUpViewModel
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.lorrorel.provider.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import product.response.SoldProductsItem
import withdrawal.response.WithdrawAmountResponse

class SavingWithdrawalActivity : BaseActivity() {


    /**
     * Static helpers take the activity as an explicit argument so the Rx and LiveData lambdas
     * route into instance methods.
     */
    companion object {
        @JvmStatic
        private fun onAmountsReceived(
            activity: SavingWithdrawalActivity,
            it: WithdrawAmountResponse
        ) {
            activity.onAmountsLoaded(it)
        }

        @JvmStatic
        private fun onLoadError(activity: SavingWithdrawalActivity, throwable: Throwable) {
            // A failure that outlives the retry policy is only logged and the spinner stopped, so
            // amounts keeps its earlier contents.
            LogUtil.logThrowable(activity.tag, throwable)
            activity.stopLoading()
        }

        @JvmStatic
        private fun onTopUpResult(activity: SavingWithdrawalActivity, it: BaseResponse) {
            activity.apply {
                // The button is re-enabled for every result, but a dialog appears only on success
                // or when the server sent a non-empty errorCode; any other failure just restores
                // the button.
                setSubmitEnabled(true)
                if (it.isSuccess || !TextUtils.isEmpty(it.errorCode)) {
                    if (it.isSuccess) {
                        val decimalFormat = twoDigitDecimalFormat
                        // The amount is re-read from the input field at result time, and
                        // unparsable text is shown as 0.
                        val parseDouble =
                            binding.etWalletAmount.text.toString().trim().toDoubleOrNull()
                        val topUpAmount = decimalFormat.format(parseDouble ?: 0.0)
                        val buttonText = getString(R.string.btn_success_transaction)
                        val title = getString(R.string.title_topup_success)
                        val message =
                            getString(R.string.msg_topup_success, setCurrencyPlace(topUpAmount))
                        showResultDialog(
                            R.drawable.ic_success_payment,
                            title,
                            message,
                            null,
                            buttonText,
                            it.isSuccess
                        )
                    } else {
                        val decimalFormat = twoDigitDecimalFormat
                        val parseDouble =
                            binding.etWalletAmount.text.toString().trim().toDoubleOrNull()
                        val topUpAmount = parseDouble ?: 0.0
                        val topUpAmount2 = decimalFormat.format(topUpAmount)
                        val buttonText = getString(R.string.btn_failed_transaction)
                        val title = getString(R.string.title_withdraw_failed)
                        val message = getString(R.string.msg_withdraw_failed, setCurrencyPlace(topUpAmount2))
                        // The failure dialog also carries the message mapped from the server error
                        // code.
                        showResultDialog(
                            R.drawable.ic_error_payment,
                            title,
                            message,
                            AppUtils.getErrorMessage(it.errorCode),
                            buttonText,
                            it.isSuccess
                        )
                    }
                }
            }
        }

        @JvmStatic
        private fun handleRetry(it: Observable<Throwable>): ObservableSource<*> {
            // The retry policy decides when, and how often, a failed amounts request is
            // resubscribed.
            return AppUtils.applyRetryPolicy(it)
        }
    }

    private lateinit var binding: ActivityProductPaymentBinding
    private var toolbarBinding: ToolbarTitleBinding? = null
    /**
     * Preset amounts in sorted order; the adapter and the span lookup both index this list by
     * position.
     */
    private val amounts = ArrayList<Double>()
    /**
     * Rows of the preset grid, rebuilt by groupAmounts whenever amounts changes.
     */
    val amountGroups = ArrayList<ArrayList<Double>>()
    private var minAmount = 0.0
    /**
     * 0.0 means no upper limit in onClick, but in onAmountsLoaded it filters out every positive
     * preset.
     */
    private var maxAmount = 0.0
    private var selectedWallet: SoldProductsItem? = null
    /**
     * Formats whole amounts with grouping, so its length gives the visual width used for grouping,
     * e.g. 500 gives "500" and 1000 gives "1,000".
     */
    private val wholeAmountFormat = DecimalFormat("###,###")
    private val viewModel: WalletTopUpViewModel by viewModels()
    private val amountDisposables = CompositeDisposable()

    protected fun setupToolbar() {
        // The toolbar binding is kept so the navigation icon and click handler can be set below.
        toolbarBinding = binding.toolbar
        setSupportActionBar(binding.toolbar.root)
        actionBarCompat = supportActionBar
        val ab = actionBarCompat
        ab?.setDisplayShowTitleEnabled(false)
        ab?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_arrow)
        // The back arrow goes through onNavigationClicked, which calls onBackPressed with its
        // slide animation.
        toolbarBinding?.toolbar?.setNavigationOnClickListener { onNavigationClicked() }
    }

    /**
     * The background drawable is swapped together with isEnabled, so the button also looks
     * disabled while a request is in flight.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.topUpButton.isEnabled = true
            binding.topUpButton.setBackgroundResource(R.drawable.button_bg)
        } else {
            binding.topUpButton.isEnabled = false
            binding.topUpButton.setBackgroundResource(R.drawable.button_bg_disable)
        }
    }

    private fun loadAmounts(countryId: String) {
        startLoading()
        val params = HashMap<String, String>().apply {
            // The country id is the only parameter sent for the preset amount list.
            put("country_id", countryId)
        }
        // Subscriptions are held by this activity's disposables and are disposed when this
        // activity instance is destroyed.
        amountDisposables.add(
            RetrofitClient.instance.longTimeoutService.getWithdrawAmounts(RetrofitClient.instance.createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen { handleRetry(it) }
                .subscribe({ onAmountsReceived(this, it) }, { onLoadError(this, it) })
        )
    }

    // Groups amounts into grid rows; wider formatted amounts allow fewer per row
    private fun groupAmounts() {
        // Each rebuild starts empty, so calling it repeatedly never duplicates rows.
        amountGroups.clear()
        for (amount in amounts) {
            // A new amount joins the last row only if that row still has room for the amount's
            // width: up to 3 short (≤3 chars), 3 of length 4, or 2 wide (≥5 chars). For sorted
            // [50, 100, 200, 500, 1000, 2000] this gives [50,100,200], [500,1000], [2000]. Since
            // the test looks only at the last row's size, mixed widths can share a row, e.g. [50]
            // then 1000 gives [50,1000].
            if ((wholeAmountFormat.format(amount).length <= 3 && amountGroups.isNotEmpty() && amountGroups.last().size <=2)
                || (wholeAmountFormat.format(amount).length == 4 && amountGroups.isNotEmpty() && amountGroups.last().size < 3)
                || (wholeAmountFormat.format(amount).length >= 5 && amountGroups.isNotEmpty() && amountGroups.last().size < 2)) {
                amountGroups.last().add(amount)
            } else {
                // The first amount always starts a row because amountGroups is empty.
                amountGroups.add(arrayListOf(amount))
            }
        }
    }

    private fun showResultDialog(src: Int, title: String, message: String, additional: String?, buttonText: String, isSuccess: Boolean) {
        // The dialog closes itself on click; the OK action only does something after a success,
        // while dismissing it always finishes this screen.
        MessageDialogFragment.factory.create(
            src,
            title,
            message,
            additional,
            buttonText,
            hideOnClick = true,
            onOkAction = {
                if (isSuccess) {
                    val historyIntent = Intent(this, WalletHistoryActivity::class.java)
                    // The history activity receives this screen's intent data and action before it
                    // starts.
                    EmptyIntentBlock.invoke(historyIntent)
                    historyIntent.data = intent.data
                    historyIntent.action = intent.action
                    startActivityForResult(historyIntent, -1, null)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    // Finishing here removes the withdrawal screen from the back stack once the
                    // history screen is opened.
                    finish()
                }
            },
            onDismissAction = {
                finish()
            }
        ).apply {
            show(supportFragmentManager, "payment_dialog")
        }
    }

    override fun setLoading(loading: Boolean) {
        // Starting a load dismisses the no-internet dialog, and every other state shows it.
        if (loading)
            dismissNoInternetDialog()
        else
            showNoInternetDialog()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse slide runs after the activity starts finishing, mirroring the forward
        // transition used to open history.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.topUpButton.id -> {
                // Connectivity is checked first; without it only a warning is shown and nothing is
                // validated.
                if (AppUtils.isNetworkAvailable(this)) {
                    val analyticsParam = Bundle().apply {
                        putString("driver_id", prefs.drverId)
                    }
                    analytics?.logEvent("attempt_top_up", analyticsParam)
                    // Empty or non-numeric input parses to 0.0, which takes the shake-and-vibrate
                    // branch instead of a warning.
                    val amount = binding.etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
                    if (amount == 0.0) {
                        binding.etWalletAmount.apply {
                            requestFocus()
                            shakeView(this)
                            vibrateView(this, 400)
                        }
                    } else if (amount < minAmount) {
                        viewModel.showWarning(getString(R.string.minimum_withdraw_amount_is, setCurrencyPlace(minAmount)))
                    } else if (maxAmount != 0.0 && amount > maxAmount) {
                        viewModel.showWarning(getString(R.string.max_withdraw_amount_is,
                            setCurrencyPlace(maxAmount)))
                    } else {
                        // The button stays disabled until onTopUpResult runs, which blocks
                        // repeated submissions of the same request.
                        setSubmitEnabled(false)
                        viewModel.topUp(amount, selectedWallet?.id)
                    }
                } else
                    viewModel.showWarning(getString(R.string.msg_no_internet))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Errors posted by the view model show as snackbars on the main layout.
        binding.clMain.observeSnackbar(this, viewModel.error, 0)
        // The wallet is read from the "BUNDLE" extra; if it is absent, labels show null fields and
        // maxAmount is 0.0.
        selectedWallet = intent.getParcelableExtra("BUNDLE") as SoldProductsItem?
        minAmount = 0.0
        // The wallet's totalPaid sets the first cap; onAmountsLoaded can only lower it.
        maxAmount = selectedWallet?.totalPaid ?: 0.0
        val analyticsParam = Bundle().apply {
            putString("driver_id", prefs.drverId)
        }
        analytics?.logEvent(
            "visit_top_up_page",
            analyticsParam
        )
        // Clicks are routed to this activity's onClick, which matches the button id.
        binding.topUpButton.setOnClickListener(this)
        binding.topUpButton.text = getString(R.string.text_button_with_draw)
        setupToolbar()
        setToolbarTitle6(getString(R.string.text_withdraw))
        // The amount request starts before the grid and adapter are set up, and its reply is
        // delivered on the main thread afterwards.
        loadAmounts(prefs.countryId)
        binding.layoutSelectedPayment.let {
            it.productNameText.text = selectedWallet?.productDetail?.productName
            it.walletName.text = getString(R.string.lorrorel_wallet)
            it.balanceText.text = AppUtils.fromHtml(getString(R.string.current_balance
            , setCurrencyPlace(prefs.walletBalance?.toDoubleOrNull() ?: 0)))
            it.balanceLabel.text = "${getString(R.string.text_balance)} : " +
                    "${setCurrencyPlace(selectedWallet?.totalPaid ?: 0)}"
            it.txIdText.text = "(" +
                    "${getString(R.string.subscription_text_product_tx_id)} " +
                    "${selectedWallet?.uniqueId}) "
            // The remote image is loaded only when the check on the combined base URL and image
            // path passes; otherwise the placeholder drawable is shown.
            if ((prefs.baseUrl + selectedWallet?.productDetail?.imageUrl).isValueChanged()) {
                it.ivIconWallet.loadUrl(prefs.baseUrl + selectedWallet?.productDetail?.imageUrl
                    , R.drawable.ellipse)
            } else {
                it.ivIconWallet.loadResource(R.drawable.ellipse)
            }
            it.ivIcon.loadResource(R.drawable.ic_wallet_product_payment)
        }
        // Six columns divide evenly by every possible row size of 1, 2 or 3, so each row fills
        // exactly 6 spans.
        val columnCount = 6
        val layoutManager = GridLayoutManager(this, columnCount)
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Calculate the span size for each item dynamically based on its group
                val amount = amounts[position]
                for (group in amountGroups) {
                    // Groups are matched by value, so a repeated amount takes the span of the
                    // first group that contains it.
                    if (group.contains(amount)) {
                        // A row of 3 gives each item 2 spans, a row of 2 gives 3, and a single
                        // item takes all 6.
                        return columnCount / group.size
                    }
                }
                // Amounts outside every group take a full row
                return columnCount
            }
        }
        layoutManager.spanSizeLookup = spanSizeLookup
        binding.currencyText.text = prefs.currency
        binding.easyAmountsList.layoutManager = layoutManager

        binding.easyAmountsList.adapter =
            AmountChipAdapter(this, amounts) {
                // Tapping a preset writes the Double's text into the field, e.g. 100.0 becomes
                // "100.0", which onClick parses back.
                binding.etWalletAmount.setText(it.toString())
                binding.easyAmountsList.adapter?.notifyDataSetChanged()
            }
        binding.easyAmountsList.addItemDecoration(
            ItemSpacingDecoration(10)
        )

        // Each top-up result from the view model drives the dialog and the button state.
        viewModel.topUpData.observe(this) { onTopUpResult(this, it) }
    }

    private fun onAmountsLoaded(amount: WithdrawAmountResponse) {
        stopLoading()
        // The list and the input are reset before parsing, so a reply replaces any earlier
        // presets.
        amounts.clear()
        binding.etWalletAmount.setText("")
        if (amount.isSuccess) {
            amount.withdrawalDetail?.let {
                it.amount1?.let { value ->
                    if (value.toDouble() <= maxAmount) {
                        amounts.add(value.toDouble())
                    }
                }
                it.amount2?.let { value ->
                    if (value.toDouble() <= maxAmount) {
                        amounts.add(value.toDouble())
                    }
                }
                it.amount3?.let { value ->
                    if (value.toDouble() <= maxAmount) {
                        amounts.add(value.toDouble())
                    }
                }
                it.amount4?.let { value  ->
                    if (value.toDouble() <= maxAmount) {
                        amounts.add(value.toDouble())
                    }
                }
                it.amount5?.let { value ->
                    if (value.toDouble() <= maxAmount) {
                        amounts.add(value.toDouble())
                    }
                }
                it.amount6?.let { value ->
                    if (value.toDouble() <= maxAmount) {
                        amounts.add(value.toDouble())
                    }
                }
                it.amount7?.let { value ->
                    if (value.toDouble() <= maxAmount) {
                        amounts.add(value.toDouble())
                    }
                }
                it.amount8?.let { value ->
                    if (value.toDouble() <= maxAmount) {
                        amounts.add(value.toDouble())
                    }
                }
                // Sorting runs before grouping because rows are filled in list order and the span
                // lookup follows adapter positions.
                amounts.sort()
                groupAmounts()
                if (amounts.isEmpty()) {
                    // The label is hidden when no preset passed the filter; it is not made visible
                    // again here.
                    binding.easyAmountLabel.visibility = View.GONE
                }
                // The server limits apply only after filtering; a non-zero server maximum lowers
                // the product cap but never raises it, and validation in onClick uses the result.
                minAmount = it.minWithdrawalAmount
                val serverMax = it.maxWithdrawalAmount
                if (serverMax != 0.0 && (maxAmount == 0.0 || serverMax < maxAmount)) maxAmount = serverMax
                (binding.easyAmountsList.adapter as AmountChipAdapter?)?.clearSelection()
                binding.easyAmountsList.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun setToolbarTitle6(toolbarTitle: String) {
        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.text = toolbarTitle
        // Elevation comes from a dimension resource, so it scales with the device.
        binding.toolbar.toolbar.elevation = resources.getDimension(R.dimen._1sdp)
    }

    override fun onDestroy() {
        // clear() disposes the pending amounts request so its callback cannot touch views after
        // destruction.
        amountDisposables.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Listeners are registered again each time the screen becomes visible, with this activity
        // as the target.
        setProviderListener(this)
        setConnectionListener(this)
    }
}
