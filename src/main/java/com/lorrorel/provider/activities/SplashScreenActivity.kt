/*
 * Decides where the provider app goes at start and runs the start-up requests as a fixed chain.
 * Duplicate launcher starts are closed, currency formatting is loaded from preferences, and a
 * matching deep link goes straight to the main screen when a session exists. Otherwise the view
 * model's LiveData drive the steps in order: token and install referrer, then the installed-apps
 * upload and config keys, then a version check that either shows an update dialog or calls
 * checkLoginOrGoToMain. That method and the provider-detail observer read the same
 * preferenceHelper state (session token, allDocUpload) to pick the main or document screen.
 */
package com.lorrorel.provider.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrorel.core.components.AppUpdateDialog
import com.lorrorel.core.models.AppKeysData
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivitySplashScreenBinding
import com.lorrorel.provider.viewmodel.SplashScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import zendesk.chat.Chat

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    lateinit var binding: ActivitySplashScreenBinding

    val splashScreenViewModel: SplashScreenViewModel by viewModels()
    /**
     * Each return from the stopped state asks the view model to retry whatever request it has
     * pending.
     */
    override fun onRestart() {
        super.onRestart()
        splashScreenViewModel.checkForRetryRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not the task root and started as MAIN: close this extra instance
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        // Currency display is set before anything is shown. A stored isDisplayCurrencyBefore of 1
        // puts the sign first, and any other value puts it after.
        CurrencyUtils.getInstance().updateCurrency(
            preferenceHelper.currencySign,
            preferenceHelper.displayDecimalCount,
            preferenceHelper.isDisplayCurrencyBefore == 1
        )
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /* Check for a deep link */
        val action = intent?.action
        // Hosts are compared with exact case, so a link whose host differs only in case is treated
        // as an ordinary start.
        if (action == Intent.ACTION_VIEW) {
            val data = intent.data
            if (data != null && (data.host
                    .equals("driver", ignoreCase = false) || data.host.equals("link", ignoreCase = false)
                        || data.host.equals("lorrorel", ignoreCase = false)
                        || data.host.equals(getString(R.string.host_url), ignoreCase = false))
            ) {
                // UTM data is handled for every matching link, whether or not the shortcut below
                // is taken.
                handleUtmData(data)
                // Only an instance that is not the task root takes the shortcut. It also needs a
                // live connection, a stored provider id and a session token; if any is missing,
                // the normal start below runs.
                if (!isTaskRoot) {
                    if (isInternetConnected() && !TextUtils.isEmpty(preferenceHelper.providerId) && !TextUtils.isEmpty(
                            preferenceHelper
                                .sessionToken
                        )
                    ) {
                        val intent1 = Intent(this@SplashScreenActivity, MainDrawerActivity::class.java)
                        // The deep-link URI and its action are passed to the main screen
                        // so it can handle the link.
                        intent1.data = if (getIntent().getData() != null) Uri.parse(
                            getIntent().getData().toString()
                        ) else null
                        intent1.action = getIntent().action
                        startActivity(intent1)
                        finish()
                        return
                    }
                }
            }
        }

        // A pass that ended with no referrer stored reads it again; once it is stored the start
        // goes on: the installed apps are reported, the connection checked and the config asked.
        splashScreenViewModel.updateInstallReferrerResponse.observe(this, Observer {
            if (it.isSuccess && TextUtils.isEmpty(preferenceHelper.installReferrer)) {
                splashScreenViewModel.getReferrerObservable()
            } else {
                splashScreenViewModel.uploadInstalledApps()
                lorrorelNavigation.isInternetConnectivityChanged(isInternetConnected)
                splashScreenViewModel.getAppKeys()
            }
        })

        // The error view starts hidden, and its retry button hands the retry to the view model.
        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
           splashScreenViewModel.onClickRetry()
        }

        // Only the first launch fetches the messaging token. If that fails, the error is shown and
        // null is passed on, so the chain still reaches the config request. Later launches go
        // straight to reading the referrer.
        if(preferenceHelper.isFirstLaunch) {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token: String? ->
                    splashScreenViewModel.updateInstallReferrer(token)
                }.addOnFailureListener(
                    fun(it: Exception) {
                        run {
                            showError(it.message)
                            splashScreenViewModel.updateInstallReferrer(null)
                        }
                    })
        }else {
          splashScreenViewModel.getReferrerObservable()
        }

        // On success with all documents uploaded, checkLoginOrGoToMain now finds a stored response
        // and opens the main screen instead of asking again. A failed response is stored as well,
        // so it leads to the same choice. When documents are missing, the document screen opens.
        splashScreenViewModel.getProviderDetailResponse.observe(this, Observer {
            if(it.isSuccess) {
                if (preferenceHelper.allDocUpload == 1) {
                    checkLoginOrGoToMain()
                } else {
                    goToActivityDocument(false)
                }
            }else{
                checkLoginOrGoToMain()
            }
        })

        splashScreenViewModel.configKeys.observe(this, EventObserver {
            handleAppKeysResult(it)
        })

    }

    override fun goWithBackArrow() {
        // Not needed
    }
    override fun onClick(v: View) {}


    fun openUpdateAppDialog(url: String, isForceUpdate: Boolean) {
        // The tag check stops a second update dialog from stacking when this is called while one
        // is already shown.
        if (supportFragmentManager.findFragmentByTag("dialog_update_app") == null) {
            val msg: String
            val confirmMsg: String
            val cancelMsg: String
            if (isForceUpdate) {
                msg = resources.getString(R.string.MSG_FORCE_UPDATE)
                confirmMsg = resources.getString(R.string.text_update)
                cancelMsg = resources.getString(com.lorrorel.core.R.string.text_exit_caps)
            } else {
                msg = resources.getString(R.string.MSG_CRITICAL_UPDATE)
                confirmMsg = resources.getString(com.lorrorel.core.R.string.text_yes)
                cancelMsg = resources.getString(com.lorrorel.core.R.string.btn_later)
            }
            val dialogFragment = AppUpdateDialog.newInstance(
                resources.getString(com.lorrorel.core.R.string.text_new_app_update_available),
                msg, confirmMsg, cancelMsg,
                {
                    // Confirm opens the given link. For an optional update it also postpones the
                    // next prompt by one day. Both kinds then close this activity and those below
                    // it with the same affinity.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    if (!isForceUpdate) {
                        // For example, confirming at 10:00 stores 10:00 on the next day, and the
                        // optional prompt is not shown again before then.
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DATE, 1)
                        preferenceHelper.putUpdateTime(calendar.timeInMillis)
                    }
                    finishAffinity()
                },
                {
                    // On a forced update, cancel exits. On an optional update, it postpones the
                    // prompt by one day and goes on with the normal start.
                    if (isForceUpdate) {
                        finishAffinity()
                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DATE, 1)
                        preferenceHelper.putUpdateTime(calendar.timeInMillis)
                        checkLoginOrGoToMain()
                    }
                }
            )
            dialogFragment.show(supportFragmentManager, "dialog_update_app")
        }
    }

    /**
     * Handles the app-config answer: stores the keys, starts Zendesk Chat when a chat key came,
     * then either offers the update (forced or optional) or goes on to checkLoginOrGoToMain.
     */
    fun handleAppKeysResult(result: Result<*>) {
        // A thrown failure goes to the retry handler. A delivered answer whose isSuccess is false
        // only shows a toast, and the start does not go on from here.
        val exception = result.exceptionOrNull()
        if (exception == null) {
            val appKeysData = result.getOrNull() as AppKeysData
            if (appKeysData.isSuccess) {
                preferenceHelper.saveAppKeys(appKeysData)
                // Chat is started only when the saved keys hold a chat key. The push token is
                // registered only if the chat providers are available.
                if (preferenceHelper.zendeskChatKey.isNotEmpty()) {
                    val chat = Chat.INSTANCE
                    chat.init(
                        applicationContext,
                        preferenceHelper.zendeskChatKey,
                        "ZENDESK_CHAT_APP_ID"
                    )
                    chat.providers()?.pushNotificationsProvider()
                        ?.registerPushToken(preferenceHelper.deviceToken)
                }
                var androidDriverAppUrl = appKeysData.androidDriverAppUrl
                if (androidDriverAppUrl == null) {
                    androidDriverAppUrl = ""
                }
                if (!androidDriverAppUrl.startsWith("https://") && !androidDriverAppUrl.startsWith("http://")) {
                    androidDriverAppUrl = "http://$androidDriverAppUrl"
                }
                preferenceHelper.putAppUrl(androidDriverAppUrl)
                // The version flag stays false unless the check below finds a higher remote part.
                preferenceHelper.putDisplayAppVersion(false)
                var androidProviderAppVersionCode = appKeysData.androidProviderAppVersionCode
                if (androidProviderAppVersionCode == null) {
                    androidProviderAppVersionCode = ""
                }
                // Versions are split on dots with trailing empty parts dropped, so 2.10. gives [2,
                // 10].
                val remoteVersion = androidProviderAppVersionCode.split("\\.".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                val installedVersion = appVersion.split("\\.".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                // Missing parts count as zero: skip the update unless a part of the remote version is higher
                run {
                    // Remote 2.10 against installed 2.9.1 gives a length of 3. Part 0 is equal and
                    // part 1 has 10 > 9, so the loop breaks to the update step. Remote 2.9 against
                    // 2.9.1 matches twice, then 0 against 1 is neither higher nor equal, so it
                    // falls to checkLoginOrGoToMain. A run where every part is equal ends the same
                    // way.
                    val length = maxOf(remoteVersion.size, installedVersion.size)
                    var index = 0
                    while (true) {
                        if (index < length) {
                            val remotePart = remoteVersion.getOrElse(index) { "0" }
                            val installedPart = installedVersion.getOrElse(index) { "0" }
                            if (remotePart.toDouble() > installedPart.toDouble()) {
                                // Leaving the while ends the run block and continues to the update
                                // choice below.
                                break
                            }
                            if (remotePart.toInt() == installedPart.toInt()) {
                                index++
                                continue
                            }
                        }
                        checkLoginOrGoToMain()
                        return
                    }
                }
                val updateVisibility = appKeysData.androidDriverAppUpdate
                preferenceHelper.putDisplayAppVersion(true)
                // For the optional case, the stored postpone time is compared with now, so a
                // prompt put off a day earlier appears again once that day has passed.
                when (updateVisibility) {
                    // 0: forced update, 1: optional update once the postponed time has passed
                    0 -> openUpdateAppDialog(androidDriverAppUrl, true)
                    1 -> if (preferenceHelper.updateTime < Calendar.getInstance().timeInMillis) {
                        openUpdateAppDialog(androidDriverAppUrl, false)
                    } else {
                        checkLoginOrGoToMain()
                    }
                    else -> checkLoginOrGoToMain()
                }
            } else {
                Utils.showErrorToast(appKeysData.errorCode, this)
            }
        } else {
            handleOnFailure(exception, MainDrawerActivityAppKeysRetryCallback(this, 1))
        }
    }

    fun checkLoginOrGoToMain() {
        // Without a session token, the main screen opens directly. With one, the provider id
        // becomes the crash-report user and the document flag picks the next step.
        if (!TextUtils.isEmpty(preferenceHelper.sessionToken)) {
            FirebaseCrashlytics.getInstance().setUserId(preferenceHelper.providerId)
            this.setUserIdOnFirebase()
            if (preferenceHelper.allDocUpload == 1) {
                // The provider detail is asked once; once it has come, the start goes on to the
                // main screen.
                if (splashScreenViewModel.getProviderDetailResponse.value == null) {
                    splashScreenViewModel.getProviderDetail()
                } else {
                    goToMainActivity()
                }
            } else {
                goToActivityDocument(false)
            }
        } else {
            goToMainActivity()
        }
    }


}
