/*
 * Provides a base view model that exposes loading state and snackbar messages as EventMsg
 * LiveData, maps errors to user-facing text and disposes its Rx subscriptions when cleared.
 * Session values come from the injected SessionManager on every read. Error text is looked up by
 * code through Utils.getErrorMsg, then falls back to the response's own message or a generic
 * string. The parseError overloads split HTTP failures, whose body is parsed, from other
 * throwables, which are logged and reported generically.
 */
package com.lorrorel.core.base

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.R
import com.lorrorel.core.SessionManager
import com.lorrorel.core.extensions.parseErrorBody
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.github.resilience4j.circuitbreaker.CallNotPermittedException
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.HashMap

import javax.inject.Inject

import retrofit2.HttpException

@HiltViewModel
open class BaseViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {

    val TAG = javaClass.simpleName

    val compositeDisposable = CompositeDisposable()

    val context get() = getApplication<Application>()

    /**
     * Read from SessionManager on each access, so the value follows the current session rather
     * than one captured at construction.
     */
    val requestParams: HashMap<String, Any?>
        get() = sessionManager.getSessionRequest()

    val sessionToken: String
        get() = sessionManager.getCurrentSessionToken()

    val sessionId: String
        get() = sessionManager.currentLoggedInId

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var analyticsAdapter: FirebaseAnalyticsAdapter

    private val _isLoading = MutableLiveData<EventMsg<Boolean>>()
    val isLoading: LiveData<EventMsg<Boolean>> = _isLoading


    private val _snackbarText = MutableLiveData<EventMsg<SnackMsg>>()
    val snackbarMessage: LiveData<EventMsg<SnackMsg>> = _snackbarText

    fun getErrorMsg(key: String?) = Utils.getErrorMsg(context, key)

    override fun onCleared() {
        super.onCleared()
        // clear disposes the held subscriptions; dispose then makes any later add dispose its
        // argument at once.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    fun showLoading() {
        // LiveData.setValue requires the main thread, so these message and loading setters must be
        // called from it.
        _isLoading.value = EventMsg(true)
    }

    fun hideLoading() {
        _isLoading.value = EventMsg(false)
    }


    fun parseError(error: BaseResponse) = showErrorMsg(getErrorMsg(error.errorCode))

    fun showErrorMsg(message: String) {
        _snackbarText.value = EventMsg(SnackMsg(message, "ERROR"))
    }

    fun showSomethingWentWrong() {
        showErrorMsg(context.getString(R.string.something_went_wrong))
    }

    fun showSuccessMsg(message: String) {
        _snackbarText.value = EventMsg(SnackMsg(message, "SUCCESS"))
    }

    fun showWarningMsg(message: String) {
        _snackbarText.value = EventMsg(SnackMsg(message, "WARNING"))
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        analyticsAdapter.logEvent(eventName, bundle)
    }


    fun parseError(error: Throwable) {
        if (error is HttpException) {
            val errorResponse = error.response().parseErrorBody()
            showErrorMsg(errorResponse)
        } else {
            showErrorMsg(context.getString(R.string.something_went_wrong))
            AppLog.handleException(TAG, error)
        }
    }

    // A failed call is worth retrying when the circuit breaker rejected it or the service was unavailable
    fun hasNeedToRetry(result: Result<*>?): Boolean {
        // Example: a failure carrying HttpException code 503 gives true, code 500 gives false, and
        // a null or successful result gives false.
        return result != null &&
            result.isFailure &&
            when (val error = result.exceptionOrNull()) {
                is CallNotPermittedException -> true
                is HttpException -> error.code() == 503
                else -> false
            }
    }

    fun parseError(error: Throwable, specialErrorCase: (ErrorResponse) -> Unit = {}) {
        if (error is HttpException) {
            val errorResponse = error.response().parseErrorBody()
            if (errorResponse != null) {
                // When the body parses, only the callback runs and no snackbar is posted; with the
                // default empty callback the error is shown nowhere.
                specialErrorCase(errorResponse)
            } else {
                showErrorMsg(context.getString(R.string.something_went_wrong))
            }
        } else {
            showErrorMsg(context.getString(R.string.something_went_wrong))
            AppLog.handleException(TAG, error)
        }
    }

    fun showErrorMsg(errorResponse: ErrorResponse?) {
        val errorMsg = errorResponse?.let {
            val message = getErrorMsg(errorResponse.code)
            // If no text is mapped for the code, the server message is used; when that is absent
            // too, the snackbar text is empty.
            message.ifEmpty { errorResponse.message ?: "" }
        } ?: context.getString(R.string.something_went_wrong)

        _snackbarText.value = EventMsg(SnackMsg(errorMsg, "ERROR"))
    }
}
