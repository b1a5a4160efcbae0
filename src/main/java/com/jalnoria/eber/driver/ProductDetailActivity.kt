/*
 * Shows one sold product and its wallet transaction history, with an optional from/to date filter.
 * An intent parcel seeds bindProduct, then reloadProducts asks TransactionViewModel for page 0.
 * Each LiveData emission goes to handleSoldProductsResult, which appends to the shared
 * transactions list, sorts it newest first, re-binds the product header and refreshes the
 * empty-state views. Date pickers write formatted dates into two text views, and RxTextView
 * streams on those views call applyDateFilter, which reloads only once both dates hold real
 * values. Scrolling to the bottom pages further with the same filter, and a successful payment
 * result reloads from scratch.
 */
package com.jalnoria.eber.driver

import adapters.SoldProductAdapter
import adapters.WalletHistoryAdapter
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnoria.eber.driver.components.FullProductListDialog
import com.google.android.material.appbar.AppBarLayout
import com.lorrorel.provider.R
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui.binding.ActivityProductDetailBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.model2.ProductDetail
import parser.ParseContent
import product.response.SoldProductsItem
import product.wallet.ProductWalletHistoryResponse
import textutil.StringUtils
import app.util.AppBarStateListener
import app.util.AppUtils
import app.util.LogUtil
import util.SectionHeaderDecoration
import util.boldText
import util.buildSpannable
import util.coloredText
import util.concatSpans
import util.italicText
import util.loadUrl
import util.observeSnackbar
import util.setMargins
import app.viewmodel2.TransactionViewModel
import app.config.WalletHistory
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale

class ProductDetailActivity : BaseActivity() {

    /**
     * Built in onCreate; both listeners share one Calendar instance, which each callback clears
     * before use, so a picked date never inherits fields from the other picker.
     */
    private var fromDateListener: DatePickerDialog.OnDateSetListener? = null
    private var toDateListener: DatePickerDialog.OnDateSetListener? = null
    /**
     * Initial picker selection, set once in onCreate to the current day and not updated when the
     * user picks a date, so both pickers always open on today.
     */
    private var selectedDay = 0
    private var selectedMonth = 0
    private var selectedYear = 0
    /**
     * Start-of-day millis of the picked dates; they bound the opposite picker and are reset to 0
     * when filters are cleared.
     */
    private var fromDateMillis: Long = 0
    private var toDateMillis: Long = 0
    /**
     * True once the matching picker has fired; showFromDatePicker and showToDatePicker read these
     * to decide whether to apply the other date as a bound.
     */
    private var fromDateSelected = false
    private var toDateSelected = false
    /**
     * Raised only while clearFilters resets the two date labels, so the text-change streams do not
     * trigger a filtered reload for the placeholder text.
     */
    private var clearingFilters = false
    /**
     * Fixed when the activity is created: yesterday is today minus 86,400,000 ms (24 h), and
     * section titles compare day strings against these two values.
     */
    private val today = Date()
    private val yesterday = Date(System.currentTimeMillis() - (24 * 60 * 60 * 1000))

    private val viewModel: TransactionViewModel by viewModels()

    private var soldProduct: SoldProductsItem? = null
    private var soldProductId: String? = null
    private var productId: String? = null

    /**
     * Holds the two date text-change subscriptions; cleared in onPause and rebuilt in onResume,
     * disposed for good in onDestroy.
     */
    private val disposables4 = CompositeDisposable()
    /**
     * Backing list handed to the adapter; it is mutated in place (cleared on reload, appended on
     * each page) and then notifyDataSetChanged is called rather than replacing the list.
     */
    private val transactions: ArrayList<WalletHistory> = ArrayList()

    private var transactionAdapter: WalletHistoryAdapter? = null

    private lateinit var binding: ActivityProductDetailBinding

