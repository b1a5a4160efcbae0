/*
 * Shared base for the screen view models. It exposes a loading flag and one-shot snack messages as
 * LiveData, and gives subclasses the long-timeout API service and the preferences. Every Rx
 * subscription goes into one CompositeDisposable, which is disposed in onCleared. Subclasses call
 * addCommonParams to add location, device and project fields to a request map before they turn it
 * into a JSON body. Response handlers call handleAuthError first, and stop when it returns false
 * after codes 451 or 479 have cleared the session and reopened sign-in.
 */
package app.viewmodel2

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import app.api.RetrofitClient
import app.model2.SnackMsg
import app.util.AppConfig2
import app.util.AppUtils
import app.util.SingleUseValue
import com.jalnoria.eber.driver.SignInActivity
import com.jalnoria.eber.driver.utils.LorrorelApplication
import com.google.firebase.FirebaseApp
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ApiService = RetrofitClient.longTimeoutService
    protected val preferences: AppConfig2 = AppConfig2.getInstance()
    private val errorData = MutableLiveData<SingleUseValue<SnackMsg?>>()
    val error: LiveData<SingleUseValue<SnackMsg?>>
        get() = errorData
    /**
     * The cast throws ClassCastException if the hosting Application is not a LorrorelApplication,
     * so every view model built on this base needs that application class.
     */
    val app: LorrorelApplication = application as LorrorelApplication
    /**
     * This is a snapshot of preferences.deviceToken() taken in init. Later token changes do not
     * reach this field, while device_token in addCommonParams reads the preferences again on each
     * call.
     */
    private val fcmToken: String
    val disposables = CompositeDisposable()
    protected val tag: String?
    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = loadingData
    protected val apiService: ApiService
        get() = repository

    /**
     * NEW_TASK is required to start an activity from the application context. With CLEAR_TASK the
     * existing back stack is removed, so Back cannot return to the signed-out screens.
     */
    private fun restartToSignIn() {
        val intent = Intent(app, SignInActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }

    /* ---------------------------------------------------------
     *  Append location (when known), device ids and project id
     * --------------------------------------------------------- */
    fun addCommonParams(map: MutableMap<in String, Any?>) {
        // lastLocation may be null. In that case the latitude, longitude and mock-location keys
        // are left out of the map entirely, not sent as null.
        val loc = app.lastLocation

        if (loc != null) {
            map["current_latitude"] = loc.latitude
            map["current_longitude"] = loc.longitude
            map["is_mock_location"] = AppUtils.isMockLocation(loc)
        }
        if (!TextUtils.isEmpty(fcmToken)) map["firebaseInstanceId"] =
            fcmToken
        // The advertising id is read twice, once for the check and once for the value. It is added
        // only when it is non-empty.
        if (!TextUtils.isEmpty(
                preferences.advertisingId()
            )
        ) map["advertising_id"] = preferences.advertisingId()
        // project_id and device_token are written on every call, even when empty.
        // FirebaseApp.getInstance() throws if the default Firebase app was never initialised.
        map["project_id"] = FirebaseApp.getInstance().options.projectId
        map["device_token"] = preferences.deviceToken()
    }

    protected override fun onCleared() {
        disposables.dispose() // cancel Rx streams
        super.onCleared()
    }

    /* ------------------------------------------------------------------ */
    /*  Helpers                                                            */
    /* ------------------------------------------------------------------ */
    protected fun showLoading() { loadingData.value = true  }
    protected fun hideLoading() { loadingData.value = false }
    /**
     * Each message gets its level tag ("WARNING", "SUCCESS" or "ERROR") and a new SingleUseValue.
     * setValue requires the main thread, so these helpers and show/hideLoading must be called from
     * main-thread callbacks.
     */
    fun showWarning(msg: String) {
        errorData.value = SingleUseValue(SnackMsg(msg, "WARNING"))
    }

    fun showSuccess(msg: String) {
        errorData.value = SingleUseValue(SnackMsg(msg, "SUCCESS"))
    }

    fun showError(msg: String) {
        errorData.value = SingleUseValue(SnackMsg(msg, "ERROR"))
    }

    /** Return false when we already redirected the user */
    open fun handleAuthError(errorCode: String?): Boolean {
        // TextUtils.equals accepts null. For example, "451" shows the mapped message, clears the
        // session, opens sign-in and returns false, while "400" or null returns true and the
        // caller shows its own error.
        when {
            TextUtils.equals(errorCode, "451") ||
                    TextUtils.equals(errorCode, "479") -> {
                showError(AppUtils.getErrorMessage(errorCode))
                preferences.clearSession()
                restartToSignIn()
                return false               // stop further processing
            }
            else -> return true            // caller continues with normal logic
        }
    }

    open fun getVersion(): String = "2.14.0"

    /**
     * This block must stay below the preferences initialiser, because Kotlin runs initialisers and
     * init blocks in textual order and preferences would still be null above it.
     */
    init {
        fcmToken = preferences.deviceToken()
        tag = this.javaClass.simpleName
    }
}
