/*
 * Manages the provider's payment tokens: it adds a token, deletes one, fetches the available token
 * types, and loads the token list for a processor. Each request carries the stored provider id and
 * token plus the common params, and is retried under the shared retry policy. The token-type
 * request uses apiService; the others use the long-timeout service. An unsuccessful response shows
 * an error message, while request failures are only logged. deleteToken edits the list held in
 * tokens, which updateToken fills.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.RetrofitClient
import app.payment.PaymentSetupData
import app.processors.Processor
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.token.Token
import app.util.AppUtils
import app.util.LogUtil
import io.reactivex.Observable

class TokenViewModel(application: Application) : BaseViewModel(application) {

    private val tokensData = MutableLiveData<ArrayList<Token>?>()
    val tokens: LiveData<ArrayList<Token>?> = tokensData

    private val tokenData = MutableLiveData<Token?>()
    /**
     * Holds the single token returned by submitToken, separate from the tokens list.
     */
    val token: LiveData<Token?> = tokenData

    private val tokenTypeData = MutableLiveData<PaymentSetupData?>()
    val tokenType: LiveData<PaymentSetupData?> = tokenTypeData


    fun submitToken(dataMap: HashMap<String, Any>) {

        val requestMap = HashMap<String, Any?>()
        requestMap["provider_id"] = preferences.providerId
        requestMap["token"] = preferences.token
        // The caller's entries are copied after the credentials, so a caller key of "provider_id"
        // or "token" replaces the stored value.
        requestMap.putAll(dataMap)

        addCommonParams(requestMap)

        disposables.add(
            RetrofitClient.getInstance().longTimeoutService
                .submitToken(RetrofitClient.getInstance().createJsonBody(requestMap))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .retryWhen({ errors: Observable<Throwable> ->
                    AppUtils.getInstance().applyRetryPolicy(errors)
                })
                .subscribe({ response ->
                    if (response.isSuccess) {
                        val token: Token? = response.token
                        // A successful response without a token publishes nothing.
                        if (token != null) {
                            tokenData.setValue(token)
                        }
                    } else {
                        // The numeric error code is turned into a string before the message
                        // lookup.
                        showError(AppUtils.getInstance().getErrorMessage(response.errorCode.toString()))
                    }
                }) { throwable ->
                    LogUtil.logThrowable(tag, throwable)
                }
        )
    }

    /**
     * Edits the local list only after the server confirms the deletion.
     */
    fun deleteToken(token: Token) {

        val dataMap = java.util.HashMap<String, Any?>()
        dataMap["provider_id"] = preferences.providerId
        dataMap["token"] = preferences.token
        dataMap["token_id"] = token.id

        addCommonParams(dataMap)

        disposables.add(
            RetrofitClient.getInstance().longTimeoutService
                .deleteToken(RetrofitClient.getInstance().createJsonBody(dataMap))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .retryWhen({ errors: Observable<Throwable> ->
                    AppUtils.getInstance().applyRetryPolicy(errors)
                })
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // If no list has been loaded, a new empty list is used. remove relies on
                        // Token's equals and drops only the first match; a token that is not in
                        // the list leaves it unchanged, but the list is still republished.
                        val tokensList = tokensData.value ?: java.util.ArrayList()
                        tokensList.remove(token)
                        // The same list instance is set again after being changed in place; each
                        // setValue still notifies active observers.
                        tokensData.setValue(tokensList)
                    } else {
                        showError(AppUtils.getInstance().getErrorMessage(response.errorCode.toString()))
                    }
                }) { throwable ->
                    LogUtil.logThrowable(tag, throwable)
                }
        )
    }

    /**
     * Publishes the available token types to tokenType; unlike the other calls here, this one uses
     * apiService.
     */
    fun fetchTokenTypes() {

        val dataMap = java.util.HashMap<String, Any?>()
        dataMap["provider_id"] = preferences.providerId
        dataMap["token"] = preferences.token

        addCommonParams(dataMap)

        disposables.add(
            apiService.getTokenTypes(RetrofitClient.getInstance().createJsonBody(dataMap))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .retryWhen({ errors: Observable<Throwable> ->
                    AppUtils.getInstance().applyRetryPolicy(errors)
                })
                .subscribe({ response ->
                    if (response.isSuccess) {
                        tokenTypeData.setValue(response)
                    } else {
                        showError(AppUtils.getInstance().getErrorMessage(response.errorCode.toString()))
                    }
                }) { throwable ->
                    LogUtil.logThrowable(tag, throwable)
                }
        )
    }

    fun updateToken(processor: Processor?, paymentService: Boolean) {

        val dataMap = java.util.HashMap<String, Any?>()
        dataMap["provider_id"] = preferences.providerId
        dataMap["token"] = preferences.token
        // A null processor sends null for both processor_id and token_type.
        dataMap["processor_id"] = processor?.id
        dataMap["token_type"] = processor?.paymentMode
        // true is sent as 2 and false as 1.
        dataMap["token_service"] = if (paymentService) 2 else 1

        addCommonParams(dataMap)

        disposables.add(
            RetrofitClient.getInstance().longTimeoutService
                .updateToken(RetrofitClient.getInstance().createJsonBody(dataMap))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .retryWhen({ errors: Observable<Throwable> ->
                    AppUtils.getInstance().applyRetryPolicy(errors)
                })
                .subscribe({ response ->
                    if (response.isSuccess) {
                        val list = response.tokens
                        if (list != null) {
                            // A successful response with a null list leaves tokens unchanged.
                            tokensData.setValue(list)
                        }
                    } else {
                        // The raw error code is shown as text here, without the getErrorMessage
                        // lookup used by the other token calls.
                        showError(response.errorCode.toString())
                    }
                }) { throwable ->
                    LogUtil.logThrowable(tag, throwable)
                }
        )
    }


}
