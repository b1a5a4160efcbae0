/*
 * Shows one sold product: a header built from a SoldProductsItem (amounts, description, payment
 * days, related products, progress and a contract-type badge) above a wallet history list that can
 * be filtered by a from/to date range. The header first comes from the intent's parcel; after
 * that, each successful answer on ProductDetailViewModel.getProductDetailResponse rebuilds it
 * through setProductData and merges its rows into walletHistory, which the adapter and the section
 * decoration both read. Requests go out through getProductPayments, either from reloadFromScratch
 * (no dates, page 0) or from applyFilter (both picked dates, page 0). Pull-to-refresh, retry and
 * the return from the payment or withdraw screen all call reloadFromScratch. Scroll listeners and
 * an app bar state listener set the toolbar style, its collapse flags and whether pull-to-refresh
 * is enabled.
 */
package com.lorrorel.products.product_detail

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.ConstantsCommon
import com.lorrorel.core.LorrorelBrowserNavigation
import com.lorrorel.core.decoration.RecyclerSectionItemDecoration
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.extensions.bold
import com.lorrorel.core.extensions.color
import com.lorrorel.core.extensions.normal
import com.lorrorel.core.extensions.plus
import com.lorrorel.core.extensions.spannable
import com.lorrorel.core.models.Product
import com.lorrorel.core.utils.AppBarStateChangeListener
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.products.R
import com.lorrorel.products.databinding.ActivityProductDetailBinding
import com.lorrorel.products.models.ProductDetail
import com.lorrorel.products.models.SoldProductsItem
import com.lorrorel.products.models.WalletHistory
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects appImageLoader. The activity is also the click listener for the two date fields and
 * the pay button.
 */
@AndroidEntryPoint
class ProductDetailActivity : Hilt_ProductDetailActivity(), View.OnClickListener {

    /**
     * Today's day, month (zero-based, as Calendar.MONTH gives it) and year, taken once in
     * onCreate. Both pickers open on this date. A pick never updates these fields, so each picker
     * reopens on today rather than on the last chosen date.
     */
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private val lorrorelBrowserNavigation = LorrorelBrowserNavigation(this)

    lateinit var binding: ActivityProductDetailBinding
    /**
     * One mutable list shared with the adapter and with ProductDetailSectionCallback. It is only
     * changed in place (clear, addAll, sortWith) and each change is followed by
     * notifyDataSetChanged, so both holders always see the same rows.
     */
    private val walletHistory: ArrayList<WalletHistory> = ArrayList()
    /**
     * Holds the two date-text subscriptions until onDestroy disposes them.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The last loaded sale. It stays null until the parcel or a response supplies one. Click
     * handlers read it at click time, so they act on the latest answer.
     */
    var productsItem: SoldProductsItem? = null
    /**
     * Picker state. The flags record whether a date was picked, and the times hold that pick in
     * milliseconds. onClick uses them to bound the other picker's range.
     */
    var isToDateSet = false
    var isFromDateSet = false
    var fromDateSetTime: Long = 0
    var toDateSetTime: Long = 0
    /**
     * Built in onCreate and handed to each DatePickerDialog that onClick creates.
     */
    private var fromDateSet: DatePickerDialog.OnDateSetListener? = null
    private var toDateSet: DatePickerDialog.OnDateSetListener? = null
    val productDetialViewModel: ProductDetailViewModel by viewModels()
    /**
     * Formats picked dates into the two date fields. That text is also what applyFilter sends.
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Ids sent with every request. They are set from the parcel, replaced by non-empty intent
     * extras, and overwritten by the soldProduct of every later answer.
     */
    var productId: String? = null
    var soldId: String? = null

    /**
     * Registered while the activity is being constructed, because the Activity Result API needs
     * registration before the activity starts. The callback ignores the result code, so a finished
     * payment or withdrawal reloads the screen, and so does a cancelled one.
     */
    val requestProductPayment =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            reloadFromScratch()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rcvProductWalletHistory.layoutManager = LinearLayoutManager(this)

        // Fills the header from the parcel before any request is made; a null parcel leaves the
        // header untouched. The empty list hides the related-products group until an answer brings
        // products. This call runs before the extras below are read, so those extras take
        // precedence over the parcel's ids.
        setProductData(
            IntentCompat.getParcelableExtra(
                intent,
                "BUNDLE",
                SoldProductsItem::class.java,
            ),
            ArrayList()
        )
        setUpLoading(productDetialViewModel)
        binding.clMain.setupSnackbar(
            this,
            productDetialViewModel.snackbarMessage,
            Snackbar.LENGTH_LONG
        )

