/*
 * Shows one sold product's details and its wallet history, with an optional from/to date filter.
 * The product arrives as the "BUNDLE" parcelable extra and is bound at once. reloadProducts and
 * submitFilter clear the shared items list and ask the view model for history, and the
 * productDetailState observer rebinds the product and appends the new entries. Picking a date
 * writes the formatted date into a TextView, and an RxBinding text-change stream on that view
 * calls submitFilter, which loads only when both dates are set. bindProduct fills every view and
 * then switches on the product type. setFinancingVisible and updateSubscriptionActions hide groups
 * of views. Pay and withdraw open the payment manager through activityLauncher, and any result
 * from it reloads the history.
 */
package com.lorrorel.provider.activities

import android.app.DatePickerDialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ProductAdapter
import adapters.ProductHistoryAdapter
import appbar.AppBarStateListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.lorrorel.provider.R
import com.jakewharton.rxbinding4.widget.textChanges
import databinding.ProductDetailBinding
import decoration.SectionItemDecoration
import extensions.appendSpan
import extensions.boldText
import extensions.colorText
import extensions.loadIcon
import extensions.setMargins
import extensions.showGlobalErrorLayout
import extensions.toSpannable
import history.WalletHistoryItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import payment.PaymentRequest
import products.ProductInfo
import sales.ProductDetail
import ui.BaseActivity
import viewmodel.ProductDetailViewModel
import java.util.Calendar
import java.util.Locale
import android.util.DisplayMetrics
import com.lorrorel.provider.utils.formatErrorMessage
import responses.ProductDetailResponse
import ui.ItemComparator

class ProductDetailActivity : BaseActivity() {

    companion object {
        private const val NO_FLAGS = 0

        /**
         * Sets the error layout's top margin to the app bar's current height, which is 0 if the
         * bar has not been laid out yet. isScrollable = true clears every scroll flag so the
         * collapsing toolbar stays fixed. false makes it scroll off until collapsed.
         */
        fun updateAppBarScroll(activity: ProductDetailActivity, isScrollable: Boolean) {
            with(activity) {
                val toolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
                val barLayoutParams = toolbarLayout.layoutParams as AppBarLayout.LayoutParams
                setMargins(binding.layoutError, 0, binding.appBar.height, 0, 0)
                if (isScrollable) {
                    barLayoutParams.scrollFlags = NO_FLAGS
                } else {
                    barLayoutParams.scrollFlags =
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams
                            .SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                }

                // The modified params must be assigned back for the new flags to take effect.
                toolbarLayout.layoutParams = barLayoutParams
            }
        }
    }

    private lateinit var binding: ProductDetailBinding

    /**
     * Both ids start from the intent extras and are overwritten by each bindProduct call:
     * soldProductId from the product's id and productId from its details id.
     */
    private var productId: String? = null
    private var soldProductId: String? = null
    private var adapter: ProductAdapter? = null
    /**
     * This list is handed to ProductAdapter and is only ever cleared, appended to and sorted in
     * place, so a single notifyDataSetChanged shows every change.
     */
    private val items = ArrayList<WalletHistoryItem>()
    private var product: ProductDetail? = null
    private lateinit var fromDateListener: DatePickerDialog.OnDateSetListener
    private lateinit var toDateListener: DatePickerDialog.OnDateSetListener
    /**
     * Set to today in onCreate. The date listeners change the shared Calendar but not these
     * fields, so every picker opens on the onCreate date.
     */
    private var selectedDay = 0
    private var selectedMonth = 0
    private var selectedYear = 0
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private val disposables = CompositeDisposable()

    /**
     * Picking a from date sets the lower bound for the to picker. Picking a to date sets the upper
     * bound for the from picker. Each flag records that its bound has been set.
     */
    private var hasMinToDate = false
    private var hasMaxFromDate = false
    private var minToDateMillis: Long = 0
    private var maxFromDateMillis: Long = 0

    val viewModel: ProductDetailViewModel by viewModels()

