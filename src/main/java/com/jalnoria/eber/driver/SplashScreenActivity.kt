/*
 * Splash screen that prepares the driver app before any other screen opens. It applies the stored
 * currency format, tries to update the security provider and sends accepted deep links to an
 * upload service. For a signed-in driver with a network connection, when the activity is not the
 * task root, it forwards the link to the drawer screen. Otherwise it waits for referrer data,
 * fetches the app config once, and stores the keys, base URL and image URL from the config. A
 * version check can then show an update dialog; without one, openNextScreen routes to sign-in,
 * documents, provider detail, registration or the main screen depending on stored login state.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.api.RetrofitClient
import com.jalnoria.eber.driver.components.ConfirmDialog
import com.jalnoria.eber.driver.services.UploadUtmIntentService
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrorel.provider.R
import app.config.AppKeysData
import app.ui.binding.ActivitySplashScreenBinding
import disposal.DisposableBag
import disposal.SubscriptionHandle
import mainthread.UiScheduler
import app.model.ProviderDetailResponse
import app.model2.SecureResponse
import security.SecurityProviderUpdater
import app.util.AppUtils
import app.util.CurrencyFormatter
import app.util.LogUtil
import app.util.PayloadDecoder
import app.viewmodel2.ReferrerViewModel
import workers.SchedulerProvider
import java.util.Calendar
import java.util.HashMap

class SplashScreenActivity : BaseActivity() {
    /**
     * Each emission of this view model's referrer data restarts the session check in onCreate.
     */
    private val viewModel: ReferrerViewModel by viewModels()
    private lateinit var binding: ActivitySplashScreenBinding
    /**
     * Kept so a second config response does not stack another dialog and so onDestroy can dismiss
     * it.
     */
    private var updateDialog: ConfirmDialog? = null

    /**
     * Non-null while a config request is in flight or after it succeeded; fetchConfig uses it as a
     * once-only guard.
     */
    private var configSubscription: SubscriptionHandle? = null
    private val disposables = DisposableBag()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)

        // The formatter is set up before any screen can show an amount; a missing sign falls back
        // to "F" and symbol position 1 puts the sign before the amount.
        CurrencyFormatter.instance.setCurrencySign(prefs.currencySign?:"F")
        CurrencyFormatter.instance.setSymbolBeforeAmount(prefs.symbolPosition == 1)
        CurrencyFormatter.instance.setDecimalPlaces(prefs.decimalPlaces)

        // Every failure here is printed and swallowed, so startup continues even without an
        // updated provider.
        try {
            SecurityProviderUpdater.updateIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        when (intent?.action) {
            Intent.ACTION_VIEW -> {
                val data = intent.data
                data?.let {
                    // Only these hosts, or the one from the host_url resource, are handled; any
                    // other link just starts the normal splash flow.
                    if (it.host.equals("driver") ||
                        it.host.equals("link") ||
                        it.host.equals("ridehail") ||
                        it.host.equals(getString(R.string.host_url))) {
                        Intent(this, UploadUtmIntentService::class.java).apply {
                            action = Intent.ACTION_VIEW
                            this.data = it
                            startService(this)
                        }
                        // A non-root splash means the app already has a task running, so a
                        // signed-in driver with a connection is sent straight to the drawer with
                        // the same link instead of reloading config.
                        if (!isTaskRoot && isNetworkAvailable && !TextUtils.isEmpty(prefs.providerId) && !TextUtils.isEmpty(prefs.accessToken)) {
                            Intent(this, MainDrawerActivity::class.java).apply {
                                setData(intent.data)
                                setAction(intent.action)

                                // A negative request code makes this act like startActivity, with
                                // no result delivered back.
                                startActivityForResult(this, -1, null)
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                finish()
                            }
                            // Returning before setContentView skips the layout and the referrer
                            // load, because the activity is already finishing.
                            return
                        }
                    }
                }
            }
        }
        setContentView(binding.root)

        // Observing before loadReferrer ensures the first result reaches checkSessionAndContinue.
        viewModel.getReferrerData().observe(this) {
            checkSessionAndContinue()
        }
        viewModel.loadReferrer()
    }

    override fun onResume() {
        super.onResume()
        setConnectionListener(this)
        setProviderListener(this)
    }

    override fun setLoading(on: Boolean) {
        // When true, a config that has not been fetched yet is requested here, so a connection
        // that returns after the no-internet dialog resumes startup.
        if (on) {
            dismissNoInternetDialog()
            if (!prefs.hasFetchedConfig()) {
                fetchConfig()
            }
        } else {
            showNoInternetDialog()
        }
    }

    override fun onClick(view: View) {
    }

    override fun onNavigationClicked() {
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity window, and disposing the
        // bag drops a pending config callback.
        updateDialog?.dismiss()
        disposables.disposeAll()
        super.onDestroy()
    }

    private fun checkSessionAndContinue() {
        if (!isNetworkAvailable) {
            showNoInternetDialog()
        } else {
            dismissNoInternetDialog()
                fetchConfig()
        }
    }

    private fun openNextScreen() {
        // A stored token means a session exists; loginType 1 needs a server check of the driver's
        // state before routing, while other types go to documents.
        if (!TextUtils.isEmpty(prefs.accessToken)) {
            FirebaseCrashlytics.getInstance().c(prefs.providerId)
            analytics?.setUserId(prefs.providerId)
            if (prefs.loginType == 1) {
                fetchProviderDetail()
            } else {
                openDocuments(false)
            }
        } else {
            openSignIn()
        }
    }

    // Returns true when the web version is newer or the two versions have a different number of parts.
    private fun isVersionNewer(appVersionWeb: String): Boolean {
        // Parts are compared left to right: with web "2.1.0" and current "2.0.5", part 0 is equal
        // and part 1 gives 1 > 0, so true; "2.0" against "2.0.5" is true only because the lengths
        // differ; equal versions fall through to false.
        val providerVersion: Array<String> = appVersionWeb.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val currentVersion: Array<String> = appVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (providerVersion.size == currentVersion.size) {
            for (i in providerVersion.indices) {
                if (providerVersion[i].toDouble() > currentVersion[i].toDouble()) {
                    return true
                } else if (providerVersion[i].toInt() != currentVersion[i].toInt()) {
                    return false
                }
            }
        } else {
            return true
        }
        return false
    }

    private fun fetchConfig() {
        // Only the first call sends a request. The handle is cleared only when the request fails,
        // so later calls from setLoading or checkSessionAndContinue are otherwise ignored.
        if (configSubscription == null) {
            val jsonMap: HashMap<String, Any> = HashMap()
            jsonMap["device_type"] = "android"
            jsonMap["user_type"] = "driver"
            addDeviceParams(jsonMap)
            RetrofitClient.let {
                configSubscription = it.getLongTimeoutService()
                    .getAppConfig(it.createJsonBody(jsonMap, true, "config"))
                    .subscribeOn(SchedulerProvider.background())
                    .observeOn(UiScheduler.mainThread())
                    .retryWhen { AppUtils.applyRetryPolicy(it) }
                    .subscribe({ handleConfigResponse(it) },
                        {
                            configSubscription = null
                            LogUtil.logThrowableMessage(tag, it)
                        })
            }
            // The handle is added after subscribe has assigned it, because the callbacks are
            // observed on the main thread and cannot run earlier.
            disposables.add(configSubscription!!)
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchProviderDetail() {
        // This request is not tracked in the disposable bag; any error, after the retry policy,
        // still sends the driver to the main screen.
        showProgress()
        val jsonMap: HashMap<String, Any> = HashMap()
        jsonMap["provider_id"] = prefs.providerId
        jsonMap["token"] = prefs.accessToken
        jsonMap["app_version"] = appVersion
        addDeviceParams(jsonMap)
        RetrofitClient.getLongTimeoutService()
            .getProviderDetail(RetrofitClient.createJsonBody(jsonMap))
            .subscribeOn(SchedulerProvider.background())
            .observeOn(UiScheduler.mainThread())
            .retryWhen { AppUtils.applyRetryPolicy(it) }
            .subscribe({
                hideProgress()
                handleProviderDetail(it)
            }, {
                LogUtil.logThrowableMessage(tag, it)
                hideProgress()
                openMainScreen()
            })
    }

    private fun handleProviderDetail(response: ProviderDetailResponse) {
        // A response that is not OK leaves the splash screen open with no navigation.
        if (isResponseOk(response.status)) {
            if (response.hasProviderSettings && response.isApproved) {
                // Missing settings fall back to code 0, disabled and limit 0 before the main
                // screen opens.
                prefs.setSettingCode(response.providerSettings?.settingCode ?: 0)
                prefs.setSettingEnabled(response.providerSettings?.settingEnabled ?: false)
                prefs.setSettingLimit(response.providerSettings?.settingLimit ?: 0)
                openMainScreen()
            } else if (response.isApproved) {
                openMainScreen()
            } else {
                val profile = response.profile
                // An unapproved driver with a reference id but no completion date resumes
                // registration; with a completion date goes to main; without profile or reference
                // id starts registration from the beginning.
                if (profile != null) {
                    if (!TextUtils.isEmpty(profile.referenceId)) {
                        if (TextUtils.isEmpty(profile.completionDate)) {
                            openRegistrationStep(false, profile.referenceId, false)
                        } else {
                            openMainScreen()
                        }
                    } else {
                        openRegistrationStep(true, null, false)
                    }
                } else {
                    openRegistrationStep(true, null, false)
                }
            }
        }
    }

    private fun handleConfigResponse(response: SecureResponse) {
        if (response.isSuccess) {
            val appKeyValue = object : TypeToken<AppKeysData>() {}.type

            val gson = Gson()
            // The encrypted payload is decoded with the value read under the same "config" key
            // that was given to createJsonBody when the request was built.
            val edata = PayloadDecoder.decodePayload(
                response.edata!!,
                RetrofitClient.consumeSecureValue("config")
            )

            val appKeysDataItem: AppKeysData = gson.fromJson(edata, appKeyValue)
            prefs.appKeys = appKeysDataItem

            var customUrl = appKeysDataItem.getAndroidDriverAppUrl() ?: ""
            if (!customUrl.startsWith("https://") && !customUrl.startsWith("http://")) {
                customUrl = "http://$customUrl"
            }
            prefs.baseUrl = customUrl

            // Reset on every config so the flag is true only when this config reports a newer
            // version.
            prefs.setUpdateChecked(false)
            if (appKeysDataItem.getUseAwsBucket()) {
                // Without the bucket flag, images load from the fixed host below.
                prefs.setImageBaseUrl(appKeysDataItem.getImageBaseUrl())
            } else {
                prefs.setImageBaseUrl("https://app.ridehail.example/")
            }

            // Value 1 shows an optional dialog unless a snooze is still running, 0 shows a forced
            // dialog, and any other value continues without a prompt.
            if (isVersionNewer(appKeysDataItem.getProviderPath() ?: "")) {
                val isUpdate: Int = appKeysDataItem.getAndroidDriverAppUpdate()
                prefs.setUpdateChecked(true)
                when (isUpdate) {
                    1 -> {
                        // The snooze time is compared in milliseconds; a stored time in the future
                        // skips the dialog until it passes.
                        if (prefs.getSnoozeUntil() < Calendar.getInstance().timeInMillis) {
                            showUpdateDialog(false, customUrl)
                            return
                        }
                        openNextScreen()
                    }
                    0 -> {
                        showUpdateDialog(true, customUrl)
                        return
                    }
                    else -> {
                        openNextScreen()
                    }
                }
                // Each update branch has already shown a dialog or opened the next screen, so the
                // call below must not run again.
                return
            }
            openNextScreen()
        } else {
            AppUtils.showErrorCode(response.errorCode, this)
        }
    }

    /**
     * Shows version update dialog.
     *
     * @param forceUpdate true for forced update
     */
    private fun showUpdateDialog(forceUpdate: Boolean, customUrl: String) {
        // A second config response while the dialog is up does nothing.
        if (updateDialog != null && (updateDialog as Dialog).isShowing) {
            return
        }
        val dialogText: String
        val buttonPositive: String
        val buttonNegative: String
        if (forceUpdate) {
            dialogText = resources.getString(R.string.MSG_FORCE_UPDATE)
            buttonPositive = resources.getString(R.string.text_update)
            buttonNegative = resources.getString(R.string.text_exit_caps)
        } else {
            dialogText = resources.getString(R.string.MSG_CRITICAL_UPDATE)
            buttonPositive = resources.getString(R.string.text_yes)
            buttonNegative = resources.getString(R.string.text_not_now)
        }

        // Positive action: opens the update URL, snoozes the optional prompt for a day, then
        // closes every activity in the task.
        val openStoreAndExit: () -> Unit = {
            val uri =
                Uri.parse(customUrl)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
            if (!forceUpdate) {
                val snoozeUntil = Calendar.getInstance().apply {
                    add(Calendar.DATE, 1)
                }
                prefs.setSnoozeUntil(snoozeUntil.timeInMillis)
            }
            finishAffinity()
        }

        updateDialog = ConfirmDialog(this, getString(R.string.text_update_app), dialogText,
            buttonPositive, buttonNegative, openStoreAndExit, ExitOrSnoozeUpdateAction(forceUpdate, this)).apply {
            // Not cancelable, so back or an outside touch cannot skip the choice; one of the two
            // buttons must be pressed.
            setCancelable(false)
        }
        updateDialog?.show()
    }

    /**
     * Negative action for the update dialog; it holds the activity so it can close the app or
     * continue startup.
     */
    private class ExitOrSnoozeUpdateAction(val forceUpdate: Boolean, val activity: SplashScreenActivity): () -> Unit {
        override fun invoke() {
            if (forceUpdate) {
                // On a forced update, declining closes every activity in the task, so the old
                // version cannot be used.
                activity.finishAffinity()
            } else {
                // snooze the update prompt for a day and continue to next screen
                val snoozeUntil = Calendar.getInstance().apply {
                    add(Calendar.DATE, 1)
                }
                activity.prefs.setSnoozeUntil(snoozeUntil.timeInMillis)

                activity.openNextScreen()
            }
        }
    }
}
