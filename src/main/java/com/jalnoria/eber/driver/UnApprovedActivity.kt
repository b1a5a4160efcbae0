package com.jalnoria.eber.driver

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.api.RetrofitClient
import app.solbetra.GetSolbeTraDetailsResponse
import com.lorrorel.provider.R
import app.ui.binding.UnApprovedBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.AppUtils
import views.TextViewHelper
import java.util.HashMap

class UnApprovedActivity : BaseActivity() {
    private lateinit var binding: UnApprovedBinding

    /**
     * Uses the long-timeout service, retries per AppUtils.applyRetryPolicy, and subscribes on io
     * with results delivered on the main thread.
     */
    @SuppressLint("CheckResult")
    private fun fetchBlockStatus() {
        val hashMap = HashMap<String, String>()
        hashMap["token"] = getPrefs().token
        hashMap["provider_id"] = getPrefs().providerId
        addDeviceParams(hashMap)
        startLoading()
        RetrofitClient.getLongTimeoutService().getSolbeTraDetails(
            RetrofitClient.createJsonBody(hashMap)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen {
            AppUtils.applyRetryPolicy(it)
        }.subscribe(this::showBlockStatus, this::onBlockStatusError)
    }

    /**
     * On error only the loader stops, so the subtitle keeps the empty end date set in onCreate.
     */
    private fun onBlockStatusError(throwable: Throwable) {
        stopLoading()
    }

    private fun showBlockStatus(response: GetSolbeTraDetailsResponse) {
        stopLoading()
        when {
            // An unsuccessful response clears the logged-in flag and leaves this screen for home.
            response.isSuccess.not() -> {
                getPrefs().isLoggedIn = false
                routeToHome()
            }
            else -> {
                val blockDetail = response.blockDetail
                // The end time is shown as the configured date format, a space, then the
                // configured time format.
                binding.subtitleMessage.text = getString(
                    R.string.your_block_ends_on,
                    getRemoteConfig().dateFormat().format(blockDetail?.endTime) + " " +
                        getRemoteConfig().timeFormat().format(blockDetail?.endTime)
                )
                binding.blockMessage.text = blockDetail?.message
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnLogout -> {
                syncProviderStatus()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UnApprovedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        binding.logoutButton.setOnClickListener(this)
        binding.contactMessage.text = getString(
            R.string.msg_contact_us, getPrefs().supportEmail, getPrefs().supportPhone
        )
        binding.contactMessage.linksClickable = true
        binding.contactMessage.movementMethod = LinkMovementMethod.getInstance()
        // Without the "is_block" extra the screen is in the unapproved state. Only the blocked
        // state hides the toolbar and fetches block details.
        when (intent.getBooleanExtra("is_block", false)) {
            true -> {
                binding.thankYouImage.setImageResource(R.drawable.ic_blocked_driver)
                binding.blockMessage.visibility = View.VISIBLE
                binding.titleMessage.text = getString(R.string.you_have_been_blocked)
                // The block end date stays blank until fetchBlockStatus returns.
                binding.subtitleMessage.text = getString(R.string.your_block_ends_on, "")
                toolbar?.visibility = View.GONE
                fetchBlockStatus()
            }
            else -> {
                binding.blockMessage.visibility = View.GONE
            }
        }
        TextViewHelper.setLines(binding.contactMessage, 2)
    }

    override fun onResume() {
        super.onResume()
        setConnectionListener(this)
        setProviderListener(this)
    }

    override fun setLoading(isNetworkAvailable: Boolean) {
        showNoInternetDialog()
    }

    /**
     * The empty body makes toolbar navigation do nothing on this screen.
     */
    override fun onNavigationClicked() {}
}
