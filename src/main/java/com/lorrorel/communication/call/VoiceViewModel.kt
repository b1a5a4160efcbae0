/*
 * ViewModel behind the voice call screen. getCallStatusResponse fetches call status on the io
 * scheduler and posts success or failure to callStatusResponse on the main thread.
 * fetchQuickReplies loads quick replies into an in-memory list. Both subscriptions go into
 * compositeDisposable.
 */
package com.lorrorel.communication.call

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.communication.R
import com.lorrorel.communication.di.network.CommunicationApi
import com.lorrorel.communication.models.CallStatusResponse
import com.lorrorel.core.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlin.Result

@HiltViewModel
class VoiceViewModel @Inject constructor(
    application: Application,
    private val apiAppClient: CommunicationApi
) : BaseViewModel(application) {

    private val _callStatusResponse: MutableLiveData<Result<CallStatusResponse>> = MutableLiveData()
    /**
     * Exposes the mutable source only as read-only LiveData. Observers get a Result that wraps
     * either the response or the thrown error.
     */
    val callStatusResponse: LiveData<Result<CallStatusResponse>> = _callStatusResponse
    private val quickCallReplies = arrayListOf<String>()
    /**
     * The getter returns the backing list itself, not a copy. The list stays empty until a
     * successful fetchQuickReplies completes.
     */
    val quickReplies: ArrayList<String>
        get() = quickCallReplies

    fun getCallStatusResponse(hashMap: HashMap<String, Any?>) {
        compositeDisposable.add(
            apiAppClient.getCallStatusResponse(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _callStatusResponse.value = Result.success(it)
                }, {
                   _callStatusResponse.value  = Result.failure(it)
                })
        )
    }

    fun fetchQuickReplies(cityId: String?) {
        val requestHashMapParams =
            requestParams.apply {
                put("city_id", cityId)
                put("target_user_type", 11)
                put("reason_type", 18)
            }
        compositeDisposable.add(
            apiAppClient.getQuickRepliesResponse(requestHashMapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The list is replaced only when the response reports success. A failed
                    // response or an error leaves the previous replies in place.
                    if (it.isSuccess) {
                        quickCallReplies.clear()
                        quickCallReplies.addAll(it.getQuickReplies())
                        // The personalized message is always added last. This lines up with
                        // QuickCallReplyAdapter, which reports an empty string for the final row.
                        quickCallReplies.add(
                            context.getString(R.string.communication_quick_call_personalized_message))
                    }

                }, {
                    // Errors are only printed, and no state is updated.
                    it.printStackTrace()
                })
        )
    }
}
