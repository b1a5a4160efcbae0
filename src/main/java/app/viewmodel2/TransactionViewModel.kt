/*
 * Loads a paged wallet history for a product and an optional date range. A page counter is sent
 * with each request and advances only after a successful response. The caller resets it by passing
 * pages = 0. hasMorePages, taken from the server, stops loadNextTransactions once the last page
 * has arrived. There are two loading signals: the base loading flag and a separate flag read
 * through getTransactionsLoading, which every result or error sets back to false.
 */
package app.viewmodel2

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.util.AppUtils
import app.util.LogUtil
import app.util.retryWithBackoff
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import product.wallet.ProductWalletHistoryResponse

class TransactionViewModel(application: Application) : BaseViewModel(application) {
    private val transactions = MutableLiveData<ProductWalletHistoryResponse?>()
    private val transactionsData: LiveData<ProductWalletHistoryResponse?> = transactions
    /**
     * This is the page number sent next. It starts at 0, is incremented in
     * handleTransactionsResult and reset only by loadTransactions.
     */
    private var page: Int = 0
    fun getTransactions(): LiveData<ProductWalletHistoryResponse?> {
        return transactionsData
    }

    fun loadTransactions(
        vendor: String?,
        soWn: String?,
        startDate: String,
        endDate: String,
        pages: Int?
    ) {
        // Only 0 resets the counter. For example, pages = 0 sets page to 0, while null or 3 is
        // ignored and the current counter is sent.
        if (pages != null && pages == 0) {
            page = pages
        }
        val map: HashMap<String?, Any?> = HashMap<String?, Any?>()
        map["provider_id"] = preferences.providerId()
        map["token"] = preferences.token()
        map["product_id"] = vendor
        map["sold_product_id"] = soWn
        map["page"] = page
        map["number_transaction_record"] = 20
        // The date range is sent only when both dates are non-empty. If either one is empty, both
        // are left out.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            map["start_date"] = startDate
            map["end_date"] = endDate
        }
        addCommonParams(map)
        // Loading is raised here and again in doOnSubscribe. Retries raise it once more, because
        // doOnSubscribe sits above retryWhen.
        showLoading()
        disposables.add(
            RetrofitClient.longTimeoutService.productDetailsV1(
                RetrofitClient.createJsonBody(map)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> showTransactionsLoading(d) }
                .doOnComplete { hideTransactionsLoading() }
                .retryWhen { e -> retryTransactionsRequest(e) }
                .subscribe(
                    { a -> handleTransactionsResult(a) },
                    { e -> handleTransactionsError(e) })
        )
    }

    private val mutableLoading = MutableLiveData<Boolean?>()
    private val loadingState: LiveData<Boolean?> = mutableLoading
    /**
     * This flag guards only loadNextTransactions. Calling loadTransactions directly ignores it.
     */
    private var hasMorePages = true
    fun loadNextTransactions(
        vendor: String?,
        soWn: String?,
        startDate: String,
        endDate: String,
        pages: Int?
    ) {
        if (hasMorePages) {
            mutableLoading.value = true
            loadTransactions(vendor, soWn, startDate, endDate, pages)
        }
    }

    private fun showTransactionsLoading(disposable: Disposable) {
        showLoading()
    }

    private fun hideTransactionsLoading() {
        hideLoading()
    }

    private fun retryTransactionsRequest(e: Observable<Throwable>): ObservableSource<*>? {
        // Uses the retryWithBackoff extension with arguments 5, 5 and seconds, instead of the
        // shared AppUtils policy.
        return e.retryWithBackoff(5, 5, TimeUnit.SECONDS)
    }

    private fun handleTransactionsResult(a: ProductWalletHistoryResponse) {
        mutableLoading.value = false
        // Example: page 0 succeeds, page becomes 1 and the next call asks for page 1. A failed
        // response leaves page unchanged, so the same page is requested again.
        if (a.isSuccess()) {
            page = page + 1
            transactions.setValue(a)
            hasMorePages = a.getHasMore()
        } else if (handleAuthError(a.errorCode)) {
            showError(AppUtils.getErrorMessage(a.errorCode))
        }
    }

    /**
     * Publishes an empty response so the list observer still gets a value. The page counter is not
     * advanced.
     */
    private fun handleTransactionsError(e: Throwable) {
        mutableLoading.value = false
        hideTransactionsLoading()
        transactions.setValue(ProductWalletHistoryResponse())
        LogUtil.logThrowable(tag, e)
    }

    fun getTransactionsLoading(): LiveData<Boolean?> {
        return loadingState
    }
}
