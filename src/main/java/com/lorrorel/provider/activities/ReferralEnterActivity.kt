/*
 * A provider enters a referral code or skips it, and either choice goes to the server in one
 * request. On create, the session token moves out of preferences into tampSassoonToken and
 * survives recreation through the saved state. It is written back only after a successful
 * response, and the flow then continues to vehicle details or documents. A back press shows one
 * exit confirmation, which closes the whole task.
 */
package com.lorrorel.provider.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.lorrorel.core.utils.AppLog
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityReferralEnterBinding
import com.lorrorel.provider.dialogs.CustomDialogBigLabel
import com.lorrorel.provider.parse.ApiClient
import com.lorrorel.provider.parse.ApiInterface
import com.lorrorel.provider.utils.Utils
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Enter referral code
 */
@AndroidEntryPoint
class ReferralEnterActivity : Hilt_ReferralEnterActivity() {
    @Inject
    lateinit var appApi: Lazy<ApiInterface>
    var tampSassoonToken: String? = null
    lateinit var binding: ActivityReferralEnterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralEnterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnReferralSkip.setOnClickListener(this)
        binding.btnReferralSubmit.setOnClickListener(this)
        // Saved state is read before preferences, so a recreated activity keeps the token even
        // though preferences were cleared on the first pass.
        tampSassoonToken = savedInstanceState?.getString("token") ?: preferenceHelper.sessionToken
        // After this clear, preferences hold no session token until a successful apply puts it
        // back.
        preferenceHelper.putSessionToken(null)
        // Detect back button press
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Get existing fragment
                val fragment = supportFragmentManager
                    .findFragmentByTag(
                        "dialog_exit"
                    )
                // Looking up the dialog_exit tag stops repeated back presses from stacking a
                // second exit dialog over the first.
                if (fragment == null) {
                    CustomDialogBigLabel.newInstance(
                        dialogLabel = getString(com.lorrorel.core.R.string.text_exit_caps),
                        dialogMessage = getString(com.lorrorel.core.R.string.msg_are_you_sure),
                        positiveBtnLabel = getString(com.lorrorel.core.R.string.text_yes),
                        negativeBtnLabel = getString(com.lorrorel.core.R.string.text_no),
                        onClickPositive = {
                            finishAffinity()
                        }
                    ) {
                    }.show(supportFragmentManager, "dialog_exit")
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnReferralSkip -> {
                if (isInternetConnected) {
                    applyReferral(1)
                } else {
                    Utils.showNoInternetToast(this)
                }
            }

            R.id.btnReferralSubmit -> {
                if (isInternetConnected) {
                    // A blank code does nothing, and no message is shown.
                    if (!TextUtils.isEmpty(binding.etReferralCode.text.toString())) {
                        applyReferral(0)
                    }
                } else {
                    Utils.showNoInternetToast(this)
                }
            }
        }
    }

    /**
     * isSkip is sent as is_skip and picks where the code comes from: 1 uses the referral code
     * stored in preferences, and any other value uses the text field.
     */
    @SuppressLint("CheckResult")
    fun applyReferral(isSkip: Int) {
        val map = HashMap<String, Any?>()
        map["provider_id"] = preferenceHelper.providerId
        map["token"] = tampSassoonToken
        if (isSkip == 1) {
            map["referral_code"] = preferenceHelper.referralCode
        } else {
            map["referral_code"] = binding.etReferralCode.text.toString()
        }
        map["is_skip"] = isSkip
        addCurrentLocationAndToken(map)
        showLoading()
        // The Lazy API is created on the first get(). The request runs on the IO scheduler, and
        // both callbacks run on the main thread, so they can touch the UI.
        appApi.get().providerApplyReferralCode(
            ApiClient.makeGSONRequestBody(
                map
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseGeneric ->
                    if (responseGeneric.isSuccess) {
                        hideLoading()
                        // Puts back the token that was taken out of preferences in onCreate, now
                        // that the server has accepted the request.
                        preferenceHelper.putSessionToken(tampSassoonToken)
                        preferenceHelper.putIsApplyReferral(responseGeneric.isReferral)
                        Utils.showMessageToast(responseGeneric.message, this)
                        // An allDocUpload value of 1 leads to vehicle details, and any other value
                        // goes to the document screen.
                        if (preferenceHelper.allDocUpload == 1) {
                            goToAddVehicleDetailActivity()
                        } else {
                            goToActivityDocument(false)
                        }
                    } else {
                        // A failure response shows the server's error code as a toast and leaves
                        // the token out of preferences.
                        hideLoading()
                        com.lorrorel.core.utils.Utils.showErrorToast(responseGeneric.errorCode, this)
                    }
                }) { throwable: Throwable ->
                AppLog.handleException(TAG, throwable)
                // On a thrown error, only the loading indicator is cleared and the user stays on
                // this screen.
                hideLoading()
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The token must be saved here because preferences no longer hold it, and onCreate reads
        // it back from this bundle.
        outState.putString("token", tampSassoonToken)
    }

    override fun goWithBackArrow() {
    }
}
