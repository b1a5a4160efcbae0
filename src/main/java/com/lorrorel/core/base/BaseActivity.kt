package com.lorrorel.core.base

import android.os.Bundle

import androidx.lifecycle.distinctUntilChanged

import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Base of the module screens: the injected navigation, analytics and preferences, the loading
 * hooks driven by a view model, and the shared error handling. The activity twin of BaseFragment.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var analyticsAdapter: FirebaseAnalyticsAdapter

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    val TAG: String = javaClass.simpleName

    override fun onResume() {
        super.onResume()
        analyticsAdapter.screenViewAnalytics(this)
    }

    fun getErrorMsg(key: String?) = Utils.getErrorMsg(this, key)

    open fun showLoading() {
        // No-op in base class, as in BaseFragment; a screen with its own loading views overrides it
    }

    open fun hideLoading() {
        // No-op in base class
    }

    /**
     * Runs showLoading or hideLoading as [viewModel] asks; call it after setContentView.
     */
    fun setUpLoading(viewModel: BaseViewModel) {
        viewModel.isLoading.distinctUntilChanged()
            .observe(this, EventObserver { loading ->
                if (loading) showLoading() else hideLoading()
            })
    }

    /**
     * A server outage opens the outage screen; any other failure runs [retry].
     */
    fun handleOnFailure(throwable: Throwable, retry: () -> Unit) {
        lorrorelNavigation.handleServerError(throwable, retry)
    }

    fun logEvent(eventName: String, bundle: Bundle) {
        analyticsAdapter.logEvent(eventName, bundle)
    }

    /**
     * Adds the session token (unless the caller put one: the referral step holds it aside) and the
     * last known position to a request's parameters.
     */
    fun addCurrentLocationAndToken(params: MutableMap<String, in Any>) {
        if (params["token"] == null) params["token"] = preferenceHelper.sessionToken
        val lastLocation = preferenceHelper.lastLocation
        if (lastLocation?.latitude != null && lastLocation.longitude != null) {
            params["current_latitude"] = lastLocation.latitude
            params["current_longitude"] = lastLocation.longitude
        }
    }
}