    /**
     * Supplies day-based section headers to SectionHeaderDecoration. Both callbacks clamp a
     * position one past the end back to the last item, since the decoration is built with
     * showLastHeader = true.
     */
    private inner class DateHeaderProvider(
        private val list: List<WalletHistory?>,
        private val activity: ProductDetailActivity
    ) : SectionHeaderDecoration.SectionCallback {

        /**
         * A row starts a section when it is the first row or its day string differs from the
         * previous row's. Example: rows dated 10:00 and 08:00 on the same day give false for the
         * second; a row from the day before gives true.
         */
        override fun isSectionStart(position: Int): Boolean {
            var index = position
            if (index >= list.size) {
                index--
            }
            val todayD = transactions[index].createdAt
            // For index 0 the row is compared with itself, but the index == 0 check below already
            // returns true.
            val yesterday = transactions[if (index > 0) index - 1 else index].createdAt
            return if (index == 0 || remoteConfig.dayFormat
                    .format(todayD) != remoteConfig.dayFormat.format(yesterday)
            ) {
                true
            } else false
        }

        /**
         * Titles the section with the localized "today" or "yesterday" string when the row's day
         * string matches the fixed today/yesterday fields, otherwise the capitalized day string
         * itself.
         */
        override fun getSectionTitle(position: Int): CharSequence {
            var index = position
            if (index >= list.size) {
                index--
            }
            // A missing creation date is treated as now, so such a row is titled as today.
            val todayD = transactions[index].createdAt ?: Date()
            val date: String
            date = if (remoteConfig.dayFormat.format(todayD) == remoteConfig.dayFormat.format(today)) {
                activity.getString(R.string.text_today)
            } else if (remoteConfig.dayFormat.format(todayD) == remoteConfig.dayFormat.format(yesterday)) {
                activity.getString(R.string.text_yesterday)
            } else {
                StringUtils.capitalize(remoteConfig.dayFormat.format(todayD))
            }
            return date
        }
    }

