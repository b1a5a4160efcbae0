/*
 * Extends the core base view model with injected preferences, API client and address helper, plus
 * a typed application reference and session-error handling. Subclasses use preferenceHelper and
 * apiAppClient once injection is done, and add their Rx subscriptions to compositeDisposable,
 * which onCleared disposes. parseSessionToken decides whether work may continue or the user must
 * sign in again.
 */
package com.lorrorel.provider.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.provider.activities.SignInActivity
import com.lorrorel.provider.parse.ApiInterface
import com.lorrorel.provider.utils.LorrorelApplication
import com.lorrorel.provider.utils.Utils
import javax.inject.Inject

open class BaseViewModel(application: Application) : com.lorrorel.core.base.BaseViewModel(application) {
    /**
     * All three lateinit fields throw UninitializedPropertyAccessException if read before
     * injection has run.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var apiAppClient: ApiInterface

    @Inject
    lateinit var addressUtils: AddressUtils

    /**
     * The cast throws ClassCastException unless the app's Application class is LorrorelApplication.
     */
    val appContext: LorrorelApplication =
        application as LorrorelApplication

    open fun getAppVersion(): String {
        return "2.27.1"
    }

    override fun onCleared() {
        // Disposing before the superclass cleanup stops pending calls, so their callbacks no
        // longer write to LiveData.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Returns true only when errorCode is neither "451" nor "479" and a provider id is stored.
     * Example: errorCode null with providerId "" returns false and forces sign-in.
     */
    open fun parseSessionToken(errorCode: String?): Boolean {
        if (!TextUtils.equals(errorCode, "451") &&
            !TextUtils.equals(errorCode, "479")
        ) {
            val providerId = preferenceHelper.providerId
            if (providerId.isNotEmpty()) {
                return true
            }
        }
        // Invalid session or missing provider: clear stored data and restart at sign-in
        showErrorMsg(Utils.getErrorMsg(errorCode))
        preferenceHelper.clearPreference()
        val intent = Intent(appContext, SignInActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK is required when starting from the application context; combined with
        // CLEAR_TASK it removes every existing activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        appContext.startActivity(intent, null)
        return false
    }
}