    /**
     * Any result from the payment or withdraw screen, whatever its result code, reloads the
     * history.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        reloadProducts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val layoutManager = LinearLayoutManager(this)
        binding.rcvProductWalletHistory.layoutManager = layoutManager

        val productIntent = IntentCompat.getParcelableExtra(intent, "BUNDLE", ProductDetail::class.java)
        // The parcel is bound before the intent's id extras are read, so non-empty "product_id" or
        // "sold_product_id" extras override the ids bindProduct has just taken from the parcel.
        bindProduct(productIntent, ArrayList())
        observeProductState(viewModel)
        showGlobalErrorLayout(binding.clMain, this, viewModel.globalError, 0)

        if (!TextUtils.isEmpty(intent.getStringExtra("product_id"))) {
            productId = intent.getStringExtra("product_id")
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("sold_product_id"))) {
            soldProductId = intent.getStringExtra("sold_product_id")
        }

        binding.swpRefresh.setOnRefreshListener {
            reloadProducts()
        }

        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this@ProductDetailActivity,
                R.color.color_app_green,
            ),
        )

        // Replaces the short, HTML-decoded description with the plain full description and hides
        // the link, so it can be used only once per bind.
        binding.tvReadAllDescription.setOnClickListener {
            binding.tvProductDescription.text = product?.details?.fullDescription
            binding.tvReadAllDescription.visibility = View.GONE
        }

        // Runs before the adapter exists, so the notify inside it is skipped and only the history
        // request has an effect.
        reloadProducts()

        adapter = ProductAdapter(this, items).apply {
            binding.rcvProductWalletHistory.adapter = this
        }

        val itemSpacing = resources.getDimensionPixelSize(R.dimen._60sdp)
        // The !! requires the adapter to expose a non-null items list. The decoration looks up
        // each row's date in that list, so out-of-range positions give a null date.
        val historyList = adapter?.items!!
        binding.rcvProductWalletHistory.addItemDecoration(
            SectionItemDecoration(
                itemSpacing,
                { position: Int -> historyList.getOrNull(position)?.date },
                true,
                8,
            ),
        )
        // The activity is the click listener, so these three views are handled by onClick by id.
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)

        val currentDate: Calendar = Calendar.getInstance()
        selectedDay = currentDate.get(Calendar.DAY_OF_MONTH)
        selectedMonth = currentDate.get(Calendar.MONTH)
        selectedYear = currentDate.get(Calendar.YEAR)

        // The full physical screen height in pixels comes from the system display metrics, not the
        // window size, and is used as the scroll content's minimum height.
        val height = Resources.getSystem().displayMetrics.heightPixels
        binding.nsView.minimumHeight = height

        // Both listeners mutate the one Calendar captured from onCreate, which keeps the time of
        // day from that moment. Writing the formatted text fires the text-change stream below and
        // so calls submitFilter.
        fromDateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            currentDate.set(year, month, dayOfMonth)
            hasMinToDate = true
            minToDateMillis = currentDate.timeInMillis
            binding.tvFromDate.text = getFormatters().dateFormat.format(currentDate.time)
        }
        toDateListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            currentDate.set(year, month, dayOfMonth)
            hasMaxFromDate = true
            maxFromDateMillis = currentDate.timeInMillis
            binding.tvToDate.text = getFormatters().dateFormat.format(currentDate.time)
        }

        binding.toolbar.ivHomeIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        updateToolbarState(false)
        // A collapsed bar gets the white toolbar with its title, and an expanded bar gets the
        // transparent one. Any other state leaves the toolbar unchanged.
        binding.appBar.addOnOffsetChangedListener(
            object : AppBarStateListener() {
                override fun onStateChanged(state: AppBarStateListener.State) {
                    when (state) {
                        AppBarStateListener.State.COLLAPSED ->
                            updateToolbarState(true)

                        AppBarStateListener.State.EXPANDED ->
                            updateToolbarState(false)

                        else -> {}
                    }
                }
            },
        )

        // Reload the history whenever a filter date changes.
        val d = binding.tvToDate.textChanges()
            .skipInitialValue()
            .map { submitFilter(false) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
        // The subscribeOn closest to the source wins, so subscription happens on the main thread,
        // and map runs on the thread that emits the text change. The empty error handler ends the
        // stream silently, after which changes to the to date no longer reload the history.
        disposables.add(d)

        val fromDateDisposable = binding.tvFromDate.textChanges()
            .skipInitialValue()
            .map { submitFilter(false) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
        // This stream behaves the same way for the from date. Both streams stay in disposables
        // until onDestroy.
        disposables.add(fromDateDisposable)

        val vto = binding.nsView.viewTreeObserver
        // Swipe-to-refresh is enabled only while the content is scrolled to the very top, so
        // pulling down mid-page scrolls instead of reloading.
        vto?.addOnScrollChangedListener {
            binding.swpRefresh.isEnabled = binding.nsView.scrollY == 0
        }

        binding.layoutError.hideError()
        binding.layoutError.setOnRetryListener { reloadProducts() }

        // New history is appended without clearing the list here. The paths that start a load,
        // reloadProducts and submitFilter, clear items first, so a normal round trip does not
        // duplicate entries.
        viewModel.productDetailState.observe(this) { state ->
            binding.swpRefresh.isRefreshing = false
            bindProduct(state.soldProduct, state.products)
            items.addAll(state.history)
            adapter?.notifyDataSetChanged()
        }

        // On the first back press the callback removes itself and dispatches again, so the next
        // registered handler or the default back action runs.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCallback.remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops both text-change subscriptions so no filter request starts after the
        // activity is gone.
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * A filtered load runs only when neither date text still equals its placeholder string. It
     * sends page 0, and the from date is trimmed of characters at or below a space while the to
     * date is sent as it is.
     */
    fun submitFilter(isValidateDate: Boolean) {
        if (!TextUtils.equals(
                binding.tvFromDate.text.toString(),
                getString(R.string.text_from),
            ) && !TextUtils.equals(binding.tvToDate.text.toString(), getString(R.string.text_to))
        ) {
            items.clear()
            adapter?.notifyDataSetChanged()
            viewModel.loadWalletHistory(
                productId,
                soldProductId,
                binding.tvFromDate.text.toString().trim { it <= ' ' },
                binding.tvToDate.text.toString(),
                0,
            )
            return
        }
        // With validation requested and a date missing, a message is posted and nothing loads.
        // Both missing gives the generic message, and only the from date missing gives the
        // from-date message. Example: a chosen from date with the to placeholder gives the to-date
        // message. The text-change streams pass false, so they never post a message.
        if (isValidateDate) {
            if (TextUtils.equals(
                    binding.tvFromDate.text.toString(),
                    getString(R.string.text_from),
                ) && TextUtils.equals(
                    binding.tvToDate.text.toString(),
                    getString(R.string.text_to),
                )
            ) {
                val error = getString(R.string.msg_plz_select_valid_date)
                viewModel.msg(error)
                return
            }
            if (TextUtils.equals(
                    binding.tvFromDate.text.toString(),
                    getString(R.string.text_from),
                )
            ) {
                val fromDate = getString(R.string.msg_plz_select_from_date)
                viewModel.msg(fromDate)
            } else {
                val toDate = getString(R.string.msg_plz_select_to_date)
                viewModel.msg(toDate)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvFromDate -> {
                val dialog: DatePickerDialog = DatePickerDialog(
                    this,
                    fromDateListener,
                    selectedYear,
                    selectedMonth,
                    selectedDay,
                )
                // The from picker cannot go past the chosen to date, or past now when none has
                // been chosen.
                if (hasMaxFromDate) {
                    dialog.datePicker.maxDate = maxFromDateMillis
                } else {
                    dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                }
                dialog.show()
            }

            R.id.tvToDate -> {
                val maxCal: DatePickerDialog = DatePickerDialog(
                    this,
                    toDateListener,
                    selectedYear,
                    selectedMonth,
                    selectedDay,
                )
                // The to picker is always capped at now. Once a from date exists, that date also
                // becomes its lower bound.
                if (hasMinToDate) {
                    maxCal.datePicker.maxDate = System.currentTimeMillis()
                    maxCal.datePicker.minDate = minToDateMillis
                } else {
                    maxCal.datePicker.maxDate = System.currentTimeMillis()
                }
                maxCal.show()
            }

            R.id.tvPay -> {
                // Does nothing until a product has been bound. Otherwise the product's
                // transaction, id, balance and detail fields are packed into the payment request.
                product?.let { p ->
                    getPaymentManager().openPayment(
                        PaymentRequest(
                            p.transactionId,
                            p.id,
                            p.balance,
                            p.details?.name,
                            p.details?.currency,
                            p.details?.subscriptionAmount,
                            p.details?.type,
                            p.details?.image,
                        ),
                        activityLauncher,
                    )
                }
            }
        }
    }

    /**
     * Loads the unfiltered history from page 0 by sending empty date strings. The list is cleared
     * first so stale rows disappear while loading.
     */
    fun reloadProducts() {
        items.clear()
        adapter?.notifyDataSetChanged()
        viewModel.loadWalletHistory(
            productId,
            soldProductId,
            "",
            "",
            0,
        )
    }

    /**
     * A null productDetail leaves every view unchanged, because the whole body runs inside let.
     */
    fun bindProduct(
        productDetail: ProductDetail?,
        productInfo: ArrayList<ProductInfo>?,
    ) {
        productDetail?.let {
            product = it
            soldProductId = it.id
            productId = product?.details?.id

            binding.tvProductName.text = product?.details?.name
            binding.toolbar.tvTitle.text = product?.details?.name

            binding.tvProductPaid.text = formatAmount(
                product?.details?.currency,
                amountFormat.format(product?.paidAmount),
            )

            binding.tvProductBalance.text = formatAmount(
                product?.details?.currency,
                amountFormat.format(product?.balance),
            )
            // balance must be non-null, since the !! throws otherwise. A zero or negative balance
            // hides Pay, and nothing in this method makes it visible again.
            if (product?.balance!! <= 0) {
                binding.tvPay.visibility = View.GONE
            }
            val productTransactionId = getString(R.string.subscription_text_product_tx_id) + " "
            val productIdHighlightColor = Color.parseColor("#2B2B2B")

            val transactionText = appendSpan(
                toSpannable(productTransactionId),
                boldText(colorText(productIdHighlightColor, product?.transactionId.toString())),
            )

            // The sale-date row is filled and shown only when saleDate is non-null. Otherwise its
            // visibility is left as it was.
            it.saleDate?.let {
                val saleDate = getString(R.string.subscription_text_product_sale_date) + " "
                val productSaleDateHighlightColor = Color.parseColor("#2B2B2B")
                val saleDText = getFormatters().dateFormat.format(it)
                val text = appendSpan(
                    toSpannable(saleDate),
                    boldText(colorText(productSaleDateHighlightColor, saleDText)),
                )
                binding.tvSaleDate.text = text
                binding.tvSaleDate.visibility = View.VISIBLE
            }

            binding.tvProductSoldId.text = transactionText
            binding.tvDescription.text = product?.details?.description

            // financingAmount is cut to a Long before formatting, so any fractional part is
            // dropped.
            val financingAmount = formatAmount(
                product?.details?.currency,
                amountFormat.format(product?.details?.financingAmount?.toLong()),
            )
            val interestRate = "${product?.details?.interestRate}%"
            val financingText =
                getString(R.string.text_financing_per_ride, financingAmount, interestRate)

            binding.tvFinancing.text = financingText
            binding.clProductDescription.visibility = View.GONE
            val description = product?.details?.productDescription
            val longDescription = product?.details?.fullDescription

            // The description card is shown when either text exists. The short text view appears
            // only when the short description is present, and the read-all link only when the full
            // description is present.
            if (!TextUtils.isEmpty(description) || !TextUtils.isEmpty(longDescription)) {
                binding.clProductDescription.visibility = View.VISIBLE
                binding.tvReadAllDescription.visibility = View.GONE
                binding.tvProductDescription.visibility = View.GONE
                if (!TextUtils.isEmpty(description)) {
                    binding.tvProductDescription.visibility = View.VISIBLE
                    // The description is decoded twice to also resolve escaped markup.
                    val desc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(description)
                    }
                        .toString()
                    val readMoreText =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(
                                desc,
                                Html.FROM_HTML_MODE_LEGACY,
                            )
                        } else {
                            Html.fromHtml(desc)
                        }
                    binding.tvProductDescription.text = readMoreText
                }
                if (!TextUtils.isEmpty(longDescription)) {
                    binding.tvReadAllDescription.visibility = View.VISIBLE
                }
            }

            // This sets the same financing line again. The subscription branch below may still
            // replace it with the subscription text.
            val perRide = getString(
                R.string.text_financing_per_ride,
                formatAmount(
                    product?.details?.currency,
                    amountFormat.format(product?.details?.financingAmount?.toLong()),
                ),
                "${product?.details?.interestRate}%",
            )
            binding.tvFinancing.text = perRide
            val getHostURL = getConfig().imageBaseUrl
            val productImage = product?.details?.image
            // The image loads only when the base URL joined with the image path passes isValidUrl.
            // A null path joins as the text "null".
            if (isValidUrl(getHostURL + productImage)) {
                binding.ivProductImage.let { aiv ->
                    loadIcon(
                        aiv,
                        getHostURL + product?.details?.image,
                        R.drawable.ic_product_detail_placeholder,
                    )
                }
            }

            binding.tvWithdraw.visibility = View.GONE
            // The withdraw button is shown only when withdrawable is exactly true, and its click
            // opens the withdraw screen through activityLauncher.
            if (product?.details?.withdrawable == true) {
                binding.tvWithdraw.visibility = View.VISIBLE
                val onClick = View.OnClickListener {
                    getPaymentManager().openWithdraw(product, activityLauncher)
                }
                binding.tvWithdraw.setOnClickListener(onClick)
            }
            if (product?.paymentDays != null && product?.paymentDays?.isNotEmpty() == true) {
                binding.gpPaymentDays.visibility = View.VISIBLE
                val cal = Calendar.getInstance()
                var dayName = ""
                // Each value is used as a Calendar DAY_OF_WEEK, where 1 is Sunday, and the long
                // names are joined with ", ". Example: [2, 4] in an English locale gives "Monday,
                // Wednesday". The text is rewritten on every pass, and the last pass leaves the
                // full list.
                for (paymentDay in product?.paymentDays!!) {
                    cal[Calendar.DAY_OF_WEEK] = paymentDay
                    if (TextUtils.isEmpty(dayName)) {
                        dayName =
                            cal.getDisplayName(
                                Calendar.DAY_OF_WEEK,
                                Calendar.LONG,
                                Locale.getDefault(),
                            )
                    } else {
                        dayName +=
                            ", " +
                                    cal.getDisplayName(
                                        Calendar.DAY_OF_WEEK,
                                        Calendar.LONG,
                                        Locale.getDefault(),
                                    )
                    }
                    binding.tvPaymentDays.text = dayName
                }
            } else {
                binding.gpPaymentDays.setVisibility(View.GONE)
            }
            binding.tvSeeMore.visibility = View.GONE
            if (!productInfo.isNullOrEmpty()) {
                binding.gpProductList.visibility = View.VISIBLE
                binding.rcvProducts.layoutManager =
                    LinearLayoutManager(this)
                binding.rcvProducts.adapter = ProductHistoryAdapter(
                    productInfo,
                    this,
                    3,
                )
                // See more appears only with three or more entries. Tapping it rebuilds the
                // adapter with productInfo.size in place of 3 and then hides itself.
                if (productInfo.size >= 3) {
                    binding.tvSeeMore.visibility = View.VISIBLE
                }
                binding.tvSeeMore.setOnClickListener {
                    binding.rcvProducts.adapter = ProductHistoryAdapter(
                        productInfo,
                        this,
                        productInfo.size,
                    )
                    binding.tvSeeMore.visibility = View.GONE
                }
            } else {
                binding.gpProductList.visibility = View.GONE
            }
            // A null paidPercentage shows as 0, and a fractional value is truncated.
            val progress = product?.paidPercentage?.toInt() ?: 0
            binding.progressBar.setProgress(progress)
            // Shows the financing text and actions by default. The direct_sale branch hides them
            // again, and so does updateSubscriptionActions(false).
            binding.tvFinancing.visibility = View.VISIBLE
            binding.clActions.visibility = View.VISIBLE
            // A type other than these three, or a null type, keeps the defaults set just above.
            when (it.details?.type) {
                "direct_sale" -> {
                    // Direct sales hide Pay and the remaining-days text, replace the balance
                    // amount with a label and finally hide the financing group through
                    // setFinancingVisible.
                    binding.tvPay.visibility = View.GONE
                    binding.gpFundingProduct.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tvRemainingDays.visibility = View.GONE

                    binding.productType.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_product_sale,
                    )
                    binding.productType.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.productType.text = getString(R.string.subscription_text_direct_sale)

                    binding.tvPaidPercentage.text = getString(
                        R.string.subscription_text_paid,
                        product?.paidPercentage?.toInt(),
                    )
                    binding.tvLeftPayment.text = ""
                    binding.tvProductBalance.text =
                        getString(R.string.subscription_text_balance)
                    setFinancingVisible(false)

                    binding.tvProductPrice.text = formatAmount(
                        product?.details?.currency,
                        amountFormat.format(product?.details?.price),
                    )
                }

                "funding" -> {
                    binding.tvPaidPercentage.text = getString(
                        R.string.subscription_text_paid,
                        product?.paidPercentage?.toInt(),
                    )

                    binding.tvLeftPayment.text =
                        getString(R.string.subscription_text_left_to_pay)
                    binding.productType.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_product_funding,
                    )
                    binding.productType.setTextColor(Color.parseColor("#000000"))
                    binding.productType.text =
                        getString(R.string.subscription_text_funding)
                    // The !! requires a non-null balance. A zero or negative balance clears the
                    // left-to-pay label and shows the balance label in place of the amount.
                    if (product?.balance!! <= 0) {
                        binding.tvLeftPayment.text = ""
                        binding.tvProductBalance.text =
                            getString(R.string.subscription_text_balance)
                    }
                    binding.tvProductPrice.text = formatAmount(
                        product?.details?.currency,
                        amountFormat.format(product?.details?.price),
                    )
                }