    /**
     * Opens the product payment screen with the sold product parcel and this activity's intent
     * data and action. Request code 6 is the only one onActivityResult handles, and RESULT_OK from
     * it reloads the history.
     */
    private fun openPaymentScreen() {
        val intent = Intent(this, ProductPaymentActivity::class.java)
        intent.putExtra("is_withdraw", true)
        intent.putExtra("is_product_payment", true)
        intent.putExtra("BUNDLE", soldProduct)
        intent.data = getIntent().data
        intent.action = getIntent().action
        startActivityForResult(intent, 6, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Loads the next page. Both date labels must differ from their placeholder strings for the
     * filter to be sent; if either still shows the placeholder, both dates go as empty strings.
     * The last argument is null here, while fresh loads pass 0.
     */
    private fun loadMoreProducts() {
        if (!TextUtils.equals(binding.tvFromDate.text.toString(), getResources().getString(R.string.text_from)) && !TextUtils.equals(binding.tvToDate.text.toString(), getResources().getString(R.string.text_to))) {
            viewModel.loadNextTransactions(
                productId,
                soldProductId,
                binding.tvFromDate.text.toString().trim(),
                binding.tvToDate.text.toString(),
                null
            )
        } else {
            viewModel.loadNextTransactions(
                productId,
                soldProductId,
                "",
                "",
                null
            )
        }
    }

    /**
     * Pull-to-refresh reloads only when a network is available; otherwise the refresh indicator is
     * left for transactionsLoading to reset.
     */
    private fun refreshOnSwipe() {
        if (AppUtils.isNetworkAvailable(this)) {
            reloadProducts()
        }
    }

    /**
     * Consumes each page from the view model. On success it appends the page to the existing list
     * rather than replacing it, so callers must clear transactions before a fresh load. The
     * empty-state views and adapter refresh run whether the call succeeded or not.
     */
    private fun handleSoldProductsResult(response: ProductWalletHistoryResponse) {
        binding.swpRefresh.isRefreshing = false
        if (response.isSuccess()) {
            // Currency symbol comes from prefs.currencySymbol, not from the product's own currency
            // used in the header.
            transactionAdapter?.setCurrencySymbol(prefs.currencySymbol)
            val walletHistoryList = response.walletHistory
            walletHistoryList?.let { transactions.addAll(it) }
            // Newest transactions first
            transactions.sortWith(Comparator { history1, history2 ->
                val time1 = history2.createdAt?.time ?: System.currentTimeMillis()
                val time2 = history1.createdAt?.time ?: System.currentTimeMillis()
                time1.compareTo(time2)
            })
            // Every successful page re-binds the header from the response, which also refreshes
            // soldProductId and productId for later page requests.
            bindProduct(response.soldProduct, response.productList)
        } else if (handleBlockedCode(response.errorCode)) {
            viewModel.showError(AppUtils.getErrorMessage(response.errorCode.toString()))
        }
        transactionAdapter?.notifyDataSetChanged()
        updateListState()
        stopLoading()
    }

    /**
     * clear() zeroes every calendar field before the date is set, so the stored millis is local
     * midnight of the chosen day. Setting the label text fires the from-date stream, which calls
     * applyDateFilter(false).
     */
    private fun onFromDateSet(calendar: Calendar, view: DatePicker, year: Int, month: Int, day: Int) {
        calendar.clear()
        calendar[year, month] = day
        binding.tvFromDate.text = remoteConfig.dateFormat.format(Date(calendar.timeInMillis))
        fromDateMillis = calendar.timeInMillis
        fromDateSelected = true
    }

    /**
     * Same as onFromDateSet, but for the upper bound; the text change fires applyDateFilter(true),
     * which may show a warning if the from date is still unset.
     */
    private fun onToDateSet(calendar: Calendar, view: DatePicker, year: Int, month: Int, day: Int) {
        calendar.clear()
        calendar[year, month] = day
        binding.tvToDate.text = remoteConfig.dateFormat.format(Date(calendar.timeInMillis))
        toDateMillis = calendar.timeInMillis
        toDateSelected = true
    }

    /**
     * Infinite scroll: measures the last child of the nested scroll view against the visible
     * bottom. Example: child bottom 2400, view height 1800 and scrollY 600 give diff 0, which
     * requests the next page; any other value does nothing.
     */
    private fun onScrollChanged() {
        val view = binding.nsView.getChildAt(binding.nsView.childCount - 1)
        val diff: Int = view.bottom - (binding.nsView.height + binding.nsView.scrollY)
        if (diff == 0) {
            loadMoreProducts()
        }
    }

    /**
     * The from date cannot be after the chosen to date, or after now when no to date is set.
     */
    private fun showFromDatePicker() {
        val datePickerDialog =
            DatePickerDialog(this, fromDateListener, selectedYear, selectedMonth, selectedDay)
        if (toDateSelected) {
            datePickerDialog.datePicker.maxDate = toDateMillis
        } else {
            datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        }
        datePickerDialog.show()
    }

    /**
     * The to date is capped at now and, once a from date exists, cannot be earlier than it.
     */
    private fun showToDatePicker() {
        val datePickerDialog =
            DatePickerDialog(this, toDateListener, selectedYear, selectedMonth, selectedDay)
        if (fromDateSelected) {
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.datePicker.minDate = fromDateMillis
        } else {
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        }
        datePickerDialog.show()
    }

    /**
     * Fresh load: the list is emptied first because handleSoldProductsResult appends, then page 0
     * is requested with no date filter regardless of what the date labels show.
     */
    private fun reloadProducts() {
        transactions.clear()
        viewModel.loadTransactions(
            productId,
            soldProductId,
            "",
            "",
            0
        )
    }

    /**
     * Opens the saving withdrawal screen with the same parcel, intent data and action.
     * onActivityResult handles only request code 6, so nothing reloads when this screen returns.
     */
    private fun openSavingWithdrawal(view: View) {
        val intent = Intent(this, SavingWithdrawalActivity::class.java)
        intent.putExtra("BUNDLE", soldProduct)
        intent.data = getIntent().data
        intent.action = getIntent().action
        startActivityForResult(intent, -1, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Shows the full product list in a dialog, passing the contract id of the current product when
     * one is bound.
     */
    private fun openProductsList(products: ArrayList<ProductDetail>, view: View) {
        val dialog = FullProductListDialog.newInstance(products, soldProduct?.productDetail?.contractId)
        dialog.show(this.supportFragmentManager, "dialog_products_list")
    }

    /**
     * Emits the from-date label text after each change; skipInitialValue keeps the subscription
     * itself from triggering a filter. Blank or whitespace-only text maps to an empty string and
     * does not call applyDateFilter.
     */
    private fun fromDateChanges(): Observable<String> {
        return RxTextView
            .textChanges(binding.tvFromDate)
            .skipInitialValue()
            .map { charSequence ->
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence.trim())) {
                    applyDateFilter(false)
                    charSequence.toString()
                } else {
                    ""
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Mirror of fromDateChanges for the to-date label; a non-blank change calls
     * applyDateFilter(true), which is the only path that can show the missing-date warnings.
     */
    private fun toDateChanges(): Observable<String> {
        return RxTextView
            .textChanges(binding.tvToDate)
            .skipInitialValue()
            .map { charSequence ->
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence.trim())) {
                    applyDateFilter(true)
                    charSequence.toString()
                } else {
                    ""
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The work happens inside the stream's map step, so the subscriber's next handler has nothing
     * left to do.
     */
    private fun onFromTextNext(fromDate: String) {}

    /**
     * Errors from either date stream are only logged; the subscription ends after an error and is
     * not rebuilt until disposables4 is empty on a later onResume.
     */
    private fun onFromTextError(throwable: Throwable) {
        LogUtil.logThrowable(getTag(), throwable)
    }

    private fun onToTextNext(toDate: String) {}

    private fun onToTextError(throwable: Throwable) {
        LogUtil.logThrowable(getTag(), throwable)
    }

    /**
     * true (used when the app bar collapses) shows the toolbar title on a white background with no
     * elevation; false (expanded) hides the title, makes the background transparent and sets
     * elevation 10.
     */
    private fun applyToolbarState(expanded: Boolean) {
        binding.toolbar.tvToolbarTitle.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.toolbar.toolbarBackground.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (expanded) R.color.white else R.color.transparent
            )
        )
        binding.toolbar.appToolbar.elevation = if (expanded) 0F else 10F
    }

    /**
     * Resets both empty views and shows the list, then, if no transactions are loaded, hides the
     * list and picks a view. If either date label still shows its placeholder, the plain empty
     * view is used; if both dates are set, the filter-empty view is shown with a button that
     * clears the filters. Both empty views are given a third of the screen height.
     */
    private fun updateListState() {
        binding.emptyFilterLayout.hide()
        binding.emptyLayout.hide()
        binding.rcvProductWalletHistory.visibility = View.VISIBLE
        if (transactions.isEmpty()) {
            binding.rcvProductWalletHistory.visibility = View.GONE
            if (TextUtils.equals(
                    binding.tvFromDate.text.toString(),
                    getResources().getString(R.string.text_from)
                ) || TextUtils.equals(
                    binding.tvToDate.text.toString(),
                    getResources().getString(R.string.text_to)
                )
            ) {
                binding.emptyLayout.show()
                binding.emptyLayout.setLayoutHeight(AppUtils.getScreenHeight() / 3)
            } else {
                binding.emptyFilterLayout.showWithAction()
                binding.emptyFilterLayout.setLayoutHeight(AppUtils.getScreenHeight() / 3)
                binding.emptyFilterLayout.setButtonTextColor("#179138")
                binding.emptyFilterLayout.setButtonBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_border_button
                    )
                )
                binding.emptyFilterLayout.showButton(true)
                binding.emptyFilterLayout.setOnButtonClickListener { view -> clearFilters(view) }
            }
        }
    }

    /**
     * Reloads unfiltered page 0 and resets the labels to their placeholders. clearingFilters is
     * raised only around the two text assignments so the resulting text-change events return early
     * from applyDateFilter instead of requesting a second load.
     */
    private fun clearFilters(view: View) {
        transactions.clear()
        viewModel.loadTransactions(
            productId,
            soldProductId,
            "",
            "",
            0
        )
        clearingFilters = true
        binding.tvToDate.text = getString(R.string.text_to)
        binding.tvFromDate.text = getString(R.string.text_from)
        clearingFilters = false
        fromDateSelected = false
        toDateSelected = false
        fromDateMillis = 0
        toDateMillis = 0
    }

    /**
     * Called from the text-change streams. With both dates set, it clears the list and requests
     * page 0 with the label texts as the range. Otherwise only a to-date change reacts, warning
     * about whichever date is missing. Example: picking only a from date does nothing until a to
     * date is picked.
     */
    fun applyDateFilter(isToDate: Boolean) {
        if (clearingFilters) return
        if (!TextUtils.equals(binding.tvFromDate.text.toString(), getResources().getString(R.string.text_from)) && !TextUtils.equals(
                binding.tvToDate.text.toString(),
                getResources().getString(R.string.text_to)
            )
        ) {
            transactions.clear()
            viewModel.loadTransactions(
                productId,
                soldProductId,
                binding.tvFromDate.text.toString().trim(),
                binding.tvToDate.text.toString(),
                0
            )
        } else if (isToDate) {
            // Both labels are checked again because this branch is reached whenever either one
            // still shows its placeholder.
            if (TextUtils.equals(
                    binding.tvFromDate.text.toString(),
                    getResources().getString(R.string.text_from)
                ) && TextUtils.equals(binding.tvToDate.text.toString(), getResources().getString(R.string.text_to))
            ) {
                val msgTextId = getResources().getString(R.string.msg_plz_select_valid_date)
                viewModel.showWarning(msgTextId)
            } else if (TextUtils.equals(
                    binding.tvFromDate.text.toString(),
                    getResources().getString(R.string.text_from)
                )
            ) {
                val msgTextId = getResources().getString(R.string.msg_plz_select_from_date)
                viewModel.showWarning(msgTextId)
            } else {
                val msgTextId = getResources().getString(R.string.msg_plz_select_to_date)
                viewModel.showWarning(msgTextId)
            }
        }
    }

    /**
     * Maps the loading flag onto the no-internet dialog: true dismisses it, false shows it.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Goes back with the reverse of the slide animation used when this screen opens other screens.
     */
    override fun onNavigationClicked() {
        onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Only request code 6 (payment) with RESULT_OK reloads; other codes and result codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            6 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        reloadProducts()
                    }
                }
            }
        }
    }

    /**
     * Fills the header from a sold product; a null product leaves every view untouched. It also
     * sets soldProductId and productId, which every later load request uses. balance is
     * force-unwrapped, so a product without a balance throws. tvPay is only ever hidden here,
     * never shown again.
     */
    fun bindProduct(product: SoldProductsItem?, productList: ArrayList<ProductDetail>?) {
        product?.let {
            soldProduct = it
            soldProductId = it.id
            productId = soldProduct?.productDetail?.id
            binding.tvProductName.text = soldProduct?.productDetail?.productName
            binding.toolbar.tvToolbarTitle.text = soldProduct?.productDetail?.productName
            // Both paid and balance amounts use the product's own currency with the shared
            // decimalFormat.
            binding.tvProductPaid.text = formatName(soldProduct?.productDetail?.currency, decimalFormat.format(soldProduct?.totalPaid))
            binding.tvProductBalance.text = formatName(soldProduct?.productDetail?.currency, decimalFormat.format(soldProduct?.balance))

            if (soldProduct?.balance!! <= 0.0) {
                binding.tvPay.visibility = View.GONE
            }

            val productIdText = buildSpannable {
                concatSpans(
                    italicText(getString(R.string.subscription_text_product_tx_id) + " "),
                    boldText(coloredText(Color.parseColor("#2B2B2B"), soldProduct?.uniqueId.toString()))
                )
            }
            // The sale date row is shown only when createdAt is present; it is not hidden again if
            // a later bind has no date.
            it.createdAt?.let { date ->
                val saleDate = buildSpannable {
                    concatSpans(
                        italicText(getString(R.string.subscription_text_product_sale_date) + " "),
                        boldText(
                            coloredText(
                                Color.parseColor("#2B2B2B"),
                                ParseContent.parseContent.dayFormat.format(date)
                            )
                        )
                    )
                }
                binding.tvSaleDate.text = saleDate
                binding.tvSaleDate.visibility = View.VISIBLE
            }

            binding.tvProductSoldId.text = productIdText
            binding.tvDescription.text = soldProduct?.productDetail?.productDescription
            // initialPayment is truncated by toLong before formatting, e.g. 12.9 is shown as 12,
            // and the per-ride percentage gets a literal % suffix.
            binding.tvFinancing.text = getString(
                R.string.text_financing_per_ride,
                formatName(
                    soldProduct?.productDetail?.currency,
                    decimalFormat.format(soldProduct?.productDetail?.initialPayment?.toLong())
                ),
                soldProduct?.productDetail?.perRidePercentage.toString() + "%"
            )

            // The image URL is the prefs base URL plus the product's relative path; the image
            // loads only if the combined string passes isValidUrl.
            if (isValidUrl(prefs.imageBaseUrl + soldProduct?.productDetail?.imageUrl)) {
                loadUrl(
                    binding.ivProductImage,
                    prefs.imageBaseUrl + soldProduct?.productDetail?.imageUrl,
                    R.drawable.ic_product_detail_placeholder
                )
            }

            // Withdraw is hidden on every bind and shown only for saving products.
            binding.tvWithdraw.visibility = View.GONE

            if (soldProduct?.productDetail?.isSaving == true) {
                binding.tvWithdraw.visibility = View.VISIBLE
                binding.tvWithdraw.setOnClickListener { view -> openSavingWithdrawal(view) }
            }

            // paymentDays holds Calendar.DAY_OF_WEEK values, which Java numbers from 1 (Sunday) to
            // 7 (Saturday). Example: [2, 4] in an English locale gives "Monday, Wednesday". The
            // label is rewritten after each day, so it ends with the full list.
            if (soldProduct?.paymentDays?.isNotEmpty() == true) {
                binding.gpPaymentDays.visibility = View.VISIBLE
                val calendar = Calendar.getInstance()
                var days = ""
                val paymentDays: ArrayList<Int> = soldProduct?.paymentDays!!
                for (day in paymentDays) {
                    calendar[Calendar.DAY_OF_WEEK] = day
                    if (TextUtils.isEmpty(days)) {
                        days = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                    } else {
                        days += ", " + calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                    }
                    binding.tvPaymentDays.text = days
                }
            } else {
                binding.gpPaymentDays.visibility = View.GONE
            }

            // See more is hidden on every bind and shown again only when at least three related
            // products exist. onCreate binds with an empty list, so this group stays hidden until
            // a server response supplies products.
            binding.tvSeeMore.visibility = View.GONE

            if (productList?.isNotEmpty() == true) {
                binding.gpProductList.visibility = View.VISIBLE
                binding.rcvProducts.layoutManager = LinearLayoutManager(this)
                binding.rcvProducts.adapter =
                    SoldProductAdapter(productList, this, 3)
                if (productList.size >= 3) {
                    binding.tvSeeMore.visibility = View.VISIBLE
                }
                binding.tvSeeMore.setOnClickListener { view ->
                    openProductsList(
                        productList,
                        view
                    )
                }
            } else {
                binding.gpProductList.visibility = View.GONE
            }

            // A missing paid percentage shows an empty progress bar; the value is truncated to an
            // integer.
            binding.progressBar.progress = soldProduct?.paidPercentage?.toInt() ?: 0
            binding.cvDetail.visibility = View.VISIBLE

            // Contract types other than the three below keep the defaults set above.
            when (soldProduct?.productDetail?.contractType) {
                "subscription" -> {
                    binding.guidelineStart.visibility = View.GONE
                    binding.tvProductPrice.text = soldProduct?.productDetail?.subscriptionTerm
                    binding.tvPay.visibility = View.GONE

                    // For subscriptions, the financing text is overwritten with the term and
                    // remaining days when remainingPaymentDays exists, and
                    // updateSubscriptionActions decides which progress and detail views stay
                    // visible.
                    if (soldProduct?.productDetail?.isSubscribed == true) {
                        if (soldProduct?.remainingPaymentDays != null) {
                            binding.tvFinancing.text = getString(
                                R.string.subscription_text_financing,
                                soldProduct?.productDetail?.subscriptionTerm,
                                soldProduct?.remainingPaymentDays
                            )
                        }
                        binding.tvRemainingDays.text = getString(R.string.subscription_text_payment_left, soldProduct?.remainingText)
                        updateSubscriptionActions(true)
                    } else {
                        updateSubscriptionActions(false)
                    }

                    binding.btnAction.background = ContextCompat.getDrawable(this, R.drawable.bg_product_subscription)
                    binding.btnAction.setTextColor(Color.parseColor("#000000"))
                    binding.btnAction.text = getString(R.string.subscription_text_subscription)
                }

                "funding" -> {
                    binding.tvPaidPercentage.text = getString(R.string.subscription_text_paid, soldProduct?.paidPercentage?.toInt())
                    binding.tvLeftPayment.text = getString(R.string.subscription_text_left_to_pay)
                    binding.btnAction.background = ContextCompat.getDrawable(this, R.drawable.bg_product_funding)
                    binding.btnAction.setTextColor(Color.parseColor("#000000"))
                    binding.btnAction.text = getString(R.string.subscription_text_funding)

                    // A fully paid funding product clears the left-to-pay label and replaces the
                    // balance amount with a fixed string.
                    if (soldProduct?.balance!! <= 0.0) {
                        binding.tvLeftPayment.text = ""
                        binding.tvProductBalance.text = getString(R.string.subscription_text_balance)
                    }
                    binding.tvProductPrice.text = formatName(soldProduct?.productDetail?.currency, decimalFormat.format(soldProduct?.productDetail?.productPrice))
                }

                "direct_sale" -> {
                    binding.tvPay.visibility = View.GONE
                    binding.guidelineStart.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tvRemainingDays.visibility = View.GONE
                    binding.btnAction.background = ContextCompat.getDrawable(this, R.drawable.bg_product_sale)
                    binding.btnAction.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.btnAction.text = getString(R.string.subscription_text_direct_sale)
                    binding.tvPaidPercentage.text = getString(R.string.subscription_text_paid, soldProduct?.paidPercentage?.toInt())
                    binding.tvLeftPayment.text = ""
                    binding.tvProductBalance.text = getString(R.string.subscription_text_balance)
                    // Direct sales hide the whole detail card shown a few lines above.
                    binding.cvDetail.visibility = View.GONE

                    binding.tvProductPrice.text = formatName(soldProduct?.productDetail?.currency, decimalFormat.format(soldProduct?.productDetail?.productPrice))
                }
            }
        }
    }

    /**
     * Receives the clicks that onCreate registers for the pay button and the two date labels.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvPay -> openPaymentScreen()
            R.id.tvFromDate -> showFromDatePicker()
            R.id.tvToDate -> showToDatePicker()
        }
    }

    /**
     * The order matters: bindProduct runs on the intent parcel before reloadProducts, so the first
     * request already carries productId and soldProductId. The adapter is attached after the
     * request is sent, but results arrive only through the transactions observer registered at the
     * end, and they land in the same list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rcvProductWalletHistory.layoutManager = LinearLayoutManager(this)
        bindProduct(intent.extras?.getParcelable("BUNDLE"), arrayListOf())

        observeSnackbar(binding.clMain, this, viewModel.error, 0)

        binding.swpRefresh.setOnRefreshListener { refreshOnSwipe() }
        binding.swpRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_app_green))
        viewModel.transactionsLoading.observe(this) { isLoading -> binding.swpRefresh.isRefreshing = isLoading }

        reloadProducts()
        transactionAdapter = WalletHistoryAdapter(transactions, this)
        binding.rcvProductWalletHistory.adapter = transactionAdapter
        val headerHeight = resources.getDimensionPixelSize(R.dimen._60sdp)
        // The header provider receives the adapter's walletHistoryList only for its size checks;
        // dates are read from the activity's transactions list.
        val headerProvider = DateHeaderProvider(transactionAdapter?.walletHistoryList!!, this)
        val sectionDecoration = SectionHeaderDecoration(headerHeight, true, headerProvider, showLastHeader = true)
        binding.rcvProductWalletHistory.addItemDecoration(sectionDecoration)

        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)

        // This Calendar is shared by both date listeners and also gives the initial picker day,
        // month and year.
        val calendar = Calendar.getInstance()
        selectedDay = calendar[Calendar.DAY_OF_MONTH]
        selectedMonth = calendar[Calendar.MONTH]
        selectedYear = calendar[Calendar.YEAR]
        // A minimum height of one screen keeps the scroll view tall enough for the
        // bottom-of-content check in onScrollChanged to be reachable.
        binding.nsView.minimumHeight = AppUtils.getScreenHeight()
        fromDateListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
            onFromDateSet(calendar, datePicker, year, month, dayOfMonth)
        }
        toDateListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
            onToDateSet(calendar, datePicker, year, month, dayOfMonth)
        }

        binding.toolbar.appToolbar.setOnClickListener { onBackPressed() }
        applyToolbarState(false)
        // Only the fully collapsed and fully expanded states change the toolbar; intermediate
        // states keep the last look.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.State) {
                if (state === AppBarStateListener.State.COLLAPSED) {
                    applyToolbarState(true)
                } else if (state === AppBarStateListener.State.EXPANDED) {
                    applyToolbarState(false)
                }
            }
        })

        // Subscribes here so onResume, which follows onCreate, finds two disposables and does not
        // subscribe a second time.
        subscribeDateChanges()

        binding.nsView.viewTreeObserver?.addOnScrollChangedListener { onScrollChanged() }
        viewModel.transactions.observe(this) { response -> handleSoldProductsResult(response) }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables4.dispose()
    }

    /**
     * clear() disposes the streams but keeps the container reusable, unlike dispose() in
     * onDestroy.
     */
    override fun onPause() {
        super.onPause()
        disposables4.clear()
    }

    /**
     * Resubscribes only after onPause has emptied the container, so a resumed activity never holds
     * duplicate date streams.
     */
    override fun onResume() {
        super.onResume()
        if (disposables4.size() == 0) {
            subscribeDateChanges()
        }
    }

    /**
     * Each stream runs its map step when the label text changes, and the results are delivered on
     * the main thread to handlers that only log errors.
     */
    private fun subscribeDateChanges() {
        disposables4.add(toDateChanges()
            .subscribeOn(kj.a_2.c())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ next -> onToTextNext(next) }) { throwable -> onToTextError(throwable) }
        )
        disposables4.add(fromDateChanges()
            .subscribeOn(kj.a_2.c())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ next -> onFromTextNext(next) }) { throwable -> onFromTextError(throwable) }
        )
    }

    /**
     * Always hides the pay button. Unsubscribed saving products keep the card but drop payment
     * days, product list and financing and pull the actions up to the top; unsubscribed non-saving
     * products hide the whole detail card. Subscribed products show the progress bar and remaining
     * days.
     */
    fun updateSubscriptionActions(isSubscribed: Boolean) {
        binding.tvPay.visibility = View.GONE
        if (!isSubscribed) {
            binding.tvRemainingDays.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            if (soldProduct?.productDetail?.isSaving == true) {
                binding.gpPaymentDays.visibility = View.GONE
                binding.gpProductList.visibility = View.GONE
                binding.tvFinancing.visibility = View.GONE
                binding.clActions.setMargins(top = 0)
            } else {
                binding.cvDetail.visibility = View.GONE
            }
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvRemainingDays.visibility = View.VISIBLE
        }
    }
}
