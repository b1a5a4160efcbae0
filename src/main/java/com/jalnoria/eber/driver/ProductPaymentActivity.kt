/*
 * Lets the user pay toward a sold product passed in the launching intent: it shows the product's
 * name, id and balance plus the driver's current balance, and takes an amount typed in or picked
 * from preset chips. onCreate observes three view model streams. Payment selections fill or clear
 * the selected-payment card. Preset amounts are sorted and packed into rows of a six-column grid.
 * Purchase results open a dialog that closes the screen. A new intent carrying a country and token
 * refreshes the processor list and asks the view model to select a processor again.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import app.country.CountryCode
import app.model2.ItemStore
import app.processors.Processor
import app.token.Token
import app.ui.binding.ActivityProductPaymentBinding
import app.ui.binding.ToolbarTitleBinding
import app.util.AppUtils
import app.util.ItemSpacingDecoration
import app.util.loadImageWithTransform
import app.util.loadResource
import app.util.loadUrl
import app.util.observeSnackbar
import app.util.shakeView
import app.util.vibrateView
import app.viewmodel2.PaymentViewModel2
import adapters.AmountChipAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalnoria.eber.driver.components.MessageDialogFragment
import com.lorrorel.provider.R
import transaction.TransactionResult
import java.text.DecimalFormat
import product.response.SoldProductsItem
import withdrawal.response.WithdrawAmountResponse
import selection.SelectionResult

class ProductPaymentActivity : BaseActivity() {
    /**
     * Read from the "is_withdraw" extra; only clearSelectedPayment looks at it, to reset the card
     * title.
     */
    private var isWithdraw = false
    /**
     * Read from the "is_product_payment" extra; when false, tapping pay with the network up does
     * nothing.
     */
    private var isProductPayment = false
    private var productsItem: SoldProductsItem? = null
    private var country: CountryCode? = null
    private var productType: String? = null
    private var minAmount = 0.0
    private var maxAmount = 0.0
    private var token: Token? = null
    private var paymentMethod: Processor? = null

    private var toolbarBinding: ToolbarTitleBinding? = null
    private val viewModel: PaymentViewModel2 by viewModels()
    private var isFirstVisit: Boolean = true

    /**
     * Backing list shared by the chip adapter and the span lookup, so both must see the same items
     * in the same order.
     */
    private val easyAmounts = ArrayList<Double>()
    /**
     * Rows built from easyAmounts by groupEasyAmounts; each inner list's size decides how many of
     * the six grid columns its chips take.
     */
    val amountGroups = ArrayList<ArrayList<Double>>()
    /**
     * The grouping separator counts toward the length test in groupEasyAmounts, so 500 formats as
     * "500" (3 characters) while 5000 formats as "5,000" (5 characters).
     */
    private val amountFormat = DecimalFormat("###,###")

    // Packs the easy amounts into grid rows; wider amounts allow fewer per row.
    private fun groupEasyAmounts() {
        // The groups are rebuilt from scratch, so this must run after easyAmounts has been
        // refilled and sorted.
        amountGroups.clear()
        for (amount in easyAmounts) {
            val length = amountFormat.format(amount).length

            // When useNewGroup is true the amount joins the last group; otherwise it starts one.
            // Short amounts fill a row up to three, wider ones up to two. Example, sorted 100,
            // 200, 500, 1000, 2000, 5000: the three short ones form [100, 200, 500]. Then 1000
            // opens [1000], 2000 joins it, and 5000 opens its own row. Only the current amount's
            // length is checked against the last row's size.
            val useNewGroup = (length <= 3 && amountGroups.isNotEmpty() && amountGroups.last().size <= 2) ||
                    (length == 4 && amountGroups.isNotEmpty() && amountGroups.last().size < 3) ||
                    (length >= 5 && amountGroups.isNotEmpty() && amountGroups.last().size < 2)
            if (useNewGroup) {
                amountGroups.last().add(amount)
            } else {
                amountGroups.add(arrayListOf(amount))
            }
        }
    }


    private lateinit var binding: ActivityProductPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs binding to be set first, because the snackbar is anchored to binding.clMain.
        observeSnackbar(binding.clMain, this, viewModel.error, 0)
        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        isProductPayment = intent.getBooleanExtra("is_product_payment", false)
        val extras = intent.extras
        productsItem = extras?.getParcelable("BUNDLE")
        // Must run before setToolbarTitle5, because it stores the toolbar binding and installs the
        // action bar that the title is written into.
        setupToolbar()
        val toolbarTitle = resources.getString(R.string.text_product_payment)
        setToolbarTitle5(toolbarTitle)
        val bundle = Bundle()
        bundle.putString("driver_id", prefs.driverId)
        analytics?.logEvent("visit_top_up_page", bundle)

        binding.topUpLabel.text = getString(R.string.text_amount_to_pay)
        binding.topUpButton.text = getString(R.string.text_pay)

        // The product image is only loaded when a product came in; the text lines below still run
        // with a null product and show "null" in the interpolated strings.
        if (productsItem != null) {
            binding.layoutSelectedPayment.ivIcon.loadUrl(prefs.imageBaseUrl + productsItem?.productDetail?.imageUrl, R.drawable.ellipse)
        }
        binding.topUpButton.setOnClickListener { v: View ->
            onPayClicked(v)
        }
        binding.layoutSelectedPayment.titleText.text = "${productsItem?.productDetail?.productName} (${getString(R.string.subscription_text_product_tx_id)}${productsItem?.uniqueId})"
        binding.layoutSelectedPayment.titleText.setOnClickListener(null)
        binding.layoutSelectedPayment.balanceText.text =
            getString(R.string.text_balance) + " : " + formatName(productsItem?.productDetail?.currency, decimalFormat.format(productsItem?.balance))
        binding.layoutSelectedPayment.txIdText.text = "(${getString(R.string.subscription_text_product_tx_id)} ${productsItem?.uniqueId}) "

        // On first creation country and token are still null, so this uses the stored country id
        // and no token.
        val countryId = country?.id ?: prefs.countryId
        viewModel.selectProcessor(countryId, token)

        binding.layoutSelectedPayment.currentBalanceText.text = AppUtils.instance.fromHtml(
            getString(
                R.string.current_balance,
                setCurrencyPlace(prefs.currentBalance?.toDoubleOrNull() ?: 0)
            )
        )
        val layoutManager = GridLayoutManager(this, 6)
        // Each chip's width comes from its row: 6 / row size gives 2 columns for a row of three, 3
        // for two and 6 for one. Rows are matched by value, so duplicate amounts take the span of
        // the first row holding that value. An amount in no row fills the whole width.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val amount = easyAmounts[position]
                for (group in amountGroups) {
                    if (amount in group) {
                        return 6 / group.size
                    }
                }

                return 6
            }
        })

        binding.currencyText.text = prefs.currency

        binding.easyAmountsList.layoutManager = layoutManager
        // Picking a chip writes its value into the amount field and redraws the list so the
        // adapter can show which chip is chosen.
        binding.easyAmountsList.adapter = AmountChipAdapter(this, easyAmounts) { v ->
            binding.etWalletAmount.setText(v.toString())
            binding.easyAmountsList.adapter?.notifyDataSetChanged()
        }
        binding.easyAmountsList.addItemDecoration(ItemSpacingDecoration(20))

        // The observers are registered last, after the grid and adapter exist, because
        // onAmountsLoaded and the selection callbacks update them.
        viewModel.paymentData.observe(this, this::onPaymentSelectionChanged)
        viewModel.tokenData.observe(this, this::onAmountsLoaded)
        viewModel.purchaseData.observe(this, this::onTransactionResult)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads the processor list from ItemStore before selecting a processor, so the view
        // model picks from the current items.
        viewModel.processorItems.clear()
        viewModel.processorItems.addAll(ItemStore.items)
        country = intent.getParcelableExtra("country")

        val selected = intent.getParcelableExtra<Token?>("token")
        if (selected != null) {
            isFirstVisit = false
        }
        // Called even when no token came back, so the saved token id may become null.
        viewModel.saveToken(selected?.id)

        val countryId = country?.id ?: prefs.countryId
        viewModel.selectProcessor(countryId, selected)
    }

    private fun onPayClicked(v: View) {
        if (AppUtils.instance.isNetworkAvailable(this)) {
            // Blank or non-numeric input is treated as 0.0 and rejected below with a shake and
            // vibration.
            val amount = binding.etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
            if (isProductPayment) {

                if (amount == 0.0) {
                    binding.etWalletAmount.requestFocus()
                    binding.etWalletAmount.shakeView()
                    binding.etWalletAmount.vibrateView(400)
                } else {
                    // A balance of exactly 0.0 skips the cap, so any positive amount is sent.
                    // Otherwise the amount may not exceed it: with a balance of 300, entering 500
                    // shows a warning and sends nothing.
                    if (productsItem?.balance != 0.0) {
                        if (amount > productsItem?.balance!!) {
                            viewModel.showWarning(getString(R.string.max_product_amount_is, setCurrencyPlace(productsItem?.balance)))
                            return
                        }
                    }
                    // The button stays disabled until onTransactionResult re-enables it, which
                    // blocks a second purchase while one is in flight.
                    setPayButtonEnabled(false)
                    viewModel.purchaseProduct(amount, productsItem?.id)
                }
            }
        } else {
            viewModel.showWarning(getString(R.string.msg_no_internet))
        }
    }

    private fun onPaymentSelectionChanged(result: SelectionResult) {
        if (result.isSuccess) {
            // showSelectedPayment stores the token, so the selectProcessor call below passes the
            // token just received; clearSelectedPayment sets it to null instead.
            showSelectedPayment(result.token, result.token?.processor)
        } else {
            clearSelectedPayment()
        }
        val countryId = country?.id ?: prefs.countryId
        viewModel.selectProcessor(countryId, token)
    }

    private fun onAmountsLoaded(result: WithdrawAmountResponse) {
        // The old amounts, rows and typed value are cleared and the list refreshed before the
        // response is checked, so a failed load leaves an empty grid and an empty field.
        easyAmounts.clear()
        amountGroups.clear()
        binding.easyAmountsList.adapter?.notifyDataSetChanged()
        binding.etWalletAmount.setText("")
        if (result.success) {
            val detail = result.withdrawalDetail
            if (detail != null) {
                productType = detail.id
                // Null amount slots are skipped, so there can be anywhere from zero to eight
                // chips.
                listOfNotNull(
                    detail.amount1,
                    detail.amount2,
                    detail.amount3,
                    detail.amount4,
                    detail.amount5,
                    detail.amount6,
                    detail.amount7,
                    detail.amount8
                ).forEach { amount ->
                    easyAmounts.add(amount.toDouble())
                }
                // Sorting must come before groupEasyAmounts, because the packing depends on the
                // order in which amounts arrive.
                easyAmounts.sort()
                groupEasyAmounts()
                minAmount = detail.minWithdrawalAmount
                maxAmount = detail.maxWithdrawalAmount
                (binding.easyAmountsList.adapter as AmountChipAdapter?)?.clearSelection()
                binding.easyAmountsList.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun onTransactionResult(result: TransactionResult) {
        // Re-enabled for every result, including ones that show no dialog.
        setPayButtonEnabled(true)
        // A failure with an empty message shows nothing and leaves the user on the screen.
        if (result.isSuccess || !TextUtils.isEmpty(result.message)) {
            // newBalance holds the amount still in the input field, formatted, and it is shown in
            // the success message.
            val newBalance = decimalFormat.format(binding.etWalletAmount.text.toString().trim().toDoubleOrNull() ?: 0.0)
            if (result.isSuccess) {
                showResultDialog(
                    R.drawable.ic_success_payment,
                    getString(R.string.title_product_payment_successful),
                    getString(R.string.msg_product_payment_success, setCurrencyPlace(newBalance)),
                    null,
                    getString(R.string.btn_success_transaction),
                    result.isSuccess
                )
            } else {
                showResultDialog(
                    R.drawable.ic_error_payment,
                    getString(R.string.title_product_payment_failed),
                    getString(R.string.msg_product_payment_failed),
                    if (TextUtils.isEmpty(result.detail)) AppUtils.instance.getErrorMessage(result.message) else AppUtils.instance.getErrorMessage(
                        result.message
                    ) + " " + result.detail,
                    getString(R.string.btn_failed_transaction),
                    result.isSuccess
                )
            }
        }
    }

    private fun showResultDialog(@DrawableRes iconRes: Int, title: String, message: String, detail: String?, okLabel: String, isSuccess: Boolean) {
        MessageDialogFragment.factory.create(
            iconRes = iconRes,
            title = title,
            message = message,
            detail = detail,
            okLabel = okLabel,
            isCancelable = true,
            onOk = {
                if (isSuccess) {
                    // OK closes the screen only after a success; after a failure it just closes
                    // the dialog.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            },
            onDismiss = {
                setResult(RESULT_OK, intent)
                finish()
            }
        ).show(supportFragmentManager, "payment_dialog")
    }

    private fun clearSelectedPayment() {
        token = null
        // Hides the line that showed the product balance or the token's display key.
        binding.layoutSelectedPayment.balanceText.visibility = View.GONE
        if (isWithdraw) {
            binding.layoutSelectedPayment.titleText.text = getString(R.string.choose_withdraw_method)
        }
        binding.layoutSelectedPayment.ivIcon.loadResource(R.drawable.ic_payment_method)
    }

    @SuppressLint("SetTextI18n")
    private fun showSelectedPayment(selectedToken: Token?, processor: Processor?) {
        token = selectedToken
        paymentMethod = processor

        binding.layoutSelectedPayment.balanceText.visibility = View.VISIBLE
        binding.layoutSelectedPayment.titleText.text = processor?.processorDisplayName
        binding.layoutSelectedPayment.balanceText.text = selectedToken?.displayKey
        // A token image is preferred and drawn with rounded corners; otherwise the processor logo
        // is shown. Both URLs are relative to prefs.imageBaseUrl.
        if (TextUtils.isEmpty(selectedToken?.imageUrl)) {
            binding.layoutSelectedPayment.ivIcon.loadUrl(prefs.imageBaseUrl + processor?.logoUrl, R.drawable.ellipse)
        } else {
            binding.layoutSelectedPayment.ivIcon.loadImageWithTransform(
                prefs.imageBaseUrl + selectedToken?.imageUrl,
                R.drawable.ellipse,
                RoundedCorners(10)
            )
        }
    }

    /**
     * The background is swapped along with isEnabled so the disabled state is also visible.
     */
    private fun setPayButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.topUpButton.isEnabled = true
            binding.topUpButton.setBackgroundResource(R.drawable.button_bg)
        } else {
            binding.topUpButton.isEnabled = false
            binding.topUpButton.setBackgroundResource(R.drawable.button_bg_disable)
        }
    }

    protected fun setupToolbar() {
        toolbarBinding = binding.toolbar
        super.setSupportActionBar(binding.toolbar.root)
        actionBarCompat = supportActionBar
        if (actionBarCompat != null) {
            actionBarCompat!!.y(false)
            actionBarCompat!!.v(true)
        }
        supportActionBar?.v(true)
        // The back arrow goes through onNavigationClicked, so it plays the same slide animation as
        // the system back.
        toolbarBinding?.rootView?.setNavigationIcon(R.drawable.ic_back_arrow)
        toolbarBinding?.rootView?.setNavigationOnClickListener { onNavigationClicked() }
    }
    fun setToolbarTitle5(title: String) {
        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.text = title
        // Gives the toolbar a small elevation each time a title is set.
        binding.toolbar.rootView.elevation = this.resources.getDimension(R.dimen._1sdp)
    }
    override fun setLoading(loading: Boolean) {

    }
    override fun onClick(v: View) {
    }
    override fun onNavigationClicked() {
        onBackPressed()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed so the slide-out animation applies to the closing screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
