/*
 * Gates a driver's session on a referral step. onCreate takes the session token out of
 * preferences, and sendReferral posts either the typed code or, on skip, the stored one together
 * with device parameters. Only a successful response writes the token and referral flag back. It
 * then routes to vehicle setup when documents are marked uploaded (1) or to the document screen
 * otherwise. The token survives recreation through the saved-instance bundle, and back presses
 * show an exit dialog instead of leaving.
 */
package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.api.RetrofitClient
import com.lorrorel.provider.R
import app.ui.binding.ReferralEnterBinding
import app.util.AppUtils
import app.util.LogUtil
import java.util.HashMap

class ReferralEnterActivity : BaseActivity() {

    private var token: String? = null
    private lateinit var binding: ReferralEnterBinding

    @SuppressLint("CheckResult")
    private fun sendReferral(isSkip: Int) {
        val params = HashMap<String, Any?>()
        params["provider_id"] = prefs.getProviderId()
        params["token"] = token
        if (isSkip == 1)
        params["referral_code"] = prefs.getReferralCode()
        else
        params["referral_code"] = binding.referralCode.text.toString()
        params["is_skip"] = isSkip
        addDeviceParams(params)
        startLoading()
        // Failed emissions are resubscribed according to AppUtils.applyRetryPolicy before reaching
        // the error handler, and loading is stopped in each of the three outcomes.
        RetrofitClient.longTimeoutService
            .applyReferralCode(
                RetrofitClient.createJsonBody(
                    params
                )
            )
            .subscribeOn(kj.a_2.c())
            .observeOn(pi.a_2.a())
            .retryWhen { errorObservable ->
                AppUtils.applyRetryPolicy(
                    errorObservable
                )
            }
            .subscribe({ baseResponse ->
                if (baseResponse.isSuccess) {
                    stopLoading()
                    // The token is written back here rather than earlier, so the session is only
                    // persisted once the referral call succeeds.
                    prefs.putSessionToken(token)
                    prefs.putIsReferral(baseResponse.isReferral);
                    AppUtils.showMessageCode(baseResponse.message, this@ReferralEnterActivity)
                    if (prefs.getIsDocumentUploaded() == 1) {
                        openAddVehicle(true, null, false)
                    } else {
                        openDocuments(false)
                    }
                } else {
                    stopLoading()
                    AppUtils.showErrorCode(baseResponse.errorCode, this@ReferralEnterActivity)
                }
            }) { throwable ->
                LogUtil.logThrowable(
                    tag,
                    throwable
                )
                stopLoading()
            }
    }


    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnReferralSkip -> if (isNetworkAvailable) {
                sendReferral(1)
            } else
                AppUtils.showNoInternetToast(this)

            R.id.btnReferralSubmit -> if (isNetworkAvailable) {
                // Submit does nothing when the field is empty, while skip has no such check.
                if(isReferralCodeEntered) {
                    sendReferral(0)
                }
            }else
                AppUtils.showNoInternetToast(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ReferralEnterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setToolbarTitle(resources.getString(R.string.text_referral))
        setupTitleOnly()
        actionBarCompat?.v(false)
        toolbar?.navigationIcon=null
        binding.skipButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        // The saved bundle takes priority because preferences are cleared on the next line, so
        // after recreation only the bundle still holds the token.
        token = savedInstanceState?.getString("token") ?: prefs.getSessionToken()
        prefs.putSessionToken(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("token", token)
    }

    protected val isReferralCodeEntered:Boolean
    get() = !TextUtils.isEmpty(binding.referralCode.text.toString())

    override fun onResume() {
        super.onResume()
        setProviderListener(this)
        setConnectionListener(this)
    }

    override fun onNavigationClicked() {

    }

    /**
     * A back press never finishes the screen directly; it opens the exit dialog.
     */
    override fun onBackPressed() {
        showExitDialog(this)
    }

}