        // An absent or empty extra leaves the id that setProductData took from the parcel.
        if (intent.getStringExtra("product_id")?.isNotEmpty() == true) {
            productId = intent.getStringExtra("product_id")
        }

        if (intent.getStringExtra("sold_product_id")?.isNotEmpty() == true) {
            soldId = intent.getStringExtra("sold_product_id")
        }
        // A pull-to-refresh discards any loaded pages and the date filter, then requests page 0.
        binding.swpRefresh.setOnRefreshListener { reloadFromScratch() }
        binding.swpRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this, com.lorrorel.core.R.color.color_app_green
            )
        )

        // Opens the current item's rich-description URL in a custom tab, together with the app's
        // error-redirect schema constant.
        binding.tvReadAllDescription.setOnClickListener {
            lorrorelBrowserNavigation.openInCustomTab(
                productsItem?.productDetail?.richDescriptionUrl ?: "",
                ConstantsCommon.ApplicationKey.LORROREL_APP_REDIRECT_URL_ERROR_SCHEMA_
            )
        }

        // This first request is made before the adapter is attached two lines below, which is why
        // reloadFromScratch calls notifyDataSetChanged through adapter?.
        reloadFromScratch()

        val updateDataAdapter = ProductWalletHistory(walletHistory, this)
        binding.rcvProductWalletHistory.adapter = updateDataAdapter
        // Section headers are _60sdp tall and drawn below the items. The callback gets the same
        // walletHistory instance as the adapter.
        val sectionItemDecoration = RecyclerSectionItemDecoration(
            resources.getDimensionPixelSize(com.lorrorel.core.R.dimen._60sdp),
            true,
            ProductDetailSectionCallback(walletHistory, this),
            belowHeader = true
        )
        binding.rcvProductWalletHistory.addItemDecoration(sectionItemDecoration)

        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)


        // Both date listeners capture this single Calendar. They set only its date fields, never
        // its time, so every pick keeps the time of day at which onCreate ran. fromDateSetTime
        // carries that time, and so does the to-picker's minDate.
        val calendar = Calendar.getInstance()
        this.day = calendar.get(Calendar.DAY_OF_MONTH)
        this.month = calendar.get(Calendar.MONTH)
        this.year = calendar.get(Calendar.YEAR)

        // Keeps the scroll content at least one screen tall.
        binding.nsView.minimumHeight = Utils.screenHeight

        // After a from pick, the date is shown and remembered, then applyFilter(false) runs. That
        // call requests data only if a to date is already shown; otherwise it stays silent.
        fromDateSet =
            DatePickerDialog.OnDateSetListener { view: DatePicker?, yearArg: Int, monthOfYear: Int, dayOfMonth: Int ->
                calendar[yearArg, monthOfYear] = dayOfMonth
                binding.tvFromDate.text = dateFormat.format(calendar.time)
                fromDateSetTime = calendar.timeInMillis
                isFromDateSet = true
                applyFilter(false)
            }

        // Same steps for the to date. applyFilter(true) shows a warning instead of requesting
        // while the from field still shows its placeholder.
        toDateSet =
            DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                calendar[year, monthOfYear] = dayOfMonth
                binding.tvToDate.text = dateFormat.format(calendar.time)
                toDateSetTime = calendar.timeInMillis
                isToDateSet = true
                applyFilter(true)
            }

        binding.toolbar.ivHomeIcon.setOnClickListener { onBackPressed() }
        // Starts in the expanded style: no title and a transparent bar.
        updateToolbar(false)

        // Only fully COLLAPSED and fully EXPANDED states restyle the toolbar. Intermediate states
        // keep the last style.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.COLLAPSED) {
                    updateToolbar(true)
                } else if (state == State.EXPANDED) {
                    updateToolbar(false)
                }
            }
        })

        // After the initial value is skipped, each change of the to-date text is mapped through
        // TvToDateFunction. The mapped value is discarded and errors are logged. An error ends the
        // stream, so later edits are no longer mapped. In Rx, the subscribeOn nearest the source
        // decides the thread, so textChanges subscribes on the main thread.
        var disposable = binding.tvToDate
            .textChanges()
            .skipInitialValue()
            .map(TvToDateFunction(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { }, Consumer { throwable ->
                AppLog.handleException(
                    TAG,
                    throwable
                )
            })
        compositeDisposable.add(disposable)


        // Same chain for the from-date text, using TvFromDateFunction.
        disposable = binding.tvFromDate
            .textChanges()
            .skipInitialValue()
            .map(TvFromDateFunction(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { },
                Consumer { throwable -> AppLog.handleException(TAG, throwable) }
            )
        compositeDisposable.add(disposable)

        // Locks the app bar (scroll flags 0) while a date field is on screen and the description
        // text is not. It unlocks once neither date field is visible. When a date field and the
        // description are both visible, the flags stay as they are. Each getLocalVisibleRect call
        // overwrites scrollBounds with that view's own visible rect.
        binding.nsView.viewTreeObserver?.addOnScrollChangedListener {
            val scrollBounds = Rect()
            binding.nsView.getHitRect(scrollBounds)
            if (binding.tvFromDate.getLocalVisibleRect(scrollBounds)
                || binding.tvToDate.getLocalVisibleRect(scrollBounds)
            ) {
                if (!binding.tvProductDescription.getLocalVisibleRect(scrollBounds)) {
                    isLockedToolbar(true)
                }
            } else {
                isLockedToolbar(false)
            }
        }

        // Pull-to-refresh works only with the content scrolled to its top.
        binding.nsView.viewTreeObserver?.addOnScrollChangedListener {
            binding.swpRefresh.isEnabled = binding.nsView.scrollY == 0
        }
        // The next history page loads when the scroll view reaches its bottom.
        binding.nsView.viewTreeObserver?.addOnScrollChangedListener(ProductDetailScrollListener(this))

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            binding.nsView.visibility = View.VISIBLE
            reloadFromScratch()
        }

        // Answers arrive as a Kotlin Result, and both branches stop the refresh spinner.
        productDetialViewModel.getProductDetailResponse.observe(this) { result ->
            result.onSuccess { response ->
                binding.swpRefresh.isRefreshing = false
                // A session-ending code signs the user out, and none of the views or history are
                // touched for that answer.
                if (parseSessionToken(response.errorCode)) {
                    binding.layoutError.hide()
                    // A response without soldProduct leaves the header as it was. History rows are
                    // appended, newest first; the answer to a request that cleared the list (a date
                    // pick asks twice) replaces them.
                    setProductData(response.soldProduct, response.productList)
                    if (productDetialViewModel.isFirstPageAnswer) walletHistory.clear()
                    response.walletHistory?.let { walletHistory.addAll(it) }
                    // Sorting after every append keeps rows from separate pages in a single order.
                    walletHistory.sortWith(ProductDetailComparator(ProductDetailHistoryComparator()))
                    binding.rcvProductWalletHistory.adapter?.notifyDataSetChanged()
                }
            }
            result.onFailure {
                // A failed load stops the refresh spinner and shows the error view. The retry
                // button brings the scroll view back and reloads.
                binding.swpRefresh.isRefreshing = false
                binding.layoutError.show()
            }
        }
    }

    /**
     * Disposing ends both date-text subscriptions, whose mapping functions hold this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * With true, scrollFlags become 0, so the collapsing layout stops reacting to scrolling. With
     * false, scroll plus exit-until-collapsed is restored. Every call also sets the error view's
     * top margin to the app bar's current height, so the error view starts below the bar.
     */
    fun isLockedToolbar(setScrollFlags: Boolean) {
        val toolbarLayout =
            findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        val params = toolbarLayout.layoutParams as AppBarLayout.LayoutParams
        binding.layoutError.setMarginsExt(0, binding.appBar.height, 0, 0)
        params.scrollFlags = if (setScrollFlags)
            0
        else
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

        toolbarLayout.layoutParams = params
    }

    /**
     * All of the work happens only for a non-null soldProduct; a null one leaves every view and
     * field as it was. The views are rebuilt in a fixed order: amounts, description, image,
     * actions, payment days, related products, progress, and last the contract-type branch, which
     * decides final visibility.
     */
    fun setProductData(soldProduct: SoldProductsItem?, productList: ArrayList<ProductDetail>?) {
        soldProduct?.let {
            productsItem = it
            soldId = it.id
            productId = productsItem?.productDetail?.id
            binding.tvProductName.text = productsItem?.productDetail?.productName
            binding.toolbar.tvTitle.text = productsItem?.productDetail?.productName
            binding.tvProductPaid.setText(
                CurrencyUtils.getInstance()
                    .getAmount(productsItem?.productDetail?.currency, productsItem?.totalPaid)
            )
            binding.tvProductBalance.setText(
                CurrencyUtils.getInstance()
                    .getAmount(productsItem?.productDetail?.currency, productsItem?.balance)
            )

            // A zero or negative balance hides the pay button. Nothing in this method makes it
            // visible again.
            if (productsItem?.balance!! <= 0) {
                binding.tvPay.visibility = View.GONE
            }

            // The label keeps normal weight; the sale's unique id follows in bold.
            val sold = spannable {
                normal(getString(com.lorrorel.core.R.string.subscription_text_product_tx_id) + " ")
                    .plus(bold(color(Color.BLACK, soldProduct.uniqueId.toString())))
            }

            // Without createdAt, the sale-date view keeps its previous text and visibility.
            if (soldProduct.createdAt != null) {
                val date = ProductDetailSaleDateText(this, soldProduct).invoke()
                binding.tvSaleDate.text = date
                binding.tvSaleDate.visibility = View.VISIBLE
            }

            binding.tvProductSoldId.text = sold

            binding.tvDescription.text = productsItem?.productDetail?.productDescription
            // Shows the initial payment as a currency amount together with the per-ride percentage
            // and a percent sign; for example, 5 becomes "5%". The subscription branch can replace
            // this text.
            binding.tvFinancing.text = getString(
                R.string.text_financing_per_ride,
                CurrencyUtils.getInstance().getAmount(
                    productsItem?.productDetail?.currency, productsItem?.productDetail?.initialPayment
                ),
                "${productsItem?.productDetail?.perRidePercentage}%"
            )


            // The description block is shown only when there is rich text or a URL. Inside the
            // block, the text and the read-all link each appear only for their own non-empty
            // value.
            binding.clProductDescription.visibility = View.GONE

            if (!(productsItem?.productDetail?.richDescription.isNullOrEmpty() &&
                        productsItem?.productDetail?.richDescriptionUrl.isNullOrEmpty())
            ) {
                binding.clProductDescription.visibility = View.VISIBLE
                binding.tvReadAllDescription.visibility = View.GONE
                binding.tvProductDescription.visibility = View.GONE

                productsItem?.productDetail?.richDescription?.let { richDescription ->
                    if (richDescription.isNotEmpty()) {
                        binding.tvProductDescription.visibility = View.VISIBLE
                        binding.tvProductDescription.text =
                            Utils.fromHtml(Utils.fromHtml(richDescription).toString())
                    }
                }

                if (productsItem?.productDetail?.richDescriptionUrl != null &&
                    productsItem?.productDetail?.richDescriptionUrl?.isNotEmpty() == true
                ) {
                    binding.tvReadAllDescription.visibility = View.VISIBLE
                }
            }

            binding.tvFinancing.text = getString(
                R.string.text_financing_per_ride,
                CurrencyUtils.getInstance().getAmount(
                    productsItem?.productDetail?.currency, productsItem?.productDetail?.initialPayment
                ),
                "${productsItem?.productDetail?.perRidePercentage}%"
            )

            // The image loader takes a relative URL and falls back to the product placeholder
            // drawable.
            appImageLoader.load(
                view = binding.ivProductImage,
                relativeImageUrl = productsItem?.productDetail?.imageUrl,
                placeHolder = R.drawable.ic_product_detail_placeholder,
            )

            // Withdraw is offered only for saving products. Its listener is set again on each
            // call, so it always reads the newest productsItem.
            binding.tvWithdraw.visibility = View.GONE
            if (productsItem?.productDetail?.isLorrorelSaving == true) {
                binding.tvWithdraw.visibility = View.VISIBLE
                binding.tvWithdraw.setOnClickListener {
                    // The withdraw screen gets a snapshot of the current item, with what has been
                    // paid so far as the most that can be withdrawn.
                    val item = productsItem ?: return@setOnClickListener
                    lorrorelNavigation.goToProductWithdrawActivity(
                        Product(
                            item.uniqueId,
                            item.id,
                            item.balance,
                            item.productDetail?.productName,
                            item.productDetail?.currency,
                            item.productDetail?.dailyMinimumPayment,
                            item.productDetail?.contractType,
                            item.productDetail?.imageUrl,
                            item.totalPaid
                        ),
                        requestProductPayment
                    )
                }
            }

            // Turns Calendar day-of-week numbers into long names in the default locale, joined by
            // ", ". For example, [2, 4] gives "Monday, Wednesday" in English, since
            // Calendar.SUNDAY is 1. The text is written on every pass, so the last pass leaves the
            // full list.
            if (!productsItem?.paymentDays.isNullOrEmpty()) {
                binding.gpPaymentDays.visibility = View.VISIBLE
                var finalDays = ""
                val cal = Calendar.getInstance()
                for (day in productsItem?.paymentDays!!) {
                    cal[Calendar.DAY_OF_WEEK] = day
                    finalDays = if (TextUtils.isEmpty(finalDays)) cal.getDisplayName(
                        Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()
                    )
                    else "$finalDays, " + cal.getDisplayName(
                        Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()
                    )
                    binding.tvPaymentDays.text = finalDays
                }
            } else {
                binding.gpPaymentDays.visibility = View.GONE
            }
            // See more starts hidden and appears only when there are three or more related
            // products.
            binding.tvSeeMore.visibility = View.GONE

            if (!productList.isNullOrEmpty()) {
                binding.gpProductList.visibility = View.VISIBLE
                // A new layout manager and adapter are attached on every call, so each answer
                // replaces the previous product list instead of adding to it.
                binding.rcvProducts.layoutManager = LinearLayoutManager(this)
                binding.rcvProducts.adapter =
                    ProductsDetailListAdapter(appImageLoader, productList, 3)

                if (productList.size >= 3) binding.tvSeeMore.visibility = View.VISIBLE

                // The full list opens in DialogFullProductList, which pages it from the server.
                binding.tvSeeMore.setOnClickListener(ProductDetailProductsClickListener(productList, this))
            } else {
                binding.gpProductList.visibility = View.GONE
            }

            // paidPercentage is truncated, so 42.9 becomes 42. A missing value gives 0.
            binding.progressBar.setProgress(productsItem?.paidPercentage?.toInt() ?: 0)

            // updateDetialUI(true) makes the detail groups visible again, but the payment-days and
            // product-list groups stay hidden for empty data. The contract-type branches below can
            // hide more, and an unrecognised contractType leaves the rest visible.
            updateDetialUI(true)
            if (productsItem?.paymentDays.isNullOrEmpty()) binding.gpPaymentDays.visibility = View.GONE
            if (productList.isNullOrEmpty()) binding.gpProductList.visibility = View.GONE
            // For any contractType other than the three below, the badge and price keep whatever
            // an earlier call set.
            productsItem?.productDetail?.contractType?.let {
                when (it) {
                    "subscription" -> {
                        binding.gpFundingProduct.visibility = View.GONE
                        binding.tvProductPrice.text =
                            productsItem?.productDetail?.minimumPaymentText

                        // A null or non-positive daily minimum payment hides pay;
                        // updateUIForSubscription applies the same rule again.
                        if (productsItem?.productDetail?.dailyMinimumPayment == null) {
                            binding.tvPay.visibility = View.GONE
                        } else if (productsItem?.productDetail?.dailyMinimumPayment!! <= 0) {
                            binding.tvPay.visibility = View.GONE
                        }

                        // With a term, the financing text becomes the minimum-payment text plus
                        // the total number of days, but only when totalPaymentDays is known. The
                        // remaining-days text is filled, and the progress bar and remaining days
                        // are shown.
                        if (productsItem?.productDetail?.isSubscriptionWithTerm == true) {
                            if (productsItem?.totalPaymentDays != null) {
                                binding.tvFinancing.text = getString(
                                    R.string.subscription_text_financing,
                                    productsItem?.productDetail?.minimumPaymentText,
                                    productsItem?.totalPaymentDays
                                )
                            }

                            binding.tvRemainingDays.text = getString(
                                R.string.subscription_text_payment_left, productsItem?.remainingText
                            )
                            updateUIForSubscription(true)
                        } else {
                            updateUIForSubscription(false)
                        }

                        binding.productType.background = ContextCompat.getDrawable(
                            this, R.drawable.bg_product_subscription,
                        )

                        binding.productType.setTextColor(Color.parseColor("#000000"))
                        binding.productType.text = getString(R.string.subscription_text_subscription)
                    }

                    "funding" -> {
                        binding.tvPaidPercentage.text = getString(
                            R.string.subscription_text_paid, productsItem?.paidPercentage?.toInt()
                        )
                        binding.tvLeftPayment.text = getString(R.string.subscription_text_left_to_pay)

                        binding.productType.background = ContextCompat.getDrawable(
                            this, R.drawable.bg_product_funding,
                        )

                        binding.productType.setTextColor(Color.parseColor("#000000"))
                        binding.productType.text = getString(R.string.subscription_text_funding)

                        // For a fully paid funding product, the left-to-pay label is cleared and
                        // the balance amount is replaced by the balance label.
                        if (productsItem?.balance!! <= 0) {
                            binding.tvLeftPayment.text = ""
                            binding.tvProductBalance.text = getString(R.string.subscription_text_balance)
                        }

                        binding.tvProductPrice.text = CurrencyUtils.getInstance().getAmount(
                            productsItem?.productDetail?.currency,
                            productsItem?.productDetail?.productPrice
                        )

                    }

                    "direct_sale" -> {
                        // A direct sale hides pay and remaining days and shows the funding group
                        // and progress bar. updateDetialUI(false) then hides payment days, related
                        // products, financing and clActions.
                        binding.tvPay.visibility = View.GONE
                        binding.gpFundingProduct.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.VISIBLE
                        binding.tvRemainingDays.visibility = View.GONE

                        binding.productType.background = ContextCompat.getDrawable(
                            this, R.drawable.bg_product_sale,
                        )
                        binding.productType.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.productType.text = getString(R.string.subscription_text_direct_sale)

                        binding.tvPaidPercentage.text = getString(
                            R.string.subscription_text_paid,
                            productsItem?.paidPercentage?.toInt()
                        )
                        binding.tvLeftPayment.text = ""

                        binding.tvProductBalance.text = getString(R.string.subscription_text_balance)

                        updateDetialUI(false)

                        binding.tvProductPrice.text = CurrencyUtils.getInstance().getAmount(
                            productsItem?.productDetail?.currency,
                            productsItem?.productDetail?.productPrice
                        )
                    }
                }
            }
        }
    }


    /**
     * Clears the history at once and asks for page 0 with empty dates. Any date filter is dropped
     * from the request, while the date fields keep their text.
     */
    fun reloadFromScratch() {
        walletHistory.clear()
        binding.rcvProductWalletHistory.adapter?.notifyDataSetChanged()
        productDetialViewModel.getProductPayments(productId, soldId, "", "", 0)
    }

    /**
     * Returns false when the code equals either of the two listed values; in that case it shows an
     * error toast, clears preferences and opens sign-in. A null or any other code returns true.
     * TextUtils.equals accepts null.
     */
    fun parseSessionToken(responseError: String?): Boolean {
        if (TextUtils.equals(
                responseError, "451"
            )
            || TextUtils.equals(
                responseError, "479"
            )
        ) {
            Utils.showErrorToast(
                responseError, this
            )
            preferenceHelper.clearPreference()
            lorrorelNavigation.goToSignInActivity()
            return false
        }
        return true
    }

    /**
     * A field still showing its placeholder (text_from or text_to) counts as unset. When both are
     * set, the history is cleared and page 0 of the range is requested; the from text is trimmed
     * of leading and trailing spaces and control characters. Otherwise only a to pick shows a
     * warning naming what is missing. A from pick on its own waits quietly.
     */
    fun applyFilter(isToDate: Boolean) {
        if (!TextUtils.equals(
                binding.tvFromDate.text.toString(),
                resources.getString(com.lorrorel.core.R.string.text_from)
            ) && !TextUtils.equals(
                binding.tvToDate.text.toString(), resources.getString(com.lorrorel.core.R.string.text_to)
            )
        ) {
            walletHistory.clear()
            binding.rcvProductWalletHistory.adapter?.notifyDataSetChanged()
            productDetialViewModel.getProductPayments(
                productId,
                soldId,
                binding.tvFromDate.text.toString().trim { it <= ' ' },
                binding.tvToDate.text.toString(), 0
            )
        } else if (isToDate) {
            if (TextUtils.equals(
                    binding.tvFromDate.text.toString(),
                    resources.getString(com.lorrorel.core.R.string.text_from)
                ) && TextUtils.equals(
                    binding.tvToDate.text.toString(),
                    resources.getString(com.lorrorel.core.R.string.text_to)
                )
            ) {
                productDetialViewModel.showWarningMsg(resources.getString(com.lorrorel.core.R.string.msg_plz_select_valid_date))
            } else if (TextUtils.equals(
                    binding.tvFromDate.text.toString(),
                    resources.getString(com.lorrorel.core.R.string.text_from)
                )
            ) {
                productDetialViewModel.showWarningMsg(resources.getString(com.lorrorel.core.R.string.msg_plz_select_from_date))
            } else {
                productDetialViewModel.showWarningMsg(resources.getString(com.lorrorel.core.R.string.msg_plz_select_to_date))
            }
        }
    }

    /**
     * Toggles four views together. setProductData then hides payment days and products again when
     * their data is empty.
     */
    fun updateDetialUI(isVisible: Boolean) {
        if (isVisible) {
            binding.gpPaymentDays.visibility = View.VISIBLE
            binding.gpProductList.visibility = View.VISIBLE
            binding.tvFinancing.visibility = View.VISIBLE
            binding.clActions.visibility = View.VISIBLE
        } else {
            binding.gpPaymentDays.visibility = View.GONE
            binding.gpProductList.visibility = View.GONE
            binding.tvFinancing.visibility = View.GONE
            binding.clActions.visibility = View.GONE
        }
    }

    /**
     * Applies the pay-button rule again. With a term, progress and remaining days are shown.
     * Without one they are hidden: a saving product also hides payment days, products and
     * financing but keeps clActions, and any other product hides all four through
     * updateDetialUI(false).
     */
    fun updateUIForSubscription(isWithTerms: Boolean) {
        if (productsItem?.productDetail?.dailyMinimumPayment == null) {
            binding.tvPay.visibility = View.GONE
        } else if (productsItem?.productDetail?.dailyMinimumPayment!! <= 0) {
            binding.tvPay.visibility = View.GONE
        }
        if (!isWithTerms) {
            binding.tvRemainingDays.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            if (productsItem?.productDetail?.isLorrorelSaving == true) {
                binding.gpPaymentDays.visibility = View.GONE
                binding.gpProductList.visibility = View.GONE
                binding.tvFinancing.visibility = View.GONE
                return
            }
            updateDetialUI(false)
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvRemainingDays.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the clicks registered in onCreate.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The latest day allowed is the picked to date, or now if none is picked, so the from
            // date can never pass the to date.
            R.id.tvFromDate ->
                // Launch Date Picker Dialog
                DatePickerDialog(
                    this,
                    fromDateSet,
                    year,
                    month,
                    day
                ).apply {
                    if (isToDateSet) {
                        datePicker.maxDate = toDateSetTime
                    } else {
                        datePicker.maxDate = Calendar.getInstance().timeInMillis
                    }
                }.show()

            // The to date is never later than now, and never earlier than the picked from date,
            // including that pick's time of day.
            R.id.tvToDate ->
                // Launch Date Picker Dialog
                DatePickerDialog(
                    this,
                    toDateSet,
                    year,
                    month,
                    day
                ).apply {

                    if (isFromDateSet) {
                        datePicker.maxDate = System.currentTimeMillis()
                        datePicker.minDate = fromDateSetTime
                    } else {
                        datePicker.maxDate = System.currentTimeMillis()
                    }
                }.show()

            // Sends a snapshot of the current item without totalPaid, unlike the withdraw one.
            // Nothing happens before an item is loaded.
            R.id.tvPay -> {

                productsItem?.let {
                    val product = Product(
                        it.uniqueId,
                        it.id,
                        it.balance,
                        it.productDetail?.productName,
                        it.productDetail?.currency,
                        it.productDetail?.dailyMinimumPayment,
                        it.productDetail?.contractType,
                        it.productDetail?.imageUrl
                    )

                    lorrorelNavigation.goToProductPaymentActivity(product, requestProductPayment)
                }

            }

        }
    }

    /**
     * The collapsed style shows the title on a white bar with a flat home icon. The expanded style
     * hides the title on a transparent bar and raises the icon to an elevation of 10 pixels.
     */
    fun updateToolbar(isVisible: Boolean) {
        binding.toolbar.tvTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.toolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this, if (isVisible) android.R.color.white else android.R.color.transparent
            )
        )
        binding.toolbar.ivHomeIcon.elevation = if (isVisible) 0f else 10f
    }
}
