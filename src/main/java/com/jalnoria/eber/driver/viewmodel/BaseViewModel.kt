package com.jalnoria.eber.driver.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnoria.eber.driver.SignInActivity
import com.jalnoria.eber.driver.api.ApiService
import com.jalnoria.eber.driver.api.RetrofitProvider
import com.jalnoria.eber.driver.model.SnackMessage
import com.jalnoria.eber.driver.utils.AppPreferences
import com.jalnoria.eber.driver.utils.AppUtils
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.jalnoria.eber.driver.utils.OneShotEvent
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

/**
 * Base ViewModel for the Eber driver app.
 *
 * It provides:
 * - [apiClient] and [sessionManager] instances.
 * - A [CompositeDisposable] that is disposed in [onCleared].
 * - [showSuccess], [showError], [showWarning] helper methods that emit a one-shot snackbar event.
 * - [handleSessionError] for 451/479 session code handling with redirect to sign-in.
 * - [putDeviceParams] for adding device/location fields to API request parameter maps.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /** API client. */
    protected val apiClient: ApiService = RetrofitProvider.service

    /** Singleton session manager. */
    protected val sessionManager: AppPreferences = AppPreferences.getInstance()

    /** LiveData channel for one-off snackbar/toast messages consumed by the Activity layer. */
    private val _messages = MutableLiveData<OneShotEvent<SnackMessage>>()
    /**
     * Callers get read-only access. Only the show* helpers post here.
     */
    val messages: LiveData<OneShotEvent<SnackMessage>> get() = _messages

    /** Reference to the Application instance, used for context-less operations. */
    private val app: LorrorelApplication = application as LorrorelApplication

    /** Device token, read once when the ViewModel is created. */
    private val firebaseInstanceId: String? = sessionManager.deviceToken

    /** Disposable container disposed in [onCleared]. */
    val disposables = CompositeDisposable()

    /** Resolved tag for log statements, derived from the runtime class simple name. */
    protected val tag: String = this.javaClass.simpleName

    /** Returns the application-scoped [LorrorelApplication] reference. */
    val lorrorelApplication: LorrorelApplication
    get() {
        return app
    }

    /** Redirects the user to [SignInActivity] as a fresh task. */
    private fun redirectToSignIn() {
        // FLAG_ACTIVITY_NEW_TASK is required because this starts from the Application context.
        // CLEAR_TASK drops the existing back stack so Back cannot return to signed-in screens.
        val intent = Intent(app, SignInActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }

    /**
     * Adds the last known location with its mock-location flag into the [params] map.
     * Also includes the device token and the advertising id when available.
     *
     * @param params Mutable map that will be serialised and sent to the backend.
     */
    fun putDeviceParams(params: HashMap<String, Any?>) {
        // Without a known location, none of the three location keys are written, and any existing
        // values in params stay untouched.
        val lastLocation = app.lastLocation
        if (lastLocation != null) {
            params["current_latitude"] = lastLocation.latitude
            params["current_longitude"] = lastLocation.longitude
            params["is_mock_location"] = AppUtils.isMockLocation(lastLocation)
        }
        // Null or empty token and advertising id are omitted rather than sent as empty values.
        if (!TextUtils.isEmpty(firebaseInstanceId)) {
            params["firebaseInstanceId"] = firebaseInstanceId
        }
        if (!TextUtils.isEmpty(sessionManager.advertisingId)) {
            params["advertising_id"] = sessionManager.advertisingId
        }
    }

    /** Disposes all active RxJava subscriptions when the ViewModel is destroyed. */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Handles a session-expired error code returned from the backend.
     *
     * If [errorCode] is `"451"` or `"479"`, the user is shown an error snackbar, the session
     * is cleared, and they are redirected to the sign-in screen.
     *
     * @param errorCode Error code string from the API response.
     * @return `true` if the caller should continue processing the error; `false` if the session
     *         was cleared and no further action is needed.
     */
    open fun handleSessionError(errorCode: String?): Boolean {
        // TextUtils.equals is null-safe, so a null code returns true and leaves the session
        // intact.
        return if (TextUtils.equals(errorCode, "451") || TextUtils.equals(errorCode, "479")) {
            showError(AppUtils.getErrorMessage(errorCode))
            // The session is cleared before the redirect, so the sign-in screen opens with no
            // session.
            sessionManager.clearSession()
            redirectToSignIn()
            false
        } else {
            true
        }
    }

    /** Emits an error snackbar message to be consumed by the active Activity. */
    fun showError(message: String) {
        // setValue must run on the main thread. Callers here post from observeOn(mainThread)
        // callbacks.
        _messages.value = OneShotEvent(SnackMessage(message, "ERROR"))
    }

    /** Emits a success snackbar message. */
    fun showSuccess(message: String) {
        _messages.value = OneShotEvent(SnackMessage(message, "SUCCESS"))
    }

    /** Emits a warning snackbar message. */
    fun showWarning(message: String) {
        _messages.value = OneShotEvent(SnackMessage(message, "WARNING"))
    }

    /**
     * Returns the app version string. Subclasses may override to supply a custom value.
     */
    open fun getVersion(): String = "2.11.0"
}