                "subscription" -> {
                    binding.gpFundingProduct.visibility = View.GONE

                    binding.tvProductPrice.text = product?.details?.subscriptionPrice
                    // Pay stays visible only when subscriptionAmount is present and positive.
                    // updateSubscriptionActions repeats the same check.
                    if (product?.details?.subscriptionAmount == null) {
                        binding.tvPay.visibility = View.GONE
                    } else if (product?.details?.subscriptionAmount!! <= 0) {
                        binding.tvPay.visibility = View.GONE
                    }

                    // Only a subscribed product gets the financing text, which also needs
                    // financingDuration, plus the payments-left line and the visible progress
                    // views. Every other case goes through updateSubscriptionActions(false).
                    if (product != null) {
                        if (
                            product?.details?.subscribed == true
                        ) {
                            // for subscription product
                            if (product?.financingDuration != null) {
                                val rate = product?.details?.subscriptionPrice
                                binding.tvFinancing.text = getString(
                                    R.string.subscription_text_financing,
                                    rate,
                                    product?.financingDuration,
                                )
                            }
                            binding.tvRemainingDays.text =
                                getString(
                                    R.string.subscription_text_payment_left,
                                    product?.paymentsLeft,
                                )
                            updateSubscriptionActions(true)
                        } else {
                            updateSubscriptionActions(false)
                        }
                    } else {
                        updateSubscriptionActions(false)
                    }

                    binding.productType.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_product_subscription,
                    )
                    binding.productType.setTextColor(Color.parseColor("#000000"))
                    binding.productType.text =
                        getString(R.string.subscription_text_subscription)
                }
            }
        }
    }

    /**
     * Shows or hides the payment days, product list, financing text and action container together.
     */
    fun setFinancingVisible(isVisible: Boolean) {
        val visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.gpPaymentDays.visibility = visibility
        binding.gpProductList.visibility = visibility
        binding.tvFinancing.visibility = visibility
        binding.clActions.visibility = visibility
    }

    /**
     * visible = true shows the title on a white toolbar with the home icon at elevation 0. false
     * hides the title, makes the toolbar transparent and raises the icon to elevation 10.
     */
    fun updateToolbarState(visible: Boolean) {
        binding.toolbar.tvTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.toolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (visible) R.color.white else R.color.transparent,
            ),
        )
        binding.toolbar.ivHomeIcon.elevation = if (visible) 0f else 10f
    }

    fun updateSubscriptionActions(isSubscription: Boolean) {
        if (product?.details?.subscriptionAmount == null) {
            binding.tvPay.visibility = View.GONE
        } else if (product?.details?.subscriptionAmount!! <= 0) {
            binding.tvPay.visibility = View.GONE
        }

        // For a non-subscribed product the remaining days and progress are hidden. A withdrawable
        // product also loses the payment days, product list and financing text but keeps the
        // action container, while any other product loses all four through setFinancingVisible.
        if (!isSubscription) {
            binding.tvRemainingDays.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            if (product?.details?.withdrawable == true) {
                binding.gpPaymentDays.visibility = View.GONE
                binding.gpProductList.visibility = View.GONE
                binding.tvFinancing.visibility = View.GONE
            } else {
                setFinancingVisible(false)
            }
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvRemainingDays.visibility = View.VISIBLE
        }
    }

    /**
     * Consumer that ignores the emitted string.
     */
    private object StatusStringConsumer : du.g_2<String> {
        override fun accept(t: String) {
        }
    }

    /**
     * Consumer that ignores the emitted string.
     */
    private object MessageStringConsumer : du.g_2<String> {
        override fun accept(t: String) {
        }
    }

    /**
     * Applies a loaded product detail result to the activity's views.
     */
    class ProductDetailResultHandler(private val activity: ProductDetailActivity) {
        /**
         * The spinner stops before the outcome is checked, so it ends on both success and failure.
         */
        operator fun invoke(result: Result<ProductDetailResponse>) {
            activity.binding.swipeRefreshLayout.isRefreshing = false
            result.onSuccess { response ->
                updateAppBarScroll(activity, false)
                activity.binding.errorLayout.hideError()
                if (response.success) {
                    // New items are appended to the existing list, which this handler does not
                    // clear, and the whole list is then sorted in place with ProductItemOrder.
                    activity.adapter?.filterType = activity.currentFilter().type
                    response.items?.let { activity.items.addAll(it) }
                    activity.items.sortWith(ItemComparator(ProductItemOrder))
                    activity.bindProduct(response.product, response.stats)
                } else {
                    // A message is posted only when shouldShowError accepts it, and it is
                    // formatted from the message text, so a null message becomes "null".
                    if (activity.shouldShowError(response.message)) activity.viewModel.postMessage(formatErrorMessage("${response.message}"))
                }
                activity.adapter?.notifyDataSetChanged()
                activity.binding.noResultLayout.hideError()
                activity.binding.emptyLayout.hideError()
                // The results container is shown by default and hidden only when items is empty
                // after this response.
                activity.binding.resultsContainer.visibility = View.VISIBLE
                if (activity.items.isEmpty()) {
                    activity.binding.resultsContainer.visibility = View.GONE
                    if (!TextUtils.equals(
                            activity.binding.fromDateText.text.toString(),
                            activity.resources.getString(R.string.text_from)
                        )
                    ) {
                        if (!TextUtils.equals(
                                activity.binding.toDateText.text.toString(),
                                activity.resources.getString(R.string.text_to)
                            )
                        ) {
                            // An empty list with both dates chosen shows the no-result layout at a
                            // third of the screen height, for example 640 px on a 1920 px screen.
                            // Its button goes back, and the return skips the plain empty layout.
                            activity.binding.noResultLayout.visibility = View.VISIBLE
                            val displayMetrics: DisplayMetrics =
                                Resources.getSystem().displayMetrics
                            val height = (displayMetrics.heightPixels / 3)
                            activity.binding.noResultLayout.setLayoutHeight(height)
                            activity.binding.noResultLayout.setButtonTextColor("#179138")
                            val buttonBg =
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.bg_border_button
                                )
                            activity.binding.noResultLayout.setButtonBackground(buttonBg)
                            activity.binding.noResultLayout.showButton(true)
                            activity.binding.noResultLayout.setOnRetryClickListener { activity.onBackPressed() }
                            return
                        }
                    }
                    // Reached when the list is empty and at least one date still shows its
                    // placeholder. The plain empty layout is sized to a third of the screen
                    // height.
                    activity.binding.emptyLayout.visibility = View.VISIBLE
                    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
                    val height = (displayMetrics.heightPixels / 3)
                    activity.binding.emptyLayout.setLayoutHeight(height)
                }
            }
                .onFailure  { t: Throwable -> activity.showError(t, ProductDetailRetryAction(activity)) }
        }
    }
}
