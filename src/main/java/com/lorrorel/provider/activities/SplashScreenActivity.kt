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
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivitySplashScreenBinding
import com.lorrorel.provider.home.help.HelpActivityExternalSyntheticLambda3
import com.lorrorel.provider.viewmodel.SplashScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    lateinit var binding: ActivitySplashScreenBinding

    val splashScreenViewModel: SplashScreenViewModel by viewModels()
    /**
     * Coming back to this screen, for example from the store or settings, gives the view model a
     * chance to repeat a request that had failed.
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
        // Currency formatting is set up from stored preferences before any layout is inflated, so
        // every price shown afterwards uses these settings.
        CurrencyUtils.getInstance().updateCurrency(
            preferenceHelper.currencySign,
            preferenceHelper.displayDecimalCount,
            preferenceHelper.isDisplayCurrencyBefore == 1
        )
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /* Check for a deep link */
        val action = intent?.action
        if (action == Intent.ACTION_VIEW) {
            val data = intent.data
            // The host check is case-sensitive. Any other host skips the deep-link shortcut and
            // goes through the normal splash flow.
            if (data != null && (data.host
                    .equals("driver", ignoreCase = false) || data.host.equals("link", ignoreCase = false)
                        || data.host.equals("lorrorel", ignoreCase = false)
                        || data.host.equals(getString(R.string.host_url), ignoreCase = false))
            ) {
                handleUtmData(data)
                // The shortcut applies only when this instance is not the task root, the device is
                // online, and both a provider id and a session token are stored. If any check
                // fails, the splash flow continues.
                if (!isTaskRoot) {
                    if (isInternetConnected() && !TextUtils.isEmpty(preferenceHelper.providerId) && !TextUtils.isEmpty(
                            preferenceHelper
                                .sessionToken
                        )
                    ) {
                        val intent1 = Intent(this@SplashScreenActivity, MainDrawerActivity::class.java)
                        // The decoded deep-link URI and its action are passed to the main screen
                        // so it can handle the link.
                        intent1.data = if (getIntent().getData() != null) Uri.parse(
                            Uri.decode(
                                getIntent().getData().toString()
                            )
                        ) else null
                        intent1.action = getIntent().action
                        startActivity(intent1)
                        finish()
                        return
                    }
                }
            }
        }

        splashScreenViewModel.updateInstallReferrerResponse.observe(this, Observer {
            if (it.isSuccess) {
                splashScreenViewModel.getAppKeys()
            }
        })

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
           splashScreenViewModel.onClickRetry()
        }

        // On first launch the messaging token is fetched before the install referrer is updated.
        // If the fetch fails, the error is shown and the update still runs with a null token so
        // startup is not blocked.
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

        // A success goes on to the main screen, or to the document screen when the documents
        // flag is not 1. A failure shows the retry view.
        splashScreenViewModel.getProviderDetailResponse.observe(this, Observer {
            if(it.isSuccess) {
                if (preferenceHelper.allDocUpload == 1) {
                    goToMainActivity()
                } else {
                    goToActivityDocument(false)
                }
            }else{
                binding.layoutError.show()
            }
        })

        splashScreenViewModel.configKeys.observe(this, EventObserver {
            HelpActivityExternalSyntheticLambda3(this, 5).invoke(it)
        })

    }

    override fun goWithBackArrow() {
        // Not needed
    }
    override fun onClick(v: View) {}


    fun openUpdateAppDialog(url: String, isForceUpdate: Boolean) {
        // The tag check keeps a repeated config emission from stacking a second update dialog.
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
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    // An optional update postpones the next prompt by one calendar day, so a
                    // reminder opened at 10:00 next comes at 10:00 tomorrow.
                    if (!isForceUpdate) {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DATE, 1)
                        preferenceHelper.putUpdateTime(calendar.timeInMillis)
                    }
                    finishAffinity()
                },
                {
                    // Declining a forced update closes every activity in the task, so the app
                    // cannot be used without updating.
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

    fun checkLoginOrGoToMain() {
        // A null or empty session token counts as logged out and goes straight to the main
        // activity.
        if (!TextUtils.isEmpty(preferenceHelper.sessionToken)) {
            FirebaseCrashlytics.getInstance().setUserId(preferenceHelper.providerId)
            this.setUserIdOnFirebase()
            if (preferenceHelper.allDocUpload == 1) {
                splashScreenViewModel.getProviderDetail()
            } else {
                goToActivityDocument(false)
            }
        } else {
            goToMainActivity()
        }
    }


}
