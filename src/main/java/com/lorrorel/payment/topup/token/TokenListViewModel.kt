/*
 * Loads the user's payment tokens from PaymentApi and publishes them as a Result through
 * tokenList, and deletes a token then republishes the list without it. Both requests run on the io
 * scheduler, deliver on the main thread and are added to compositeDisposable from BaseViewModel.
 * Each call adds its own key to requestParams before sending.
 */
package com.lorrorel.payment.topup.token

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.payment.di.network.PaymentApi
import com.lorrorel.payment.models.Token
import com.lorrorel.payment.models.TokenListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Result

@HiltViewModel
class TokenListViewModel @Inject constructor(
    application: Application,
    private val paymentApi: PaymentApi
) :
    BaseViewModel(application) {

    /**
     * Holds success with the tokens, success with an empty list when the server reports failure,
     * or failure with the request error; stays null until the first load answers.
     */
    private val _tokenList: MutableLiveData<Result<ArrayList<Token>>> = MutableLiveData()
    val tokenList: LiveData<Result<ArrayList<Token>>>
        get() = _tokenList

    /**
     * Reloads only when hasNeedToRetry judges the current value, so a screen can call this
     * repeatedly without refetching every time.
     */
    fun checkForRetryRequest(isWithdraw: Boolean) {
        if (hasNeedToRetry(_tokenList.value))
            getTokenList(isWithdraw)
    }

    fun deleteToken(token: Token) {

        val params = requestParams.apply {
            put("token_id", token.id)
        }

        compositeDisposable.add(
            paymentApi.deleteToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            // With no loaded list, or after a failed load, a new empty list is
                            // used, so a successful delete then posts success with an empty list.
                            val currentList = _tokenList.value?.getOrNull() ?: arrayListOf()
                            currentList.remove(token)
                            _tokenList.value = Result.success(currentList)
                        } else {
                            // On a server-side failure the list is left unchanged and only a
                            // message built from the error code is shown.
                            showErrorMsg(getErrorMsg(it.errorCode.toString()))
                        }
                    },
                    {
                        showErrorMsg(context.getString(R.string.something_went_wrong))
                    }
                )
        )
    }

    /**
     * token_service is sent as 2 when isWithdraw is true and 1 otherwise.
     */
    fun getTokenList(isWithdraw: Boolean) {
        compositeDisposable.add(
            paymentApi.getTokenList(requestParams.apply { put("token_service", if (isWithdraw) 2 else 1) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            // A successful response with null tokens leaves tokenList untouched,
                            // unlike an unsuccessful one, which posts an empty list.
                            it.tokens?.let { tokens ->
                                Result.success(tokens).also { lst -> _tokenList.value = lst }
                            }
                        } else {
                            _tokenList.value = Result.success(arrayListOf())
                        }
                    },
                    { _tokenList.value = Result.failure(it) }
                )
        )
    }
}
